package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the layout of binding (a view of activity) and tells whether the soft keyboard is shown.
 * The height passed to onShown is the part of the window the visible frame does not cover, so it
 * also counts the status and navigation bars.
 */
class KeyboardHeightObserver(private val binding: View, private val activity: Activity) {

    interface Listener {
        fun onShown(keyboardHeightInPx: Int)

        fun onHidden()
    }

    private var shown = false

    fun observe(listener: Listener) {
        binding.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val rootView = activity.window.decorView.rootView
            val visible = Rect()
            rootView.getWindowVisibleDisplayFrame(visible)
            val covered = rootView.height - visible.height()
            // Less than a sixth of the window is taken by the system bars alone, not by a keyboard.
            val isShown = covered > rootView.height / 6
            if (isShown) {
                shown = true
                listener.onShown(covered)
            } else if (shown) {
                shown = false
                listener.onHidden()
            }
        })
    }
}
