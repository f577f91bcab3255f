/*
 * Produces a device identifier once and caches it in private shared preferences, so later
 * constructions reuse the stored value. On first use it hashes ANDROID_ID into a name-based UUID.
 * It falls back to the IMEI when ANDROID_ID equals a fixed excluded value, and to a random UUID
 * when no IMEI can be read.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID

class DeviceId(private val context: Context) {
    init {
        val prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
        var id = prefs.getString(PREFS_DEVICE_ID, "")
        // A missing or empty stored id triggers a new derivation; any non-empty stored value is
        // kept as is.
        if (id == null || id.isEmpty()) {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

            // Derive the id from ANDROID_ID, else from the IMEI, else use a random UUID
            id = try {
                if ("9774d56d682e549c" != androidId) {
                    // nameUUIDFromBytes is deterministic, so the same input always maps to the
                    // same UUID.
                    UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8"))).toString()
                } else {
                    val deviceId = readImei()
                    if(deviceId != null) {
                        UUID.nameUUIDFromBytes(deviceId.toByteArray(Charset.forName("utf8"))).toString()
                    } else {
                        UUID.randomUUID().toString()
                    }
                }
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }
            // Persisting the id means a random UUID is generated only once, not on each
            // construction.
            prefs.edit().putString(PREFS_DEVICE_ID, id).apply()
        }
    }

    private fun readImei(): String? {
        // Returns null without READ_PHONE_STATE, which sends the caller to the random UUID branch.
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return null

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        return telephonyManager.imei
    }

    companion object {
        const val PREFS_FILE = "com.telbemex.siwonlectureroom"
        const val PREFS_DEVICE_ID = "device_id"
    }
}
