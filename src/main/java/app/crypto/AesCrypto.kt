package app.crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-CBC (PKCS5 padding) for values sent to the login API. The key (16, 24 or 32 characters) is
 * not kept in the app: it is read from the system property app.crypto.key; its first 16 bytes are
 * the IV. The result is Base64 without line breaks.
 */
object AesCrypto {
    fun encryptCBC(plain: String): String {
        val key = (System.getProperty("app.crypto.key") ?: error("app.crypto.key is not set")).toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(key.copyOf(16)))
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
