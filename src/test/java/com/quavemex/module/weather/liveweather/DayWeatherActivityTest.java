/*
 * Tests DayWeatherActivity, which pages through the 45-day forecast. setUp makes Guangzhou the
 * current city and stores it as a followed city. open() launches the activity through
 * DayWeatherActivity.Companion.start, so the test gets the real intent, and builds the activity
 * from that intent. forecastDay() turns a forecast index into the start of that day in Beijing
 * time. The tests then wait on the view model's 45 days and on laid-out pager pages to check the
 * chosen day, the video lock on far days and the error page after the server stops.
 */
package com.quavemex.module.weather.liveweather;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.res.R;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.data.CurrentCity;
import com.quavemex.common.data.D45WeatherX;
import com.quavemex.common.db.WeatherDatabase;
import com.quavemex.module.weather.liveweather.vm.DayWeatherViewModel;
import com.quavemex.weather.HostActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import server.AppOnStandInServer;
import unnamed.AdSdkManager;
import unnamed.AppContext;
import unnamed.WeatherSettings;

/**
 * A day of the 45-day forecast opens on its own page and shows that day's weather; far
 * days wait for the video step.
 */
@RunWith(RobolectricTestRunner.class)
public class DayWeatherActivityTest {
    /**
     * One day in milliseconds; CST is the eight-hour offset of Beijing time from UTC.
     */
    private static final long DAY = 86_400_000L;
    private static final long CST = 8 * 3_600_000L;

    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    @Before
    public void setUp() {
        CurrentCity.INSTANCE.setAreaCode("101280101");
        CurrentCity.INSTANCE.setCityName("广州");
        CurrentCity.INSTANCE.setLocationCity(false);
        // the current city is always a followed one
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101280101");
        city.setCityName("广州");
        // Stores the city as followed, as the app always has the current city among them.
        WeatherDatabase.getInstance(AppContext.getContext()).weatherDao().insert(city);
    }

    @After
    public void tearDown() {
        // Resets the ad manager's formal flag after each test.
        AdSdkManager.INSTANCE.setFormal(false);
    }

    /** The start of the forecast's day at this index: it starts today (Beijing time). */
    private static long forecastDay(int index) {
        // Shifts to Beijing time, floors to whole days, shifts back, then adds index days. E.g.
        // now = 1 d 20 h UTC: + 8 h = 2 d 4 h, floored to 2 d, − 8 h = 1 d 16 h UTC, which is
        // Beijing midnight.
        return Math.floorDiv(System.currentTimeMillis() + CST, DAY) * DAY - CST + index * DAY;
    }

    /**
     * Holds only the most recently opened activity's controller.
     */
    private ActivityController<DayWeatherActivity> controller;

    private DayWeatherActivity open(long day) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DayWeatherActivity.Companion.start(from, day);
        // The intent recorded by start() carries the day, so the built activity gets the same
        // extras.
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        controller = Robolectric.buildActivity(DayWeatherActivity.class, started);
        controller.get().setTheme(R.style.WeatherTheme);
        return controller.setup().get();
    }

    @Test
    public void opensOnTheTappedDay() throws Exception {
        // the day after tomorrow is the forecast's third day
        long dayAfterTomorrow = forecastDay(2);
        DayWeatherActivity activity = open(dayAfterTomorrow);

        DayWeatherViewModel model = new ViewModelProvider(activity).get(DayWeatherViewModel.class);
        // Index 44 is the last of the 45 days, so a value there means the forecast has loaded.
        await("45 days", () -> model.getD45(44) != null);
        ViewPager2 pager = activity.findViewById(R.id.mViewPager);
        assertEquals(2, pager.getCurrentItem());
        D45WeatherX day = model.getD45(2);
        assertEquals(dayAfterTomorrow, day.getDate());

        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Each poll lays out the pager's list and then the page's card list, because pages and
        // cards bind only after layout; it returns false until page 2's first card exists.
        await("the day's card", () -> {
            pages.measure(0, 0);
            pages.layout(0, 0, 1000, 8000);
            RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(2);
            RecyclerView cards = page == null ? null : page.itemView.findViewById(R.id.live_recycler_view);
            if (cards == null || cards.getAdapter().getItemCount() == 0) return false;
            cards.measure(0, 0);
            cards.layout(0, 0, 1000, 8000);
            return cards.findViewHolderForAdapterPosition(0) != null;
        });
        RecyclerView cards = pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.live_recycler_view);
        View detail = cards.findViewHolderForAdapterPosition(0).itemView;
        // The card shows the day's minimum and maximum rounded to whole degrees.
        assertEquals(String.valueOf(Math.round(day.getTemp().getMin())),
                ((TextView) detail.findViewById(R.id.tv_min_temperature)).getText().toString());
        assertEquals(String.valueOf(Math.round(day.getTemp().getMax())),
                ((TextView) detail.findViewById(R.id.tv_max_temperature)).getText().toString());
    }

    /** Once the app has started with consent, days more than three whole days ahead stay behind the video gate. */
    @Test
    public void aFarDayOpensOnlyThroughTheVideoStep() throws Exception {
        WeatherSettings.INSTANCE.acceptProtocol();
        // Setting up HostActivity after consent counts as the app having started, which turns the
        // video gate on.
        Robolectric.buildActivity(HostActivity.class).setup();
        DayWeatherActivity activity = open(forecastDay(4));

        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.mViewPager)).getChildAt(0);
        await("the far day's page", () -> {
            pages.measure(0, 0);
            pages.layout(0, 0, 1000, 8000);
            return pages.findViewHolderForAdapterPosition(4) != null;
        });
        View page = pages.findViewHolderForAdapterPosition(4).itemView;
        // A locked day keeps its cards invisible rather than gone, under the lock view.
        await("the day shown behind its lock", () -> page.findViewById(R.id.live_recycler_view).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.layLockView).getVisibility());

        // no ad comes: the app opens the day anyway
        page.findViewById(R.id.watch_movie).performClick();
        // Idling runs the fallback the tap posted when no ad arrives.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.findViewById(R.id.layLockView).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.live_recycler_view).getVisibility());
    }

    @Test
    public void aDayKeepsItsErrorPageAfterAnotherDayOpenedOverItIsClosed() throws Exception {
        // The second day opens over the first; destroying the controller closes only the second.
        DayWeatherActivity first = open(forecastDay(1));
        await("45 days", () -> new ViewModelProvider(first).get(DayWeatherViewModel.class).getD45(44) != null);
        DayWeatherActivity second = open(forecastDay(2));
        await("the second day's 45 days", () -> new ViewModelProvider(second).get(DayWeatherViewModel.class).getD45(44) != null);
        controller.pause().stop().destroy();
        // With the server stopped, the first activity's next refresh fails.
        app.server.stop();

        SmartRefreshLayout pull = first.findViewById(R.id.pull_refresh);
        // autoRefresh() returns true when it started a refresh.
        assertTrue(pull.autoRefresh());
        await("the request error page", () -> {
            // Each poll advances the looper 100 ms so the failed request can finish and show its
            // page.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The retry view exists only on the error page.
            return first.findViewById(R.id.tv_empty_retry) != null;
        });
    }
}
