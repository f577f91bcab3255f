/*
 * Receives the Naver SDK's login outcome and turns it into either a profile lookup or a failure
 * report. On success it reads the access token, sends a Retrofit request to Naver's profile API
 * with a Bearer header, and keeps the Call in profileCall so the client can cancel it.
 * ProfileCallback then unwraps the reply and passes the email and id to the join listener, or
 * sends onFailed with a message. When login fails, a user cancellation is ignored and every other
 * error is reported as "code|description".
 */
package naver.login

import android.app.Activity
import android.content.Context
import app.common.DebugLog
import app.common.LoginConstants
import app.login2.LoginConfig
import app.network.ApiClient
import app.network.LoginRequestService
import com.nhn.android.naverlogin.OAuthLogin
import com.nhn.android.naverlogin.OAuthLoginHandler
import com.nhn.android.naverlogin.data.OAuthErrorCode
import com.obvelio.loginmodule.dto.NaverResponseDto
import com.obvelio.loginmodule.dto.NaverUserInfoDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NaverLoginHandler(
        private val context: Context,
        private val oauthLogin: OAuthLogin?,
        private val config: LoginConfig,
        private val callback: NaverLoginClient.JoinMemberListener
) : OAuthLoginHandler() {

    /**
     * Base URL handed to ApiClient, and the profile path itself comes from LoginRequestService.
     */
    private val apiBaseUrl = "https://openapi.naver.com/"

    /**
     * Holds the most recently enqueued profile request, and only this class can replace it.
     */
    var profileCall: Call<NaverUserInfoDto>? = null
        private set

    /**
     * Returns early when the context is a finishing Activity, so no callbacks reach a screen that
     * is closing.
     */
    override fun run(success: Boolean) {
        // 네이버 로그인 인증이 성공했을 경우 수행할 동작을 명시합니다.
        if (context is Activity && context.isFinishing) return

        if (success) {
            // 로그인 유저 정보 요청
            oauthLogin?.let {
                val accessToken = it.getAccessToken(context)
                it.getRefreshToken(context)
                // A missing token is reported as a failure instead of sending a request.
                if (accessToken != null) {
                    DebugLog.d("LoginLog", "naver login : accessToken received")

                    // callback
                    config.loginResultCallback?.showLoading()

                    val client = ApiClient.getClient(false, apiBaseUrl).create(LoginRequestService::class.java)
                    // For a token "abc" this builds a single KEY_AUTHORIZATION entry with the
                    // value "Bearer abc".
                    val params = hashMapOf(LoginConstants.InputKey.KEY_AUTHORIZATION to "Bearer " + accessToken)
                    // If requestNaverProfile returns null, nothing is enqueued, profileCall
                    // becomes null and no result callback fires.
                    profileCall = client.requestNaverProfile(params)?.apply { enqueue(ProfileCallback(config, this@NaverLoginHandler)) }
                } else {
                    config.loginResultCallback?.onFailed(LoginConstants.LoginType.TYPE_NAVER, "token is null.")
                }
            }
        } else {
            // error 정보를 이용해서 에러확인 및 처리
            oauthLogin?.let {
                // A user cancelling the login screen produces no onFailed call, so a user who
                // backs out is not shown an error.
                if (it.getLastErrorCode(context) != OAuthErrorCode.CLIENT_USER_CANCEL) {
                    val errorCode = it.getLastErrorCode(context).code
                    val errorDesc = it.getLastErrorDesc(context)
                    DebugLog.e("LoginLog", "naver login : error = [$errorCode] $errorDesc")

                    // callback
                    config.loginResultCallback?.onFailed(LoginConstants.LoginType.TYPE_NAVER, "$errorCode|$errorDesc")
                }
            }
        }
    }

    /**
     * Declared without inner, so it keeps an explicit handler reference to reach the join
     * listener.
     */
    private class ProfileCallback(
            private val config: LoginConfig,
            private val handler: NaverLoginHandler
    ) : Callback<NaverUserInfoDto> {
        /**
         * Retrofit also routes a call cancelled by release through onFailure.
         */
        override fun onFailure(call: Call<NaverUserInfoDto>, t: Throwable?) {
            DebugLog.d("LoginLog", "naver login : error = " + t?.toString())

            // callback
            config.loginResultCallback?.onFailed(LoginConstants.LoginType.TYPE_NAVER, t?.toString())
        }

        override fun onResponse(call: Call<NaverUserInfoDto>, response: Response<NaverUserInfoDto>?) {
            // callback
            config.loginResultCallback?.let {
                if (response != null) {
                    if (response.isSuccessful) {
                        val profile: NaverResponseDto? = response.body()!!.response
                        // The user data sits in the envelope's response field, and a missing field
                        // is reported with an empty message.
                        if (profile != null) {
                            DebugLog.d("LoginLog", "naver : id = " + profile.id)
                            DebugLog.d("LoginLog", "naver : email = " + profile.email)
                            handler.callback.checkJoinMemberForNaver(profile.email, profile.id)
                        } else {
                            it.onFailed(LoginConstants.LoginType.TYPE_NAVER, "")
                        }
                    } else {
                        // For a non-2xx reply, the HTTP code is only logged and just the status
                        // message is reported.
                        DebugLog.e("LoginLog", "naver login : error : [" + response.code() + "] " + response.message())
                        it.onFailed(LoginConstants.LoginType.TYPE_NAVER, response.message())
                    }
                }
                // response is null
                else {
                    it.onFailed(LoginConstants.LoginType.TYPE_NAVER, "")
                }
            }
        }
    }
}
