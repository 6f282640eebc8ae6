package com.selnolix.componentbase.model;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad SDK (not served): the answers its loads give: every
 * entrance is configured, but no ad ever exists. */
public final class AdErrors {
    public static final String NO_AD_CODE = "-1";
    public static final String NO_AD_MSG = "no ad (ad SDK stand-in)";
    /** Config code: the entrance is configured. */
    public static final int CONFIG_OK = 0;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdErrors() {
    }

    /** Gives an answer on the main thread, after the call that asked for it, as the SDK does. */
    public static void answer(Runnable answer) {
        MAIN.post(answer);
    }
}
