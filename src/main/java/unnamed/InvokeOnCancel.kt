/*
 * Wraps a plain lambda as a CancelHandler and passes the cancellation cause to it.
 */
package unnamed

internal class InvokeOnCancel(
    private val handler: (Throwable?) -> Unit
) : CancelHandler() {
    override fun onCancel(cause: Throwable?) = handler.invoke(cause)
    override fun toString() = "InvokeOnCancel[${handler.classSimpleName}@$hexAddress]"
}
