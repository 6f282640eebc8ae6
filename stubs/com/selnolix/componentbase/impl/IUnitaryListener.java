package com.selnolix.componentbase.impl;

/** Stand-in for the ad SDK's exit-dialog listener (the SDK is not served; it never shows that dialog). */
public interface IUnitaryListener {
    void onConfirmExit();

    void onContinueBrowsing();
}
