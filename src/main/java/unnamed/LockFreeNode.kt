package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@InternalCoroutinesApi
public open class LockFreeNode {
    /**
     * Both links start at this, so a fresh node is a one-node circular list. _next holds a node, a
     * RemovedRef or a pending ListNode.
     */
    @Volatile @JvmField var _next: Any = this
    @Volatile @JvmField var _prev: Any = this
    @Volatile private var _removedRef: Any? = null // lazily cached removed ref to this

    public fun getNext(): Any {
        while (true) { // help pending descriptors until a plain next is read
            val next = this._next
            if (next !is ListNode) return next
            next.helpDelete(this)
        }
    }

    fun getNextRemovable(): LockFreeNode = LockFreeNodes.unwrap(getNext())

    /**
     * When correctPrev gives null because this node is removed, walks _prev back past removed
     * nodes instead.
     */
    public fun prev(): LockFreeNode = correctPrev(null) ?: skipRemovedPrev(_prev as LockFreeNode)

    public open fun isRemoved(): Boolean = getNext() is RemovedRef

    @PublishedApi
    internal fun helpRemove() {
        // Follows the RemovedRef chain to the first node not removed, then repairs that node's
        // prev.
        var node = this
        while (true) {
            val next = node.getNext()
            if (next !is RemovedRef) {
                node.correctPrev(null)
                return
            }
            node = next.ref
        }
    }

    public fun helpRemovePrev() {
        // Throws ClassCastException unless this node is already marked removed.
        val next = getNext() as RemovedRef
        next.ref.helpRemove()
    }

    public fun skipRemovedPrev(current: LockFreeNode): LockFreeNode {
        var node = current
        // Steps back along _prev until it reaches a node that is not removed.
        while (node.isRemoved()) node = node._prev as LockFreeNode
        return node
    }

    fun fixPrev(next: LockFreeNode) {
        while (true) { // lock free loop on next
            val prev = next._prev as LockFreeNode
            // stop if next is no longer right after this node
            if (getNext() !== next) return
            // swing next._prev to this node
            if (PREV_UPDATER.compareAndSet(next, prev, this)) {
                // this node got removed meanwhile -- fix next's prev
                if (isRemoved()) next.correctPrev(null)
                return
            }
        }
    }

    /**
     * Returns the repaired prev, or null when this node is removed or op is ordered before a
     * pending descriptor met on the way.
     */
    fun correctPrev(op: ListNode?): LockFreeNode? {
        loop@ while (true) {
            val lPrev = _prev as LockFreeNode
            var link: LockFreeNode = lPrev
            var prev: LockFreeNode? = null // will be set so that prev._next === link
            while (true) { // move down the next chain from lPrev searching for this node
                val lNext = link._next
                if (lNext === this) break // Found this node in the next chain -- all is correct !!!
                if (isRemoved()) return null // this node is removed -- don't do anything with prev
                if (lNext === op) return link // reached the given descriptor
                if (lNext is ListNode) {
                    // pending descriptor -- help it & retry
                    if (op != null && op.isBefore(lNext)) { // cur op is before another one
                        // cannot linearize modification of this[PREV] w.r.t. op, must not update
                        return null
                    }
                    lNext.helpDelete(link)
                    continue@loop // and retry this loop from updated _prev of our node
                }
                if (lNext is RemovedRef) {
                    // link is removed
                    if (prev != null) {
                        // remove removed nodes one by one
                        if (!NEXT_UPDATER.compareAndSet(prev, link, lNext.ref)) continue@loop
                        link = prev
                        prev = null // continue from prev
                    } else {
                        // move prev if we cannot handle it yet
                        link = link._prev as LockFreeNode
                    }
                } else { // plain next node -- move forward
                    prev = link
                    link = lNext as LockFreeNode
                }
            }
            if (link === lPrev) return link // prev did not change -- our work is done
            // otherwise try to update the prev
            if (PREV_UPDATER.compareAndSet(this, lPrev, link)) return link
        } // retry outer loop
    }

