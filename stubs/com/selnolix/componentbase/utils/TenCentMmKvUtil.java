package com.selnolix.componentbase.utils;

import android.content.Context;

/** Stand-in for the ad SDK (not served): nothing to set up, it records nothing. */
public final class TenCentMmKvUtil {
    private TenCentMmKvUtil() {
    }

    public static void init(Context context) {
    }
}
