/*
 * Static entry point for an advertising SDK that the host app calls. It gets the SDK ready, loads
 * and preloads ads by position id, checks the cache, and creates content fragments. init must run
 * first: it stores the Application context, the AdConfig, the version and the logging setup in
 * shared static holders such as GlobalConstants, and the other methods rely on those holders. Each
 * remaining method hands its work to a provider singleton or a helper, and none keeps state of its
 * own.
 */
package com.selnolix.componentproxy;

import android.app.Application;
import android.view.ViewGroup;

import com.selnolix.assemadbusiness.manager.InitialInterface;
import com.selnolix.componentalliance.baiqingteng.cpu.fragment.MdBzFragment;
import com.selnolix.componentalliance.kuaishoucontent.DrawFeedFragment;
import com.selnolix.componentalliance.youlianghui.appinstall.IAppInstallListener;
import com.selnolix.componentalliance.youlianghui.appinstall.IAppOpenOrInstallListener;
import com.selnolix.componentalliance.youlianghui.appinstall.YlhApkInstallHelper;
import com.selnolix.componentbase.abs.AbsAdBusinessCallback;
import com.selnolix.componentbase.base.BaseDrawFeedFragment;
import com.selnolix.componentbase.base.BaseMdBzFragment;
import com.selnolix.componentbase.business.abs.AbsDoubleSplashCallback;
import com.selnolix.componentbase.business.provider.AdCacheProvider;
import com.selnolix.componentbase.business.provider.AdPosConfigProvider;
import com.selnolix.componentbase.business.provider.AlliancePluginProvider;
import com.selnolix.componentbase.business.provider.ApiProvider;
import com.selnolix.componentbase.business.provider.DoubleSplashProxy;
import com.selnolix.componentbase.business.provider.StrategyMidasProvider;
import com.selnolix.componentbase.business.utils.FxStrategyUtils;
import com.selnolix.componentbase.config.AdConfig;
import com.selnolix.componentbase.global.GlobalConstants;
import com.selnolix.componentbase.http.callback.ConfigListener;
import com.selnolix.componentbase.impl.IPreloadResult;
import com.selnolix.componentbase.impl.IUnitaryListener;
import com.selnolix.componentbase.model.AdAppEvent;
import com.selnolix.componentbase.model.RQChannel;
import com.selnolix.componentbase.provider.UnitaryProvider;
import com.selnolix.componentbase.utils.ActionUtils;
import com.selnolix.componentbase.utils.AppUtils;
import com.selnolix.componentbase.utils.BuriedCommonUtils;
import com.selnolix.componentbase.utils.ContextUtils;
import com.selnolix.componentbase.utils.HWQuickObject;
import com.selnolix.componentbase.utils.HwQuickSplashAdUtilKt;
import com.selnolix.componentbase.utils.StatisticUtils;
import com.selnolix.componentbase.utils.TenCentMmKvUtil;
import com.selnolix.componentbase.utils.app.Utils;
import com.selnolix.componentbase.widget.logviewer.TraceAdLogger;

import io.reactivex.plugins.RxJavaPlugins;

public class MidasAdSdk {

    /**
     * When DrawFeedFragment creation throws anything, including an Error, the Throwable is
     * swallowed and null is returned, so callers must check for null.
     */
    public static BaseDrawFeedFragment getDrawFeedFragment() {
        BaseDrawFeedFragment fragment = null;
        try {
            fragment = DrawFeedFragment.newInstance();
        } catch (Throwable e) {
        }
        return fragment;
    }

    /**
     * Same as the no-argument version, but it passes callId to the factory; it also returns null
     * on any Throwable.
     */
    public static BaseDrawFeedFragment getDrawFeedFragment(long callId) {
        BaseDrawFeedFragment fragment = null;
        try {
            fragment = DrawFeedFragment.newInstance(callId);
        } catch (Throwable e) {
        }
        return fragment;
    }

    /**
     * Unlike the draw-feed getters, a failure here returns an empty BaseMdBzFragment instead of
     * null, so callers always get a fragment.
     */
    public static BaseMdBzFragment getLockNewsFragment(String resId, boolean title) {
        BaseMdBzFragment fragment = null;
        try {
            fragment= MdBzFragment.newInstance(resId,title);
        } catch (Throwable e) {
            return new BaseMdBzFragment();
        }

        return fragment;
    }


    /**
     * 初始化
     *
     * @param context
     * @param config
     */
    public static void init(Application context, AdConfig config) {
        // A missing context or config makes init return silently, leaving every global holder
        // unset.
        if (context == null || config == null) {
            return;
        }
        // All steps share one try block, so an Exception in any step skips the steps after it and
        // is only logged; Errors are not caught here.
        try {
            ContextUtils.init(context);
            TenCentMmKvUtil.init(context);
            GlobalConstants.sAdConfig = config;
            GlobalConstants.SDK_VERSION_NAME = "3.1.1.504";
            GlobalConstants.initVersionCode();
            TraceAdLogger.checkLogSwitch();
            TraceAdLogger.log("######商业变现SDK初始化开始######");
            // This replaces RxJava 2's global error handler. Errors that RxJava cannot deliver are
            // printed and logged, not passed to the thread's uncaught-exception handler. When
            // there is a cause, only the cause is logged.
            RxJavaPlugins.setErrorHandler(throwable -> {//兼容rxjava 2
                throwable.printStackTrace();
                if (throwable.getCause() != null) {
                    TraceAdLogger.log("RxJava错误 : 具体错误地点" + throwable.getCause());
                } else {
                    TraceAdLogger.log("RxJava错误 : " + throwable);
                }
            });
            StatisticUtils.init(context);
            AlliancePluginProvider.getsInstance().init();
            ActionUtils.registerActivityLifecycleCallbacks(context);
            FxStrategyUtils.preInit();
            AppUtils.initUserActiveTime();
            // initConfig runs on a single-thread pool, so init returns without waiting for it. The
            // AdPosConfigProvider.loadConfig call on the next line is therefore not ordered after
            // it.
            ActionUtils.executorWithSingleThreadPool(() -> InitialInterface.Companion.getInstance().initConfig());
            AdPosConfigProvider.loadConfig(null, new AdAppEvent(), null);
            Utils.init(context);


            TraceAdLogger.log("\"######商业变现SDK初始化结束###### " + "版本名 : " + GlobalConstants.SDK_VERSION_NAME + "  版本号 : " + GlobalConstants.SDK_VERSION_CODE);
        } catch (Exception e) {
            TraceAdLogger.log("######商业变现SDK初始化异常 : " + e.getMessage() + "######");
        }

    }


