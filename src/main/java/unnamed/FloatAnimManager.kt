package unnamed

import android.view.View

/** The floating ad icon: it slides half aside and fades while the list under it is touched, and comes back after. */
class FloatAnimManager(private val view: View) {
    fun setAnimEnabled(enabled: Boolean) {
        view.animate().translationX(if (enabled) 0f else view.width / 2f).alpha(if (enabled) 1f else 0.5f).start()
    }
}
