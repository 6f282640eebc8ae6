/*
 * Builds a notification settings screen with four switches, for today's forecast, tomorrow's
 * forecast, air pollution and disaster warnings. Each switch state is saved to WeatherSettings and
 * mirrored as a JPush tag. setContentView creates the binding and toolbar. initView sets up the
 * hint shown when notifications are off. initData builds the switch rows from the stored flags and
 * passes onRowClick to the container. Because bind is lateinit and assigned only in
 * setContentView, the other overrides that read it must run after it.
 */
package com.brivotra.settings.tab

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.ArraySet
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.comm.res.R
import com.comm.res.databinding.WeatherActivityNotifySettingBinding
import com.comm.res.widget.row.Row
import com.comm.res.widget.row.ext.SwitchRowView
import com.component.jiguang.JPushUtils
import com.library.framework.ui.BaseActivity
import unnamed.ControlRegistry
import unnamed.CurrentCityHolder
import unnamed.DimenUtils
import unnamed.PermissionClickableSpan
import unnamed.RowGroup
import unnamed.RowGroupList
import unnamed.RowSwitchItem
import unnamed.ThemeAttrs
import unnamed.ThemeHelper
import unnamed.ToolbarHelper
import unnamed.WeatherSettings

class NotifySettingActivity : BaseActivity() {


    private lateinit var bind: WeatherActivityNotifySettingBinding
    private lateinit var toolbar: ToolbarHelper
    override fun initData(savedInstanceState: Bundle?) {
        // An absent city gives an empty tag. Longer names keep their first six characters, so a
        // nine-character name shows only six. The same tag is attached to every row.
        var cityName = CurrentCityHolder.getCityLiveData().value?.cityName ?: ""
        if (cityName.length > 6) {
            cityName = cityName.substring(0, 6)
        }
        // All four rows share one group, with a 12dp divider inset converted to pixels.
        val data = mutableListOf<RowGroup>()
        val ucSettings = RowGroup()
        ucSettings.dividerColor = ThemeAttrs.getThemeColor(this, R.attr.colorDivider)
        ucSettings.backgroundRes = R.drawable.card_corner_8

        ucSettings.dividerInset = DimenUtils.dpToPx(12)
        // The row id is the key onRowClick matches on. The initial open state comes from the saved
        // flag, so the switch reflects the last stored choice.
        val todayNotify = RowSwitchItem.RowSwitchItemBuilder(R.id.mSettingTodayNotify)
            .withLabel("今日预报")
            .withOpen(WeatherSettings.getPushWeatherToday())
            .withTag(cityName)
            .withTip("每天08:00发送今日预报通知")
            .build()
        ucSettings.addRow(todayNotify)
        val nextDayNotify = RowSwitchItem.RowSwitchItemBuilder(R.id.mSettingNextDayNotify)
            .withLabel("明日预报")
            .withTag(cityName)
            .withOpen(WeatherSettings.getPushWeatherNextDay())
            .withTip("每天18:00发送次日预报通知")
            .build()
        ucSettings.addRow(nextDayNotify)
        val airNotify = RowSwitchItem.RowSwitchItemBuilder(R.id.mSettingAirNotify)
            .withLabel("空气污染提醒")
            .withTag(cityName)
            .withOpen(WeatherSettings.getPushWeatherAir())
            .withTip("空气污染指数超出100，会发送通知")
            .build()
        ucSettings.addRow(airNotify)
        val zhNotify = RowSwitchItem.RowSwitchItemBuilder(R.id.mSettingZhNotify)
            .withLabel("灾害预警")
            .withTag(cityName)
            .withOpen(WeatherSettings.getPushWeatherDamage())
            .withTip("出现灾害预警，会发送通知")
            .build()
        ucSettings.addRow(zhNotify)
        data.add(ucSettings)
        val rowGroupList = RowGroupList(data)
        // The click callback goes to the container together with the group list, so every row tap
        // lands in onRowClick.
        bind.mContainerView.initializeData(rowGroupList) {
            onRowClick(it)
        }
        bind.mContainerView.notifyDataChanged()
    }

