/*
 * Builds the home page weather for one area code by turning a HomeWeatherEntity into an ordered
 * list of WeatherVO cards, published through homeWeatherList, with the realtime entity published
 * separately through realWeather. loadHomeWeather throttles by the last requested area and time
 * kept in WeatherKeyValueStore, replays the cached entity first, then requests fresh data from the
 * repository and feeds a successful result back into the same loadSucceed path. loadSucceed also
 * writes caches, pushes today's weather to the city list service and, for the current city only,
 * to WeatherNotifier. The companion appStart flag and the voice job from autoVoicePlay drive the
 * automatic voice broadcast, which cancelJob can stop.
 */
package com.quavemex.module.weather.home.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.comm.res.R
import com.quavemex.common.data.AdCommonVO
import com.quavemex.common.data.D45FutureTrendVO
import com.quavemex.common.data.D45WeatherVO
import com.quavemex.common.data.HomeFeedBackData
import com.quavemex.common.data.HomeWeatherEntity
import com.quavemex.common.data.Hour24WeatherVO
import com.quavemex.common.data.LifeIndexVO
import com.quavemex.common.data.MinuteRainVO
import com.quavemex.common.data.NewsCategoryData
import com.quavemex.common.data.RealWeatherEntity
import com.quavemex.common.data.RealWeatherVO
import com.quavemex.common.data.WeatherFeedBackReqEntity
import com.quavemex.common.data.WeatherVO
import com.quavemex.common.data.biz.SwitchConfig
import com.quavemex.common.data.lat
import com.quavemex.common.data.lon
import com.quavemex.common.data.newsTabs
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import com.pelvivel.main.weather.service.SettingTabDelegateServiceMain
import unnamed.AppContext
import unnamed.AppInfoProvider
import unnamed.CacheStore
import unnamed.CityInfo
import kotlinx.coroutines.Job as CoroutineJob
import unnamed.CurrentCityHolder
import unnamed.DateUtils
import unnamed.JsonUtils
import unnamed.Logger2
import unnamed.PrivacyDialogHelper
import unnamed.Resource
import unnamed.ToastUtil
import unnamed.WeatherKeyValueStore
import unnamed.WeatherNotifier
import unnamed.WeatherResourceMapper
import unnamed.WeatherSettings
import unnamed.buildWeather
import unnamed.launchTask
import unnamed.showSuccessToast

class WeatherViewModel : BaseViewModel() {
    /**
     * Reloaded from the key-value store on every loadHomeWeather call, so it only carries the
     * stored time within one call.
     */
    private var lastRequestDataTime = 0L
    /**
     * Each autoVoicePlay call replaces this reference, so cancelJob reaches only the latest
     * launch.
     */
    private var mJob: CoroutineJob? = null
    /**
     * Holds error 9999 when there is no cache, error(code, message) after a failed request, or
     * success with the card list.
     */
    private val homeWeatherList = MediatorLiveData<Resource<ArrayList<WeatherVO>>>()
    private val realWeather = MediatorLiveData<RealWeatherEntity>()

    /**
     * Reloaded from the store on each loadHomeWeather call and compared with the requested area
     * code for the 30 second throttle.
     */
    private var lastRequestDataAreaCode: String? = ""

    companion object {
        /**
         * Comma-separated data groups sent by default as the keys argument of loadHomeWeather.
         */
        const val REQUEST_WEATHER_GROUP_KEYS =
            "realTime,d45_weather,h24_weather,alert,living_list,typhoon,weather_map,minutes_img,d45_temp_trend,d45_rain_trend,minutes_rain"

        /**
         * Backed by isAppStart; setVoiceEnabled sets it.
         */
        var appStart: Boolean
            get() = isAppStart
            set(appStart) {
                isAppStart = appStart
            }

        private var isAppStart = false

        /**
         * Called at a cold start (SplashViewModel) and a hot start (HotStartManager) with the voice
         * setting: when on, the home page plays the weather once (autoVoicePlayTask clears it).
         */
        fun setVoiceEnabled(enabled: Boolean) {
            appStart = enabled
        }
    }

