/*
 * Seeds three followed cities with attention times "1" to "3", with Beijing as the default, and
 * opens CityManagerActivity. It waits until all three rows show server weather, deletes Shanghai
 * in edit mode, then makes Guangzhou the default, and checks both the database and the list after
 * each step. row lays out the list on every call, so each lookup sees the current adapter
 * contents.
 */
package com.quavemex.module.weather.city;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.res.R;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.db.WeatherDatabase;
import com.quavemex.module.weather.city.vm.CityViewModel;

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

/** The followed cities with their weather from the stand-in server; delete one, make another the default. */
@RunWith(RobolectricTestRunner.class)
public class CityManagerActivityTest {
    /**
     * Public because JUnit requires it.
     */
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();
    private AttentionCityDao dao;

    @Before
    public void setUp() {
        WeatherDatabase db = WeatherDatabase.getInstance(AppContext.getContext());
        // Empties the table so each test starts with exactly these three cities.
        db.getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        dao = db.weatherDao();
        dao.insert(city("101010100", "北京", 1, "1"));
        dao.insert(city("101020100", "上海", 0, "2"));
        dao.insert(city("101280101", "广州", 0, "3"));
    }

    private static AttentionCityEntity city(String areaCode, String name, int isDefault, String time) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setDefault(isDefault);
        // The time strings are stored as given.
        city.setAttentionTime(time);
        return city;
    }

    /**
     * Returns the first laid-out row whose name matches, or null if no visible row has that name.
     */
    private static View row(RecyclerView list, String name) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_city_name)).getText().toString())) return row;
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsDeletesAndSetsTheDefault() throws Exception {
        ActivityController<CityManagerActivity> controller = Robolectric.buildActivity(CityManagerActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        CityManagerActivity activity = controller.setup().get();
        RecyclerView list = activity.findViewById(R.id.ry_city_manager);

        // Waits until the Guangzhou row shows a whole-number temperature and a range such as "最高
        // 30°  最低 22°", with two spaces between the two parts.
        await("weather of every city", () -> {
            View guangzhou = row(list, "广州");
            return list.getAdapter().getItemCount() == 3 && guangzhou != null
                    && text(guangzhou, R.id.tv_weather_temperature).matches("-?\\d+")
                    && text(guangzhou, R.id.tv_weather_section).matches("最高 -?\\d+°  最低 -?\\d+°");
        });
        assertEquals("默认城市", text(row(list, "北京"), R.id.tv_set_city));

        activity.findViewById(R.id.tv_edit).performClick();
        // the list the deletion reloads shows the cities, then each of the two weather answers; the
        // default is set on that list, as a user would, not while the answers are still on the way
        int[] published = {0};
        // LiveData delivers its current value to a new observer right away, so the counter is
        // reset after observing to count only the reloads that the deletion causes.
        new ViewModelProvider(activity).get(CityViewModel.class).getAttentionCityList().observeForever(cities -> published[0]++);
        published[0] = 0;
        row(list, "上海").findViewById(R.id.img_del).performClick();
        // Besides the count, the wait needs the row gone from the table and the adapter down to
        // two items.
        await("上海 deleted", () -> dao.getByArea("101020100").isEmpty() && list.getAdapter().getItemCount() == 2 && published[0] >= 3);

        row(list, "广州").findViewById(R.id.tv_set_city).performClick();
        await("广州 is the default", () -> {
            java.util.List<AttentionCityEntity> other = dao.getOther(); // read once: the write runs in the background
            // Passes when getOther yields exactly one row and that row carries Guangzhou's code.
            return other.size() == 1 && "101280101".equals(other.get(0).getAreaCode());
        });
        await("list shows it", () -> "默认城市".equals(text(row(list, "广州"), R.id.tv_set_city)));
        // Beijing is still followed exactly once but is no longer the default.
        assertTrue(dao.getByArea("101010100").size() == 1 && !dao.getByArea("101010100").get(0).isDefaultCity());
    }
}