    /**
     * Reads the switch state as reported when the click arrives, saves that value, then adds the
     * row's push tag if checked or deletes it if unchecked. Rows that are not SwitchRowView make
     * the cast null and are ignored. Ids outside the four cases match no branch.
     */
    private fun onRowClick(it: Row) {
        val rowSwitchItem = it as? SwitchRowView
        when (it.getRowId()) {
            R.id.mSettingTodayNotify -> {
                rowSwitchItem?.let {
                    WeatherSettings.setPushWeatherToday(rowSwitchItem.isChecked())
                    if (rowSwitchItem.isChecked()) {
                        // Each call sends a one-element set, so toggling one row never touches the
                        // other rows' tags.
                        JPushUtils.addTags(ArraySet<String>().apply { add("todayWeather") })
                    } else {
                        JPushUtils.deleteTags(ArraySet<String>().apply { add("todayWeather") })
                    }
                }
            }

            R.id.mSettingNextDayNotify -> {
                rowSwitchItem?.let {
                    WeatherSettings.setPushWeatherNextDay(rowSwitchItem.isChecked())
                    if (rowSwitchItem.isChecked()) {
                        JPushUtils.addTags(ArraySet<String>().apply { add("tomorrowWeather") })
                    } else {
                        JPushUtils.deleteTags(ArraySet<String>().apply { add("tomorrowWeather") })
                    }
                }
            }

            R.id.mSettingAirNotify -> {
                rowSwitchItem?.let {
                    WeatherSettings.setPushWeatherAir(rowSwitchItem.isChecked())
                    if (rowSwitchItem.isChecked()) {
                        JPushUtils.addTags(ArraySet<String>().apply { add("airQuality") })
                    } else {
                        JPushUtils.deleteTags(ArraySet<String>().apply { add("airQuality") })
                    }
                }
            }

            R.id.mSettingZhNotify -> {
                rowSwitchItem?.let {
                    WeatherSettings.setPushWeatherDamage(rowSwitchItem.isChecked())
                    if (rowSwitchItem.isChecked()) {
                        JPushUtils.addTags(ArraySet<String>().apply { add("alert") })
                    } else {
                        JPushUtils.deleteTags(ArraySet<String>().apply { add("alert") })
                    }
                }
            }
        }
    }

    override fun initView() {
        val sourceText = getString(R.string.no_push_permission_tips)
        val spannableString = SpannableString(sourceText)
        // The string resource must contain this marker. indexOf returns -1 otherwise, and setSpan
        // rejects a negative start. The clickable part runs from the marker to the end of the
        // text.
        val spanStartIndex = sourceText.indexOf("点击")
        val spanEndIndex = sourceText.length
        spannableString.setSpan(
            PermissionClickableSpan(this),
            spanStartIndex,
            spanEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        bind.noPushPermissionTv.movementMethod =
            LinkMovementMethod.getInstance()//一定要设置该使用点击事件生效（下面的可点击部分文字才能点击）
        // Colours the clickable span while it is pressed through LinkMovementMethod.
        bind.noPushPermissionTv.highlightColor =
            ContextCompat.getColor(this, R.color.color_16ACFF)
        bind.noPushPermissionTv.setText(spannableString)
        // The banner is decided once here from the system setting: hidden when the app may post
        // notifications, shown otherwise.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            bind.noPermissionLl.visibility = View.GONE
        } else {
            bind.noPermissionLl.visibility = View.VISIBLE
        }
    }

    override fun setContentView() {
        // This is the only assignment of bind, which every other override reads.
        bind = WeatherActivityNotifySettingBinding.inflate(layoutInflater)
        val root = bind.root
        // The navigation icon's click finishes the activity, acting as a back button.
        toolbar = ToolbarHelper.Builder(root)
            .setDecorFitsSystemWindows(false)
            .build(this)
            .setLightStatusBars(false)
            .setNavigationIconRes(R.drawable.common_icon_back_white)
            .setTitleCentered(true)
            .setTitle("消息提醒设置")
            .setNavigationClickListener {
                finish()
            }
    }

    /**
     * Status-bar lightness follows the registered status bar control rather than a value fixed in
     * this screen.
     */
    override fun isLight(): Boolean {
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }
}
