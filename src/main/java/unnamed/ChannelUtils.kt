package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * The distribution channel, from the manifest meta-data "CHANNEL" (default "official").
 */
object ChannelUtils {
    private const val DEFAULT_CHANNEL = "official"

    /**
     * Stores whose devices let the user dismiss the permanent notification.
     */
    private val SPECIAL_CHANNELS = setOf("huawei", "honor")

    private var channel: String? = null

    @JvmStatic
    fun getChannel(context: Context): String {
        channel?.let { return it }
        val value = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("CHANNEL")?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return (if (value.isNullOrEmpty()) DEFAULT_CHANNEL else value).also { channel = it }
    }

    @JvmStatic
    fun isSpecialChannel(context: Context): Boolean = getChannel(context).lowercase() in SPECIAL_CHANNELS
}
