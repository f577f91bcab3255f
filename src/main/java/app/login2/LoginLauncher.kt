/*
 * login puts the app type, device id, FCM id and brightness into an intent for
 * ObvelioLoginActivity and starts it for a result. logout builds a client from a LoginConfig and
 * asks it to log out the given token.
 */
package app.login2

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.LoginConstants
import com.obvelio.loginmodule.ui.login.ObvelioLoginActivity

object LoginLauncher {
    fun login(
        context: Context?,
        appType: String,
        requestCode: Int,
        deviceId: String = "",
        fcmId: String = "",
        brightness: Float = -1f,
    ) {
        // A null context makes the call a silent no-op.
        if (context == null) return

        val intent = Intent(context, ObvelioLoginActivity::class.java)
        intent.putExtra(LoginConstants.PreferenceKey.KEY_APP_TYPE, appType)
        intent.putExtra(LoginConstants.PreferenceKey.KEY_DEVICE_ID, deviceId)
        intent.putExtra(LoginConstants.PreferenceKey.KEY_FCM_ID, fcmId)
        // brightness defaults to -1f, while deviceId and fcmId default to empty strings.
        intent.putExtra(LoginConstants.PreferenceKey.KEY_BRIGHTNESS, brightness)

        // startActivityForResult needs an Activity. With any other Context, the intent is built
        // but never launched, and no result comes back.
        if (context is Activity) {
            context.startActivityForResult(intent, requestCode)
        }
    }

    fun logout(
        context: Context,
        loginToken: String,
        loginType: Int,
        appType: String?,
        callback: Any?,
    ) {
        LoginClientFactory.build(
            LoginConfig.create(
                context,
                loginType,
                appType,
                "",
                "",
                callback,
            ),
        ).logout(loginToken)
    }
}
