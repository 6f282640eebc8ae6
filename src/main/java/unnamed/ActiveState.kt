/*
 * Exposes whether something is active and its optional state handle.
 */
package unnamed

interface ActiveState {
    val isActive: Boolean
    val handle: StateHandle?
}
