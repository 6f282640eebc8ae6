package com.xiaoniu.statistic.xnplus.item;

/** Stand-in for the old statistics SDK's main-tab names (the SDK is not served). */
public enum MainTabItem {
    SET_TAB;

    /** The page the tab was shown on. */
    public String pageId;
}
