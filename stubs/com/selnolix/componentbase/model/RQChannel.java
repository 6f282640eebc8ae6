package com.selnolix.componentbase.model;

/** Stand-in for the ad SDK's request kinds (the SDK is not served). */
public enum RQChannel {
    REAL_TIME_REQUEST,
    PRE_LOAD_REQUEST
}
