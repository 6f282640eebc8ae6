package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * A permission that may need more than the runtime grant. By default the grant decides, and the
 * user is sent to the app's details page in the system settings.
 */
public class SpecialPermission {

    public boolean checkPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Intent getPermissionIntent(@NonNull Context context, @NonNull String permission) {
        return AppSettingsIntents.getAppDetailsIntent(context);
    }
}
