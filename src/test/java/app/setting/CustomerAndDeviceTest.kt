/*
 * Covers the customer centre, the settings page, device registration, storage and web views of
 * main. Each test drives activities against MainHost's server and checks texts, preferences,
 * results handed back, or the server's and database's data. SdCardShadow replaces ContextImpl's
 * external files folders, so after mount a second mounted volume stands for an SD card. settings
 * brings each settings test to the page once the member from the token is known. registration
 * opens the device screen from there and waits for this device to be listed. Screens opened for a
 * result get their result passed back to main by hand with receiveResult.
 */
package app.setting

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import app.MainHost
import app.common.LoginPrefs
import app.crypto.AesCrypto
import app.util.AppPreferences
import app.util.DeviceId
import app.util.UpdateChecker
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import com.telbemex.siwonlectureroom.data.local.Consts
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.WebViewActivity
import com.telbemex.siwonlectureroom.ui.settings.SettingWebViewActivity
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import player.PlayerPreferences

/** Robolectric lists one external files folder; this one adds the SD card's. */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
class SdCardShadow : ShadowContextImpl() {
    /**
     * Keeps Robolectric's first folder and adds sd as the second entry; before mount, sd is null,
     * so that entry is null.
     */
    @Implementation
    override fun getExternalFilesDirs(type: String?): Array<File?> = arrayOf(super.getExternalFilesDirs(type)[0], sd)

