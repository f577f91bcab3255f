/*
 * Runs login and session flows from NewMainActivity against StandInServer through MainHost. It
 * covers logging in from the drawer, the login screen's outside links and dial row, the drawer's
 * sign-up link, and the stale-login wipe when Splash hands over. It also covers two forced logouts
 * after the same member logs in again elsewhere. Activities launched for a result are built by
 * hand from the intent main recorded, and their results are fed back with receiveResult, so each
 * hand-off follows the same path as on a device.
 */
package login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.MainHost
import app.prefs.TortaTorPrefs
import app.common.LoginConstants
import app.common.LoginPrefs
import app.crypto.AesCrypto
import app.util.AppPreferences
import com.obvelio.loginmodule.ui.login.ObvelioLoginActivity
import com.obvelio.tortator.model.dto.TortaTorAlarm
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.repository.HomeRepositoryProvider
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.SplashActivity
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubs.StandInServer

/** Login and session jobs as main starts them, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class LoginFromMainTest {
    companion object { // one server for the class: the app's data sources keep their first base URL
        /**
         * Lazy, so the server starts at first use by any test, after the VM name property is set,
         * and is then shared by every test.
         */
        val server: StandInServer by lazy {
            System.setProperty("java.vm.name", "Dalvik") // Retrofit answers on the main thread, as on a device
            StandInServer().start(0).pointAppHere()
        }
    }

    private fun header(main: NewMainActivity) = main.findViewById<View>(R.id.layout_header_right_menu)

    /**
     * Waits until main has no member and shows the bottom login button, then checks that the
     * stored login token is gone too.
     */
    private fun loggedOut(h: MainHost, main: NewMainActivity) {
        h.await("logged out") { main.member == null && main.findViewById<View>(R.id.tv_bottom_login).visibility == View.VISIBLE }
        assertNull(LoginPrefs.getLoginToken(h.app))
    }

    /** The member logs in on another device: the server replaces the token this app holds. */
    private fun loginElsewhere(h: MainHost) =
        h.post("member/login", "input_id=student1&input_pw=" + URLEncoder.encode(AesCrypto.encryptCBC("pass1234"), "UTF-8"))

    /**
     * Clicks the given view on main, checks that it launched for REQUEST_CODE_LOGIN, and builds
     * the login screen from that same intent; both are returned so the result can be routed back
     * to main.
     */
    private fun loginScreen(main: NewMainActivity, opener: Int): Pair<Intent, ObvelioLoginActivity> {
        main.findViewById<View>(opener).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(NewMainActivity.REQUEST_CODE_LOGIN, started.requestCode)
        return started.intent to Robolectric.buildActivity(ObvelioLoginActivity::class.java, started.intent).setup().get()
    }

    @Test
    fun loginFromMainShowsTheMemberInTheDrawer() {
        val h = MainHost(false, server)
        val main = h.main()
        val (intent, login) = loginScreen(main, R.id.tv_open_login_page)
        login.findViewById<EditText>(R.id.et_id).setText("student1")
        login.findViewById<EditText>(R.id.et_password).setText("pass1234")
        login.findViewById<EditText>(R.id.et_code).setText("HB01")
        // The login button is found by its label, not by an id.
        h.find(login.window.decorView, "로그인")!!.performClick()
        // The login screen must finish with RESULT_OK; its result intent is then passed to main as
        // the system would on return.
        h.await("login screen done") { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(login).resultIntent)
        // The welcome line, the shown id and the stored token all come from the server's reply for
        // student1.
        h.await("member in the drawer") { header(main).findViewById<TextView>(R.id.tv_login_welcome).text.toString() == "김학생님, 반갑습니다." }
        assertEquals(View.VISIBLE, header(main).findViewById<View>(R.id.ll_login_info).visibility)
        assertEquals("student1", header(main).findViewById<TextView>(R.id.tv_login_id).text.toString())
        assertEquals("student1", LoginPrefs.getLoginToken(h.app)!!.loginId)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_logout).visibility)
    }

    @Test
    fun findIdPasswordJoinAndHelpLineLeaveTheApp() {
        val h = MainHost(false, server)
        val (_, login) = loginScreen(h.main(), R.id.tv_bottom_login)
        // Each labelled link must start an ACTION_VIEW on its LoginConstants URL in this order;
        // action and data are joined into one string for the comparison.
        val opened = listOf("아이디 찾기", "비밀번호 찾기", "회원가입").map {
            h.find(login.window.decorView, it)!!.performClick()
            shadowOf(login).nextStartedActivity.let { i -> i.action + " " + i.dataString }
        }
        assertEquals(listOf(LoginConstants.Url.FIND_ID, LoginConstants.Url.FIND_PASSWORD, LoginConstants.Url.JOIN_MEMBERSHIP)
            .map { Intent.ACTION_VIEW + " " + it }, opened)
        // The service-centre row must open the dialer with the number in R.string.phone_number.
        login.findViewById<View>(R.id.ll_service_center).performClick()
        val dial = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:" + login.getString(R.string.phone_number)), dial.data)
    }

    @Test
    fun drawerSignUpOpensTheJoinPage() {
        val main = MainHost(false, server).main()
        main.findViewById<View>(R.id.tv_sign_up).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW + " " + LoginConstants.Url.JOIN_MEMBERSHIP, opened.action + " " + opened.dataString)
    }

    @Test
    fun staleLoginWipeKeepsPushSwitchesAndWordAlarm() {
        val h = MainHost(false, server)
        // A saved login, both push switches, one search entry and an alarm time of 1234 are set
        // up, so the wipe can be checked for what it clears and what it keeps.
        LoginPrefs.setLoginToken(h.app, "token1", "student1", LoginConstants.LoginType.TYPE_TELBEMEX, false)
        val prefs = AppPreferences(h.app)
        prefs.isPushAlarmEnable = true
        prefs.isPushEventAlarmEnable = true
        prefs.searchListData = arrayListOf("박영희")
        TortaTorPrefs.setAlarmData(h.app, TortaTorAlarm(1234L, mapOf(1 to true)))
        // Categories are fetched through the repository, and the wait ends once the LiveData holds
        // a value.
        val categories = HomeRepositoryProvider.provideHomeRepository().getCategoryList()
        h.await("categories") { categories.value != null }
        // Behind the signing-key check: the categories arrive and Splash hands over to main.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        // Feeding the list to Splash's observer runs its hand-over. Afterwards the token and the
        // search list must be empty, while both switches and alarm time 1234 remain.
        splash.onChanged(categories.value!!)
        assertNull(LoginPrefs.getLoginToken(h.app))
        assertTrue(prefs.isPushAlarmEnable && prefs.isPushEventAlarmEnable)
        assertEquals(1234L, TortaTorPrefs.getAlarmData(h.app)!!.time)
        assertEquals(listOf<String>(), prefs.searchListData)
        var started: Intent? = null
        // started keeps the first intent it sees, because nextStartedActivity removes each intent
        // it returns.
        h.await("main started") { started = started ?: shadowOf(splash).nextStartedActivity; started != null }
        assertEquals(NewMainActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun tokenFromALoginElsewhereEndsLoggedOutWithTheServerMessage() {
        val h = MainHost(true, server)
        // The second server login for student1 replaces the token this host holds before main
        // opens, so main is expected to meet the server's logout popup.
        loginElsewhere(h)
        val main = h.main()
        h.await("forced logout popup") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val popup = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("다른 기기에서 로그인하여 로그아웃됩니다.", shadowOf(popup).message.toString())
        // Confirming the popup is what moves main on to the logged-out state.
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        loggedOut(h, main)
    }

    @Test
    fun deviceScreenLogoutEndsLoggedOutThroughMain() {
        val h = MainHost(true, server)
        val main = h.main()
        h.await("member") { main.member != null }
        // Settings opens first; its device-registration row then launches the device screen for
        // REQUEST_CODE_DEVICE_REGISTRATION.
        main.findViewById<View>(R.id.tv_setting).performClick()
        h.await("settings") { main.findViewById<View>(R.id.ll_device_registration) != null }
        main.findViewById<View>(R.id.ll_device_registration).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(NewMainActivity.REQUEST_CODE_DEVICE_REGISTRATION, started.requestCode)
        // The device screen's class is taken from the recorded intent's component, so the test
        // builds whatever activity main actually launched.
        val devices = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        h.await("device list") { h.find(devices.window.decorView, "Galaxy S21") != null }
        // The other login happens only after the device list has loaded, so the tap on the
        // registration row is the request that meets the replaced token.
        loginElsewhere(h)
        devices.findViewById<View>(R.id.rl_registration_device).performClick()
        h.await("forced logout popup") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("다른 기기에서 로그인하여 로그아웃됩니다.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        h.await("device screen done") { devices.isFinishing }
        // Main receives the device screen's own result code with no data, and that return is what
        // leads main to log out.
        shadowOf(main).receiveResult(started.intent, shadowOf(devices).resultCode, null)
        loggedOut(h, main)
    }
}
