package unnamed

import android.app.Application
import com.xiaoniuhy.oss.core.bean.SpeechTransformModel

/**
 * sdk入口
 */
object SdkInitializer {

    /**
     * 初始化oss sdk
     *
     * @param application
     * @param appCode 打点appCode
     * @param env 环境
     * @param urlTest 测试url
     * @param urlProduct 生产url
     */
    fun init(
        application: Application,
        appCode: String,
        env: Int,
        urlTest: String,
        urlProduct: String
    ) {
        try {
            ContextInitializer.init(application)
            BaseUrl.baseUrl = urlTest
            ApiConfig.baseUrl = urlProduct
            OssDownloader.getInstance(
            ).init(application, appCode, env, urlTest, urlProduct)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 装配马甲包和声音信息
     *
     * @param waistcoatName
     * @param speechTransformModel 转化model
     * @param voiceDownListener 回调监听
     */
    fun startVoiceDownload(
        waistcoatName: String,
        speechTransformModel: SpeechTransformModel,
        voiceDownListener: AssembleCallback?
    ) {
        VoiceAssembler.getInstance()
            .assembleVoiceInformation2(waistcoatName, speechTransformModel, voiceDownListener)
    }

    /**
     * 返回是否达到可播报信息
     *
     * @return true 已具备播报条件, false 不具备播报条件
     */
    fun isSpeechReady(): Boolean {
        return DownloadStateManager.getInstance().isReady()
    }
}
