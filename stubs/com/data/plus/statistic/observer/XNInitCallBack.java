package com.data.plus.statistic.observer;

/** Stand-in for the analytics SDK's start-up callback (the SDK is not served). */
public interface XNInitCallBack {
    void onSuccess();

    void onFailed(String msg);

    void onSmDeviceIdSuccess(String deviceId);

    void onSmDeviceIdError(int code);
}
