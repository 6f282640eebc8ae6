package com.extra.info.data.plus;

/**
 * Stand-in for an analytics SDK's API base (the SDK is not served). It reads no device ids:
 * there is no OAID and no analytics uuid ("").
 */
public abstract class PlusApi {
    public abstract PlusTag getTag();

    public String getOaid() {
        return "";
    }

    public String getUuid() {
        return "";
    }
}
