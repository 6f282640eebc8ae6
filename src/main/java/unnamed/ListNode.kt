/*
 * Base for list nodes with an affect hook. isBefore compares the priority of each node's op and
 * returns false if either op is missing.
 */
package unnamed

abstract class ListNode {
    abstract fun affect(affected: Any?) : Any?
    abstract fun getNode(): AtomicDecisionOp<*>?
    fun isBefore(that: ListNode): Boolean {
        val node = getNode() ?: return false
        val otherNode = that.getNode() ?: return false
        return node.priority < otherNode.priority
    }
    
    override fun toString(): String = ObjectNames.getSimpleName(this) + "@" + ObjectNames.getHexHash(this)
}
