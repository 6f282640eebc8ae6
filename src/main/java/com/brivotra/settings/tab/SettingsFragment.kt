/*
 * Builds the settings tab as two card groups of rows and sends each row tap, by its row id, to a
 * preference write, a screen launch or a stats report. It also starts or stops WeatherService to
 * match the stored weather-notification preference. Account deletion goes through two confirmation
 * dialogs. After the second, the app runs a shell package clear once the repository's status
 * reports success. A flag set before opening system notification settings makes the next onResume
 * rebuild the rows, and each resume shows the notification tip icon only while notifications are
 * disabled.
 */
package com.brivotra.settings.tab

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.comm.regular.DialogHelper
import com.comm.regular.bean.DialogBean
import com.comm.regular.listener.DialogCallback
import com.comm.res.R
import com.comm.res.databinding.WeatherFragmentSettingBinding
import com.comm.res.widget.row.Row
import com.comm.res.widget.row.ext.SwitchRowView
import com.library.framework.ui.BaseFragment
import com.brivotra.settings.WeatherService
import java.io.IOException
import unnamed.ActivityHelper
import unnamed.AppContext
import unnamed.ControlRegistry
import unnamed.ThemeHelper
import unnamed.DataRepository
import unnamed.DimenUtils
import unnamed.RowGroup
import unnamed.RowGroupList
import unnamed.RowItem
import unnamed.RowSwitchItem
import unnamed.SetPageStats
import unnamed.ThemeAttrs
import unnamed.ToastUtil
import unnamed.WeatherSettings
import unnamed.resolveFragmentThemeAttr
import unnamed.resolveThemeAttr
import unnamed.resolveThemeAttrOther

class SettingsFragment : BaseFragment() {
    private lateinit var mBinding: WeatherFragmentSettingBinding
    /**
     * Set just before leaving for the system notification screen. onResume reads it to rebuild the
     * list once and then clears it, so ordinary resumes do not rebuild anything.
     */
    private var isGoSystemSettingSwitchNotify = false

    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The one-argument inflate creates the binding without attaching it; the returned root is
        // what the fragment framework attaches.
        mBinding = WeatherFragmentSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView(view: View) {
        // Tapping the delete label starts the two-dialog account deletion flow.
        mBinding.mDeleteLabel.setOnClickListener {
            delete()
            SetPageStats.reportLunarClick()
        }
        // The tip image is visible only while notifications are off (see onResume), and tapping it
        // leads to the system notification settings.
        mBinding.mNotifyTipImg.setOnClickListener { goSystemSettingSwitchNotify(requireContext()) }
    }

    /**
     * Builds a new group list on every call and hands it to the container, which is how onResume
     * refreshes the rows after a trip to system settings.
     */
    override fun initData() {
        val listGroup = mutableListOf<RowGroup>()

        RowGroup().apply {
            // The first group resolves the divider color with resolveThemeAttr, while the second
            // uses ThemeAttrs.getThemeColor; both read the same attribute.
            dividerColor = requireContext().resolveThemeAttr(R.attr.colorDivider)
            backgroundRes = R.drawable.card_corner_8
            groupPaddingMargin = DimenUtils.dpToPx(12)
        }.also {
            listGroup.add(it)
            it.addRow(
                RowSwitchItem.RowSwitchItemBuilder(R.id.mSettingTqNotify)
                    .withLabel(getString(R.string.setting_tq_notify))
                    .withOpen(WeatherSettings.getNotificationWeather())
                    .withTip(getString(R.string.setting_tq_notify_tip))
                    .build()
            )

            it.addRow(
                RowItem.Builder()
                    .withId(R.id.mSettingNotify)
                    .withLabel(getString(R.string.setting_msg_notify))
                    .build()
            )

            it.addRow(
                RowItem.Builder()
                    .withId(R.id.mSettingVoice)
                    .withLabel(getString(R.string.setting_voice))
                    .build()
            )

        }

        // 其他
        RowGroup().apply {
            dividerColor = ThemeAttrs.getThemeColor(requireContext(), R.attr.colorDivider)
            backgroundRes = R.drawable.card_corner_8
            groupPaddingMargin = DimenUtils.dpToPx(12)
        }.also {
            listGroup.add(it)
            it.addRow(
                RowItem.Builder()
                    .withId(R.id.mSettingAdvice)
                    .withLabel(getString(R.string.setting_advice))
                    .build()
            )
            it.addRow(
                RowItem.Builder()
                    .withId(R.id.mSettingAbout)
                    .withLabel(getString(R.string.setting_about))
                    .build()
            )
            it.addRow(
                RowItem.Builder()
                    .withId(R.id.mSettingVersion)
                    .withLabel(getString(R.string.setting_version))
                    .withDetail(AppContext.getVersionName())
                    .build()
            )
            // The developer row is added only in debug builds, so the mSettingDev branch of
            // onRowClick can only be reached there.
            if (AppContext.isDebug()) {

                it.addRow(
                    RowItem.Builder()
                        .withId(R.id.mSettingDev)
                        .withLabel("开发者")
                        .withDetail("测试专用")
                        .build()
                )

            }

        }

        // Every row tap is forwarded to onRowClick with the tapped Row.
        mBinding.mContainerView.initializeData(RowGroupList(listGroup)) { onRowClick(it) }
        mBinding.mContainerView.notifyDataChanged()

        // Syncs the service with the stored preference on every data load, so it is started or
        // stopped even when the switch is never touched.
        handlerWeatherNotification(WeatherSettings.getNotificationWeather())
    }

