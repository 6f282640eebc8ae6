/*
 * Builds and posts one resident weather notification whose collapsed and expanded custom views use
 * dark or light layouts depending on the system night mode. show stores the weather in the weather
 * field before building, and both views read that field through fillViews, so a notification built
 * with no weather stored has unfilled layouts. Taps open app screens through intents from the
 * router service, or send an ACTION_PLAY broadcast that the inner receiver handles by starting
 * voice playback and saving today's date, which hides the red point on later rebuilds.
 * registerReceiver must run before unregisterReceiver, because the receiver field is lateinit.
 */
package com.brivotra.settings

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.UiModeManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.comm.res.R
import com.component.voice.player.VoicePlayer
import com.quavemex.common.data.biz.Weather

import java.util.Locale

import unnamed.AppRouterService
import unnamed.CityInfo
import unnamed.CurrentCityHolder
import unnamed.DateFormatter
import unnamed.RouterFacade
import unnamed.WeatherKeyValueStore
import unnamed.EventStatistics
import unnamed.ChannelUtils

class WeatherNotification(val context: Context) {

    /**
     * Set only by registerReceiver; reading it earlier, as unregisterReceiver does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var receiver:NotificationReceiver

    /**
     * Read by both view builders when the notification is built; while it is null, fillViews is
     * skipped and the layouts show their defaults.
     */
    var weather: com.quavemex.common.data.biz.Weather? = null

