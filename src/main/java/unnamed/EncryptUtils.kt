package unnamed

import android.util.Base64
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 字符串加密（DeviceInfoUtil 的时间戳签名）
 */
object EncryptUtils {

    /**
     * AES-128 of the UTF-8 text, Base64 without line breaks. The key is the first 16 bytes of
     * [key], zero-padded. The same key and text always give the same result.
     */
    fun encryptString(key: String, text: String): String {
        val keySpec = SecretKeySpec(Arrays.copyOf(key.toByteArray(Charsets.UTF_8), 16), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
