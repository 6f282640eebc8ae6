package com.selnolix.componentbase.business.provider;

import android.view.ViewGroup;

import com.selnolix.componentbase.business.abs.AbsDoubleSplashCallback;
import com.selnolix.componentbase.model.AdErrors;

/** Stand-in for the ad SDK's double splash (the SDK is not served): every load answers "no ad". */
public final class DoubleSplashProxy {
    private static final DoubleSplashProxy INSTANCE = new DoubleSplashProxy();

    public static DoubleSplashProxy getInstance() {
        return INSTANCE;
    }

    public void load(String codeId1, String codeId2, ViewGroup container, AbsDoubleSplashCallback callback) {
        if (callback != null) {
            AdErrors.answer(() -> callback.onAdLoadError(AdErrors.NO_AD_CODE, AdErrors.NO_AD_MSG));
        }
    }
}