    /**
     * A stored entity is rendered as cache data, so loadSucceed does not rewrite the realWeather_
     * key for it.
     */
    private fun loadDataFromCache(areaCode: String, isLocation: Boolean) {
        val weatherEntity = repository.loadHomeWeatherCache(areaCode)
        if (weatherEntity != null) {
            loadSucceed(weatherEntity, areaCode, isLocation, true)
        } else {
            // The network result posted later by loadHomeWeather replaces this error.
            homeWeatherList.value = Resource.error(9999, "无缓存")
        }
    }

    /**
     * 数据处理
     * @param isCache 用于区分是网络数据还是缓存数据
     */
    private fun loadSucceed(
        homeWeatherEntity: HomeWeatherEntity?,
        areaCode: String,
        isLocation: Boolean,
        isCache: Boolean = false
    ) {
        // A null entity leaves both LiveData values unchanged.
        if (homeWeatherEntity == null) {
            return
        }
        // Cards are added in a fixed order: realtime, minute rain, 24 hours plus ad, 45 days plus
        // ad, trend, life index plus ad, news.
        val weathers = ArrayList<WeatherVO>()

        // 定位
        homeWeatherEntity.realTime?.isLocationCity = isLocation
        // 缓存已获取数据
        if (!isCache) {
            // Only network results write the realWeather_ key; replaying the cache does not.
            Logger2.d(
                "ztx",
                "缓存实时天气数据,key = " + "realWeather_$areaCode"
            )
            CacheStore.put("realWeather_$areaCode", JsonUtils.toJson(homeWeatherEntity.realTime))
        }

        // 实时天气模块
        homeWeatherEntity.realTime?.areaCode = areaCode
        // The realtime card is always first and is added even when realTime is null.
        val realWeatherVO = RealWeatherVO(
            realTime = homeWeatherEntity.realTime,
            alert = homeWeatherEntity.alert
        )
        weathers.add(realWeatherVO)

        // 分钟降雨模块
        if(PrivacyDialogHelper.hasAgreedPolicy()) {
            // Minute rain needs both an agreed privacy policy and the entity's own isShow flag.
            homeWeatherEntity.minutesRainEntity?.let { minuteRainEntity ->
                if (minuteRainEntity.isShow) {
                    val minuteRainVO = MinuteRainVO(minutesRainEntity = homeWeatherEntity.minutesRainEntity)
                    weathers.add(minuteRainVO)
                }
            }
        }

        // 24小时预报模块
        val h24Weather = homeWeatherEntity.h24_weather
        if (h24Weather != null) {
            Logger2.d(
                "ztx",
                "24小时模块，size = " + h24Weather.size
            )
            if (!h24Weather.isEmpty()
            ) {
                // The 24-hour card needs at least 24 entries; with 23 neither it nor its ad is
                // added.
                if (h24Weather.size >= 24) {
                    val hour24WeatherVO = Hour24WeatherVO(
                        h24_weather = h24Weather,
                        realTime = homeWeatherEntity.realTime
                    )
                    weathers.add(hour24WeatherVO)

                    // 广告模块
                    weathers.add(AdCommonVO("45day_weather_24H"))
                }
            }
        }

        // 未来45天天气预报
        var airPressure = ""
        // The days45Weather_ key is written on cache replays as well, since this branch does not
        // check isCache.
        val d45Weather = homeWeatherEntity.d45Weather
        if (d45Weather != null && !d45Weather.isEmpty()) {
            // 缓存已获取数据
            if (homeWeatherEntity.realTime != null) {
                // 缓存45天数据
                val key: String = "days45Weather_$areaCode"
                Logger2.d("ztx", "缓存45日天气数据，key = $key")
                CacheStore.put(key, JsonUtils.toJson(d45Weather))
            }
            val d45WeatherVO =
                D45WeatherVO(d45Weather, homeWeatherEntity.realTime?.isAtNight)
            weathers.add(d45WeatherVO)

            // 取当天的最低、最高温度和气压
            for (d45WeatherX in d45Weather) {
                if (DateUtils.isToday(d45WeatherX.date)) {
                    homeWeatherEntity.realTime?.minTemp =
                        (d45WeatherX.temp?.min?.toInt()?.toString() ?: "--")
                    homeWeatherEntity.realTime?.maxTemp =
                        (d45WeatherX.temp?.max?.toInt()?.toString() ?: "--")

                    // With min "12", max "20" and pressure 101325 this gives "<skycon text> 12~20°
                    // 气压101325Pa"; with no entry for today airPressure stays empty for the life
                    // index card.
                    airPressure =
                        "${WeatherResourceMapper.getSkyconText(homeWeatherEntity.realTime?.skycon)} ${homeWeatherEntity.realTime?.minTemp}~${homeWeatherEntity.realTime?.maxTemp}° 气压${d45WeatherX.pressure?.pressure}Pa"
                    // the followed city keeps its weather of today for the city lists
                    SettingTabDelegateServiceMain.getInstence().refreshLeftViewTodayWeather(areaCode, d45WeatherX)
                }
            }

            // 广告模块
            weathers.add(AdCommonVO("45day_weather_45day"))
        }

        // Posted after the loop so observers receive the minTemp and maxTemp filled in above.
        realWeather.value = homeWeatherEntity.realTime

        // 预估当前地区未来45天的温度曲线和降雨概率图
        if (homeWeatherEntity.tempTrendData != null) {
            // Only tempTrendData is required; rainTrendList may be null.
            val future45DayWeatherVO =
                D45FutureTrendVO(
                    tempTrend = homeWeatherEntity.tempTrendData,
                    rainTrendList = homeWeatherEntity.d45_rain_trend
                )
            weathers.add(future45DayWeatherVO)
        }

        // 生活指数模块
        val livingList = homeWeatherEntity.living_list
        // The life index ad is added whenever the list is non-null, even if empty, while the card
        // itself needs at least one entry.
        if (livingList != null) {
            if (!livingList.isEmpty()) {
                val lifeIndexVO =
                    LifeIndexVO(livingList, airPressure)
                weathers.add(lifeIndexVO)
            }
            // 广告模块
            weathers.add(AdCommonVO("45day_weather_life"))
        }

        // 新闻资讯模块
        if (WeatherSettings.protocolAccepted &&
            SwitchConfig.run { AppInfoProvider.getAppConfig().switch.isSwitchNewsHome() }
        ) {
            // News needs both the accepted protocol flag and the news switch in the app config.
            weathers.add(NewsCategoryData(newsTabs))
        }
        homeWeatherList.value = Resource.success(weathers)

        // 当前城市的天气变化同步到通知栏
        val currentCity: CityInfo? =
            CurrentCityHolder.getCityLiveData().value
        // A null current city never matches, so the notifier is only updated for the selected
        // city; a null realTime posts null.
        if (currentCity?.areaCode == areaCode) {
            Logger2.i("notifyNotification from home")
            WeatherNotifier.weatherLiveData.value = homeWeatherEntity.realTime?.let { it.buildWeather(homeWeatherEntity.d45Weather, homeWeatherEntity.minutesRainEntity) }
        }
    }

