/*
 * Runs the sign-in screen: it reads launch extras, binds a LoginViewModel that calls back into
 * this activity through LoginController, and carries out the UI and network steps that the model
 * asks for. A member login builds a LoginConfig, gets a LoginManager from LoginClientFactory and
 * receives the outcome through onSuccess or onFailed. Success ends in finishWithResult, which
 * returns RESULT_OK with the type and token, stores them in LoginPrefs and closes the screen.
 * Join, find and SNS flows open URLs through one reused CustomTabsLauncher. The shared
 * loadingDialog is dismissed on resume, before any browser opens and when a result arrives.
 */
package com.obvelio.loginmodule.ui.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import app.common.CustomTabsLauncher
import app.common.DebugLog
import app.common.LoginConstants
import app.common.LoginPrefs
import app.crypto.AesCrypto
import app.login.binding.ActivityLoginBinding
import app.login.dialog.LoadingDialog
import app.login.dialog.NotiDialog
import app.login2.LoginClientFactory
import app.login2.LoginConfig
import app.login2.LoginManager
import app.login2.LoginResultCallback
import com.telbemex.siwonlectureroom.b2b.R
import login2.LoginController
import login2.LoginViewModel

class ObvelioLoginActivity : AppCompatActivity(), LoginController, LoginResultCallback {
    /**
     * Read from the launch intent and possibly null; callWebBroswer replaces a null or empty value
     * with APP_OBVELIO before it builds the SNS URL.
     */
    private var appType: String? = null

    private var deviceId: String? = null
    private var fcmId: String? = null
    /**
     * Holds the manager from the latest onLoginMember call only; later activity results, sdkLogout
     * and the release in onDestroy all go to this one instance.
     */
    private var loginRequest: LoginManager? = null

    private var loadingDialog: LoadingDialog? = null

    private var customTabsBrowser: CustomTabsLauncher? = null

    private var loginType = 0
    /**
     * Set to false before each member login and on each failure; the view model reads and writes
     * it through setCalledCheckJoinMember and isCalledCheckJoinMember.
     */
    private var isCalledCheckJoinMember = false

    private var emptyEmailDialog: NotiDialog? = null
    private var notiDialog: NotiDialog? = null

