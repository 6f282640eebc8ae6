/*
 * Puts a one-station AqiStationList into the intent, starts AqiMapActivity with the app theme and
 * checks that the fragment tagged "AqiMapFragment" is an AqiMapFragment that has reached resumed.
 */
package com.quavemex.module.weather.airquality;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.comm.res.R;
import com.quavemex.common.data.AqiStation;
import com.quavemex.common.data.AqiStationList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;


/** The full-screen station map opens with the stations of the air-quality tab (no native map on the JVM). */
@RunWith(RobolectricTestRunner.class)
public class AqiMapActivityTest {



    @Test
    public void showsTheStationMapPage() {
        AqiStation station = new AqiStation();
        station.setStation("万寿西宫");
        station.setAqi("56");
        AqiStationList stations = new AqiStationList();
        // setList gives the holder its own ArrayList before the station is added to it.
        stations.setList(new ArrayList<>());
        stations.getList().add(station);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AqiMapActivity.class)
                .putExtra(AqiMapActivity.KEY_STATION_LIST, stations);

        ActivityController<AqiMapActivity> controller = Robolectric.buildActivity(AqiMapActivity.class, intent);
        // The theme is set before setup, because setup inflates the views.
        controller.get().setTheme(R.style.WeatherTheme);
        AqiMapActivity activity = controller.setup().get();

        Fragment map = activity.getSupportFragmentManager().findFragmentByTag("AqiMapFragment");
        assertTrue(map instanceof AqiMapFragment);
        // isResumed shows that setup carried the fragment through the whole lifecycle.
        assertTrue(map.isResumed());
    }
}
