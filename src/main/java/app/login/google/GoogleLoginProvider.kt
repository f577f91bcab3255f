package app.login.google

import android.app.Activity
import android.content.Intent
import app.common.DebugLog
import app.common.LoginConstants
import app.login2.LoginManager
import app.login2.LoginConfig
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

/**
 * Runs Google sign-in through the activity-result flow. login opens the sign-in screen,
 * onActivityResult reads the returned account and passes its email and id to checkJoinMember, and
 * logout and sdkLogout clear the Firebase session.
 */
class GoogleLoginProvider(config: LoginConfig) : LoginManager(config) {

    private var googleSignInClient: GoogleSignInClient? = null
    private var firebaseAuth: FirebaseAuth? = null

    init {
        // The options ask for an ID token for googleClientId, so that id must be non-null here or
        // the !! throws during construction.
        val gso = GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(mConfig.googleClientId!!)
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(mConfig.context, gso)
        firebaseAuth = FirebaseAuth.getInstance()
    }

    override fun login() {
        googleSignInClient?.also { googleSignInClient ->
            val context = mConfig.context
            // Only a live Activity can start the sign-in screen for a result. With any other
            // context, or a finishing activity, login does nothing and shows no loading state.
            if (context is Activity) {
                if (context.isFinishing) {
                    return
                }
                mConfig.loginResultCallback?.showLoading()
                // The result is matched in onActivityResult by this same request code.
                context.startActivityForResult(
                        googleSignInClient.signInIntent,
                        LoginConstants.RequestCode.REQUEST_CODE_GOOGLE_RC_SIGN_IN
                )
            }
        }
    }

    override fun logout(loginToken: String) {
        firebaseAuth?.signOut()
        super.logout(loginToken)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored here.
        if (requestCode == LoginConstants.RequestCode.REQUEST_CODE_GOOGLE_RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. That case is
                // only logged.
                val account = task.getResult(ApiException::class.java)
                handleSignInAccount(account)
            } catch (e: ApiException) {
                DebugLog.e(TAG, "error = $e")
            }
        }
    }

    /**
     * Unlike logout, this also signs out the Google client, but only for a live Activity. The
     * Firebase sign-out runs in every case.
     */
    override fun sdkLogout() {
        firebaseAuth?.signOut()
        val context = mConfig.context
        if (context is Activity) {
            if (context.isFinishing) {
                return
            }
            googleSignInClient?.also {
                // Passing the activity ties the listener to its lifecycle.
                it.signOut().addOnCompleteListener(context) { task -> logSignOutResult(task) }
            }
        }
    }

    private fun handleSignInAccount(account: GoogleSignInAccount) {
        DebugLog.d(TAG, "account.id = ${account.id}")
        DebugLog.d(TAG, "account.email = ${account.email}")
        mConfig.loginResultCallback?.showLoading()
        // A missing email or id is passed as an empty string instead of null.
        checkJoinMember(account.email ?: "", account.id ?: "")
    }

    private fun logSignOutResult(task: Task<Void>) {
        if (task.isSuccessful) {
            DebugLog.i(TAG, "google sdk logout success")
        } else {
            DebugLog.e(TAG, "google sdk logout failed")
        }
    }

    companion object {
        private const val TAG = "LoginLog"
    }
}
