package com.component.webview.jsbridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

/**
 * Calls from a page to the app: a link whose scheme is the one given to [init] is not loaded as a
 * page but handed to the app as a view intent for this package.
 */
object JsBridge {
    private var scheme = ""

    fun init(scheme: String) {
        this.scheme = scheme
    }

    fun isSupported(url: String): Boolean = scheme.isNotEmpty() && url.startsWith(scheme)

    fun handler(view: WebView, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(view.context.packageName)
        try {
            view.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no screen of the app answers this call
        }
    }
}
