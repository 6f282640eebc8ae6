/*
 * Reports location or storage permission results through EventTracker.reportPermission, passing
 * isGrand unchanged.
 */
package unnamed

/**
 * 权限上报
 */
object PermissionReporter {
    fun reportLocationPermission(isGrand: String) {
        EventTracker.reportPermission("location", isGrand)
    }

    fun reportStoragePermission(isGrand: String) {
        EventTracker.reportPermission("storage", isGrand)
    }
}
