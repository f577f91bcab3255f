/*
 * Screen callbacks the login view model calls for navigation, popups, dialing, closing, field
 * styling and the actual login request.
 */
package login2

interface LoginController {
    fun onFindId()

    fun onFindPassword()

    /**
     * 로그인 버튼 클릭
     */
    fun onLoginMember(id: String, password: String, code: String)

    /**
     * 회원가입 버튼 클릭
     */
    fun onJoinMember()

    fun onCallPhone()

    fun showNotiPopup(msg: String, strOK: String)

    fun onFinish()

    fun onChangeEditTextBackground(field: LoginViewModel.LoginField, text: String)
}
