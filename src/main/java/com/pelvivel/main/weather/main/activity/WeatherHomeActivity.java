/*
 * The app's home screen, reached through the router path "/main/MainActivity". It hosts the main
 * weather fragment built by WeatherForecastPlugin and coordinates startup work and app exit.
 * onCreate starts timers and tracking and loads SwitchConfig before calling super. initData
 * registers for events, installs the home fragment, opens a day-detail page when launched from the
 * desktop widget, prepares the exit dialog and refreshes widget data. onNewIntent repeats the
 * widget check and forwards the intent to the plugin, holding back push intents until a hot-start
 * intent arrives. Subscriber methods use both greenrobot @Subscribe and simple-eventbus
 * @Subscriber annotations.
 */
package com.pelvivel.main.weather.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.config.AppConfigMgr;
import com.quavemex.common.data.D45WeatherX;
import unnamed.HotStartManager;
import unnamed.WeatherDataHelper;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.voiceplay.VoiceEvent;
import com.comm.xn.libary.utils.XNActivityCollector;
import unnamed.WeatherKeyValueStore;
import unnamed.Logger;
import com.fortyfivepre.weather.R;
import com.pelvivel.main.weather.databinding.ActivityHomeWeatherBinding;
import com.pelvivel.main.weather.modules.bean.AppWidgetShowBean;
import com.pelvivel.main.weather.modules.desktoptools.act.DispatcherActivity;
import com.pelvivel.main.weather.plugs.VoicePlayPlugin;
import com.pelvivel.main.weather.plugs.WeatherForecastPlugin;
import com.pelvivel.main.weather.service.SettingTabDelegateServiceMain;
import com.pelvivel.main.weather.service.UmPushDelegateServiceMain;
import com.pelvivel.main.weather.utils.AnalysisUtil;
import com.jess.arms.di.component.AppComponent;
import unnamed.ActivityStack;
import unnamed.NavigationBarHelper;
import com.tencent.mmkv.MMKV;
import com.quavemex.common.data.AttentionCityEntity;

import java.util.LinkedList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AdSdkManager;
import unnamed.AppFinisher;
import unnamed.Tracker;
import unnamed.TrackIds;
import com.component.voice.player.VoicePlayer;
import unnamed.CityClickEvent;
import unnamed.DayInfoHolder;
import unnamed.EventBusRegistrar;
import unnamed.ExitHelper;
import unnamed.FeedbackReplyEvent;
import unnamed.GsonHelper;
import unnamed.ImmersiveHelper;
import unnamed.SwitchConfig;
import unnamed.WidgetUpdater;

import xiaofei.library.hermeseventbus.HermesEventBus;

@Route(path = "/main/MainActivity")
public class WeatherHomeActivity extends BaseBusinessPresenterActivity implements SimpleTabItemSelectedListener {
    /**
     * TAG, trailing spaces included, is prefixed to AnalysisUtil timer labels, so each start and
     * end call must build the exact same string for the timers to pair up.
     */
    public static final String TAG = WeatherHomeActivity.class.getSimpleName() + "   ";


    /**
     * Read in onNewIntent from the incoming intent's extras.
     */
    public static final String FROM_KEY = "from";
    public static final String CITY_CODE = "cityCode";

    public static final String CLICK_LOCK_WATERDETAIL = "click_lock_waterDetail";

    public static final String CLICK_NOTIFICATION_DAY15 = "click_notification_day15";

    public static final String CLICK_NOTIFICATION_ENTER = "click_notification_enter";
    public ActivityHomeWeatherBinding mBinding;
    public ExitHelper mExitHelper;


    /**
     * Static, so the value is shared by every instance and outlives any single activity.
     */
    public static String currentSelectTab = "home_page";
    public List<AttentionCityEntity> mAttentionList = new LinkedList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        // The binding is kept in mBinding so other members can reach its views after inflation.
        mBinding = ActivityHomeWeatherBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both timers start before super.onCreate so that base-class setup is included. The first
        // timer ends at the end of initData and the second in onResume, using the same keys.
        AnalysisUtil.print(TAG);
        AnalysisUtil.startTime(TAG + "首页初始化");
        AnalysisUtil.startTime(TAG + "首页启动到用户可见");
        Tracker.INSTANCE.track(TrackIds.INSTANCE.hostCreate());

        WeatherForecastPlugin.INSTANCE.resetDialogManager();
        // Loaded before super.onCreate; exitDealWith later reads the "fortyfive_apply_back" switch
        // from this config.
        SwitchConfig.getInstance().loadConfig();

