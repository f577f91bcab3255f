/*
 * Signs a user in through the Kakao SDK and passes the resulting account to the shared login flow
 * of LoginManager. Construction initializes the SDK. login then uses either the KakaoTalk app or
 * the account login, and both report to one callback. On success that callback fetches the user
 * profile and calls checkJoinMember with the email and id, while errors become short toast
 * messages. sdkLogout ends the SDK session first, then runs the base logout and release.
 */
package app.login

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.common.DebugLog
import app.login2.LoginConfig
import app.login2.LoginManager
import com.telbemex.siwonlectureroom.b2b.R.string as LoginStrings
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.user.UserApiClient

class KakaoLoginManager(config : LoginConfig) : LoginManager(config)
{
    private var context: Context = mConfig.context

    init{
        // The SDK is initialized here with the app key from string resources, before any login
        // call on this instance.
        KakaoSdk.init(context, context.getString(LoginStrings.kakao_app_key))
    }

    private val callback: (OAuthToken?, Throwable?) -> Unit = { token: OAuthToken?, error: Throwable? ->
        if (error != null) {
            // Each branch compares the error's string form with one AuthErrorCause name, and an
            // error that matches none falls through to the generic message.
            if(error.toString() == AuthErrorCause.AccessDenied.toString()) {
                Toast.makeText(context, "접근이 거부 됨(동의 취소)", Toast.LENGTH_SHORT).show()
            }else if(error.toString() == AuthErrorCause.InvalidClient.toString()){
                Toast.makeText(context, "유효하지 않은 앱", Toast.LENGTH_SHORT).show()
            }else if(error.toString() == AuthErrorCause.InvalidGrant.toString()){
                Toast.makeText(context, "인증 수단이 유효하지 않아 인증할 수 없는 상태", Toast.LENGTH_SHORT).show()
            }else if(error.toString() == AuthErrorCause.InvalidRequest.toString()){
                Toast.makeText(context, "요청 파라미터 오류", Toast.LENGTH_SHORT).show()
            }else if(error.toString() == AuthErrorCause.InvalidScope.toString()){
                Toast.makeText(context, "유효하지 않은 scope ID", Toast.LENGTH_SHORT).show()
            }else if(error.toString() == AuthErrorCause.Misconfigured.toString()){
                Toast.makeText(context, "설정이 올바르지 않음(android key hash)", Toast.LENGTH_SHORT).show()
            }else if(error.toString() == AuthErrorCause.ServerError.toString()){
                Toast.makeText(context, "서버 내부 에러", Toast.LENGTH_SHORT).show()
            }else if(error.toString() == AuthErrorCause.Unauthorized.toString()){
                Toast.makeText(context, "앱이 요청 권한이 없음", Toast.LENGTH_SHORT).show()
            }else {
                Toast.makeText(context, "기타 에러", Toast.LENGTH_SHORT).show()
            }
        }
        else if (token != null) {
            Toast.makeText(context, "로그인에 성공하였습니다.", Toast.LENGTH_SHORT).show()
            // 사용자 정보 요청 (기본)
            UserApiClient.instance.me { user, error ->
                DebugLog.d("LoginLog", "user.id = ${user?.id}")
                DebugLog.d("LoginLog", "user.email = ${user?.kakaoAccount?.email}")
                mConfig?.loginResultCallback?.showLoading()
                // If the profile request fails or has no email, calling toString on the null gives
                // the text "null", and that is what checkJoinMember receives.
                checkJoinMember(user?.kakaoAccount?.email.toString(), user?.id.toString())
            }
        }
    }

    /**
     * Returns the same callback instance that login hands to the SDK, so results routed through it
     * take the error and success paths above.
     */
    public fun getMCallback(): (OAuthToken?, Throwable?) -> Unit
    {
        return callback
    }

    override fun login() {

        try
        {
            val mContext = mConfig.context

            // When KakaoTalk login is available the app-based login is used, otherwise the account
            // login, and both finish in the same callback.
            if(UserApiClient.instance.isKakaoTalkLoginAvailable(mConfig.context)){
                UserApiClient.instance.loginWithKakaoTalk(mContext, callback = callback)
            }else{
                UserApiClient.instance.loginWithKakaoAccount(mContext, callback = callback)
            }
        }

        catch(e : Exception){
            // A thrown exception is only printed, so no callback runs and no login result is
            // reported.
            e.printStackTrace()
        }
    }

    override fun logout(loginToken: String) {
        super.logout(loginToken)
    }

    override fun sdkLogout() {
        UserApiClient.instance.logout { error ->
            if (error != null) {
                Toast.makeText(context, "로그아웃 실패 $error", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "로그아웃 성공", Toast.LENGTH_SHORT).show()
            }
            DebugLog.d("LoginLog", "kakao sdk logout complete.")

            // Runs inside the SDK completion whether or not the SDK logout failed, passing an
            // empty token to the base logout, and release follows it.
            super.logout("") // 어플리케이션에서 로그아웃 처리 진행
            release()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun release() {
        super.release()
    }
}
