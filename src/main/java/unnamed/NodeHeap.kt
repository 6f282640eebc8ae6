/*
 * Keeps NodeLink items in a binary min-heap held in a growable array and ordered by compareTo.
 * Each item stores its owning heap and its array index, and swap keeps that index current so
 * remove finds an item without searching. The peek, remove and poll methods lock on the heap,
 * while add, removeAt and the sift methods take no lock themselves.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
public open class NodeHeap<T>() where T: NodeLink, T: Comparable<T> {
    public var heap: Array<T?>? = null

    @Volatile
    private var _size = 0

    @PublishedApi
    internal var size: Int
        get() = _size
        set(value) {
            _size = value
        }

    public val isEmpty: Boolean get() = size == 0

    public fun peek(): T? = synchronized(this) { peekUnlocked() }

    @PublishedApi
    internal fun peekUnlocked(): T? = heap?.get(0)

    @PublishedApi
    internal fun add(node: T) {
        node.node = this
        val heap = grow()
        // size++ yields the old size, so the item lands in the first free slot and then sifts up.
        val i = size++
        heap[i] = node
        node.setIndex(i)
        siftUp(i)
    }

    /**
     * The array starts with 4 slots and doubles when full, so a full 4-slot array becomes 8 slots
     * with the existing items copied over.
     */
    internal fun grow(): Array<T?> {
        val cur = heap
        if (cur == null) {
            val new = arrayOfNulls<NodeLink>(4) as Array<T?>
            heap = new
            return new
        }
        if (size >= cur.size) {
            val new = cur.copyOf(size * 2)
            heap = new
            return new
        }
        return cur
    }

    public fun remove(node: T): Boolean =
        synchronized(this) {
            // A null owner means the item is in no heap, so there is nothing to remove.
            if (node.node == null) return false
            removeAt(node.getIndex())
            return true
        }

    @PublishedApi
    internal fun removeAt(idx: Int): T {
        val heap = heap!!
        size--
        // update size before swapping, so siftUp/Down are confined to [0..size-1]
        if (idx < size) {
            // put last element into the vacated slot
            swap(idx, size)
            // For example, idx 5 has parent 2: the moved last item sifts up if it is smaller than
            // its parent, and down otherwise.
            val parent = (idx - 1) / 2
            // restore invariant
            if (idx > 0 && heap[idx]!! < heap[parent]!!) {
                swap(idx, parent)
                siftUp(parent)
            } else {
                siftDown(idx)
            }
        }
        // The removed item now sits in the old last slot, and clearing its owner and index makes a
        // later remove of it return false.
        val result = heap[size]!!
        result.node = null
        result.setIndex(-1)
        heap[size] = null
        return result
    }

    public fun poll(): T? = synchronized(this) {
        if (size > 0) {
            removeAt(0)
        } else {
            null
        }
    }

    private tailrec fun siftUp(k: Int) {
        val heap = heap!!
        val parent = (k - 1) / 2
        // Stops at the root (k 0) or once the parent is not larger.
        if (k <= 0 || heap[parent]!! <= heap[k]!!) return
        swap(k, parent)
        siftUp(parent)
    }

    private tailrec fun siftDown(k: Int) {
        val heap = heap!!
        var smallest = k
        val left = 2*k + 1
        if (left < size && heap[left]!! < heap[smallest]!!) {
            smallest = left
        }
        val right = left + 1
        if (right < size && heap[right]!! < heap[smallest]!!) {
            smallest = right
        }
        if (smallest == k) return // we are already Ok (node is smaller than both children)
        swap(k, smallest)
        siftDown(smallest)
    }

    internal fun swap(i: Int, j: Int) {
        val heap = heap!!
        heap[i] = heap[j].also { heap[j] = heap[i] }
        heap[i]!!.setIndex(i)
        heap[j]!!.setIndex(j)
    }
}
