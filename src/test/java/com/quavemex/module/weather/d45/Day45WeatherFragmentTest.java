/*
 * Puts Day45WeatherFragment in a plain AppCompatActivity with CurrentCity set to Guangzhou. The
 * tests check the trend texts and month title, paging with the next button, and the page
 * indicator's bar sizes, which are recorded by drawing it on a Canvas subclass. They also check
 * the switch-city dialog's weather rows, that the dialog returns after recreation, and, inside
 * HostActivity, the lock that hides the tab until its video step. openTab stores the controller
 * that the recreation test needs, and tearDown sets AdSdkManager's formal flag back to false after
 * every test.
 */
package com.quavemex.module.weather.d45;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.res.R;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.data.CurrentCity;
import com.quavemex.common.db.WeatherDatabase;
import com.quavemex.module.weather.dialog.Day45SwitchCityDialog;
import com.quavemex.weather.HostActivity;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppOnStandInServer;
import unnamed.AdSdkManager;
import unnamed.AppContext;
import unnamed.AttentionCityDao;
import unnamed.DisplayUtils;
import unnamed.WeatherSettings;


/**
 * The 45-day tab shows the current city's 45 days in calendar pages and the trend texts, with
 * the page indicator under them; the tab waits for the video step.
 */
@RunWith(RobolectricTestRunner.class)
public class Day45WeatherFragmentTest {
    /**
     * Public because JUnit requires it.
     */
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    @Before
    public void setUp() {
        // Set before the fragment is created, so the tab loads this city.
        CurrentCity.INSTANCE.setAreaCode("101280101");
        CurrentCity.INSTANCE.setCityName("广州");
        CurrentCity.INSTANCE.setLocationCity(false);
    }

    @After
    public void tearDown() {
        // Puts AdSdkManager's formal flag back to false, so the next test starts from the same
        // value.
        AdSdkManager.INSTANCE.setFormal(false);
    }

    /**
     * Null until openTab runs; the recreation test uses it.
     */
    private ActivityController<AppCompatActivity> controller;

    private Day45WeatherFragment openTab() {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        AppCompatActivity host = controller.setup().get();
        Day45WeatherFragment fragment = new Day45WeatherFragment();
        // commitNow attaches synchronously, so requireView works on the returned fragment.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void showsTheCitysFortyFiveDays() throws Exception {
        Day45WeatherFragment fragment = openTab();

        TextView trend = fragment.requireView().findViewById(R.id.temperature_trend_desc);
        // The trend text gets this prefix only once the 45 days have loaded; the month and rain
        // texts are checked after it.
        await("45 days loaded", () -> trend.getText().toString().startsWith("未来天气温度"));
        TextView month = fragment.requireView().findViewById(R.id.tv_current_date);
        // The month must be four digits, 年, two digits and 月.
        assertTrue(month.getText().toString(), month.getText().toString().matches("\\d{4}年\\d{2}月"));
        assertTrue(((TextView) fragment.requireView().findViewById(R.id.rain_trend_desc)).getText().length() > 0);

        // 45 days (after up to six blanks) fill three pages of 21 cells; "next" stops at the last
        BannerViewPager<?> banner = fragment.requireView().findViewById(R.id.banner_view_pager);
        TextView next = fragment.requireView().findViewById(R.id.tv_next_page);
        IndicatorView indicator = fragment.requireView().findViewById(R.id.indicator_view);
        int checked = fragment.requireContext().getColor(R.color.color_45_indicator_checked);
        // Before any paging, the checked bar begins at x = 0, the first slot.
        assertEquals(0f, drawnBars(indicator).get(checked).left, 0f);
        // Only three pages exist, so the third click lands on the last page, leaving the item at 2
        // with next disabled.
        for (int i = 0; i < 3; i++) next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, banner.getCurrentItem());
        assertFalse(next.isEnabled());

        // the indicator's drawers measure three bars and draw the checked one wider
        int normal = DisplayUtils.Companion.dpToPx(4f), wide = DisplayUtils.Companion.dpToPx(6f), gap = DisplayUtils.Companion.dpToPx(5f);
        Map<Integer, RectF> bars = drawnBars(indicator);
        assertEquals(wide + 2 * (normal + gap), indicator.getMeasuredWidth());
        assertEquals(2f * (normal + gap), bars.get(checked).left, 0f);
        assertEquals(wide, bars.get(checked).width(), 0f);
    }

    /** Once the app has started with consent, the tab is locked until its video step runs. */
    @Test
    public void theTabOpensOnlyThroughTheVideoStep() {
        // Consent is given before HostActivity is built, so it starts down the consenting path.
        WeatherSettings.INSTANCE.acceptProtocol();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.findViewById(R.id.nav_day45_weather).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View lock = host.findViewById(R.id.rl_watch_video_lock);
        // While locked, the cover is visible and the tab's next-page button is hidden.
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.tv_next_page).getVisibility());

        // no ad comes: the app opens the tab anyway
        host.findViewById(R.id.iv_watch_video_unlock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, lock.getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_next_page).getVisibility());
    }

    /** Measures the indicator and draws it on a recording canvas: the last bar drawn in each colour. */
    private static Map<Integer, RectF> drawnBars(IndicatorView indicator) {
        // MeasureSpec.UNSPECIFIED is 0, so each spec means UNSPECIFIED with size 0 and lets the
        // indicator choose its own size.
        indicator.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Map<Integer, RectF> bars = new HashMap<>();
        // createBitmap throws if the measured width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(indicator.getMeasuredWidth(), indicator.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap) {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                // A copy is stored so that a later change to the passed rectangle does not alter
                // the recorded bar.
                bars.put(paint.getColor(), new RectF(rect));
            }
        });
        return bars;
    }

    @Test
    public void theSwitchCityRowsShowEachCitysWeather() throws Exception {
        WeatherDatabase db = WeatherDatabase.getInstance(AppContext.getContext());
        // Empties the table and follows only Guangzhou, so the dialog's first row must be that
        // city.
        db.getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101280101");
        city.setCityName("广州");
        db.weatherDao().insert(city);

        Day45WeatherFragment fragment = openTab();
        fragment.requireView().findViewById(R.id.iv_change_city).performClick();
        // The dialog is shown by a transaction under the tag "switch_city" in the tab's child
        // manager; idling lets it run.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("switch_city");
        RecyclerView rows = dialog.requireView().findViewById(R.id.weather_city_rv);
        // Each poll lays out the rows again, because the weather of each city arrives after the
        // dialog opens.
        await("the city's weather", () -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
            return row != null && text(row.itemView, R.id.tv_weather_section).matches("最高 -?\\d+°  最低 -?\\d+°")
                    && text(row.itemView, R.id.tv_weather_temperature).matches("-?\\d+");
        });
        assertEquals("广州", text(rows.getChildAt(0), R.id.tv_city_name));
    }

    @Test
    public void theOpenSwitchCityDialogComesBackAfterARotation() {
        openTab().requireView().findViewById(R.id.iv_change_city).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate rebuilds the activity, so the tab and its restored dialog are looked up through
        // the new fragment manager.
        controller.recreate();
        Fragment tab = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(tab.getChildFragmentManager().findFragmentByTag("switch_city") instanceof Day45SwitchCityDialog);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
