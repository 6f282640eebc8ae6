/*
 * Gathers device and locale values: a device id, a unique id built from the OAID and the serial, a
 * stored or generated uuid, the time zone offset, timestamps and SHA-256 hashes. The device id
 * comes from storage or the telephony service, with the OAID as a fallback. The device id and a
 * generated uuid are saved to WeatherKeyValueStore, so later calls read them back. Until the
 * privacy policy is agreed, getDeviceId returns the customer id and doesn't query telephony.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.selnolix.componentbase.utils.BuriedCommonUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.pow

object DeviceInfoUtil {
    
    /**
     * The pattern runs from year to second with no separators, giving fourteen digits. timestamp
     * formats with it.
     */
    val DATE_FORMAT = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
    
    /** 十六进制 */
    fun bytesToHex(bytes: ByteArray): String {
        val stringBuilder = StringBuffer()
        for (byte in bytes) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints as ff.
            val hexString = Integer.toHexString(byte.toInt() and 0xFF)
            // A single digit gets a leading zero, so each byte yields two characters; for example,
            // 10 becomes 0a.
            if (hexString.length == 1) {
                stringBuilder.append("0")
            }
            stringBuilder.append(hexString)
        }
        return stringBuilder.toString()
    }

    /** 获取随机数 */
    fun randomDigits(numDigits: Int): Long {
        require(numDigits >= 1) { "随机数位数必须大于0" }

        // Scales a value in [0,1) to [0, 9·10^(n-1)), truncates it and adds 10^(n-1), so the
        // result always has n digits. For n=3 the result lies in 100..999.
        return (Math.random() * 9 * 10.0.pow((numDigits - 1).toDouble())).toLong() +
                        10.0.pow((numDigits - 1).toDouble()).toLong()
    }

    @SuppressLint("MissingPermission")
    fun getDeviceId(): String {
        if (!PrivacyDialogHelper.hasAgreedPolicy()) {
            return WeatherSettings.customerId
        }
        val context = AppContext.getContext()
        //获取设备imei码
        //优先从本地存储中读取
        val savedDeviceId = WeatherKeyValueStore.getString("head_device_id", "")
        // A stored "unknown" counts as empty, so the telephony lookup runs again.
        if (!TextUtils.isEmpty(savedDeviceId) && "unknown" != savedDeviceId) {
            deviceId = savedDeviceId
        } else {
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // The API level selects the getter: imei on O and later, getDeviceId(0) on M and
                // N, and the deviceId property below M.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = tm.imei
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    deviceId = tm.getDeviceId(0)
                } else {
                    deviceId = tm.deviceId
                }
                // Runs whether the lookup succeeds or throws. It only replaces deviceId when
                // deviceId is empty.
                cacheOaid(context)
            } catch (e: Exception) {
                cacheOaid(context)
            } finally {
                // Runs after both paths, so an id from telephony or the OAID is saved unless it is
                // empty or "unknown".
                if (!TextUtils.isEmpty(deviceId) && "unknown" != deviceId) {
                    WeatherKeyValueStore.putString("head_device_id", deviceId)
                }
            }
        }
        // A null or empty id becomes an empty string. An "unknown" id is returned unchanged.
        return if (!TextUtils.isEmpty(deviceId)) deviceId!! else ""
    }

    /** 时区偏移（小时） */
    fun getTimeZoneOffset(): String {
        // Integer division truncates toward zero, so an offset of +5:30 gives "5" and -3:30 gives
        // "-3".
        return (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000).toString()
    }

    fun getPackageName(): String {
        var packageName: String
        try {
            packageName = AppContext.getContext().packageName
        } catch (e: Exception) {
            e.printStackTrace()
            packageName = ""
        }
        return packageName
    }

    fun getEncryptedTimestamp(timeStamp: Long): String {
        return EncryptUtils.encryptString("PASSWORD_PLACEHOLDER", "PASSWORD_PLACEHOLDER\$" + timeStamp)
    }

    /** SHA-256 十六进制 */
    fun sha256(str: String): String {
        try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(str.toByteArray(Charset.forName("UTF-8")))
            // The 32-byte digest becomes a 64-character lowercase hex string. The return below is
            // reached only after a caught exception.
            return bytesToHex(messageDigest.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取用户当前设置语言
     */
    val language2: String
        get() {
            // The locale language is read only while the field is empty, and the value is then
            // cached.
            if (TextUtils.isEmpty(language)) {
                try {
                    language = Locale.getDefault().language
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return if (language!=null) language!! else ""
        }
    
    /**
     * Shared by getDeviceId and cacheOaid. It may hold null after a telephony getter.
     */
    private var deviceId: String? = ""
    
    /**
     * Settable from outside, and a non-empty value set here is returned by language2 in place of
     * the locale.
     */
    var language: String? = ""

    fun getUniqueId(): String {
        val context = AppContext.getContext()
        val oaid = BuriedCommonUtils.getOAid()
        val sn: String = serial
        // The serial is appended after an underscore only when it is non-empty and not "unknown"
        // in any letter case.
        val cannyon = if (!TextUtils.isEmpty(sn) && !"unknown".equals(sn, ignoreCase = true)) {
            oaid + "_" + sn
        } else {
            oaid
        }
        return cannyon
    }

    val serial: String
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Build.SERIAL
        } else {
            ""
        }

    /**
     * Synchronized so that concurrent first calls don't each generate and store a different
     * fallback id.
     */
    @get:Synchronized
    val uuid: String
        get() {
            var uuid = getUniqueId()
            // getUniqueId is empty only when the OAID is empty and no usable serial exists.
            if (TextUtils.isEmpty(uuid)) {
                uuid = WeatherKeyValueStore.getString("UuidKey", "").toString()
                if (TextUtils.isEmpty(uuid)) {
                    // The fallback is "jk", the fourteen-digit timestamp, an underscore and an
                    // eight-digit random number.
                    uuid = "jk" + timestamp + "_" + randomDigits(8)
                    WeatherKeyValueStore.putString("UuidKey", uuid)
                }
            }
            return uuid
        }

    val timestamp: String
        get() {
            val date = Date()
            return DATE_FORMAT.format(date)
        }

    fun cacheOaid(context: Context) {
        // On Q and later the saved mOaid is tried first, and BuriedCommonUtils is asked only if
        // mOaid is empty.
        if (TextUtils.isEmpty(deviceId)) {
            //Android 10 及以上先读取已保存的 oaid
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceId = WeatherKeyValueStore.getString("mOaid", "")
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = BuriedCommonUtils.getOAid()
            }
        }
    }

}
