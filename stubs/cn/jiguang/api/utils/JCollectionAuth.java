package cn.jiguang.api.utils;

import android.content.Context;

/** Stand-in for the JPush SDK's data-collection consent switch (the SDK is not served). */
public final class JCollectionAuth {
    private static boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
