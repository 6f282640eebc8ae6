package com.selnolix.componentbase.business.provider;

import com.selnolix.componentbase.http.callback.ConfigListener;
import com.selnolix.componentbase.model.AdErrors;

/** Stand-in for the ad SDK's config requests (the SDK is not served): every entrance
 * is configured (its ads still never come). */
public final class ApiProvider {
    private ApiProvider() {
    }

    public static void loadConfig(String entranceName, ConfigListener listener) {
        if (listener != null) {
            AdErrors.answer(() -> listener.result(AdErrors.CONFIG_OK));
        }
    }
}
