package com.quavemex.module.weather.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;

import com.comm.res.R;
import com.component.voice.player.OnVoicePlayCallback;
import com.component.voice.player.VoicePlayer;
import com.quavemex.common.data.Aqi;
import com.quavemex.common.data.CurrentCity;
import com.quavemex.common.data.D45WeatherX;
import com.quavemex.common.data.RealWeatherEntity;
import com.quavemex.common.data.Skycon;
import com.quavemex.common.data.SpeechContentEntity;
import com.quavemex.common.data.Temp;
import com.quavemex.common.data.Wind;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.AppOnStandInServer;
import unnamed.ApiManager;
import unnamed.AppExecutors;
import unnamed.CacheStore;
import unnamed.DateUtils;
import unnamed.JsonUtils;
import unnamed.OssDownloader;
import unnamed.SdkInitializer;
import unnamed.ServerType;

/** J18: the voice tab reads the current city's weather aloud, section by section. */
@RunWith(RobolectricTestRunner.class)
public class VoicePlayFragmentTest {
    private static final String AREA = "101010100";
    private static final long DAY = 24L * 3600 * 1000;

    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();
    private final List<String> events = new ArrayList<>();
    private final OnVoicePlayCallback recorder = new OnVoicePlayCallback() {
        @Override public void onStart() { events.add("start"); }
        @Override public void onNext(int index) { events.add("next " + index); }
        @Override public void onStop() { events.add("stop"); }
    };

    private static D45WeatherX day(long date, String sky, double min, double max) {
        D45WeatherX d = new D45WeatherX();
        d.setDate(date);
        d.setTemp(new Temp(min, max, (min + max) / 2));
        d.setSkycon(new Skycon(sky, "CLEAR_NIGHT"));
        d.setWind(new Wind("东北风", "15.2", null)); // the level holds the wind speed (km/h), as the day pages read it
        d.setAqi(new Aqi(80.0, null));
        return d;
    }

    private final java.util.concurrent.Executor background = AppExecutors.INSTANCE.getBackgroundExecutor();
    private final java.util.concurrent.Executor serial = AppExecutors.INSTANCE.getSerialExecutor();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppExecutors.INSTANCE.setSerialExecutor(Runnable::run);
        AppExecutors.INSTANCE.setBackgroundExecutor(Runnable::run);
        // as the application does at start-up: the voice clips come from the configured server
        SdkInitializer.INSTANCE.init(app, "1", ServerType.Env.Product.ordinal(),
                ApiManager.INSTANCE.getBizDomain().getWeatherUrl() + "/weatapi/",
                ApiManager.INSTANCE.getBizDomain().getSpareUrl() + "/weatapi/");

        CurrentCity.INSTANCE.setAreaCode(AREA);
        CurrentCity.INSTANCE.setCityName("北京");
        long noon = DateUtils.INSTANCE.getTodayStartMillis() + DAY / 2;
        List<D45WeatherX> days = new ArrayList<>();
        days.add(day(noon - DAY, "RAIN", 10, 18));
        days.add(day(noon, "CLOUDY", 12, 25));
        days.add(day(noon + DAY, "CLEAR_DAY", 14, 27));
        days.add(day(noon + 2 * DAY, "CLEAR_DAY", 15, 28));
        CacheStore.INSTANCE.put("days45Weather_" + AREA, JsonUtils.INSTANCE.toJson(days));
        RealWeatherEntity real = new RealWeatherEntity();
        real.setTemp(21.4);
        real.setSkycon("PARTLY_CLOUDY_DAY");
        CacheStore.INSTANCE.put("realWeather_" + AREA, JsonUtils.INSTANCE.toJson(real));

        // the four sections the app merges from the server's clips; the shadow MediaPlayer
        // decodes nothing, so it is told how long each one plays
        for (int i = 0; i < 4; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(OssDownloader.getInstance().getLocalRootPath()
                    + "audio/cache/" + AREA + "_voice" + i + ".mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    @After
    public void tearDown() {
        AppExecutors.INSTANCE.setBackgroundExecutor(background);
        AppExecutors.INSTANCE.setSerialExecutor(serial);
        VoicePlayer.INSTANCE.removeVoicePlayCallback(recorder);
    }

    @Test
    public void speaksTheCityWeatherSectionBySection() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        FragmentActivity activity = controller.setup().get();
        VoicePlayFragment fragment = new VoicePlayFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        SpeechContentEntity[] spoken = new SpeechContentEntity[1];
        VoicePlayer.INSTANCE.loadAnimData(AREA, false, (model, content) -> {
            spoken[0] = content;
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京，当前气温21度，多云。今天白天到夜间阴，最低气温12度，最高气温25度。东北风3级。空气质量良，出门走走吧。",
                spoken[0].getSpeechText());

        // the page fetched the clips of this weather, each a sound
        try (Stream<Path> clips = Files.walk(Paths.get(OssDownloader.getInstance().getLocalRootPath(), "voice"))) {
            for (Path clip : (Iterable<Path>) clips.filter(Files::isRegularFile)::iterator) {
                try (InputStream in = new BufferedInputStream(Files.newInputStream(clip))) {
                    assertEquals(clip.toString(), "audio/x-wav", URLConnection.guessContentTypeFromStream(in));
                }
            }
        }

        VoicePlayer.INSTANCE.registerVoicePlayCallback(recorder);
        activity.findViewById(R.id.iv_start_play).performClick();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals("[start, next 1, next 2, next 3, stop]", events.toString());

        // the pages of the voice tab show the sections that were read
        ViewFlipper flipper = activity.findViewById(R.id.voice_view_flipper);
        assertEquals(4, flipper.getChildCount());
        assertEquals("12~25°", ((TextView) flipper.getChildAt(1).findViewById(R.id.tv_weather_desc)).getText().toString());
        assertEquals("风力风向", ((TextView) flipper.getChildAt(2).findViewById(R.id.tv_weather_type)).getText().toString());
        assertTrue(!VoicePlayer.INSTANCE.isPlaying());
    }
}
