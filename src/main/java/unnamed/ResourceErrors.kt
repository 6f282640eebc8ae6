package unnamed

/**
 * A failed [Resource] tells the user its message; a failure without a message is only logged.
 */
fun <T> Resource<T>.handleError() {
    Logger2.error("Resource", "error ${errorCode()}: $message")
    if (!message.isNullOrEmpty()) {
        ToastUtil.showShortToast(message)
    }
}
