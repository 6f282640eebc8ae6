package com.xiaoniu.statistic.xnplus;

/** Stand-in for the old statistics SDK (not served): records nothing. */
public final class NPStatistic {
    private NPStatistic() {
    }

    public static void onViewPageStart(String pageId) {
    }

    public static void onViewPageEnd(String pageId, String sourcePageId) {
    }

    public static void onShow(NPEventBean event) {
    }
}
