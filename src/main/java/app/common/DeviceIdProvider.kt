/*
 * Makes sure a device UUID is stored in LoginPrefs, creating one in init only when none is saved
 * yet. A name-based UUID is built from ANDROID_ID, or from the IMEI when ANDROID_ID equals the
 * string compared in init. A random UUID is used when the IMEI can't be read.
 */
package app.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID

/**
 * Makes sure a device UUID is stored: derived from ANDROID_ID, from the IMEI
 * when ANDROID_ID has the excluded value, or random otherwise.
 */
class DeviceIdProvider(private val context: Context) {

    init {
        var uuid = LoginPrefs.getDeviceUUID(context)
        if (uuid.isNullOrEmpty()) {
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )

            try {
                // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always yields the
                // same UUID on every run.
                uuid = if ("9774d56d682e549c" != androidId) {
                    UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8"))).toString()
                } else {
                    val imei = readImei()
                    if (imei != null) {
                        UUID.nameUUIDFromBytes(imei.toByteArray(Charset.forName("utf8"))).toString()
                    } else UUID.randomUUID().toString()
                }
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }

            // Saving the UUID means later instances find it in LoginPrefs and skip generation, so
            // even a random UUID stays fixed after this point.
            LoginPrefs.setDeviceUUID(context, uuid)
        }
    }

    private fun readImei(): String? {
        // Without READ_PHONE_STATE granted this returns null, which makes init fall back to a
        // random UUID.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val systemService =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return systemService.imei
        }

        return null
    }
}
