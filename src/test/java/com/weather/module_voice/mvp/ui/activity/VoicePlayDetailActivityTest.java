/*
 * Opens the voice broadcast detail screen through ARouter for a followed city that differs from
 * the current city. It checks that the city's report plays to the end, that a news row opens a web
 * page, and that the timed broadcast's switch, time and weekdays are saved and shown again on
 * reopening. setUp makes the app's executors run inline, initializes the SDK, inserts the city,
 * caches its weather and creates three empty section files with known durations. tearDown puts the
 * saved executors back and removes the shared callback.
 */
package com.weather.module_voice.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.AppOnStandInServer.await;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.voice.player.OnVoicePlayCallback;
import com.component.voice.player.VoicePlayer;
import com.component.webview.WebViewActivity;
import com.fortyfivepre.weather.R;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.data.CurrentCity;
import com.quavemex.common.data.D45WeatherX;
import com.quavemex.common.data.RealWeatherEntity;
import com.quavemex.common.data.Skycon;
import com.quavemex.common.data.Temp;
import com.quavemex.common.db.WeatherDatabase;
import com.weather.module_voice.dialog.TimingTipsDialog;
import com.weather.module_voice.status.VoicePlayStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.AppOnStandInServer;
import unnamed.ApiManager;
import unnamed.AppExecutors;
import unnamed.CacheStore;
import unnamed.DateUtils;
import unnamed.JsonUtils;
import unnamed.OssDownloader;
import unnamed.SdkInitializer;
import unnamed.ServerType;

/** The voice broadcast detail plays a followed city's report, lists news and keeps a timed broadcast. */
@RunWith(RobolectricTestRunner.class)
public class VoicePlayDetailActivityTest {
    private static final String AREA = "101020100";
    private static final long DAY = 24L * 3600 * 1000;

    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();
    /**
     * The callbacks write into this list. onStart also records the player's area code, so the test
     * can tell which city's report started.
     */
    private final List<String> events = new ArrayList<>();
    private final OnVoicePlayCallback recorder = new OnVoicePlayCallback() {
        @Override public void onStart() { events.add("start " + VoicePlayer.INSTANCE.getMAreaCode()); }
        @Override public void onNext(int index) { events.add("next " + index); }
        @Override public void onStop() { events.add("stop"); }
    };
    /**
     * The original executors are captured when the test object is constructed, before setUp
     * replaces them, so tearDown can restore them.
     */
    private final java.util.concurrent.Executor background = AppExecutors.INSTANCE.getBackgroundExecutor();
    private final java.util.concurrent.Executor serial = AppExecutors.INSTANCE.getSerialExecutor();

    private static D45WeatherX day(long date) {
        D45WeatherX d = new D45WeatherX();
        d.setDate(date);
        d.setTemp(new Temp(12.0, 25.0, 18.0));
        d.setSkycon(new Skycon("CLOUDY", "CLEAR_NIGHT"));
        return d;
    }

    @Before
    public void setUp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Runnable::run runs each task on the calling thread, so background and serial work
        // finishes before the call that scheduled it returns.
        AppExecutors.INSTANCE.setSerialExecutor(Runnable::run);
        AppExecutors.INSTANCE.setBackgroundExecutor(Runnable::run);
        // The SDK is initialized against the product environment, using the weather and spare URLs
        // from ApiManager with "/weatapi/" appended.
        SdkInitializer.INSTANCE.init(context, "1", ServerType.Env.Product.ordinal(),
                ApiManager.INSTANCE.getBizDomain().getWeatherUrl() + "/weatapi/",
                ApiManager.INSTANCE.getBizDomain().getSpareUrl() + "/weatapi/");
        // The current city is deliberately different from AREA. That is why "start " + AREA shows
        // the screen played the areaCode it was opened with.
        CurrentCity.INSTANCE.setAreaCode("101010100");
        AttentionCityEntity shanghai = new AttentionCityEntity();
        shanghai.setAreaCode(AREA);
        shanghai.setCityName("上海");
        WeatherDatabase.getInstance(context).weatherDao().insert(shanghai);

