/*
 * Receives the login type after LoginManager.logout has removed the stored token.
 */
package app.login2

interface LogoutResultCallback {
    fun onSuccess(loginType: Int)
}
