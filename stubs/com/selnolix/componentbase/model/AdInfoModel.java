package com.selnolix.componentbase.model;

import android.view.View;

/** Stand-in for the ad SDK's loaded-ad model (the SDK is not served); the stand-in never makes one. */
public class AdInfoModel {
    private View view;
    private String styleId;

    public View getView() {
        return view;
    }

    public String getStyleId() {
        return styleId;
    }
}
