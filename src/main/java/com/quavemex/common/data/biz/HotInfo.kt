package com.quavemex.common.data.biz

import androidx.annotation.Keep
import java.io.Serializable

/** One news item; icons holds image URLs separated by spaces. An ad row has styleType 99 and an adPosition. */
@Keep
data class HotInfo(
    var url: String = "",
    var icons: String = "",
    var title: String? = null,
    var authorName: String? = null,
    var showTime: String? = null,
    var styleType: Int = 0,
    var adPosition: String = "",
) : Serializable
