package com.comm.ads.lib.listener;

import com.comm.ads.lib.bean.AdCommModel;

/** Stand-in for the old ad library's load callback (the library is not served). */
public interface AdListener {
    void onAdSuccess(AdCommModel<?> ad);

    void onAdError(AdCommModel<?> ad, int errorCode, String errorMsg);

    void onAdClicked(AdCommModel<?> ad);

    void onAdExposed(AdCommModel<?> ad);

    void onAdClose(AdCommModel<?> ad);
}
