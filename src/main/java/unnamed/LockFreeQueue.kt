package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * 线程安全的非阻塞队列，由按顺序链接的小块（每块容量为8）组成。
 */
public open class LockFreeQueue<E : Any>(singleConsumer: Boolean) {
    @Volatile
    private var _cur: Any = QueueSegment<E>(8, singleConsumer)

    @Suppress("UNCHECKED_CAST")
    public fun addLast(element: E): Boolean {
        while (true) { // add optimistically, may fail if cur segment is closed
            val cur = _cur as QueueSegment<E>
            when (cur.addLast(element)) {
                0 -> return true // added
                // A failed CAS means another thread already advanced _cur, so the loop just
                // rereads it.
                1 -> CUR_UPDATER.compareAndSet(this, cur, cur.next()) // closed, move to next
                2 -> return false // frozen
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    public fun close() {
        while (true) { // close the current segment, moving on if it was replaced
            val cur = _cur as QueueSegment<E>
            // Retries on whichever segment is current until one accepts the close.
            if (cur.close()) return // closed
            CUR_UPDATER.compareAndSet(this, cur, cur.next()) // move to next
        }
    }

    @Suppress("UNCHECKED_CAST")
    public fun removeFirstOrNull(): E? {
        while (true) { // try remove first
            val cur = _cur as QueueSegment<E>
            val result = cur.removeFirstOrPlaceholder()
            // Any value other than EMPTY, null included, is returned as is; EMPTY moves on to the
            // next segment.
            if (result !== QueueSegment.EMPTY) return result as E?
            CUR_UPDATER.compareAndSet(this, cur, cur.next()) // move to next
        }
    }

    @Suppress("UNCHECKED_CAST")
    public val size: Int
        get() = (_cur as QueueSegment<E>).size

    companion object {
        @JvmField
        val CUR_UPDATER: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }
}
