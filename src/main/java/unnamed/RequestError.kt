/*
 * Forwards a flow and its error to ErrorLogger. @PublishedApi lets public inline code call this
 * internal function.
 */
package unnamed

@PublishedApi
internal fun reportError(p: Flow<*>, error: Throwable?) {
    ErrorLogger.report(p, error)
}
