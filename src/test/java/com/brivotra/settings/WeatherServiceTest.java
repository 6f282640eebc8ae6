package com.brivotra.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.component.voice.player.VoicePlayer;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.WeatherServer;
import unnamed.AppRouterService;
import unnamed.AppContext;
import unnamed.AppExecutors;
import unnamed.CityInfo;
import unnamed.CurrentCityHolder;
import unnamed.DomainConfig;
import unnamed.OssDownloader;
import unnamed.SdkInitializer;
import unnamed.RouterFacade;
import unnamed.ServerType;
import unnamed.WeatherKeyValueStore;

/** J20 (voice part): the notification's listen button reads the weather of the notification's city. */
@RunWith(RobolectricTestRunner.class)
public class WeatherServiceTest {
    private static final String AREA = "101020100";
    private WeatherServer server;
    private ServiceController<WeatherService> controller;

    private final java.util.concurrent.Executor background = AppExecutors.INSTANCE.getBackgroundExecutor();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(new AppContext.Builder(app));
        WeatherKeyValueStore.INSTANCE.init(app);
        // the app's route service the notification's other buttons ask for (registered at start-up)
        RouterFacade.INSTANCE.registerRouter(AppRouterService.class, new AppRouterService() {
            @Override public Intent getTabIntent(Context context, String tab, String from) { return new Intent(); }
            @Override public Intent getNoDataIntent(Context context, String tab, String from, String data) { return new Intent(); }
            @Override public Intent getMinuteRainIntent(Context context, String from) { return new Intent(); }
        });
        AppExecutors.INSTANCE.setBackgroundExecutor(Runnable::run);
        server = new WeatherServer(0).start();
        System.setProperty(DomainConfig.KEY_SERVER, "http://127.0.0.1:" + server.port());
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
        server.stop();
        System.clearProperty(DomainConfig.KEY_SERVER);
    }

    @Test
    public void listenButtonPlaysTheCityAndAnimatesTheButton() throws Exception {
        controller = Robolectric.buildService(WeatherService.class).create();
        WeatherNotification notification = controller.get().mWeatherNotification;
        for (int i = 0; i < 250 && (notification.getWeather() == null || notification.getWeather().getIcon() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(notification.getWeather().getCity());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.weather.play"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AREA, VoicePlayer.INSTANCE.getMAreaCode());
        assertEquals(true, VoicePlayer.INSTANCE.isPlaying());
        // while it plays the listen button shows its playing frames (the service polls on a timer)
        for (int i = 0; i < 100 && notification.getWeather().getLevel() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, notification.getWeather().getLevel());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(false, VoicePlayer.INSTANCE.isPlaying());
        assertEquals(0, notification.getWeather().getLevel());
    }
}