    /**
     * On Android, stopService on a service that is not running just returns false, and
     * startService on a running one delivers another start request rather than a second instance.
     */
    private fun handlerWeatherNotification(isOpen: Boolean) {
        if (isOpen) {
            requireContext().startService(Intent(requireContext(), WeatherService::class.java))
        } else {
            requireContext().stopService(Intent(requireContext(), WeatherService::class.java))
        }
    }

    /**
     * Dispatches on the row id; an id with no branch does nothing.
     */
    private fun onRowClick(it: Row) {
        when (it.rowId) {
            R.id.mSettingTqNotify -> {
                // The cast holds because only this id is built as a switch row. The new checked
                // state is saved first and then used to start or stop the service.
                val view = it as SwitchRowView
                WeatherSettings.setNotificationWeather(view.isChecked)
                handlerWeatherNotification(view.isChecked)
                SetPageStats.reportNotificationSwitch()
            }

            R.id.mSettingNotify -> {
                startActivity(Intent(requireContext(), NotifySettingActivity::class.java))
                SetPageStats.reportUnitSwitch()
            }
            R.id.mSettingVoice -> {
                startActivity(Intent(requireContext(), VoiceSettingActivity::class.java))
                SetPageStats.reportShareClick()
            }

            R.id.mSettingAdvice -> {
                startActivity(Intent(requireContext(), FeedBackActivity::class.java))
                SetPageStats.reportTemperatureClick()
            }

            R.id.mSettingAbout -> {
                startActivity(Intent(requireContext(), AboutActivity::class.java))
                SetPageStats.reportLocationClick()
            }
            // The version row only reports a stats event and opens nothing.
            R.id.mSettingVersion -> {
                SetPageStats.reportThemeSwitch()
            }
            R.id.mSettingDev -> {
                // An implicit intent with this custom action may have no handler, so the resulting
                // exception is caught and printed instead of crashing the fragment.
                try {
                    val intent = Intent()
                    intent.action = "android.intent.action.Debug"
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }
    }


    /**
     * 清除软件
     */
    private fun clearApp() {
        // Runs pm clear on this app's own package through a shell process, which wipes the app's
        // data; an IOException from starting the process is only printed.
        try {
            val runtime = Runtime.getRuntime()
            runtime.exec("pm clear " + AppContext.getApplication().packageName)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 注销
     */
    private fun delete() {
        // Shared look for the first dialog. Fields assigned after this block override it; for
        // example, titleColor is replaced by the colorTheme value.
        val dialogBean = DialogBean().apply {
            bigBackground = R.color.black_70
            smallBackground =
                R.drawable.common_bg_black_dark_corner_24
            titleColor = resolveThemeAttrOther(requireContext(), R.attr.colorStrongText)
            contentColor = resolveThemeAttrOther(requireContext(), R.attr.colorMainText)
            cancelColor = resolveThemeAttrOther(requireContext(), R.attr.colorMainText)
            okColor = R.color.white
            isBlur = false
            cancelBgColor = R.drawable.bg_regular_button_cancel
            cancelNormalColor = resolveThemeAttrOther(requireContext(), R.attr.colorMainText)
        }


        dialogBean.title = "注销帐户"
        dialogBean.titleColor = resolveThemeAttrOther(requireContext(), R.attr.colorTheme)
        dialogBean.highLightText = arrayOf("不可恢复的操作")
        // The cancel text reads as continuing the deletion and the ok text as going back.
        // onNeverClick moves on to the second dialog, while onOkClick does nothing.
        dialogBean.cancel = "继续注销"
        dialogBean.ok = "返回"
        dialogBean.okBgColor = R.drawable.protocal_dialog_ok_bg

        dialogBean.content =
            resources.getString(R.string.dialog_permission_confirm_logout_content)
        // Runs after the okBgColor assignment above, so the ok button ends up with
        // bg_regular_button_sure.
        dialogBean.setCommonStyleButton()
        DialogHelper.showTextDialog(requireActivity(), dialogBean, object :
            DialogCallback {
            override fun onOkClick(v: View?) {

            }

            override fun onNeverClick(v: View?) {
                deleteTwo()
            }

        })


    }

    /**
     * Second confirmation, following the same pattern as delete, except that its onNeverClick
     * starts the actual deletion instead of another dialog.
     */
    private fun deleteTwo() {
        val dialogBean = DialogBean().apply {
            bigBackground = R.color.black_70
            smallBackground =
                R.drawable.common_bg_black_dark_corner_24
            titleColor = resolveThemeAttrOther(requireContext(), R.attr.colorStrongText)
            contentColor = resolveFragmentThemeAttr(this@SettingsFragment, R.attr.colorMainText)
            cancelColor = resolveFragmentThemeAttr(this@SettingsFragment, R.attr.colorMainText)
            isBlur = false
            okBgColor = R.drawable.bg_regular_button_sure
            cancelBgColor = R.drawable.bg_regular_button_cancel
            cancelNormalColor = resolveFragmentThemeAttr(this@SettingsFragment, R.attr.colorMainText)

        }
        dialogBean.title = "确认注销"
        dialogBean.content =
            resources.getString(R.string.dialog_permission_confirm_logout_content)

        dialogBean.titleColor = resolveThemeAttrOther(requireContext(), R.attr.colorTheme)
        dialogBean.highLightText = arrayOf("彻底删除你的帐户信息")
        dialogBean.cancel = "确认注销"
        dialogBean.ok = "取消"
        dialogBean.okBgColor = R.drawable.protocal_dialog_ok_bg
        dialogBean.setCommonStyleButton()
        DialogHelper.showTextDialog(requireActivity(), dialogBean, object : DialogCallback {
            override fun onOkClick(v: View?) {

            }

            override fun onNeverClick(v: View?) {
                // Creates a new repository and observes its status LiveData with this fragment as
                // lifecycle owner, so updates stop when the fragment is destroyed; app data is
                // cleared only on a successful status.
                DataRepository().statusLiveData
                    .observe(this@SettingsFragment) { if (it.isSuccess()) { clearApp() } }

            }

        })


    }

    /**
     * Sets the common button backgrounds. Both dialogs call it after their own okBgColor
     * assignment, so these values are the ones that stay.
     */
    private fun DialogBean.setCommonStyleButton() {
        okBgColor = R.drawable.bg_regular_button_sure
        cancelBgColor = R.drawable.bg_regular_button_cancel
    }

    /**
     * 跳转设置
     */
    private fun goSystemSettingSwitchNotify(context: Context) {
        // Set before any attempt, so onResume rebuilds the list on return even when both intents
        // fail.
        isGoSystemSettingSwitchNotify = true
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            when {
                // API 26 and above get the package and channel extras, and lower levels get the
                // legacy extras; together the two branches cover every SDK level.
                Build.VERSION.SDK_INT >= 26 -> {
                    // android 8.0引导
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    intent.putExtra("android.intent.extra.CHANNEL_ID", context.applicationInfo.uid)
                }
                Build.VERSION.SDK_INT <= 25 -> {
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                }
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // If the notification settings screen cannot be opened, falls back to the app details
            // page. If that also fails, a toast asks the user to turn notifications on manually.
            try {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.showShortToast(
                    "请手动在设置中打开通知"
                )
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableLazyLoadData()
    }

    override fun onPause() {
        super.onPause()
        SetPageStats.reportSetPageShow()
    }

    override fun onResume() {
        super.onResume()
        ActivityHelper.setStatusBarLightMode(
            requireActivity(),
            ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
        )

        // Checked on every resume so the tip icon follows changes the user made in system settings
        // while away from the page.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            mBinding.mNotifyTipImg.visibility = View.GONE
        } else {
            mBinding.mNotifyTipImg.visibility = View.VISIBLE

        }
        // Rebuilds the rows only after a trip started by goSystemSettingSwitchNotify, then clears
        // the flag so the next resume does not repeat it.
        if (isGoSystemSettingSwitchNotify) {
            initData()
            isGoSystemSettingSwitchNotify = false
        }

        SetPageStats.reportSetPageExit()
    }
}
