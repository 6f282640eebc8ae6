/*
 * Seeds two followed cities in the weather database and asks the server, through the app's own
 * Retrofit services, for the temperature trend and both cities' 45-day lists. It then starts the
 * detail activity through its ARouter route and checks what the screen shows against those same
 * answers, so the expected values are never hard-coded. Last, it opens the city picker, taps the
 * second row and waits for Shanghai's days to fill the calendar. The database rows must be written
 * before the activity starts, because the picker lists them.
 */
package com.pelvivel.topspeed.weather.modules.weatherdetail.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.AppOnStandInServer.await;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.D45RainTrend;
import com.fortyfivepre.weather.R;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.data.D45WeatherX;
import com.quavemex.common.db.WeatherDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.AppOnStandInServer;
import unnamed.AttentionCityDao;
import unnamed.RainTrendApi;
import unnamed.WeatherGroupApi;

/** The 45-day detail screen, reached by its route, shows a city's 45 days and trend; its dialog switches city. */
@RunWith(RobolectricTestRunner.class)
public class FortyFiveDaysDetailActivityTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    /**
     * Builds a followed-city row that has not been saved yet; isDefault is stored as given, 1 for
     * the default city and 0 otherwise in this test.
     */
    private static AttentionCityEntity city(String areaCode, String name, int isDefault) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setDefault(isDefault);
        return city;
    }

    /** The highest temperatures of the days the calendar's first page shows. */
    private static List<String> shownMaxTemps(FortyFiveDaysDetailActivity activity) {
        // Forcing a measure and then a layout in a 1000 by 3000 box makes the RecyclerView bind
        // its cells now, so the child count covers the first page at the moment of the call.
        RecyclerView page = activity.findViewById(R.id.weather_recycler_view);
        page.measure(0, 0);
        page.layout(0, 0, 1000, 3000);
        List<String> temps = new ArrayList<>();
        for (int i = 0; i < page.getChildCount(); i++) {
            View cell = page.getChildAt(i);
            // Cells that are not VISIBLE are skipped, so the result lines up in order with the
            // first days of the data when compared with firstMaxTemps.
            if (cell.getVisibility() == View.VISIBLE) {
                temps.add(((TextView) cell.findViewById(R.id.tv_temp_max)).getText().toString());
            }
        }
        return temps;
    }

    /**
     * The expected texts are the max temperatures of the first count days, each followed by a
     * degree sign; a max of 31 becomes "31°". subList throws if count is larger than the list.
     */
    private static List<String> firstMaxTemps(List<D45WeatherX> days, int count) {
        List<String> temps = new ArrayList<>();
        for (D45WeatherX day : days.subList(0, count)) temps.add(day.getMaxTemp() + "°");
        return temps;
    }

    @Test
    public void showsTheCitysDaysAndTrendAndSwitchesCity() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        WeatherDatabase db = WeatherDatabase.getInstance(context);
        // Empties the followed-city table, so the picker can list only the two cities inserted
        // below.
        db.getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        // Beijing is the default (1) and Shanghai is not (0); the later tap on the picker's second
        // row expects it to be Shanghai.
        db.weatherDao().insert(city("101010100", "北京", 1));
        db.weatherDao().insert(city("101020100", "上海", 0));

        // what the server says of the two cities, asked through the app's own services
        IRepositoryManager repository = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager();
        // blockingFirst waits for the first item of the RxJava stream, so the expected trend is
        // known before the activity starts.
        D45RainTrend trend = repository.obtainRetrofitService(RainTrendApi.class)
                .getRainTrend("d45_temp_trend", Map.of("areaCode", "101010100")).blockingFirst().getData().getTempTrendList();
        WeatherGroupApi days = repository.obtainRetrofitService(WeatherGroupApi.class);
        // Both lists come from the same call and differ only in area code; the second one is the
        // expectation after the city switch.
        List<D45WeatherX> beijing = days.getDayList("101010100", "", "", 0, "d45_weather").blockingFirst().getData().getD45Weather();
        List<D45WeatherX> shanghai = days.getDayList("101020100", "", "", 0, "d45_weather").blockingFirst().getData().getD45Weather();
        // Counts the Beijing days whose daytime skycon is in the activity's rain-and-snow list; 7
        // such days must show as "7天降水".
        long rainDays = beijing.stream().filter(d -> FortyFiveDaysDetailActivity.RAIN_SNOW_SKYCON_LIST.contains(d.getSkycon().getDay())).count();

        // started by its route, with the extras of a caller that holds the city's trend
        ARouter.getInstance().build("/app/FortyFiveDaysDetailActivity")
                .withString("areaCode", "101010100").withString("cityName", "北京")
                .withString("upTempDays", trend.getHeatTip()).withString("downTempDays", trend.getCoolTip())
                .navigation(context);
        // Robolectric records the intent that ARouter started instead of launching it; the
        // recorded intent, extras included, is passed to buildActivity, and setup drives the
        // activity through to resumed.
        Intent started = shadowOf(context).getNextStartedActivity();
        FortyFiveDaysDetailActivity activity = Robolectric.buildActivity(FortyFiveDaysDetailActivity.class, started).setup().get();

        // A non-empty rain-day text marks the load as done; the remaining fields are checked only
        // after it.
        await("45 days shown", () -> activity.tvRainDays.getText().length() > 0);
        assertEquals("北京", activity.cityAddressTv.getText().toString());
        assertEquals(rainDays + "天降水", activity.tvRainDays.getText().toString());
        // The heat and cool tips reach the screen only through the intent extras, so these checks
        // show the extras were read.
        assertEquals(trend.getHeatTip(), activity.tvHeatUpDays.getText().toString());
        assertEquals(trend.getCoolTip(), activity.tvCoolDays.getText().toString());
        List<String> shown = shownMaxTemps(activity);
        // Requires at least 15 visible days, so the comparison below is not passed by a nearly
        // empty page.
        assertTrue(shown.size() >= 15);
        assertEquals(firstMaxTemps(beijing, shown.size()), shown);

        // the city picker lists the followed cities; picking Shanghai shows its days
        activity.changeCityIv.performClick();
        // getLatestDialog is null until some dialog has been created, so it is checked before
        // isShowing is called.
        await("city picker shown", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView cities = picker.findViewById(R.id.weather_city_rv);
        cities.measure(0, 0);
        cities.layout(0, 0, 1000, 3000);
        // Exactly two rows, one for each city inserted above.
        assertEquals(2, cities.getChildCount());
        cities.getChildAt(1).performClick();
        // The calendar refills asynchronously, so every poll reads the shown cells again and
        // compares them with the same number of Shanghai's first days.
        await("Shanghai's days shown", () -> firstMaxTemps(shanghai, shownMaxTemps(activity).size()).equals(shownMaxTemps(activity)));
        assertEquals("上海", activity.cityAddressTv.getText().toString());
    }
}
