/*
 * The splash screen reads launch extras and deep links, asks for runtime permissions, then passes
 * a series of Firebase Remote Config gates before it loads the category list and opens
 * NewMainActivity. Control runs from init to requestRequiredPermissions (or
 * onRequestPermissionsResult), then checkRemoteConfig, the update check, checkAppVersion, the view
 * model observation, onChanged and finally navigateToMain. The fields screen and category are
 * filled early and read only when the main intent is built. remoteConfig must be assigned in init
 * before any later step reads it. Each failed gate ends in a dialog whose confirm button finishes
 * the activity.
 */
package com.telbemex.siwonlectureroom.ui

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingActivity
import app.common.LoginConstants
import app.common.LoginPrefs
import app.databinding2.PermissionDialogBinding
import app.databinding2.SplashActivityBinding
import dialog.DialogHelper
import ncg.player.NcgPlayerManager
import dialog.DialogHelper as PopupHelper
import app.prefs.TortaTorPrefs
import wa.RootChecker
import app.util.AppPreferences
import app.util.DeviceId
import app.util.ImageUrlHelper
import app.common.DebugLog as Logger
import app.util.NetworkMonitor
import tortator.NotificationHelper
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.obvelio.loginmodule.dto.LoginDataDto
import com.obvelio.tortator.model.dto.TortaTorAlarm
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.CategoryListResponse
import com.telbemex.siwonlectureroom.data.network.dto.Category
import dialog.ActionDialog
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.TimerTask
import viewmodel.HomeViewModel2

/**
 * Registered as the observer of the view model's category list in checkAppVersion, so the loaded
 * response arrives in onChanged.
 */
class SplashActivity : BaseBindingActivity<SplashActivityBinding>(), Observer<CategoryListResponse> {
    /**
     * Stays null until checkAppVersion passes the minimum-version gate, which is why every use
     * here is a safe call.
     */
    private var viewModel: HomeViewModel2? = null
    private lateinit var   remoteConfig: FirebaseRemoteConfig

    /**
     * Target screen taken from the "screen" query parameter of a view intent or from the last path
     * segment of a dynamic link; empty means none, and putScreenExtra then adds nothing.
     */
    private var screen = ""
    /**
     * Copied from the "category" extra; only the values "notice" and "popup" are forwarded by
     * putNoticeExtras.
     */
    private var category = ""
    /**
     * Holds the delayed launch of the main screen so it can be replaced in navigateToMain or
     * cancelled in onDestroy.
     */
    private var splashTimer: Timer? = null

    companion object {
        const val REQUEST_PERMISSION = 7777
        const val SPLASH_TIME : Long = 1000 // 1초
    }

    private fun init() {

        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Compares for equality with the combined flag value, so extras are read for any intent
        // whose flags are not exactly NEW_TASK plus RESET_TASK_IF_NEEDED, including intents
        // carrying extra flags.
        if (intent.flags != Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) {
            val intent = intent
            // A "category" extra takes precedence, and the view-intent query parameter is read
            // only when that extra is absent.
            if (intent.hasExtra("category")) {
                category = intent.getStringExtra("category") ?: ""
            }
            else {
                if (intent.action == Intent.ACTION_VIEW) {
                    val uri = intent.data
                    screen = uri?.getQueryParameter("screen") ?: ""
                    Logger.e("sigu", "mScheme = $screen")
                }
            }
        }
        // Always called, but it only queries Firebase when no screen was found above.
        handleDynamicLink()

        cancelNotifications()
        NetworkMonitor.checkConnectionType(this@SplashActivity)

        val prefs = AppPreferences(this@SplashActivity)

        // The stored confirmation skips the explanation dialog on later starts and goes straight
        // to the system request.
        if (prefs.isPermissonConfirm) {
            requestRequiredPermissions()
        }
        else {
            val customDialogLayout = DataBindingUtil.inflate<PermissionDialogBinding>(LayoutInflater.from(this), R.layout.dialog_view_permission, null, false)
            // The notification-permission row is shown only on API 33 and above, matching the
            // POST_NOTIFICATIONS request made there.
            if (Build.VERSION.SDK_INT < 33) {
                customDialogLayout.clAlarm.visibility = View.GONE
            }
            else {
                customDialogLayout.clAlarm.visibility = View.VISIBLE
            }
            customDialogLayout.customDialog = DialogHelper.showCustomFullDialog(this, customDialogLayout.root, object : ActionDialog.ActionDialogListener {

                // Closing the explanation dialog ends the app start without requesting any
                // permission.
                override fun onClose() {
                    finish()
                }

                override fun onConfirm() {
                    // The flag is saved before requesting, so a denial still prevents the
                    // explanation dialog from appearing again.
                    prefs.setPermissionConfirm(true)
                    requestRequiredPermissions()
                }
            })
        }
    }

