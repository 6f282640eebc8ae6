/*
 * Plays a weather report as a sequence of audio files through one shared MediaPlayer, and builds
 * speech data from cached 45-day weather. startPlay loads the local voices, fills mVoicePathList
 * and calls start. start resets all state, raises a low music volume, requests audio focus and
 * prepares the first path asynchronously. The prepared listener starts each file. The completion
 * listener moves through the list until it reaches the end or is interrupted, and an error stops
 * it early; then volume is restored and focus is abandoned. Registered callbacks hear onStart,
 * onNext and onStop through one composite, and all state lives in this singleton and is shared by
 * its listeners.
 */
package com.component.voice.player

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import androidx.annotation.StringDef
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.D45WeatherX
import com.quavemex.common.data.SpeechContentEntity
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.xiaoniuhy.oss.core.bean.SpeechTransformModel
import java.io.IOException
import java.util.Date
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import unnamed.AppContext
import unnamed.AppExecutors
import unnamed.CacheStore
import unnamed.DateUtils
import unnamed.JsonUtils
import unnamed.Logger2
import unnamed.ToastUtil
import unnamed.WeatherRepositoryFacade

/**
 * 语音播放器
 */
object VoicePlayer {
    /**
     * Volatile so the double-checked lock in newInstance sees another thread's write; release sets
     * it to null so the next start builds a fresh player.
     */
    @Volatile
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Index into mVoicePathList of the file now playing; start sets it to 0 and only the
     * completion listener advances it.
     */
    private var mCurrentVoiceIndex: Int = 0
    private val mCompositeVoicePlayCallbacks: CompositeVoicePlayCallback =
        CompositeVoicePlayCallback()
    /**
     * Counts segments reported through onNext; it grows only for paths without "local_voice_" and
     * is sent modulo the list size.
     */
    private var realPosition: Int = 0
    /**
     * Cleared and refilled on every startPlay before start reads it.
     */
    private val mVoicePathList: MutableList<String> = ArrayList()
    /**
     * Written by both loadAnimData and startPlay; parseCacheWeatherList builds its cache key from
     * it.
     */
    var mAreaCode: String = ""
        private set

    /**
     * Set by interrupt and checked only when a file completes, so the current file always finishes
     * first.
     */
    @Volatile
    private var isInterrupt: Boolean = false
    /** A report paused by [pause], which [resume] goes on with. */
    private var isPaused: Boolean = false
    /**
     * True only when start raised the volume, which tells resetVolume whether to put it back.
     */
    private var isSetVolume: Boolean = false
    /**
     * Music stream volume captured at start, restored by resetVolume.
     */
    private var mOriginalVolume = 0f
    /**
     * Half of the maximum stream volume, the level start raises a quiet stream to.
     */
    private var mDesiredVolume = 0f
    /**
     * Held so that a new request can abandon the old one first, and so resumeMusic can abandon it.
     */
    private var mFocusRequest: AudioFocusRequestCompat? = null

    /**
     * 播放来源
     */
    @PlaySource
    private var mPlaySource: String = OTHER

    /** 其他来源  */
    const val OTHER = "other"
    /** 通知栏播放的来源  */
    const val NOTIFICATION_BAR = "notificationBar"

    /**
     * Double-checked locking: the unsynchronized read avoids the lock once a player exists, and
     * the second read inside the lock stops two threads from each creating one.
     */
    private fun newInstance(): MediaPlayer {
        return mMediaPlayer ?: synchronized(this) {
            mMediaPlayer ?: MediaPlayer().also { mMediaPlayer = it }
        }
    }

