package com.brivotra.settings;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.component.voice.player.VoicePlayer;
import com.quavemex.module.weather.voice.VoicePlayFragmentTest;
import com.quavemex.weather.MyApplication;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import server.AppOnStandInServer;
import unnamed.CityInfo;
import unnamed.CurrentCityHolder;

/** The notification's listen button reads the weather of the notification's city. */
@RunWith(RobolectricTestRunner.class)
public class WeatherServiceTest {
    private static final String AREA = "101020100";
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();
    private ServiceController<WeatherService> controller;

    @Before
    public void setUp() {
        // as consent does: the voice clips come from the configured server
        ((MyApplication) RuntimeEnvironment.getApplication()).initWeatherApi();
        VoicePlayFragmentTest.sectionsPlayFor(AREA, 500);
        CurrentCityHolder.INSTANCE.getCityLiveData().setValue(new CityInfo("上海", AREA, "121.47", "31.23", false));
    }

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
    }

    /** Starts the service and taps the notification's listen button, until the button shows its first playing frame. */
    private WeatherNotification playFromTheListenButton() throws Exception {
        controller = Robolectric.buildService(WeatherService.class).create();
        WeatherNotification notification = controller.get().mWeatherNotification;
        await("notification weather", () -> notification.getWeather() != null && notification.getWeather().getIcon() != 0);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.weather.play"));
        shadowOf(Looper.getMainLooper()).idle();
        await("the report plays", () -> VoicePlayer.INSTANCE.isPlaying());
        // while it plays the listen button shows its playing frames (the service polls on a timer)
        await("playing frame", () -> notification.getWeather().getLevel() != 0);
        return notification;
    }

    @Test
    public void listenButtonPlaysTheCityAndAnimatesTheButton() throws Exception {
        WeatherNotification notification = playFromTheListenButton();
        assertNotNull(notification.getWeather().getCity());
        assertEquals(AREA, VoicePlayer.INSTANCE.getMAreaCode());
        assertEquals(1, notification.getWeather().getLevel());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(false, VoicePlayer.INSTANCE.isPlaying());
        assertEquals(0, notification.getWeather().getLevel());
    }

    @Test
    public void aServiceStoppedWhileItSpeaksPostsNoMoreFrames() throws Exception {
        playFromTheListenButton();
        controller.destroy();
        controller = null;

        // the next ticks of the 800 ms poll
        Thread.sleep(1700);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(manager).size());
        // the report plays on to its end, so the next test starts with the player idle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