    public fun getRemoveOp(): RemovedRef {
        // Racing callers may each build a RemovedRef; every one wraps this node, so any of them is
        // usable.
        var removedRef = _removedRef as RemovedRef?
        if (removedRef == null) {
            removedRef = RemovedRef(this)
            REMOVED_REF_UPDATER.lazySet(this, removedRef)
        }
        return removedRef
    }

    public override fun toString(): String =
        "${this::class.java.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"

    @PublishedApi
    internal fun addOne(node: LockFreeNode, next: LockFreeNode): Boolean {
        // node's links are written lazily; the CAS below publishes them and fails if this._next is
        // no longer next.
        PREV_UPDATER.lazySet(node, this)
        NEXT_UPDATER.lazySet(node, next)
        if (NEXT_UPDATER.compareAndSet(this, next, node)) {
            node.fixPrev(next)
            return true
        }
        return false
    }

    public fun addLastIfEmpty(node: LockFreeNode): Boolean {
        PREV_UPDATER.lazySet(node, this)
        NEXT_UPDATER.lazySet(node, this)
        do {
            // Adds only while the list is empty, that is, while this node's next is itself.
            if (getNext() !== this) return false
        } while (!NEXT_UPDATER.compareAndSet(this, this, node))
        node.fixPrev(this)
        return true
    }

    @PublishedApi
    internal fun remove(): LockFreeNode? { // null on success, else the next node
        while (true) { // lock-free loop on next
            val next = getNext()
            if (next is RemovedRef) return next.ref // was already removed -- don't try to help (original thread will take care)
            // A self-linked node has nothing after it to unlink, so it is returned as a failure.
            if (next === this) return next as LockFreeNode
            val nextNode = next as LockFreeNode
            if (NEXT_UPDATER.compareAndSet(this, next, nextNode.getRemoveOp())) {
                // was removed successfully
                nextNode.correctPrev(null) // fixes prev
                return null
            }
        }
    }

    public open fun removeSucceeded(): Boolean = remove() == null

    @PublishedApi
    internal fun conditionalRun(node: LockFreeNode, next: LockFreeNode, condAdd: CondAddOp): Int {
        PREV_UPDATER.lazySet(node, this)
        NEXT_UPDATER.lazySet(node, next)
        // oldNext must be set before the CAS publishes condAdd, since complete reads it to restore
        // the link or fix prev.
        condAdd.oldNext = next
        // Returns 0 when this._next moved before the descriptor could be installed.
        if (!NEXT_UPDATER.compareAndSet(this, next, condAdd)) return 0
        // 1 when the operation succeeded, 2 when it failed
        return if (condAdd.perform(this) == null) 1 else 2
    }

    /*-----------------------------------CondOp----------------------------------------------------*/

    @PublishedApi
    internal abstract class CondAddOp(@JvmField val node: LockFreeNode) : AtomicDecisionOp<LockFreeNode>() {
        @JvmField var oldNext: LockFreeNode? = null // will be set during operation

        /**
         * On success swings _next from this descriptor to node, otherwise back to oldNext; only a
         * winning success CAS fixes node's prev.
         */
        override fun complete(affected: LockFreeNode, failure: Any?) {
            val success = failure == null
            val update = if (success) node else oldNext
            if (update != null && NEXT_UPDATER.compareAndSet(affected, this, update) && success) {
                fixPrevOf(node, oldNext!!)
            }
        }
    }

    /*-----------------------------------SpecialClasses----------------------------------------------------*/

    class RemovedMarker : ListNode()

    companion object {
        @JvmField val NEXT_UPDATER: AtomicReferenceFieldUpdater<LockFreeNode, Any> = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "_next")
        @JvmField val PREV_UPDATER: AtomicReferenceFieldUpdater<LockFreeNode, Any> = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "_prev")
        @JvmField val REMOVED_REF_UPDATER: AtomicReferenceFieldUpdater<LockFreeNode, Any> = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "_removedRef")

        @JvmStatic
        fun fixPrevOf(node: LockFreeNode, next: LockFreeNode) {
            node.fixPrev(next)
        }
    }
}
