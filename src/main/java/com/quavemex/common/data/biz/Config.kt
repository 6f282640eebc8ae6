/*
 * Groups global and switch settings; each falls back to its own all-default instance when not
 * supplied.
 */
package com.quavemex.common.data.biz

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Config(
    val global: GlobalConfig = GlobalConfig(),
    val switch: SwitchConfig = SwitchConfig(),
) : Serializable
