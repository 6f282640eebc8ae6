package com.component.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.comm.res.R;
import com.component.webview.jsbridge.JsBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;


/** J30: the in-app browser shows a page with its title and progress, keeps links inside, hands bridge calls to the app. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String PAGE = "http://127.0.0.1:9/news/1.html";

    @Before
    public void setUp() {
        JsBridge.INSTANCE.init("weather:");
    }

    private static WebViewActivity open(String title, String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.Companion.startActivity(from, title, url);
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    @Test
    public void aPageOpenedWithoutTitleShowsItsOwnTitleAndProgress() {
        WebViewActivity page = open("", PAGE);
        WebView webView = page.findViewById(R.id.mWebView);
        ShadowWebView web = shadowOf(webView);
        ProgressBar progress = page.findViewById(R.id.mProgressBar);
        assertEquals(PAGE, web.getLastLoadedUrl());

        web.getWebViewClient().onPageStarted(webView, PAGE, null);
        web.getWebChromeClient().onProgressChanged(webView, 60);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(60, progress.getProgress());
        web.getWebChromeClient().onReceivedTitle(webView, "今日要闻");
        web.getWebViewClient().onPageFinished(webView, PAGE);

        assertEquals("今日要闻", page.getSupportActionBar().getTitle().toString());
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }

    @Test
    public void linksStayInsideAndBridgeCallsGoToTheApp() {
        WebViewActivity page = open("空气质量指数", PAGE);
        WebView webView = page.findViewById(R.id.mWebView);
        ShadowWebView web = shadowOf(webView);

        // the caller's title wins over the page's
        web.getWebChromeClient().onReceivedTitle(webView, "AQI");
        assertEquals("空气质量指数", page.getSupportActionBar().getTitle().toString());

        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:9/news/2.html"));
        assertEquals("http://127.0.0.1:9/news/2.html", web.getLastLoadedUrl());

        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "weather://share?id=7"));
        assertEquals("http://127.0.0.1:9/news/2.html", web.getLastLoadedUrl());
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("weather://share?id=7", call.getDataString());
        assertEquals(page.getPackageName(), call.getPackage());

        // back walks the page history before it leaves (the shadow web view keeps no history of its own)
        web.pushEntryToHistory(PAGE);
        web.pushEntryToHistory("http://127.0.0.1:9/news/2.html");
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutAnAddressThePageCloses() {
        assertTrue(open("用户协议", "").isFinishing());
    }
}
