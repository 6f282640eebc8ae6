/*
 * Readings have an arbitrary origin, so only differences between them are meaningful.
 */
package unnamed

/**
 * 标准系统实现，使用 [System.nanoTime].
 */
public object SystemNanoClock : Clock() {
    override fun currentTime(): Long = System.nanoTime()
}
