/*
 * Builds a string from the SHA-1 digests of the signing certificates of the context's own package,
 * as read from the package manager. Each digest is Base64 encoded, and the results are joined with
 * DELIMITER. A missing package or a missing SHA1 algorithm gives an empty string instead of an
 * exception.
 */
package app.signing

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import androidx.annotation.VisibleForTesting
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CertificateHashUtil {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal const val DELIMITER = ":"

    /**
     * Function to return the App Signature.
     * @param ctx The Application context.
     * @return The string for the App Signature, similar to the SHA-1 method
     */
    @JvmStatic
    fun getCertificateHash(ctx: Context): String {
        val packageName = ctx.packageName
        return try {
            val info = ctx.packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            val signatures = info.signatures
            val cutSignature = StringBuilder()
            val digest = MessageDigest.getInstance("SHA1")
            // create base64 signature
            for (i in signatures.indices) {
                digest.update(signatures[i].toByteArray())
                // digest() also resets the MessageDigest, so each signature is hashed on its own
                // rather than together with the ones before it.
                cutSignature.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT))
                cutSignature.append(DELIMITER)
            }
            // Drops the trailing delimiter; with no signatures the builder stays empty and the
            // result is an empty string.
            if (cutSignature.isNotEmpty()) {
                //Remove last delimiter
                cutSignature.setLength(cutSignature.length - 1)
            }
            cutSignature.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
