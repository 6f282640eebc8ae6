package com.selnolix.componentbase.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * Stand-in for the ad SDK's device helpers (the SDK is not served). It reads only what any app
 * may read: no IMEI and no MAC address (both answer "").
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getRealMacAddress() {
        return "";
    }

    public static String getIMEI() {
        return "";
    }

    public static String getAndroidID() {
        Context context = ContextUtils.getContext();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** 1 wifi, 2 mobile (4G), 0 no network, -1 other. */
    public static int getNetworkState() {
        Context context = ContextUtils.getContext();
        if (context == null) {
            return 0;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        }
        return -1;
    }

    public static boolean isMIUI() {
        return maker("xiaomi");
    }

    public static boolean isHuawei() {
        return maker("huawei");
    }

    public static boolean isVivo() {
        return maker("vivo");
    }

    public static boolean isOppo() {
        return maker("oppo");
    }

    public static boolean isMeizu() {
        return maker("meizu");
    }

    public static boolean isSamsung() {
        return maker("samsung");
    }

    public static boolean isSmartisan() {
        return maker("smartisan");
    }

    private static boolean maker(String name) {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase(name);
    }
}
