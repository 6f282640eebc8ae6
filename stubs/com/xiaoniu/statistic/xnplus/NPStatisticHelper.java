/*
 * Each hook ignores its arguments and returns at once, and is called statically.
 */
package com.xiaoniu.statistic.xnplus;

import com.xiaoniu.statistic.xnplus.item.MainTabItem;

/** Stand-in for the old statistics SDK's click events (the SDK is not served): records nothing. */
public final class NPStatisticHelper {
    private NPStatisticHelper() {
    }

    public static void homeClick(String position, String content) {
    }

    public static void airQualityClick(String content) {
    }

    public static void day15Click(String content, String position) {
    }

    public static void editcityClick(String content, String position) {
    }

    public static void addcityClick(String content, String position) {
    }

    public static void setClick(String content, String position) {
    }

    public static void tabClick(MainTabItem tab) {
    }

    public static void voicePageOtherClick(String content) {
    }
}
