/*
 * Base activity for data-binding screens: it holds the binding created by bindContentView, uses it
 * for snackbars and unbinds it in onDestroy. It wraps Firebase analytics and Crashlytics
 * reporting, tagging events with the login id, device uuid and network state; both Firebase
 * instances are created in onCreate, so no reporting method may run before it. Storage selection
 * runs from selectSdCard through the system tree picker into onActivityResult, which hands the
 * chosen root to the stored RootCallback. It also keeps the window secure and offers
 * immersive-mode, keyboard, fragment and browser helpers.
 */
package app.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import app.common.CustomTabsLauncher
import app.common.LoginPrefs
import app.util.AppPreferences
import app.util.DeviceId
import app.common.DebugLog as Logger
import app.util.NetworkMonitor
import app.video.VideoData
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Member
import com.telbemex.siwonlectureroom.data.network.dto.ProgressTemp

open class BaseBindingActivity<T : ViewDataBinding> : AppCompatActivity() {
    /**
     * Null until bindContentView runs, so showSnackbar and the browser error path do nothing
     * before that.
     */
    @JvmField protected var binding: T? = null

    /**
     * Reads LoginPrefs on every access instead of caching, so it reflects the latest stored token.
     */
    val loginId: String?
        get() = LoginPrefs.getLoginToken(applicationContext)?.loginId

    val loginToken: String?
        get() = LoginPrefs.getLoginToken(applicationContext)?.loginToken

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var crashlytics: FirebaseCrashlytics

    fun getBinding(): T? {
        return binding
    }

    /**
     * The reified cast throws ClassCastException when the view's layoutParams are not of the
     * requested type.
     */
    inline fun <reified T : ViewGroup.LayoutParams> View.getParams(): T {
        return layoutParams as T
    }


    /**
     * Checks only the requested orientation, not the current rotation, so a sensor-landscape
     * request counts even before the screen turns.
     */
    fun Activity.isLandscape() = requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

    /**
     * True only when a token exists and is not blank after trimming, so a whitespace-only token
     * counts as logged out.
     */
    fun isLogin() = !TextUtils.isEmpty(loginToken?.trim())

    /**
     * The default creates a fresh ConstraintSet per call; clone copies the layout's current
     * constraints first, so updates only change what they touch before applyTo writes everything
     * back.
     */
    fun ConstraintLayout.updateParams(constraintSet: ConstraintSet = ConstraintSet(), updates: (ConstraintSet) -> Unit) {
        constraintSet.clone(this)

        updates(constraintSet)

        constraintSet.applyTo(this)
    }

