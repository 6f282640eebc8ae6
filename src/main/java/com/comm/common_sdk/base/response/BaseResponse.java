package com.comm.common_sdk.base.response;

import unnamed.ApiResponse;

/** The servers' envelope {code, msg, data} as the MVP screens read it. */
public class BaseResponse<T> extends ApiResponse<T> {
    public String getMsg() {
        return getMessage();
    }
}
