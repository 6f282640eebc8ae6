package com.selnolix.componentbase.business.utils;

import com.selnolix.componentbase.abs.AbsAdBusinessCallback;
import com.selnolix.componentbase.business.provider.StrategyMidasProvider;
import com.selnolix.componentbase.impl.IPreloadResult;
import com.selnolix.componentbase.model.RQChannel;

/** Stand-in for the ad SDK's request strategy (the SDK is not served): every request answers "no ad". */
public final class FxStrategyUtils {
    private static int infoCollectMode;

    private FxStrategyUtils() {
    }

    public static void preInit() {
    }

    public static void setInfoCollectMode(int mode) {
        infoCollectMode = mode;
    }

    public static void cache(String posId, RQChannel channel, AbsAdBusinessCallback callback, IPreloadResult result) {
        StrategyMidasProvider.getInstance().go(channel, posId, callback, result);
    }
}