    /**
     * Both views are rebuilt from the current weather on every call, so a caller must set weather
     * first, as show does.
     */
    fun createNotification(): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, getChannelId())
            .setContent(createCollapsedView())
            .setCustomBigContentView(createExpandedView())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setSound(null)
        builder.setDefaults(8)
        builder.setVibrate(longArrayOf(0))
        builder.setSmallIcon(R.mipmap.icon_app_logo)
        // Huawei, Honor and special-channel builds get a notification the user can swipe away;
        // everywhere else it is ongoing.
        builder.setOngoing(!isDismissibleDevice())
        return builder
    }

    /**
     * Channels exist only from Android O, so older versions skip this and ignore the builder's
     * channel id; on O and later, a channel must exist before show for the notification to appear.
     */
    fun createChannel() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val ch = NotificationChannel(getChannelId(), "channel_weather", NotificationManager.IMPORTANCE_LOW)
            ch.description = "weather notification"
            ch.setSound(null, null)
            manager.createNotificationChannel(ch)
        }
    }

    /**
     * The same id is used to create the channel and to build the notification, so the two must
     * stay equal.
     */
    fun getChannelId(): String = "channel45day"

    /**
     * With the fixed string, 1335 % 10000 = 1335, giving 8000 + 1335 = 9335; the fallback of 8000
     * is reached only if the string cannot be parsed as a number. show and cancel2 both use this
     * id, so cancel2 removes what show posted.
     */
    fun getNotificationId(): Int {
        try {
            val unionid: String = "1335"
            val id = unionid.toLong() % 10000
            return 8000 + id.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 8000
    }

    /**
     * Only MODE_NIGHT_YES selects the dark layouts; no-night and automatic modes both get the
     * light ones.
     */
    fun isNightMode(): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
    }

    /**
     * fillViews later compares the layout id against these two expanded layouts to decide whether
     * to fill the minute-rain section.
     */
    fun createExpandedView(): RemoteViews {
        val layoutId = if (isNightMode()) R.layout.permanet_notification_view_expend_dark else R.layout.permanet_notification_view_expend
        val remoteViews = RemoteViews(context.packageName, layoutId)
        weather?.let {
            fillViews(remoteViews, it)
        }
        return remoteViews
    }

    fun createCollapsedView(): RemoteViews {
        val layoutId = if (isNightMode())
            R.layout.permanet_notification_view_normal_dark
        else
            R.layout.permanet_notification_view_normal

        val remoteViews = RemoteViews(context.packageName, layoutId)
        weather?.let {
            fillViews(remoteViews, it)
        }
        return remoteViews
    }

    //创建通知栏intent
    fun createActionIntent(action: String, requestCode: Int): PendingIntent {
        val intent = Intent()
        intent.action = action
        // The broadcast carries only an action, which the receiver from registerReceiver matches.
        // With FLAG_UPDATE_CURRENT, a matching intent and requestCode reuse one PendingIntent;
        // FLAG_IMMUTABLE, which Android 12 requires, keeps the intent as built here.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Each call reposts under the same id and replaces the previous notification, rather than
     * adding a second one.
     */
    fun show(weather: com.quavemex.common.data.biz.Weather, service: Service) {
        this.weather = weather
        val builder = createNotification()
        val manager = NotificationManagerCompat.from(context)
        manager.notify(getNotificationId(), builder.build())
    }

    /**
     * Each call creates a new receiver and overwrites the field, so a later unregisterReceiver
     * only removes the most recent one.
     */
    fun registerReceiver(){
        receiver = NotificationReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_PLAY)
        // From Android 13 a receiver of the app's own broadcasts is registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED) else context.registerReceiver(receiver,intentFilter)
    }

    /**
     * Fills a collapsed or an expanded view from one weather record. When both icon ids are zero,
     * the record counts as having no data: only the no-data panel and its click are set, and the
     * early return skips every other binding.
     */
    fun fillViews(remoteViews: RemoteViews, weather: com.quavemex.common.data.biz.Weather) {
        // 如果是异常数据
        if (weather.icon == 0 && weather.airIcon == 0) {
            remoteViews.setViewVisibility(R.id.notify_weather_info, View.GONE)
            remoteViews.setViewVisibility(R.id.notify_weather_no_data, View.VISIBLE)
            RouterFacade.getService(AppRouterService::class.java)?.let {
                val intent = it.getNoDataIntent(context, TAB_MAIN, NOTIFICATION, "未知")
                remoteViews.setOnClickPendingIntent(R.id.notify_weather_no_data, PendingIntent.getActivity(context, 103, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            }
            return
        }

        remoteViews.setViewVisibility(R.id.notify_weather_info, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.notify_weather_no_data, View.GONE)
        remoteViews.setTextViewText(R.id.notify_app_name, context.getString(R.string.app_name))
        // Level picks the listen icon: 0 shows the idle icon, 1 and 2 their own frames, and any
        // other value, for example 5 or -1, the third frame.
        if (isNightMode()) {
            remoteViews.setImageViewResource(
                R.id.notify_to_listen, when (weather.level) {
                    0 -> R.drawable.ic_notify_listen_dark
                    1 -> R.drawable.ic_notify_listen_play_dark_1
                    2 -> R.drawable.ic_notify_listen_play_dark_2
                    else -> R.drawable.ic_notify_listen_play_dark_3
                }
            )
        } else {
            remoteViews.setImageViewResource(
                R.id.notify_to_listen, when (weather.level) {
                    0 -> R.drawable.ic_notify_listen
                    1 -> R.drawable.ic_notify_listen_play_1
                    2 -> R.drawable.ic_notify_listen_play_2
                    else -> R.drawable.ic_notify_listen_play_3
                }
            )
        }
        remoteViews.setImageViewResource(R.id.notify_icon, weather.icon)
        remoteViews.setTextViewText(R.id.notify_city, weather.city)
        remoteViews.setImageViewResource(R.id.notify_air_quality_icon, weather.airIcon)
        remoteViews.setTextViewText(R.id.notify_air_quality_text, weather.air)
        remoteViews.setTextViewText(R.id.notify_weather, weather.wInfo)
        remoteViews.setTextViewText(R.id.notify_temp_range, weather.tInfo)
        remoteViews.setTextViewText(R.id.tvPubTime, weather.time)
        // Visible whenever the date stored by playVoice differs from today's formatted date, so
        // listening hides the point until the date changes and the view is built again.
        remoteViews.setViewVisibility(
            R.id.notify_to_listen_red_point,
            if (DateFormatter.formatDate(
                    System.currentTimeMillis()
                ) != WeatherKeyValueStore.getString(KEY_DATE, "")
            ) View.VISIBLE else View.GONE
        )
        // Only the expanded layouts contain the minute-rain views, so the collapsed view skips
        // this block.
        if (remoteViews.layoutId == R.layout.permanet_notification_view_expend || remoteViews.layoutId == R.layout.permanet_notification_view_expend_dark) {
            // Null or empty rain text hides the whole minute-rain container.
            if (TextUtils.isEmpty(weather.rain)) {
                remoteViews.setViewVisibility(R.id.notify_minute_rain_container, View.GONE)
            } else {
                remoteViews.setTextViewText(R.id.notify_minute_rain_decs, weather.rain)
                remoteViews.setViewVisibility(R.id.notify_minute_rain_container, View.VISIBLE)
                // Only this exact weather type selects the snow icon and background; any other
                // type falls back to the rain pair.
                if (weather.weatherType == "雪") {
                    remoteViews.setImageViewResource(R.id.notify_minute_icon, R.drawable.ic_notify_minute_snow)
                    remoteViews.setImageViewResource(R.id.notify_minute_rain_bg, R.drawable.weather_bg_notification_snow)
                } else {
                    remoteViews.setImageViewResource(R.id.notify_minute_icon, R.drawable.ic_notify_minute_rain)
                    remoteViews.setImageViewResource(R.id.notify_minute_rain_bg, R.drawable.weather_bg_notification_rain)
                }
            }

            // 跳到分钟雨点击事件
            RouterFacade.getService(AppRouterService::class.java)?.let {
                val minuteIntent = it.getMinuteRainIntent(context, NOTIFICATION)
                // Request codes 100 to 103 keep the activity PendingIntents for the different
                // click targets apart.
                remoteViews.setOnClickPendingIntent(R.id.notify_minute_rain_decs_container, PendingIntent.getActivity(context, 100, minuteIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            }
        }

        // The title row shows on the same devices whose notification is not ongoing.
        if (isDismissibleDevice()) remoteViews.setViewVisibility(R.id.notify_title, View.VISIBLE) else remoteViews.setViewVisibility(R.id.notify_title, View.GONE)

        //听天气
        remoteViews.setOnClickPendingIntent(R.id.notify_to_listen, createActionIntent(ACTION_PLAY, 1))

        //我的45
        RouterFacade.getService(AppRouterService::class.java)?.let {
            // Both tab intents carry the position flag set to true, so the target screen receives
            // the same default-position request from either entry.
            val my42Intent = it.getTabIntent(context, TAB_45, NOTIFICATION)
            my42Intent.putExtra(KEY_POSITION_DEFAULT, true)
            remoteViews.setOnClickPendingIntent(R.id.notify_to_45, PendingIntent.getActivity(context, 102, my42Intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

            val homeIntent = it.getTabIntent(context, TAB_MAIN, NOTIFICATION)
            homeIntent.putExtra(KEY_POSITION_DEFAULT, true)
            remoteViews.setOnClickPendingIntent(R.id.notify_content, PendingIntent.getActivity(context, 101, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
    }

    /**
     * The brand is lowercased with Locale.ROOT so the comparison does not depend on the device
     * language.
     */
    fun isDismissibleDevice(): Boolean {
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        return brand == "huawei" || brand == "honor" || ChannelUtils.isSpecialChannel(context)
    }

    /**
     * Uses the same id as show, so it removes exactly the notification posted there.
     */
    fun cancel2(){
        NotificationManagerCompat.from(context).cancel(getNotificationId())
    }

    /**
     * Inner, so it can reach the companion's KEY_DATE; any action other than ACTION_PLAY is
     * ignored.
     */
    inner class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_PLAY -> {
                    playVoice()
                }
            }
        }

        /**
         * The title is the current city's area code, or empty when no city is set; the date is
         * saved before playback starts, so the red point hides on the next rebuild even if
         * playback fails.
         */
        fun playVoice() {
            val title =
                (CurrentCityHolder.getCityLiveData().value as CityInfo?)?.areaCode
                    ?: ""
            WeatherKeyValueStore.putString(KEY_DATE, DateFormatter.formatDate(System.currentTimeMillis()))
            VoicePlayer.startPlay(title, playSource = "notificationBar")
            EventStatistics.instance.onEvent("听天气")
        }
    }

    /**
     * Throws if registerReceiver never ran; Android also throws IllegalArgumentException when the
     * same receiver is unregistered twice.
     */
    fun unregisterReceiver(){
        context.unregisterReceiver(receiver)
    }

    /**
     * Values passed to the router service and keys for the key-value store and intent extras.
     */
    companion object {
        private const val TAB_MAIN = "tab_main"
        private const val TAB_45 = "tab_45"
        private const val NOTIFICATION = "resident_notification"
        private const val KEY_POSITION_DEFAULT = "key_position_default"
        private const val KEY_DATE = "key_date"
    }
}

/**
 * The intent filter in registerReceiver and the PendingIntent from createActionIntent both use
 * this action, so the two must match for taps to reach the receiver.
 */
private const val ACTION_PLAY = "android.intent.action.weather.play"
