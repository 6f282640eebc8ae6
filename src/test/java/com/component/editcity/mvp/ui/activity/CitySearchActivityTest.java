package com.component.editcity.mvp.ui.activity;

import static com.component.editcity.mvp.ui.activity.CityManagerActivityTest.follow;
import static com.component.editcity.mvp.ui.activity.CityManagerActivityTest.row;
import static com.component.editcity.mvp.ui.activity.CityManagerActivityTest.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.AppOnStandInServer.await;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fortyfivepre.weather.R;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.db.WeatherDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.AppOnStandInServer;
import unnamed.AttentionCityDao;
import unnamed.AttentionCityManager;

/** The old city search shows the hot cities, finds a city by name and follows it. */
@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    @Test
    public void findsACityByNameAndFollowsIt() throws Exception {
        // The table is emptied first so that only the cities seeded here decide the selection
        // marks and the count.
        WeatherDatabase.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        follow("101010100", "北京", 1, 1);
        CitySearchActivity activity = Robolectric.buildActivity(CitySearchActivity.class).setup().get();

        RecyclerView hotCities = activity.findViewById(R.id.ry_city);
        // The hot list fills after setup returns, so the test polls until rows exist before
        // reading them.
        await("hot cities shown", () -> hotCities.getAdapter().getItemCount() > 0);
        List<String> hot = rowTexts(hotCities, View.NO_ID);
        // Index 0 is the header text and cities start at index 1, which is why row(hotCities, 1)
        // is the one checked for the selected mark.
        assertEquals("热门城市", hot.get(0));
        assertEquals("北京", hot.get(1));
        assertTrue("a followed city is marked", row(hotCities, 1).isSelected());

        ((EditText) activity.findViewById(R.id.edt_search)).setText("广州");
        RecyclerView found = activity.findViewById(R.id.ry_search);
        // The text set on edt_search leads to results in the separate ry_search list, and those
        // arrive later, so they are polled for.
        await("Guangzhou found", () -> found.getAdapter().getItemCount() > 0);
        assertEquals(List.of("广州"), rowTexts(found, View.NO_ID));
        row(found, 0).performClick();

        // The follow completes after the click, so the manager is polled under the code that the
        // search hit for 广州 is stored under.
        await("Guangzhou followed", () -> AttentionCityManager.INSTANCE.getCity("101280101") != null);
        AttentionCityEntity guangzhou = AttentionCityManager.INSTANCE.getCity("101280101");
        assertEquals("广州", guangzhou.getCityName());
        // The parent area code is checked as well, so the stored entity must carry more than the
        // name shown in the row.
        assertEquals("101280000", guangzhou.getParentAreaCode());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aTenthCityIsRefusedAndTheSearchStaysOpen() throws Exception {
        WeatherDatabase.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        // Nine cities are seeded with codes "101010101" to "101010109" and fourth arguments 1 to
        // 9; only i == 1 gets 1 as the third argument, as 北京 does in the other test.
        for (int i = 1; i <= 9; i++) follow("10101010" + i, "城市" + i, i == 1 ? 1 : 0, i);
        CitySearchActivity activity = Robolectric.buildActivity(CitySearchActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.edt_search)).setText("广州");
        RecyclerView found = activity.findViewById(R.id.ry_search);
        await("Guangzhou found", () -> found.getAdapter().getItemCount() > 0);
        rowTexts(found, View.NO_ID);
        row(found, 0).performClick();

        await("the limit told", () -> ShadowToast.getLatestToast() != null);
        // The message is built from two string resources with the limit 9 between them, so only
        // the number comes from the code.
        assertEquals(activity.getString(R.string.add_city_max_hint_prefix) + 9 + activity.getString(R.string.add_city_max_hint_suffix),
                ShadowToast.getTextOfLatestToast());
        // The refused city is absent from the manager, and the screen is not finishing, so the
        // user can keep searching.
        assertNull(AttentionCityManager.INSTANCE.getCity("101280101"));
        assertFalse(activity.isFinishing());
    }
}
