/*
 * Dialog callback used where neither the ok nor the never button needs any action.
 */
package com.brivotra.settings.tab

import android.view.View
import com.comm.regular.listener.DialogCallback

class PermissionCallback : DialogCallback {
    override fun onOkClick(v: View?) {
    }

    override fun onNeverClick(v: View?) {
    }
}
