/*
 * Builds the ordered card list for one forecast day and, separately, feeds hourly forecasts into
 * hourly24List. loadDayWeatherData is synchronous. It takes a real-time entity, or derives one
 * from the day's averages, then appends a detail card, a 24-hour card and a life-index card, each
 * followed by its ad entry. When real-time data is given, it writes that data into the caller's
 * d45Entity, so the change is still visible after the call returns. loadHourly asks the repository
 * for a LiveData and copies every emission into hourly24List.
 */
package com.quavemex.module.weather.liveweather.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.quavemex.common.data.AdCommonDetial2VO
import com.quavemex.common.data.AdCommonDetialVO
import com.quavemex.common.data.AdCommonVO
import com.quavemex.common.data.D45WeatherX
import com.quavemex.common.data.Hour24WeatherVO
import com.quavemex.common.data.HourEntity
import com.quavemex.common.data.LifeIndexEntity
import com.quavemex.common.data.LifeIndexVO
import com.quavemex.common.data.RealWeatherEntity
import com.quavemex.common.data.WeatherDetailVO
import com.quavemex.common.data.WeatherVO
import kotlin.math.roundToInt
import unnamed.WeatherRepositoryFacade
import unnamed.WeatherResourceMapper

class DayFragmentViewModel(): ViewModel() {
    private val repository by lazy {
        WeatherRepositoryFacade()
    }
    /**
     * Receives the data of every emission from loadHourly, whether that emission succeeded or not.
     */
    val hourly24List = MediatorLiveData<ArrayList<HourEntity>>()

    /**
     * 加载指定日期的天气数据
     * @param d45Entity 天气实体
     * @param h24List 24小时预报
     * @param lifeEntity 生活指数
     * @param realTimeExtra 实时天气数据（可选）
     */
    fun loadDayWeatherData(
        d45Entity: D45WeatherX,
        h24List: ArrayList<HourEntity>?,
        lifeEntity: ArrayList<LifeIndexEntity>?,
        realTimeExtra: RealWeatherEntity? = null
    ) : ArrayList<WeatherVO> {
        val dataList = ArrayList<WeatherVO>()
        // With real-time data this is that same object; otherwise the fields come from the day's
        // figures, and each missing number becomes 0.0 and each missing min/max becomes an empty
        // string.
        val entity: RealWeatherEntity = realTimeExtra ?: RealWeatherEntity().apply {
            // 没有实时数据时，用 D45WeatherX 的数据构造 RealWeatherEntity
            this.humidity = d45Entity.humidity?.avg?.toDouble() ?: 0.0
            this.pressure = d45Entity.pressure?.avg?.toDouble() ?: 0.0
            this.temp = d45Entity.temp?.avg?.toDouble() ?: 0.0
            this.minTemp = d45Entity.temp?.min?.toString() ?: ""
            this.maxTemp = d45Entity.temp?.max?.toString() ?: ""
            this.aqi = d45Entity.aqi?.avg?.toDouble() ?: 0.0
            this.aqiDetail = d45Entity.aqi?.advice
            this.aqiDesc = d45Entity.aqi?.advice // 借用 advice 作为描述
            this.isNight = WeatherResourceMapper.isDarkMode()
            // The skycon and visibility fields pick the night or day value from isDarkMode, for
            // example the night visibility when it returns true.
            val currentSkycon = if (this.isNight) d45Entity.skycon?.night else d45Entity.skycon?.day
            this.skycon = currentSkycon
            this.visibility = if (this.isNight) d45Entity.visibility?.night?.toDouble() ?: 0.0 else d45Entity.visibility?.day?.toDouble() ?: 0.0
            this.windSpeed = d45Entity.wind?.level?.toDouble() ?: 0.0
            this.windDirection = d45Entity.wind?.direction
        }

        // 如果有实时数据输入，用实时数据覆盖粗略数据
        if (realTimeExtra != null) {
            // These writes change the caller's d45Entity. The detail card below then shows
            // real-time wind, humidity and pressure, and it also shows real-time day visibility,
            // but only when that visibility is above 0.0.
            d45Entity.wind?.level = realTimeExtra.windSpeed.toString()
            realTimeExtra.windDirection?.let { d45Entity.wind?.direction = it.toString() }
            d45Entity.humidity?.avg = realTimeExtra.humidity.toFloat()
            d45Entity.pressure?.avg = realTimeExtra.pressure.toFloat()
            if(realTimeExtra.visibility > 0.0) {
                d45Entity.visibility?.day = realTimeExtra.visibility.toFloat()
            }
        }

        with(dataList) {
            // 天气详情（风向、湿度等）
            if (arrayListOf(d45Entity).isNotEmpty()) {
                // arrayListOf with one element is never empty, so the detail card and its ad entry
                // are always the first two rows.
                add(WeatherDetailVO(entity, arrayListOf(d45Entity)))
                add(AdCommonVO("45day_edweather_info"))
            }

            // 24小时预报
            if (!h24List.isNullOrEmpty()) {
                add(Hour24WeatherVO(h24List))
                add(AdCommonDetialVO("45day_edweather_24H"))
            }

            // 生活指数
            if (!lifeEntity.isNullOrEmpty()) {
                // Temperatures are rounded to whole degrees, so a min of 12.6 and a max of 19.5
                // give "13~20°". When temp is null, both ends show "-".
                val pressureStr = "${WeatherResourceMapper.getSkyconText(d45Entity.skycon?.day)} ${d45Entity.temp?.min?.roundToInt() ?: "-"}~${d45Entity.temp?.max?.roundToInt() ?: "-"}° 气压${d45Entity.pressure?.pressure}Pa"
                add(LifeIndexVO(lifeEntity, pressureStr))
                add(AdCommonDetial2VO("45day_edweather_life"))
            }
        }

        // The list can be as short as two rows when the hourly and life-index inputs are null or
        // empty.
        return dataList


    }

    fun loadHourly(areaCode: String, timeStamp: Long) {
        // Each call starts a new request and adds a new observer, so the latest emission
        // overwrites hourly24List.
        val liveData = repository.getHourlyForecast(areaCode = areaCode, timeStamp = timeStamp.toString())
        liveData.observeForever {
            if (it.isSuccess()) {
                hourly24List.value = it.data
            } else {
                hourly24List.value =it.data
            }
        }
    }
}
