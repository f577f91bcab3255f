/*
 * Connects the Naver OAuth SDK to the shared LoginManager flow. The constructor initialises the
 * SDK singleton with the configured client id, secret and display name, then builds one
 * NaverLoginHandler whose join listener forwards the profile's email and id to checkJoinMember.
 * login shows loading and opens the SDK's login screen with that handler, so it relies on the
 * constructor having created it. release and logout cancel in-flight requests and drop the
 * handler, while sdkLogout deletes the SDK token on a background thread.
 */
package naver.login

import android.app.Activity
import android.content.Intent
import app.common.DebugLog
import app.login2.LoginConfig
import app.login2.LoginManager
import com.telbemex.siwonlectureroom.b2b.R.string as LoginStrings
import com.nhn.android.naverlogin.OAuthLogin

class NaverLoginClient(config: LoginConfig) : LoginManager(config) {

    /**
     * Every use goes through a safe call, so a null SDK instance turns login and sdkLogout into
     * no-ops.
     */
    private var oauthLogin: OAuthLogin?
    private var joinListener: JoinMemberListener? = null
    private var loginHandler: NaverLoginHandler? = null

    interface JoinMemberListener {
        fun checkJoinMemberForNaver(email: String, userId: String)
    }

    init {
        oauthLogin = OAuthLogin.getInstance()

        // SDK를 초기화 합니다.
        oauthLogin?.apply {
            showDevelopersLog(false)

            val clientName: String = mConfig.context.getString(LoginStrings.siwonlogin_client_name)
            init(mConfig.context, mConfig.naverClientId, mConfig.naverClientSecret, clientName)

            // Forwards the email and user id that the handler extracts from the Naver profile to
            // checkJoinMember.
            joinListener = object : JoinMemberListener {
                override fun checkJoinMemberForNaver(email: String, userId: String) {
                    checkJoinMember(email, userId)
                }
            }
            // The handler is created only when the SDK instance is non-null, and the assertion
            // cannot fail because joinListener was assigned just above.
            loginHandler = NaverLoginHandler(mConfig.context, oauthLogin, mConfig, joinListener!!)
        }
    }

    override fun login() {
        // callback
        mConfig.loginResultCallback?.showLoading()

        // The context must be an Activity or the cast throws, and the outcome arrives in the
        // handler's run method rather than in onActivityResult.
        oauthLogin?.startOauthLoginActivity((mConfig.context as Activity), loginHandler)
    }

    override fun logout(loginToken: String) {
        super.logout(loginToken)

        release()
    }

    /**
     * Left empty because the SDK reports the login result to the handler given to
     * startOauthLoginActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun release() {
        super.release()

        // The profile request and mLogoutCall are cancelled only while a handler still exists.
        loginHandler?.let { handler ->
            handler.profileCall?.let {
                if (!it.isCanceled)
                    it.cancel()
            }
            mLogoutCall?.let {
                if (!it.isCanceled)
                    it.cancel()
            }
        }
        // After this, login would pass a null handler to the SDK.
        loginHandler = null
    }

    /**
     * The return inside the inline let exits sdkLogout itself, so nothing is deleted while the
     * Activity is finishing.
     */
    override fun sdkLogout() {
        (mConfig.context as? Activity)?.let { activity ->
            if (activity.isFinishing) return
        }
        oauthLogin?.apply {
            val config = mConfig
            // logoutAndDeleteToken blocks, so it runs on its own thread, marked daemon so it never
            // keeps the process alive.
            Thread(Runnable {
                // 네이버 로그아웃은 동기로 처리되기에, AsyncTask 등으로 다른 스레드에서 처리해야 합니다.
                val isSuccessDeleteToken = logoutAndDeleteToken(config.context)
                DebugLog.d("LoginLog", "naver sdk logout : isSuccessDeleteToken = $isSuccessDeleteToken")
                loginHandler = null
            }).apply {
                isDaemon = true
                start()
            }
        }
    }
}