    /**
     * sd lives in the companion, so every instance of the shadow shares it, and mount sets it.
     */
    companion object {
        var sd: File? = null

        /** A second, mounted storage volume: the SD card. */
        fun mount() {
            // The primary storage is mounted first, then the sd folder is added and marked mounted
            // on its own.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            // addExternalDir creates the folder under Robolectric's external storage and returns
            // it.
            sd = ShadowEnvironment.addExternalDir("sd")
            ShadowEnvironment.setExternalStorageState(sd, Environment.MEDIA_MOUNTED)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class CustomerAndDeviceTest {
    /**
     * A document tree on the volume 1A2B-3C4D, where %3A is an encoded colon, giving the document
     * id 1A2B-3C4D:Lectures. The storage test registers sizes under the same volume name.
     */
    private val tree = Uri.parse("content://com.android.externalstorage.documents/tree/1A2B-3C4D%3ALectures")

    // Retrofit answers on the main thread, as on a device (the answers here show dialogs).
    init { System.setProperty("java.vm.name", "Dalvik") }

    /** Waits as MainHost.await does, letting a frame pass each round so lists lay out again. */
    private fun MainHost.until(what: String, cond: () -> Boolean) = await(what) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); cond() }

    /**
     * Builds whichever activity the intent names, so a test can open the screen a tap started
     * without naming its class; the cast is unchecked.
     */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Text views inside a row are often not clickable themselves, so the click goes to the nearest
     * clickable ancestor. If find fails, the test throws at !!. Reaching the window root with no
     * clickable view fails on the cast.
     */
    private fun MainHost.click(root: View, text: String) {
        var v: View = find(root, text)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** The settings page of main after the token login. */
    private fun settings(h: MainHost): NewMainActivity {
        val main = h.main()
        // The wait for student1 makes sure the token login has answered before the settings page
        // opens.
        h.until("member from the token") { main.member?.id == "student1" }
        // Calls main's click handler directly with the settings view rather than clicking that
        // view.
        main.onClick(main.findViewById(R.id.tv_setting))
        // The device registration row marks that the settings page has been put in place.
        h.until("settings page") { main.findViewById<View>(R.id.ll_device_registration) != null }
        return main
    }

    // ---- customer centre

    @Test
    fun faqByCategoryAndDetail() = MainHost(false).use { h ->
        val main = h.main()
        // Opens the customer centre inside main, where the FAQ list is looked up below.
        main.goCustomerCenterPage(0)
        // FAQ questions are the list texts ending in a question mark; other row texts are left
        // out.
        val questions = { h.texts(main.findViewById(R.id.rv_faq_list)).filter { it.endsWith("?") } }
        h.until("all FAQs") { questions().size == 3 }
        val spinner = main.findViewById<Spinner>(R.id.category_spinner)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Picks the position of the 기기 category by its item; first throws if no such category is
        // listed.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "기기" })
        h.until("device FAQs") { questions() == listOf("기기는 몇 대까지 등록하나요?") }
        h.click(main.findViewById(R.id.rv_faq_list), "기기는 몇 대까지 등록하나요?")
        // The tap starts the FAQ detail, which start builds from that intent.
        val detail = start(shadowOf(main).nextStartedActivity)
        h.until("FAQ answer") { h.texts(detail.window.decorView).contains("회원마다 정해진 수까지 등록할 수 있습니다.") }
    }

    @Test
    fun noticeOpenedWhenMainStartsWithOne() = MainHost(false).use { h ->
        val main = Robolectric.buildActivity(NewMainActivity::class.java, Intent(h.app, NewMainActivity::class.java)
            .putExtra("category", "notice").putExtra("notice", "12")).setup().get()
        // peek leaves the intent in place, so the next line can still take it.
        h.until("notice detail opened") { shadowOf(main).peekNextStartedActivity() != null }
        val detail = start(shadowOf(main).nextStartedActivity)
        h.until("notice text") { h.texts(detail.window.decorView).contains("중국어 성조 입문 강좌가 열렸습니다.") }
    }

    // ---- settings

    @Test
    @Config(shadows = [SdCardShadow::class])
    fun settingsUpdateFlagSwitchesAndSdFolder() = MainHost(true).use { h ->
        shadowOf(h.app.packageManager).getInternalMutablePackageInfo(h.app.packageName).versionName = "0.9.0"
        shadowOf(h.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Mounted before the settings page opens, so the SD volume is there by the time the page
        // is built.
        SdCardShadow.mount()
        val main = settings(h)
        // The version 0.9.0 set above is older than the store's, so the update row shows.
        h.until("update flag") { main.findViewById<View>(R.id.ll_version_info_text).isShown }
        main.findViewById<View>(R.id.tb_data_network_on_off).performClick()
        main.findViewById<View>(R.id.tb_push_on_off).performClick()
        // Each toggle click turns its setting on, so both preferences read true afterwards.
        assertTrue(PlayerPreferences(h.app).isDataNetworkEnable && AppPreferences(h.app).isPushAlarmEnable)
        val sd = main.findViewById<ToggleButton>(R.id.tb_storage_on_off)
        sd.performClick()
        // Turning on the SD toggle first asks for a folder, through the system tree picker started
        // for a result.
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        // Hands the picker's answer to main, with the tree URI as data.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        assertTrue(sd.isChecked && AppPreferences(h.app).isExternalStorageEnable)
        assertEquals(tree.toString(), AppPreferences(h.app).getDocumentFileUri())
        // After the result, the download manager has a root document for the chosen tree.
        assertTrue((h.app as TelbeMexApp).fileDownloadManager.hasRootDocumentFile())
    }

    @Test
    fun eventPushConsentOnHome() = MainHost(true).use { h ->
        AppPreferences(h.app).isShowPushAlarmOneTime = true
        h.main()
        // The one-time flag makes home ask about push alarms in a dialog.
        h.until("push question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the button's work on the main looper finish before the preferences are read.
        ShadowLooper.idleMainLooper()
        assertTrue(AppPreferences(h.app).isPushAlarmEnable && AppPreferences(h.app).isPushEventAlarmEnable)
    }

    @Test
    fun updateCheckBranches() = MainHost(false).use { h ->
        fun check(context: Context): Boolean {
            // The listener puts its answer in the queue, and the main looper runs until the queue
            // holds it.
            val answer = LinkedBlockingQueue<Boolean>()
            UpdateChecker.hasUpdate(context, object : UpdateChecker.UpdateListener {
                override fun onCheckUpdateComplete(hasUpdate: Boolean) = answer.put(hasUpdate)
            })
            h.until("update answer") { answer.isNotEmpty() }
            // take returns at once, because the wait above already saw an answer.
            return answer.take()
        }
        assertFalse("same version as the store", check(h.app))
        // A package name with no store page answers false, not an error.
        assertFalse("no store page", check(object : ContextWrapper(h.app) { override fun getPackageName() = "com.example.none" }))
        // Changed last, because the two checks above rely on the app's own version matching the
        // store.
        shadowOf(h.app.packageManager).getInternalMutablePackageInfo(h.app.packageName).versionName = "0.9.0"
        assertTrue("older than the store", check(h.app))
    }

    @Test
    fun skipIntervalStoredAndShownAgain() = MainHost(true).use { h ->
        val main = settings(h)
        main.findViewById<View>(R.id.tv_skip_time).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        // The request code main uses for the skip screen.
        assertEquals(1005, started.requestCode)
        val skip = start(started.intent)
        skip.findViewById<View>(R.id.rb_15).performClick()
        // The 15 button stores 15000 at once, before the screen closes.
        assertEquals(15000, PlayerPreferences(h.app).skipInterval)
        skip.findViewById<View>(R.id.ib_back).performClick()
        // Hands the skip screen's own result code back to main.
        shadowOf(main).receiveResult(started.intent, shadowOf(skip).resultCode, null)
        // A fresh skip screen shows the 15 button checked again, reading it from the stored
        // preference.
        assertTrue(start(started.intent).findViewById<android.widget.RadioButton>(R.id.rb_15).isChecked)
    }

    // ---- device registration

    private fun registration(h: MainHost, main: NewMainActivity): Pair<Activity, Intent> {
        main.findViewById<View>(R.id.ll_device_registration).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        // The request code main uses for the device screen.
        assertEquals(9823, started.requestCode)
        val reg = start(started.intent)
        // The list counts as loaded once it names this device's model.
        h.until("device list") { h.texts(reg.findViewById(R.id.rv_device_list_layout)).contains(Build.MODEL) }
        return reg to started.intent
    }

    /**
     * The two count texts of the device screen, tv_device_available first and
     * tv_registered_available second.
     */
    private fun counts(reg: Activity) = listOf(R.id.tv_device_available, R.id.tv_registered_available).map { reg.findViewById<TextView>(it).text.toString() }

    @Test
    fun deviceListRegisterAndDelete() = MainHost(true).use { h ->
        DeviceId(h.app)
        val (reg, _) = registration(h, settings(h))
        val rows = { h.texts(reg.findViewById(R.id.rv_device_list_layout)) }
        // Row texts come in list order, each device's model followed by its button. This device is
        // not registered yet, so its button reads 등록.
        assertEquals(listOf("Galaxy S21", "해제", Build.MODEL, "등록"), rows())
        assertEquals(listOf("1대", "0대"), counts(reg))
        h.click(reg.findViewById(R.id.rv_device_list_layout), Build.MODEL)
        // Registering this device turns its button to 해제 and marks it 현재 기기.
        h.until("registered") { rows() == listOf("Galaxy S21", "해제", Build.MODEL, "해제", "현재 기기") }
        // Both counts rise by one, from 1대 and 0대 to 2대 and 1대.
        assertEquals(listOf("2대", "1대"), counts(reg))
        // Tapping the other device's row removes it.
        h.click(reg.findViewById(R.id.rv_device_list_layout), "Galaxy S21")
        h.until("deleted") { rows() == listOf(Build.MODEL, "해제", "현재 기기") }
        // Only the first count drops, back to 1대; the second stays at 1대.
        assertEquals(listOf("1대", "1대"), counts(reg))
    }

    @Test
    fun deviceAndMonthlyLimitsFromTheServer() = MainHost(true).use { h ->
        DeviceId(h.app)
        // A second device registered straight on the server fills the device limit, so registering
        // this one is refused.
        h.post("device/regist", "deviceid=device-b2&model=Pixel")
        val (reg, _) = registration(h, settings(h))
        val shown = { msg: String -> h.texts(reg.window.decorView).contains(msg) }
        h.click(reg.findViewById(R.id.rv_device_list_layout), Build.MODEL)
        h.until("device limit") { shown("등록할 수 있는 기기 수를 넘었습니다.") }
        // Deleting frees a device slot. Registering and deleting two more devices brings the
        // month's registrations to three, each removed afterwards.
        h.post("device/delete", "deviceid=device-b2")
        h.post("device/regist", "deviceid=device-c3&model=Pixel")
        h.post("device/delete", "deviceid=device-c3")
        h.post("device/regist", "deviceid=device-d4&model=Pixel")
        h.post("device/delete", "deviceid=device-d4")
        // Now the device count allows it, but the month's registrations do not.
        h.click(reg.findViewById(R.id.rv_device_list_layout), Build.MODEL)
        h.until("monthly limit") { shown("이번 달 기기 등록 횟수를 넘었습니다.") }
    }

    @Test
    fun loginElsewhereEndsInLogoutThroughMain() = MainHost(true).use { h ->
        DeviceId(h.app)
        val main = settings(h)
        val (reg, intent) = registration(h, main)
        // Logging in to the same member directly on the server, as another device would, so the
        // app's next request meets a login elsewhere.
        h.post("member/login", "input_id=student1&input_pw=" + URLEncoder.encode(AesCrypto.encryptCBC("pass1234"), "UTF-8"))
        // That next request from the app is this registration.
        h.click(reg.findViewById(R.id.rv_device_list_layout), Build.MODEL)
        h.until("logout message") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Confirming the dialog closes the device screen.
        assertTrue(reg.isFinishing)
        // Main gets the device screen's result and, with it, logs out, which leaves no login
        // token.
        shadowOf(main).receiveResult(intent, shadowOf(reg).resultCode, null)
        assertNull(LoginPrefs.getLoginToken(h.app))
    }

    // ---- storage

    @Test
    @Config(shadows = [SdCardShadow::class])
    fun storageSizesAndDeleteAllDownloads() = MainHost(true).use { h ->
        SdCardShadow.mount()
        // ShadowStatFs uses 4096-byte blocks. 15625000 blocks are 64,000,000,000 bytes, shown as
        // 64 GB. 3014081 free blocks are 12,345,675,776 bytes, shown as 12.35 GB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 15625000, 3014081, 3014081)
        // Registered under the volume of the tree URI. 7812500 blocks give 32 GB, and 1220703
        // blocks give 4,999,999,488 bytes, shown as 5 GB.
        ShadowStatFs.registerStats("/storage/1A2B-3C4D", 7812500, 1220703, 1220703)
        AppPreferences(h.app).setDocumentFileUri(tree)
        val app = h.app as TelbeMexApp
        val dao = app.downloadListDatabase.downloadLectureDao()
        // A one-byte video in the member's download folder, for the delete to remove.
        val file = File(app.fileDownloadManager.getDirPath("student1"), "101_1.mp4").apply { parentFile!!.mkdirs(); writeText("v") }
        // Room refuses queries on the main thread by default, so the insert runs on another
        // thread, and get waits for it.
        Executors.newSingleThreadExecutor().submit { dao.insertList(DownloadLecture().apply { cno = "101"; seqno = "1"; userId = "student1"; fileName = file.name }) }.get()
        val main = settings(h)
        main.findViewById<View>(R.id.tv_cache_setting).performClick()
        val disk = start(shadowOf(main).nextStartedActivity)
        val size = { id: Int -> disk.findViewById<TextView>(id).text.toString() }
        // The page shows totals and free space for the main storage and the SD volume.
        assertEquals(listOf("64 GB", "12.35 GB", "32 GB", "5 GB"),
            listOf(R.id.tv_total_size, R.id.tv_available_size, R.id.tv_sdcard_total_size, R.id.tv_sdcard_available_size).map(size))
        disk.findViewById<View>(R.id.tv_download_file_delete).performClick()
        h.until("deleted") { h.texts(disk.window.decorView).contains("다운로드 파일을 지웠습니다.") }
        // The delete removes the file on disk as well as its database row.
        assertFalse(file.exists())
        // Read on another thread for the same reason as the insert.
        assertEquals(0, Executors.newSingleThreadExecutor().submit<Int> { dao.getDownloadCount("student1") }.get())
    }

    // ---- web views

    @Test
    fun webViewsLoadTheUrlTheyAreGiven() = MainHost(false).use { h ->
        val page = Robolectric.buildActivity(SettingWebViewActivity::class.java, Intent(h.app, SettingWebViewActivity::class.java)
            .putExtra(SettingWebViewActivity.WEB_URL_PARAMS, Consts.PERSONAL_INFORMATION_URL)
            .putExtra(SettingWebViewActivity.TITLE_PARAMS, "개인정보처리방침")).setup().get()
        // lastLoadedUrl shows what the WebView was asked to load, without any network.
        assertEquals(Consts.PERSONAL_INFORMATION_URL, shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // The title passed in shows on the page.
        assertTrue(h.texts(page.window.decorView).contains("개인정보처리방침"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, Intent(h.app, WebViewActivity::class.java)
            .putExtra(WebViewActivity.WEB_URL_PARAMS, Consts.LINK_DEFAULT_URL)).setup().get()
        assertEquals(Consts.LINK_DEFAULT_URL, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
