/*
 * Walks the home tips bar through four failing states in turn: no network, no location permission,
 * GPS off, and a device clock two hours off the server time. Each step fixes one state and taps
 * after a refresh, so the recorded taps show which check failed first at each stage. GPS is
 * disabled before the view exists. The server time is reset after the test because TimeChecker is
 * a shared singleton. Once every check passes, the bar hides and a further tap reports nothing.
 */
package com.comm.res.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.comm.res.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.TimeChecker;

/** The home tips bar shows the first failing system check and a tap goes to that check's fix. */
@RunWith(RobolectricTestRunner.class)
public class TipsViewTest {

    @After
    public void tearDown() {
        // Restores the shared TimeChecker so the skew set below does not reach other tests.
        TimeChecker.INSTANCE.setServerTime(0L);
    }

    @Test
    public void showsTheFirstFailingCheckAndRoutesItsTap() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        LocationManager location = app.getSystemService(LocationManager.class);
        // GPS starts disabled, so once network and permission pass, the gps check is the one left
        // failing.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        List<String> taps = new ArrayList<>();
        TipsView tips = new TipsView(app);
        tips.setOnErrorListener(new TipsView.OnErrorListener() {
            @Override public void onTimeError() { taps.add("time"); }
            @Override public void onGpsError() { taps.add("gps"); }
            @Override public void onLocationError() { taps.add("location"); }
            @Override public void onNetworkError() { taps.add("network"); }
        });
        TextView tip = tips.findViewById(R.id.tv_tip);

        // The connected network info is saved so it can be restored after the offline step.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tips.refreshTips();
        // With no active network the bar shows the offline tip, and the tap that follows reports
        // network.
        assertEquals(app.getString(R.string.comm_tips_unnetwork_cache), tip.getText().toString());
        tips.performClick();

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network is also given the INTERNET capability. The check needs this as well
        // as the restored NetworkInfo before the bar moves on to location.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        tips.refreshTips();
        tips.performClick();

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tips.refreshTips();
        tips.performClick();

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A server time two hours behind the device clock fails the time check.
        TimeChecker.INSTANCE.setServerTime(System.currentTimeMillis() - 2 * 3600 * 1000L);
        tips.refreshTips();
        assertEquals(app.getString(R.string.comm_tips_time), tip.getText().toString());
        tips.performClick();
        // One tap per stage, in the order the checks failed.
        assertEquals("[network, location, gps, time]", taps.toString());
        assertEquals(View.VISIBLE, tips.getVisibility());

        // With the server time matching the clock, every check passes: the bar goes GONE and the
        // extra tap adds no fifth entry.
        TimeChecker.INSTANCE.setServerTime(System.currentTimeMillis());
        tips.refreshTips();
        tips.performClick();
        assertEquals(View.GONE, tips.getVisibility());
        assertEquals(4, taps.size());
    }
}
