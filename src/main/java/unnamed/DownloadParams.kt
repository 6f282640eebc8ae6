package unnamed

import android.content.Context

/** What DownIntentService.startDownload downloads: the file at url, under fileName when given. */
class DownloadParams(val context: Context, val url: String, val fileName: String? = null, val iconUrl: String? = null)