        // the followed city's weather as the home screen caches it, and its merged report sections
        long noon = DateUtils.INSTANCE.getTodayStartMillis() + DAY / 2;
        // The cache holds yesterday, today and tomorrow at noon. The current weather is an empty
        // RealWeatherEntity.
        List<D45WeatherX> days = List.of(day(noon - DAY), day(noon), day(noon + DAY));
        CacheStore.INSTANCE.put("days45Weather_" + AREA, JsonUtils.INSTANCE.toJson(days));
        CacheStore.INSTANCE.put("realWeather_" + AREA, JsonUtils.INSTANCE.toJson(new RealWeatherEntity()));
        String root = OssDownloader.getInstance().getLocalRootPath();
        for (int i = 0; i < 3; i++) {
            // There are three sections, indices 0 to 2. The files exist but are empty; playback
            // relies only on the 1000 ms durations registered with ShadowMediaPlayer.
            File section = new File(root + "audio/cache/" + AREA + "_voice" + i + ".mp3");
            section.getParentFile().mkdirs();
            section.createNewFile();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(section.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // The callback is registered before the screen starts, so the report's "start" event is
        // captured.
        VoicePlayer.INSTANCE.registerVoicePlayCallback(recorder);
    }

    @After
    public void tearDown() {
        AppExecutors.INSTANCE.setBackgroundExecutor(background);
        AppExecutors.INSTANCE.setSerialExecutor(serial);
        VoicePlayer.INSTANCE.removeVoicePlayCallback(recorder);
    }

    private static ActivityController<VoicePlayDetailActivity> start(Application context) {
        // Robolectric records the intent the navigation starts instead of launching it. The test
        // picks that intent up and builds the activity from it, so the areaCode extra arrives as
        // the router sends it.
        ARouter.getInstance().build("/voiceplaydetail/VoicePlayDetailActivity").withString("areaCode", AREA).navigation(context);
        Intent started = shadowOf(context).getNextStartedActivity();
        return Robolectric.buildActivity(VoicePlayDetailActivity.class, started).setup();
    }

    private static void layOut(View view) {
        view.measure(0, 0);
        // A 1000×3000 box gives the list room to create and bind its first rows.
        view.layout(0, 0, 1000, 3000);
    }

    private static Dialog shownDialog() {
        // Draining the looper first lets any posted show() run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void playsTheReportListsNewsAndKeepsTheTimedBroadcast() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ActivityController<VoicePlayDetailActivity> controller = start(context);
        VoicePlayDetailActivity activity = controller.get();

        // the report of the followed city plays through the app's player to its end
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals("start " + AREA, events.get(0));
        assertTrue(events.contains("next 1"));
        assertEquals("stop", events.get(events.size() - 1));

        // today's news is listed; a row opens its page in the app's web page
        RecyclerView news = activity.findViewById(R.id.layoutRecyclerviewNews);
        // News loads after the screen opens, so the test polls until the adapter holds at least
        // one row before laying it out.
        await("news listed", () -> news.getAdapter().getItemCount() > 0);
        layOut(news);
        news.getChildAt(0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("key_url").contains("/news/item/"));

        // turning the timed broadcast on shows its settings and, once, its tips
        View timing = activity.findViewById(R.id.layoutVoiceTiming);
        // The timing settings stay hidden until the switch is turned on.
        assertEquals(View.GONE, timing.getVisibility());
        activity.findViewById(R.id.switchTiming).performClick();
        // The second shownDialog call returns the same tips dialog, which is then dismissed.
        assertTrue(shownDialog() instanceof TimingTipsDialog);
        shownDialog().dismiss();
        assertEquals(View.VISIBLE, timing.getVisibility());

        // a broadcast time picked on the wheels
        activity.findViewById(R.id.layoutPlayTime).performClick();
        Dialog timePicker = shownDialog();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) timePicker.findViewById(R.id.wheelContainer)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(8);
        ((NumberPicker) wheels.getChildAt(1)).setValue(30);
        timePicker.findViewById(R.id.textConfirm).performClick();
        TextView playTime = activity.findViewById(R.id.textPlayTime);
        assertEquals("08:30", playTime.getText().toString());

        // and the weekdays it repeats on
        TextView repeat = activity.findViewById(R.id.textRepeatTime);
        ((View) repeat.getParent()).performClick();
        Dialog repeatPicker = shownDialog();
        RecyclerView weekdays = repeatPicker.findViewById(R.id.layoutRecyclerview);
        layOut(weekdays);
        // Tapping rows 0 and 2 is stored as [1, 3] and shown as "周一、三", so row i stands for
        // weekday i + 1.
        weekdays.getChildAt(0).performClick();
        weekdays.getChildAt(2).performClick();
        repeatPicker.findViewById(R.id.textConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("周一、三", repeat.getText().toString());
        // The screen is torn down before VoicePlayStatus is read, so the stored values are checked
        // after the screen is gone.
        controller.pause().stop().destroy();

        // both are stored: the screen shows them when it is opened again, without the tips
        assertEquals("08:30", VoicePlayStatus.get().getPlayVoiceTime());
        assertEquals(List.of(1, 3), VoicePlayStatus.get().getRepeatTime());
        // The latest dialog is remembered now. If reopening showed the tips again, the latest
        // dialog would be a different object.
        Dialog lastDialog = ShadowDialog.getLatestDialog();
        ActivityController<VoicePlayDetailActivity> reopened = start(context);
        VoicePlayDetailActivity again = reopened.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CompoundButton) again.findViewById(R.id.switchTiming)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.layoutVoiceTiming).getVisibility());
        assertEquals("08:30", ((TextView) again.findViewById(R.id.textPlayTime)).getText().toString());
        assertEquals("周一、三", ((TextView) again.findViewById(R.id.textRepeatTime)).getText().toString());
        assertEquals(lastDialog, ShadowDialog.getLatestDialog());
        reopened.pause().stop().destroy();
    }
}
