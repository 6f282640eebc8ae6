package com.selnolix.componentalliance.youlianghui.appinstall;

/** Stand-in for the ad SDK's app-install offers (the SDK is not served): nothing is ever offered. */
public final class YlhApkInstallHelper {
    private YlhApkInstallHelper() {
    }

    public static void loadAppInstall(IAppInstallListener listener) {
    }

    public static void loadOpenOrInstallAppDialog(IAppOpenOrInstallListener listener) {
    }
}