    private fun requestRequiredPermissions() {
        // Only READ_PHONE_STATE is checked; when it is already granted, the other permissions are
        // not requested and the flow moves on. When it is denied, the whole set is requested and
        // the flow resumes in onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            // POST_NOTIFICATIONS exists as a runtime permission only from TIRAMISU, so older
            // versions request the same set without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.POST_NOTIFICATIONS,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA),
                    REQUEST_PERMISSION
                )
            }
            else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA),REQUEST_PERMISSION)

            }
        }
        else {
            checkRemoteConfig()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_splash)
        init()
    }

    /**
     * Cancelling the timer keeps a pending launch from starting the main screen after this
     * activity is gone; the observer is detached so the view model no longer holds this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        splashTimer?.cancel()
        viewModel?.cancelRequest()
        viewModel?.getCategoryList()?.removeObserver(this)
    }

    /**
     * The flow continues whatever the request code or grant results, so denied permissions do not
     * stop the app from starting.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        checkRemoteConfig()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * String.toBoolean is true only for "true" in any letter case; any other value, including an
     * empty one, yields false. A true value makes checkRemoteConfig show the maintenance dialog.
     */
    private fun isServerLive(remoteConfig: FirebaseRemoteConfig): Boolean {
        return remoteConfig.getString("is_server_live").toBoolean()
    }

    /**
     * Removes two posted notifications, each identified by its id and channel.
     */
    private fun cancelNotifications() {
         NotificationHelper.cancelNotification(this, 98782, "FCM_CHANNEL_ID")
         NotificationHelper.cancelNotification(this, 78982, "FCM_EVENT_CHANNEL_ID")
    }

    /**
     * Hashes each signing certificate with SHA-256 into hex; with several signers, the hash of the
     * last one is returned. Lookup or algorithm failures are swallowed and leave the initial
     * value.
     */
    private fun getSignatureSha256(): String {
        var sha256Value = ""
        try {
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA-256")
                md.update(signature.toByteArray())
                sha256Value = ImageUrlHelper.byteToHexString(md.digest())
            }
        } catch (_: PackageManager.NameNotFoundException) {
        } catch (_: NoSuchAlgorithmException) {
        }

        return sha256Value
    }

    /**
     * Starts the player agent and clears stale login data, then replaces any pending timer so only
     * one launch of the main screen is scheduled.
     */
    private fun navigateToMain(list: ArrayList<Category>) {
        NcgPlayerManager.initNcg2Agent(applicationContext, true)
        clearStaleLoginData()
        splashTimer?.cancel()
        splashTimer = Timer()
        splashTimer?.schedule(object : TimerTask() {
            // Runs on the timer's background thread after SPLASH_TIME; the activity is finished
            // before the main screen is started.
            override fun run() {
                NetworkMonitor.unregisterNetworkCallback(this@SplashActivity)
                finish()
                val intent = Intent(this@SplashActivity, NewMainActivity::class.java).apply {
                    // The ArrayList goes through the Serializable putExtra overload, so Category
                    // must be serializable for this extra to work.
                    putExtra("category_list", list)
                }
                putNoticeExtras(intent)
                putScreenExtra(intent)
                startActivity(intent)
            }
        }, SPLASH_TIME)
    }

    /**
     * The lookup is asynchronous, so screen is set only when the success listener runs, and it
     * reaches the main intent only if that happens before the navigation timer fires.
     */
    private fun handleDynamicLink() {
        if (screen.isEmpty()) {
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    var deepLink: Uri? = null
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                    }
                    Logger.e("sigu", "deeplink = $deepLink")
                    // For a link whose path ends in "/lecture", screen becomes "lecture"; no
                    // pending link leaves it empty.
                    screen = deepLink?.lastPathSegment ?: ""
                    Logger.e("sigu", "segment = $screen")
                }
                .addOnFailureListener { e -> Logger.e("siug", "getDynamicLink:onFailure = " + e.message) }
        }
    }

    /**
     * A rooted device stops here with the wrong-app dialog. A zero minimum fetch interval makes
     * every call fetch fresh values, and the XML defaults stand in for keys the fetch does not
     * supply. The update dialogs call this method again, which repeats every gate.
     */
    private fun checkRemoteConfig() {
        if (RootChecker.isRooted(this)) {
            showWrongAppDialog()
            return
        }

        try {
            var configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)

            //인앱 기본값 설정
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            val activity = this
            remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(this) { _ ->

                    if (isServerLive(remoteConfig)) {
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle("현재 시스템 점검중입니다.")
                        builder.setMessage("서버 점검 작업으로 이용이 불가능합니다. 빠른 시간 내에 마칠 수 있도록 최선을 다하겠습니다.")
                        builder.setPositiveButton("공지 확인하기") { _, _ ->
                            activity.startActivity(Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://m.academy.example/?s=notice")))
                            activity.finish()
                        }
                        builder.setNeutralButton("확인") { _, _ ->
                            activity.finish()
                        }
                        builder.setCancelable(false)
                        builder.show()
                        return@addOnCompleteListener
                    }
                    // Compares the app's signing hash with the three configured keys; see
                    // resolveRootingStatus for the possible results.
                    val checkFakeApp: String = resolveRootingStatus(remoteConfig)
                    if (checkFakeApp == "app_rooting") {
                        activity.sendCrashException("checkFakeApp")
                        activity.showWrongAppDialog()
                        return@addOnCompleteListener
                    }
                    // A key holding the text "default" is reported as a network failure rather
                    // than as a wrong app.
                    if ("default" == checkFakeApp) {
                        activity.sendCrashException("rootingCheck_default")
                        activity.showNetworkFailedDialog()
                        return@addOnCompleteListener
                    }
                    // With an update and no URL, a single button reruns checkRemoteConfig; with a
                    // URL, a second button opens it in a browser and finishes. With no update, the
                    // flow goes on to the minimum-version check.
                    ImageUrlHelper.checkAppUpdate(activity, object : ImageUrlHelper.UpdateCheckListener {

                        override fun onComplete(isMandatory: Boolean, hasUpdate: Boolean, msg: String, url: String) {
                            if (hasUpdate) {
                                if (url.isEmpty()) {
                                    if (!activity.isFinishing) {
                                        PopupHelper.showAlertDialog(activity,
                                            msg,
                                            activity.getString(R.string.btn_confirm),
                                            { _, _ -> activity.checkRemoteConfig() },
                                            false)
                                    }
                                }
                                else {
                                    if (!activity.isFinishing) {
                                        PopupHelper.showConfirmDialog(activity,
                                            msg,
                                            activity.getString(R.string.btn_confirm),
                                            { _, _ -> activity.checkRemoteConfig() },
                                            activity.getString(R.string.notice),
                                            { _, _ ->
                                                activity.startWebBrowser(url)
                                                activity.finish()
                                            },
                                            false)
                                    }
                                }
                            } else {
                                activity.checkAppVersion()
                            }
                        }
                    })
                }
                .addOnFailureListener(this) { e ->
                    sendCrashException("FirebaseRemoteConfig_addOnFailureListener")
                    checkAppVersion()
                }
        }
        catch (e: FirebaseRemoteConfigFetchThrottledException) {
            Logger.e("sigu", "FirebaseRemoteConfigFetchThrottledException = " + e.message)
            sendCrashException("FirebaseRemoteConfigFetchThrottledException = " + e.message + " / " + remoteConfig.getString("android_key_sha256_market") + " / " + remoteConfig.getString("android_min_version"))
            showNetworkFailedDialog()
        }
    }

    /**
     * Returns true when currentVersion is lower than nowVersion. Strings with different segment
     * counts return false, and a non-numeric segment makes toInt throw NumberFormatException.
     * Example: "1.2.3" against "1.3.0" finds 1 equal to 1 (count 1), then 2 below 3, so it returns
     * true. Equal "1.2.3" strings run count up to 3 and return false.
     */
    fun compareVersion(currentVersion: String, nowVersion: String): Boolean {
        val currentArray: List<String> = currentVersion.split(".")
        val nowArray: List<String> = nowVersion.split(".")
        var count = 0
        var result = false
        if (currentArray.size != nowArray.size) {
            return false
        }
        for (i in currentArray.indices) {
            if (currentArray[i].toInt() < nowArray[i].toInt()) {
                result = true
                break
            } else if (currentArray[i].toInt() > nowArray[i].toInt()) {
                result = false
                break
            }
            count++
        }
        return if (count < 3) {
            result
        }
        else false
    }

    /**
     * getIntent() is the launching intent, from which the notice text is copied alongside the
     * category.
     */
    private fun putNoticeExtras(intent: Intent) {
        if (category.isEmpty()) {
            return
        }
        val bundle: Intent = getIntent()
        if (category == "notice") {
            intent.putExtra("category", category)
            intent.putExtra("notice", bundle.getStringExtra("notice"))
        }
        else if (category == "popup") {
            intent.putExtra("category", category)
        }
    }

    private fun putScreenExtra(intent: Intent) {
        if (screen.isEmpty()) {
            return
        }
        intent.putExtra("screen", screen)
    }

    /**
     * Returns "app_pass" when the signing hash equals any of the three keys. Otherwise it returns
     * "default" when any key holds the text "default", and "app_rooting" in every other case.
     */
    private fun resolveRootingStatus(mRemoteConfig: FirebaseRemoteConfig): String {
        val key0 = mRemoteConfig.getString("android_key_sha256_debug")
        val key1 = mRemoteConfig.getString("android_key_sha256_release")
        val key2 = mRemoteConfig.getString("android_key_sha256_market")
        val sha256Value: String = getSignatureSha256()
        Logger.e("sigu", "key0 = $key0 111")
        Logger.e("sigu", "key1 = $key1")
        Logger.e("sigu", "key2 = $key2")
        Logger.e("sigu", "key0 = android_key_sha256_release")
        Logger.e("sigu", "key0 = android_key_sha256_release")
        Logger.e("sigu", "key0 = default")
        Logger.e("sigu", "sha256Value = $sha256Value")
        if (sha256Value != key0 && sha256Value != key1 && sha256Value != key2) {
            return if (("default" == key0) || ("default" == key1) || ("default" == key2)) {
                "default"
            }
            else {
                "app_rooting"
            }
        }
        return "app_pass"
    }

    /**
     * The confirm button finishes the activity, and the second callback does nothing.
     */
    private fun showWrongAppDialog() {
        DialogHelper.showConfirmDialogFix(this,
            "",
            getString(R.string.wrong_app_message),
            getString(R.string.btn_confirm), { _, _ -> finish() }, { _ -> })
    }

    /**
     * Shares the shape of showWrongAppDialog, differing only in its message; confirming finishes
     * the activity.
     */
    private fun showNetworkFailedDialog() {
        DialogHelper.showConfirmDialogFix(this,
            "",
            getString(R.string.message_network_failed),
            getString(R.string.btn_confirm), { _, _ -> finish() }, { _ -> })
    }

    /**
     * For a TYPE_TELBEMEX login without auto-login, the token and all preferences are wiped on
     * every start. The two push switches and the today-word alarm are read before clearAll() and
     * written back after it, so moving those reads below clearAll() would reset them.
     */
    private fun clearStaleLoginData() {
        val loginDataDto: LoginDataDto? = LoginPrefs.getLoginToken(applicationContext)
        // Auto-login accounts and other login types keep their token and preferences.
        if (loginDataDto != null && loginDataDto.loginType == LoginConstants.LoginType.TYPE_TELBEMEX && !loginDataDto.isAutoLogin) {
            LoginPrefs.removeLoginToken(applicationContext)
            val prefs = AppPreferences(applicationContext)
            val isPushAlarmEnable = prefs.isPushAlarmEnable
            val isPushEventAlarmEnable = prefs.isPushEventAlarmEnable
            val tortaTorAlarm: TortaTorAlarm? = TortaTorPrefs.getAlarmData(this)
            prefs.clearAll()
            if (tortaTorAlarm != null) {
                TortaTorPrefs.setAlarmData(this, tortaTorAlarm)
            }
            prefs.isPushAlarmEnable = isPushAlarmEnable
            prefs.isPushEventAlarmEnable = isPushEventAlarmEnable
            // Both one-time flags are set to true after every wipe, whatever they held before
            // clearAll.
            prefs.isShowPushAlarmOneTime = true
            prefs.isShowPushEventAlarmOneTime = true
        }
    }

    /**
     * Compares the installed version name with "android_min_version". A lower version gets a
     * non-cancelable alert that opens the store, and the splash screen stays in place because
     * nothing finishes it. Otherwise the category list is loaded.
     */
    private fun checkAppVersion() {
        val currentVersion = ImageUrlHelper.getAppVersionName(this)
        val nowVersion = remoteConfig.getString("android_min_version")
        if (compareVersion(currentVersion, nowVersion)) {
            val content = getString(R.string.app_name) + getString(R.string.update_popup_msg)
            if (!isFinishing) {
                PopupHelper.showAlertDialog(this,
                    content,
                    getString(R.string.btn_confirm),
                    { _, _ ->
                        try {
                            // Opens the store app through the market scheme; without a handler,
                            // ActivityNotFoundException falls through to the web address for the
                            // same package.
                            val intent = Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName))
                            sendAnalytics("앱업데이트선택")
                            startActivity(intent)
                        } catch (anfe: ActivityNotFoundException) {

                            //구글플레이 설치 안되어 있으면 웹브라우저로 열기
                            val intent = Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                            sendAnalytics("앱업데이트선택")
                            startActivity(intent)
                        }
                    },
                    false)
            }
        }
        else {
            var factory = HomeViewModel2.HomeViewModelFactory()
            // ViewModelProvider returns the same instance for this activity on later calls, so
            // re-entering this branch reuses one view model.
            viewModel = ViewModelProvider(this@SplashActivity, factory).get(HomeViewModel2::class.java)
            viewModel?.getCategoryList()?.observe(this@SplashActivity, this@SplashActivity)
            // The constructed DeviceId is discarded, so only work done by its constructor has any
            // effect.
            DeviceId(applicationContext)
        }
    }

    /**
     * A non-null result stores the list in the application object and the preferences, then
     * schedules navigation. A null result shows the network-failure dialog. In both cases the
     * request is cancelled and the observer removed, so later emissions reach neither branch.
     */
    override fun onChanged(response: CategoryListResponse) {

        response?.let { categoryListResponse ->
            val result = categoryListResponse.result
            if (result != null) {
                (application as TelbeMexApp).setCategoryList(result.category)

                val appPrefs = AppPreferences(this)
                appPrefs.setCategoryList(result.category)

                navigateToMain(result.category)
                viewModel?.cancelRequest()
                viewModel?.getCategoryList()?.removeObserver(this)
            } else {
                showNetworkFailedDialog()
                viewModel?.cancelRequest()
                viewModel?.getCategoryList()?.removeObserver(this)
            }
        }

    }
}
