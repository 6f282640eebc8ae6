package unnamed

import android.view.View
import com.comm.regular.listener.DialogCallback

/**
 * Answer to the visitor authorisation dialog: agree (ok button) or refuse (cancel button).
 */
interface VisitorAuthCallback : DialogCallback {
    fun onAgreeAuthDialog()

    fun onRefuseAuthDialog()

    override fun onOkClick(view: View?) {
        onAgreeAuthDialog()
    }

    override fun onNeverClick(view: View?) {
        onRefuseAuthDialog()
    }
}
