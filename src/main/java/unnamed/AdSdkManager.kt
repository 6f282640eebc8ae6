/*
 * Wraps MidasAdSdk: init builds an AdConfig from the channel, the debug flag and a map of network
 * keys to app IDs, then hands it to MidasAdSdk.init. The other methods forward ad-position calls
 * to that same SDK. init has no consent check, so it can run before the protocol is accepted. The
 * load paths read WeatherSettings.protocolAccepted on every call, so calls made before acceptance
 * are dropped, not queued, and the caller must repeat them afterwards. The formal flag held here
 * is separate from the one init passes to AdConfig.
 */
package unnamed

import android.app.Activity
import android.app.Application
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.business.utils.AdCloseUtils
import com.selnolix.componentbase.config.AdConfig
import com.selnolix.componentbase.http.callback.ConfigListener
import com.selnolix.componentbase.impl.IUnitaryListener
import com.selnolix.componentproxy.MidasAdSdk
import com.library.framework.ui.BaseActivity
import java.util.ArrayList
import java.util.HashMap

/**
 * Every load, preload and listener call below returns silently until WeatherSettings.protocolAccepted is
 * true, so no callback fires before consent.
 */
object AdSdkManager {
    /**
     * Only setFormal changes this. init sends its own value, derived from BaseActivity.isDEBUG(),
     * to AdConfig and leaves this field alone, so isFormal reports false until setFormal(true) is
     * called.
     */
    private var formal = false

    @JvmStatic
    fun init(application: Application) {
        MidasAdSdk.setInfoCollectMode(InfoCollectModeProvider.getInfoCollectMode())
        // Maps each network key to that network's app ID; the map is passed whole to
        // setEntrustInitMap.
        val entrustInitMap: MutableMap<String, String?> =
            HashMap()
        entrustInitMap["chuanshanjia"] = "YOUR_CHUANSHANJIA_APP_ID" // 穿山甲appId
        entrustInitMap["youlianghui"] = "YOUR_YOULIANGHUI_APP_ID" // 优量汇appId
        entrustInitMap["kuaishou"] = "YOUR_KUAISHOU_APP_ID" // 快手联盟appId
        //TODO 把你的tab 页面注册到AppScene
        val appSceneShowActivityList = ArrayList<Class<out Activity>>()
        // setIsFormal gets the inverse of the debug flag, so a debug build yields a non-formal
        // config. The scene activity list is still empty here, so no activity is registered.
        val adConfig = AdConfig.Build()
            .setAppId("YOUR_MIDAS_APP_ID") // 应用id，管理后台分配获取
            .setProductId("YOUR_MIDAS_PRODUCT_ID") // 产品id，管理后台分配获取
            .setChannel(ChannelUtils.getChannel(application)) // 渠道号
            .setIsFormal(!BaseActivity.isDEBUG()) // 是否是正式环境
            .setSplashBottomHeightDp(120) // 开屏底部广告View的高度dp
            .setEntrustInitMap(entrustInitMap)
            .setCompliance(true)
            .registerAppSceneActivityClassList(appSceneShowActivityList)
            .build()

        // 广告 sdk 核心类初始化
        MidasAdSdk.init(application, adConfig)
    }

    /**
     * 加载广告配置信息： 针对配置信息的集成
     *
     * @param adPositionId 广告位ID
     * @param configListener  数据结果监听
     */
    fun loadConfig(adPositionId: String, configListener: ConfigListener) {
        // When consent is missing, configListener gets no callback at all, neither a result nor an
        // error.
        if (!WeatherSettings.protocolAccepted) {
            return
        }
        MidasAdSdk.loadConfig(adPositionId, configListener)
    }

    /**
     * 广告加载入口方法
     *
     * @param adPositionId 广告位ID
     * @param absAdBusinessCallback 加载广告业务回调
     */
    fun loadAd(adPositionId: String, absAdBusinessCallback: AbsAdBusinessCallback) {
        if (!WeatherSettings.protocolAccepted) {
            return
        }
        MidasAdSdk.loadAd(adPositionId, absAdBusinessCallback)
    }

    /**
     * 预加载广告
     * @param adPositionId 广告位ID
     */
    fun preLoad(adPositionId: String) {
        if (!WeatherSettings.protocolAccepted) {
            return
        }
        MidasAdSdk.preLoad(adPositionId)
    }

    /**
     * 注册广告状态监听广播
     *
     * @param unitaryListener 广告状态监听
     */
    fun registerUnitaryListener(unitaryListener: IUnitaryListener) {
        if (!WeatherSettings.protocolAccepted) {
            return
        }
        MidasAdSdk.registerUnitaryListener(unitaryListener)
    }

    fun isFormal(): Boolean {
        return formal
    }

    fun reset() {

    }

    /**
     * 清除广告关闭接口
     */
    fun clearAdClose() {
        // Unlike the load methods, this runs without the consent check.
        AdCloseUtils.remove()
    }


    fun setFormal(formal: Boolean) {
        this.formal = formal
    }

}
