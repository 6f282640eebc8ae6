package com.selnolix.componentbase.utils;

import android.content.Context;

/** Stand-in for the ad SDK's context holder (the SDK is not served). */
public final class ContextUtils {
    private static Context context;

    private ContextUtils() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
