/*
 * Translates weather condition codes (skycon strings such as CLEAR_DAY) and air-quality numbers
 * into Android resource IDs for icons, shapes, backgrounds and colors, and into display text. The
 * skycon lookups here are chains of exact, case-sensitive string comparisons. Each of them falls
 * back to a fixed default for null, empty or unrecognized codes, while two other lookups delegate
 * to ControlRegistry.resourceControl2. The AQI mappings share band upper bounds of 50, 100, 150,
 * 200 and 300, but they differ in whether they truncate the input to an integer first and in what
 * they return for zero or negative input. The object holds no state; its only outside reads are
 * the registry and the system night-mode setting reached through AppContext.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.text.TextUtils
import com.comm.res.R

/**
 * 天气资源映射器
 * 将各类天气、空气质量参数映射到对应的图标、背景和颜色资源
 */
object WeatherResourceMapper {
    
    /**
     * 获取天气代码
     */
    fun getSkyconCode(skycon: String?): Int {
        // Null is replaced by an empty string before delegating, so the registry never receives
        // null; the returned code comes entirely from resourceControl2.
        return ControlRegistry.resourceControl2.getSkyconType(skycon ?: "")
    }
    
    /**
     * 获取天气图标资源ID
     */
    fun getSkyconResId(skycon: String?): Int {
        // Logs the raw value, including null, on every call before the lookup.
        Logger2.e("weather", "====skycon====:$skycon")
        // Uses the same null-to-empty substitution as getSkyconCode; the image ID comes from
        // resourceControl2, not from the when-chains below.
        return ControlRegistry.resourceControl2.getSkyconImage(skycon ?: "")
    }
    
    /**
     * 获取空气质量等级文本
     */
    fun getAqiLevelText(weatherAqi: Int): String {
        // Branches are tested top to bottom, so each upper bound is inclusive: 50 gives "优", 51
        // gives "良", 300 gives "重度" and 301 gives "严重". Zero and any negative value give the
        // placeholder "--".
        return when {
            weatherAqi <= 0 -> "--"
            weatherAqi <= 50 -> "优"
            weatherAqi <= 100 -> "良"
            weatherAqi <= 150 -> "轻度"
            weatherAqi <= 200 -> "中度"
            weatherAqi <= 300 -> "重度"
            else -> "严重"
        }
    }
    
    /**
     * 获取空气质量等级颜色
     */
    fun getAqiLevelColor(weatherAqi: Int): Int {
        // Integer ranges are inclusive and contiguous from 0 to 300. 0 gets the 0..50 color even
        // though getAqiLevelText shows "--" for it. A negative value matches no range and falls to
        // the else color, the one used above 300.
        return when (weatherAqi) {
            in 0..50 -> R.color.you
            in 51..100 -> R.color.liang
            in 101..150 -> R.color.qingdu
            in 151..200 -> R.color.modeldu
            in 201..300 -> R.color.zhongdu
            else -> R.color.yanzhongwuran
        }
    }
    
    /**
     * 获取空气质量等级颜色列表
     */
    fun getAqiLevelColors(weatherAqi: IntArray?): IntArray {
        // A null array is treated as empty, so the result is an empty array rather than an error.
        val aqis = weatherAqi ?: IntArray(0)
        // The output has the same length and order as the input; for example [30, 120, 320] maps
        // to the colors of the 0..50, 101..150 and else bands.
        return IntArray(aqis.size) { getAqiLevelColor(aqis[it]) }
    }
    
    /**
     * 判断是否为深色模式
     */
    fun isDarkMode(): Boolean {
        // Reads the system-wide night-mode setting through the application context held by
        // AppContext, not the current configuration of an activity.
        val uiModeManager = AppContext.getContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Only MODE_NIGHT_YES counts as dark; MODE_NIGHT_NO, MODE_NIGHT_AUTO and any other value
        // return false.
        return uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
    }
    
