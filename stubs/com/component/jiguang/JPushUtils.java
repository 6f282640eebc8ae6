package com.component.jiguang;

import android.content.Intent;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the push wrapper (the push SDK is not served): no push ever arrives. Tags are kept
 * in memory only, so what the app subscribes to stays consistent while it runs.
 */
public final class JPushUtils {
    private static final Set<String> TAGS = new LinkedHashSet<>();

    private JPushUtils() {
    }

    public static void init() {
        Log.d("PushStandIn", "init: no push service");
    }

    public static synchronized void setTags(Set<String> tags) {
        TAGS.clear();
        TAGS.addAll(tags);
    }

    public static synchronized void addTags(Set<String> tags) {
        TAGS.addAll(tags);
    }

    public static synchronized void deleteTags(Set<String> tags) {
        TAGS.removeAll(tags);
    }

    /**
     * Payload of a notification the app was opened from: the "JMessageExtra" extra, else the
     * intent's data; "" when the intent holds neither.
     */
    public static String getExtrasData(Intent intent) {
        if (intent == null) {
            return "";
        }
        String extra = intent.getStringExtra("JMessageExtra");
        if (extra != null && !extra.isEmpty()) {
            return extra;
        }
        return intent.getData() == null ? "" : intent.getData().toString();
    }
}
