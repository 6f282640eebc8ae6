/*
 * Holds one element and the suspended sender's continuation. tryPrepare claims the continuation.
 * perform then resumes it with RESUME_TOKEN, and complete resumes it with the close's send
 * exception.
 */
package unnamed

import kotlin.coroutines.resumeWithException

/**
 * A suspended sender holding [value] and its [continuation].
 */
open class SendElement<E>(
    pollResult: E,
    @JvmField val continuation: CancellableContinuation<Unit>
) : OpBase() {
    @JvmField
    val value: E = pollResult

    override fun perform() = continuation.completeResume(RESUME_TOKEN)

    override fun prepare(): E = value

    override fun complete(endReason: Closed<*>) = continuation.resumeWithException(endReason.sendException)

    override fun tryPrepare(other: LockFreeNode.RemovedMarker?): BracketedSymbol? {
        // A null from tryResume makes this return null, meaning the claim failed. Otherwise the
        // token is returned for perform.
        continuation.tryResume(Unit, null) ?: return null
        return RESUME_TOKEN
    }

    override fun toString(): String = "${DebugStrings.classSimpleName(this)}@${DebugStrings.hexAddress(this)}(${prepare()})"
}
