package com.quavemex.module.weather.d45;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.res.R;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.data.CurrentCity;
import com.quavemex.common.db.WeatherDatabase;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppOnStandInServer;
import unnamed.AppContext;
import unnamed.AttentionCityDao;


/** J11: the 45-day tab shows the current city's 45 days in calendar pages and the trend texts. */
@RunWith(RobolectricTestRunner.class)
public class Day45WeatherFragmentTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    @Before
    public void setUp() {
        CurrentCity.INSTANCE.setAreaCode("101280101");
        CurrentCity.INSTANCE.setCityName("广州");
        CurrentCity.INSTANCE.setLocationCity(false);
    }

    private Day45WeatherFragment openTab() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        AppCompatActivity host = controller.setup().get();
        Day45WeatherFragment fragment = new Day45WeatherFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void showsTheCitysFortyFiveDays() throws Exception {
        Day45WeatherFragment fragment = openTab();

        TextView trend = fragment.requireView().findViewById(R.id.temperature_trend_desc);
        await("45 days loaded", () -> trend.getText().toString().startsWith("未来天气温度"));
        TextView month = fragment.requireView().findViewById(R.id.tv_current_date);
        assertTrue(month.getText().toString(), month.getText().toString().matches("\\d{4}年\\d{2}月"));
        assertTrue(((TextView) fragment.requireView().findViewById(R.id.rain_trend_desc)).getText().length() > 0);

        // 45 days (after up to six blanks) fill three pages of 21 cells; "next" stops at the last
        BannerViewPager<?> banner = fragment.requireView().findViewById(R.id.banner_view_pager);
        TextView next = fragment.requireView().findViewById(R.id.tv_next_page);
        for (int i = 0; i < 3; i++) next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, banner.getCurrentItem());
        assertFalse(next.isEnabled());
    }

    @Test
    public void theSwitchCityRowsShowEachCitysWeather() throws Exception {
        WeatherDatabase db = WeatherDatabase.getInstance(AppContext.getContext());
        db.getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101280101");
        city.setCityName("广州");
        db.weatherDao().insert(city);

        Day45WeatherFragment fragment = openTab();
        fragment.requireView().findViewById(R.id.iv_change_city).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("switch_city");
        RecyclerView rows = dialog.requireView().findViewById(R.id.weather_city_rv);
        await("the city's weather", () -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
            return row != null && text(row.itemView, R.id.tv_weather_section).matches("最高 -?\\d+°  最低 -?\\d+°")
                    && text(row.itemView, R.id.tv_weather_temperature).matches("-?\\d+");
        });
        assertEquals("广州", text(rows.getChildAt(0), R.id.tv_city_name));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