    /**
     * Source-only string definition that limits playSource arguments to the two constants above.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(value = [OTHER, NOTIFICATION_BAR])
    annotation class PlaySource

    /**
     * Reads the cached JSON under "days45Weather_" plus the area code and keeps, in list order,
     * entries dated yesterday, today, tomorrow or the day after. An empty list means there is no
     * cache and null means parsing failed; for a cache starting yesterday, the first four entries
     * are kept.
     */
    private fun parseCacheWeatherList(): MutableList<D45WeatherX>? {
        val weatherXList: MutableList<D45WeatherX> = ArrayList<D45WeatherX>()
        val curAreaCode = "days45Weather_" + mAreaCode
        Logger2.i("ztx", "curAreaCode:$curAreaCode")
        val weatherJsonData = CacheStore.getString(curAreaCode)
        // An empty cache returns an empty list rather than null, so loadAnimData treats it as too
        // short, not as a parse failure.
        if (TextUtils.isEmpty(weatherJsonData)) {
            return weatherXList
        }
        val type = object : TypeToken<List<D45WeatherX?>?>() {
        }.type
        var list: List<D45WeatherX>? = null
        try {
            list = JsonUtils.fromJson<List<D45WeatherX>>(weatherJsonData, type)
        } catch (e: JsonParseException) {
            Logger2.e("ztx", "数据转换异常：msg:${e.message}")
        }
        // Null means the JSON could not be parsed, or parsed to null.
        if (null == list) {
            return null
        }
        run {
            var count = 0
            for (weatherX in list!!) {
                Logger2.i("ztx", "时间：${DateUtils.formatDate("MM/dd", Date(weatherX.date))}")
                if (DateUtils.isToday(weatherX.date)) {
                    weatherXList.add(weatherX)
                    count++
                } else if (DateUtils.isYesterday(weatherX.date)) {
                    weatherXList.add(weatherX)
                    count++
                } else if (DateUtils.isTomorrow(weatherX.date)) {
                    weatherXList.add(weatherX)
                    count++
                } else if (DateUtils.isDayAfterTomorrow(weatherX.date)) {
                    weatherXList.add(weatherX)
                    count++
                }
                // The loop ends as soon as four entries are kept, one per day window checked
                // above.
                if (count == 4) break
            }
        }

        return weatherXList
    }

    /**
     * Requests transient focus through the older AudioManager API each time a file is prepared;
     * resumeMusic abandons it using the same listener object.
     */
    private fun pauseOtherMusic() {
        val audioManager =
            AppContext.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.requestAudioFocus(
            mAudioFocusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT  //短暂获得焦点
        )
    }

