/*
 * Turns a player error code string into a localized message. Several codes share one message: 1001
 * and 1003 both give the license failure text, and 1004, 1007, 1008 and any unknown code give the
 * generic playback failure.
 */
package player

import android.content.Context
import com.telbemex.siwonlectureroom.b2b.R.string as PlayerStrings
class ErrorCodeMessages {
    companion object {
        fun convert(context: Context, code: String): String {

            // Codes must match exactly, so " 1001" or "01001" falls to else. Only 1006 passes the
            // code as a format argument.
            return when (code) {
                "1001" -> context.getString(PlayerStrings.message_license_ncg_fail)

                "1002" -> context.getString(PlayerStrings.message_auth_ncg_fail)

                "1003" -> context.getString(PlayerStrings.message_license_ncg_fail)

                "1004" -> context.getString(PlayerStrings.message_fail_play)

                "1005" -> context.getString(PlayerStrings.message_webserverlistiner_fail)

                "1006" -> context.getString(PlayerStrings.message_screen_recorder_detected, code)

                "1007" -> context.getString(PlayerStrings.message_fail_play)

                "1008" -> context.getString(PlayerStrings.message_fail_play)

                "1009" -> context.getString(PlayerStrings.message_failed_not_found)

                else -> context.getString(PlayerStrings.message_fail_play)
            }
        }
    }
}
