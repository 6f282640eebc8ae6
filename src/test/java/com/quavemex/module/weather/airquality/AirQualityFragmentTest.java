/*
 * Places AirQualityFragment in a plain AppCompatActivity with the singleton CurrentCity set to
 * Beijing, then waits until its card list has come from the server. The tests then check the AQI
 * card and its pollutant link, reopen the health advice dialog after a recreation, and end a
 * pull-to-refresh with the server stopped. showTab stores the controller and host fields that the
 * tests later use for recorded intents and recreation, so each test calls it first.
 */
package com.quavemex.module.weather.airquality;

import static server.AppOnStandInServer.await;
import static server.AppOnStandInServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.res.R;
import com.component.webview.WebViewActivity;
import com.quavemex.common.data.CurrentCity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.AppOnStandInServer;

import unnamed.WeatherResourceMapper;

/** The air-quality tab shows the current city's AQI cards from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityFragmentTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    @Before
    public void setUp() {
        // Set before the fragment exists; the toolbar title checked later must match this name.
        CurrentCity.INSTANCE.setAreaCode("101010100");
        CurrentCity.INSTANCE.setCityName("北京");
        CurrentCity.INSTANCE.setLocationCity(false);
    }

    /**
     * Both are null until showTab runs; recreation and the recorded intents go through them.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity host;

    /** The tab in a window, once its cards have come from the server. */
    private AirQualityFragment showTab() throws InterruptedException {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme goes on before setup, because setup runs onCreate and AppCompat views need an
        // AppCompat theme at inflation.
        controller.get().setTheme(R.style.WeatherTheme);
        host = controller.setup().get();
        AirQualityFragment fragment = new AirQualityFragment();
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.mRecyclerView);
        // The adapter is null until it is set, and more than three items shows that the server's
        // cards have been added.
        await("air cards", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        return fragment;
    }

    @Test
    public void showsTheCitysAirQuality() throws Exception {
        AirQualityFragment fragment = showTab();
        RecyclerView list = fragment.requireView().findViewById(R.id.mRecyclerView);
        // Laying the list out makes findViewHolderForAdapterPosition return a holder instead of
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);
        assertEquals("北京", ((Toolbar) fragment.requireView().findViewById(R.id.toolbar)).getTitle().toString());
        View aqiCard = list.findViewHolderForAdapterPosition(0).itemView;
        // parseInt throws if the text is not a whole number, which fails the test.
        int aqi = Integer.parseInt(((TextView) aqiCard.findViewById(R.id.tv_aqi_number)).getText().toString());
        assertTrue(aqi > 0);
        // The grade text is derived by the app's mapper from the shown number, so the check holds
        // whatever AQI the server sends.
        assertEquals(WeatherResourceMapper.INSTANCE.getAqiLevelText(aqi),
                ((TextView) aqiCard.findViewById(R.id.tv_kongqi_grade)).getText().toString());

        // a pollutant opens its explanation page under its name
        aqiCard.findViewById(R.id.air_target0).performClick();
        // getNextStartedActivity takes the intent that the click recorded on the host.
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("细颗粒物 PM2.5", page.getStringExtra("key_title"));
    }

    @Test
    public void aHealthTileTappedOpensItsAdvice() throws Exception {
        AirQualityFragment fragment = showTab();
        RecyclerView list = fragment.requireView().findViewById(R.id.mRecyclerView);
        int health = 0;
        while (list.getAdapter().getItemViewType(health) != AirQualityFragment.TYPE_AIR_HEALTH_LIVE) health++;
        list.scrollToPosition(health);
        // Idling the main looper lets the scroll's layout run, so the holder at that position
        // exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        tap(list.findViewHolderForAdapterPosition(health).itemView.findViewById(R.id.ll_healthy1));
        // The dialog is found by its tag in the fragment's child manager, not in the activity's
        // manager.
        DialogFragment advice = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("healthLiving");
        assertEquals("晨练: ", ((TextView) advice.requireView().findViewById(R.id.dialog_name)).getText().toString());

        // the open advice comes back after a rotation
        Fragment tab = controller.recreate().get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        advice = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("healthLiving");
        assertEquals("晨练: ", ((TextView) advice.requireView().findViewById(R.id.dialog_name)).getText().toString());
    }

    @Test
    public void aPullWhileTheServerIsDownEndsTheRefresh() throws Exception {
        AirQualityFragment fragment = showTab();
        SmartRefreshLayout pull = fragment.requireView().findViewById(R.id.mSmartRefreshLayout);
        // Stopped only after the first load, so only the refresh request fails.
        app.server.stop();

        // autoRefresh returns true when it started a refresh.
        assertTrue(pull.autoRefresh());
        await("the refresh ended", () -> {
            // Each poll moves the main looper's clock on by 100 ms, so delayed callbacks can run
            // and end the refresh.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pull.getState() == RefreshState.None;
        });
    }
}