    /**
     * Shorthand for a real-time load with the splash-only flag false and an empty inner style id.
     */
    public static void loadAd(String posId, AbsAdBusinessCallback callback) {
        loadAd(posId, false, callback);
    }




    /**
     * 预加载请求，广告并不会立即展示
     *
     * @param posId
     */
    public static void preLoad(String posId) {
        // Goes through the same cache path as the other preLoad, tagged PRE_LOAD_REQUEST, but
        // passes no result listener, so the caller gets no completion signal.
        FxStrategyUtils.cache(posId, RQChannel.PRE_LOAD_REQUEST, null, null);
    }


    /**
     * Going by the log text, the modes are 0 normal, 1 no-IMEI and 2 clean. The value is stored
     * both in GlobalConstants and in FxStrategyUtils.
     */
    public static void setInfoCollectMode(int model) {
        TraceAdLogger.log("##setInfoCollectMode##0normal、1noimei、2clean" + model);
        GlobalConstants.setModel(model);
        FxStrategyUtils.setInfoCollectMode(model);
    }

    public static void loadAd(String posId, boolean viewPusher, AbsAdBusinessCallback callback) {
        loadAd(posId, viewPusher, "", callback);
    }

    /**
     * Same as preLoad(String), but result is passed through to FxStrategyUtils.cache to receive
     * the preload outcome.
     */
    public static void preLoad(String posId, IPreloadResult result) {
        FxStrategyUtils.cache(posId, RQChannel.PRE_LOAD_REQUEST, null, result);
    }

    /**
     * @param posId      请求的广告位id
     * @param view       是否只请求开屏广告
     * @param innerStyle 内部样式id
     * @param callback   回调
     */
    public static void loadAd(String posId, boolean view, String innerStyle, AbsAdBusinessCallback callback) {
        // The splash-only flag and the inner style id are set on the shared provider instance
        // before go is called. They are not passed as request arguments, so go reads them from
        // that instance.
        StrategyMidasProvider provider = StrategyMidasProvider.getInstance();
        provider.setFetchSplashAdOnly(view);
        provider.setInnerStyleId(innerStyle);
        // The null final argument matches preLoad(String), which also passes no result listener.
        provider.go(RQChannel.REAL_TIME_REQUEST, posId, callback, null);
    }

    /**
     * 请求的posId 是否有缓存
     *
     * @param posId
     * @return
     */
    public static boolean hasCached(String posId) {
        // Only checks that the cache lookup returns non-null for posId.
        return AdCacheProvider.getInstance().obtainAdInfoFromCache(posId) != null;
    }

    /**
     * @param entranceName 入口名
     * @param listener     Config接口
     */
    public static void loadConfig(String entranceName, ConfigListener listener) {
        ApiProvider.loadConfig(entranceName, listener);
    }

    /**
     * 拒绝隐私协议
     *
     * @param application
     */
    public static void rejectPrivacyAgreement(Application application) {
        // A null application is ignored. Otherwise the privacy flag is turned off before
        // bindService is called.
        if (application != null) {
            HWQuickObject.Companion.setEnablePrivacy(false);
            HwQuickSplashAdUtilKt.bindService(application);
        }
    }

    /**
     * 双开屏
     *
     * @param codeId1
     * @param codeId2
     * @param container
     * @param callback
     */
    public static void loadDoubleSplash(String codeId1, String codeId2, ViewGroup container, AbsDoubleSplashCallback callback) {
        // Both code ids, the container and the callback are passed unchanged to the
        // DoubleSplashProxy singleton.
        DoubleSplashProxy.getInstance().load(codeId1, codeId2, container, callback);
    }

    /**
     * 拉取安装应用广告弹框
     *
     * @param appInstallListener
     */
    public static void loadInstallApp(IAppInstallListener appInstallListener) {
        YlhApkInstallHelper.loadAppInstall(appInstallListener);
    }

    /**
     * 拉取广告弹框，是安装应用或广告
     *
     * @param listener
     */
    public static void loadOpenOrInstallAppDialog(IAppOpenOrInstallListener listener) {
        YlhApkInstallHelper.loadOpenOrInstallAppDialog(listener);
    }

    /**
     * 注册Unitary监听器
     *
     * @param unitaryListener
     */
    public static void registerUnitaryListener(IUnitaryListener unitaryListener) {
        // The listener is stored on the UnitaryProvider singleton.
        UnitaryProvider.getInstance().setUnitaryListener(unitaryListener);
    }

    /**
     * 手动设置手机的imei和androidId信息
     *
     * @param imei
     * @param androidId
     */
    public static void setImeiAndroidId(String imei, String androidId) {
        // Both identifiers are passed unchanged to BuriedCommonUtils.setValue.
        BuriedCommonUtils.setValue(imei, androidId);
    }

}
