package com.quavemex.module.weather.graphic;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.comm.res.R;
import com.comm.res.widget.MinWaterGraphicSeekView;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.data.MinutelyShowerImages;
import com.quavemex.common.data.WaterEntity;
import com.quavemex.common.db.WeatherDatabase;
import com.quavemex.module.weather.adapter.HomeMultiTypeAdapter;
import com.quavemex.module.weather.earlywarn.vm.TyphoonModel;
import com.quavemex.module.weather.home.HostWeatherFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.AppOnStandInServer;

import unnamed.AppContext;
import unnamed.AttentionCityDao;
import unnamed.Resource;
import unnamed.WeatherRepositoryFacade;
import unnamed.WeatherSettings;

/** The minute-precipitation map, opened from the home card, loads its radar frames and plays them; a tap asks for that point. */
@RunWith(RobolectricTestRunner.class)
public class GraphicActivityTest {
    /** Noon in Guangzhou on a day it rains there, so the home page shows the minute-rain card. */
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer(1767844800000L);

    @Before
    public void setUp() {
        WeatherDatabase.getInstance(AppContext.getContext()).getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        WeatherSettings.INSTANCE.acceptProtocol();
    }

    /** Follows Guangzhou as the app stores it, opens the home tab and taps its minute-rain card. */
    private GraphicActivity openFromTheHomeCard(int isPosition, String longitude, String latitude) throws Exception {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101280101");
        city.setCityName("广州");
        city.setDefault(1);
        city.setPosition(isPosition);
        city.setLongitude(longitude);
        city.setLatitude(latitude);
        new WeatherRepositoryFacade().addAttentionCity(city);
        ActivityController<AppCompatActivity> home = Robolectric.buildActivity(AppCompatActivity.class);
        home.get().setTheme(R.style.WeatherTheme);
        AppCompatActivity activity = home.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HostWeatherFragment()).commitNow();
        await("minute-rain card", () -> {
            RecyclerView list = activity.findViewById(com.quavemex.module.weather.R.id.parent_recycler_view);
            if (list == null || list.getAdapter().getItemCount() < 2) return false;
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(1);
            return card != null && card.getItemViewType() == HomeMultiTypeAdapter.TYPE_MINUTE_RAIN && card.itemView.performClick();
        });
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<GraphicActivity> controller = Robolectric.buildActivity(GraphicActivity.class, started);
        controller.get().setTheme(R.style.WeatherTheme);
        return controller.setup().get();
    }

    @Test
    public void theLocationCitysMapLoadsTheRadarFramesAndPlaysThem() throws Exception {
        GraphicActivity activity = openFromTheHomeCard(1, "113.26", "23.13");
        SeekBar seekBar = ((MinWaterGraphicSeekView) activity.findViewById(R.id.weather_graphic_min_water_seek_view)).getSeekBar();
        TyphoonModel model = new ViewModelProvider(activity).get(TyphoonModel.class);
        for (int i = 0; i < 400 && (model.getEntityData().getValue() == null || seekBar.getProgress() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        }

        Resource<MinutelyShowerImages> frames = model.getEntityData().getValue();
        assertTrue(frames.getData().getImages().size() > 1);
        assertTrue(frames.getData().getImages().get(0).getUrl().startsWith("http://127.0.0.1:" + app.server.port() + "/maps/"));
        // playback has moved the time bar past the first frame
        assertTrue(seekBar.getProgress() > 0);
    }

    /** Opens the map for a city followed by search (it has no coordinates) and taps a point in Shanghai, until that point's rain is in. */
    private GraphicActivity tapShanghaiOnTheMap() throws Exception {
        GraphicActivity activity = openFromTheHomeCard(0, null, null);
        TyphoonModel model = new ViewModelProvider(activity).get(TyphoonModel.class);
        await("the city's rain", () -> model.getWaterData().getValue() != null);

        // the tap itself: the listener the page set on its map
        java.lang.reflect.Field listener = AMap.class.getDeclaredField("onMapClickListener");
        listener.setAccessible(true);
        AMap map = ((MapView) activity.findViewById(R.id.weather_graphic_map)).getMap();
        ((AMap.OnMapClickListener) listener.get(map)).onMapClick(new LatLng(31.2, 121.5));
        await("the point's rain", () -> model.getWaterData().getValue().getData() != null
                && model.getWaterData().getValue().getData().getLocation()[0] > 30);
        return activity;
    }

    @Test
    public void aTapOnTheMapGetsThatPointsRain() throws Exception {
        GraphicActivity activity = tapShanghaiOnTheMap();
        WaterEntity point = new ViewModelProvider(activity).get(TyphoonModel.class).getWaterData().getValue().getData();
        assertEquals(31.2, point.getLocation()[0], 0.5);
        assertTrue(point.getDescription().startsWith("未来两小时"));
    }

    @Test
    public void aFailedRainAnswerForAPointWithNoAddressMarksThePointWithTheNoRainText() throws Exception {
        GraphicActivity activity = tapShanghaiOnTheMap();
        TyphoonModel model = new ViewModelProvider(activity).get(TyphoonModel.class);
        // the device's geocoder knows no address for the point: its empty answer comes in too
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        app.server.stop();

        activity.findViewById(R.id.weather_graphic_refresh).performClick();
        await("the failed answer", () -> model.getWaterData().getValue().getData() == null);
        // the no-rain text stands at the tapped point itself (the answer's own marker sits at its city)
        AMap map = ((MapView) activity.findViewById(R.id.weather_graphic_map)).getMap();
        assertTrue(map.getMapScreenMarkers().stream().anyMatch(m -> m.getPosition().equals(new LatLng(31.2, 121.5))));
    }
}
