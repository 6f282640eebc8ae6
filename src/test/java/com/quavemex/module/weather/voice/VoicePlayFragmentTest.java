/*
 * Drives the voice tab from cached weather to spoken sections. setUp puts four days of forecast
 * and the current weather for one area into CacheStore, and tells ShadowMediaPlayer how long the
 * four section files of that area play. The tests host VoicePlayFragment in a bare
 * FragmentActivity. The first test checks the generated speech text, the order of callbacks, the
 * downloaded clips and the flipper pages. The second checks that a low volume is raised while
 * playing and restored when playback stops. Recorder, cacheWeatherOf and sectionsPlayFor are
 * public so HostActivityTest can reuse them.
 */
package com.quavemex.module.weather.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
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
import com.quavemex.weather.MyApplication;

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
import unnamed.CacheStore;
import unnamed.DateUtils;
import unnamed.JsonUtils;
import unnamed.OssDownloader;

/** The voice tab reads the current city's weather aloud, section by section. */
@RunWith(RobolectricTestRunner.class)
public class VoicePlayFragmentTest {
    private static final String AREA = "101010100";
    /**
     * One day is 24 × 3600 × 1000 = 86,400,000 ms. The 24L keeps the product and its multiples,
     * such as 2 * DAY, in long arithmetic.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    /** Records what the player reports; registered with the player until it is done. */
    public static final class Recorder implements OnVoicePlayCallback {
        /**
         * Events are kept in arrival order, and callers compare the whole list's toString, for
         * example "[start, next 1, next 2, next 3, stop]".
         */
        private final List<String> events = new ArrayList<>();

        public Recorder() {
            // Registration happens in the constructor, so the Recorder must be created before
            // playback is triggered or the "start" event is lost.
            VoicePlayer.INSTANCE.registerVoicePlayCallback(this);
        }

        @Override public void onStart() { events.add("start"); }
        @Override public void onNext(int index) { events.add("next " + index); }
        @Override public void onStop() { events.add("stop"); }

        /** Lets the clips come and play (10 s at most) until the player stops; what it reported. */
        public String untilStopped() throws InterruptedException {
            // Each round sleeps 20 ms of real time so background downloads can progress. It then
            // advances the paused main looper 500 ms of virtual time so the shadow players reach
            // their end. The loop exits as soon as "stop" has been recorded.
            for (int i = 0; i < 500 && !events.contains("stop"); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            // The callback is removed whether or not "stop" came, so the singleton player does not
            // keep writing into this list during later tests.
            VoicePlayer.INSTANCE.removeVoicePlayCallback(this);
            return events.toString();
        }
    }

    private static D45WeatherX day(long date, String sky, double min, double max) {
        D45WeatherX d = new D45WeatherX();
        d.setDate(date);
        // The third value is the mean of min and max, for example (12 + 25) / 2 = 18.5.
        d.setTemp(new Temp(min, max, (min + max) / 2));
        d.setSkycon(new Skycon(sky, "CLEAR_NIGHT"));
        d.setWind(new Wind("东北风", "15.2", null)); // the level holds the wind speed (km/h), as the day pages read it
        d.setAqi(new Aqi(80.0, null));
        return d;
    }

    @Before
    public void setUp() {
        // as consent does: the voice clips come from the configured server
        ((MyApplication) RuntimeEnvironment.getApplication()).initWeatherApi();
        CurrentCity.INSTANCE.setAreaCode(AREA);
        CurrentCity.INSTANCE.setCityName("北京");
        // The cache is filled before any fragment is shown, so the tab finds its weather already
        // there.
        cacheWeatherOf(AREA);
        sectionsPlayFor(AREA, 1000);
    }

    /** The weather of the city as the home page caches it: yesterday to the day after tomorrow, and now. */
    public static void cacheWeatherOf(String area) {
        // Noon of today is the day's start plus 12 h. Stepping whole days from noon keeps each
        // entry inside its own calendar day. The noon entry (CLOUDY, 12–25) is the one the
        // expected speech text uses for "today".
        long noon = DateUtils.INSTANCE.getTodayStartMillis() + DAY / 2;
        List<D45WeatherX> days = new ArrayList<>();
        days.add(day(noon - DAY, "RAIN", 10, 18));
        days.add(day(noon, "CLOUDY", 12, 25));
        days.add(day(noon + DAY, "CLEAR_DAY", 14, 27));
        days.add(day(noon + 2 * DAY, "CLEAR_DAY", 15, 28));
        // The keys take the form "days45Weather_" + area and "realWeather_" + area, the same form
        // VoicePlayDetailActivityTest uses when it seeds its city.
        CacheStore.INSTANCE.put("days45Weather_" + area, JsonUtils.INSTANCE.toJson(days));
        RealWeatherEntity real = new RealWeatherEntity();
        // The expected speech text reads 21.4 out as 21 degrees.
        real.setTemp(21.4);
        real.setSkycon("PARTLY_CLOUDY_DAY");
        CacheStore.INSTANCE.put("realWeather_" + area, JsonUtils.INSTANCE.toJson(real));
    }

