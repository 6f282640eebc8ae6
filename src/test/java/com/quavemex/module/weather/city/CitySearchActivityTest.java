/*
 * Searches "广州" against the server and taps the first result. With an empty table, the tapped city
 * becomes the only followed city and the default, and the screen starts home on "tab_main" and
 * finishes. With nine cities already followed through follow, each tap shows exactly one toast and
 * saves nothing. setUp empties the followed-city table before each test, which both tests rely on.
 */
package com.quavemex.module.weather.city;

import static com.component.editcity.mvp.ui.activity.CityManagerActivityTest.follow;
import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.res.R;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.db.WeatherDatabase;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.AppOnStandInServer;
import unnamed.AppContext;
import unnamed.AttentionCityDao;

/** A keyword search against the stand-in server, and the tapped result becomes a followed city. */
@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {
    /**
     * Public because JUnit requires it.
     */
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();
    private AttentionCityDao dao;

    @Before
    public void setUp() {
        WeatherDatabase db = WeatherDatabase.getInstance(AppContext.getContext());
        // With the table empty, the first saved city is also the first one followed.
        db.getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        dao = db.weatherDao();
    }


    /** The first result of a search for Guangzhou, laid out. */
    private static RecyclerView.ViewHolder searchGuangzhou(CitySearchActivity activity) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edt_search)).setText("广州");
        // Results arrive later, so each poll lays the list out again; the title view tells a
        // result row apart from any other layout.
        RecyclerView results = activity.findViewById(R.id.ry_city_search);
        await("search results", () -> {
            results.measure(0, 0);
            results.layout(0, 0, 1000, 2000);
            RecyclerView.ViewHolder first = results.findViewHolderForAdapterPosition(0);
            return first != null && first.itemView.findViewById(R.id.tv_title) != null;
        });
        // The holder is read again after the wait, because the lambda cannot return it.
        return results.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void aSearchedCityIsFollowedAndHomeOpens() throws Exception {
        ActivityController<CitySearchActivity> controller = Robolectric.buildActivity(CitySearchActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        CitySearchActivity activity = controller.setup().get();

        RecyclerView.ViewHolder first = searchGuangzhou(activity);
        assertEquals("广州", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());

        first.itemView.performClick();
        // The save finishes off the main thread, so the test waits on the table instead of
        // asserting at once.
        await("city saved", () -> !dao.getByArea("101280101").isEmpty());
        List<AttentionCityEntity> cities = dao.getAll();
        assertEquals(1, cities.size());
        assertEquals("the name the home title and the city rows show", "广州", cities.get(0).getCityName());
        assertTrue("the first followed city is the default", cities.get(0).isDefaultCity());

        // peekNextStartedActivity only looks; getNextStartedActivity then takes the intent.
        await("home opened", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("tab_main", home.getStringExtra("key_tab"));
        assertTrue(activity.isFinishing());
        // Runs the rest of the lifecycle so the finished activity is torn down.
        controller.pause().stop().destroy();
    }

    @Test
    public void eachTapOnAResultPastTheLimitWarnsOnce() throws Exception {
        // Follows nine cities coded "101010101" to "101010109", named 城市1 to 城市9, with only the
        // first as default.
        for (int i = 1; i <= 9; i++) follow("10101010" + i, "城市" + i, i == 1 ? 1 : 0, i);
        ActivityController<CitySearchActivity> controller = Robolectric.buildActivity(CitySearchActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        CitySearchActivity activity = controller.setup().get();
        RecyclerView.ViewHolder first = searchGuangzhou(activity);

        first.itemView.performClick();
        // The first tap must show exactly one toast.
        await("the limit told", () -> ShadowToast.shownToastCount() == 1);
        first.itemView.performClick();
        await("the limit told again", () -> ShadowToast.shownToastCount() >= 2);
        // The real-time sleep and the idle let any delayed extra toast appear, so the count of
        // exactly two shows one toast per tap.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        // The city tapped past the limit was never saved.
        assertTrue(dao.getByArea("101280101").isEmpty());
        controller.pause().stop().destroy();
    }
}
