/*
 * Handles the exact-alarm permission on Android S and later. The permission name
 * "android.permission.SCHEDULE_EXACT_ALARM" is caught in both the check and the intent lookup, and
 * every other name goes to SpecialPermission. The check asks AlarmManager whether exact alarms are
 * allowed. The intent opens the system's exact-alarm settings page for this package, or the
 * generic app details page when no activity can handle that page.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Permissions that need to be granted on Android S+
 */
@RequiresApi(api = Build.VERSION_CODES.S)
public class ExactAlarmPermission extends SpecialPermission {

    @Override
    public boolean checkPermission(@NonNull Context context, @NonNull String permission) {
        if ("android.permission.SCHEDULE_EXACT_ALARM".equals(permission)) {
            // On releases below Android 12 this returns true without asking AlarmManager.
            return canScheduleExactAlarms2(context);
        } else {
            return super.checkPermission(context, permission);
        }
    }

    @Override
    public Intent getPermissionIntent(@NonNull Context context, @NonNull String permission) {
        if ("android.permission.SCHEDULE_EXACT_ALARM".equals(permission)) {
            return createExactAlarmIntent(context);
        } else {
            return super.getPermissionIntent(context, permission);
        }
    }

    @NonNull
    public static Intent createExactAlarmIntent(@NonNull Context context) {
        // Setting the package URI as data limits the settings screen to this app.
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        intent.setData(AppSettingsIntents.getPackageUri(context));
        // Fallback to generic app settings
        if (!IntentResolver.isResolvable(context, intent)) {
            // For example, a device whose settings app has no handler for the exact-alarm action
            // gets the app details screen instead.
            intent = AppSettingsIntents.getAppDetailsIntent(context);
        }
        return intent;
    }

    @SuppressLint("InlinedApi")
    public static boolean canScheduleExactAlarms2(Context context) {
        // AlarmManager.canScheduleExactAlarms only exists from Android 12, so the version check
        // guards the call.
        if (SdkVersion.isAndroid12OrAbove()) {
            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            return alarmManager.canScheduleExactAlarms();
        } else {
            return true;
        }
    }
}
