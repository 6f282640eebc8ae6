package com.selnolix.componentbase.business.provider;

import com.selnolix.componentbase.http.callback.ConfigListener;
import com.selnolix.componentbase.model.AdAppEvent;

/** Stand-in for the ad SDK's ad-position config (the SDK is not served): every position
 * is configured. */
public final class AdPosConfigProvider {
    private AdPosConfigProvider() {
    }

    public static void loadConfig(String posId, AdAppEvent event, ConfigListener listener) {
        ApiProvider.loadConfig(posId, listener);
    }
}
