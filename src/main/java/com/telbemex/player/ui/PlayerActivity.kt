/*
 * Plays one protected video full screen, with the screen kept on and screenshots blocked. After
 * permissions are checked, the VideoData from the launching intent builds the view model and hands
 * this activity to the player view as its listener for playback, DRM and local web server events.
 * The DRM layer returns a URL that the player is started with. Playback callbacks toggle
 * keep-screen-on and the view model's loading flag. Any error shows a closing dialog that ends the
 * activity, and DRM errors are also sent to Crashlytics with the user id read from the intent.
 */
package com.telbemex.player.ui

import android.Manifest.permission
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.b2b.R
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.privofen.ncg2.LocalWebServer.LocalWebServerListener
import databinding.ActivityPlayerBinding
import listener.NcgListener
import listener.PlayerListener
import com.google.android.exoplayer2.util.Util
import dialog.DialogHelper
import player.PlayerPreferences
import app.video.VideoData
import app.player.PlayerViewModel
import app.player.PlayerViewModelFactory

class PlayerActivity : AppCompatActivity(), PlayerListener, NcgListener,
    LocalWebServerListener {

    /**
     * The first access calls setContentView, so the layout is inflated wherever binding is first
     * used. That is in initPlayer when loading runs in onCreate, or in hideSystemUi during
     * onResume while permissions are still pending.
     */
    private val binding: ActivityPlayerBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_player)
    }

    private var videoData: VideoData? = null

    private var viewModel: PlayerViewModel? = null

    /**
     * Set to true only in onPlayPlayer and never cleared here, so the web server sees ReadyToPlay
     * from the first play until the activity ends.
     */
    private var playerReady = false

    private lateinit var crashlytics: FirebaseCrashlytics

    private var originalBrightness = -1f    // -1 is bright settings

    /**
     * Both stay empty unless the intent carries the matching extra; the token is only used when
     * the player view is initialised.
     */
    private var userId = ""

    private var loginToken = ""

    companion object {
        const val REQUEST_PERMISSION = 1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )

        crashlytics = FirebaseCrashlytics.getInstance()

        requestPermissionsOrLoad()

        originalBrightness = PlayerPreferences(this).videoBrightness

        applyBrightness(originalBrightness)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
    }

    override fun onStop() {
        super.onStop()
        // On API levels above 23 the player keeps running while the activity is paused but still
        // visible, and stops only in onStop. On 23 and below onPause stops it instead, so each
        // level pauses once.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            binding.videoPlayerView.mVideoPlayer?.pausePlayer()
        }
    }

    override fun onPause() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            binding.videoPlayerView.mVideoPlayer?.pausePlayer()
        }
    }

    override fun onDestroy() {
        // player release complete
        binding.videoPlayerView.mVideoPlayer?.releasePlayer()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Loading goes ahead whatever grantResults holds; the request code is not checked either.
        if (!readIntentExtras()) showError(getString(R.string.message_empty_data))
    }

    override fun onCompleteBrightness() {
        // The window's current value becomes the new base for later gesture deltas and is also
        // saved to preferences.
        originalBrightness = window.attributes.screenBrightness
        setBrightness(originalBrightness)
    }

    override fun onUpdateBrightness(rate: Float) {
        // The gesture delta is added to the base and clamped to 0.1 to 1. For example, base 0.5
        // with rate 0.7 gives 1.2, clamped to 1, shown as 100; rate -0.6 gives -0.1, raised to
        // 0.1, shown as 10.
        var changeBrightness = originalBrightness + rate
        if (changeBrightness > 1f) changeBrightness = 1f
        if (changeBrightness < 0.1f) changeBrightness = 0.1f
        applyBrightness(changeBrightness)
        val percent = 100 * changeBrightness / 1f
        // The second argument is 2 for brightness here and 1 for volume below.
        binding.videoPlayerView.showControlInfo(
            percent.toInt().toString(), 2
        )
    }

    override fun onUpdateAudioVolume(rate: Int) {
        binding.videoPlayerView.showControlInfo(
            rate.toString(), 1
        )
    }

    override fun onUpdateLocalProgress(currentPosition: Int, totalDuration: Int) = Unit

    override fun onOneMinuteTick(startTime: Int, endTime: Int) = Unit

    override fun onMoveSeekBar(playTime: Long) = Unit

    override fun onNotification(notifyType: Int, tick: String?) = Unit

    override fun toggleShowNote(isShow: Boolean) = Unit

    override fun toggleFullScreen(isFull: Boolean) = Unit

    override fun toggleTopTitleBar() = Unit

    override fun toggleControllerLock(isLock: Boolean) = Unit

    override fun onClickOptionMenu(view: View, videoData: VideoData) = Unit

    override fun toggleRepeatPlay(isRepeatPlay: Boolean) = Unit

    override fun onReplayPlayer(playTime: Long) = Unit

    override fun onMinimizePlayer() = Unit

    override fun onPlayPlayer() {
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Playback has started, so the loading indicator is cleared and the web server status
        // switches to ready.
        viewModel?.loading?.set(false)
        playerReady = true
    }

    override fun onErrorPlayer(error: ExoPlaybackException?) {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel?.loading?.set(false)
        binding.videoPlayerView.mVideoPlayer?.pausePlayer()

        // A null error is formatted as the text null.
        showError(error.toString())
    }

    override fun onPausePlayer() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel?.loading?.set(false)
    }

    override fun onEndPlayer() {
        viewModel?.loading?.set(false)
        binding.videoPlayerView.mVideoPlayer?.resetPlayer()
    }

    override fun onExitPlayer() {
        finish()
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        showError(errorMessage)
    }

    override fun onNcgSuccess(url: String) {
        // runOnUiThread runs at once on the main thread and otherwise posts, so the player is
        // always built on the main thread whatever thread delivers the URL.
        runOnUiThread {
            binding.videoPlayerView.mVideoPlayer?.initializePlayer(
                binding.videoPlayerView.getPlayerView(), Uri.parse(url)
            )
        }
    }

    override fun onNcgError(errorMessage: String?) {
        showError(errorMessage)
        // With no message, the fallback string becomes both the Crashlytics message key and the
        // exception text.
        recordCrash(errorMessage ?: "PlayerActivity_NcgError", "onNcgError")
    }

    override fun onNcgLicenseError(errorMsg: String, checkApp: String?, checkPackage: String?) {
        showError(errorMsg)
        recordLicenseCrash(errorMsg, "onNcgLicenseError", checkApp, checkPackage)
    }

    override fun onNcgException(errorCode: Int, ncg2ExceptionMsg: String) {
        showError("onNcgException : $ncg2ExceptionMsg")
        recordCrash(ncg2ExceptionMsg, "onNcgException")
    }

    override fun onCheckPlayerStatus(data: String?): LocalWebServerListener.PlayerStatus {
        // The data argument is ignored; only the playerReady flag decides the answer.
        return if (playerReady) LocalWebServerListener.PlayerStatus.ReadyToPlay
        else LocalWebServerListener.PlayerStatus.Fail
    }

    private fun readIntentExtras(): Boolean {
        intent?.let {

            // The extras are read before the VideoData check, so userId and loginToken are set
            // even when there is nothing to play.
            it.getBundleExtra("video_info")?.let { bundle ->
                videoData = bundle.getParcelable("video_info")
            }

            it.getStringExtra("userid")?.let { userIdExtra ->
                userId = userIdExtra
            }

            it.getStringExtra("login_token")?.let { loginTokenExtra ->
                loginToken = loginTokenExtra
            }

            // A video_info bundle holding a VideoData is the only path that starts the player and
            // the only way this method returns true. The user and token are read first, so the
            // player gets the token.
            videoData?.let { data ->
                initPlayer(data)
                return true
            }
        }

        return false
    }

    private fun requestPermissionsOrLoad() {
        // Only READ_PHONE_STATE is checked. If it is already granted, storage write access is
        // never asked for and loading starts straight away.
        if (checkSelfPermission(permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            val permissionArray = arrayOf(
                permission.READ_PHONE_STATE, permission.WRITE_EXTERNAL_STORAGE
            )
            requestPermissions(permissionArray, REQUEST_PERMISSION)
        } else {
            if (!readIntentExtras()) showError(getString(R.string.message_empty_data))
        }
    }

    private fun hideSystemUi() {
        // Called from onResume, so the immersive flags are set again each time the activity
        // returns to the front.
        binding.videoPlayerView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
    }

    private fun initPlayer(videoInfo: VideoData) {
        val playerViewModelFactory = PlayerViewModelFactory(application, this)

        // The provider keys the view model to this activity, so the same instance is returned on
        // later calls for as long as the activity's store lives.
        viewModel = ViewModelProvider(
            this, playerViewModelFactory
        )[PlayerViewModel::class.java]

        binding.videoPlayerView.init(
            this,
            viewModel,
            videoInfo,
            loginToken,
            this,
            this,
            this,
            true,
            true
        )
    }

    private fun recordCrash(message: String, functionName: String) {
        // The user id and custom keys are set before recordException so they go with this report;
        // an empty userId is sent as is.
        crashlytics.setUserId(userId)
        crashlytics.setCustomKey("loginId", userId)
        crashlytics.setCustomKey("FunctionName", functionName)
        crashlytics.setCustomKey("message", message)
        crashlytics.recordException(Exception(message))
    }

    private fun recordLicenseCrash(
        message: String, functionName: String, checkApp: String?, checkPackage: String?
    ) {
        crashlytics.setUserId(userId)
        crashlytics.setCustomKey("loginId", userId)
        crashlytics.setCustomKey("FunctionName", functionName)
        // Null check values are stored as empty strings, because setCustomKey is given a non-null
        // String here.
        crashlytics.setCustomKey("checkApp", checkApp ?: "")
        crashlytics.setCustomKey("checkPackage", checkPackage ?: "")
        crashlytics.setCustomKey("message", message)
        crashlytics.recordException(Exception(message))
    }

    private fun showError(errorType: String?) {
        // No dialog is shown once the activity is finishing, so an error arriving during shutdown
        // does not open a window on a dying activity.
        if (!isFinishing) {
            viewModel?.loading?.set(false)

            runOnUiThread {
                DialogHelper.showAlertDialog(
                    this,
                    getString(R.string.message_failed_play, errorType),
                    getString(R.string.btn_close),
                    { _: DialogInterface, _: Int -> this.finish() },
                    false
                )
            }
        }
    }

    private fun applyBrightness(brightness: Float) = Unit

    private fun setBrightness(brightness: Float) {
        PlayerPreferences(this).videoBrightness = brightness
    }
}
