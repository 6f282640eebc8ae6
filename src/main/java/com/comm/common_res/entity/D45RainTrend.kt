package com.comm.common_res.entity

import androidx.annotation.Keep

/** The 45-day temperature trend in words: the days that cool down and the days that warm up. */
@Keep
data class D45RainTrend(var coolTip: String? = null, var heatTip: String? = null)