    /**
     * 获取首页天气图标
     */
    fun getHomeWeatherIcon(skycon: String?): Int {
        return when {
            // TextUtils.isEmpty covers both null and "", so both get the unknown icon. So does any
            // code not listed, including lowercase forms such as "fog".
            TextUtils.isEmpty(skycon) -> R.drawable.weather_icon_home_weizhi
            skycon == "FOG" -> R.drawable.weather_icon_home_wu
            // DUST, SAND and the three haze levels share one icon, and every rain intensity shares
            // the rain icon, so the home icon does not show intensity.
            skycon == "DUST" -> R.drawable.weather_icon_home_mai
            skycon == "HAIL" -> R.drawable.weather_icon_home_bingbao
            skycon == "RAIN" -> R.drawable.weather_icon_home_yu
            skycon == "SAND" -> R.drawable.weather_icon_home_mai
            skycon == "SNOW" -> R.drawable.weather_icon_home_xue
            skycon == "WIND" -> R.drawable.weather_icon_home_dafeng
            skycon == "SLEET" -> R.drawable.weather_icon_home_yujiaxue
            skycon == "LIGHT_HAZE" -> R.drawable.weather_icon_home_mai
            skycon == "LIGHT_RAIN" -> R.drawable.weather_icon_home_yu
            skycon == "LIGHT_SNOW" -> R.drawable.weather_icon_home_xue
            // The day and night variants of partly cloudy and clear map to the same icon here;
            // this method draws no day/night distinction.
            skycon == "PARTLY_CLOUDY_DAY" -> R.drawable.weather_icon_home_duoyun
            skycon == "PARTLY_CLOUDY_NIGHT" -> R.drawable.weather_icon_home_duoyun
            skycon == "MODERATE_HAZE" -> R.drawable.weather_icon_home_mai
            skycon == "MODERATE_RAIN" -> R.drawable.weather_icon_home_yu
            skycon == "MODERATE_SNOW" -> R.drawable.weather_icon_home_xue
            skycon == "CLEAR_DAY" -> R.drawable.weather_icon_home_qing
            skycon == "STORM_RAIN" -> R.drawable.weather_icon_home_yu
            skycon == "STORM_SNOW" -> R.drawable.weather_icon_home_xue
            skycon == "CLEAR_NIGHT" -> R.drawable.weather_icon_home_qing
            skycon == "HEAVY_HAZE" -> R.drawable.weather_icon_home_mai
            skycon == "HEAVY_RAIN" -> R.drawable.weather_icon_home_yu
            skycon == "HEAVY_SNOW" -> R.drawable.weather_icon_home_xue
            skycon == "THUNDER_SHOWER" -> R.drawable.weather_icon_home_leizhengyu
            skycon == "CLOUDY" -> R.drawable.weather_icon_home_ying
            else -> R.drawable.weather_icon_home_weizhi
        }
    }
    
