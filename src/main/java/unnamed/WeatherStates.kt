package unnamed

import com.comm.res.R
import com.quavemex.common.data.HomeFeedBackData

/**
 * <p>
 * 首页天气反馈中可选的天气状态
 */
val weatherStates = listOf<HomeFeedBackData>(
    HomeFeedBackData(R.drawable.weather_state_qingtian_day,"晴",false),
    HomeFeedBackData(R.drawable.weather_state_duoyun_day,"多云",false),
    HomeFeedBackData(R.drawable.weather_state_yin,"阴",false),
    HomeFeedBackData(R.drawable.weather_state_xiaoyu,"雨",false),
    HomeFeedBackData(R.drawable.weather_state_leizhenyu,"雷阵雨",false),
    HomeFeedBackData(R.drawable.weather_state_xiaoxue,"雪",false),
    HomeFeedBackData(R.drawable.weather_state_yujiaxue,"雨夹雪",false),
    HomeFeedBackData(R.drawable.weather_state_bingbao,"冰雹",false),
    HomeFeedBackData(R.drawable.weather_state_shachen,"沙尘",false),
    HomeFeedBackData(R.drawable.weather_state_wu,"雾", false),
    HomeFeedBackData(R.drawable.weather_state_wumai,"霾", false),

)
