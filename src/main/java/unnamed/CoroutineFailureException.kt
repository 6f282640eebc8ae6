/*
 * Runtime exception that always carries both a message and a cause.
 */
package unnamed

class CoroutineFailureException(
    message: String,
    cause: Throwable
) : RuntimeException(message, cause)
