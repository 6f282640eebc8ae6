package com.data.plus.statistic.plus;

import java.util.Map;

/** Stand-in for the analytics SDK's event API (the SDK is not served): records nothing. */
public final class ProjectXNPlusAPI extends XNPlusApi {
    private static final ProjectXNPlusAPI INSTANCE = new ProjectXNPlusAPI();

    public static ProjectXNPlusAPI getInstance() {
        return INSTANCE;
    }

    @Override
    public XNPlusTag getTag() {
        return null;
    }

    public void onViewPageStart(String pageId) {
    }

    public void onViewPageEnd(String pageId, String sourcePageId, Map<String, Object> extra) {
    }

    public void onCustom(String eventCode, Map<String, Object> params) {
    }

    public void onClick(String eventCode, String eventName) {
    }

    public void onShow(String eventCode, String eventName) {
    }

    public void onGrand(Map<String, Object> params) {
    }
}