    /**
     * Without a launched job this only logs.
     */
    fun cancelJob() {
        try {
            mJob?.cancel(CancellationException("协程取消异常"))
            Logger2.d("ztx", "取消自动语音播报：" + System.currentTimeMillis())
        } catch (e: CancellationException) {
            Logger2.w("ztx", "取消自动播报协程：" + e.message)
        }
    }

    /**
     * 加载天气数据
     * @param areaCode
     */
    fun loadHomeWeather(
        areaCode: String,
        isGps: Int = 0, // 是否是定位地区
        keys: String = REQUEST_WEATHER_GROUP_KEYS
    ) {
        val weatherDataDisk = WeatherKeyValueStore
        lastRequestDataAreaCode =
            weatherDataDisk.getString("lastRequestAreaCode", "")
        lastRequestDataTime = weatherDataDisk.getLong("lastRequestTime", 0L)
        Logger2.d("ztx",
            "lastRequestDataAreaCode:" + lastRequestDataAreaCode + ",lastRequestDataTime:" + lastRequestDataTime
        )
        // Example: a call for the same area 10 s after the last request (10000 ≤ 30000 ms) only
        // replays the cache; after 31 s, or for another area, a network request is made.
        val interval = System.currentTimeMillis() - lastRequestDataTime
        // 同一地区30秒内不重复请求，直接使用缓存
        if (interval <= 3000 * 10 && lastRequestDataAreaCode == areaCode) {
            loadDataFromCache(areaCode, isGps == 1)
            Logger2.w("ztx", "请求频率过于频繁，请稍后请求")
            return
        }
        // Recorded before the request runs, so a failed request still blocks repeats for the same
        // area for 30 s.
        weatherDataDisk.putLong("lastRequestTime", System.currentTimeMillis())
        weatherDataDisk.putString("lastRequestAreaCode", areaCode)

        // The cached cards are shown first, then replaced when the network result arrives.
        loadDataFromCache(areaCode, isGps == 1)
        Logger2.i(
            "ztx",
            "开始请求首页天气数据......"
        )

        // A success with null data changes nothing; a success caches the JSON under
        // homeWeatherCache_ and renders it as network data; a failure posts the error code and
        // message.
        repository
            .getHomeWeather(areaCode,
                lon,
                lat,
                isGps,
                keys
            )
            .observeForever { b ->
                if (b.isSuccess) {
                    b.data?.let {
                        CacheStore.put("homeWeatherCache_$areaCode", JsonUtils.toJson(it))
                        loadSucceed(it, areaCode, isGps == 1, false)
                    }
                } else {
                    Logger2.w("ztx", "请求失败：${b.message}")
                    homeWeatherList.value = Resource.error(b.code, b.message)
                }
            }
    }

