/*
 * Extracts the first audio track from each input file with MediaExtractor and appends its encoded
 * samples, back to back, to one output file. mergeVideos prepares the destination and opens one
 * buffered stream. It then calls writeAudioTrack for each path in list order, and writeAudioTrack
 * uses findAudioTrackIndex to pick the track before copying sample bytes until the extractor runs
 * out. Only raw sample data is written, with no container or header added by this code. Each
 * extractor is released after its file is read, while the shared stream stays open until
 * mergeVideos closes it.
 */
package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 *   将多个文件中的音频数据合并到一个文件
 */
class AudioMerger {

    companion object {
        /**
         * 获取音频对应的track
         *
         * @return 音频track的下标，没有时返回-1
         */
        fun findAudioTrackIndex(mediaExtractor: MediaExtractor): Int {
            // Scans tracks in index order and returns the first whose MIME type starts with
            // "audio"; for tracks [video/avc, audio/mp4a-latm] it returns 1, and any later audio
            // tracks are ignored.
            for (i in 0 until mediaExtractor.trackCount) {
                val mediaFormat = mediaExtractor.getTrackFormat(i)
                val mime = mediaFormat.getString(MediaFormat.KEY_MIME)
                if (mime.startsWith("audio")) {
                    return i
                }
            }
            return -1
        }

        /**
         * 合并多段视频中的音频
         *
         * @param videos   要合并的音频地址
         * @param dst      合并后的音频地址
         * @param inserted 是否是插入模式
         * @return 是否合并成功
         */
        @JvmStatic
        fun mergeVideos(videos: List<String>, dst: String?, inserted: Boolean): Boolean {
            // An existing destination is deleted, and missing parent directories are created,
            // before the stream is opened.
            val file = File(dst)
            if (file.exists()) {
                file.delete()
            }
            val fileParent = file.getParentFile()
            if (!fileParent.exists()) {
                fileParent.mkdirs()
            }
            var outputStream: BufferedOutputStream? = null
            try {
                // Opened in append mode when inserted is true; the 204800-byte stream buffer is
                // the same size as the sample buffer in writeAudioTrack.
                outputStream = BufferedOutputStream(FileOutputStream(dst, inserted), 204800)
                run {
                    var i = 0
                    val size = videos.size
                    while (i < size) {
                        // Sources go into the same stream in list order; an IOException inside
                        // writeAudioTrack is logged there and does not stop the loop, so only
                        // other exceptions reach the catch blocks below and make the result false.
                        writeAudioTrack(videos[i], outputStream)
                        i++
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return false
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            } finally {
                // A failure when closing is logged, and the method returns false.
                try {
                    if (null != outputStream) outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    return false
                }
            }
            return true

        }

        /**
         * 向新的音频文件写入音频信息
         *
         * @param videoPath    源音频文件地址
         * @param outputStream streams
         */
        @JvmStatic
        fun writeAudioTrack(videoPath: String?, outputStream: BufferedOutputStream) {
            // Each call owns its own extractor and releases it in finally, whether the copy
            // finished, the file had no audio track or an IOException was caught.
            val mediaExtractor = MediaExtractor()
            try {
                mediaExtractor.setDataSource(videoPath)
                val audioTrackIndex = findAudioTrackIndex(mediaExtractor)
                // A file with no audio track adds nothing, and the merge goes on with the next
                // path.
                if (audioTrackIndex < 0) {
                    return
                }

                mediaExtractor.selectTrack(audioTrackIndex)
                val trackFormat = mediaExtractor.getTrackFormat(audioTrackIndex)
                val duration = trackFormat.getLong(MediaFormat.KEY_DURATION) / 1000
                var size = 0
                val buffer = ByteBuffer.allocate(204800)
                while (true) {
                    size = mediaExtractor.readSampleData(buffer, 0)
                    // readSampleData returns -1 when no samples remain, so any size of zero or
                    // less ends the copy for this file.
                    if (size <= 0) {
                        break
                    }
                    // The one buffer is reused for every sample, so each sample is copied into a
                    // fresh array of exactly size bytes before it is written.
                    val buf = ByteArray(size)
                    buffer.get(buf, 0, size)
                    outputStream.write(buf)
                    // advance moves to the next sample of the selected track; without it the same
                    // sample would be read on every pass.
                    mediaExtractor.advance()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                mediaExtractor.release()
            }

        }
    }

}
