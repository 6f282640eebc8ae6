package com.quavemex.module.weather.graphic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;

import com.comm.res.R;
import com.comm.res.widget.MinWaterGraphicSeekView;
import com.quavemex.common.data.CurrentCity;
import com.quavemex.common.data.MinutelyShowerImages;
import com.quavemex.module.weather.earlywarn.vm.TyphoonModel;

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

import unnamed.Resource;

/** J13: the minute-precipitation map loads its radar frames from the server and plays them. */
@RunWith(RobolectricTestRunner.class)
public class GraphicActivityTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    @Before
    public void setUp() {
        CurrentCity.INSTANCE.setAreaCode("101010100");
        CurrentCity.INSTANCE.setCityName("北京");
        CurrentCity.INSTANCE.setLongitude("116.407");
        CurrentCity.INSTANCE.setLatitude("39.904");
    }

    @Test
    public void loadsTheRadarFramesAndPlaysThem() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicActivity.class)
                .putExtra("checked", "checked_water");
        ActivityController<GraphicActivity> controller = Robolectric.buildActivity(GraphicActivity.class, intent);
        controller.get().setTheme(R.style.WeatherTheme);
        GraphicActivity activity = controller.setup().get();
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
        controller.pause().stop().destroy();
    }
}