        // Copies the suspended-permission switch into the key-value store under "isOpenOutSide"
        // for other code to read.
        WeatherKeyValueStore.INSTANCE.putBoolean("isOpenOutSide", AppConfigMgr.getSwitchSuspendedPermission());

        super.onCreate(savedInstanceState);
        UmPushDelegateServiceMain.Companion.getInstence().appStartCensus(this);
    }

    public long exitTime = System.currentTimeMillis();
    // 应用控制处理
    public ExitHelper.Callback mExitCallback = new ExitHelper.Callback() {
        @Override
        public void onExit() {
            exit();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * 退出app
     */
    private void exit() {
        // The voice player is released first, so playback stops even if finishing the app throws.
        // Any exception from dismissing or finishing falls back to finishing just this activity.
        VoicePlayer.INSTANCE.release();
        try {
            if (mExitHelper != null) {
                mExitHelper.dismiss();
            }
            AppFinisher.finishApp(WeatherHomeActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    //退出app
    private void exitDealWith() {
        // With the switch on, the back key opens the exit dialog; with it off, the app closes
        // right away.
        if (SwitchConfig.getInstance().isSwitchOn("fortyfive_apply_back")) {
            showExit();
        } else {
            exit();
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers with simple-eventbus; onDestroy unregisters from the same bus.
        EventBus.getDefault().register(this);
        setNotiCheckButton();
        AnalysisUtil.startTime("判断是否有底部导航按键");
        // Stores whether a navigation bar is present under "isNavigationBar". The lambda returns
        // Unit because the callback is a Kotlin function type.
        NavigationBarHelper.Companion.getInstance().setNavigationChangeCallback(this, hasNavigationBar -> {
            WeatherKeyValueStore.INSTANCE.putBoolean("isNavigationBar", hasNavigationBar);
            return kotlin.Unit.INSTANCE;
        });
        XNActivityCollector.addActivity(this, WeatherHomeActivity.class);
        EventBusRegistrar.getInstance().register(this);
        try {
            // A failure in status-bar setup is only logged, so it cannot stop the rest of
            // initialization.
            setHomeStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //获取事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = WeatherForecastPlugin.INSTANCE.newHomeMainFragment(this);
        // If the plugin returns null, the empty transaction is still committed and the container
        // stays empty.
        if (fragment != null) {
            WeatherForecastPlugin.INSTANCE.setFragmentInstance(fragment);
            transaction.replace(R.id.containerView, fragment);
        }
        transaction.commit();
        jugeGoto15Days();
        mExitHelper = new ExitHelper(this);
        mExitHelper.setCallback(mExitCallback);
        mExitHelper.init();
        SwitchConfig.getInstance().setEnabled(false);
        AnalysisUtil.endTime(TAG + "首页初始化");

        // get(VoiceEvent) later asks ActivityStack for the current activity.
        ActivityStack.init(getApplication());
        AdSdkManager.init(getApplication());
        Tracker.INSTANCE.onTabCreate();

        requestAppWidgetData();
    }


    private void jugeGoto15Days() {
        // Acts only when KEY_SOURCE equals DispatcherActivity.fromDispatcherActivity. After 1500
        // ms on the main thread, it reads the cached 4x2 widget JSON and takes the date for the
        // day at KEY_INDEX, which is 0 if absent. It then opens the day-info page with source
        // "desk_page". The lambda calls getIntent() again, so an intent set by onNewIntent during
        // the delay supplies the index.
        if (getIntent() != null && getIntent().getExtras() != null && TextUtils.equals(getIntent().getExtras().getString(DispatcherActivity.KEY_SOURCE), DispatcherActivity.fromDispatcherActivity)) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                AppWidgetShowBean appWidgetShowBean = GsonHelper.getInstance().fromJson(WeatherKeyValueStore.INSTANCE.getString("widget4x2_datainfo_key", ""), AppWidgetShowBean.class);
                // If the cached widget data cannot be read into a bean, nothing is opened.
                if (appWidgetShowBean != null) {
                    DayInfoHolder dayInfoHolder = new DayInfoHolder();
                    // Appending "" turns the returned date into a String for the page call.
                    String cityDate = appWidgetShowBean.getCurrentDate(getIntent().getExtras().getInt(DispatcherActivity.KEY_INDEX)) + "";
                    dayInfoHolder.setDate(cityDate);
                    WeatherDataHelper.turnToDayInfoPage(this, cityDate, "desk_page");
                }
            }, 1500);
        }
    }

    private void requestAppWidgetData() {
        // Called from initData and after every onNewIntent, so widget data is refreshed on each
        // new launch intent.
        WidgetUpdater.requestWidgetData(this, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that screens run by the plugin receive results started from this activity.
        WeatherForecastPlugin.INSTANCE.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any exit dialog still showing, then unregisters from the HermesEventBus and
        // simple-eventbus buses.
        if (mExitHelper != null) {
            mExitHelper.dismiss();
        }
        HermesEventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(this);
    }

    private void setNotiCheckButton() {
        try {
            // Mode 2 is MMKV's multi-process mode. A missing key counts as on. When the stored
            // value is off, false is copied into WeatherKeyValueStore and MMKV is reset to true.
            // Example: key=false leads to the store being set false and MMKV set true, so the next
            // launch sees true and copies nothing. Any exception is ignored.
            MMKV mmkv = MMKV.mmkvWithID("com.fortyfivepre.weather", 2);
            boolean hasKey = mmkv.containsKey("statusNotifySwitchKey");

            boolean statusNotifySwitch = true;
            if (hasKey) {
                statusNotifySwitch = mmkv.decodeBool("statusNotifySwitchKey");
            }
            if (!statusNotifySwitch) {
                //未开启通知栏消息
                WeatherKeyValueStore.INSTANCE.putBoolean("statusNotifySwitchKey", false);
                mmkv.encode("statusNotifySwitchKey", true);
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Holds the latest intent that carries a non-empty "type" extra until a hot-start intent
     * consumes it.
     */
    public Intent pushIntent = null;

    public boolean isEvent = false;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the activity's intent so that jugeGoto15Days and its delayed lambda read the
        // new extras.
        setIntent(intent);
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra("type"))) {
                pushIntent = intent;
            }

            Logger.w("dkk", "########################### onNewIntent #############");
            jugeGoto15Days();

            Bundle bundle = intent.getExtras();
            // Example: a push intent with a "type" extra is stored, and a later intent with
            // start_type "hot" makes the plugin receive the stored push intent instead, clearing
            // it. Without a stored push intent, the hot-start intent itself is forwarded.
            if (bundle != null && "hot".equals(bundle.getString("start_type", ""))) {
                Logger.w("dkk", "---------------热启动--------------------");
                if (pushIntent != null) {
                    intent = pushIntent;
                    pushIntent = null;
                }
            }
            WeatherForecastPlugin.INSTANCE.onNewIntent(intent);

            String from = intent.getStringExtra(FROM_KEY);

        }


        requestAppWidgetData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // An exit dialog left open when the app went to the background is closed on return.
        if (mExitHelper != null && mExitHelper.isShowing()) {
            mExitHelper.dismiss();
        }
        // The hot-splash skip flag is cleared on every resume.
        HotStartManager.INSTANCE.clearSkipHotSplash();
        AnalysisUtil.endTime(TAG + "首页启动到用户可见");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never finishes the activity directly; exitDealWith
        // decides instead.
        exitDealWith();
    }

    private void showExit() {
        if (mExitHelper != null) {
            mExitHelper.show();
        }
    }


    public void setHomeStatusBar() {
        ImmersiveHelper.Companion.getInstance().setup(this);
    }




    public void setBottomTabVisible(boolean isShow) {
    }




    public void refreshTodayWeather(@NonNull String cityCode, @NonNull D45WeatherX callback) {
        // An empty city code is ignored; otherwise the setting-tab service refreshes that city's
        // weather through the given callback.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        SettingTabDelegateServiceMain.Companion.getInstence().refreshLeftViewTodayWeather(cityCode, callback);
    }


    @Override
    public void onSelected(int index, int old) {


    }

    /**
     * 收到语音事件时显示语音播报弹窗
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void get(VoiceEvent event) {
        // Events without an area code are ignored. The dialog is shown on whichever activity
        // ActivityStack reports as current, which may not be this one.
        if (event != null) {
            if (!TextUtils.isEmpty(event.getAreaCode())) {
                Activity actTivity = ActivityStack.currentActivity();
                VoicePlayPlugin.Companion.get().showDialog(actTivity, event.getAreaCode());
            }
        }
    }

    @Subscriber
    public void onFeedbackReplyClearEvent(FeedbackReplyEvent event) {

    }


    @Subscriber(mode = org.simple.eventbus.ThreadMode.MAIN)
    public void changeTabbyEvent(CityClickEvent event) {

    }



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setStatusBar() {

    }
}
