/*
 * This Retrofit callback for the logout request only writes the outcome to the debug log. By then
 * LoginManager has already removed the token and reported success, so nothing here changes state.
 */
package app.login2

import app.common.DebugLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LogoutCallback : Callback<String> {
    override fun onResponse(
        call: Call<String>?,
        response: Response<String>?,
    ) {
        if (response != null && response.isSuccessful) {
            val result = response.body()
            DebugLog.i("LoginLog", "logout : result = $result")
        }
    }

    override fun onFailure(
        call: Call<String>?,
        t: Throwable?,
    ) {
        DebugLog.e("LoginLog", "login : error = $t")
    }
}
