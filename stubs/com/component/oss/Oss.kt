package com.component.oss

import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Stand-in for the object-storage upload wrapper (its storage SDK wrapper is not served). It uploads
 * for real: one HTTP PUT of the file to `<endpoint>/<bucket>/<objectKey>` with the temporary
 * credentials as headers, so the configured host (the stand-in server) stores it.
 */
class Oss private constructor(
    private val endpoint: String,
    private val bucket: String,
    private val accessKeyId: String,
    private val secretKeyId: String,
    private val securityToken: String,
) {

    /**
     * Uploads the file at filePath under objectKey. Returns the stored object's name
     * (`<bucket>/<objectKey>`), or "" when the file is missing or the host refuses it.
     * progress gets (bytes sent, total bytes).
     */
    fun upload(objectKey: String, filePath: String, progress: ((Long, Long) -> Unit)?): String {
        val file = File(filePath)
        if (!file.isFile) return ""
        val name = bucket.trim('/') + "/" + objectKey.trimStart('/')
        val connection = URL(endpoint.trimEnd('/') + "/" + name).openConnection() as HttpURLConnection
        return try {
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.setFixedLengthStreamingMode(file.length())
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            connection.setRequestProperty("x-oss-access-key-id", accessKeyId)
            connection.setRequestProperty("x-oss-access-key-secret", secretKeyId)
            connection.setRequestProperty("x-oss-security-token", securityToken)
            connection.outputStream.use { out ->
                file.inputStream().use { input ->
                    val buffer = ByteArray(8192)
                    var sent = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        sent += read
                        progress?.invoke(sent, file.length())
                    }
                }
            }
            if (connection.responseCode in 200..299) name else ""
        } catch (e: java.io.IOException) {
            ""
        } finally {
            connection.disconnect()
        }
    }

    class Builder(private val context: Context) {
        private var endpoint = ""
        private var bucket = ""
        private var accessKeyId = ""
        private var secretKeyId = ""
        private var securityToken = ""

        fun setEndpoint(endpoint: String) = apply { this.endpoint = endpoint }
        fun setBucket(bucket: String) = apply { this.bucket = bucket }
        fun setAccessKeyId(accessKeyId: String) = apply { this.accessKeyId = accessKeyId }
        fun setSecretKeyId(secretKeyId: String) = apply { this.secretKeyId = secretKeyId }
        fun setSecurityToken(securityToken: String) = apply { this.securityToken = securityToken }

        fun builder(): Oss = Oss(endpoint, bucket, accessKeyId, secretKeyId, securityToken)
    }
}
