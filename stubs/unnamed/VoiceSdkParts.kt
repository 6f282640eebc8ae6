// Stand-in for the small parts of the maker's OSS voice SDK (not served) that SdkInitializer and
// VoiceAssembler use: download and assembly callbacks, download state, cached-file check, the
// SDK's context, the input record, the OSS folder names and the clip names. A clip is named after
// its value (a temperature "23", a sky code "CLEAR_DAY", ...) or, for fixed phrases, the phrase.
package unnamed

import android.app.Application
import android.content.Context
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.xiaoniuhy.oss.core.bean.VoiceAssembleComplete
import java.io.File

interface DownloadCallback {
    fun onProgress(fileSize: Long, current: Long)

    fun onSuccess(result: GetObjectResult, filePathName: String)

    fun onFailed(errorCode: String, message: String)
}

interface AssembleCallback {
    fun onComplete(assembleComplete: VoiceAssembleComplete, downloadedFiles: List<String>)
}

/** Whether clips are being downloaded; the broadcast is ready once no download runs. */
class DownloadStateManager private constructor() {
    @Volatile
    private var downloading = false

    fun setDownloading(downloading: Boolean) {
        this.downloading = downloading
    }

    fun isReady(): Boolean = !downloading

    companion object {
        private val instance = DownloadStateManager()

        @JvmStatic
        fun getInstance(): DownloadStateManager = instance
    }
}

object CacheFileChecker {
    @JvmStatic
    fun fileExists(dir: String, fileName: String): Boolean = File(dir, fileName).isFile
}

/** The SDK keeps the application context. */
object ContextInitializer {
    var context: Context? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        context = application.applicationContext
    }
}

/** OSS folders of the clips, one per kind of value. */
object SpeechConstants {
    const val CITY_FOLDER = "voice/city/"
    const val AREA_FOLDER = "voice/area/"
    const val CURRENT_TEMPERATURE_FOLDER = "voice/current_temperature/"
    const val TEMPERATURE_FOLDER = "voice/temperature/"
    const val CURRENT_SKYCON_FOLDER = "voice/current_skycon/"
    const val SKYCON_FOLDER = "voice/skycon/"
    const val DAY_NIGHT_FOLDER = "voice/day_night/"
    const val WIND_DIRECTION_FOLDER = "voice/wind_direction/"
    const val WIND_LEVEL_FOLDER = "voice/wind_level/"
    const val AQI_FOLDER = "voice/aqi/"
}

class WeatherInput(
    val areaCode: String,
    val isNight: Boolean,
    val skycon: String?,
    val minTemper: String?,
    val maxTemper: String?,
    val windDirection: String?,
    val windLevel: String?,
    val aqi: String?,
    val currentSkycon: String?,
    val currentTemper: String?
)

/** A clip: its file name (without .mp3) in its folder. */
open class SpeechClip(val fileName: String) {
    companion object {
        @JvmStatic
        fun fromValue(value: String): SpeechClip = SpeechClip(value)
    }
}

class WeatherFieldKey private constructor() : SpeechClip("") {
    companion object {
        @JvmField val CURRENT_TEMPERATURE = SpeechClip("current_temperature")
        @JvmField val MIN_TEMPERATURE = SpeechClip("min_temperature")
        @JvmField val MAX_TEMPERATURE = SpeechClip("max_temperature")
    }
}

class SkyconKey private constructor() : SpeechClip("") {
    companion object {
        @JvmField val CURRENT_SKYCON = SpeechClip("current_skycon")
        @JvmField val NIGHT_TO_DAY = SpeechClip("night_to_day")
        @JvmField val DAY_TO_NIGHT = SpeechClip("day_to_night")
    }
}

class WindLevelKey private constructor() : SpeechClip("")

class AqiKey private constructor() : SpeechClip("")

class CurrentTemperKey private constructor() : SpeechClip("")

class AreaKey private constructor() : SpeechClip("")
