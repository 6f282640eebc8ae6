/*
 * Holds a reference to a LockFreeNode and prints as Removed[node].
 */
package unnamed

import kotlin.jvm.JvmField

internal class RemovedRef(
    @JvmField val ref: LockFreeNode
) {
    override fun toString(): String = "Removed[$ref]"
}
