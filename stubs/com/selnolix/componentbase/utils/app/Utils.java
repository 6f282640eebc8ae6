package com.selnolix.componentbase.utils.app;

import android.content.Context;

/** Stand-in for the ad SDK (not served): nothing to set up. */
public final class Utils {
    private Utils() {
    }

    public static void init(Context context) {
    }
}
