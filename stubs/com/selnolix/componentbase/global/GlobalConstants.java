package com.selnolix.componentbase.global;

import com.selnolix.componentbase.config.AdConfig;

/** Stand-in for the ad SDK's global state (the SDK is not served). */
public final class GlobalConstants {
    public static AdConfig sAdConfig;
    public static String SDK_VERSION_NAME = "";
    public static int SDK_VERSION_CODE;
    public static double sLongitude;
    public static double sLatitude;

    /** Info-collect mode: 0 normal, 1 no IMEI, 2 clean. */
    private static int model;

    private GlobalConstants() {
    }

    /** Version code from the dotted version name, e.g. "3.1.1.504" gives 311504. */
    public static void initVersionCode() {
        String[] parts = SDK_VERSION_NAME.split("\\.");
        StringBuilder digits = new StringBuilder();
        for (String part : parts) {
            digits.append(part);
        }
        try {
            SDK_VERSION_CODE = Integer.parseInt(digits.toString());
        } catch (NumberFormatException e) {
            SDK_VERSION_CODE = 0;
        }
    }

    public static void setModel(int mode) {
        model = mode;
    }

    public static boolean isModelNoImei() {
        return model == 1;
    }

    public static boolean isModelClean() {
        return model == 2;
    }
}