    /**
     * 获取语音天气图标
     */
    fun getVoiceWeatherIcon(skycon: String?): Int {
        return when {
            // Null, empty and unknown codes fall back to a home-screen drawable rather than an
            // icon_voice drawable; it is the only non-voice resource this method returns.
            skycon.isNullOrEmpty() -> R.drawable.weather_icon_home_weizhi
            skycon == "FOG" -> R.drawable.icon_voice_wu
            skycon == "DUST" -> R.drawable.icon_voice_shachen_mai
            skycon == "HAIL" -> R.drawable.icon_voice_bingbao
            skycon == "RAIN" -> R.drawable.icon_voice_yu
            skycon == "SAND" -> R.drawable.icon_voice_shachen_mai
            skycon == "SNOW" -> R.drawable.icon_voice_xue
            skycon == "WIND" -> R.drawable.icon_voice_dafeng
            skycon == "SLEET" -> R.drawable.icon_voice_yujiaxue
            skycon == "LIGHT_HAZE" -> R.drawable.icon_voice_shachen_mai
            skycon == "LIGHT_RAIN" -> R.drawable.icon_voice_yu
            skycon == "LIGHT_SNOW" -> R.drawable.icon_voice_xue
            skycon == "PARTLY_CLOUDY_DAY" -> R.drawable.icon_voice_duoyun
            skycon == "PARTLY_CLOUDY_NIGHT" -> R.drawable.icon_voice_duoyun
            skycon == "MODERATE_HAZE" -> R.drawable.icon_voice_shachen_mai
            skycon == "MODERATE_RAIN" -> R.drawable.icon_voice_yu
            skycon == "MODERATE_SNOW" -> R.drawable.icon_voice_xue
            skycon == "CLEAR_DAY" -> R.drawable.icon_voice_qing
            skycon == "STORM_RAIN" -> R.drawable.icon_voice_yu
            skycon == "STORM_SNOW" -> R.drawable.icon_voice_xue
            skycon == "CLEAR_NIGHT" -> R.drawable.icon_voice_qing
            skycon == "HEAVY_HAZE" -> R.drawable.icon_voice_shachen_mai
            skycon == "HEAVY_RAIN" -> R.drawable.icon_voice_yu
            skycon == "HEAVY_SNOW" -> R.drawable.icon_voice_xue
            skycon == "THUNDER_SHOWER" -> R.drawable.icon_voice_leizhengyu
            skycon == "CLOUDY" -> R.drawable.icon_voice_yin
            else -> R.drawable.weather_icon_home_weizhi
        }
    }
    
    /**
     * 获取天气背景形状资源ID，晴天及未知天气使用晴天形状
     */
    fun getWeatherShape(skycon: String?): Int {
        return when {
            // Null, empty and unrecognized codes reuse the clear-weather shape, so a missing code
            // looks the same as a clear sky in the background.
            skycon.isNullOrEmpty() -> R.drawable.shape_weather_qing
            skycon == "FOG" -> R.drawable.shape_weather_wu
            skycon == "DUST" -> R.drawable.shape_weather_shachen_mai
            skycon == "HAIL" -> R.drawable.shape_weather_bingbao
            skycon == "RAIN" -> R.drawable.shape_weather_yu
            skycon == "SAND" -> R.drawable.shape_weather_shachen_mai
            skycon == "SNOW" -> R.drawable.shape_weather_xue
            skycon == "WIND" -> R.drawable.shape_weather_dafeng
            skycon == "SLEET" -> R.drawable.shape_weather_yujiaxue
            skycon == "LIGHT_HAZE" -> R.drawable.shape_weather_shachen_mai
            skycon == "LIGHT_RAIN" -> R.drawable.shape_weather_yu
            skycon == "LIGHT_SNOW" -> R.drawable.shape_weather_xue
            skycon == "PARTLY_CLOUDY_DAY" -> R.drawable.shape_weather_duoyun
            skycon == "PARTLY_CLOUDY_NIGHT" -> R.drawable.shape_weather_duoyun
            skycon == "MODERATE_HAZE" -> R.drawable.shape_weather_shachen_mai
            skycon == "MODERATE_RAIN" -> R.drawable.shape_weather_yu
            skycon == "MODERATE_SNOW" -> R.drawable.shape_weather_xue
            skycon == "CLEAR_DAY" -> R.drawable.shape_weather_qing
            skycon == "STORM_RAIN" -> R.drawable.shape_weather_yu
            skycon == "STORM_SNOW" -> R.drawable.shape_weather_xue
            skycon == "CLEAR_NIGHT" -> R.drawable.shape_weather_qing
            skycon == "HEAVY_HAZE" -> R.drawable.shape_weather_shachen_mai
            skycon == "HEAVY_RAIN" -> R.drawable.shape_weather_yu
            skycon == "HEAVY_SNOW" -> R.drawable.shape_weather_xue
            skycon == "THUNDER_SHOWER" -> R.drawable.shape_weather_leizhengyu
            skycon == "CLOUDY" -> R.drawable.shape_weather_ying
            else -> R.drawable.shape_weather_qing
        }
    }
    