    /**
     * The four sections the app merges from the server's clips; the shadow MediaPlayer decodes
     * nothing, so it is told how long each one plays.
     */
    public static void sectionsPlayFor(String area, int millis) {
        // There are four sections, indices 0 to 3. Each is registered under root + "audio/cache/"
        // + area + "_voice" + i + ".mp3", which is why playback reports next 1 to next 3 after
        // start.
        for (int i = 0; i < 4; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(OssDownloader.getInstance().getLocalRootPath()
                    + "audio/cache/" + area + "_voice" + i + ".mp3"), new ShadowMediaPlayer.MediaInfo(millis, 0));
        }
    }

    private static FragmentActivity showVoiceTab() {
        // A plain FragmentActivity hosts the fragment, so these tests do not go through
        // HostActivity's tabs and consent gate.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        FragmentActivity activity = controller.setup().get();
        // commitNow attaches the fragment synchronously, and the idle that follows runs whatever
        // the fragment posted to the main looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VoicePlayFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void speaksTheCityWeatherSectionBySection() throws Exception {
        FragmentActivity activity = showVoiceTab();

        // The one-element array lets the lambda hand its result back to the test thread, which
        // polls it with await.
        SpeechContentEntity[] spoken = new SpeechContentEntity[1];
        VoicePlayer.INSTANCE.loadAnimData(AREA, false, (model, content) -> {
            spoken[0] = content;
            return null;
        });
        AppOnStandInServer.await("the spoken text", () -> spoken[0] != null);
        // The expected sentence combines the current 21 degrees, today's cloudy 12–25 range, the
        // wind entry and the AQI of 80 cached in setUp.
        assertEquals("北京，当前气温21度，多云。今天白天到夜间阴，最低气温12度，最高气温25度。东北风3级。空气质量良，出门走走吧。",
                spoken[0].getSpeechText());

        Recorder player = new Recorder();
        // Starting playback with four sections yields start, next 1, next 2, next 3 and stop, in
        // that order.
        activity.findViewById(R.id.iv_start_play).performClick();
        assertEquals("[start, next 1, next 2, next 3, stop]", player.untilStopped());
        // the play fetched the clips of this weather, each a sound
        try (Stream<Path> clips = Files.walk(Paths.get(OssDownloader.getInstance().getLocalRootPath(), "voice"))) {
            for (Path clip : (Iterable<Path>) clips.filter(Files::isRegularFile)::iterator) {
                try (InputStream in = new BufferedInputStream(Files.newInputStream(clip))) {
                    assertEquals(clip.toString(), "audio/x-wav", URLConnection.guessContentTypeFromStream(in));
                }
            }
        }

        // the pages of the voice tab show the sections that were read
        ViewFlipper flipper = activity.findViewById(R.id.voice_view_flipper);
        // There is one flipper page per section. Page 1 shows today's "min~max°" and page 2 shows
        // the wind title.
        assertEquals(4, flipper.getChildCount());
        assertEquals("12~25°", ((TextView) flipper.getChildAt(1).findViewById(R.id.tv_weather_desc)).getText().toString());
        assertEquals("风力风向", ((TextView) flipper.getChildAt(2).findViewById(R.id.tv_weather_type)).getText().toString());
        assertTrue(!VoicePlayer.INSTANCE.isPlaying());
    }

    @Test
    public void stoppingAReportThatRaisedALowVolumeGivesTheVolumeBack() throws Exception {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The music stream starts at volume 1, a low level the player is expected to raise.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        // Sections of 60 s keep playback running while the raised volume is checked.
        sectionsPlayFor(AREA, 60000);
        FragmentActivity activity = showVoiceTab();

        activity.findViewById(R.id.iv_start_play).performClick();
        AppOnStandInServer.await("playing", () -> VoicePlayer.INSTANCE.isPlaying());
        // While playing, the volume equals the stream maximum divided by two in integer division;
        // a maximum of 15 gives 7.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Tapping the playing icon stops the report, and the volume must fall back to the 1 set
        // above.
        activity.findViewById(R.id.iv_voice_playing).performClick();
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
