package com.selnolix.componentbase.business.provider;

/** Stand-in for the ad SDK's ad-network plug-ins (the SDK is not served): there are none to start. */
public final class AlliancePluginProvider {
    private static final AlliancePluginProvider INSTANCE = new AlliancePluginProvider();

    public static AlliancePluginProvider getsInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
