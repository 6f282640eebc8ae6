/*
 * Submits user feedback: it fetches storage credentials, uploads each attached image, then sends
 * the text fields together with the comma-joined upload results, and posts the outcome to
 * commitResult. Every path through loadCommit, including a failed token fetch, an empty upload
 * result or a failed final request, ends by posting one success or error response.
 */
package com.brivotra.settings.tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.component.oss.Oss
import com.library.framework.vm.SingleLiveEvent
import java.io.File
import unnamed.ApiException
import unnamed.ApiManager
import unnamed.ApiRequest
import unnamed.ApiResponse
import unnamed.AppContext
import unnamed.AppLogger
import unnamed.DataRepository
import unnamed.DateFormatter
import unnamed.Dispatchers2
import unnamed.launchTask
import unnamed.produceValue
import unnamed.withContextTask

class FeedbackViewModel : ViewModel() {
    private val repository = DataRepository()
    /**
     * Each run of loadCommit ends by posting exactly one response here.
     */
    val commitResult = SingleLiveEvent<ApiResponse<String>>()

    // Remote key: <oss dir>/<YYYYMM>/<timestamp><original extension>
    private fun genServerPath(path: String): String {
        // Stays -1 when the path has no dot, so the key then gets no extension.
        var pos = -1
        for (i in path.length - 1 downTo 0) {
            if (path[i] == '.') {
                pos = i
                break
            }
        }
        // For example, 1700000000000 with "/x/pic.jpg" gives "1700000000000.jpg".
        var server = System.currentTimeMillis().toString() + ""
        if (pos > -1) {
            val substring = path.substring(pos)
            server += substring
        }
        return AppContext.getDir("oss") +
                File.separator + DateFormatter.format(System.currentTimeMillis(), "yyyyMM") + File.separator +
                server
    }

    private suspend fun upload(client: Oss, objectKey: String, filePath: String): String {
        // The upload runs on the dispatcher from Dispatchers2.io(), and the string it returns is
        // collected as that image's result.
        return withContextTask(Dispatchers2.io()) {
            client.upload(objectKey, filePath, null)
        }
    }

    fun loadCommit(content: String, info: String, images: ArrayList<String>) {
        viewModelScope.launchTask {
            try {
                val token = ApiManager.request {
                    repository.fetchOssToken()
                }.data
                val client = Oss.Builder(AppContext.getContext())
                        .setEndpoint(token.endpoint)
                        .setBucket(token.path)
                        .setAccessKeyId(token.accessKeyId)
                        .setSecretKeyId(token.accessKeySecret)
                        .setSecurityToken(token.token)
                        .builder()
                val results = ArrayList<String>()
                // Images upload one after another because each produceValue is awaited before the
                // next image starts.
                images.forEach {
                    val result = produceValue {
                        val server = genServerPath(it)
                        AppLogger.log("Feedback put server path $server")
                        upload(client, server, it)
                    }.await()
                    // An empty result counts as a failed upload, so it is dropped here and caught
                    // by the size check below.
                    if (result.isNotEmpty()) {
                        results.add(result)
                    }
                }
                // For example, 3 images with 2 non-empty results posts an error, and the feedback
                // request is never sent.
                if (images.size != results.size) {
                    commitResult.value = ApiResponse.error(-1, "上传失败，请重试")
                    return@launchTask
                }
                AppLogger.log("Feedback server put result $results")
                // Joins the results with commas, so ["a","b"] becomes "a,b", and no images give an
                // empty string.
                var temp = ""
                results.forEachIndexed { index, s ->
                    temp += s
                    if (index != results.size - 1) {
                        temp += ","
                    }
                }
                // The response is not read; a failure here reaches the catch block as an
                // exception.
                ApiManager.request {
                    repository.requestData(ApiRequest(content, info, temp))
                }
                commitResult.value = ApiResponse.success("提交成功!")
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.log("Feedback $e")
                // ApiException posts its own code and message; any other exception posts a
                // generic error.
                if (e is ApiException) {
                    commitResult.value = ApiResponse.error(e.getCode(), e.getErrorMessage())
                } else {
                    commitResult.value = ApiResponse.error(-1, "上传失败，请重试")
                }
            }
        }
    }
}
