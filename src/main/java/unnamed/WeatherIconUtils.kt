package unnamed

import com.quavemex.common.data.Skycon

/**
 * 天气icon工具类
 */
public object WeatherIconUtils {
    /**
     * A lower index means a higher priority, for example 雨 (1) beats 晴 (9).
     */
    val CODE_MAP: Map<String, Int> = buildMap {
        put("雪", 0)
        put("雨", 1)
        put("雾", 2)
        put("沙尘", 3)
        put("浮尘", 4)
        put("雾霾", 5)
        put("大风", 6)
        put("阴", 7)
        put("多云", 8)
        put("晴", 9)
    }

    /**
     * 获取最终天气Desc
     *
     * @return 取天气状态 （day） 与 天气状态 （night） 中的优先级最高的一个为结果，
     * 比如说，day是晴，night是雨天，那么结果为 雨 优先的。
     */
    public fun getWeatherDesc(skycon: Skycon?): String {
        return pickByDayNight(
            WeatherResourceMapper.getSkyconText(skycon?.day),
            WeatherResourceMapper.getSkyconText(skycon?.night),
            skycon
        )
    }

    /**
     * 通过 [Skycon] 中的 day night icon 优先级，查找date或者night。
     * 参考 [CODE_MAP]
     *
     * @return 哪一个优先级比较高的一个。其优先级取决于 day, night map中对应的文案索引的大小。
     */
    fun <T> pickByDayNight(day: T, night: T, skycon: Skycon?): T {
        // Both texts are normalized first, so 中雨 and 小雨 share the 雨 index.
        val dayDesc = getCodeIndex(normalizeDesc(WeatherResourceMapper.getSkyconText(skycon?.day)))
        val nightDesc = getCodeIndex(normalizeDesc(WeatherResourceMapper.getSkyconText(skycon?.night)))
        return if (dayDesc != -1 && nightDesc != -1) {
            // Night wins only with a strictly lower index; ties and unknown (-1) text on either
            // side keep day.
            if (dayDesc > nightDesc) night else day
        } else {
            day
        }
    }

    /**
     * 获取最终天气code
     *
     * @return 取天气状态 （day） 与 天气状态 （night） 中的优先级最高的一个为结果，
     * 比如说，day是晴，night是雨天，那么结果为 雨 优先的。
     */
    public fun getWeatherCode(skycon: Skycon?): Int {
        return pickByDayNight(
            WeatherResourceMapper.getWeatherStateIconNow(skycon?.day),
            WeatherResourceMapper.getWeatherStateIconNow(skycon?.night),
            skycon
        )
    }

    /**
     * 将轻雨 中雨 转为 雨；将小雪 中雪 大雪以及暴雪都变为雪
     */
    fun normalizeDesc(desc: String): String {
        var desc: String = desc
        // 雪 is checked first, so text containing both 雪 and 雨 becomes 雪.
        if (desc.contains("雪")) {
            desc = "雪"
        } else if (desc.contains("雨")) {
            desc = "雨"
        }
        return desc
    }

    /**
     * @return 对应天气的索引，索引越低优先级越高，未找到时为 -1
     */
    fun getCodeIndex(key: String): Int {
        return CODE_MAP[key] ?: -1
    }
}
