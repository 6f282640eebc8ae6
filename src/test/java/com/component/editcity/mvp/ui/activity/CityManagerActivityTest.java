package com.component.editcity.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.AppOnStandInServer.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO;
import com.fortyfivepre.weather.R;
import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.main.weather.main.activity.WeatherHomeActivity;
import com.pelvivel.main.weather.main.activity.WeatherHomeActivityTest;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.data.D45WeatherX;
import com.quavemex.common.db.WeatherDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.AppOnStandInServer;
import unnamed.AttentionCityDao;
import unnamed.AttentionCityManager;
import unnamed.CitiesApi;
import unnamed.DateUtils;
import unnamed.WeatherRepositoryFacade;
import unnamed.WeatherResourceMapper;

/** The old city manager, reached by its route, lists the followed cities with the server's weather, deletes one and sets another as default. */
@RunWith(RobolectricTestRunner.class)
public class CityManagerActivityTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    /**
     * Inserts straight through the DAO. isDefault 1 marks the default city, and attentionTime,
     * stored as a string, sets the follow order.
     */
    public static void follow(String areaCode, String name, int isDefault, long attentionTime) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setDefault(isDefault);
        city.setAttentionTime(String.valueOf(attentionTime));
        AttentionCityManager.INSTANCE.getDao().insert(city);
    }

    /** The list laid out, the text of the view viewId (NO_ID: the row itself) in each row, in the list's order ("" when hidden). */
    public static List<String> rowTexts(RecyclerView list, int viewId) {
        // A second of main-looper time is idled first, so posted adapter updates and delayed work
        // land before the layout pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.requestLayout();
        // Zero measure specs are unspecified with size 0. Laying out at 1000 by 3000 px leaves
        // room for every row in these tests to be bound.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // Positions that are not laid out stay null in the returned list.
        String[] texts = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int position = list.getChildAdapterPosition(row);
            TextView text = viewId == View.NO_ID ? (TextView) row : row.findViewById(viewId);
            // Rows without an adapter position, such as ones being removed, are skipped. A hidden
            // view counts as an empty string.
            if (position != RecyclerView.NO_POSITION) texts[position] = text.getVisibility() == View.VISIBLE ? text.getText().toString() : "";
        }
        return Arrays.asList(texts);
    }

    /** The row the list shows at position. */
    public static View row(RecyclerView list, int position) {
        // Fails if the position has no bound view holder, so call it after rowTexts has laid the
        // list out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> followedNames() {
        List<String> names = new ArrayList<>();
        for (AttentionCityEntity city : AttentionCityManager.INSTANCE.getAttentionCityList()) names.add(city.getCityName());
        return names;
    }

    /** The server's day of today for the area: its sky as the app names it, and its high and low as a row gives them. */
    private static String[] today(String areaCode) throws InterruptedException {
        // Asks the repository facade for the area's 45-day data, unwrapped by
        // WeatherHomeActivityTest.answer, and keeps only today's entry.
        for (D45WeatherX day : WeatherHomeActivityTest.answer(new WeatherRepositoryFacade().getHomeWeather(areaCode, "", "", 0, "d45_weather")).getD45Weather()) {
            if (DateUtils.INSTANCE.isToday(day.getDate())) {
                // The sky text comes from the day's daytime skycon, and the range uses the same
                // 最高/最低 wording a row shows.
                return new String[]{WeatherResourceMapper.INSTANCE.getSkyconText(day.getSkycon().getDay()), "最高 " + day.getMaxTemp() + "° 最低 " + day.getMinTemp() + "°"};
            }
        }
        // The test fails if the server returned no day matching today.
        throw new AssertionError("no day of today");
    }

    /** Beijing (the default), Shanghai and Guangzhou followed in that order, and nothing else. */
    private static Application followBeijingShanghaiGuangzhou() {
        Application context = RuntimeEnvironment.getApplication();
        // The whole table is cleared first, so only these three cities are followed, whatever
        // earlier tests left behind.
        WeatherDatabase.getInstance(context).getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        follow("101010100", "北京", 1, 1);
        follow("101020100", "上海", 0, 2);
        follow("101280101", "广州", 0, 3);
        return context;
    }

    @Test
    public void listsTheCitiesWithTheirWeatherDeletesOneAndSetsAnotherAsDefault() throws Exception {
        Application context = followBeijingShanghaiGuangzhou();
        List<String> serverTemps = new ArrayList<>();
        // The current temperatures come straight from the cities API in the order requested, cut
        // to whole numbers by the cast, e.g. 23.7 becomes 23. The list must match them row for
        // row.
        for (CitiesRealTimeWeatherVO city : ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(CitiesApi.class).cities(List.of("101010100", "101020100", "101280101")).blockingFirst().getData()) {
            serverTemps.add(String.valueOf((int) city.getTemp()));
        }

        String[] beijingToday = today("101010100");
        String[] guangzhouToday = today("101280101");

        // the home shows the cities first
        ARouter.getInstance().build("/main/MainActivity").navigation(context);
        // The ARouter navigation only records the started intent on the shadow application. The
        // activity is then built from that intent and run through setup.
        ActivityController<WeatherHomeActivity> home = Robolectric.buildActivity(WeatherHomeActivity.class, shadowOf(context).getNextStartedActivity()).setup();
        // Only Beijing and Guangzhou are waited for, and only their status and range are compared
        // below.
        await("the home's cities loaded", () -> AttentionCityManager.INSTANCE.getCity("101010100").getSkycon() != null
                && AttentionCityManager.INSTANCE.getCity("101280101").getSkycon() != null);
        // The home is paused, stopped and destroyed in lifecycle order before the manager opens.
        home.pause().stop().destroy();

        // The route with a fragment_size of 3 yields the intent the manager is built from, extra
        // included.
        ARouter.getInstance().build("/editModule/addCityActivity").withInt("fragment_size", 3).navigation(context);
        Intent started = shadowOf(context).getNextStartedActivity();
        CityManagerActivity activity = Robolectric.buildActivity(CityManagerActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.ry_city_manager);
        assertEquals(List.of("北京", "上海", "广州"), rowTexts(list, R.id.tv_city_name));
        // The temperatures show up after the names, so the test waits until every row equals the
        // server's list.
        await("the server's temperatures shown", () -> rowTexts(list, R.id.tv_weather_temperature).equals(serverTemps));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_weather_temperature_unit).getVisibility());
        List<String> status = rowTexts(list, R.id.tv_weather_status);
        List<String> section = rowTexts(list, R.id.tv_weather_section);
        // Shanghai's row is not compared for status and range.
        assertEquals(List.of(beijingToday[0], guangzhouToday[0]), List.of(status.get(0), status.get(2)));
        assertEquals(List.of(beijingToday[1], guangzhouToday[1]), List.of(section.get(0), section.get(2)));

        // in edit mode Shanghai is deleted, then Guangzhou becomes the default city
        activity.findViewById(R.id.tv_edit).performClick();
        // Re-lays out the list so the edit-mode views are bound before row(list, 1) is looked up.
        rowTexts(list, R.id.tv_city_name);
        row(list, 1).findViewById(R.id.img_del).performClick();
        // The deletion reaches the stored list as well as the screen.
        assertEquals(List.of("北京", "广州"), followedNames());
        assertEquals(List.of("北京", "广州"), rowTexts(list, R.id.tv_city_name));

        row(list, 1).findViewById(R.id.tv_set_city).performClick();
        // Read back from AttentionCityManager, so the new default must have been stored, not only
        // shown.
        AttentionCityEntity guangzhou = AttentionCityManager.INSTANCE.getCity("101280101");
        assertTrue(guangzhou.isDefaultCity());
        assertEquals(1, guangzhou.getDefaultFrom());
        assertFalse(AttentionCityManager.INSTANCE.getCity("101010100").isDefaultCity());
        // The new default moves to the top, with the former default after it.
        assertEquals(List.of("广州", "北京"), rowTexts(list, R.id.tv_city_name));
        // The set-city button reads the current-reminder text on the default row and the set text
        // on the other.
        assertEquals(List.of("当前提醒城市", "设为提醒城市"), rowTexts(list, R.id.tv_set_city));
    }

    @Test
    public void theLastCitySetAsDefaultGoesToTheTopAndTheOldDefaultToTheEnd() throws Exception {
        Application context = followBeijingShanghaiGuangzhou();
        ARouter.getInstance().build("/editModule/addCityActivity").withInt("fragment_size", 3).navigation(context);
        CityManagerActivity activity = Robolectric.buildActivity(CityManagerActivity.class, shadowOf(context).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.ry_city_manager);
        activity.findViewById(R.id.tv_edit).performClick();
        rowTexts(list, R.id.tv_city_name);

        // Setting the last city moves it to the top and the old default, Beijing, to the end, with
        // Shanghai keeping its place between them.
        row(list, 2).findViewById(R.id.tv_set_city).performClick();
        assertEquals(List.of("广州", "上海", "北京"), rowTexts(list, R.id.tv_city_name));
    }
}
