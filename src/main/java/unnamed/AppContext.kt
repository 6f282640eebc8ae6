package unnamed

import android.app.Application
import android.content.Context
import java.io.File

/**
 * The application and its build facts (debug flag, channel, version, extras such as
 * "applicationId"), set once by the Application through init(Builder) before anything reads them.
 */
object AppContext {
    private lateinit var app: Application
    private var debug = false
    private var channel = ""
    private var versionCode = 0
    private var versionName = ""
    private val extras = HashMap<String, String>()

    class Builder(val application: Application) {
        internal var debug = false
        internal var channel = ""
        internal var versionCode = 0
        internal var versionName = ""
        internal val extras = HashMap<String, String>()

        fun setDebug(debug: Boolean): Builder = apply { this.debug = debug }

        fun setChannel(channel: String): Builder = apply { this.channel = channel }

        fun setVersionCode(versionCode: Int): Builder = apply { this.versionCode = versionCode }

        fun setVersionName(versionName: String): Builder = apply { this.versionName = versionName }

        fun setExtras(extras: Map<String, String>): Builder = apply { this.extras.putAll(extras) }
    }

    @JvmStatic
    fun init(builder: Builder) {
        app = builder.application
        debug = builder.debug
        channel = builder.channel
        versionCode = builder.versionCode
        versionName = builder.versionName
        extras.clear()
        extras.putAll(builder.extras)
    }

    @JvmStatic
    fun getApplication(): Application = app

    @JvmStatic
    fun getContext(): Context = app.applicationContext

    @JvmStatic
    fun isDebug(): Boolean = debug

    @JvmStatic
    fun getChannel(): String = channel

    @JvmStatic
    fun getVersionCode(): Int = versionCode

    @JvmStatic
    fun getVersionName(): String = versionName

    /**
     * An extra given to the builder, or "" when none was given under that key.
     */
    @JvmStatic
    fun getString(key: String): String = extras[key] ?: ""

    /**
     * Path of the app's private directory of that name, created if missing.
     */
    @JvmStatic
    fun getDir(name: String): String = File(getContext().filesDir, name).apply { mkdirs() }.absolutePath
}
