package com.selnolix.componentbase.business.provider;

import com.selnolix.componentbase.model.AdInfoModel;

/** Stand-in for the ad SDK's ad cache (the SDK is not served): no ad is ever loaded, so none is cached. */
public final class AdCacheProvider {
    private static final AdCacheProvider INSTANCE = new AdCacheProvider();

    public static AdCacheProvider getInstance() {
        return INSTANCE;
    }

    public AdInfoModel obtainAdInfoFromCache(String posId) {
        return null;
    }
}
