package com.quavemex.module.weather.earlywarn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.comm.res.R;
import com.quavemex.common.data.CurrentCity;

import java.time.ZonedDateTime;
import java.time.ZoneOffset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.WeatherServer;
import unnamed.AppContext;
import unnamed.DomainConfig;
import unnamed.ServiceInit;
import unnamed.WeatherKeyValueStore;

/** J14: the typhoon screen loads the season's typhoon from the server and draws its track. */
@RunWith(RobolectricTestRunner.class)
public class TyphoonDetailActivityTest {
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        AppContext.init(new AppContext.Builder(RuntimeEnvironment.getApplication()));
        ServiceInit.init(RuntimeEnvironment.getApplication(), false);
        WeatherKeyValueStore.INSTANCE.init(RuntimeEnvironment.getApplication());
        // a day of the typhoon season
        long august = ZonedDateTime.of(2026, 8, 12, 6, 0, 0, 0, ZoneOffset.UTC).toInstant().toEpochMilli();
        server = new WeatherServer(0) {
            @Override
            protected long now() {
                return august;
            }
        }.start();
        System.setProperty(DomainConfig.KEY_SERVER, "http://127.0.0.1:" + server.port());
        // a network that reaches the internet
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        CurrentCity.INSTANCE.setAreaCode("101280101");
        CurrentCity.INSTANCE.setCityName("广州");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(DomainConfig.KEY_SERVER);
    }

    @Test
    public void loadsAndDrawsTheTyphoonTrack() throws Exception {
        ActivityController<TyphoonDetailActivity> controller = Robolectric.buildActivity(TyphoonDetailActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        TyphoonDetailActivity activity = controller.setup().get();
        TextView name = activity.findViewById(R.id.location_address_tv);
        for (int i = 0; i < 500 && name.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(name.getText().toString().isEmpty());
        assertTrue(((TextView) activity.findViewById(R.id.typhoon_strong)).getText().length() > 0);
        AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        // one level icon per observed and forecast point, the location marker and the moving typhoon
        assertTrue(map.getMapScreenMarkers().size() > 10);
        controller.pause().stop().destroy();
    }
}
