package com.component.umeng;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Umeng analytics wrapper (the SDK is not served): records nothing. */
public final class UmUtils {
    private UmUtils() {
    }

    public static void preInit(Context context, String channel) {
        Log.d("UmengStandIn", "preInit " + channel + ": nothing is recorded");
    }

    public static void init(Context context, String channel) {
    }

    public static void onAppStart(Context context) {
    }
}
