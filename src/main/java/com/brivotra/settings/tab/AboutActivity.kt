/*
 * Shows the About screen: a toolbar, the weather data source, the app version and one rounded
 * group of four rows. Row text comes from the global app config, and clicks are routed by row id.
 * The website and email rows copy their detail text to the clipboard and show a toast, the privacy
 * row opens OtherSettingActivity, and the user agreement row opens its URL in WebViewActivity.
 * onResume and onPause log matching show and hide events.
 */
package com.brivotra.settings.tab

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import com.comm.res.R
import com.comm.res.databinding.MineAboutActivityBinding
import com.comm.res.widget.row.Row
import com.comm.res.widget.row.ext.GeneralRowView
import com.component.webview.WebViewActivity
import com.library.framework.ui.BaseActivity
import unnamed.AboutPageStats
import unnamed.ApiManager
import unnamed.AppContext
import unnamed.AppInfoProvider
import unnamed.ControlRegistry
import unnamed.DimenUtils
import unnamed.RowGroup
import unnamed.RowGroupList
import unnamed.RowItem
import unnamed.ThemeAttrs
import unnamed.ThemeHelper
import unnamed.ToastUtil
import unnamed.ToolbarHelper

class AboutActivity : BaseActivity() {

    /**
     * lateinit; it is inflated in setContentView, and initData reads it afterwards.
     */
    private lateinit var bind: MineAboutActivityBinding
    private var toolbar: ToolbarHelper? = null

    override fun isLight(): Boolean {
        // Status bar lightness follows the registry's status bar control, not this screen.
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }

    override fun setContentView() {
        bind = MineAboutActivityBinding.inflate(layoutInflater)
        // The layout draws under the system bars, and the back icon finishes the activity.
        toolbar = ToolbarHelper.Builder(bind.root)
            .setDecorFitsSystemWindows(false)
            .build(this)
            .setLightStatusBars(false)
            .setNavigationIconRes(R.drawable.common_icon_back_white)
            .setTitleCentered(true)
            .setTitle("关于我们")
            .setNavigationClickListener { finish() }
    }

    /**
     * Left empty; all views are filled in initData.
     */
    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        bind.txtSoure.text = AppInfoProvider.getAppConfig().global.weather_data_source
        bind.textAppVersion.text =
            resources.getString(R.string.app_name) + " V" + AppContext.getVersionName()

        val list = ArrayList<RowGroup>()
        val group = RowGroup()
        group.dividerColor = ThemeAttrs.getThemeColor(this, R.attr.colorDivider)
        group.backgroundRes = R.drawable.card_corner_8
        // 12 dp is converted to pixels for the group's corner radius.
        group.cornerRadius = DimenUtils.dpToPx(12)
        // The ids given here are what onRowClick dispatches on; only the first two rows carry
        // detail text.
        group.addRow(RowItem.Builder().withId(R.id.mAboutUrl).withLabel("官方地址")
            .withDetail(AppInfoProvider.getAppConfig().global.weather_website).build())
        group.addRow(RowItem.Builder().withId(R.id.mAboutEmail).withLabel("官方邮箱")
            .withDetail(AppInfoProvider.getAppConfig().global.app_email).build())
        group.addRow(RowItem.Builder().withId(R.id.mAboutProtocol).withLabel("隐私政策及设置").build())
        group.addRow(RowItem.Builder().withId(R.id.mAboutUser).withLabel("用户协议").build())
        list.add(group)
        val rowGroups = RowGroupList(list)

        // Data is bound first, and notifyDataChanged then makes the container draw the rows.
        bind.mContainerView.initializeData(rowGroups) { row ->
            onRowClick(row)
        }
        bind.mContainerView.notifyDataChanged()
    }

    /**
     * Ids not matched below are ignored.
     */
    private fun onRowClick(row: Row) {
        if (row.rowId == R.id.mAboutProtocol) {
            startActivity(Intent(this, OtherSettingActivity::class.java))
        } else if (row.rowId == R.id.mAboutUrl) {
            // Relies on the clicked row being a GeneralRowView; its value is the detail text set
            // from config.
            val textCT = (row as GeneralRowView).value
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("content", textCT))
            val textToast: String = getString(R.string.copy_neturl_tips)
            ToastUtil.showShortToast(textToast)
        } else if (row.rowId == R.id.mAboutEmail) {
            val textCT = (row as GeneralRowView).value
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("content", textCT))
            val textToast: String = getString(R.string.copy_email_tips)
            ToastUtil.showShortToast(textToast)
        } else if (row.rowId == R.id.mAboutUser) {
            // The agreement URL comes from ApiManager, not from the app config used for the other
            // rows.
            val url: String = ApiManager.userProtocolUrl
            WebViewActivity.startActivity(this, "用户协议", url)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the hide event in onPause, so each visible stretch is logged once.
        AboutPageStats.logAboutPageShow()
    }

    override fun onPause() {
        super.onPause()
        AboutPageStats.logAboutPageHide()
    }

}