    /**
     * Does nothing on focus changes; it exists because abandonAudioFocus matches the request by
     * this listener instance.
     */
    private val mAudioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
    }

    /**
     * prepareAsync throws IllegalStateException unless the player is initialized or stopped; the
     * error is only logged, so no prepared callback follows and that file never starts.
     */
    private fun prepareAsync(mediaPlayer: MediaPlayer) {
        try {
            mediaPlayer.prepareAsync()
        } catch (e: IllegalStateException) {
            Logger2.e("ztx", "player state error," +e.message)
        }
    }

    /**
     * Requests full media focus through the compat API and stops playback if focus is lost for
     * good.
     */
    private fun registerAudioFocusChangerListener() {
        val afChangeListener =
            AudioManager.OnAudioFocusChangeListener { focusChange ->
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    if (mMediaPlayer != null && mMediaPlayer!!.isPlaying) {
                        mMediaPlayer!!.stop()
                    }
                }
            }
        val request =
            AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributesCompat.Builder()
                        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                        .build()
                )
                .setOnAudioFocusChangeListener(afChangeListener).build()
        val audioManager =
            AppContext.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Abandons the previous request first, so at most one compat request is held at a time.
        mFocusRequest?.let { AudioManagerCompat.abandonAudioFocusRequest(audioManager, it) }
        mFocusRequest = request
        AudioManagerCompat.requestAudioFocus(audioManager, request)
    }

    /**
     * 重置音量
     */
    private fun resetVolume() {
        // Restores the original volume only if start raised it and the stream is still at the
        // raised level. With max 15 and original 3, the stream was set to 7; if it still reads 7
        // it goes back to 3, but if the user moved it to 10 it stays.
        val currentMusicStreamVolume = AudioHelper.getCurrentMusicStreamVolume(AppContext.getContext())
        if (isSetVolume && currentMusicStreamVolume == mDesiredVolume.toInt()) {
            AudioHelper.adjustMusicStreamVolume(AppContext.getContext(), mOriginalVolume.toInt())
        }
        // Focus is abandoned whether or not the volume was changed.
        resumeMusic(AppContext.getContext())
    }

    /**
     * 恢复音乐播放
     */
    private fun resumeMusic(context: Context) {
        val audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.abandonAudioFocus(mAudioFocusListener)
        mFocusRequest?.let { AudioManagerCompat.abandonAudioFocusRequest(audioManager, it) }
        mFocusRequest = null
    }

    /**
     * Starts the sequence from the first path; it needs mVoicePathList to be non-empty, which
     * startPlay checks, or index 0 throws.
     */
    private fun start() {
        mMediaPlayer = newInstance()
        Logger2.i("ztx", "mMediaPlayer:${mMediaPlayer}")
        registerAudioFocusChangerListener()
        if (mMediaPlayer != null) {
            mMediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                // Reset returns the player to idle, so setDataSource is legal even after a stop,
                // an error or a finished sequence.
                it.reset()
                isSetVolume = false
                isInterrupt = false
                isPaused = false
                mCurrentVoiceIndex = 0
                realPosition = 0

                mOriginalVolume = AudioHelper.getCurrentMusicStreamVolume(AppContext.getContext())
                    .toFloat()
                val maxMusicStreamVolume =
                    AudioHelper.getMaxMusicStreamVolume(AppContext.getContext()).toFloat()
                mDesiredVolume = maxMusicStreamVolume * 0.5f
                // The threshold is 30% of the maximum: with max 15 it is 4.5, so an original
                // volume of 4 is raised to 7 (7.5 truncated).
                if (mOriginalVolume < maxMusicStreamVolume * 0.3f) {
                    isSetVolume = true
                    //音量太小，调整为maxMusicStreamVolume的一半
                    AudioHelper.adjustMusicStreamVolume(
                        AppContext.getContext(),
                        mDesiredVolume.toInt()
                    )
                }

                it.setOnPreparedListener(mPreparedListener)
                it.setOnErrorListener(mErrorListener)
                it.setOnCompletionListener(mCompletionListener)
                // The legacy music stream type makes this playback follow the music stream volume
                // that AudioHelper changes.
                it.setAudioAttributes(
                    AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build()
                )
                //MediaPlay.reset() --> idle
                //开始准备：阻塞准备：setDataSource() --> initialied，异步准备：prepareAsync()-->prepare-->OnPrepared-->prepared
                //播放：start()-->started
                val voiceFileList =
                    mVoicePathList
                Logger2.i("ztx", "语音总数量：${voiceFileList.size}")
                val voicePath = voiceFileList[mCurrentVoiceIndex]
                Logger2.i("ztx", "voicePath:${voicePath}")
                if (voicePath.isNotEmpty()) {
                    try {
                        it.setDataSource(voicePath)
                        prepareAsync(it)
                        // onStart fires once preparation has been requested, before the prepared
                        // listener actually starts sound.
                        mCompositeVoicePlayCallbacks.onStart()
                    } catch (e: IllegalArgumentException) {
                        Logger2.e("ztx", "播放异常：${e.message}")
                        mCompositeVoicePlayCallbacks.onStop()
                    } catch (e: IOException) {
                        Logger2.e("ztx", "播放异常: ${e.message}")
                        mCompositeVoicePlayCallbacks.onStop()
                    }
                }
            }
        }
    }

    /**
     * 读取缓存的天气并构建语音播报数据，结果在主线程回调给 block
     */
    fun loadAnimData(
        areaCode: String = CurrentCity.areaCode,
        isPlay: Boolean = false,
        block: (speechModel: SpeechTransformModel, speechContentEntity: SpeechContentEntity) -> Unit
    ) {
        // Stored first because parseCacheWeatherList reads the area code from this field, not from
        // a parameter.
        mAreaCode = areaCode
        val cacheWeatherList = parseCacheWeatherList()
        // A parse failure shows a toast only when isPlay is true, posted to the main executor
        // because this may run off the main thread.
        if (cacheWeatherList == null) {
            Logger2.e("ztx", "day2List == null")
            val mainExecutor =
                AppExecutors.mainExecutor
            mainExecutor.execute {
                if (isPlay) {
                    ToastUtil.showShortToast("语音播放失败~")
                }
            }
            return
        }
        // At least two kept days are needed to build the speech model.
        if (cacheWeatherList.isEmpty() || cacheWeatherList.size < 2) {
            Logger2.e("ztx", "day2List isEmpty or day2List size < 2")
            val mainExecutor =
                AppExecutors.mainExecutor
            mainExecutor.execute {
                if (isPlay) {
                    ToastUtil.showShortToast("语音播放失败~")
                }
            }
            return
        }
        // Defaults to the current city name; for notification-bar playback the first attention
        // city of the area replaces it.
        var copyCityName = CurrentCity.cityName
        val serialExecutor =
            AppExecutors.serialExecutor
        // The repository lookup and model building run on the serial executor; block runs on the
        // main executor only when a model is built, so a null model gives no callback and no
        // toast.
        serialExecutor.execute {
            // mPlaySource comes from the last startPlay call, not from this method's arguments.
            if (mPlaySource == NOTIFICATION_BAR) {
                val attentionCities = WeatherRepositoryFacade().getAttentionCitiesByArea(areaCode)
                if (attentionCities.isNotEmpty()) {
                    val attentionCityEntity: AttentionCityEntity? = attentionCities[0]
                    copyCityName = attentionCityEntity?.cityName ?: CurrentCity.cityName
                }
            }
            Logger2.i("ztx", "cityName:$copyCityName")
            val speechModel: SpeechTransformModel? =
                VoiceDataHelper.getSpeechTransformModel(areaCode, cacheWeatherList)
            if (null != speechModel) {
                val speechContentEntity =
                    VoiceDataHelper.getSpeechContentEntity(speechModel, copyCityName)
                AppExecutors.mainExecutor.execute {
                    block.invoke(speechModel, speechContentEntity)
                }
            }
        }
    }

    /**
     * Stops only playback from the other source; notification-bar playback keeps going in the
     * background.
     */
    fun onBackgroundStop() {
        if (mPlaySource == OTHER) {
            stopPlay()
        }
    }

    /**
     * Frees the native player; newInstance creates a new one on the next start. It neither
     * restores volume nor notifies callbacks.
     */
    fun release() {
        isPaused = false
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    fun startPlay(
        areaCode: String = CurrentCity.areaCode,
        voiceType: VoiceType = VoiceType.NORMAL, @PlaySource playSource: String = OTHER
    ) {
        // Works as a toggle: a call while playing stops playback and returns without starting a
        // new sequence.
        if (isPlaying) {
            stopPlay()
            return
        }
        mPlaySource = playSource
        mAreaCode = areaCode
        // The list is built only after the local voices are loaded; an empty list starts nothing.
        LocalVoiceHelper.loadAssetsVoice {
            // 本地语音加载完成后，按区域和语音类型整理播放列表并开始播放
            mVoicePathList.clear()
            mVoicePathList.addAll(VoiceDataHelper.getVoicePathList(areaCode, voiceType))
            if (mVoicePathList.isNotEmpty()) {
                start()
            }
        }
    }

    /**
     * Leaves the player stopped, which start later resets. Volume, focus and onStop are handled
     * even when no player exists.
     */
    fun stopPlay() {
        isPaused = false
        mMediaPlayer?.stop()
        resetVolume()
        mCompositeVoicePlayCallbacks.onStop()
    }

    fun pause() {
        // Pauses only real playback, so isPaused marks a pause made here and resume ignores other
        // states.
        if (isPlaying) {
            mMediaPlayer?.pause()
            isPaused = true
        }
    }

    fun resume() {
        if (isPaused) {
            isPaused = false
            mMediaPlayer?.start()
        }
    }

    /**
     * Takes effect at the next completion; if the last file is playing, the sequence ends
     * normally. start clears the flag.
     */
    fun interrupt() {
        isInterrupt = true
    }

    /**
     * False when no player exists.
     */
    val isPlaying: Boolean
        get() = mMediaPlayer?.isPlaying ?: false

    fun registerVoicePlayCallback(callback: OnVoicePlayCallback) {
        mCompositeVoicePlayCallbacks.registerOnVoicePlayCallback(callback)
    }

    fun removeVoicePlayCallback(callback: OnVoicePlayCallback) {
        mCompositeVoicePlayCallbacks.removeOnVoicePlayCallback(callback)
    }

    /**
     * Each file starts sound only here, after asynchronous preparation ends, and transient focus
     * is requested again for every file.
     */
    private val mPreparedListener =
        MediaPlayer.OnPreparedListener { mediaPlayer ->
            pauseOtherMusic()
            mediaPlayer.start()
        }

    private val mErrorListener = MediaPlayer.OnErrorListener { mediaPlayer, what, extra ->
        resetVolume()
        mCompositeVoicePlayCallbacks.onStop()
        // Returning true keeps MediaPlayer from invoking the completion listener, so an error
        // ends the sequence here.
        true
    }

    /**
     * Moves to the next path while one remains. With three paths, completions at index 0 and 1
     * advance, and the completion at index 2 ends the sequence.
     */
    private val mCompletionListener = MediaPlayer.OnCompletionListener { mediaPlayer ->
        val voiceFileList = mVoicePathList
        if (mCurrentVoiceIndex < voiceFileList.size - 1) {
            if (isInterrupt) {
                Logger2.i("ztx", "已中断播放")
                resetVolume()
                mCompositeVoicePlayCallbacks.onStop()
                return@OnCompletionListener
            }
            // The index is advanced before the reset, and the reset puts the player in idle so the
            // next path can be set.
            mCurrentVoiceIndex++
            mediaPlayer.reset()
            val voicePath = voiceFileList[mCurrentVoiceIndex]
            if (voicePath.isEmpty()) {
                return@OnCompletionListener
            }
            mMediaPlayer?.let {
                try {
                    it.setDataSource(voicePath)
                    prepareAsync(it)
                    Logger2.i(
                        "ztx",
                        "第" + mCurrentVoiceIndex + "段播放完成，开始播放下一段,voicePath:" + voicePath
                    )
                    // Files named with "local_voice_" do not call onNext. With five paths and
                    // realPosition 0, the next other file sends onNext(1).
                    if (!voicePath.contains("local_voice_")) {
                        val position = ++realPosition % voiceFileList.size
                        mCompositeVoicePlayCallbacks.onNext(position)
                    }
                } catch (e: IllegalArgumentException) {
                    Logger2.e("ztx", "播放异常：${e.message}")
                    mCompositeVoicePlayCallbacks.onStop()
                } catch (e: IOException) {
                    Logger2.e("ztx", "播放异常: ${e.message}")
                    mCompositeVoicePlayCallbacks.onStop()
                }
            }
        } else {
            //已经播放完了
            resetVolume()
            release()
            mCompositeVoicePlayCallbacks.onStop()
            Logger2.i(
                "ztx",
                "全部语音播放完成，已经没有更多语音文件了"
            )
        }
    }
}
