package com.data.plus.statistic.plus;

import android.app.Application;
import android.util.Log;

import com.data.plus.statistic.observer.XNInitCallBack;

import java.util.List;

/**
 * Stand-in for the analytics SDK's set-up (the SDK is not served). It keeps the settings and
 * reports every start as failed (there is no analytics service), so nobody waits for a uuid.
 */
public final class XNPlusConfigApi {
    private static final XNPlusConfigApi INSTANCE = new XNPlusConfigApi();

    private XNInitCallBack initCallBack;
    private XNPlusUploadMode uploadMode;
    private String appId;
    private String marketName;
    private String productName;
    private String certName;
    private List<Class<?>> blacklistActivity;

    public static XNPlusConfigApi getInstance() {
        return INSTANCE;
    }

    public XNPlusConfigApi setXNInitCallBack(XNInitCallBack callBack) {
        this.initCallBack = callBack;
        return this;
    }

    public XNPlusConfigApi setUploadUrlMode(XNPlusUploadMode mode) {
        this.uploadMode = mode;
        return this;
    }

    public XNPlusConfigApi setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public XNPlusConfigApi setMarketName(String marketName) {
        this.marketName = marketName;
        return this;
    }

    public XNPlusConfigApi setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public XNPlusConfigApi setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    public XNPlusConfigApi setBlacklistActivity(List<Class<?>> blacklistActivity) {
        this.blacklistActivity = blacklistActivity;
        return this;
    }

    public void preInit(Application application) {
        Log.d("AnalyticsStandIn", "preInit " + appId + " / " + marketName + ": nothing is recorded");
    }

    public void init(Application application) {
        if (initCallBack != null) {
            initCallBack.onFailed("analytics stand-in: no analytics service");
        }
    }
}
