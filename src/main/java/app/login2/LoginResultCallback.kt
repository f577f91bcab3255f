/*
 * LoginManager drives this contract during a login. It reports the outcome through onSuccess or
 * onFailed, toggles loading and popups, and reads and sets the flag that lets checkJoinMember send
 * its request once.
 */
package app.login2

interface LoginResultCallback {
    fun onSuccess(loginType: Int, loginToken: String, memberId: String)
    fun onFailed(loginType: Int, resultCode: String?)

    fun showLoading()
    fun dismissLoading()
    fun showSnackbar(message: String)
    fun showNotiPopup(loginType: Int, socialKey: String, loginTypeStr: String, email: String)
    fun showEmptyEmailNotiPopup()
    fun sdkLogout()
    fun callWebBroswer(action: String)
    fun callWebBroswer(email: String, memberId: String, socialKey: String)

    fun isCalledCheckJoinMember(): Boolean
    fun setCalledCheckJoinMember(isCalled: Boolean)
}
