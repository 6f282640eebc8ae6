/*
 * Before each test it saves a config with the exit question switched on, clears followed cities,
 * and follows 广州 as the default city. openHome navigates the "/main/MainActivity" route with
 * ARouter and builds WeatherHomeActivity from the captured intent. answer fetches the same weather
 * through WeatherRepositoryFacade so the tests know what the home should show. One test checks the
 * hosted fragment, the temperature and city name, and the exit dialog. The other opens from widget
 * extras, checks the day page it starts, then posts a VoiceEvent and checks the voice dialog.
 */
package com.pelvivel.main.weather.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.AppOnStandInServer.await;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.res.R;
import com.comm.voiceplay.VoiceEvent;
import com.pelvivel.main.weather.modules.desktoptools.act.DispatcherActivity;
import com.pelvivel.main.weather.plugs.VoicePlayPlugin;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.data.D45WeatherX;
import com.quavemex.common.data.HomeWeatherEntity;
import com.quavemex.common.db.WeatherDatabase;
import com.quavemex.module.weather.home.HostWeatherFragment;
import com.quavemex.module.weather.liveweather.DayWeatherActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import server.AppOnStandInServer;
import unnamed.ApiResponse;
import unnamed.AppInfoProvider;
import unnamed.AttentionCityDao;
import unnamed.WeatherKeyValueStore;
import unnamed.WeatherRepositoryFacade;

/** The old home shell, reached by its route, hosts the app's home weather and asks before the app is left. */
@RunWith(RobolectricTestRunner.class)
public class WeatherHomeActivityTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void followGuangzhou() {
        // the config as the server sends it, with the exit question switched on
        AppInfoProvider.saveConfig("{\"switch\":{\"fortyfive_apply_back\":1}}");
        WeatherDatabase.getInstance(context).getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101280101");
        city.setCityName("广州");
        city.setDefault(1);
        // The city is followed with setDefault(1) and is the only row after the table is cleared,
        // so it is the city both tests expect.
        new WeatherRepositoryFacade().addAttentionCity(city);
    }

    /** The data of the server's answer to the request. */
    public static <T> T answer(LiveData<ApiResponse<T>> request) throws InterruptedException {
        // An observer is attached so the LiveData is active, and its value is then polled until it
        // is not null.
        request.observeForever(value -> { });
        await("no answer", () -> request.getValue() != null);
        return request.getValue().getData();
    }

    private WeatherHomeActivity openHome(Bundle extras) {
        // Navigating with the application context leaves the started intent on the application's
        // shadow, where the next line picks it up.
        ARouter.getInstance().build("/main/MainActivity").with(extras).navigation(context);
        Intent started = shadowOf(context).getNextStartedActivity();
        return Robolectric.buildActivity(WeatherHomeActivity.class, started).setup().get();
    }

    @Test
    public void showsTheFollowedCitysWeatherAndAsksBeforeExit() throws Exception {
        HomeWeatherEntity weather = answer(new WeatherRepositoryFacade().getHomeWeather("101280101", "", "", 0, "realTime"));
        // The temperature is cut to an int and turned into text, for example 23.7 becomes "23",
        // which is what the first card's tv_realtime_temp must show.
        String temperature = String.valueOf((int) weather.getRealTime().getTemp());

        WeatherHomeActivity home = openHome(new Bundle());
        assertTrue(home.getSupportFragmentManager().findFragmentById(com.fortyfivepre.weather.R.id.containerView) instanceof HostWeatherFragment);
        RecyclerView cards = home.findViewById(com.quavemex.module.weather.R.id.parent_recycler_view);
        await("the city's weather shown", () -> {
            // The list or its adapter may not exist yet, so those cases count as not ready, and
            // each poll lays out the list at a fixed size.
            if (cards == null || cards.getAdapter() == null) return false;
            cards.measure(0, 0);
            cards.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder first = cards.findViewHolderForAdapterPosition(0);
            return first != null && temperature.equals(((TextView) first.itemView.findViewById(R.id.tv_realtime_temp)).getText().toString());
        });
        assertEquals("广州", ((TextView) home.findViewById(R.id.tv_city_name)).getText().toString());

        // Back shows the exit dialog instead of finishing; only the OK click on the next lines
        // finishes the activity.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.exit_activity_ok).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void opensTheWidgetsDayAndShowsTheVoiceReportOfAnEvent() throws Exception {
        // The 45-day list is fetched first to get the date that the third day's page must carry.
        List<D45WeatherX> days = answer(new WeatherRepositoryFacade().getHomeWeather("101280101", "", "", 0, "d45_weather")).getD45Weather();

        // a tap on the widget's third day
        Bundle widget = new Bundle();
        widget.putString(DispatcherActivity.KEY_SOURCE, DispatcherActivity.fromDispatcherActivity);
        // Index 2 asks for the third day.
        widget.putInt(DispatcherActivity.KEY_INDEX, 2);
        WeatherHomeActivity home = openHome(widget);
        // the home fetches what the widget shows, then opens the day it asks for
        await("widget data kept", () -> !WeatherKeyValueStore.INSTANCE.getString("widget4x2_datainfo_key", "").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent day = shadowOf(home).getNextStartedActivity();
        assertEquals(DayWeatherActivity.class.getName(), day.getComponent().getClassName());
        // The day page gets the date of entry 2 from the same forecast list.
        assertEquals(days.get(2).getDate(), day.getLongExtra("key_date", 0));

        // This event goes on the greenrobot EventBus, not the simple EventBus used elsewhere.
        EventBus.getDefault().post(new VoiceEvent("101280101"));
        shadowOf(Looper.getMainLooper()).idle();
        // The voice dialog is found by the plugin's TAG after the looper has run the event's work.
        DialogFragment voice = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(VoicePlayPlugin.TAG);
        assertTrue(voice.getDialog().isShowing());
        assertTrue(voice.requireView().findViewById(R.id.iv_start_play) != null);
    }
}
