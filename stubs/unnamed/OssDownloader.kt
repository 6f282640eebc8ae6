// Stand-in for the download client of the maker's OSS voice SDK (not served). It fetches an
// object over HTTP from the base URL SdkInitializer.init set (BaseUrl for the test env, ApiConfig
// for the product env) and stores it under the local root; nothing is fetched before init.
package unnamed

import android.app.Application
import com.alibaba.sdk.android.oss.model.GetObjectResult
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

class OssDownloader private constructor() {
    private var localRootPath: String = ""
    private var env: Int = ServerType.Env.Product.ordinal

    fun init(application: Application, appCode: String, env: Int, urlTest: String, urlProduct: String) {
        localRootPath = File(application.filesDir, "oss_voice").absolutePath + File.separator
        this.env = env
    }

    /** Directory the clips and merged sections live under, ending in a separator; "" before init. */
    fun getLocalRootPath(): String = localRootPath

    /**
     * Fetches [objectKey] into [localDir]/[fileName] on the app's serial thread, from byte [start]
     * on, and reports the saved path or the failure to [callback] on that thread: one download
     * after the other, so the assembler counts its clips one at a time.
     */
    fun download(objectKey: String, start: Long, localDir: String, fileName: String, callback: DownloadCallback) {
        AppExecutors.serialExecutor.execute {
            val target = File(localDir, fileName)
            try {
                val host = if (env == ServerType.Env.Product.ordinal) ApiConfig.baseUrl else BaseUrl.baseUrl
                // clip names such as 东北风 go out percent-encoded, as the SDK sends object keys
                val connection = URL(URI(host + objectKey).toASCIIString()).openConnection() as HttpURLConnection
                if (start > 0) connection.setRequestProperty("Range", "bytes=$start-")
                val code = connection.responseCode
                if (code !in 200..299) {
                    connection.disconnect()
                    callback.onFailed(code.toString(), "HTTP $code for $objectKey")
                    return@execute
                }
                val total = connection.contentLengthLong
                target.parentFile?.mkdirs()
                var current = 0L
                connection.inputStream.use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            current += read
                            callback.onProgress(total, current)
                        }
                    }
                }
                connection.disconnect()
                callback.onSuccess(GetObjectResult(), target.absolutePath)
            } catch (e: IOException) {
                target.delete()
                callback.onFailed("-1", e.message ?: e.javaClass.name)
            }
        }
    }

    companion object {
        private val instance = OssDownloader()

        @JvmStatic
        fun getInstance(): OssDownloader = instance
    }
}
