package com.quavemex.common.data.biz

import androidx.annotation.Keep
import java.io.Serializable

/** A news channel: its code, its title and the news source that serves it. */
@Keep
data class NewsChannel(var tabCode: String = "", var tabName: String = "", var source: String = "") : Serializable
