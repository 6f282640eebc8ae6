package com.comm.ads.lib.bean;

import android.view.View;

/** Stand-in for the old ad library's loaded ad (the library is not served; none is ever made). */
public class AdCommModel<T> {
    private String adSource;
    private View adView;

    public String getAdSource() {
        return adSource;
    }

    public View getAdView() {
        return adView;
    }
}
