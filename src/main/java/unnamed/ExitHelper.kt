/*
 * Until init creates the dialog, show and dismiss do nothing and isShowing is false. The dialog's
 * buttons read the callback when tapped, so setCallback may come before or after init.
 */
package unnamed

import android.app.Activity

/** Asks before the app is left: the app's exit dialog, whose answer goes to [Callback]. */
class ExitHelper(private val activity: Activity) {
    private var dialog: ExitDialog? = null
    private var callback: Callback? = null

    interface Callback {
        fun onExit()
        fun onCancel()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun init() {
        dialog = ExitDialog(activity).apply {
            setOnExitListener(object : ExitDialog.ExitListener {
                override fun onOk() {
                    callback?.onExit()
                }

                override fun onCancel() {
                    callback?.onCancel()
                }
            })
        }
    }

    fun show() {
        // A dialog already on screen is not shown again.
        dialog?.takeUnless { it.isShowing }?.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun isShowing(): Boolean = dialog?.isShowing == true
}
