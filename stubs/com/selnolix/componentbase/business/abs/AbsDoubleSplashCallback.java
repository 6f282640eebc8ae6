package com.selnolix.componentbase.business.abs;

/** Stand-in for the ad SDK's double-splash callback (the SDK is not served): every load fails. */
public abstract class AbsDoubleSplashCallback {
    public void onAdLoadError(String errorCode, String errorMsg) {
    }
}
