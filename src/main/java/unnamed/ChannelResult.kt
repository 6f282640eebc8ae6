/*
 * Holds the result of a channel operation in one field: the element itself, the shared Failed
 * marker, or a Closed with an optional cause. Because Closed extends Failed, the single Failed
 * check in getOrThrow catches both, while isClosed and exceptionOrNull look only for Closed.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@JvmInline
public value class ChannelResult<out T>
@PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) {
    public val isClosed: Boolean
        get() = value is Closed

    public fun exceptionOrNull(): Throwable? =
        if (value is Closed) value.cause else null

    public companion object {

        @PublishedApi
        internal val FAILED: Failed = Failed()

        @InternalCoroutinesApi
        public fun <T> success(value: T): ChannelResult<T> =
            ChannelResult<T>(value)

        @Suppress("UNCHECKED_CAST")
        @InternalCoroutinesApi
        public fun <E> failure(): ChannelResult<E> =
            ChannelResult<E>(FAILED)

        @InternalCoroutinesApi
        public fun <E> closed(cause: Throwable?): ChannelResult<E> =
            ChannelResult<E>(Closed(cause))
    }

    @Suppress("UNCHECKED_CAST")
    public fun getOrThrow(): T {
        // Any value that is not a marker, null included, is cast unchecked to T, so success(null)
        // yields null here.
        if (value !is ChannelResult.Failed) return value as T
        // A Closed with a null cause falls through to error() and its IllegalStateException, just
        // like plain Failed.
        if (value is Closed && value.cause != null) throw value.cause
        error("Trying to call 'getOrThrow' on a failed channel result: $value")
    }

    override fun toString(): String = when (value) {
        is Closed -> value.toString() // Closed
        else -> "Value($value)"
    }

    @PublishedApi
    internal open class Failed {
        override fun toString(): String = "Failed"
    }

    @PublishedApi
    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        /**
         * Equality goes by cause, so two closed results with equal causes compare equal.
         */
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }
}
