package com.quavemex.common.data

import androidx.annotation.Keep

/** Real-time card: the city's real-time weather and its alerts. */
@Keep
data class RealWeatherVO(var realTime: RealWeatherEntity? = null, var alert: List<AlertEntity>? = null) : WeatherVO

/** Minute-level precipitation card. */
@Keep
data class MinuteRainVO(var minutesRainEntity: MinutesRainEntity? = null) : WeatherVO

/** 24-hour card; realTime fills the current hour and the sunrise and sunset. */
@Keep
data class Hour24WeatherVO(var h24_weather: ArrayList<HourEntity>? = null, var realTime: RealWeatherEntity? = null) : WeatherVO

/** 45-day card. */
@Keep
data class D45WeatherVO(var d45Weather: List<D45WeatherX>? = null, var isAtNight: Boolean? = null) : WeatherVO

/** Temperature and rain trend of the 45 days ahead. */
@Keep
data class D45FutureTrendVO(var tempTrend: WeatherTempTrendData? = null, var rainTrendList: List<Double>? = null) : WeatherVO

/** Life indices; todayWeather is the line shown above them (sky, range, pressure). */
@Keep
data class LifeIndexVO(var living_list: ArrayList<LifeIndexEntity>? = null, var todayWeather: String = "") : WeatherVO

/** Ad rows, one per layout; adPosition names the ad place. */
@Keep
data class AdCommonVO(var adPosition: String? = null) : WeatherVO

@Keep
data class AdCommonDetialVO(var adPosition: String? = null) : WeatherVO

@Keep
data class AdCommonDetial2VO(var adPosition: String? = null) : WeatherVO

/** Detail card of the real-time and day pages. */
@Keep
data class WeatherDetailVO(var realTime: RealWeatherEntity? = null, var d45Weather: List<D45WeatherX>? = null) : WeatherVO

/** Air quality card of the real-time page. */
@Keep
data class RealAqiVO(var real_aqi: RealAqi? = null) : WeatherVO
