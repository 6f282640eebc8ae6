// Stand-in for the speech model bean of the maker's OSS voice SDK (not served): the weather
// values the clip assembler turns into clip names. Temperatures and AQI are whole numbers as text.
package com.xiaoniuhy.oss.core.bean

class SpeechTransformModel(
    var areaCode: String,
    var isNight: Boolean,
    var skycon: String?,
    var minTemper: String?,
    var maxTemper: String?,
    var windDirection: String?,
    var windLevel: String?,
    var aqi: String?,
    var currentSkycon: String?,
    var currentTemper: String?,
    var isPosition: Boolean
)
