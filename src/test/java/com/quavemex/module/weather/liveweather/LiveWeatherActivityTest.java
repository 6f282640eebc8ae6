/*
 * Checks that the live weather screen, opened under Robolectric for a fixed current city, loads
 * its five cards from the server and shows that city's name and an update time. setUp writes the
 * shared CurrentCity singleton before each test. The test then builds the activity, waits for the
 * list adapter, forces a layout so view holders exist, and reads the first card's text views.
 */
package com.quavemex.module.weather.liveweather;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.res.R;
import com.quavemex.common.data.CurrentCity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppOnStandInServer;

/** The real-time page shows the current city's details, AQI and life index from the server. */
@RunWith(RobolectricTestRunner.class)
public class LiveWeatherActivityTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    @Before
    public void setUp() {
        // CurrentCity is a process-wide singleton, so each test sets it afresh rather than relying
        // on what an earlier test left there.
        CurrentCity.INSTANCE.setAreaCode("101280101");
        CurrentCity.INSTANCE.setCityName("广州");
        CurrentCity.INSTANCE.setLocationCity(false);
    }

    @Test
    public void showsTheCitysRealTimeDetails() throws Exception {
        ActivityController<LiveWeatherActivity> controller = Robolectric.buildActivity(LiveWeatherActivity.class);
        // The theme goes on the unstarted activity before setup(), because themed attributes are
        // resolved when onCreate inflates the layout.
        controller.get().setTheme(R.style.WeatherTheme);
        LiveWeatherActivity activity = controller.setup().get();

        RecyclerView cards = activity.findViewById(R.id.live_recycler_view);
        // The cards arrive after the server answers, so await polls until the adapter holds all
        // five items.
        await("cards", () -> cards.getAdapter().getItemCount() == 5);
        // RecyclerView creates no view holders until it is measured and laid out. A zero spec is
        // UNSPECIFIED, and the 1000×8000 box is tall enough for position 0 to be bound.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 8000);
        View detail = cards.findViewHolderForAdapterPosition(0).itemView;
        // The minimum must be an optional minus sign followed by digits, such as "-3" or "21". The
        // maximum field is expected to be empty on this card.
        assertTrue(((TextView) detail.findViewById(R.id.tv_min_temperature)).getText().toString().matches("-?\\d+"));
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_max_temperature)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_weather_status)).getText().length() > 0);
        assertEquals("广州", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_update_time)).getText().toString().endsWith("更新"));
    }
}
