package com.quavemex.module.weather.home.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.component.voice.player.SimpleVoicePlayCallback;
import com.component.voice.player.VoicePlayer;
import com.quavemex.common.data.CurrentCity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AppExecutors;
import unnamed.OssDownloader;
import unnamed.SdkInitializer;
import unnamed.ServerType;
import unnamed.WeatherSettings;

/** J19: with the voice setting on, the home page reads the weather once when the app starts. */
@RunWith(RobolectricTestRunner.class)
public class AutoVoicePlayTaskTest {
    private static final String AREA = "101020100";
    private final List<String> events = new ArrayList<>();
    private final SimpleVoicePlayCallback recorder = new SimpleVoicePlayCallback() {
        @Override public void onStart() { events.add("start"); }
    };

    private final java.util.concurrent.Executor background = AppExecutors.INSTANCE.getBackgroundExecutor();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppExecutors.INSTANCE.setBackgroundExecutor(Runnable::run);
        SdkInitializer.INSTANCE.init(app, "1", ServerType.Env.Product.ordinal(), "", "");
        // one merged section of the city is on disk
        File section = new File(OssDownloader.getInstance().getLocalRootPath() + "audio/cache/" + AREA + "_voice0.mp3");
        section.getParentFile().mkdirs();
        section.createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(section.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        CurrentCity.INSTANCE.setAreaCode(AREA);
        VoicePlayer.INSTANCE.registerVoicePlayCallback(recorder);
    }

    @After
    public void tearDown() {
        AppExecutors.INSTANCE.setBackgroundExecutor(background);
        VoicePlayer.INSTANCE.removeVoicePlayCallback(recorder);
        VoicePlayer.INSTANCE.release();
    }

    private void startApp() {
        // what the splash does at a cold start, then the home page's auto-play
        WeatherViewModel.Companion.setVoiceEnabled(WeatherSettings.INSTANCE.getVoiceWeather());
        if (WeatherViewModel.Companion.getAppStart()) {
            new WeatherViewModel().autoVoicePlay();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void playsOnceWhenTheSettingIsOn() {
        WeatherSettings.INSTANCE.acceptProtocol();

        WeatherSettings.INSTANCE.setVoiceWeather(false);
        startApp();
        assertEquals("[]", events.toString());

        WeatherSettings.INSTANCE.setVoiceWeather(true);
        startApp();
        assertEquals("[start]", events.toString());
        assertTrue(VoicePlayer.INSTANCE.isPlaying());
        assertFalse(WeatherViewModel.Companion.getAppStart());
    }

    @Test
    public void staysQuietWithoutConsent() {
        WeatherSettings.INSTANCE.setVoiceWeather(true);
        startApp();
        assertEquals("[]", events.toString());
        assertFalse(WeatherViewModel.Companion.getAppStart());
    }
}
