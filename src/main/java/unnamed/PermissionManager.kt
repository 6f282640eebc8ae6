package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.comm.regular.DialogHelper
import com.comm.regular.PermissionHelper
import com.comm.regular.bean.DialogBean
import com.comm.regular.listener.DialogCallback
import com.comm.res.R

/**
 * Location permission for the screens that locate the user. Granted already: callback gets
 * onPermissionSuccess at once. Otherwise a dialog explains why; its ok asks the system and the
 * answer goes to the callback's permission methods, its cancel to onNeverClick.
 */
object PermissionManager {

    /**
     * The dialog is shown over fragment's activity when a fragment is given, else over context,
     * which must then be a FragmentActivity.
     */
    @JvmStatic
    fun requestPermission(context: Context?, fragment: Fragment?, callback: DialogCallback) {
        val activity = fragment?.activity ?: context as? FragmentActivity ?: return
        val permission = getLocationPermission()
        if (PermissionHelper.isGranted(activity, permission)) {
            callback.onPermissionSuccess()
            return
        }
        val bean = DialogBean().apply {
            title = activity.getString(R.string.regular_permission_location_title)
            content = activity.getString(R.string.regular_permission_location_content)
            ok = activity.getString(R.string.regular_permission_ok)
            cancel = activity.getString(R.string.regular_permission_cancel)
            icon = R.drawable.icon_regular_dialog_location
            permissions = arrayOf(permission)
        }
        DialogHelper.showProtocalImageBig(activity, bean, callback)
    }
}
