package com.weather.module_voice.mvp.ui.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.component.voice.player.VoicePlayer
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.SpeechContentEntity
import com.quavemex.common.data.biz.HotInfo
import com.weather.module_voice.mvp.entity.RepeatTimeBean
import com.weather.module_voice.status.VoicePlayStatus
import com.xiaoniu.statistic.xnplus.NPStatisticHelper
import unnamed.AdSdkManager
import unnamed.HotNewsRepository

/**
 * The voice page: plays the weather report of [areaCode] (the current city when null) through the
 * app's voice player, lists today's news and holds the timed broadcast that VoicePlayStatus keeps.
 * The page's one-shot events (finish, the two pickers, the tips) stay true until the page reports
 * them done.
 */
class VoiceViewModel : ViewModel() {
    var areaCode: String? = null
    val speechContent = MutableLiveData<SpeechContentEntity>()
    val newsList = MutableLiveData<List<HotInfo>>()
    val pageFinish = MutableLiveData<Boolean>()
    val toSettingPage = MutableLiveData<Boolean>()
    val onClickPlayTime = MutableLiveData<Boolean>()
    val onClickRepeatTime = MutableLiveData<Boolean>()
    val showTimingTipsDialog = MutableLiveData<Boolean>()
    val timingPlayChecked = MutableLiveData(VoicePlayStatus.get().isTimingPlay())
    val voicePlayTime = MutableLiveData(VoicePlayStatus.get().getPlayVoiceTime())

    /** The weekdays the timed broadcast repeats on, only those chosen. */
    val voiceRepeatPlayTime = MutableLiveData(repeatDays(VoicePlayStatus.get().getRepeatTime()))

    /** Whether the page is left by its own back, news or setting actions rather than by the home key. */
    private var pageBack = false

    private val city: String get() = areaCode ?: CurrentCity.areaCode

    /** Plays the report from its start; a report already playing is stopped first. */
    fun startPlayVoice() {
        if (VoicePlayer.isPlaying) VoicePlayer.stopPlay()
        VoicePlayer.startPlay(city)
    }

    /** Builds the report's text and pages from the city's cached weather (and fetches its clips). */
    fun refreshCurrentSpeechContent() {
        VoicePlayer.loadAnimData(city) { _, content -> speechContent.value = content }
    }

    fun requestNews() {
        HotNewsRepository().getHotNews("", null, 7, 1, 10, null, 2).observeForever {
            if (it.isSuccess()) newsList.value = it.data
        }
    }

    /** The app's video ad is loaded ahead, so that it is ready when a page shows it. */
    fun preloadVideoAd(activity: Activity) {
        AdSdkManager.preLoad("45day_weather_video")
    }

    fun pageFinish() {
        pageFinish.value = true
    }

    fun pageFinishComplete() {
        pageFinish.value = false
    }

    fun turnToSettingPageComplete() {
        toSettingPage.value = false
    }

    fun onPlayTimeClick() {
        onClickPlayTime.value = true
    }

    fun onPlayTimeClickFinish() {
        onClickPlayTime.value = false
    }

    fun onSetRepeatTimeClick() {
        onClickRepeatTime.value = true
    }

    fun onSetRepeatTimeClickFinish() {
        onClickRepeatTime.value = false
    }

    fun onTimingSwitchClick(checked: Boolean) {
        VoicePlayStatus.get().setTimingPlay(checked)
        timingPlayChecked.value = checked
    }

    /** The tips of the timed broadcast are shown once, the first time it is turned on. */
    fun showTimingDialog() {
        if (!VoicePlayStatus.get().isTimingDialogShown()) showTimingTipsDialog.value = true
    }

    fun setRepeatTime(days: List<Int>) {
        voiceRepeatPlayTime.value = repeatDays(days)
    }

    fun setPageBackStatus(back: Boolean = true) {
        pageBack = back
    }

    fun onHomeClick() {
        if (!pageBack) NPStatisticHelper.voicePageOtherClick("Home键")
    }

    private fun repeatDays(days: List<Int>) = RepeatTimeBean.week(days).filter { it.isSelect }
}
