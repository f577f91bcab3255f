/*
 * Stores the device UUID and the current login session in shared preferences, opening the same
 * file on every call. The session is kept as one JSON string of LoginDataDto under login_token.
 * setLoginToken writes it, getLoginToken reads it back and removeLoginToken clears it while
 * leaving the UUID in place.
 */
package app.common

import android.content.Context

import com.google.gson.Gson
import com.obvelio.loginmodule.dto.LoginDataDto

/**
 * All entries live in the private obvelio_login preferences file, and apply writes them
 * asynchronously.
 */
class LoginPrefs {
    companion object {
        fun getDeviceUUID(context: Context): String {
            val pref = context.getSharedPreferences("obvelio_login", Context.MODE_PRIVATE)
            // An unset UUID comes back as an empty string, never null.
            return pref.getString("login_uuid", "") ?: ""
        }

        fun getLoginToken(context: Context): LoginDataDto? {
            val pref = context.getSharedPreferences("obvelio_login", Context.MODE_PRIVATE)
            // When no token is stored, the empty default makes Gson return null, so callers get
            // null rather than an empty object.
            val loginDataStr = pref.getString("login_token", "")
            return Gson().fromJson<LoginDataDto>(
                loginDataStr,
                LoginDataDto::class.java
            )
        }

        fun removeLoginToken(context: Context) {
            val pref = context.getSharedPreferences("obvelio_login", Context.MODE_PRIVATE)
            pref.edit()
                .remove("login_token")
                .apply()
        }

        fun setDeviceUUID(context: Context, uuid: String) {
            val pref = context.getSharedPreferences("obvelio_login", Context.MODE_PRIVATE)
            pref.edit()
                .putString("login_uuid", uuid)
                .apply()
        }

        fun setLoginToken(
            context: Context,
            token: String,
            loginId: String,
            loginType: Int,
            autoLogin: Boolean
        ) {
            val pref = context.getSharedPreferences("obvelio_login", Context.MODE_PRIVATE)
            val gson = Gson()
            val loginData = LoginDataDto()
            loginData.loginToken = token
            loginData.loginId = loginId
            loginData.loginType = loginType
            loginData.isAutoLogin = autoLogin
            val loginDataStr = gson.toJson(loginData)
            // Because apply updates the in-memory preferences at once, a getLoginToken right after
            // this call already sees the new session.
            pref.edit()
                .putString("login_token", loginDataStr)
                .apply()
        }
    }

}
