/*
 * Decides whether a return to the foreground should show the hot-start splash. init wires
 * ActivityStack to an AppForegroundListener, which calls handleHotStart with the duration it
 * receives. showHotSplash then requires a non-empty current area code and a duration longer than
 * the configured start_hot_time seconds. Before opening SplashHotActivity it may request location,
 * posts a hot event and refreshes the voice setting. The skip flag suppresses one such check.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.comm.regular.PermissionHelper
import com.galvania.location.LocationHandler
import com.quavemex.common.data.CurrentCity
import com.quavemex.module.weather.home.vm.WeatherViewModel
import com.quavemex.weather.SplashActivity
import com.quavemex.weather.SplashHotActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 应用热启动管理器，用于管理App的热启动逻辑
 * 功能：
 * 1. 注册应用前后台监听
 * 2. 处理热启动闪屏显示
 * 3. 管理位置信息获取
 * 4. 维护需要忽略的Activity列表
 */
object HotStartManager {

    /**
     * 初始化热启动管理器
     * 设置Activity栈管理和应用前后台监听
     */
    fun init() {
        // 初始化Activity栈管理器，使用当前Application作为参数
        ActivityStack.init(AppContextHolder.application)
        // 注册应用前后台状态监听器
        ActivityStack.addForegroundListener(AppForegroundListener())
    }

    /**
     * 未删除定位城市且已同意协议时，请求位置信息
     */
    fun clearLocationIfNeeded() {
        // 检查是否已删除定位城市, 已同意协议
        if (!WeatherKeyValueStore.getBoolean("delLocationCity", false)
            && PrivacyDialogHelper.hasAgreedPolicy()) {
            // 请求获取位置信息
            requestLocation()
        }
    }

    /**
     * 处理热启动闪屏显示
     * @param activity 当前Activity实例
     * @param during 时长（毫秒）
     */
    private fun showHotSplash(activity: Activity, during: Long) {
        // 检查区域编码是否为空，为空则直接返回
        if (CurrentCity.areaCode.isEmpty()) {
            // Nothing happens without a current city. Otherwise, a start_hot_time of 5 gives a
            // 5000 ms threshold, so a duration of 6000 shows the splash and a duration of 5000
            // does not.
            return
        }
        // 检查时长是否超过启动页热启动时间配置
        if (during > AppInfoProvider.getAppConfig().global.start_hot_time.toInt() * 1000) {
            // 按需请求位置信息
            clearLocationIfNeeded()
            // 发送热启动事件
            LiveEventBus.get<String>("key_hot").post("hot")
            // 更新语音天气信息
            WeatherViewModel.setVoiceEnabled(WeatherSettings.getVoiceWeather())

            // 启动热启动闪屏Activity
            activity.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }

    /**
     * 请求位置信息
     * 检查位置权限并启动位置获取服务
     */
    private fun requestLocation() {
        // 检查位置权限是否已授予
        val hasLocationPermission = PermissionHelper.isGranted(
            AppContextHolder.application.applicationContext,
            getLocationPermission()
        )
        // 如果已授予位置权限则启动位置服务
        if (hasLocationPermission) {
            // Location is started only when the permission is already granted; nothing requests it
            // here. Each fix is posted on the locationInfo bus channel.
            LocationHandler(AppContextHolder.context).startLocation { location: LocationInfo ->
                AppLogger.e("ztx", "AppMonitor 定位成功:$location")
                LiveEventBus.get<LocationInfo>("locationInfo").post(location)
            }
        }
    }

    // 是否跳过热启动闪屏的标志
    private var skipHotSplash = false

    /**
     * 检查是否需要跳过热启动闪屏的get方法
     */
    fun isSkipHotSplash(): Boolean = skipHotSplash

    /**
     * 不触发热启动闪屏的Activity类名列表
     */
    @JvmField
    val ignoredActivityNames = mutableListOf<String>().apply {
        // Both splash screens are listed, so a foreground return while one of them is on top does
        // not start another splash.
        add(SplashActivity::class.java.name)
        add(SplashHotActivity::class.java.name)
    }

    /**
     * 处理热启动逻辑
     * @param activity 当前Activity实例
     * @param during 时长（毫秒）
     */
    fun handleHotStart(activity: Activity, during: Long) {
        // 显示热启动闪屏
        showHotSplash(activity, during)
    }

    /**
     * 设置是否跳过热启动闪屏
     * @param skip 是否跳过
     */
    fun setSkipHotSplash(skip: Boolean) {
        this.skipHotSplash = skip
    }

    /**
     * 清除跳过热启动闪屏的标志
     */
    fun clearSkipHotSplash() {
        this.skipHotSplash = false
    }

    /**
     * 将跳过热启动闪屏的标志赋值为自身
     */
    fun resetSkipHotSplash() {
        this.skipHotSplash = this.skipHotSplash
    }
}
