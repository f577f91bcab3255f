/*
 * Performs an ID/password login through Retrofit for the TYPE_TELBEMEX login type and reports the
 * outcome through the config's loginResultCallback. login shows loading, builds the service from
 * mConfig.url, logs only the body's keys and the request URL, then enqueues the call.
 * LoginCallback turns the asynchronous response into onSuccess with the member's loginToken and
 * memberId, or into onFailed. Logout and activity results do nothing here.
 */
package login

import android.content.Intent
import app.common.DebugLog
import app.common.LoginConstants.LoginType.Companion.TYPE_TELBEMEX
import app.login2.LoginConfig
import app.login2.LoginManager
import app.network.ApiClient
import app.network.LoginRequestService
import com.obvelio.loginmodule.dto.ObvelioLoginResponseDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginProcessor(config: LoginConfig) : LoginManager(config) {
    override fun login() {
        mConfig.loginResultCallback?.showLoading()

        // Both url and bodyData must be set; a null in either throws NullPointerException before
        // any request is made.
        val apiService = ApiClient.getClient(true, mConfig.url!!).create(
            LoginRequestService::class.java
        )

        // Only the field names are logged; the values hold the user's credentials
        DebugLog.d("LoginLog", "body = " + mConfig.bodyData?.keys)
        val load = apiService.requestIdPwLogin(mConfig.bodyData!!)

        val request = load.request()
        DebugLog.d("LoginLog", "request url = " + request.url.toUrl())

        // Runs asynchronously, so login returns before any outcome is reported through
        // LoginCallback.
        load.enqueue(LoginCallback(mConfig))
    }

    override fun sdkLogout() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    private class LoginCallback(private val config: LoginConfig) :
        Callback<ObvelioLoginResponseDto?> {
        override fun onResponse(
            call: Call<ObvelioLoginResponseDto?>?,
            response: Response<ObvelioLoginResponseDto?>?
        ) {
            // Becomes an empty string only for a non-2xx status; a null response, or a successful
            // one whose result is null, reaches the final onFailed with null.
            var errorMessage: String? = null

            if (response != null) {
                if (response.isSuccessful) {
                    val result = response.body()!!
                    DebugLog.i("LoginLog", "member login : code = " + result.code)

                    if (result.result != null) {
                        val accessToken = result.result?.member?.loginToken ?: ""
                        val nickname = result.result?.member?.memberId ?: ""

                        // Both values must be non-empty; a missing token or member id falls back
                        // to an empty string and fails this check.
                        if (nickname.isNotEmpty() && accessToken.isNotEmpty()) {
                            config.loginResultCallback?.onSuccess(
                                TYPE_TELBEMEX,
                                accessToken,
                                nickname
                            )
                            return
                        } else {
                            DebugLog.e(
                                "LoginLog",
                                "member login : error = [" + response.code() + "] " + response.message()
                            )

                            config.loginResultCallback?.onFailed(
                                TYPE_TELBEMEX,
                                ""
                            )
                            return
                        }
                    }
                } else {
                    errorMessage = ""
                    DebugLog.e(
                        "LoginLog",
                        "member login : error = [" + response.code() + "] " + response.message()
                    )
                }
            }

            config.loginResultCallback?.onFailed(TYPE_TELBEMEX, errorMessage)
        }

        override fun onFailure(call: Call<ObvelioLoginResponseDto?>?, t: Throwable?) {
            DebugLog.e("LoginLog", "member login : error = " + t.toString())

            // Transport failures, such as having no network, report an empty message, just as a
            // non-2xx response does.
            config.loginResultCallback?.onFailed(TYPE_TELBEMEX, "")
        }
    }
}
