/*
 * Calls showPrivacyPolicy from a bare FragmentActivity, takes the intent it started, and builds
 * WebViewActivity from that intent. It then checks that the web view loaded the newest privacy URL
 * from ApiManager and that the action bar shows the title 隐私政策条款.
 */
package com.component.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.comm.res.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiManager;
import unnamed.PrivacyDialogHelper;

/**
 * The privacy-policy link goes through the "/app/web" route to the in-app browser, which shows
 * the page with the title it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPageRouteTest {

    @Test
    public void policyLinkOpensTheWebPageWithItsTitle() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        PrivacyDialogHelper.INSTANCE.showPrivacyPolicy(from);

        // The helper starts an activity, which the shadow records, so the route's target can be
        // read from the captured intent.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // Building from the captured intent passes on the extras the route set, so the URL and
        // title checks test what the route carried.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        WebView webView = page.findViewById(R.id.mWebView);
        assertEquals(ApiManager.INSTANCE.getPrivacyNewestUrl(), shadowOf(webView).getLastLoadedUrl());
        assertEquals("隐私政策条款", page.getSupportActionBar().getTitle().toString());
    }
}