    /**
     * 获取天气状态图标
     */
    fun getWeatherStateIcon(skycon: String?, isNight: Boolean): Int {
        // Unlike the other icon lookups, this one keeps intensity. RAIN and LIGHT_RAIN share the
        // light-rain icon, while MODERATE, HEAVY and STORM rain each have their own icon, and snow
        // follows the same pattern.
        return when {
            TextUtils.isEmpty(skycon) -> R.drawable.weather_state_weizhitianqi
            skycon == "FOG" -> R.drawable.weather_state_wu
            skycon == "DUST" -> R.drawable.weather_state_shachen
            skycon == "HAIL" -> R.drawable.weather_state_bingbao
            skycon == "RAIN" -> R.drawable.weather_state_xiaoyu
            skycon == "SAND" -> R.drawable.weather_state_shachen
            skycon == "SNOW" -> R.drawable.weather_state_xiaoxue
            skycon == "WIND" -> R.drawable.weather_state_dafeng
            skycon == "SLEET" -> R.drawable.weather_state_yujiaxue
            // LIGHT_HAZE and MODERATE_HAZE share one icon; only HEAVY_HAZE gets a separate one.
            skycon == "LIGHT_HAZE" -> R.drawable.weather_state_zhongduwumai
            skycon == "LIGHT_RAIN" -> R.drawable.weather_state_xiaoyu
            skycon == "LIGHT_SNOW" -> R.drawable.weather_state_xiaoxue
            // The variant is chosen by isNight alone, not by the suffix of the code. CLEAR_DAY
            // with isNight = true yields the night icon, and CLEAR_NIGHT with isNight = false
            // yields the day icon. The same holds for both partly-cloudy codes.
            skycon == "PARTLY_CLOUDY_DAY" -> if (isNight) R.drawable.weather_state_duoyun_night else R.drawable.weather_state_duoyun_day
            skycon == "PARTLY_CLOUDY_NIGHT" -> if (isNight) R.drawable.weather_state_duoyun_night else R.drawable.weather_state_duoyun_day
            skycon == "MODERATE_HAZE" -> R.drawable.weather_state_zhongduwumai
            skycon == "MODERATE_RAIN" -> R.drawable.weather_state_zhongyu
            skycon == "MODERATE_SNOW" -> R.drawable.weather_state_zhongxue
            skycon == "CLEAR_DAY" -> if (isNight) R.drawable.weather_state_qingtian_night else R.drawable.weather_state_qingtian_day
            skycon == "STORM_RAIN" -> R.drawable.weather_state_baoyu
            skycon == "STORM_SNOW" -> R.drawable.weather_state_baoxue
            skycon == "CLEAR_NIGHT" -> if (isNight) R.drawable.weather_state_qingtian_night else R.drawable.weather_state_qingtian_day
            skycon == "HEAVY_HAZE" -> R.drawable.weather_state_wumai
            skycon == "HEAVY_RAIN" -> R.drawable.weather_state_dayu
            skycon == "HEAVY_SNOW" -> R.drawable.weather_state_daxue
            skycon == "THUNDER_SHOWER" -> R.drawable.weather_state_leizhenyu
            skycon == "CLOUDY" -> R.drawable.weather_state_yin
            else -> R.drawable.weather_state_weizhitianqi
        }
    }

    
    /**
     * 按当前深色模式获取天气状态图标
     */
    fun getWeatherStateIconNow(skycon: String?): Int {
        // The system dark-mode flag is passed as isNight, so the day or night variant follows the
        // night-mode setting rather than the time of day. Each call queries the system service
        // anew.
        return getWeatherStateIcon(skycon, isDarkMode())
    }
    
