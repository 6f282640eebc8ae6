package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class IntentResolver {

    /** True when at least one activity answers the intent. */
    public static boolean isResolvable(Context context, Intent intent) {
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
