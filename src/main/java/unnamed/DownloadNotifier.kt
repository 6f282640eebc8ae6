/*
 * A notifier is built with the download's title and posts every update of that download under one
 * id taken from newNotificationId. updateProgress keeps the notification ongoing; showSuccess and
 * showFailure replace it with an auto-cancelling one whose tap starts DownIntentService, either to
 * install the file at path or to download url again under the same title.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.comm.res.R
import com.pelvivel.main.weather.down.DownIntentService
import java.util.concurrent.atomic.AtomicInteger

/** The notification of a download: its progress, then a tap that installs the file, or one that downloads it again. */
class DownloadNotifier private constructor(private val context: Context, private val title: String?) {
    class Builder(private val context: Context) {
        private var title: String? = null

        fun setTitle(title: String): Builder = apply { this.title = title }

        fun build(): DownloadNotifier = DownloadNotifier(context, title)
    }

    /**
     * The low-importance channel is created when the manager is fetched, so it exists before the
     * first notify on Android 8 and later; earlier versions have no channels.
     */
    private val manager = context.getSystemService(NotificationManager::class.java).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW))
        }
    }

    /**
     * With total 0 or less the bar is indeterminate, as the size is not known yet.
     */
    fun updateProgress(id: Int, total: Int, current: Int) =
        manager.notify(id, notification().setOngoing(true).setProgress(total, current, total <= 0).build())

    fun showSuccess(id: Int, path: String?) = manager.notify(id, notification().setContentText("下载完成，点击安装")
        .setContentIntent(tap(id, Intent(DownIntentService.ACTION_INSTALL).putExtra(DownIntentService.EXTRA_PATH, path))).build())

    fun showFailure(id: Int, url: String) = manager.notify(id, notification().setContentText("下载失败，点击重试")
        .setContentIntent(tap(id, Intent(DownIntentService.ACTION_DOWNLOAD).putExtra(DownIntentService.EXTRA_URL, url)
            .putExtra(DownIntentService.EXTRA_FILE_NAME, title))).build())

    private fun notification() = NotificationCompat.Builder(context, CHANNEL).setSmallIcon(R.mipmap.icon_app_logo)
        .setContentTitle(title).setAutoCancel(true)

    /**
     * The notification id doubles as the request code, so taps of two downloads stay apart, while
     * FLAG_UPDATE_CURRENT refreshes the extras of the same download's earlier intent.
     */
    private fun tap(id: Int, intent: Intent): PendingIntent = PendingIntent.getService(context, id,
        intent.setClass(context, DownIntentService::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    companion object {
        private const val CHANNEL = "download"
        private val ids = AtomicInteger(2000)

        @JvmStatic
        fun newNotificationId(): Int = ids.incrementAndGet()
    }
}
