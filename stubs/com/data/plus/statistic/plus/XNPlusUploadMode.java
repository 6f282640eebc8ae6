package com.data.plus.statistic.plus;

/** Stand-in for the analytics SDK's upload target (the SDK is not served; nothing is uploaded). */
public enum XNPlusUploadMode {
    MODE_TEST,
    MODE_RELEASE
}
