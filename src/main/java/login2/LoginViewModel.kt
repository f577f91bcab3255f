/*
 * Keeps the text of the id, password and code fields as it arrives from the text-change handlers.
 * It validates these values when login is clicked and sends every UI action to a LoginController.
 * onClickLogin sees only what the handlers have stored, so they must be wired to the inputs.
 */
package login2

import android.app.Application
import androidx.databinding.ObservableBoolean
import app.common.DebugLog
import com.telbemex.siwonlectureroom.b2b.R.string as LoginStrings
/**
 * 로그인 Content 화면 관련 Data 처리 및 event 처리를 정의
 */
class LoginViewModel
    (application: Application, viewModelController: LoginController) {

    private val mApplication: Application = application

    private val controller: LoginController = viewModelController

    /**
     * 일반 로그인시 입력한 id
     */
    var mLoginId: String = ""

    /**
     * 일반 로그인시 입력한 password
     */
    var mLoginPassword: String = ""

    /**
     * 일반 로그인시 입력한 code
     */
    var mLoginCode: String = ""

    /**
     * 단순 로그인 작업 허용 설정 여부
     */
    var mSimpleLoginChecked: ObservableBoolean = ObservableBoolean(false)

    /**
     * 회원정보를 초기화 한다.
     */
    fun clearObvelioLoginInfo() {
        // The code and the simple-login flag are left as they are.
        mLoginId = ""
        mLoginPassword = ""
    }

    /**
     * 단순로그인 체크
     */
    fun onClickCheckSimpleLogin() {
        // Flips the flag. Because it is an ObservableBoolean, views bound to it are notified.
        mSimpleLoginChecked.set(!mSimpleLoginChecked.get())
        DebugLog.d("LoginLog", "자동 로그인 체크 : mSimpleLoginChecked = " + mSimpleLoginChecked.get())
    }

    /**
     * 닫기 버튼 클릭
     */
    fun onClickClose() {
        DebugLog.d("LoginLog", "종료버튼!!!")
        controller.onFinish()
    }

    /**
     * 아이디 찾기
     */
    fun onClickFindId() {
        DebugLog.d("LoginLog", "아이디 찾기 버튼!!!")
        controller.onFindId()
    }

    /**
     * 비밀번호 찾기
     */
    fun onClickFindPassword() {
        DebugLog.d("LoginLog", "비밀번호 찾기 버튼!!!")
        controller.onFindPassword()
    }

    /**
     * 회원가입 버튼 클릭
     */
    fun onClickJoinMember() {
        DebugLog.d("LoginLog", "회원가입 버튼!!!")
        controller.onJoinMember()
    }

    /**
     * 로그인 버튼 클릭
     */
    fun onClickLogin() {
        DebugLog.d("LoginLog", "로그인 버튼!!!")

        // id, pw, code 유효 체크
        if (mLoginId.isBlank()) {
            controller.showNotiPopup(
                mApplication.getString(LoginStrings.siwonlogin_toast_msg_empty_id),
                mApplication.getString(LoginStrings.siwonlogin_popup_btn_title_confirm)
            )
            return
        }
        if (mLoginPassword.trim().isEmpty()) {
            controller.showNotiPopup(
                mApplication.getString(LoginStrings.siwonlogin_toast_msg_empty_password),
                mApplication.getString(LoginStrings.siwonlogin_popup_btn_title_confirm)
            )
            return
        }
        if (mLoginCode.trim().isEmpty()) {
            controller.showNotiPopup(
                mApplication.getString(LoginStrings.siwonlogin_toast_msg_empty_code),
                mApplication.getString(LoginStrings.siwonlogin_popup_btn_title_confirm)
            )
            return
        }
        // Trimmed values are sent while the stored fields keep the raw text, so " abc " is passed
        // as "abc".
        controller.onLoginMember(mLoginId.trim(), mLoginPassword.trim(), mLoginCode.trim())
    }

    /**
     * 전화 걸기 버튼 클릭
     */
    fun onClickPhone() {
        controller.onCallPhone()
    }

    /**
     * 코드 입력 input 이벤트
     */
    fun onObvelioLoginCodeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Each keystroke stores the whole text and reports it with its field so the screen can
        // restyle it. start, before and count are not used.
        mLoginCode = s.toString()
        controller.onChangeEditTextBackground(LoginField.CODE, s.toString())
    }

    /**
     * 아이디 입력 input 이벤트
     */
    fun onObvelioLoginIdTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        mLoginId = s.toString()
        controller.onChangeEditTextBackground(LoginField.ID, s.toString())
    }

    /**
     * 패스워드 입력 input 이벤트
     */
    fun onObvelioLoginPasswordTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        mLoginPassword = s.toString()
        controller.onChangeEditTextBackground(LoginField.PASSWORD, s.toString())
    }

    // Tells onChangeEditTextBackground which input changed.
    enum class LoginField(val type: String) {
        ID("id"),
        PASSWORD("password"),
        CODE("code");
    }
}
