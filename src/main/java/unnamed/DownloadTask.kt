/*
 * The Builder fixes url, folder and optional file name into one OkDownload task. The wrapper then
 * reports that task's status through StatusUtil and its file path, and start queues it with a
 * listener that turns OkDownload's callbacks into the app's DownloadListener.
 */
package unnamed

import android.content.Context
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import java.io.File

/** One file downloaded with OkDownload into the app's "download" folder. */
class DownloadTask private constructor(private val task: com.liulishuo.okdownload.DownloadTask) {
    class Builder(context: Context, private val url: String) {
        private val folder = File(context.filesDir, "download")
        private var fileName: String? = null

        fun setFileName(fileName: String): Builder = apply { this.fileName = fileName }

        fun build(): DownloadTask = DownloadTask(com.liulishuo.okdownload.DownloadTask.Builder(url, folder).setFilename(fileName).build())
    }

    fun isDownloading(): Boolean = StatusUtil.getStatus(task) == StatusUtil.Status.RUNNING

    fun isCompleted(): Boolean = StatusUtil.isCompleted(task)

    fun getFilePath(): String? = task.file?.absolutePath

    /**
     * enqueue returns at once and the download runs on OkDownload's own threads, so the callbacks
     * below arrive later.
     */
    fun start(listener: DownloadListener) {
        task.enqueue(object : DownloadListener1() {
            override fun taskStart(task: com.liulishuo.okdownload.DownloadTask, model: Listener1Assist.Listener1Model) = listener.taskStart()

            // Resume failures and the connection are not passed on; the app's listener only learns
            // of start, progress and end.
            override fun retry(task: com.liulishuo.okdownload.DownloadTask, cause: ResumeFailedCause) {}

            override fun connected(task: com.liulishuo.okdownload.DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {}

            override fun progress(task: com.liulishuo.okdownload.DownloadTask, currentOffset: Long, totalLength: Long) =
                listener.progress(currentOffset, totalLength)

            // Success means the task ended COMPLETED; any other cause, such as an error or a
            // cancel, reports false.
            override fun taskEnd(task: com.liulishuo.okdownload.DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) =
                listener.taskEnd(cause == EndCause.COMPLETED)
        })
    }
}
