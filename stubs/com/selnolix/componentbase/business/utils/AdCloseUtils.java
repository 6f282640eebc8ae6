package com.selnolix.componentbase.business.utils;

/** Stand-in for the ad SDK's ad-close hook (the SDK is not served): no ad is open, nothing to remove. */
public final class AdCloseUtils {
    private AdCloseUtils() {
    }

    public static void remove() {
    }
}
