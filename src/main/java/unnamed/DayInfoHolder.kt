package unnamed

/** The day the old home opens from a desktop widget. */
class DayInfoHolder {
    var date: String? = null
}
