/*
 * LoginManager holds a LoginConfig and the Retrofit calls it issues, and subclasses supply login,
 * sdkLogout and onActivityResult. checkJoinMember posts the social user id with the login type,
 * media, device id and FCM id. It then maps the reply onto the config's LoginResultCallback: a
 * success code with a result gives onSuccess, any other code shows a notice popup, and every other
 * outcome gives onFailed. logout sends its request without waiting for it, removes the stored
 * token and reports success at once. release cancels every stored call that is not yet canceled.
 */
package app.login2

import android.app.Activity
import android.content.Intent
import app.common.DebugLog
import app.common.LoginConstants
import app.common.LoginPrefs
import app.network.ApiClient
import app.network.LoginRequestService
import com.obvelio.loginmodule.dto.ObvelioLoginResponseDto
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class LoginManager(
    config: LoginConfig,
) {
    /**
     * The response handlers read mConfig when they run, so replacing it redirects replies to
     * requests still in flight.
     */
    var mConfig: LoginConfig = config

    /**
     * Each call is kept so release can cancel it; a new request overwrites the previous reference.
     */
    var mLoginCall: Call<ObvelioLoginResponseDto>? = null

    var mLogoutCall: Call<String>? = null

    var mProfileCall: Call<String>? = null

    var mCheckJoinMemberCall: Call<ObvelioLoginResponseDto>? = null

    abstract fun login()

    abstract fun sdkLogout()

    //=================================================================================================
    // 로그인 관련
    //=================================================================================================
    fun checkJoinMember(email: String?, userId: String) {
        // A null or empty email stops before any request: loading is dismissed and the empty-email
        // popup is shown.
        if (email.isNullOrEmpty()) {
            mConfig.loginResultCallback?.dismissLoading()
            mConfig.loginResultCallback?.showEmptyEmailNotiPopup()

            return
        }

        // The once-only guard lives in the callback. With a null loginResultCallback there is no
        // guard, and the request goes out on every call.
        mConfig.loginResultCallback?.apply {
            if (isCalledCheckJoinMember()) {
                DebugLog.w("LoginLog", "checkJoinMember() 호출된적 있음")

                return
            }

            setCalledCheckJoinMember(true)
        }

        mConfig.loginResultCallback?.showLoading()

        // mConfig.url must be set; the !! throws when it is null.
        val retrofitApi: LoginRequestService =
            ApiClient.getClient(false, mConfig.url!!).create(
                LoginRequestService::class.java,
            )
        // This string goes into the request body and is also passed on to showNotiPopup.
        val loginType: String = mConfig.loginTypeString
        val bodys =
            hashMapOf(
                LoginConstants.InputKey.KEY_TYPE to loginType,
                LoginConstants.InputKey.KEY_SOCIAL_KEY to userId,
                LoginConstants.InputKey.KEY_MEDIA to mConfig.appType,
                LoginConstants.InputKey.KEY_DEVICE to "ANDROID",
                LoginConstants.InputKey.KEY_DEVICE_ID to mConfig.deviceId,
                LoginConstants.InputKey.KEY_FCM_ID to mConfig.fcmId,
            )
        DebugLog.d("LoginLog", "bodys = $bodys")

        mCheckJoinMemberCall = retrofitApi.checkJoinMember(bodys)

        DebugLog.d("LoginLog", "request url = " + (mCheckJoinMemberCall?.request() as Request).url.toUrl())
        mCheckJoinMemberCall?.enqueue(
            object : Callback<ObvelioLoginResponseDto> {
                override fun onResponse(
                    call: Call<ObvelioLoginResponseDto>?,
                    res: Response<ObvelioLoginResponseDto>?,
                ) {
                    // A non-2xx reply, a null body, and a SUCCESS code with a null result all end
                    // in onFailed with an empty result code.
                    if (res != null && res.isSuccessful) {
                        val response = res.body()
                        if (response != null) {
                            DebugLog.d("LoginLog", "code = " + response.code)
                            if (response.code.toInt() == LoginConstants.ResultCode.SUCCESS) {
                                // A SUCCESS code with a null result is handled as a failure.
                                if (response.result != null) {
                                    DebugLog.d(
                                        "LoginLog",
                                        "loginToken = " + response.result?.member?.loginToken + ", memberId = " + response.result?.member?.memberId,
                                    )

                                    // A missing token or member id reaches onSuccess as an empty
                                    // string.
                                    mConfig.loginResultCallback?.onSuccess(
                                        mConfig.loginType,
                                        response.result?.member?.loginToken ?: "",
                                        response.result?.member?.memberId ?: "",
                                    )
                                } else {
                                    mConfig.loginResultCallback?.onFailed(mConfig.loginType, "")
                                }
                            } else {
                                // Only this branch dismisses loading itself; the other outcomes
                                // leave that to the callback.
                                DebugLog.d("LoginLog", "공지팝업 띄움!!")

                                mConfig.loginResultCallback?.apply {
                                    dismissLoading()
                                    showNotiPopup(mConfig.loginType, userId, loginType, email)
                                }
                            }
                        } else {
                            DebugLog.e("LoginLog", "로그인 실패 처리!!")

                            mConfig.loginResultCallback?.onFailed(mConfig.loginType, "")
                        }
                    } else {
                        DebugLog.e("LoginLog", "로그인 실패 처리!!")

                        mConfig.loginResultCallback?.onFailed(mConfig.loginType, "")
                    }
                }

                override fun onFailure(
                    call: Call<ObvelioLoginResponseDto>?,
                    t: Throwable?,
                ) {
                    // Network errors and calls canceled by release both arrive here and are
                    // reported as a failure.
                    DebugLog.e("LoginLog", "sns login : error = $t")

                    mConfig.loginResultCallback?.onFailed(mConfig.loginType, "")
                }
            },
        )
    }

    //=================================================================================================
    // 로그아웃 관련
    //=================================================================================================
    open fun logout(loginToken: String) {
        // Only an Activity that is finishing aborts logout, skipping even the token removal; other
        // Context types go ahead.
        val activity = mConfig.context as? Activity
        if (activity?.isFinishing == true) return

        // An empty token skips the server call, but the stored token is still removed and success
        // is still reported.
        if (loginToken.isNotEmpty()) {
            val retrofitApi =
                ApiClient.getClient(false, mConfig.url!!).create(LoginRequestService::class.java)
            val bodys =
                hashMapOf(
                    LoginConstants.InputKey.KEY_LOGIN_TOKEN to loginToken,
                )
            mLogoutCall = retrofitApi.requestLogout(bodys) // Call logout API
            DebugLog.d("LoginLog", "request url = " + (mLogoutCall?.request() as Request).url.toUrl())
            // LogoutCallback only logs, so the server's answer never changes the steps below.
            mLogoutCall?.enqueue(LogoutCallback())
        }

        // These two steps run right after enqueueing, before any reply, so a local logout succeeds
        // whatever the server returns.
        LoginPrefs.removeLoginToken(mConfig.context)
        mConfig.logoutResultCallback?.onSuccess(mConfig.loginType)
    }

    open fun release() {
        mLoginCall?.apply {
            // The isCanceled check avoids canceling a call twice; each of the four stored calls is
            // handled the same way.
            if (!isCanceled) cancel()
        }

        mLogoutCall?.apply {
            if (!isCanceled) cancel()
        }

        mProfileCall?.apply {
            if (!isCanceled) cancel()
        }

        mCheckJoinMemberCall?.apply {
            if (!isCanceled) cancel()
        }
    }

    abstract fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    )
}
