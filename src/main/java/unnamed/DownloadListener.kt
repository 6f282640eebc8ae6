package unnamed

/** Told how a [DownloadTask] goes: started, bytes so far of the whole, ended with or without the file. */
interface DownloadListener {
    fun taskStart()
    fun progress(currentOffset: Long, totalLength: Long)
    fun taskEnd(success: Boolean)
}
