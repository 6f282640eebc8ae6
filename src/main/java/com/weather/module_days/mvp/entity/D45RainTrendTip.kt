package com.weather.module_days.mvp.entity

import androidx.annotation.Keep
import com.comm.common_res.entity.D45RainTrend

/** The trend answer of the 45-day detail screen. */
@Keep
data class D45RainTrendTip(var tempTrendList: D45RainTrend? = null)
