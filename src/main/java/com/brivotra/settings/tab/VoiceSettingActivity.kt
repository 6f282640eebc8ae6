/*
 * Shows a one-switch screen, reusing the notify-settings layout binding, that stores whether
 * weather is read aloud automatically. setContentView inflates the binding and builds a toolbar
 * whose back icon finishes the activity. initData builds the single switch row from the stored
 * voice preference, and a tap on it writes the checked state back to WeatherSettings.
 */
package com.brivotra.settings.tab

import android.os.Bundle
import com.comm.res.R
import com.comm.res.databinding.WeatherActivityNotifySettingBinding
import com.comm.res.widget.row.Row
import com.comm.res.widget.row.ext.SwitchRowView
import com.library.framework.ui.BaseActivity
import unnamed.ControlRegistry
import unnamed.ThemeHelper
import unnamed.DimenUtils
import unnamed.RowGroup
import unnamed.RowGroupList
import unnamed.RowSwitchItem
import unnamed.ThemeAttrs
import unnamed.ToolbarHelper
import unnamed.WeatherSettings

class VoiceSettingActivity : BaseActivity() {
    private lateinit var bind: WeatherActivityNotifySettingBinding
    private var toolbar: ToolbarHelper? = null
    override fun setContentView() {
        // The binding must exist before the toolbar builder, which is given its root view.
        bind = WeatherActivityNotifySettingBinding.inflate(layoutInflater)
        toolbar = ToolbarHelper.Builder(bind.root)
            .setDecorFitsSystemWindows(false)
            .build(this)
            .setLightStatusBars(false)
            .setNavigationIconRes(R.drawable.common_icon_back_white)
            .setTitleCentered(true)
            .setTitle("语音播报设置")
            .setNavigationClickListener {
                finish()
            }
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        val listGroup = mutableListOf<RowGroup>()

        RowGroup().apply {
            dividerColor = ThemeAttrs.getThemeColor(this@VoiceSettingActivity, R.attr.colorDivider)
            backgroundRes = R.drawable.card_corner_8
            groupPaddingMargin = DimenUtils.dpToPx(12)
        }.also {
            listGroup.add(it)
            // The switch starts from the stored voice preference each time initData runs.
            it.addRow(
                RowSwitchItem.RowSwitchItemBuilder(R.id.mSettingVoiceNotify)
                    .withLabel("自动语音播报")
                    .withOpen(WeatherSettings.getVoiceWeather())
                    .withTip("开启后，应用打开会自动播报天气信息")
                    .build()
            )
        }
        bind.mContainerView.initializeData(RowGroupList(listGroup)) { onRowClick(it) }
        bind.mContainerView.notifyDataChanged()
    }

    /**
     * The status bar light mode follows the same control that SettingsFragment reads in its
     * onResume.
     */
    override fun isLight(): Boolean {
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }

    private fun onRowClick(it: Row) {
        when (it.rowId) {
            R.id.mSettingVoiceNotify -> {
                // The cast is valid because the only row is built as a switch. Its new state is
                // saved immediately, and unlike the weather switch in SettingsFragment, no service
                // is started or stopped here.
                val view = it as SwitchRowView
                WeatherSettings.setVoiceWeather(view.isChecked)
            }

        }
    }
}
