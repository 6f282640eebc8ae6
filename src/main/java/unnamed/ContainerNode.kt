/*
 * A job that attaches to its parent when constructed and caches whether every link up the parent
 * chain is a ChildHandleImpl, up to the first job whose isLeaf is true. With no parent handle, the
 * result is false.
 */
package unnamed

open class ContainerNode(parent: CoroutineJob?) :
    JobSupport(true), CompletableJob
{
    init {
        initParentJob(parent)
    }
    // Declared after the init block, so the ancestor walk runs once initParentJob(parent) has been
    // called.
    @JvmField
    val onlyContainerAncestors = hasOnlyContainerAncestors()

    /** 沿父 Job 链向上检查, 直到遇到 isLeaf() 为 true 的 Job; 途中每一级父句柄都须为 [ChildHandleImpl]. */
    fun hasOnlyContainerAncestors(): Boolean {
        val leafHandle = parentHandle
                as? ChildHandleImpl ?: return false
        var parent = leafHandle.job
        while (!parent.isLeaf()) {
            val h = parent.parentHandle
                    as? ChildHandleImpl ?: return false
            parent = h.job
        }
        return true
    }
    override fun isLeaf() = onlyContainerAncestors
    override fun isExpandable() = true
}