    /**
     * 获取天气文本
     */
    fun getSkyconText(skycon: String?): String {
        return when {
            // Null and empty both yield "未知", as do codes not listed; the day and night variants
            // of clear and of partly cloudy share one text.
            TextUtils.isEmpty(skycon) -> "未知"
            skycon == "FOG" -> "雾"
            skycon == "DUST" -> "浮尘"
            skycon == "HAIL" -> "冰雹"
            skycon == "RAIN" -> "雨"
            skycon == "SAND" -> "沙尘"
            skycon == "SNOW" -> "雪"
            skycon == "WIND" -> "大风"
            skycon == "SLEET" -> "雨夹雪"
            skycon == "LIGHT_HAZE" -> "轻度雾霾"
            skycon == "LIGHT_RAIN" -> "小雨"
            skycon == "LIGHT_SNOW" -> "小雪"
            skycon == "PARTLY_CLOUDY_DAY" -> "多云"
            skycon == "PARTLY_CLOUDY_NIGHT" -> "多云"
            skycon == "MODERATE_HAZE" -> "中度雾霾"
            skycon == "MODERATE_RAIN" -> "中雨"
            skycon == "MODERATE_SNOW" -> "中雪"
            skycon == "CLEAR_DAY" -> "晴"
            skycon == "STORM_RAIN" -> "暴雨"
            skycon == "STORM_SNOW" -> "暴雪"
            skycon == "CLEAR_NIGHT" -> "晴"
            skycon == "HEAVY_HAZE" -> "重度雾霾"
            skycon == "HEAVY_RAIN" -> "大雨"
            skycon == "HEAVY_SNOW" -> "大雪"
            skycon == "THUNDER_SHOWER" -> "雷阵雨"
            skycon == "CLOUDY" -> "阴"
            else -> "未知"
        }
    }
    
    /**
     * 获取空气状态形状资源ID
     * @param aqi 空气质量指数
     * @return 形状资源ID
     */
    fun getAirStatusShape(aqi: Float): Int {
        // toInt truncates toward zero, so 100.9 becomes 100 and still counts as good, while 101.0
        // switches to the polluted shape. A NaN converts to 0, and negative values also take the
        // good branch.
        return if (aqi.toInt() <= 100) {
            R.drawable.shape_weather_air_good
        } else {
            R.drawable.shape_weather_wuran
        }
    }
    
    /**
     * 获取出门提示文本
     * @param dWeatherAqi 空气质量指数
     * @return 提示文本
     */
    fun getOutdoorTip(dWeatherAqi: Float): String {
        // Uses the same truncated threshold of 100 as getAirStatusShape and getVoiceMaskIcon, so
        // the tip, shape and mask icon agree for any one input value.
        return if (dWeatherAqi.toInt() <= 100) {
            "出门走走吧"
        } else {
            "出门带好口罩！"
        }
    }
    
    /**
     * 获取语音口罩图标资源ID
     * @param dWeatherAqi 空气质量指数
     * @return 口罩图标资源ID
     */
    fun getVoiceMaskIcon(dWeatherAqi: Float): Int {
        // Returns the good-air icon for 100 or below after truncation, and the mask icon above
        // that.
        return if (dWeatherAqi.toInt() <= 100) {
            R.drawable.icon_voice_air_good
        } else {
            R.drawable.icon_voice_kouzhao
        }
    }
    
    /**
     * 获取空气质量背景色
     * @param aqi 空气质量指数
     * @return 背景色资源ID
     */
    fun getAirQualityBackground(aqi: Double): Int {
        // The value is truncated before matching, so 50.7 becomes 50 and gets the first band. For
        // zero or below, the result is a framework color resource from android.R rather than one
        // of the app's drawables.
        return when (aqi.toInt()) {
            in Int.MIN_VALUE..0 -> android.R.color.transparent
            in 1..50 -> R.drawable.air_quality_you_bg      // 优
            in 51..100 -> R.drawable.air_quality_liang_bg  // 良
            in 101..150 -> R.drawable.air_quality_qingdu_bg // 轻度
            in 151..200 -> R.drawable.air_quality_moderate_bg // 中度
            in 201..300 -> R.drawable.air_quality_severe_bg   // 重度
            else -> R.drawable.air_quality_yanzhong_bg        // 严重
        }
    }