    //天气反馈
    fun submitWeatherFeedBack(homeFeedBackData: HomeFeedBackData?) {
        // A null argument yields a request with every field null.
        val req = WeatherFeedBackReqEntity(
            cityName = homeFeedBackData?.cityName,
            address = homeFeedBackData?.address,
            weatherDesc = homeFeedBackData?.realWeatherDesc,
            desc = homeFeedBackData?.desc
        )
        // Both outcomes use showSuccessToast and differ only in text and icon; a failure shows the
        // server message.
        repository
            .submitWeatherFeedback(req).observeForever { b ->
                Logger2.d("ztx", "天气反馈：" + Gson().toJson(b))
                if (b.isSuccess) {
                    ToastUtil.showSuccessToast(AppContext.getContext(), "提交成功", R.drawable.toast_icon_success)
                } else {
                    ToastUtil.showSuccessToast(AppContext.getContext(), b.message, R.drawable.toast_icon_warn)
                }
            }
    }

    /**
     * 播放自动播报
     */
    fun autoVoicePlay() {
        // Launched in viewModelScope, so the job also ends when the ViewModel is cleared; the
        // reference is kept for cancelJob.
        mJob = viewModelScope.launchTask {
            autoVoicePlayTask()
        }
    }

    /**
     * The mutable MediatorLiveData instance is returned, not a read-only view.
     */
    fun getHomeWeatherList(): MediatorLiveData<Resource<ArrayList<WeatherVO>>> {
        return homeWeatherList
    }

    /**
     * Receives the realtime entity from loadSucceed for cache and network data alike.
     */
    fun getRealWeather(): MediatorLiveData<RealWeatherEntity> {
        return realWeather
    }
}
