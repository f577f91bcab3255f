/*
 * Plays a mission's word videos one after another in a full-screen, capture-blocked player and
 * reports back where playback stopped. The word list and resume state arrive as intent extras, and
 * loadWords picks the starting entry and hands a VideoData to the player view through startPlayer.
 * The view then calls back through the listener methods: onNcgSuccess starts the actual stream,
 * onPlayPlayer marks it ready, and onEndPlayer moves to the next entry or counts a finished pass.
 * finish writes the current word, lno, position and pass count into the result intent, whichever
 * path triggers it.
 */
package com.obvelio.tortator.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.b2b.R.layout as LayoutIds
import com.telbemex.siwonlectureroom.b2b.R.string as StringRes
import app.player.PlayerViewModel
import app.player.PlayerViewModelFactory
import app.video.VideoData
import databinding.ActivityPlayerBinding
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.privofen.ncg2.LocalWebServer.LocalWebServerListener
import com.obvelio.tortator.model.dto.Word
import dialog.DialogHelper
import player.PlayerPreferences
import listener.NcgListener
import listener.PlayerListener
import ncg.player.NcgPlayerManager
import com.google.android.exoplayer2.util.Util
import app.common.DebugLog as AppLogger
import tortator.TortaTorSession

class TortaTorMissionPlayerActivity : AppCompatActivity(), PlayerListener, NcgListener, LocalWebServerListener {
    /**
     * Lazy, so the first getBinding() call is what inflates the layout and makes it the content
     * view; that first call may come from loadWords, onResume or onPause, whichever runs first.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPlayerBinding>(this, LayoutIds.activity_player)
    }

    /**
     * Set from the intent even when the list is empty; onEndPlayer only advances when it is
     * non-null.
     */
    private var words: ArrayList<Word>? = null
    private lateinit var crashlytics: FirebaseCrashlytics

    private var videoData: VideoData? = null
    private var viewModel: PlayerViewModel? = null
    private var isReady: Boolean = false        // video ready flag
    /**
     * Index into words of the clip now playing; it stays 0 when no entry matches the requested
     * lno.
     */
    private var playingIndex: Int = 0
    /**
     * Number of passes to play before the activity finishes, read from the intent and never
     * written back into the result.
     */
    private var repeatCount: Int = 0
    /**
     * Passes completed so far; it is incremented each time playingIndex reaches 3 and is returned
     * to the caller.
     */
    private var currentRepeatCount: Int = 0
    private var isPaused: Boolean = false
    private var autoPlay = false
    private var brightness: Float = -1f // default screen brightness
    private var word: String = ""
    private var lno: String = ""
    /**
     * Start position for the first clip only; onEndPlayer builds later clips with 0, and finish
     * overwrites this with the live player position.
     */
    private var continueTime: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // screen setting (keep screen on)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        ) // prevent screen capture


        crashlytics = FirebaseCrashlytics.getInstance()

        requestPermissionsAndLoad()

        // The stored auto-play setting is kept here and forced to true for the time this screen is
        // open; onDestroy writes the kept value back.
        autoPlay = PlayerPreferences(this).isAutoPlay
        PlayerPreferences(this).isAutoPlay = true
        AppLogger.i("TortaTorLog", "onCreate = ${autoPlay}")
        // store original brightness
        brightness = PlayerPreferences(this).videoBrightness

