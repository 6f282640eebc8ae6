package com.comm.ads.lib.bean;

import android.app.Activity;

/** Stand-in for the old ad library's request (the library is not served). */
public class AdRequestParams {
    private Activity activity;
    private String adPosition;

    public AdRequestParams setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public AdRequestParams setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }
}
