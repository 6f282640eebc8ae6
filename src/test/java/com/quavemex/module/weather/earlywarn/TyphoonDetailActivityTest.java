/*
 * Opens the typhoon detail screen against the server of an AppOnStandInServer rule set to a fixed
 * time, and checks what the screen draws. openTheTyphoon builds the themed activity and waits
 * until the name view has text, which shows that the typhoon answer has been shown. One test reads
 * the name, strength and arrival text and counts the map markers. The other blanks the power of a
 * forecast point in the model's current answer, posts the answer again, and checks that the map
 * still draws.
 */
package com.quavemex.module.weather.earlywarn;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.comm.res.R;
import com.quavemex.common.data.CurrentCity;
import com.quavemex.common.data.TyphoonBean;
import com.quavemex.module.weather.earlywarn.vm.TyphoonModel;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.AppOnStandInServer;
import unnamed.Resource;

/** The typhoon screen loads the season's typhoon from the server and draws its track. */
@RunWith(RobolectricTestRunner.class)
public class TyphoonDetailActivityTest {
    /** A day of the typhoon season. */
    private static final long AUGUST = 1786514400000L;

    /**
     * The rule is rebuilt for each test; the fixed time it is given is what places the run inside
     * the typhoon season.
     */
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer(AUGUST);

    @Before
    public void setUp() {
        // CurrentCity is a singleton, so its code and name are set again before each test and not
        // left over from an earlier one.
        CurrentCity.INSTANCE.setAreaCode("101280101");
        CurrentCity.INSTANCE.setCityName("广州");
    }

    /**
     * Kept in a field so that a test can take the activity through pause, stop and destroy after
     * its checks.
     */
    private ActivityController<TyphoonDetailActivity> controller;

    /** The screen, once the season's typhoon has come from the server (no location is known). */
    private TyphoonDetailActivity openTheTyphoon() throws Exception {
        controller = Robolectric.buildActivity(TyphoonDetailActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        TyphoonDetailActivity activity = controller.setup().get();
        TextView name = activity.findViewById(R.id.location_address_tv);
        // The screen loads asynchronously, so the test waits on visible text instead of idling
        // once.
        await("typhoon name", () -> name.getText().length() > 0);
        return activity;
    }

    @Test
    public void loadsAndDrawsTheTyphoonTrack() throws Exception {
        TyphoonDetailActivity activity = openTheTyphoon();
        TextView name = activity.findViewById(R.id.location_address_tv);

        assertFalse(name.getText().toString().isEmpty());
        assertTrue(((TextView) activity.findViewById(R.id.typhoon_strong)).getText().length() > 0);
        // the landfall time "2026/08/13 14:00" reads as day and time of arrival
        assertTrue(((TextView) activity.findViewById(R.id.typhoon_publish_tv)).getText().toString().matches("\\d{2}日\\d{2}:\\d{2}到达"));
        AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        // one level icon per observed and forecast point, the location marker and the moving typhoon
        assertTrue(map.getMapScreenMarkers().size() > 10);
        // Takes the activity through the rest of its lifecycle once the checks are done.
        controller.pause().stop().destroy();
    }

    @Test
    public void aForecastPointWithoutAPowerIsDrawnWithTheOthers() throws Exception {
        TyphoonDetailActivity activity = openTheTyphoon();
        // Asking the activity's ViewModelProvider returns the same TyphoonModel instance scoped to
        // that activity, so this LiveData is the one the screen observes.
        TyphoonModel model = new ViewModelProvider(activity).get(TyphoonModel.class);
        Resource<ArrayList<TyphoonBean>> answer = model.getTyphoonData().getValue();
        // The edge case is an empty power string on the first forecast point. It is changed in
        // place in the existing answer.
        answer.getData().get(0).getForecast().get(0).setPower("");

        // setValue on the main thread delivers the edited answer to observers at once, so the
        // marker count can be checked without waiting.
        model.getTyphoonData().setValue(answer);
        assertTrue(((MapView) activity.findViewById(R.id.map)).getMap().getMapScreenMarkers().size() > 10);
    }
}