    /**
     * 获取空气质量等级形状资源ID
     * @param airQuality 空气质量指数
     * @return 形状资源ID
     */
    fun getAirLevelShape(airQuality: Double): Int {
        // Compares the Double directly without truncating, so band edges differ from the
        // toInt-based methods. For example, 50.5 gives level_2 here but the 1..50 background in
        // getAirQualityBackground. Values between 0 and 1 get level_1 here but transparent in the
        // truncating methods.
        return when {
            airQuality <= 0 -> android.R.color.transparent
            airQuality <= 50 -> R.drawable.weather_shape_air_level_1
            airQuality <= 100 -> R.drawable.weather_shape_air_level_2
            airQuality <= 150 -> R.drawable.weather_shape_air_level_3
            airQuality <= 200 -> R.drawable.weather_shape_air_level_4
            airQuality <= 300 -> R.drawable.weather_shape_air_level_5
            else -> R.drawable.weather_shape_air_level_6
        }
    }
    
    /**
     * 获取空气质量内容区域背景
     * @param aqi 空气质量指数
     * @return 背景资源ID
     */
    fun getAirContentBackground(aqi: Double): Int {
        // Uses the same truncation and band edges as getAirQualityBackground, with transparent for
        // zero or below.
        return when (aqi.toInt()) {
            in Int.MIN_VALUE..0 -> android.R.color.transparent
            in 1..50 -> R.drawable.bg_air_content_corner_e8
            in 51..100 -> R.drawable.bg_air_content_corner_e6
            in 101..150 -> R.drawable.bg_air_content_corner_f9
            in 151..200 -> R.drawable.bg_air_content_corner_f8
            in 201..300 -> R.drawable.bg_air_content_corner_fc
            else -> R.drawable.bg_air_content_corner_f0
        }
    }
    
    /**
     * 获取空气质量指示图标
     * @param airQuality 空气质量指数
     * @return 图标资源ID
     */
    fun getAirIconAlt(airQuality: Double): Int {
        // Identical to getAirIcon except that zero or below yields the transparent color ID
        // instead of -1.
        return when (airQuality.toInt()) {
            in Int.MIN_VALUE..0 -> android.R.color.transparent
            in 1..50 -> R.drawable.air_you_icon
            in 51..100 -> R.drawable.air_liang_icon
            in 101..150 -> R.drawable.air_qingdu_icon
            in 151..200 -> R.drawable.air_zhongdu_icon
            in 201..300 -> R.drawable.air_serious_icon
            else -> R.drawable.air_yanzhong_icon
        }
    }
    
    /**
     * 获取空气质量等级文本
     */
    fun getAqiLevelLabel(dWeatherAqi: Double): String {
        // Truncates before delegating, so 0.9 becomes 0 and shows "--", and 50.9 becomes 50 and
        // shows "优".
        return getAqiLevelText(dWeatherAqi.toInt())
    }
    
    /**
     * 获取空气质量颜色
     */
    fun getAqiColor(aqi: Double): Int {
        // Zero and negative values share the color of the 1..50 band instead of getting a separate
        // no-data value.
        return when (aqi.toInt()) {
            in Int.MIN_VALUE..0 -> R.color.color_34BC71         // 默认/优
            in 1..50 -> R.color.color_34BC71  // 优 - 绿色
            in 51..100 -> R.color.color_FFB900 // 良 - 黄色
            in 101..150 -> R.color.color_F4881C // 轻度 - 橙色
            in 151..200 -> R.color.color_E0611B // 中度 - 深橙色
            in 201..300 -> R.color.color_D93000 // 重度 - 红色
            else -> R.color.color_9A0000       // 严重 - 深红色
        }
    }
    
