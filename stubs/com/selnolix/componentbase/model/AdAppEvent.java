package com.selnolix.componentbase.model;

/** Stand-in for the ad SDK's app event of a config load (the SDK is not served). */
public class AdAppEvent {
}
