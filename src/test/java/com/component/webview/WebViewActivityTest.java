/*
 * Opens WebViewActivity through its companion startActivity and rebuilds it from the captured
 * intent. The shadow WebView's clients are then driven by hand, because the shadow loads no pages
 * and only records what it was asked to load. The tests cover a page title against the caller's
 * title, progress bar visibility, links loaded in place, a weather: link routed to the host's air
 * tab, back through page history, and closing when the address is empty.
 */
package com.component.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.comm.res.R;
import androidx.viewpager2.widget.ViewPager2;

import com.component.webview.jsbridge.JsBridge;
import com.quavemex.weather.HostActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import server.AppOnStandInServer;
import unnamed.WeatherSettings;


/** The in-app browser shows a page with its title and progress, keeps links inside, hands bridge calls to the app. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * The shadow WebView only records this address, so no page is ever fetched from it.
     */
    private static final String PAGE = "http://127.0.0.1:9/news/1.html";

    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    @Before
    public void setUp() {
        // The bridge gets the "weather:" prefix before each test; the link in the second test uses
        // that scheme.
        JsBridge.INSTANCE.init("weather:");
    }

    /**
     * Going through startActivity and the captured intent tests the same extras a real caller
     * would pass.
     */
    private static WebViewActivity open(String title, String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.Companion.startActivity(from, title, url);
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    @Test
    public void aPageOpenedWithoutTitleShowsItsOwnTitleAndProgress() {
        // An empty title leaves the action bar to the title the page reports.
        WebViewActivity page = open("", PAGE);
        WebView webView = page.findViewById(R.id.mWebView);
        ShadowWebView web = shadowOf(webView);
        ProgressBar progress = page.findViewById(R.id.mProgressBar);
        assertEquals(PAGE, web.getLastLoadedUrl());

        // The callbacks are fired in a real page's order: started, progress, title, finished.
        web.getWebViewClient().onPageStarted(webView, PAGE, null);
        web.getWebChromeClient().onProgressChanged(webView, 60);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(60, progress.getProgress());
        web.getWebChromeClient().onReceivedTitle(webView, "今日要闻");
        web.getWebViewClient().onPageFinished(webView, PAGE);

        assertEquals("今日要闻", page.getSupportActionBar().getTitle().toString());
        // After the page finishes, the bar is INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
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

        // The client returns true and loads the link itself, which is why the last loaded URL
        // becomes page 2.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:9/news/2.html"));
        assertEquals("http://127.0.0.1:9/news/2.html", web.getLastLoadedUrl());

        // a page's link to the air quality tab opens the home screen there, as a push link does
        WeatherSettings.INSTANCE.acceptProtocol();
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "weather://tq:6666/app/main?tab=tab_air"));
        // The last loaded URL stays at page 2, so the bridge link is handled by the app and not
        // loaded into the page.
        assertEquals("http://127.0.0.1:9/news/2.html", web.getLastLoadedUrl());
        HostActivity host = Robolectric.buildActivity(HostActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 3 of the home pager is the tab that tab_air selects.
        assertEquals(3, ((ViewPager2) host.findViewById(R.id.view_pager)).getCurrentItem());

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
        // An empty address finishes the activity during setup.
        assertTrue(open("用户协议", "").isFinishing());
    }
}