    /**
     * The first access inflates the layout and makes it the content view, so the view model
     * assignment in onCreate is what puts the screen on display.
     */
    private val binding: ActivityLoginBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_obvelio_login)
    }

    private var loginToken: String = ""
    private var loginId: String = ""
    private var brightness = -1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        if (intent != null) {
            appType = intent.getStringExtra(LoginConstants.PreferenceKey.KEY_APP_TYPE)
            deviceId = intent.getStringExtra(LoginConstants.PreferenceKey.KEY_DEVICE_ID)
            fcmId = intent.getStringExtra(LoginConstants.PreferenceKey.KEY_FCM_ID)
            // A missing brightness extra falls back to -1f, just like the field default.
            brightness = intent.getFloatExtra(LoginConstants.PreferenceKey.KEY_BRIGHTNESS, -1f)
        }

        // The activity is passed as the controller, so view model actions such as login,
        // showLoading or onFindId come back to the overrides below.
        binding.obvelioLoginViewModel = LoginViewModel(application, this)

        applyBrightness(brightness)
    }

    private fun applyBrightness(brightness: Float) {
        // Brightness is currently not applied.
    }

    /**
     * Returning from the dialer or a Custom Tab resumes the activity, so a loading dialog left
     * over from before the switch is removed here.
     */
    override fun onResume() {
        super.onResume()

        // 로딩 다이얼로그를 없앤다.
        dismissLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result from the change-ID web view closes the screen with the stored type, token and
        // id whatever the resultCode; other request codes go to the current manager, and they are
        // dropped if no login has started yet.
        if (requestCode == LoginConstants.RequestCode.REQUEST_CODE_CHANGE_ID_WEBVIEW) {

            // Finish Login Activity.
            finishWithResult(loginType, loginToken, loginId)
        } else {
            // Activity Result를 처리한다.
            val request = loginRequest
            request?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Teardown runs before super.onDestroy: the binding is unbound, the Custom Tabs service
        // connection is released and the login manager is released.
        binding.unbind()

        val browser = customTabsBrowser
        browser?.unbindCustomTabsService()

        val request = loginRequest
        request?.release()

        super.onDestroy()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and needs no call permission; if
     * no app handles it, a snackbar explains instead.
     */
    override fun onCallPhone() {
        try {
            val phoneNumber = getString(R.string.phone_number)
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", phoneNumber)))
            startActivity(intent)
        } catch (e1: ActivityNotFoundException) {
            binding?.let {
                Snackbar.make(it.root, R.string.dont_call_message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onFindId() {
        startWebBrowser(LoginConstants.Url.FIND_ID)
    }

    override fun onFindPassword() {
        startWebBrowser(LoginConstants.Url.FIND_PASSWORD)
    }

    /**
     * Tints a field's background grey while its text is empty and blue once it has text; for
     * example, typing the first character into the ID field turns etId to color_254fef, and
     * clearing it back to empty restores color_bbbbbb. mutate() keeps the filter from spreading to
     * other views that share the drawable's state. Any other field type is left unchanged.
     */
    override fun onChangeEditTextBackground(type: LoginViewModel.LoginField, contents: String) {
        binding?.let {
            it.layoutLogin?.let { layoutLogin ->
                when (type) {
                    LoginViewModel.LoginField.ID -> if (contents.isEmpty()) {
                        layoutLogin.etId.background.mutate()
                                .setColorFilter(ContextCompat.getColor(this, R.color.color_bbbbbb), PorterDuff.Mode.SRC_ATOP)
                    } else {
                        layoutLogin.etId.background.mutate()
                                .setColorFilter(
                                        ContextCompat.getColor(this, R.color.color_254fef),
                                        PorterDuff.Mode.SRC_ATOP
                                )
                    }
                    LoginViewModel.LoginField.PASSWORD -> if (contents.isEmpty()) {
                        layoutLogin.etPassword.background.mutate()
                                .setColorFilter(ContextCompat.getColor(this, R.color.color_bbbbbb), PorterDuff.Mode.SRC_ATOP)
                    } else {
                        layoutLogin.etPassword.background.mutate()
                                .setColorFilter(ContextCompat.getColor(this, R.color.color_254fef), PorterDuff.Mode.SRC_ATOP)
                    }
                    LoginViewModel.LoginField.CODE -> if (contents.isEmpty()) {
                        layoutLogin.etCode.background.mutate()
                                .setColorFilter(ContextCompat.getColor(this, R.color.color_bbbbbb), PorterDuff.Mode.SRC_ATOP)
                    } else {
                        layoutLogin.etCode.background.mutate()
                                .setColorFilter(ContextCompat.getColor(this, R.color.color_254fef), PorterDuff.Mode.SRC_ATOP)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The keyboard is hidden before finish so the IME window does not linger over the screen
     * below.
     */
    override fun onFinish() {
        hideKeyboard()

        finish()
    }

    override fun onJoinMember() {
        startWebBrowser(LoginConstants.Url.JOIN_MEMBERSHIP)
    }

    override fun onLoginMember(id: String, password: String, companyCode: String) {
        // Once the activity is finishing, no new request is built.
        if (isFinishing) {
            return
        }

        isCalledCheckJoinMember = false
        // The password is run through AesCrypto.encryptCBC before it goes into the config, and a
        // null deviceId or fcmId becomes an empty string; callback = this routes the result to
        // onSuccess or onFailed.
        val config = LoginConfig.create(
                context = this,
                loginType = LoginConstants.LoginType.TYPE_TELBEMEX,
                appType = appType,
                id = id,
                password = AesCrypto.encryptCBC(password),
                companyCode = companyCode,
                deviceId = deviceId ?: "",
                fcmId = fcmId ?: "",
                callback = this
        )

        // Each attempt gets a fresh manager that replaces the reference to the previous one.
        loginRequest = LoginClientFactory.build(config)
        loginRequest?.login()
    }

    override fun onSuccess(loginType: Int, loginToken: String, loginId: String) {
        DebugLog.d("LoginLog", "loginType = $loginType")
        // The token is masked in the log, while the type and id are written as they are.
        DebugLog.d("LoginLog", "loginToken = ***")
        DebugLog.d("LoginLog", "loginId = $loginId")

        // Dismiss Loading Dialog.
        dismissLoading()

        // Finish Login Activity.
        finishWithResult(loginType, loginToken, loginId)
    }

    override fun onFailed(loginType: Int, errorMsg: String?) {
        DebugLog.e("LoginLog", "loginType = $loginType")
        DebugLog.e("LoginLog", "errorMsg = $errorMsg")

        // Set Flag
        isCalledCheckJoinMember = false

        // Dismiss Loading Dialog
        dismissLoading()
        // A server message is shown only for TYPE_TELBEMEX. A null or empty message, or any
        // other type, falls back to the generic failure text.
        if (loginType == LoginConstants.LoginType.TYPE_TELBEMEX) {
            if (errorMsg == null || errorMsg.isEmpty()) {
                Snackbar.make(binding.root, R.string.siwonlogin_toast_msg_login_failed, Snackbar.LENGTH_SHORT).show()
            } else {
                Snackbar.make(binding.root, errorMsg, Snackbar.LENGTH_SHORT).show()
            }
        } else {
            Snackbar.make(binding.root, R.string.siwonlogin_toast_msg_login_failed, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun sdkLogout() {
        // Does nothing until a member login has created a manager.
        loginRequest?.sdkLogout()
    }

    override fun showEmptyEmailNotiPopup() {
        dismissLoading()
        val dialogMessage = getString(R.string.siwonlogin_popup_msg_empty_sns_email)
        val dialogMsgUrlLink = getString(R.string.siwonlogin_popup_msg_empty_sns_email_link_msg)
        val dialogMsgUrlText = getString(R.string.siwonlogin_popup_msg_empty_sns_email_link)
        val confirmMsg = getString(R.string.siwonlogin_popup_btn_title_confirm)

        // The dialog is cached, so a call made while it is already showing neither reconfigures it
        // nor shows it again.
        if (emptyEmailDialog == null) {
            emptyEmailDialog = NotiDialog(this)
        }

        emptyEmailDialog?.let {
            if (!it.isShowing) {
                it.setDialogMsgAndUrlLink(
                        dialogMessage,
                        dialogMsgUrlLink,
                        dialogMsgUrlText,
                        LoginConstants.Url.WEB_NOTIFY
                )
                it.setDialogMsgGravity(Gravity.CENTER_HORIZONTAL)
                it.setRightButtonClickListener(confirmMsg) { view ->
                    it.dismiss()
                }
                // Any dismissal, whether from the confirm button, back or an outside touch, signs
                // out of the SDK session and drops the cached dialog so the next call builds a new
                // one.
                it.setOnDismissListener { dialogInterface ->
                    // SDK 로그아웃.
                    sdkLogout()

                    emptyEmailDialog = null
                }
                it.show()
            }
        }
    }

    /**
     * Skipped while the activity is finishing; an already visible dialog is not shown a second
     * time.
     */
    override fun showLoading() {
        if (isFinishing) {
            return
        }

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }

        loadingDialog?.let {
            if (!it.isShowing) {
                DebugLog.d("LoginLog", "로딩 다이얼로그 보여짐")
                it.show()
            }
        }
    }

    override fun setCalledCheckJoinMember(value: Boolean) {
        isCalledCheckJoinMember = value
    }

    override fun callWebBroswer(snsId: String, snsType: String, email: String) {
        DebugLog.d("LoginLog", "snsId = $snsId, snsType = $snsType, email = $email")

        // Dismiss Loading Dialog.
        dismissLoading()

        // After this branch appType is non-empty, so the !! below cannot throw.
        if (appType.isNullOrEmpty()) {
            appType = LoginConstants.AppName.APP_OBVELIO
        }

        // Web Browser URL 분기 처리
        val callUrl = LoginConstants.getUrlForWebBrowser(
                LoginConstants.Url.LOGIN_WEB_BROWSER,
                appType!!,
                snsType,
                snsId,
                email
        )
        DebugLog.d("LoginLog", "callUrl = $callUrl")

        startWebBrowser(callUrl)
    }

    override fun callWebBroswer(url: String) {
        DebugLog.d("LoginLog", "url = $url")

        dismissLoading()

        startWebBrowser(url)
    }

    override fun dismissLoading() {
        // The reference is cleared only when the dialog was showing; a dialog that was created but
        // is hidden stays cached for showLoading to reuse.
        loadingDialog?.let {
            if (it.isShowing) {
                DebugLog.d("LoginLog", "로딩 다이얼로그 꺼짐")
                it.dismiss()
                loadingDialog = null
            }
        }
    }

    override fun showNotiPopup(msg: String, btnTitle: String) {
        // A new dialog is built on every call and is not cached, so repeated calls can stack
        // several dialogs.
        NotiDialog(this).also {
            it.setDialogMessage(msg)
            it.setRightButtonClickListener(btnTitle) { view ->
                it.dismiss()
            }
            it.show()
        }
    }

    override fun showNotiPopup(
            loginType: Int,
            snsId: String,
            type: String,
            email: String
    ) {
        dismissLoading()

        val dialogMessage = getString(R.string.siwonlogin_popup_msg_noti)
        val settingText = getString(R.string.siwonlogin_popup_btn_title_setting)
        // The label depends on loginType: TYPE_KAKAO gives the Kakao login label, TYPE_GOOGLE the
        // Google one, and any unlisted type, TYPE_TELBEMEX included, gives the generic login
        // label.
        val loginButtonText =
                if (loginType == LoginConstants.LoginType.TYPE_KAKAO) { // 카카오 로그인 버튼
                    getString(R.string.siwonlogin_popup_btn_title_kakao_login)
                } else if (loginType == LoginConstants.LoginType.TYPE_NAVER) { // 네이버 로그인 버튼
                    getString(R.string.siwonlogin_popup_btn_title_naver_login)
                } else if (loginType == LoginConstants.LoginType.TYPE_FACEBOOK) { // 페이스북 로그인 버튼
                    getString(R.string.siwonlogin_popup_btn_title_facebook_login)
                } else if (loginType == LoginConstants.LoginType.TYPE_GOOGLE) { // 구글 로그인 버튼
                    getString(R.string.siwonlogin_popup_btn_title_google_login)
                } else { // 일반 로그인 버튼
                    getString(R.string.siwonlogin_popup_btn_title_login)
                }

        if (notiDialog == null) {
            notiDialog = NotiDialog(this)
        }

        notiDialog?.let {
            if (!it.isShowing) {
                it.setDialogMessage(dialogMessage)
                it.setDialogMsgGravity(Gravity.CENTER_HORIZONTAL)
                // The left button opens the account page at LOGIN_PAGE_MODIFY, and the right
                // button continues the SNS flow with the same snsId, type and email.
                it.setLeftButtonClickListener(settingText) { view ->
                    it.dismiss()

                    val callUrl = LoginConstants.Url.LOGIN_PAGE_MODIFY
                    callWebBroswer(callUrl)
                }
                it.setRightButtonClickListener(loginButtonText) { view ->
                    it.dismiss()

                    // Web Browser URL 분기 처리
                    callWebBroswer(snsId, type, email)
                }
                // Clearing the cached dialog on dismiss lets the next call bind fresh listeners;
                // while it is showing, later calls are ignored, so the first call's snsId and
                // email are the ones used.
                it.setOnDismissListener { dialogInterface ->
                    notiDialog = null
                }
                it.show()
            }
        }
    }

    override fun showSnackbar(msg: String) {
        binding?.let {
            Snackbar.make(it.root, msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun isCalledCheckJoinMember(): Boolean = isCalledCheckJoinMember

    private fun hideKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = window.currentFocus
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Collects the result for the caller, saves the session, clears the form and finishes, in that
     * order, so the saved values are read before the view model data is cleared.
     */
    private fun finishWithResult(loginType: Int, loginToken: String, loginId: String) {
        // Finish Login Activity.
        val intent = Intent()
        intent.putExtra(LoginConstants.PreferenceKey.KEY_LOGIN_TYPE, loginType)
        intent.putExtra(LoginConstants.PreferenceKey.KEY_LOGIN_TOKEN, loginToken)

        // Save Login Info.
        if (loginType == LoginConstants.LoginType.TYPE_TELBEMEX) {
            // KEY_IS_AUTO_LOGIN is added only for TYPE_TELBEMEX, and only when a view model is
            // bound. If it is not bound, nothing is saved to LoginPrefs.
            binding.obvelioLoginViewModel?.let { viewModel ->
                // Set Relogin Flag to Intent.
                intent.putExtra(LoginConstants.PreferenceKey.KEY_IS_AUTO_LOGIN, viewModel.mSimpleLoginChecked.get())

                // Set Relogin Flag.
                LoginPrefs.setLoginToken(
                        application,
                        loginToken,
                        loginId,
                        loginType,
                        viewModel.mSimpleLoginChecked.get()
                )
            }
        } else {
            // Non-TELBEMEX logins are always saved with the auto-login flag set to true.
            LoginPrefs.setLoginToken(application, loginToken, loginId, loginType, true)
        }

        // The view model's stored login info is cleared only after LoginPrefs has read
        // mSimpleLoginChecked above.
        binding.obvelioLoginViewModel?.clearObvelioLoginInfo()

        setResult(RESULT_OK, intent)

        // UI 초기화
        binding.layoutLogin.etId.setText(null as CharSequence?)
        binding.layoutLogin.etPassword.setText(null as CharSequence?)
        finish()
    }

    /**
     * The first call creates the launcher for this activity and URL; later calls reuse it through
     * setUrl, so there is one Custom Tabs service connection, which onDestroy unbinds. If no
     * browser can handle the URL, a snackbar is shown.
     */
    private fun startWebBrowser(url: String) {
        dismissLoading()

        try {
            if (customTabsBrowser == null) {
                customTabsBrowser = CustomTabsLauncher(
                        this,
                        url
                )
            } else {
                customTabsBrowser?.setUrl(url)
            }

            customTabsBrowser?.show(this)
        } catch (executeError: ActivityNotFoundException) {
            Snackbar.make(binding.root, getString(R.string.siwonlogin_dont_use_browser), Snackbar.LENGTH_SHORT).show()
        }
    }
}
