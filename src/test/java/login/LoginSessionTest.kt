package login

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
import com.sun.net.httpserver.HttpServer
import com.telbemex.siwonlectureroom.b2b.R
import java.net.InetSocketAddress
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import login2.LoginController
import login2.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LoginSessionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aesCryptoRoundTrip() {
        val key = "k".repeat(16)
        System.setProperty("app.crypto.key", key)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(key.toByteArray()))
        val encrypted = AesCrypto.encryptCBC("비밀번호1234")
        assertEquals("비밀번호1234", String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP))))
    }

    @Test
    fun emptyFieldsShowTheirMessages() {
        val shown = mutableListOf<String>()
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
        model.onClickLogin()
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
    fun loginErrorBranches() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/b2b/member/login") { ex ->
            val wrong = String(ex.requestBody.readBytes()).contains("input_pw=bad")
            val body = """{"code":"400","message":"비밀번호가 틀립니다.","result":null}""".toByteArray()
            ex.sendResponseHeaders(if (wrong) 200 else 500, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            assertEquals(listOf<String?>(null), login("bad", server.address.port))
            assertEquals(listOf<String?>(""), login("down", server.address.port))
        } finally {
            server.stop(0)
        }
    }

    private fun login(password: String, port: Int): List<String?> {
        val failures = mutableListOf<String?>()
        val callback = object : LoginResultCallback {
            override fun onSuccess(loginType: Int, loginToken: String, memberId: String) {}
            override fun onFailed(loginType: Int, resultCode: String?) { failures += resultCode }
            override fun showLoading() {}
            override fun dismissLoading() {}
            override fun showSnackbar(message: String) {}
            override fun showNotiPopup(loginType: Int, socialKey: String, loginTypeStr: String, email: String) {}
            override fun showEmptyEmailNotiPopup() {}
            override fun sdkLogout() {}
            override fun callWebBroswer(action: String) {}
            override fun callWebBroswer(email: String, memberId: String, socialKey: String) {}
            override fun isCalledCheckJoinMember() = false
            override fun setCalledCheckJoinMember(isCalled: Boolean) {}
        }
        val config = LoginConfig.create(app, LoginConstants.LoginType.TYPE_TELBEMEX, null, "id1", password, "c1", "dev1", "", callback)
        config.setUrl("http://127.0.0.1:$port/b2b/")
        LoginClientFactory.build(config).login()
        val until = System.currentTimeMillis() + 10_000
        while (failures.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return failures
    }

    @Test
    fun logoutClearsTheToken() {
        LoginPrefs.setLoginToken(app, "token1", "id1", LoginConstants.LoginType.TYPE_TELBEMEX, true)
        assertEquals("token1", LoginPrefs.getLoginToken(app)?.loginToken)
        var loggedOut = -1
        val callback = object : LogoutResultCallback {
            override fun onSuccess(loginType: Int) { loggedOut = loginType }
        }
        val config = LoginConfig.create(app, LoginConstants.LoginType.TYPE_TELBEMEX, "siwonapp", "", "", callback)
        LoginClientFactory.build(config).logout("")
        assertNull(LoginPrefs.getLoginToken(app))
        assertEquals(LoginConstants.LoginType.TYPE_TELBEMEX, loggedOut)
    }
}
