/*
 * Checks the login layer without the main screen. AesCrypto output is decrypted here with
 * AES/CBC/PKCS5Padding, using the app.crypto.key property as both key and IV. LoginViewModel
 * reports each empty field in turn before calling onLoginMember. LoginClientFactory clients log in
 * against StandInServer, start and check social logins, and log out. Callback outcomes are
 * recorded as strings in a list, and await polls that list while idling the main looper, so
 * replies are collected in the order they arrive.
 */
package login

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.common.LoginConstants
import app.common.LoginPrefs
import app.crypto.AesCrypto
import app.login2.LoginClientFactory
import app.login2.LoginConfig
import app.login2.LoginResultCallback
import app.login2.LogoutResultCallback
import com.telbemex.siwonlectureroom.b2b.R
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import login2.LoginController
import login2.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.StandInServer

/**
 * A plain Application replaces the app's own Application class, so the app's start-up code does
 * not run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LoginSessionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aesCryptoRoundTrip() {
        // A 16-byte key gives AES-128; the property is set before AesCrypto is used, so the cipher
        // built here matches, with the key bytes also serving as the IV.
        val key = "k".repeat(16)
        System.setProperty("app.crypto.key", key)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(key.toByteArray()))
        val encrypted = AesCrypto.encryptCBC("비밀번호1234")
        // The output is Base64 without line wrapping; decoding and decrypting must give back the
        // original text, non-ASCII characters included.
        assertEquals("비밀번호1234", String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP))))
    }

    @Test
    fun emptyFieldsShowTheirMessages() {
        val shown = mutableListOf<String>()
        // Records popup messages and the login call as strings and ignores every other callback.
        val controller = object : LoginController {
            override fun onFindId() {}
            override fun onFindPassword() {}
            override fun onLoginMember(id: String, password: String, code: String) { shown += "login $id $password $code" }
            override fun onJoinMember() {}
            override fun onCallPhone() {}
            override fun showNotiPopup(msg: String, strOK: String) { shown += msg }
            override fun onFinish() {}
            override fun onChangeEditTextBackground(field: LoginViewModel.LoginField, text: String) {}
        }
        val model = LoginViewModel(app, controller)
        // Four taps fill the fields one at a time: no id, no password, no code, then all three.
        // Each tap must add exactly one entry.
        model.onClickLogin()
        // The id is given with surrounding spaces and arrives as "id1", so it is trimmed; password
        // and code arrive as typed.
        model.mLoginId = " id1 "
        model.onClickLogin()
        model.mLoginPassword = "pw"
        model.onClickLogin()
        model.mLoginCode = "c1"
        model.onClickLogin()
        assertEquals(listOf(app.getString(R.string.siwonlogin_toast_msg_empty_id),
            app.getString(R.string.siwonlogin_toast_msg_empty_password),
            app.getString(R.string.siwonlogin_toast_msg_empty_code), "login id1 pw c1"), shown)
    }

    @Test
    fun loginOnTheStandInServer() {
        System.setProperty("app.crypto.key", "k".repeat(16))
        val server = StandInServer().start(0)
        try {
            // After the leading loading entry, the right password gives "ok student1" and a wrong
            // one gives onFailed with a null code.
            assertEquals(listOf("ok student1"), login("pass1234", server.baseUrl()))
            assertEquals(listOf<String?>(null), login("wrong", server.baseUrl()))
        } finally {
            server.stop()
        }
        // Once the server has stopped, the same login fails with an empty result code instead of
        // null.
        assertEquals(listOf<String?>(""), login("pass1234", server.baseUrl()))
    }

    @Test
    fun socialLoginsOnTheStandIns() {
        // A bare Activity is the host: the first social type's login only shows a toast, and the
        // second records showLoading and nothing more by the time login returns.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<String?>()
        LoginClientFactory.build(LoginConfig.create(activity, LoginConstants.LoginType.TYPE_KAKAO, null, "", "", recorder(results))).login()
        assertEquals("기타 에러", ShadowToast.getTextOfLatestToast())
        LoginClientFactory.build(LoginConfig.create(activity, LoginConstants.LoginType.TYPE_NAVER, null, "", "", recorder(results))).login()
        assertEquals(listOf<String?>("loading"), results)
        results.clear()
        val server = StandInServer().start(0)
        try {
            // Each check adds two entries, loading and then the outcome, so the wait target grows
            // by two per key: "k1001" ends in a login for student1 and "k9999" in the notice popup
            // with its key and type string.
            for (key in listOf("k1001", "k9999")) {
                val config = LoginConfig.create(app, LoginConstants.LoginType.TYPE_KAKAO, null, "", "", recorder(results))
                config.setUrl(server.baseUrl())
                LoginClientFactory.build(config).checkJoinMember("a@b.c", key)
                await(results, results.size + 2)
            }
        } finally {
            server.stop()
        }
        assertEquals(listOf("loading", "ok student1", "loading", "noti k9999 kakao"), results)
    }

    /**
     * Maps the callbacks that matter here to one list entry each: onSuccess to "ok" and the member
     * id, onFailed to the bare result code (possibly null), showLoading to "loading", and
     * showNotiPopup to "noti" with key and type. The rest record nothing.
     */
    private fun recorder(results: MutableList<String?>) = object : LoginResultCallback {
        override fun onSuccess(loginType: Int, loginToken: String, memberId: String) { results += "ok $memberId" }
        override fun onFailed(loginType: Int, resultCode: String?) { results += resultCode }
        override fun showLoading() { results += "loading" }
        override fun dismissLoading() {}
        override fun showSnackbar(message: String) {}
        override fun showNotiPopup(loginType: Int, socialKey: String, loginTypeStr: String, email: String) { results += "noti $socialKey $loginTypeStr" }
        override fun showEmptyEmailNotiPopup() {}
        override fun sdkLogout() {}
        override fun callWebBroswer(action: String) {}
        override fun callWebBroswer(email: String, memberId: String, socialKey: String) {}
        override fun isCalledCheckJoinMember() = false
        override fun setCalledCheckJoinMember(isCalled: Boolean) {}
    }

    /**
     * Polls every 20 ms for up to 10 seconds until the list holds count entries, idling the main
     * looper so callbacks posted there run. On timeout it simply returns, and the caller's
     * assertion fails.
     */
    private fun await(results: MutableList<String?>, count: Int) {
        val until = System.currentTimeMillis() + 10_000
        while (results.size < count && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Logs student1 in with the encrypted password against baseUrl, waits for two entries and
     * drops the first, the loading entry, leaving only the outcome.
     */
    private fun login(password: String, baseUrl: String): List<String?> {
        val results = mutableListOf<String?>()
        val config = LoginConfig.create(app, LoginConstants.LoginType.TYPE_TELBEMEX, null, "student1", AesCrypto.encryptCBC(password), "HB01", "dev1", "", recorder(results))
        config.setUrl(baseUrl)
        LoginClientFactory.build(config).login()
        await(results, 2)
        return results.drop(1)
    }

    @Test
    fun logoutClearsTheToken() {
        // A stored token first, so its removal by logout can be seen.
        LoginPrefs.setLoginToken(app, "token1", "id1", LoginConstants.LoginType.TYPE_TELBEMEX, true)
        assertEquals("token1", LoginPrefs.getLoginToken(app)?.loginToken)
        var loggedOut = -1
        val callback = object : LogoutResultCallback {
            override fun onSuccess(loginType: Int) { loggedOut = loginType }
        }
        val config = LoginConfig.create(app, LoginConstants.LoginType.TYPE_TELBEMEX, "siwonapp", "", "", callback)
        // Logout completes within the call: with no waiting, the token is already gone and the
        // callback already holds the login type.
        LoginClientFactory.build(config).logout("")
        assertNull(LoginPrefs.getLoginToken(app))
        assertEquals(LoginConstants.LoginType.TYPE_TELBEMEX, loggedOut)
    }
}
