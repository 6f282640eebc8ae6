package unnamed

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.brivotra.settings.tab.OtherSettingActivity
import com.component.editcity.mvp.ui.activity.CityManagerActivity
import com.pelvivel.main.weather.main.activity.WeatherHomeActivity
import com.pelvivel.main.weather.service.EditCityServerDelegateImpl
import com.pelvivel.main.weather.service.HelperFeedbackServiceImpl
import com.pelvivel.main.weather.service.WeatherServerDelegateImpl
import com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.ui.activity.FortyFiveDaysDetailActivity
import com.component.webview.WebViewActivity
import com.weather.module_voice.mvp.ui.activity.VoicePlayDetailActivity

/**
 * The ARouter routes of the MVP screens and services (their @Route paths). ARouter finds its route
 * table by scanning the APK's dex files, which this host has none of, so the routes are registered
 * here at start: a screen or service is reached by path, a service also by its interface
 * (navigation(Class)), once it is listed in [ROUTES].
 */
object ModuleRoutes {
    private val ROUTES: Map<String, Class<*>> = mapOf(
        "/app/FortyFiveDaysDetailActivity" to FortyFiveDaysDetailActivity::class.java,
        "/main/editCityServerDelegate" to EditCityServerDelegateImpl::class.java,
        "/editModule/addCityActivity" to CityManagerActivity::class.java,
        "/main/PrivacySetting" to OtherSettingActivity::class.java,
        "/main/helperFeedbackService" to HelperFeedbackServiceImpl::class.java,
        "/main/MainActivity" to WeatherHomeActivity::class.java,
        "/voiceplaydetail/VoicePlayDetailActivity" to VoicePlayDetailActivity::class.java,
        "/webPage/webpagenew/webpageactivity" to WebViewActivity::class.java,
        "/main/weatherServerDelegate" to WeatherServerDelegateImpl::class.java,
    )

    @JvmStatic
    fun init(application: Application) {
        // ARouter's own services (its interceptor chain) are looked up by path during init
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        for ((path, target) in ROUTES) {
            val type = when {
                Activity::class.java.isAssignableFrom(target) -> RouteType.ACTIVITY
                IProvider::class.java.isAssignableFrom(target) -> RouteType.PROVIDER
                else -> RouteType.FRAGMENT
            }
            val meta = RouteMeta.build(type, target, path, path.split("/")[1], -1, Int.MIN_VALUE)
            LogisticsCenter.addRouteGroupDynamic(meta.group) { it[path] = meta }
            if (type == RouteType.PROVIDER) {
                target.interfaces.filter { IProvider::class.java.isAssignableFrom(it) }.forEach { providersIndex()[it.name] = meta }
            }
        }
        ARouter.init(application)
    }

    /** ARouter's index of services by interface name, which only its dex scan fills. */
    @Suppress("UNCHECKED_CAST")
    private fun providersIndex(): MutableMap<String, RouteMeta> =
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex")
            .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
}