    /**
     * 获取空气质量指示图标
     */
    fun getAirIcon(dWeatherAqi: Double): Int {
        // -1 is not a valid resource ID, so callers must check for it before setting the icon.
        // Values above 0 and below 1 also truncate to 0 and return -1.
        return when (dWeatherAqi.toInt()) {
            in Int.MIN_VALUE..0 -> -1 // 无数据
            in 1..50 -> R.drawable.air_you_icon
            in 51..100 -> R.drawable.air_liang_icon
            in 101..150 -> R.drawable.air_qingdu_icon
            in 151..200 -> R.drawable.air_zhongdu_icon
            in 201..300 -> R.drawable.air_serious_icon
            else -> R.drawable.air_yanzhong_icon
        }
    }
    
    /**
     * 获取CO浓度颜色
     */
    fun getCoColor(co: Double): Int {
        // The Double ranges are closed and share their endpoints, and when takes the first match,
        // so 5.0 gets the first color and 5.01 the second. Negative values and NaN match no range
        // and get the else color.
        return when (co) {
            in 0.0..5.0 -> R.color.you
            in 5.0..10.0 -> R.color.liang
            in 10.0..35.0 -> R.color.qingdu
            in 35.0..60.0 -> R.color.modeldu
            in 60.0..90.0 -> R.color.zhongdu
            else -> R.color.yanzhongwuran
        }
    }
    
    /**
     * 获取NO2浓度颜色
     */
    fun getNo2Color(no2: Long): Int {
        // Long ranges are inclusive with no gaps from 0 upward. Any negative value falls to the
        // else color, the same as values above 2340.
        return when (no2) {
            in 0..100L -> R.color.you
            in 101..200L -> R.color.liang
            in 201..700L -> R.color.qingdu
            in 701..1200L -> R.color.modeldu
            in 1201..2340L -> R.color.zhongdu
            else -> R.color.yanzhongwuran
        }
    }
    
    /**
     * 获取O3浓度颜色
     */
    fun getO3Color(o3: Long): Int {
        // For example, 160 maps to the first color and 161 to the second; values above 800 and
        // negatives get the else color.
        return when (o3) {
            in 0..160L -> R.color.you
            in 161..200L -> R.color.liang
            in 201..300L -> R.color.qingdu
            in 301..400L -> R.color.modeldu
            in 401..800L -> R.color.zhongdu
            else -> R.color.yanzhongwuran
        }
    }
    
    /**
     * 获取PM10浓度颜色
     */
    fun getPm10Color(pm10: Long): Int {
        // For example, 150 stays in the second band and 151 moves to the third; negatives and
        // values above 420 share the else color.
        return when (pm10) {
            in 0..50L -> R.color.you
            in 51..150L -> R.color.liang
            in 151..250L -> R.color.qingdu
            in 251..350L -> R.color.modeldu
            in 351..420L -> R.color.zhongdu
            else -> R.color.yanzhongwuran
        }
    }
    
    /**
     * 获取PM2.5浓度颜色
     */
    fun getPm25Color(pm25: Long): Int {
        // For example, 75 gives the second band and 76 the third; anything above 250 or below 0
        // gets the else color.
        return when (pm25) {
            in 0..35L -> R.color.you
            in 36..75L -> R.color.liang
            in 76..115L -> R.color.qingdu
            in 116..150L -> R.color.modeldu
            in 151..250L -> R.color.zhongdu
            else -> R.color.yanzhongwuran
        }
    }
    
    /**
     * 获取SO2浓度颜色
     */
    fun getSo2Color(so2: Long): Int {
        // Uses an ascending <= chain instead of ranges, so negative values take the first color
        // here. In the range-based pollutant methods, negatives fall to the else color instead.
        return when {
            so2 <= 50 -> R.color.you
            so2 <= 150 -> R.color.liang
            so2 <= 475 -> R.color.qingdu
            so2 <= 800 -> R.color.modeldu
            so2 <= 1600 -> R.color.zhongdu
            else -> R.color.yanzhongwuran
        }
    }
}
