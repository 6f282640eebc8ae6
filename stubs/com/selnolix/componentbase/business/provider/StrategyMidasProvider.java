package com.selnolix.componentbase.business.provider;

import com.selnolix.componentbase.abs.AbsAdBusinessCallback;
import com.selnolix.componentbase.impl.IPreloadResult;
import com.selnolix.componentbase.model.AdErrors;
import com.selnolix.componentbase.model.RQChannel;
import com.selnolix.componentbase.widget.logviewer.TraceAdLogger;

/**
 * Stand-in for the ad SDK's ad requests (the SDK is not served): every request answers "no ad"
 * through the callback's error method, so the flows waiting for an ad go on.
 */
public final class StrategyMidasProvider {
    private static final StrategyMidasProvider INSTANCE = new StrategyMidasProvider();

    private boolean fetchSplashAdOnly;
    private String innerStyleId;

    public static StrategyMidasProvider getInstance() {
        return INSTANCE;
    }

    public void setFetchSplashAdOnly(boolean fetchSplashAdOnly) {
        this.fetchSplashAdOnly = fetchSplashAdOnly;
    }

    public void setInnerStyleId(String innerStyleId) {
        this.innerStyleId = innerStyleId;
    }

    public void go(RQChannel channel, String posId, AbsAdBusinessCallback callback, IPreloadResult result) {
        TraceAdLogger.log("load " + posId + " (" + channel + ", splashOnly=" + fetchSplashAdOnly
                + ", style=" + innerStyleId + "): no ad");
        if (callback != null) {
            AdErrors.answer(() -> callback.onAdLoadError(AdErrors.NO_AD_CODE, AdErrors.NO_AD_MSG));
        }
    }
}
