/*
 * Callback interface that delivers a single address string, which may be null.
 */
package unnamed

interface AddressListener {
        fun onAddressReceived(address: String?)
    }