    // 입력기가 붙잡고 있는 이 context의 View 참조를 끊어 누수를 막습니다.
    protected fun releaseInputMethodViews(context: Context?) {
        // A null context means there are no views to match, so nothing is released.
        context ?: return

        (try {
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        })?.let { manager ->
            manager.javaClass.declaredFields.forEach {
                try {
                    if (!it.isAccessible)
                        it.isAccessible = true

                    // A View from another context hits the bare return, which exits the whole
                    // function because forEach is inline, so later fields are not checked.
                    it.get(manager).let { tmp ->
                        if (tmp is View) {
                            if (tmp.context == context) {
                                it.set(manager, null)
                            } else
                                return
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

    }

    protected fun hideSoftKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when no view in the window has focus, because there is no token to hide
        // from.
        window.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS) }
    }

    @Suppress("DEPRECATION")
    protected fun toggleFullScreenFlags() {
        // 전체화면 관련 시스템 UI 플래그를 켜고 끕니다.
        window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility
            // Navigation바
            xor View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // Status바
            xor View.SYSTEM_UI_FLAG_FULLSCREEN
            // 스크롤 등의 특정 조건이 만족해야 시스템 바가 잠시 나타납니다.
            xor View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    @Suppress("DEPRECATION")
    fun fullScreenImmersive(view: View) {
        // Assigns rather than ORs, so any other system UI flags already on the view are cleared.
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    @Suppress("DEPRECATION")
    fun clearfullScreenImmersive(view: View) {
        // Resets every system UI flag at once, not only the three set by fullScreenImmersive.
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    /**
     * 화면 밝기 설정
     */
    var brightness: Float
        get() = (application as? TelbeMexApp)?.getBrightness() ?: -1f
        set(value) {
            (application as? TelbeMexApp)?.setBrightness(value)
        }

    /**
     * Delegates to the application object, so the value is shared by every activity and is null
     * outside TelbeMexApp.
     */
    var member: Member?
        get() = (application as? TelbeMexApp)?.loginMember
        set(value) {
            (application as? TelbeMexApp)?.loginMember = value
        }

    protected fun bindContentView(@LayoutRes layoutResId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutResId)
    }

    fun showSnackbar(message: String) {
        binding?.let {
            Snackbar.make(it.root, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Logger.d("sigu", "result = $requestCode / $resultCode / $data")

        // 선택한 외부저장소 경로를 저장하고 접근 권한을 유지한 뒤 콜백에 전달합니다.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_EXTERNAL_STORAGE_ACCESS -> {
                    // Only a successful result for the storage request code that carries a URI
                    // reaches this branch.
                    data?.data?.let { uri ->
                        Logger.d("sigu", "select is = $uri")

                        AppPreferences(this).setDocumentFileUri(uri)

                        // Keeps only the read and write grant bits the picker returned, since
                        // takePersistableUriPermission accepts just those.
                        val takeFlags = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                        contentResolver.takePersistableUriPermission(uri, takeFlags)

                        val file = DocumentFile.fromTreeUri(this, uri)

                        rootCallback?.onRootReceive(file)

                        // Returning here stops the null callback below, so a successful pick is
                        // delivered exactly once.
                        return
                    }
                }
            }
        }

        // Any other outcome, a cancelled pick or an unrelated request code, sends null to the
        // stored callback.
        rootCallback?.onRootReceive(null)
    }

    fun sendReviewAnalytics(type: String) {
        // Falls back to "unknown" when logged out, so analytics never gets the previous user's id.
        val userId = if (isLogin())
            loginId
        else
            "unknown"

        firebaseAnalytics.setUserId(userId)

        val bundle = Bundle()

        // Types other than the three listed add no key, and the event is still logged with an
        // empty bundle.
        when(type){
            "무료강의_5번_리뷰확안" -> {
                bundle.putString("요청화면", "무료강의_5번_리뷰확안")
            }
            "유료강의_15번_리뷰확안" -> {
                bundle.putString("요청화면", "유료강의_15번_리뷰확안")
            }
            "자동재생_마지막강의_리뷰확인" -> {
                bundle.putString("요청화면", "자동재생_마지막강의_리뷰확인")
            }
        }

        // The event name is fixed and the type only picks the screen value, so all review prompts
        // group under one event.
        firebaseAnalytics.logEvent("앱평가",
            bundle
        )
    }

    fun sendAnalytics(type: String) {
        val userId = if (isLogin())
            loginId
        else
            "unknown"

        val bundle = Bundle()

        bundle.putString("loginId", userId)

        // The caller's type becomes the event name itself, with the login id as its only
        // parameter.
        firebaseAnalytics.logEvent(type,
            bundle
        )
    }

    fun sendAnalytics(videoData: VideoData, type: String) {
        val bundle = Bundle()

        bundle.putString("강의제목", videoData.title)
        bundle.putString("강의부제목", videoData.detail)
        bundle.putString("강의파일", videoData.playbackUrl)
        bundle.putString("플레이타입", videoData.playerType)
        bundle.putString("강좌번호", videoData.cno)
        bundle.putString("강의번호", videoData.lno)
        bundle.putString("레슨번호", videoData.lessonIdx)

        firebaseAnalytics.logEvent(type,
            bundle
        )
    }

    fun sendAnalytics(progress: ProgressTemp, type: String) {
        val bundle = Bundle()

        bundle.putString("재생상태", progress.progressType)
        bundle.putString("재생시간", progress.runtime)
        bundle.putString("마지막재생한위치", progress.currentTime)
        bundle.putString("재생하는위치", progress.playPlaceType)
        bundle.putString("강좌번호", progress.cno)
        bundle.putString("강의번호", progress.lno)
        bundle.putString("레슨번호", progress.lessonIdx)

        firebaseAnalytics.logEvent(type,
            bundle
        )
    }

    fun sendCrashException(e: Exception) {
        val uuid: String
        // Uses "unknown" when logged out or when the stored id is null.
        val loginId = if (isLogin()) loginId ?: "unknown" else "unknown"

        AppPreferences(this).run {
            // When no uuid is stored yet, DeviceId is constructed before deviceUUID is read again;
            // uuid becomes an empty string if it is still missing.
            if (deviceUUID.isNullOrEmpty())
                DeviceId(applicationContext)

            uuid = deviceUUID.orEmpty()
        }

        // Keys are set before recordException so they are attached to this report.
        crashlytics.setUserId(loginId)
        crashlytics.setCustomKey("loginId", loginId)
        crashlytics.setCustomKey("uuid", uuid)
        crashlytics.setCustomKey("networkType", NetworkMonitor.getNetworkType().name)
        crashlytics.setCustomKey("wifiStrength", getNetworkStrength())
        crashlytics.setCustomKey("message", e.localizedMessage)
        crashlytics.recordException(e)
    }

    fun sendCrashException(message: String) {
        // Passes empty strings so the checkApp and checkPackage keys are still written.
        sendCrashException(message, "", "")
    }

    fun sendCrashException(message: String, checkData: String?, checkPackage: String?) {
        val uuid: String
        val loginId = if (isLogin()) loginId ?: "unknown" else "unknown"

        AppPreferences(this).run {
            if (deviceUUID.isNullOrEmpty())
                DeviceId(applicationContext)

            uuid = deviceUUID.orEmpty()
        }

        crashlytics.setUserId(loginId)
        crashlytics.setCustomKey("loginId", loginId)
        crashlytics.setCustomKey("uuid", uuid)
        crashlytics.setCustomKey("message", message)
        crashlytics.setCustomKey("checkApp", checkData ?: "")
        crashlytics.setCustomKey("networkType", NetworkMonitor.getNetworkType().name)
        crashlytics.setCustomKey("wifiStrength", getNetworkStrength())
        crashlytics.setCustomKey("checkPackage", checkPackage ?: "")
        // Wraps the message in a new Exception, so the recorded stack trace points here rather
        // than at the real failure.
        crashlytics.recordException(Exception(message))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both lateinit fields are set here; any analytics or crash call made before onCreate
        // throws UninitializedPropertyAccessException.
        crashlytics = FirebaseCrashlytics.getInstance()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Blocks screenshots and screen recording of this window; it stays set while paused and
        // onResume sets it again.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onDestroy() {
        super.onDestroy()

        binding?.unbind()
    }

    override fun onPause() {
        super.onPause()

        // Zero resource ids turn off the transition animation for this activity when it pauses.
        overridePendingTransition(0, 0)
    }

    /**
     * Receives the picked storage root, or null when the pick fails or another result comes in.
     */
    interface RootCallback {
        fun onRootReceive(file: DocumentFile?)
    }

    fun fullScreenImmersive(window: Window) {
        fullScreenImmersive(window.decorView)
    }

    fun AppCompatActivity.removeFragmentByID(@IdRes id: Int): Boolean {
        // Looks up the fragment in the receiver's manager and returns false when no fragment has
        // that id.
        return removeFragment(this, supportFragmentManager.findFragmentById(id))
    }

    private fun removeFragment(activity: AppCompatActivity, fragment: Fragment?): Boolean {
        return fragment?.let {
            try{
                activity.supportFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
            } catch(e: Exception) {
                // A failed commit is reported, but the function still returns true because a
                // fragment was found.
                sendCrashException("removeFragment ${e.localizedMessage}")
            }

            true
        } ?: false
    }

    companion object {
        /**
         * Shared by selectSdCard and onActivityResult so the result can be matched to the tree
         * picker.
         */
        const val REQUEST_CODE_EXTERNAL_STORAGE_ACCESS = 42
    }


    private var userId = ""

    private var browserDialog: CustomTabsLauncher? = null

    fun startWebBrowser(url: String) {
        try {
            var newUrl = url

            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                newUrl = "http://$url"
            }

            // One launcher is created and then reused, with only its URL updated on later calls.
            if (browserDialog == null)
                browserDialog = CustomTabsLauncher(this, newUrl)
            else
                browserDialog?.setUrl(newUrl)

            browserDialog?.show(this)
        } catch (e: ActivityNotFoundException) {
            binding?.let {
                Snackbar.make(it.root, getString(R.string.siwonlogin_dont_use_browser), Snackbar.LENGTH_SHORT)
                    .show()
            }
        }

    }

    protected fun hideKeyboardForView(view: View) {
        (view.context.applicationContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Set by selectSdCard and never cleared, so it also gets the null from every later unrelated
     * result.
     */
    private var rootCallback: RootCallback? = null

    fun selectSdCard(userId: String, callback: RootCallback) {
        this.userId = userId

        this.rootCallback = callback

        // The picker's answer comes back through onActivityResult under the shared request code.
        startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_CODE_EXTERNAL_STORAGE_ACCESS)
    }

    private fun describeSignal(dbm: Int): String {
        return when {
            // Bands are half-open: -50 is Excellent, -55 Good, -70 Fair and -71 Weak.
            dbm >= -50 -> "Excellent"
            dbm in -60 until -50 -> "Good"
            dbm in -70 until -60 -> "Fair"
            dbm < -70 -> "Weak"
            else -> "None"
        }
    }

    private fun getNetworkStrength(): String {
        var label = NetworkMonitor.NetworkType.NONE.name
        val type = NetworkMonitor.getNetworkType()

        when (type) {
            NetworkMonitor.NetworkType.WIFI -> {
                val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager

                // The rssi is in dBm; -65, for example, is labeled Fair.
                label = describeSignal(wifiManager.connectionInfo.rssi)
            }

            // Mobile data gives its type name, not a strength, and no network leaves the NONE
            // label.
            NetworkMonitor.NetworkType.DATA -> label = NetworkMonitor.NetworkType.DATA.name
            NetworkMonitor.NetworkType.NONE -> {}
        }

        return label
    }

}