        applyBrightness(brightness)
    }

    override fun onResume() {
        super.onResume()

        hideSystemUi()
    }

    override fun onPause() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isPaused = true
        super.onPause()

        // On API 23 and below the player pauses here, while onStop handles newer versions, where
        // an activity can stay visible in multi-window mode while paused.
        if (Util.SDK_INT <= 23) {
            getBinding().videoPlayerView.let {
                it.mVideoPlayer?.pausePlayer()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        if (Util.SDK_INT > 23) {
            getBinding().videoPlayerView.let {
                it.mVideoPlayer?.pausePlayer()
            }
        }
    }

    override fun onDestroy() {
        getBinding().videoPlayerView.let {
            it.mVideoPlayer?.releasePlayer()
        }
        AppLogger.i("TortaTorLog", "ondestroy${autoPlay}")
        // Restores the auto-play preference that onCreate replaced with true.
        PlayerPreferences(this).isAutoPlay = autoPlay
        super.onDestroy()
    }

    private fun requestPermissionsAndLoad() {
        // Only READ_PHONE_STATE is checked, but both permissions are requested together; loading
        // waits for onRequestPermissionsResult in that case.
        if (this.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            this.requestPermissions(
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                REQUEST_PERMISSION
            )
        } else {
            if (!loadWords()) {
                showError(getString(StringRes.message_empty_data))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Loads whatever the permissions outcome or request code; an empty or missing word list
        // ends in the error dialog, whose close button finishes the activity.
        if (!loadWords()) {
            showError(getString(StringRes.message_empty_data))
        }
    }

    companion object {
        const val REQUEST_PERMISSION = 1000
        /**
         * Input key for the Word list; PARAM_WORD_TEXT below is only written to the result intent.
         */
        const val PARAM_WORD = "key_word"
        const val PARAM_WORD_TEXT = "key_word_text"
        const val PARAM_CONTINUE_LNO = "key_continue_lno"
        const val PARAM_CONTINUE_TIME = "key_continue_time"
        const val PARAM_CONTINUE_REPEAT_COUNT = "key_repeat_count"
        const val PARAM_CONTINUE_CURRENT_REPEAT_COUNT = "key_current_repeat_count"
    }

    /**
     * Returns true only when a VideoData was built and the player started, which requires a
     * non-null, non-empty word list in the intent.
     */
    private fun loadWords(): Boolean {
        intent?.let { it ->
            words = it.getParcelableArrayListExtra(PARAM_WORD)
            words?.takeIf { list -> list.isNotEmpty() }?.let { wordList ->

                lno = it.getStringExtra(PARAM_CONTINUE_LNO) ?: ""
                continueTime = it.getLongExtra(PARAM_CONTINUE_TIME, 0)
                repeatCount = it.getIntExtra(PARAM_CONTINUE_REPEAT_COUNT, 0)
                currentRepeatCount = it.getIntExtra(PARAM_CONTINUE_CURRENT_REPEAT_COUNT, 0)

                AppLogger.i("TortaTorLog", "mContinueLno = ${lno}")
                AppLogger.i("TortaTorLog", "mCotinueTime = ${continueTime}")
                AppLogger.i("TortaTorLog", "mContinueRepeatCount = ${repeatCount}")
                AppLogger.i(
                    "TortaTorLog",
                    "mContinueCurrentRepeatCount = ${currentRepeatCount}"
                )

                // Finds the entry whose lno matches the resume value; with no match playingIndex
                // keeps its earlier value, 0 on a fresh activity.
                for (i in 0..wordList.size - 1) {
                    if (wordList.get(i).lno == lno) {
                        playingIndex = i
                        break
                    }
                }

                // Without a resume lno the chosen entry's own lno is used, so finish always has
                // one to return.
                if (lno.isEmpty()) {
                    lno = wordList[playingIndex].lno
                }

                word = wordList[playingIndex].word
                AppLogger.i("TortaTorLog", "mContinueLno = ${lno}")
                // The title numbers clips from 1, so playingIndex 1 gives "Misson 02"; the repeat
                // counts are passed as strings and continueTime sets the start position.
                videoData = VideoData("", "Misson 0"+"${playingIndex + 1}", word, wordList[playingIndex].movlink, "${currentRepeatCount}","${repeatCount}", continueTime, false, "tortator")
            }
            videoData?.let {
                startPlayer(it)
                return true
            }
        }

        return false
    }

    @JvmName("playerBinding")
    private fun getBinding(): ActivityPlayerBinding {
        return binding
    }

    private fun hideSystemUi() {
        getBinding().videoPlayerView.let {
            @Suppress("DEPRECATION")
            it.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // for Nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // for status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    private fun startPlayer(videoData: VideoData) {
        // The provider is scoped to this activity, so repeated calls from onEndPlayer reuse the
        // same PlayerViewModel rather than creating a new one.
        viewModel = ViewModelProvider(
            this,
            PlayerViewModelFactory(application, this)
        ).get(PlayerViewModel::class.java)
        // Re-initialising the view with this activity as every listener routes the stream setup
        // and playback events back into the callbacks below.
        getBinding().videoPlayerView.init(
            activity = this,
            viewModel = viewModel,
            videoData = videoData,
            token = TortaTorSession.loginToken,
            playerListener = this,
            ncgSdkListener = this,
            ncg2WebServerListener = this,
            tortaTor = true
        )
    }

    override fun finish() {
        // Records where playback stopped so the caller can resume there; without a player the
        // value from the intent is returned unchanged.
        getBinding().videoPlayerView.mVideoPlayer?.let {
            continueTime = it.currentPosition
            AppLogger.i("TortaTorLog", "mCotinueTime = ${continueTime}")
        }

        AppLogger.i("TortaTorLog", "mContinueLno = ${lno}")
        AppLogger.i("TortaTorLog", "mContinueCurrentRepeatCount = ${currentRepeatCount}")

        val returnIntent = Intent()
        returnIntent.putExtra(PARAM_WORD_TEXT, word)
        returnIntent.putExtra(PARAM_CONTINUE_LNO, lno)
        returnIntent.putExtra(PARAM_CONTINUE_TIME, continueTime)
        returnIntent.putExtra(PARAM_CONTINUE_CURRENT_REPEAT_COUNT, currentRepeatCount)

        // RESULT_OK is set on every path, including the error dialog's close button and
        // onExitPlayer.
        setResult(Activity.RESULT_OK, returnIntent)
        super.finish()
    }

    private fun showError(message: String?) {
        // Skipped while finishing, so errors raised during shutdown open no dialog.
        if (!isFinishing) {
            viewModel?.loading?.set(false)

            // Posted to the UI thread because this is reached from callbacks such as
            // onNcgException and onErrorPlayer.
            runOnUiThread {
                DialogHelper.showAlertDialog(
                    this,
                    getString(StringRes.message_failed_play, message),
                    getString(StringRes.btn_close),
                    { dialog, which -> run { finish() } },
                    false
                )
            }
        }
    }

    private fun reportError(message: String, funcName: String) {
        val loginId = TortaTorSession.loginId
        // The user id and keys are set before recordException so they are attached to that
        // exception's report.
        crashlytics.setUserId(loginId)
        crashlytics.setCustomKey("loginId", loginId)
        crashlytics.setCustomKey("FunctionName", funcName)
        crashlytics.setCustomKey("message", message)

        val exception = Exception(message)
        crashlytics.recordException(exception)
    }

    private fun reportLicenseError(
        message: String,
        funcName: String,
        checkApp: String?,
        checkPackage: String?
    ) {
        val loginId = TortaTorSession.loginId
        crashlytics.setUserId(loginId)
        crashlytics.setCustomKey("loginId", loginId)
        crashlytics.setCustomKey("FunctionName", funcName)
        // Null check values are stored as empty strings.
        crashlytics.setCustomKey("checkApp", checkApp ?: "")
        crashlytics.setCustomKey("checkPackage", checkPackage ?: "")
        crashlytics.setCustomKey("message", message)

        val exception = Exception(message)
        crashlytics.recordException(exception)
    }

    private fun applyBrightness(brightness: Float) {
    }

    private fun setBrightness(brightnessValue: Float) {
        // save to preference
        PlayerPreferences(this).videoBrightness = brightnessValue
    }

    /**
     * Answers the local web server from isReady, which onPlayPlayer sets and onEndPlayer clears
     * before the next clip loads.
     */
    override fun onCheckPlayerStatus(uuid: String?): LocalWebServerListener.PlayerStatus {
        return if (isReady) LocalWebServerListener.PlayerStatus.ReadyToPlay else LocalWebServerListener.PlayerStatus.Fail
    }

    override fun onNcgException(code: Int, ncg2ExceptionMsg: String) {
        showError("onNcgException : ${ncg2ExceptionMsg}")
        reportError(ncg2ExceptionMsg, "onNcgException")
    }

    override fun onNcgSuccess(playbackUrl: String) {
        AppLogger.i("TortaTorLog", "")
        getBinding().videoPlayerView.mVideoPlayer?.let {
            // Starts the stream on the UI thread with the playback URL from the content SDK; the
            // final true is passed through as given.
            runOnUiThread {
                it.initializePlayer(
                    getBinding().videoPlayerView.getPlayerView(),
                    Uri.parse(playbackUrl),
                    true
                )
            }
        }
    }

    override fun onNcgError(message: String?) {
        showError(message)
        // Falls back to a fixed message when none is given, so the report always has text.
        reportError(message ?: "TortaTorMissonPlayerActivity_NcgError", "onNcgError")
    }

    override fun onNcgLicenseError(
        errorMsg: String,
        checkApplication: String?,
        checkPackage: String?
    ) {
        AppLogger.i("TortaTorLog", "errorMsg = ${errorMsg}")
        showError(errorMsg)
        reportLicenseError(errorMsg, "onNcgLicenseError", checkApplication, checkPackage)
    }

    /**
     * Playback is under way: the screen is kept on again and the loading indicator is cleared.
     */
    override fun onPlayPlayer() {
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel?.loading?.set(false)
        isReady = true
        isPaused = false
        AppLogger.i("TortaTorLog", "on play")
    }

    override fun onReplayPlayer(currentPosition: Long) {
    }

    override fun onPausePlayer() {
        AppLogger.i("TortaTorLog", "on pause")
        // The flag is cleared on the UI thread because window changes must be made there.
        runOnUiThread {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        viewModel?.loading?.set(false)
    }

    /**
     * Each clip end re-initialises the content agent and resets and stops the current player
     * before the next clip is started on it.
     */
    override fun onEndPlayer() {
        AppLogger.i("TortaTorLog", "onendplayer")
        NcgPlayerManager.initNcg2Agent(this.applicationContext)
        getBinding().videoPlayerView.mVideoPlayer?.resetPlayer()
        getBinding().videoPlayerView.mVideoPlayer?.stopPlayer()
        words?.let {
            // Index 3 marks the end of one pass. For example, with repeatCount 2 and
            // currentRepeatCount 0, the third clip's end gives passes 1, so playback wraps to
            // index 0; the next pass gives 2 and the activity finishes.
            playingIndex++
            if (playingIndex == 3) {
                currentRepeatCount++
            }
            AppLogger.i(
                "TortaTorLog",
                "mPlayingIndex = ${playingIndex}, mContinueCurrentRepeatCount = ${currentRepeatCount}, mContinueRepeatCount = ${repeatCount}"
            )

            // A repeatCount of 0 finishes after the first pass.
            if (playingIndex == 3 && currentRepeatCount >= repeatCount) {
                finish()
            } else {
                if (playingIndex == 3) {
                    playingIndex = 0
                }
                // When the list has fewer entries than the index, this method calls itself to
                // advance again. For a two-word list the index moves from 2 to 3, which counts a
                // pass.
                if (playingIndex < it.size) {
                    viewModel?.loading?.set(true)
                    // Cleared so onCheckPlayerStatus reports Fail until onPlayPlayer confirms the
                    // new clip.
                    isReady = false

                    lno = it[playingIndex].lno
                    word = it[playingIndex].word

                    videoData = VideoData("", "Misson 0"+"${playingIndex + 1}", word, it[playingIndex].movlink,"${currentRepeatCount}","${repeatCount}", 0,
                        false, "tortator")

                    // Every clip after the first starts at position 0.
                    startPlayer(videoData!!)
                } else {
                    onEndPlayer()
                }
            }
        }
    }

    override fun onNotification(type: Int, message: String?) {
    }

    override fun onErrorPlayer(error: ExoPlaybackException?) {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel?.loading?.set(false)
        AppLogger.i("TortaTorLog","")
        // The player is paused before the dialog is shown, so nothing keeps playing behind it.
        getBinding().videoPlayerView.mVideoPlayer?.pausePlayer()
        showError(error.toString())
    }

    override fun onOneMinuteTick(value: Int, progress: Int) {
    }

    override fun onMoveSeekBar(position: Long) {
        AppLogger.i("TortaTorLog", "onMoveSeekBar${position}")
    }

    override fun onMinimizePlayer() {
    }

    override fun onUpdateLocalProgress(index: Int, progress: Int) {
    }

    override fun onExitPlayer() {
        finish()
    }

    override fun onClickOptionMenu(view: View, videoData: VideoData) {
    }

    override fun onUpdateAudioVolume(volume: Int) {
        // Shows the volume as a number through the same view method that onUpdateBrightness calls
        // with 2.
        getBinding().videoPlayerView.showControlInfo("$volume", 1)
    }

    override fun onUpdateBrightness(brightness: Float) {
        // clamp brightness
        var brightnessValue = this.brightness + brightness
        if (brightnessValue > 1.0f) {
            brightnessValue = 1.0f
        }
        if (brightnessValue < 0.1f) {
            brightnessValue = 0.1f
        }
        applyBrightness(brightnessValue)
        getBinding().videoPlayerView.showControlInfo("${(100 * brightnessValue / 1.0f).toInt()}", 2)
    }

    override fun onCompleteBrightness() {
        // Reads the window's current screen brightness, where a negative value means no override,
        // and stores it as the new base for onUpdateBrightness and the saved preference.
        brightness = window.attributes.screenBrightness
        // store screen brightness to preference
        setBrightness(brightness)
    }

    override fun onError(code: Int, errorMessage: String) {
        // Errors from the player listener take the same dialog path as content SDK errors, but no
        // Crashlytics report is sent.
        showError(errorMessage)
    }

    override fun toggleFullScreen(fullScreen: Boolean) {
    }

    override fun toggleRepeatPlay(isRepeat: Boolean) {
    }

    override fun toggleTopTitleBar() {
    }

    override fun toggleControllerLock(isLock: Boolean) {
    }

    override fun toggleShowNote(isVisible: Boolean) {
    }
}
