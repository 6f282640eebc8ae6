/*
 * Builds request bodies from the global ad config and from device values read through
 * BuriedCommonUtils and AppUtils. createCmRequestJson returns plain JSON text, and
 * createStrategyRequestJson returns the JSON passed through RandomIVAES128ApiEncoder as bytes.
 * Both read GlobalConstants.sAdConfig, so it has to be set before either is called.
 */
package com.selnolix.componentbase.http.utils

import android.text.TextUtils
import com.selnolix.componentbase.global.GlobalConstants
import com.selnolix.componentbase.utils.AppUtils
import com.selnolix.componentbase.utils.BuriedCommonUtils
import com.selnolix.componentbase.utils.cipher.RandomIVAES128ApiEncoder
import java.util.UUID
import kotlin.jvm.JvmStatic
import kotlin.text.Regex
import org.json.JSONObject

object CmRequester {
    @JvmStatic
    fun createCmRequestJson(): String {
        val obj = JSONObject()
        return try {
            // Without an ad config the body is an empty string, not an empty JSON object.
            if (GlobalConstants.sAdConfig == null) {
                return ""
            }
            // A random UUID with its dashes removed, which gives 32 hex characters.
            obj.put("requestId", UUID.randomUUID().toString().replace(Regex("-"), ""))
            obj.put("appId", "" + GlobalConstants.sAdConfig!!.appId)
            obj.put("plusUUID", "" + BuriedCommonUtils.getNiuPlusUUID())
            obj.put("appInstallTime", BuriedCommonUtils.getFirstInstallTime())
            obj.toString()
        } catch (e: Exception) {
            obj.toString()
        }
    }

    @JvmStatic
    fun createStrategyRequestJson(adIdentId: String): ByteArray? {
        val obj = JSONObject()
        try {
            // A null sAdConfig throws here, and the catch turns that into a null result.
            obj.put("appid", GlobalConstants.sAdConfig!!.appId)
            obj.put("adIdentId", adIdentId)
            obj.put("sdkVersion", "" + GlobalConstants.SDK_VERSION_CODE)
            obj.put("xnid", BuriedCommonUtils.getOldUUID())
            obj.put("uuid", BuriedCommonUtils.getNiuPlusUUID())
            var createTime = AppUtils.getUserActivateTime()
            if (!TextUtils.isEmpty(
                    AppUtils.getUserActivateTime()
                )
            ) {
                obj.put("userActivateTime", createTime)
            }
            val infoObject = JSONObject()
            infoObject.put("phoneBrand", "" + BuriedCommonUtils.getBrand())
            infoObject.put("phonemodel", BuriedCommonUtils.getPhoneModel())
            infoObject.put("imei", "" + BuriedCommonUtils.getIMei())
            infoObject.put("oaid", "" + BuriedCommonUtils.getOAid())
            infoObject.put("versioncode", "" + AppUtils.getVersionName())
            infoObject.put("latitude", BuriedCommonUtils.getLatitude())
            infoObject.put("longitude", BuriedCommonUtils.getLongitude())
            infoObject.put(
                "market_name",
                if (GlobalConstants.sAdConfig != null) GlobalConstants.sAdConfig!!.channel else ""
            )
            // The device details go into the outer object as a JSON string, not as a nested
            // object.
            obj.put("add_info", infoObject.toString())
        } catch (e: Exception) {
            return null
        }
        // Exceptions thrown by the encoder are not caught here and reach the caller.
        return RandomIVAES128ApiEncoder("YOUR_API_ENCODER_KEY").encode(obj.toString())
    }
}
