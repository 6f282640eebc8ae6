package com.quavemex.common.data.biz

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Times are strings in seconds and need parsing; start_hot_time and weather_data_source are
 * non-null, the rest nullable.
 */
@Keep
data class GlobalConfig(
    //广告配置刷新时间 单位s
    val config_refesh_time: String? = "180",
    //天气配置刷新时间 单位s
    val weather_refesh_time: String? = "300",
    //广告异常 单位s  多长时间不更新就认为是过期
    val ad_expire_time: String? = "60",
    //热启动多长时间。单位秒  默认30秒
    val start_hot_time: String = "30",
    //小部件每隔多少天更新一次默认 1天
    val widgets_interval_day: String? = "1",
    //广告展示超时时间，单位s
    val ad_refesh_time: String? = "30",
    //app开发者邮箱
    val app_email: String? = "",
    //我的页面-关于我们-用户服务协议和隐私政策
    val weather_website: String? = "",
    //开机广告高 /屏幕高 *100
    val app_start_step_rate: Int? = 100,
    //1 高德  2华为
    val weather_data_source: String = ""
) : Serializable
