package unnamed;

import android.os.Build;

public final class SdkVersion {

    /** Android 12 is API 31 (S). */
    public static boolean isAndroid12OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
