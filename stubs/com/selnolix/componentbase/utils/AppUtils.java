package com.selnolix.componentbase.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Stand-in for the ad SDK's app info helpers (the SDK is not served); reads the app's own package info. */
public final class AppUtils {
    private static String userActivateTime = "";

    private AppUtils() {
    }

    /** Takes the first install time as the moment the user started using the app. */
    public static void initUserActiveTime() {
        PackageInfo info = packageInfo();
        if (info != null) {
            userActivateTime = String.valueOf(info.firstInstallTime);
        }
    }

    public static String getUserActivateTime() {
        return userActivateTime;
    }

    public static String getLastUpdateTime() {
        PackageInfo info = packageInfo();
        return info == null ? "" : String.valueOf(info.lastUpdateTime);
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        Context context = ContextUtils.getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
