package com.brivotra.settings;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.component.voice.player.VoicePlayer;

import java.io.File;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.AppOnStandInServer;
import unnamed.AppExecutors;
import unnamed.CityInfo;
import unnamed.CurrentCityHolder;
import unnamed.OssDownloader;
import unnamed.SdkInitializer;
import unnamed.ServerType;

/** J20 (voice part): the notification's listen button reads the weather of the notification's city. */
@RunWith(RobolectricTestRunner.class)
public class WeatherServiceTest {
    private static final String AREA = "101020100";
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();
    private ServiceController<WeatherService> controller;

    private final java.util.concurrent.Executor background = AppExecutors.INSTANCE.getBackgroundExecutor();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppExecutors.INSTANCE.setBackgroundExecutor(Runnable::run);
        SdkInitializer.INSTANCE.init(app, "1", ServerType.Env.Product.ordinal(), "", "");
        File section = new File(OssDownloader.getInstance().getLocalRootPath() + "audio/cache/" + AREA + "_voice0.mp3");
        section.getParentFile().mkdirs();
        section.createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(section.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        CurrentCityHolder.INSTANCE.getCityLiveData().setValue(new CityInfo("上海", AREA, "121.47", "31.23", false));
    }

    @After
    public void tearDown() {
        AppExecutors.INSTANCE.setBackgroundExecutor(background);
        controller.destroy();
    }

    @Test
    public void listenButtonPlaysTheCityAndAnimatesTheButton() throws Exception {
        controller = Robolectric.buildService(WeatherService.class).create();
        WeatherNotification notification = controller.get().mWeatherNotification;
        await("notification weather", () -> notification.getWeather() != null && notification.getWeather().getIcon() != 0);
        assertNotNull(notification.getWeather().getCity());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.weather.play"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AREA, VoicePlayer.INSTANCE.getMAreaCode());
        assertEquals(true, VoicePlayer.INSTANCE.isPlaying());
        // while it plays the listen button shows its playing frames (the service polls on a timer)
        await("playing frame", () -> notification.getWeather().getLevel() != 0);
        assertEquals(1, notification.getWeather().getLevel());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(false, VoicePlayer.INSTANCE.isPlaying());
        assertEquals(0, notification.getWeather().getLevel());
    }
}
