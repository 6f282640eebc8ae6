package com.selnolix.componentbase.utils;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's helpers (the SDK is not served): runs its background work on one thread. */
public final class ActionUtils {
    private static final ExecutorService SINGLE = Executors.newSingleThreadExecutor();

    private ActionUtils() {
    }

    /** The stand-in shows no ads over activities, so it watches none. */
    public static void registerActivityLifecycleCallbacks(Application application) {
    }

    public static void executorWithSingleThreadPool(Runnable runnable) {
        SINGLE.execute(runnable);
    }
}
