package unnamed

/**
 * 表示缓冲区已满时的处理策略。
 */
public enum class BufferOverflowStrategy {
    /**
     * **SUSPEND** - 缓冲区满时挂起。
     */
    SUSPEND,

    /**
     * **DROP_OLDEST** - 缓冲区满时丢弃最早的元素。
     */
    DROP_OLDEST,

    /**
     * **DROP_LATEST** - 缓冲区满时丢弃最新的元素。
     */
    DROP_LATEST,
}
