/*
 * Holds one process-wide page-select listener, which stays null until something assigns it.
 */
package unnamed

object CallbackHolder {
    var callback: PageSelectListener? = null
}
