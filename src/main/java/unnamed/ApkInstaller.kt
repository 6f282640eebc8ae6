/*
 * Starts the system installer on an APK through a FileProvider content URI.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Hands a downloaded APK to the system's package installer. */
class ApkInstaller private constructor() {
    fun install(context: Context, apkPath: String) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider exposes.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(apkPath))
        // NEW_TASK lets a non-activity context start it, and the grant lets the installer read the
        // URI.
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    companion object {
        private val instance = ApkInstaller()

        @JvmStatic
        fun getInstance(): ApkInstaller = instance
    }
}
