package com.component.webview.jsbridge

import android.webkit.WebView
import unnamed.RouterFacade

/**
 * Calls from a page to the app: a link whose scheme is the one given to [init] is not loaded as a
 * page but handed to the home screen as a deep link, the way push links reach it, e.g.
 * "weather://tq:6666/app/main?tab=tab_air" opens the air quality tab.
 */
object JsBridge {
    private var scheme = ""

    fun init(scheme: String) {
        this.scheme = scheme
    }

    fun isSupported(url: String): Boolean = scheme.isNotEmpty() && url.startsWith(scheme)

    fun handler(view: WebView, url: String) {
        RouterFacade.buildRequest("/app/main")
            .putExtra("key_action", "action_push")
            .putExtra("key_push_data", url)
            .start(view.context)
    }
}
