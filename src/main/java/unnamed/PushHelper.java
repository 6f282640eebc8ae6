/*
 * Static wrapper over the JPush SDK for initialization, debug mode, collection consent,
 * registration ID lookup, and alias and tag management. Tag calls draw their request sequence from
 * a shared counter that advances on each call, while alias calls take the sequence from the
 * caller.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import java.util.Set;

public class PushHelper {
    /**
     * Each add, delete or set of tags uses the current value and then increments it, so successive
     * tag requests get 1, 2, 3 and so on.
     */
    public static int sequence = 1;

    public static String getRegistrationId(Application app) {
        String registrationId = JPushInterface.getRegistrationID(app);
        Logger.log("registrationId = " + registrationId);
        return registrationId;
    }

    public static void addTags(Context context, Set<String> tags) {
        JPushInterface.addTags(context, sequence++, tags);
    }

    /**
     * The parameter shadows the static counter, so alias calls neither read nor advance it.
     */
    public static void deleteAlias(Context context, int sequence) {
        JPushInterface.deleteAlias(context, sequence);
    }

    public static void deleteTags(Context context, Set<String> tags) {
        JPushInterface.deleteTags(context, sequence++, tags);
    }

    public static void init(Application app) {
        JPushInterface.init(app);
    }

    public static void setAlias(Context context, String alias, int sequence) {
        JPushInterface.setAlias(context, sequence, alias);
    }

    public static void setAuth(Application app, boolean enable) {
        JCollectionAuth.setAuth(app, enable);
    }

    public static void setDebugMode(boolean enable) {
        JPushInterface.setDebugMode(enable);
    }

    public static void setTags(Context context, Set<String> tags) {
        JPushInterface.setTags(context, sequence++, tags);
    }
}
