/*
 * Handles Facebook sign-in through the Facebook SDK's singleton login manager and passes the
 * result to the base class's shared login flow. Construction registers a callback manager with the
 * SDK, and login starts the read-permission request. The host must forward activity results to
 * onActivityResult so the SDK can reach onSuccess, onCancel or onError. On success, an
 * asynchronous Graph request for the email field runs before checkJoinMember receives the email
 * and user id.
 */
package facebook

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.common.DebugLog
import app.common.LoginConstants
import app.login2.LoginConfig
import app.login2.LoginManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginResult
import org.json.JSONException

private const val TAG = "LoginLog"

class FacebookLoginHandler(loginConfig: LoginConfig) : LoginManager(loginConfig), FacebookCallback<LoginResult> {

    /**
     * Created once per handler; this one instance is registered in init and unregistered on
     * logout, SDK logout and release.
     */
    private var callbackManager: CallbackManager? = CallbackManager.Factory.create()

    init {
        AppEventsLogger.activateApp(mConfig.context.applicationContext as Application)
        callbackManager?.let { manager ->
            com.facebook.login.LoginManager.getInstance().registerCallback(manager, this)
        }
    }

    override fun login() {
        mConfig.loginResultCallback?.showLoading()
        // The configured context must be an Activity, or the cast throws; only the email
        // permission is requested.
        com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(mConfig.context as Activity, arrayListOf("email"))
    }

    override fun logout(loginToken: String) {
        callbackManager?.let { manager ->
            com.facebook.login.LoginManager.getInstance().unregisterCallback(manager)
        }
        super.logout(loginToken)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this forwarding, the SDK never calls onSuccess, onCancel or onError on this
        // handler.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }


    override fun onSuccess(result: LoginResult) {
        val context = mConfig.context
        if (context is Activity) {
            // A finishing activity stops here, so no loading indicator is shown and no Graph
            // request is made.
            if (context.isFinishing) return
        }
        mConfig.loginResultCallback?.showLoading()
        val userId = result.accessToken.userId
        DebugLog.d(TAG, "facebook login : userId = $userId")

        val request = GraphRequest.newMeRequest(result.accessToken) { jsonObject, response ->
            var email = ""
            if (response != null) {
                try {
                    email = response.jsonObject?.getString("email").toString()
                    DebugLog.d(TAG, "facebook login : email = $email")
                } catch (ex: JSONException) {
                    DebugLog.e(TAG, "facebook login : error = $ex")
                }
            }
            checkJoinMember(email, userId)
        }
        val parameters = Bundle()
        parameters.putString("fields", "email")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun sdkLogout() {
        com.facebook.login.LoginManager.getInstance().logOut()
        callbackManager?.let { manager ->
            com.facebook.login.LoginManager.getInstance().unregisterCallback(manager)
        }
    }

    override fun release() {
        super.release()
        callbackManager?.let { manager ->
            com.facebook.login.LoginManager.getInstance().unregisterCallback(manager)
        }
    }

    override fun onCancel() {
        DebugLog.d(TAG, "facebook login : cancel")
        mConfig.loginResultCallback?.dismissLoading()
        mConfig.loginResultCallback?.showEmptyEmailNotiPopup()
    }

    override fun onError(error: FacebookException) {
        DebugLog.e(TAG, "facebook login : error = ${error.message}")
        mConfig.loginResultCallback?.onFailed(LoginConstants.LoginType.TYPE_FACEBOOK, error.message)
    }



}
