/*
 * Holds one ThemeHelper and one ResourceControl that other code sets. Each getter throws
 * NullPointerException if it is read before its matching setter has run.
 */
package unnamed

object ControlRegistry {

    private var statusBarControl: ThemeHelper? = null

    private var resourceControl: ResourceControl? = null

    val resourceControl2: ResourceControl
        get() = resourceControl!!

    fun getStatusBarControl(): ThemeHelper {
        return statusBarControl!!
    }

    fun setResourceControl(resourceControl: ResourceControl) {
        this.resourceControl = resourceControl
    }

    fun setStatusBarControl(statusBarControl: ThemeHelper) {
        this.statusBarControl = statusBarControl
    }
}
