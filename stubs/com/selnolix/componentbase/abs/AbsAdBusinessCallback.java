package com.selnolix.componentbase.abs;

import com.selnolix.componentbase.model.AdInfoModel;

/**
 * Stand-in for the ad SDK's load callback (the SDK is not served). The stand-in SDK answers every
 * load with {@link #onAdLoadError}, so only that method is ever called; the others keep the
 * signatures the app overrides.
 */
public abstract class AbsAdBusinessCallback {
    public void onAdLoaded(AdInfoModel adInfoModel) {
    }

    public void onAdLoadError(String errorCode, String errorMsg) {
    }

    public void onAdExposure(AdInfoModel adInfoModel) {
    }

    public void onAdClick(AdInfoModel adInfoModel) {
    }

    public void onAdClose(AdInfoModel adInfoModel) {
    }

    public void onAdVideoComplete(AdInfoModel adInfoModel) {
    }
}
