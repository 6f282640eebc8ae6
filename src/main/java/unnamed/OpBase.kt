/*
 * Abstract operation node with prepare, perform and complete steps and an optional completion
 * hook.
 */
package unnamed

abstract class OpBase : LockFreeNode() {
    abstract fun prepare(): Any?
    open fun onCompleted() {}
    abstract fun complete(closed: Closed<*>)
    abstract fun perform()
    abstract fun tryPrepare(otherOp: LockFreeNode.RemovedMarker?): Symbol?
}
