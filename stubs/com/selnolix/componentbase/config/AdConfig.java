package com.selnolix.componentbase.config;

import android.app.Activity;

import java.util.List;
import java.util.Map;

/** Stand-in for the ad SDK's settings (the SDK is not served): holds what the app passes. */
public class AdConfig {
    private String appId;
    private String productId;
    private String channel;
    private boolean isFormal;
    private int splashBottomHeightDp;
    private Map<String, String> entrustInitMap;
    private boolean compliance;
    private List<Class<? extends Activity>> appSceneActivityClassList;

    public String getAppId() {
        return appId;
    }

    public String getProductId() {
        return productId;
    }

    public String getChannel() {
        return channel;
    }

    public static class Build {
        private final AdConfig config = new AdConfig();

        public Build setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Build setProductId(String productId) {
            config.productId = productId;
            return this;
        }

        public Build setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Build setIsFormal(boolean isFormal) {
            config.isFormal = isFormal;
            return this;
        }

        public Build setSplashBottomHeightDp(int dp) {
            config.splashBottomHeightDp = dp;
            return this;
        }

        public Build setEntrustInitMap(Map<String, String> map) {
            config.entrustInitMap = map;
            return this;
        }

        public Build setCompliance(boolean compliance) {
            config.compliance = compliance;
            return this;
        }

        public Build registerAppSceneActivityClassList(List<Class<? extends Activity>> list) {
            config.appSceneActivityClassList = list;
            return this;
        }

        public AdConfig build() {
            return config;
        }
    }
}
