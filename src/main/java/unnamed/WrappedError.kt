/*
 * Error subclass that carries a message and its underlying cause.
 */
package unnamed

class WrappedError(s: String, throwable: Throwable) : Error(s, throwable)
