/*
 * Fills RouterFacade at startup with path routes to activities, a scheme handler for the home tab,
 * the AppRouterService implementation and then the module routes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.component.webview.WebViewActivity
import com.quavemex.module.weather.graphic.GraphicActivity
import com.quavemex.weather.HostActivity

/**
 * The app's route table: the pages reached by path ("/app/web", "/app/main"), the deep link that
 * opens a home tab, the AppRouterService for the notification, and the MVP screens' ARouter routes.
 */
object AppConfigInit {

    @JvmStatic
    fun init() {
        RouterFacade.registerActivityRoute("/app/web", WebViewActivity::class.java)
        RouterFacade.registerActivityRoute("/app/main", HostActivity::class.java)
        RouterFacade.registerSchemeHandler("/app/main", MainTabLink::class.java)
        RouterFacade.registerRouter(AppRouterService::class.java, AppRouter())
        ModuleRoutes.init(AppContext.getApplication())
    }

    private class AppRouter : AppRouterService {
        /**
         * CLEAR_TOP with NEW_TASK brings an existing HostActivity forward and drops the screens
         * above it; the tab and origin travel as the extras "key_tab" and "key_form".
         */
        override fun getTabIntent(context: Context, tab: String, from: String): Intent =
            Intent(context, HostActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("key_tab", tab)
                .putExtra("key_form", from)

        /**
         * Same intent as getTabIntent, plus the payload under "key_data".
         */
        override fun getNoDataIntent(context: Context, tab: String, from: String, data: String): Intent =
            getTabIntent(context, tab, from).putExtra("key_data", data)

        /**
         * Opens GraphicActivity without clearing the stack; only the origin is passed.
         */
        override fun getMinuteRainIntent(context: Context, from: String): Intent =
            Intent(context, GraphicActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("key_form", from)
    }
}
