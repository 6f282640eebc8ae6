/*
 * Holds nullable integer feature switches, both defaulting to 0; the companion's extension checks
 * read them.
 */
package com.quavemex.common.data.biz

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SwitchConfig(
    val switch_typhoon: Int? = 0,
    val switch_news_home: Int? = 0,
) : Serializable {
    companion object {
        /**
         * Only the value 1 counts as on; 0, null or any other number reads as off.
         */
        fun SwitchConfig.isSwitchTyphoon() = this.switch_typhoon == 1

        /**
         * 目前是控制首页，精选的开关
         */
        fun SwitchConfig.isSwitchNewsHome() = this.switch_news_home == 1
    }
}
