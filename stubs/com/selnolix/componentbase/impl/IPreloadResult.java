package com.selnolix.componentbase.impl;

/** Stand-in for the ad SDK's preload listener (the SDK is not served; a preload never stores an ad). */
public interface IPreloadResult {
}
