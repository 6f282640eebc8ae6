/*
 * Shows a settings screen with switch rows for storage, network location and GPS, plus four rows
 * that open privacy web pages. initData reads the current permission and GPS state, builds
 * RowGroups into a RowGroupList, and hands the list to bind.mContainerView with onRowClick as the
 * click handler. If a permission row is already on, clicking it opens the app's system details
 * page. If it is off, the permission is requested through PermissionHelper, and a refusal shows a
 * dialog whose OK button either asks again or opens settings. Both onActivityResult and
 * onRequestPermissionsResult call initData again, so the rows are rebuilt from fresh state after
 * each round trip.
 */
package com.brivotra.settings.tab

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.content.PermissionChecker

import com.comm.regular.BaseDialog
import com.comm.regular.DialogHelper
import com.comm.regular.PermissionHelper
import com.comm.regular.bean.DialogBean
import com.comm.regular.listener.DialogCallback
import com.comm.regular.listener.PermissionListener
import com.comm.res.R
import com.comm.res.databinding.MineOtherSettingActivityBinding
import com.comm.res.widget.row.Row
import com.comm.res.widget.row.ext.PermissionRowView
import com.library.framework.ui.BaseActivity

import unnamed.ApiManager
import unnamed.ControlRegistry
import unnamed.DimenUtils
import unnamed.GpsHelper
import unnamed.Logger2
import unnamed.PermissionReporter
import unnamed.PermissionRowItem
import unnamed.RowGroup
import unnamed.RowGroupList
import unnamed.RowItem
import unnamed.ThemeAttrs
import unnamed.ThemeHelper
import unnamed.ToolbarHelper
import unnamed.getLocationPermission
import unnamed.resolveThemeAttrOther

class OtherSettingActivity : BaseActivity() {

    /**
     * Holds the dialog shown most recently by either alert method, so its OK callback can dismiss
     * it. Each new alert overwrites this field.
     */
    var dialog: BaseDialog? = null

    /**
     * Assigned in setContentView. initData reads bind.mContainerView, so setContentView must run
     * first or the lateinit access throws.
     */
    private lateinit var bind: MineOtherSettingActivityBinding
    private lateinit var toolbar: ToolbarHelper
    /**
     * The status bar style comes from the control in ControlRegistry, passed through ThemeHelper,
     * not from this screen's own colors.
     */
    override fun isLight(): Boolean {
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }

    override fun setContentView() {
        bind = MineOtherSettingActivityBinding.inflate(layoutInflater)
        // The toolbar uses a white back icon and a centered title, and tapping navigation simply
        // finishes the activity.
        toolbar = ToolbarHelper.Builder(bind.root)
            .setDecorFitsSystemWindows(false)
            .build(this)
            .setLightStatusBars(false)
            .setNavigationIconRes(R.drawable.common_icon_back_white)
            .setTitleCentered(true)
            .setTitle("隐私政策及设置")
            .setNavigationClickListener {finish()}
    }


    override fun initView() {
    }


