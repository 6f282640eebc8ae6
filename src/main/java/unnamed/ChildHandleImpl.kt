/*
 * Links a child job to its parent. Cancelling this node passes the owning job to the child, and
 * handleCause reports the child's failure to the owning job.
 */
package unnamed

import kotlin.jvm.JvmField

/**
 * 表示如何完成此句柄，该句柄属于子Job
 */
@Suppress("DEPRECATION_ERROR")
class ChildHandleImpl(
        @JvmField val childJob: ChildJob
) : JobCancellingNode(), ChildHandle {

    override fun handleCause(cause: Throwable): Boolean = job.childCancelled(cause)
    override fun invoke(cause: Throwable?) = cancelChild(cause)

    override fun cancelChild(cause: Throwable?) {
        childJob.parentCancelled(job)
    }
}
