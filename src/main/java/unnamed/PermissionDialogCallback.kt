/*
 * Dialog callback base that requires permission-success handling and ignores OK clicks.
 */
package unnamed

import android.view.View
import com.comm.regular.listener.DialogCallback

abstract class PermissionDialogCallback :
    DialogCallback {
    abstract override fun onPermissionSuccess()

    override fun onOkClick(view: View?) {}
}
