/*
 * Checks the home page's one-time voice report at app start. setUp caches the city's weather,
 * prepares the voice clips and registers a callback that records each play start. startApp copies
 * the voice setting into WeatherViewModel, calls autoVoicePlay only while the app-start flag is
 * set, then advances the main looper one second. tearDown unregisters the callback and releases
 * the shared VoicePlayer.
 */
package com.quavemex.module.weather.home.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.component.voice.player.SimpleVoicePlayCallback;
import com.component.voice.player.VoicePlayer;
import com.quavemex.common.data.CurrentCity;
import com.quavemex.module.weather.voice.VoicePlayFragmentTest;
import com.quavemex.weather.MyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppOnStandInServer;
import unnamed.WeatherSettings;

/** With the voice setting on, the home page reads the weather once when the app starts. */
@RunWith(RobolectricTestRunner.class)
public class AutoVoicePlayTaskTest {
    private static final String AREA = "101020100";
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();
    private final List<String> events = new ArrayList<>();
    /**
     * Records "start" for each play start, so the tests compare the list to "[]" or "[start]".
     */
    private final SimpleVoicePlayCallback recorder = new SimpleVoicePlayCallback() {
        @Override public void onStart() { events.add("start"); }
    };

    @Before
    public void setUp() {
        // as consent does: the voice clips come from the configured server; the home page has
        // cached the city's weather
        ((MyApplication) RuntimeEnvironment.getApplication()).initWeatherApi();
        VoicePlayFragmentTest.cacheWeatherOf(AREA);
        VoicePlayFragmentTest.sectionsPlayFor(AREA, 5000);
        // The player reads the current city, so it must match the cached area.
        CurrentCity.INSTANCE.setAreaCode(AREA);
        VoicePlayer.INSTANCE.registerVoicePlayCallback(recorder);
    }

    @After
    public void tearDown() {
        VoicePlayer.INSTANCE.removeVoicePlayCallback(recorder);
        // VoicePlayer is a shared singleton, so releasing it keeps a report from one test playing
        // into the next.
        VoicePlayer.INSTANCE.release();
    }

    private void startApp() {
        // what the splash does at a cold start, then the home page's auto-play
        WeatherViewModel.Companion.setVoiceEnabled(WeatherSettings.INSTANCE.getVoiceWeather());
        if (WeatherViewModel.Companion.getAppStart()) {
            new WeatherViewModel().autoVoicePlay();
        }
        // One simulated second runs the delayed main-thread work of the auto play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void playsOnceWhenTheSettingIsOn() throws Exception {
        WeatherSettings.INSTANCE.acceptProtocol();

        WeatherSettings.INSTANCE.setVoiceWeather(false);
        startApp();
        // Setting off: nothing plays.
        assertEquals("[]", events.toString());

        WeatherSettings.INSTANCE.setVoiceWeather(true);
        // With the setting on, the second start must still reach autoVoicePlay and play once.
        startApp();
        AppOnStandInServer.await("the report starts", () -> !events.isEmpty());
        assertEquals("[start]", events.toString());
        assertTrue(VoicePlayer.INSTANCE.isPlaying());
        // The flag is cleared, so a later startApp skips autoVoicePlay.
        assertFalse(WeatherViewModel.Companion.getAppStart());
    }

    @Test
    public void staysQuietWithoutConsent() {
        WeatherSettings.INSTANCE.setVoiceWeather(true);
        // Without accepted consent nothing plays, but the app-start flag is still cleared.
        startApp();
        assertEquals("[]", events.toString());
        assertFalse(WeatherViewModel.Companion.getAppStart());
    }
}
