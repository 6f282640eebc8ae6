package com.selnolix.componentbase.widget.logviewer;

import android.util.Log;

/** Stand-in for the ad SDK's log viewer (the SDK is not served): a log line, nothing else. */
public final class TraceAdLogger {
    private TraceAdLogger() {
    }

    public static void checkLogSwitch() {
    }

    public static void log(String message) {
        Log.d("AdSdkStandIn", message);
    }
}
