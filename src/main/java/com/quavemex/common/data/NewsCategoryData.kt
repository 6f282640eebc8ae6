package com.quavemex.common.data

import androidx.annotation.Keep
import com.quavemex.common.data.biz.NewsChannel

/** The news channels shown under the home weather. */
@Keep
data class NewsCategoryData(var tabs: List<NewsChannel>? = null) : WeatherVO

/** The channels of the home news card, as the news server last gave them. */
val newsTabs: ArrayList<NewsChannel> = arrayListOf()