    /**
     * Opens the system details page for this app. Its result code is not inspected, but
     * onActivityResult rebuilds the rows when the user comes back. Any exception, such as no
     * activity handling the intent, is printed and swallowed so the screen stays open.
     */
    private fun goSetting() {
        try {
            // The settings action expects a URI of the form "package:<packageName>".
            val packageURI: Uri = Uri.parse("package:" + this.packageName)//传递包
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
            startActivityForResult(intent, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the whole screen from scratch on every call. A new group list is created and the
     * container is initialized again, rather than single rows being patched. savedInstanceState is
     * not read, which is why the refresh paths can pass null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Only PERMISSION_GRANTED counts as on. Any denied result, including one caused by an
        // app-op denial, leaves the row off.
        val storageOpen = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED
        val locationOpend = PermissionChecker.checkSelfPermission(this, getLocationPermission()) == PermissionChecker.PERMISSION_GRANTED;

        // The GPS row reflects whether the device's GPS is enabled according to GpsHelper, not a
        // runtime permission, so it uses a separate check.
        val gpsOpened = GpsHelper.isGpsEnabled(this);

        var groupList = ArrayList<RowGroup>()
        var group = RowGroup()
        group.setDividerColor(ThemeAttrs.getThemeColor(this, R.attr.colorDivider))
        group.setTitle("用于语音播报")
        group.setMarginTop(DimenUtils.dpToPx(0))
        // The id links a click back to the matching branch in onRowClick, and setValue sets the
        // row's initial on or off state.
        var storeage = PermissionRowItem.Builder()
                .setId(id_storage)
                .setTitle("开启存储权限")
                .setCornerBg(R.drawable.card_corner_8)
                .setValue(storageOpen)
                .build()
        group.addRow(storeage)
        groupList.add(group)


        var locationGroup = RowGroup()
        locationGroup.setDividerColor(ThemeAttrs.getThemeColor(this, R.attr.colorDivider))
        locationGroup.setMarginTop(DimenUtils.dpToPx(0))
        locationGroup.setTitle("提供天气预报服务")
        var locationNet = PermissionRowItem.Builder()
            .setId(id_location_net)
            .setTitle("允许获取网络定位信息")
            .setCornerBg(R.drawable.card_corner_8)
            .setValue(locationOpend)
            .build()
        locationGroup.addRow(locationNet)
        groupList.add(locationGroup)

        var locationGpsGroup = RowGroup()
        locationGpsGroup.setDividerColor(ThemeAttrs.getThemeColor(this, R.attr.colorDivider))
        locationGpsGroup.setTitle("提供精准天气、分钟级降雨服务")
        locationGpsGroup.setMarginTop(DimenUtils.dpToPx(0))
        var locationGps = PermissionRowItem.Builder()
                .setId(id_location_gps)
                .setTitle("允许获取GPS定位信息")
                .setCornerBg(R.drawable.card_corner_8)
                .setValue(gpsOpened)
                .build()
        locationGpsGroup.addRow(locationGps)
        groupList.add(locationGpsGroup)

        // The last group has a card background, a 16dp top margin and no title. Its four plain
        // rows each open a web page instead of toggling anything.
        var views = RowGroup()
        views.setBackgroundRes(R.drawable.card_corner_8)
        views.setMarginTop(DimenUtils.dpToPx(16))
        views.setMarginBottom(DimenUtils.dpToPx(0))
        views.addRow(RowItem.Builder().withId(id_private).withLabel("隐私保护政策").build())
        views.addRow(RowItem.Builder().withId(id_private_value).withLabel("隐私保护价值观").build())
        views.addRow(RowItem.Builder().withId(id_private_guide).withLabel("产品隐私保护指南").build())
        views.addRow(RowItem.Builder().withId(id_private_skill).withLabel("隐私保护技术措施").build())
        groupList.add(views)
        val db = RowGroupList(groupList)
        // Every clicked Row is forwarded to onRowClick. notifyDataChanged follows so the view
        // redraws with the new list.
        bind.mContainerView.initializeData(db) { it -> onRowClick(it) };
        bind.mContainerView.notifyDataChanged()

    }

    /**
     * Dispatches on the row id. The three permission branches cast to PermissionRowView, so a row
     * with one of those ids that is not that type would throw a ClassCastException.
     */
    private fun onRowClick(it: Row) {
        when (it.getRowId()) {
            id_storage -> {
                var data = it as PermissionRowView
                val value = data.value;
                // If the permission is already granted, the user is sent to the app details page
                // instead of being asked again. Otherwise the permission is requested.
                if (value) {
                    goSetting()
                    return
                }
                handlerStorage()
            }

            id_location_net -> {
                var bean = it as PermissionRowView
                val value = bean.value;
                if (value) {
                    goSetting()
                    return
                }
                handlerLocation()
            }

            id_location_gps -> {
                var bean1 = it as PermissionRowView
                // The GPS row opens the system location source settings whatever its current
                // value. REQUEST_CODE_GPS only tags the call, because onActivityResult refreshes
                // for every request code.
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_GPS)
            }

            id_private -> goWebView(ApiManager.privacyNewestUrl)



            id_private_value -> goWebView(ApiManager.agreementUrl);

            id_private_guide -> goWebView(ApiManager.guidesUrl);

            id_private_skill -> goWebView(ApiManager.privacyProtectUrl)

        }
    }

    /**
     * The page is opened with an empty title string and the given URL.
     */
    private fun goWebView(url: String) {
        com.component.webview.WebViewActivity.startActivity(this, "", url)
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE and reports "1" on grant and "0" on either kind of refusal.
     * Only a permanent refusal passes true, which makes the dialog offer settings, since the
     * system prompt is no longer shown.
     */
    private fun handlerStorage() {
        PermissionHelper.requestPermissions(this, object : PermissionListener {
            override fun onPermissionSuccess() {
                Logger2.log("onPermissionSuccess")
                PermissionReporter.reportStoragePermission("1")
            }

            override fun onPermissionFailure(deniedPermissions: List<String>) {
                Logger2.log("onPermissionFailure：$deniedPermissions")
                showStoragePermissionAlert(false)
                PermissionReporter.reportStoragePermission("0")
            }

            override fun onPermissionFailureWithAskNeverAgain(deniedPermanentDeniedPermission: List<String>) {
                Logger2.log("onPermissionFailureWithAskNeverAgain")
                showStoragePermissionAlert(true)
                PermissionReporter.reportStoragePermission("0")
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }


    /**
     * Works the same way as handlerStorage for the location permission, but reports nothing to
     * PermissionReporter.
     */
    private fun handlerLocation() {
        PermissionHelper.requestPermissions(this, object : PermissionListener {
            override fun onPermissionSuccess() {
                Logger2.log("onPermissionSuccess")
            }

            override fun onPermissionFailure(deniedPermissions: List<String>) {
                Logger2.log("onPermissionFailure：$deniedPermissions")
                showLocationPermissionAlert(false)
            }

            override fun onPermissionFailureWithAskNeverAgain(deniedPermanentDeniedPermission: List<String>) {
                Logger2.log("onPermissionFailureWithAskNeverAgain")
                showLocationPermissionAlert(true)
            }
        }, getLocationPermission())
    }

    /**
     * Refreshes after any returning activity, whether it was app details, location settings or a
     * web page, because the user may have changed a permission or GPS there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        initData(null)
    }

    /**
     * Rebuilds the rows after every permission result, so a grant or refusal is visible without
     * reopening the screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        initData(null)

    }

    /**
     * When setting is true, the OK label switches to the settings text, a tip built from the app
     * name is added, and isSetting is set. OK then opens app details. When setting is false, OK
     * calls handlerLocation again, so each new plain refusal brings this dialog back.
     */
    private fun showLocationPermissionAlert(setting: Boolean) {
        val bean = DialogBean()
        bean.bigBackground = R.color.black_70
        bean.smallBackground = R.drawable.common_bg_black_dark_corner_24
        bean.titleColor = resolveThemeAttrOther(this, R.attr.colorStrongText)
        bean.contentColor = resolveThemeAttrOther(this, R.attr.colorMainText)
        bean.cancelColor = resolveThemeAttrOther(this, R.attr.colorMainText)
        bean.isBlur = false
        bean.cancelNormalColor = resolveThemeAttrOther(this, R.attr.colorMainText)
        bean.okBgColor = R.drawable.bg_regular_button_sure
        bean.cancelBgColor = R.drawable.bg_regular_button_cancel
        bean.cancel = getString(R.string.regular_permission_cancel)
        if (setting) {
            bean.ok = getString(R.string.regular_permission_setting)
        } else {
            bean.ok = getString(R.string.regular_permission_ok)
        }
        bean.title = "定位"
        bean.content = getString(R.string.dialog_permission_keep_location_content)
        bean.permissions = arrayOf(getLocationPermission())

        if (setting) {
            bean.permissionTips = getString(R.string.dialog_permission_location_setting_tips, getString(R.string.app_name))
            bean.isSetting = true
        }

        dialog = DialogHelper.showTextDialog(this, bean, object : DialogCallback {

            override fun onOkClick(v: View?) {
                Logger2.log("showStoragePermissionAlert onOkClick")
                // This dismisses whatever dialog the field holds at click time, which is this
                // dialog unless another alert has been shown since.
                if (dialog != null) dialog!!.dismiss()
                if (setting) {
                    goSetting()
                } else {
                    handlerLocation()
                }
            }

            override fun onNeverClick(v: View?) {
                Logger2.log("showStoragePermissionAlert onNeverClick")
            }
        })
    }


    /**
     * Mirrors showLocationPermissionAlert for storage, with a different title, content, tip and
     * permission. In the non-setting case, OK retries handlerStorage.
     */
    private fun showStoragePermissionAlert(setting: Boolean) {
        val bean = DialogBean()
        bean.bigBackground = R.color.black_70
        bean.smallBackground = R.drawable.common_bg_black_dark_corner_24
        bean.titleColor = resolveThemeAttrOther(this, R.attr.colorStrongText)
        bean.contentColor = resolveThemeAttrOther(this, R.attr.colorMainText)
        bean.cancelColor = resolveThemeAttrOther(this, R.attr.colorMainText)
        bean.isBlur = false
        bean.cancelNormalColor = resolveThemeAttrOther(this, R.attr.colorMainText)
        bean.okBgColor = R.drawable.bg_regular_button_sure
        bean.cancelBgColor = R.drawable.bg_regular_button_cancel
        bean.cancel = getString(R.string.regular_permission_cancel)
        if (setting) {
            bean.ok = getString(R.string.regular_permission_setting)
        } else {
            bean.ok = getString(R.string.regular_permission_ok)
        }
        bean.title = "存储"
        bean.content = getString(R.string.dialog_permission_keep_storage_content)
        bean.permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (setting) {
            bean.permissionTips = getString(R.string.dialog_permission_storage_setting_tips, getString(R.string.app_name))
            bean.isSetting = true;
        }

        dialog = DialogHelper.showTextDialog(this, bean, object : DialogCallback {

            override fun onOkClick(v: View?) {
                Logger2.log("showStoragePermissionAlert onOkClick")
                if (dialog != null) dialog!!.dismiss()
                if (setting) {
                    goSetting()
                } else {
                    handlerStorage()
                }
            }

            override fun onNeverClick(v: View?) {
                Logger2.log("showStoragePermissionAlert onNeverClick")
            }
        })

    }





    /**
     * The row ids must stay distinct because onRowClick matches on them. REQUEST_CODE_GPS (1356)
     * also differs from the code 1 used by goSetting, though onActivityResult treats both the same
     * way.
     */
    companion object {
        private const val REQUEST_CODE_GPS = 1356
        private const val id_storage = 1
        private const val id_location_net = 2
        private const val id_location_gps = 3
        private const val id_private = 4
        private const val id_private_value = 5
        private const val id_private_guide = 6
        private const val id_private_skill = 7
    }

}
