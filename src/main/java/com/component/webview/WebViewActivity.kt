/*
 * Shows one web page in a WebView under a back-arrow toolbar, opened through the companion's
 * startActivity with a title and URL passed as intent extras. The toolbar is built when the
 * content view is inflated, the WebView clients are attached in initView, and initData then reads
 * the extras and loads the page, so the toolbar must exist before initData runs. Page loads drive
 * a progress bar, link taps go to JsBridge or load in place, and Back walks the page history
 * before the screen closes.
 */
package com.component.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.comm.res.R
import com.component.webview.databinding.WebviewActivityBinding
import com.component.webview.jsbridge.JsBridge
import com.library.framework.ui.BaseActivity
import unnamed.ControlRegistry
import unnamed.PageTracker
import unnamed.ThemeAttrs
import unnamed.ThemeHelper
import unnamed.ToolbarHelper

class WebViewActivity : BaseActivity() {

    private lateinit var binding: WebviewActivityBinding
    private var url: String = ""
    /**
     * Title from the launching intent; when empty, the page's own title fills the toolbar, and its
     * text also decides whether page tracking runs.
     */
    private var mTitle: String = ""

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_URL = "key_url"
        fun startActivity(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_URL, url)
            context.startActivity(intent)
        }
    }

    private lateinit var toolbar: ToolbarHelper

    override fun setContentView() {
        binding = WebviewActivityBinding.inflate(layoutInflater)
        val rootView = binding.root
        // The title starts blank, so nothing shows until initData sets the passed title or the
        // page reports its own.
        toolbar = ToolbarHelper.Builder(rootView).setDecorFitsSystemWindows(false)
            .setLayoutRes(R.layout.base_title_layout_no_bg)
            .build(this)
            .setLightStatusBars(false)
            .setNavigationIconRes(R.drawable.common_icon_back_white)
            .setTitleCentered(true)
            .setTitle("")
            .setNavigationClickListener { finish() }

        toolbar.setToolbarBackgroundColor(ThemeAttrs.getThemeColor(this, R.attr.colorCard))
    }

    override fun initView() {
        val settings = binding.mWebView.settings
        settings.javaScriptEnabled = true
        binding.mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.mProgressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // A passed title takes priority: the page title is applied only when none was
                // given.
                if (mTitle.isEmpty()) {
                    toolbar.setTitle(title)
                }
            }
        }

        binding.mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.mProgressBar.visibility = View.INVISIBLE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.mProgressBar.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Every URL is consumed here and never handed to another app: URLs that JsBridge
                // supports go to its handler without loading, and all others load in this same
                // WebView.
                if (JsBridge.isSupported(url)) {
                    JsBridge.handler(view, url)
                    return true
                }
                view.loadUrl(url)
                return true
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // These literals must equal KEY_TITLE and KEY_URL used by startActivity, or both extras
        // read back as empty.
        mTitle = intent.getStringExtra("key_title") ?: ""
        url = intent.getStringExtra("key_url") ?: ""
        if (url.isNotEmpty()) {
            if (mTitle.isNotEmpty()) {
                toolbar.setTitle(mTitle)
            }
            binding.mWebView.loadUrl(url)
        } else {
            // With no URL there is nothing to show, so the screen closes at once.
            finish();
        }
    }

    override fun isLight(): Boolean {
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }

    override fun onBackPressed() {
        // Back steps through the WebView history first, and the screen closes only from the first
        // page.
        if (binding.mWebView.canGoBack()) {
            binding.mWebView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mWebView.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mWebView.onPause()
        // Page tracking only applies to the AQI page
        if (TextUtils.equals(getString(R.string.aqi_index), mTitle)) {
            PageTracker.onPagePause()
        }

    }

    override fun onResume() {
        super.onResume()
        binding.mWebView.onResume()
        // Tracking is chosen by exact text match between mTitle and the aqi_index string, so a
        // differently worded title skips it.
        if (TextUtils.equals(getString(R.string.aqi_index), mTitle)) {
            PageTracker.onPageResume()
        }
    }


}
