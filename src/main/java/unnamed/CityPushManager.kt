/*
 * Keeps push tags and the current city in step with the default city stored in the weather
 * database. observeDefaultCity subscribes to that query with no end, and each default city whose
 * area code differs from the current city's triggers two steps. First a fresh tag set
 * (environment, enabled weather pushes, news, the city code and its warn_ variant) is sent through
 * JPushUtils.setTags. Then the shared city LiveData is updated. registerDelayed starts that
 * observation on the main thread after two seconds.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.collection.ArraySet
import com.component.jiguang.JPushUtils
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.db.WeatherDatabase

object CityPushManager {
    /**
     * Supplies the environment tag; which of the two names currentEnvironment returns is decided
     * in DomainConfig.
     */
    private val environment = object : DomainConfig() {
        override fun testEnv(): String {
            return "Test"
        }

        override fun productEnv(): String {
            return "Product"
        }
    }

    /**
     * 默认城市更改
     */
    private fun onDefaultCityChanged(attentionCityEntity: AttentionCityEntity?) {
        val cityInfoLiveData = CurrentCityHolder.getCityLiveData()
        val currentCity = cityInfoLiveData.value
        val currentAreaCode = currentCity?.areaCode
        Logger2.log(
            "Mine", "defaultCity " + attentionCityEntity?.areaCode + " "
                    + attentionCityEntity?.cityName + "  current city " + currentAreaCode
        )
        // A null default city, or one matching the current area code, changes nothing; tags are
        // sent before the LiveData update, and a missing name or coordinate becomes an empty
        // string.
        if (null != attentionCityEntity && attentionCityEntity.areaCode != currentAreaCode) {
            /* 使用新默认城市 */
            val tags = buildTags()
            tags.add(attentionCityEntity.areaCode)
            tags.add("warn_" + attentionCityEntity.areaCode)
            Logger2.log(
                "Mine", "register tag :" + attentionCityEntity.areaCode
            )
            JPushUtils.setTags(tags)
            /* 更新当前城市 */
            cityInfoLiveData.setValue(
                CityInfo(
                    attentionCityEntity.cityName ?: "",
                    attentionCityEntity.areaCode,
                    attentionCityEntity.longitude ?: "",
                    attentionCityEntity.latitude ?: "",
                    attentionCityEntity.isLocationCity
                )
            )
        }
    }

    /**
     * 构建极光推送tag
     * 1. 环境
     * 2. 已打开的天气推送开关
     * 3. news
     */
    fun buildTags(): ArraySet<String> {
        // Rebuilt from the settings on every call, so switched-off pushes leave no tag; ArraySet
        // drops duplicates.
        val tags = ArraySet<String>()
        tags.add(environment.currentEnvironment())
        if (WeatherSettings.getPushWeatherToday()) {
            tags.add("todayWeather")
        }
        if (WeatherSettings.getPushWeatherNextDay()) {
            tags.add("tomorrowWeather")
        }
        if (WeatherSettings.getPushWeatherDamage()) {
            tags.add("alert")
        }
        if (WeatherSettings.getPushWeatherAir()) {
            tags.add("airQuality")
        }
        tags.add("news")
        return tags
    }

    /**
     * 默认城市更改监听
     */
    fun observeDefaultCity() {
        Logger2.log("Mine", "registerCityPush queryDefaultCityAreaCode")
        // Each call adds another observer that is never removed.
        WeatherDatabase.getInstance(AppContext.getContext())
            .weatherDao().queryDefaultCity().observeForever { attentionCityEntity: AttentionCityEntity? ->
                onDefaultCityChanged(attentionCityEntity)
            }
    }

    /**
     * 延迟 2S 注册额外推送
     */
    fun registerDelayed() {
        Handler(Looper.getMainLooper()).postDelayed(
            { observeDefaultCity() },
            2000
        )
    }
}
