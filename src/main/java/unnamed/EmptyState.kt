/*
 * Job state with no handle, only an active flag; printed as Active or New.
 */
package unnamed

public class EmptyState(@JvmField val active: Boolean) : ActiveState {
    override fun isActive() = active
    override fun getHandle(): StateHandle? = null
    override fun toString(): String = "Empty{${if (isActive()) "Active" else "New"}}"
}
