package com.component.voice.player

import com.quavemex.common.data.D45WeatherX
import com.quavemex.common.data.RealWeatherEntity
import com.quavemex.common.data.SpeechContentEntity
import com.quavemex.common.data.VoicePlayEntity
import com.quavemex.common.data.wind.WindUtils
import com.xiaoniuhy.oss.core.bean.SpeechTransformModel
import java.io.File
import kotlin.math.roundToInt
import unnamed.CacheStore
import unnamed.DateUtils
import unnamed.JsonUtils
import unnamed.OssDownloader
import unnamed.WeatherResourceMapper

/**
 * Turns the cached weather of a city into what the broadcast says and plays: the speech model
 * the clip assembler works from, the spoken text with its pages, and the list of clips to play.
 */
object VoiceDataHelper {
    /** Cache key of the pages the voice screen shows, one per spoken section. */
    const val KEY_VOICE_PLAY_ENTITY = "voicePlayEntity"

    /** Most sections the assembler merges for one city: live, today, wind, air. */
    private const val MAX_SECTIONS = 4

    /**
     * Speech model of today's weather from [weatherList] (yesterday..the day after tomorrow) and
     * the cached live weather of [areaCode]; null when the list holds no entry for today.
     */
    fun getSpeechTransformModel(areaCode: String, weatherList: List<D45WeatherX>): SpeechTransformModel? {
        val today = weatherList.firstOrNull { DateUtils.isToday(it.date) } ?: return null
        val realJson = CacheStore.getString("realWeather_$areaCode")
        val realTime: RealWeatherEntity? =
            if (realJson.isEmpty()) null else JsonUtils.fromJson(realJson, RealWeatherEntity::class.java)
        val isNight = realTime?.isAtNight ?: false
        return SpeechTransformModel(
            areaCode = areaCode,
            isNight = isNight,
            skycon = if (isNight) today.skycon?.night else today.skycon?.day,
            minTemper = today.temp?.min?.roundToInt()?.toString(),
            maxTemper = today.temp?.max?.roundToInt()?.toString(),
            windDirection = today.wind?.direction,
            windLevel = WindUtils.getWindLevel(today.wind?.level),
            aqi = today.aqi?.avg?.roundToInt()?.toString(),
            currentSkycon = realTime?.skycon,
            currentTemper = realTime?.temp?.roundToInt()?.toString(),
            isPosition = realTime?.isLocationCity ?: false
        )
    }

    /**
     * The spoken text, in the order the assembler lays out the clips (city, live temperature and
     * sky, today's sky and range, wind, air), and one page per section. The pages are cached under
     * [KEY_VOICE_PLAY_ENTITY] for the voice screen.
     */
    fun getSpeechContentEntity(model: SpeechTransformModel, cityName: String): SpeechContentEntity {
        val sentences = ArrayList<String>()
        val pages = ArrayList<VoicePlayEntity>()
        val live = StringBuilder(cityName)
        if (model.currentTemper != null) live.append("，当前气温${model.currentTemper}度")
        if (model.currentSkycon != null) live.append("，${WeatherResourceMapper.getSkyconText(model.currentSkycon)}")
        sentences.add(live.toString())
        pages.add(
            VoicePlayEntity(
                eventTypeName = WeatherResourceMapper.getSkyconText(model.currentSkycon ?: model.skycon),
                eventDesc = if (model.currentTemper != null) "${model.currentTemper}°" else "",
                other = cityName,
                weatherBgResId = WeatherResourceMapper.getSkyconCode(model.currentSkycon ?: model.skycon.orEmpty()),
                weatherImgResId = WeatherResourceMapper.getVoiceWeatherIcon(model.currentSkycon ?: model.skycon)
            )
        )

        val skyconText = WeatherResourceMapper.getSkyconText(model.skycon)
        sentences.add(
            (if (model.isNight) "今天夜间到明天白天" else "今天白天到夜间") + skyconText +
                    "，最低气温${model.minTemper}度，最高气温${model.maxTemper}度"
        )
        pages.add(
            VoicePlayEntity(
                eventTypeName = skyconText,
                eventDesc = "${model.minTemper}~${model.maxTemper}°",
                other = if (model.isNight) "今天夜间" else "今天白天",
                weatherBgResId = WeatherResourceMapper.getSkyconCode(model.skycon.orEmpty()),
                weatherImgResId = WeatherResourceMapper.getVoiceWeatherIcon(model.skycon)
            )
        )

        if (!model.windDirection.isNullOrEmpty() || !model.windLevel.isNullOrEmpty()) {
            val wind = model.windDirection.orEmpty() + model.windLevel.orEmpty()
            sentences.add(wind)
            pages.add(
                VoicePlayEntity(
                    eventTypeName = "风力风向",
                    eventDesc = wind,
                    other = cityName,
                    weatherBgResId = WeatherResourceMapper.getSkyconCode("WIND"),
                    weatherImgResId = com.comm.res.R.drawable.icon_voice_fengli
                )
            )
        }

        if (!model.aqi.isNullOrEmpty()) {
            val aqi = model.aqi!!.toFloat()
            val level = WeatherResourceMapper.getAqiLevelText(aqi.toInt())
            val tip = WeatherResourceMapper.getOutdoorTip(aqi)
            sentences.add("空气质量$level，$tip")
            pages.add(
                VoicePlayEntity(
                    eventTypeName = "空气质量",
                    eventDesc = level,
                    other = tip,
                    weatherBgResId = WeatherResourceMapper.getSkyconCode(model.skycon.orEmpty()),
                    weatherImgResId = WeatherResourceMapper.getVoiceMaskIcon(aqi)
                )
            )
        }

        CacheStore.put(KEY_VOICE_PLAY_ENTITY, JsonUtils.toJson(pages))
        val text = sentences.joinToString("。")
        return SpeechContentEntity(cityName, if (text.endsWith("！")) text else "$text。", pages)
    }

    /**
     * The clips to play for [areaCode]: the bundled opening clip of [voiceType], then the sections
     * the assembler merged for that city, in order. Clips not on disk are left out; with no
     * section at all there is nothing to play.
     */
    fun getVoicePathList(areaCode: String, voiceType: VoiceType): List<String> {
        val sections = ArrayList<String>()
        val rootPath = OssDownloader.getInstance().getLocalRootPath()
        if (rootPath.isNotEmpty()) {
            for (section in 0 until MAX_SECTIONS) {
                val file = File(rootPath + "audio/cache/" + areaCode + "_voice" + section + ".mp3")
                if (file.exists()) {
                    sections.add(file.absolutePath)
                }
            }
        }
        if (sections.isEmpty()) {
            return sections
        }
        val opening = File(LocalVoiceHelper.getLocalVoiceDir(), voiceType.openingClip)
        return if (opening.exists()) listOf(opening.absolutePath) + sections else sections
    }
}
