package unnamed

/**
 * A [PreviewFlow] backed by a suspending [block].
 */
class BlockFlow<T>(
    @JvmField public val block: suspend (ValueCollector<T>) -> Unit
) : PreviewFlow<T>()
