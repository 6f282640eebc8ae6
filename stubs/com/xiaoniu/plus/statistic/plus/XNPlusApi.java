package com.xiaoniu.plus.statistic.plus;

/**
 * Stand-in for an analytics SDK's API base (the SDK is not served). It reads no device ids:
 * there is no OAID and no analytics uuid ("").
 */
public abstract class XNPlusApi {
    public abstract XNPlusTag getTag();

    public String getOaid() {
        return "";
    }

    public String getUuid() {
        return "";
    }
}
