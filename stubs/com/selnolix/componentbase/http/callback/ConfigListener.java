package com.selnolix.componentbase.http.callback;

/** Stand-in for the ad SDK's config callback (the SDK is not served). */
public interface ConfigListener {
    void result(int code);
}
