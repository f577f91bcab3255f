/*
 * Wraps an ExoPlayer SimpleExoPlayer around a PlayerView and reports playback states, errors,
 * progress ticks and volume changes to a PlayerListener. initVideo either passes NCG-flagged
 * videos to NcgPlayerManager or calls initializePlayer, which builds or reuses the player in
 * preparePlayer, prepares a progressive media source and seeks to the resume position. Skip
 * interval, speed, autoplay and repeat mode are read from PlayerPreferences each time the player
 * is prepared, so saved preferences replace in-memory values. Touches on the overlay feed a
 * GestureDetector whose SwipeGestureListener calls back into this class for seeking, tapping and
 * volume. For NCG videos a one-second tick on mainHandler drives run-time reports and end
 * detection; it starts in STATE_READY and is cancelled on idle, pause, end and release.
 */
package app.databinding

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import app.player.binding.SwipeGestureListener
import app.video.VideoData
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import java.util.Timer
import java.util.TimerTask
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import listener.GestureListener
import listener.NcgListener
import listener.PlayerListener
import com.google.android.exoplayer2.util.Util
import ncg.player.NcgPlayerManager
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.b2b.R
import player.PlayerPreferences
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource

/**
 * Implements GestureListener so the SwipeGestureListener built with this instance in init and
 * setVideoHeight can route double taps, single taps and vertical drags back here; mLister receives
 * every outward event.
 */
class VideoPlayer(
    private val context: Context,
    private val mLister: PlayerListener
) : GestureListener {

    companion object {
        /**
         * The rate moves in 0.1 steps between these bounds, and increasePlayerRate and
         * decreasePlayerRate stop changing it once it is at or beyond either bound.
         */
        const val SPEED_TERM = 0.1f
        const val MIN_SPEED = 0.5f
        const val MAX_SPEED = 2.0f
        const val DEFAULT_PITCH = 1.0f

        const val VIDEO_CHANNEL_ID = "example_video_channel_id"
        const val VIDEO_NOTI_ID = 1
    }

    /**
     * Shared by the player builder and the HTTP data source factory, so both use the same
     * bandwidth estimate.
     */
    private val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
    private var player: SimpleExoPlayer? = null
    private var playWhenReady: Boolean = true
    private var playerView: PlayerView? = null
    /**
     * Saved by releasePlayer and restored by preparePlayer when a new player is built;
     * initializePlayer then seeks to continueTime, which replaces the restored position.
     */
    private var savedWindowIndex: Int = 0
    private var savedPosition: Long = 0L
    private var playbackSpeed: Float = 1.0f
    /**
     * Wall-clock time of the latest speed step; every pending timer from schedulePlaybackSpeed
     * compares against it, so only the last step of a quick series is applied.
     */
    private var lastSpeedChangeTime: Long = 0L
    /**
     * Milliseconds moved by setPlayForward, setPlayReWind and the controller's rewind and
     * fast-forward buttons; reloaded from PlayerPreferences whenever the player is prepared.
     */
    private var skipInterval: Int = 5000
    /**
     * When true, taps toggle the title bar instead of seeking or clicking the view, and vertical
     * drags leave the volume alone.
     */
    private var controllerLocked: Boolean = false
    private lateinit var mPlayerEventListener: Player.EventListener

    private var mediaSessionConnector: PlayerNotificationManager? = null
    /**
     * Handler() binds to the looper of the thread that constructs this object; Timer-thread speed
     * changes and the tick's end check are posted here.
     */
    private var handler: Handler = Handler()
    /**
     * Ensures onEndPlayer fires once per playback for NCG videos, whether the end is seen in
     * STATE_ENDED or by the tick; cleared when the player reaches STATE_READY while playing.
     */
    private var endReached: Boolean = false
    /**
     * Set only by initVideo and never cleared in this class; turns on the tick and the end guard.
     */
    private var isNcgVideo: Boolean = false
    /**
     * Ticks since the last one-minute report; onTimerTick reports and resets it when it reaches
     * 60.
     */
    private var playRunTime: Int = 0
    /**
     * Resume position in milliseconds taken from VideoData, applied as the last step of
     * initializePlayer.
     */
    private var continueTime: Long = 0L
    /**
     * Ticks since the caller last reset it with setPlayLocalRunTimeInit; reported whenever it is a
     * multiple of 5.
     */
    private var playLocalRunTime: Int = 0

    /**
     * Volume at the last touch-down or touch-up; adjustVolume adds the drag offset to this base
     * rather than to the current volume, so the moves within one drag do not compound.
     */
    private var initialVolume: Int = 0
    private var maxVolume: Int = 0
    private var audioManager: AudioManager? = null
    private var gestureListener: SwipeGestureListener
    private var gestureDetector: GestureDetector? = null

    /**
     * Null when no player exists, otherwise the player's play-when-ready flag.
     */
    val playerState: Boolean?
        get() = this.player?.playWhenReady

    val playResizeMode: Int
        get() = this.playerView?.resizeMode ?: 0

    val curSkipInterval: Int
        get() = this.skipInterval

    val curPlaybackSpeed: Float
        get() = this.playbackSpeed

    val duration: Long
        get() {
            var duration: Long = 0
            this.player?.let {
                duration = it.duration
            }
            return duration
        }

    val currentPosition: Long
        get() {
            var currentPosition: Long = 0
            this.player?.let {
                currentPosition = it.currentPosition
            }
            return currentPosition
        }

    /**
     * Used only for the playback tick, so cancelTick can drop every pending callback on it without
     * touching posts on handler.
     */
    private val mainHandler: Handler by lazy { Handler() }

    init {
        this.playWhenReady = true
        this.playbackSpeed = 1.0f
        this.skipInterval = 5000


        // Must run before any player is built, because preparePlayer, stopPlayer and releasePlayer
        // use this lateinit listener.
        this.initPlayerListener()
        // Reads the music stream's maximum and current volume once, so volume drags have a scale
        // and a base before the first touch.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        this.audioManager = audioManager
        gestureListener = SwipeGestureListener(context, this)
        gestureDetector = GestureDetector(context, gestureListener)
    }

    /**
     * Seeks skipInterval milliseconds past the current position, e.g. 42000 with a 5000 interval
     * seeks to 47000, then hides the controller.
     */
    fun setPlayForward() {
        val pos = this.currentPosition + this.skipInterval

        this.player?.seekTo(pos)
        this.playerView?.hideController()
    }

    fun setPlayReWind() {
        val pos = currentPosition - this.skipInterval
        this.player?.seekTo(pos)
        this.playerView?.hideController()
    }

    fun getPlayRunTime(): Int {
        return playRunTime
    }

    fun getPlayLocalRunTime(): Int {
        return playLocalRunTime
    }

    fun setPlayRunTimeInit() {
        playRunTime = 0
    }

    fun setPlayLocalRunTimeInit() {
        playLocalRunTime = 0
    }


    /**
     * continueTime is stored first in both branches. NCG videos go with the token and lesson index
     * to NcgPlayerManager and no player is built here; other videos are parsed as a URI and played
     * directly.
     */
    fun initVideo(
        playerView: PlayerView,
        videoData: VideoData,
        token: String,
        ncgSdkListener: NcgListener,
        webServerListener: com.privofen.ncg2.LocalWebServer.LocalWebServerListener,
        playWhenReady: Boolean
    ) {
        this.playerView = playerView
        continueTime = videoData.continueTime

        if (videoData.isNcgVideo()) {
            isNcgVideo = true
            NcgPlayerManager.executeTask(
                videoData.playbackUrl,
                token,
                videoData.lessonIdx,
                ncgSdkListener,
                webServerListener
            )
        } else {
            val uri = Uri.parse(videoData.playbackUrl)
            initializePlayer(
                playerView,
                uri,
                playWhenReady
            )
        }
    }

    /**
     * Order matters: the player must exist before prepare, and the seek to continueTime comes last
     * so it replaces the position restored by preparePlayer. Whether playback starts comes from
     * the autoplay preference.
     */
    fun initializePlayer(
        playerView: PlayerView,
        uri: Uri,
        playWhenReady: Boolean = false
    ) {
        preparePlayer(
            playerView,
            PlayerPreferences(context).isAutoPlay
        )

        // The playWhenReady argument fills prepare's reset-position and reset-state parameters.
        player?.prepare(
            createMediaSource2(uri),
            playWhenReady,
            playWhenReady
        )

        playerView.hideController()
        playerView.overlayFrameLayout?.setOnClickListener { onOverlayClick(it) }

        attachTouchListener(playerView)
        player?.seekTo(continueTime)
    }

    /**
     * A new listener and detector are built and reattached because the overlay's touch lambda
     * captures the detector instance at attach time.
     */
    fun setVideoHeight(playerView: PlayerView, height: Int) {
        gestureListener = SwipeGestureListener(context, this)
        gestureListener.setDeviceHeight(height)
        gestureDetector = GestureDetector(context, gestureListener)

        attachTouchListener(playerView)
    }

    /**
     * Saves the speed to PlayerPreferences before applying it, so the next preparePlayer, which
     * reloads speed from preferences, keeps it.
     */
    fun setPlaybackSpeed(playerView: PlayerView, speed: Float) {
        PlayerPreferences(playerView.context)
            .playbackSpeed = speed
        setPlaybackSpeed(speed)
    }

    /**
     * Set skipping interval and save its value to the preferences
     *
     * @param playerView    Player view to use
     * @param skipInterval  Interval to skip (ms)
     */
    fun setSkipInterval(playerView: PlayerView, skipInterval: Int) {
        PlayerPreferences(playerView.context).skipInterval = skipInterval

        // Also sets the controller's rewind and fast-forward increments, so the buttons and double
        // taps move by the same amount.
        this.skipInterval = skipInterval
        playerView.setRewindIncrementMs(skipInterval)
        playerView.setFastForwardIncrementMs(skipInterval)
    }

    /**
     * Set whether player use controller
     *
     * @param useController Whether player use controller
     */
    fun setUseController(useController: Boolean) {
        this.playerView?.useController = useController
    }


    fun setPlayResizeMode(resizeMode: Int) {
        this.playerView?.resizeMode = resizeMode
    }

    private fun onOverlayClick(view: View) {

    }

    /**
     * Adds a step only while below MAX_SPEED and returns the new value at once, but the player
     * changes speed after schedulePlaybackSpeed's delay: 1.0 is returned as 1.1 and applied about
     * 300 ms later if no further step follows.
     */
    fun increasePlayerRate(): Float {
        if (this.playbackSpeed < MAX_SPEED) {
            this.playbackSpeed += SPEED_TERM
            this.schedulePlaybackSpeed(this.playbackSpeed)
        }

        return this.playbackSpeed
    }

    /**
     * Callback for double tap event
     */
    override fun onDoubleTap(isLeft: Boolean) {
        // While locked, a double tap only toggles the title bar; otherwise the left side rewinds
        // and the right side skips forward by skipInterval.
        if (this.controllerLocked) {
            mLister.toggleTopTitleBar()
        } else {
            if (isLeft) setPlayReWind()
            else if (!isLeft) setPlayForward()
        }
    }

    /**
     * Callback for single tap event
     */
    override fun onSingleTap() {
        if (this.controllerLocked) mLister.toggleTopTitleBar() else onPlayerViewTap()
    }

    override fun onHorizontalScroll(isUp: Boolean) {
    }

    /**
     * Callback for drag event
     */
    override fun onVerticalScroll(percent: Float, isLeft: Int) {
        // Volume follows vertical drags only when unlocked and when isLeft is not 1.
        if(!controllerLocked){
            if(isLeft!=1) this.adjustVolume(percent)
        }
    }

    fun decreasePlayerRate(): Float {
        if (this.playbackSpeed > MIN_SPEED) {
            this.playbackSpeed -= SPEED_TERM
            this.schedulePlaybackSpeed(this.playbackSpeed)
        }

        return this.playbackSpeed
    }

    fun pausePlayer() {
        this.player?.playWhenReady = false
    }

    fun playPlayer() {
        this.player?.playWhenReady = true
    }

    /**
     * Stops and resets the player and detaches the event listener but keeps the player object, so
     * preparePlayer takes its reuse branch and adds the listener again. The NCG SDK is reset even
     * when no player exists.
     */
    fun stopPlayer() {
        this.player?.let {
            playWhenReady = it.playWhenReady
            it.playWhenReady = false

            it.stop(true)
            it.removeListener(mPlayerEventListener)
        }

        NcgPlayerManager.resetSdk()
    }

    /**
     * Pauses and returns to the start without stopping or releasing the player.
     */
    fun resetPlayer() {
        this.player?.let {
            it.playWhenReady = false
            it.seekTo(0)
        }
    }

    /**
     * Saves position, window, play flag and speed before release; the next preparePlayer restores
     * window and position, while speed is replaced by the saved preference. Setting player to null
     * makes preparePlayer build a new one.
     */
    fun releasePlayer() {
        this.player?.let {
            this.savedPosition = it.currentPosition
            this.savedWindowIndex = it.currentWindowIndex
            this.playWhenReady = it.playWhenReady
            this.playbackSpeed = it.playbackParameters.speed

            it.playWhenReady = false
            it.removeListener(mPlayerEventListener)
            mediaSessionConnector?.setPlayer(null)
            it.release()
        }
        cancelTick()
        this.player = null
    }

    /**
     * http and https URIs use an HTTP data source fed by the shared bandwidth meter; any other
     * scheme goes through DefaultDataSourceFactory. The source is always progressive, which plays
     * a single media file.
     */
    private fun createMediaSource2(uri: Uri): MediaSource {
        val userAgent =
            Util.getUserAgent(context, context.getString(R.string.player_agent_name))

        val dataSourceFactory: DataSource.Factory = if (isHttpUri(uri)) DefaultHttpDataSourceFactory(
            userAgent,
            bandwidthMeter
        )
        else DefaultDataSourceFactory(context, userAgent)

        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
    }

    private fun syncVolume() {
        if (audioManager != null) {
            initialVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
    }

    /**
     * Any scheme containing http counts, so both http and https qualify; a URI with no scheme,
     * such as a bare path, does not.
     */
    private fun isHttpUri(uri: Uri): Boolean {
        val scheme = uri.scheme
        return scheme != null && scheme.contains("http")
    }

    private fun initPlayerListener() {
        // Codes 1, 3 and 4 are ExoPlayer's idle, ready and ended states; buffering gets no
        // handling.
        mPlayerEventListener = object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                mLister.onErrorPlayer(error)
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                Logger.e("ABC", "player state changed-$playbackState")
                Logger.e(
                    "demo",
                    "player state changed : $playWhenReady / $playbackState"
                )

                // While playWhenReady is true, idle reports a pause, ready reports play and
                // restarts the NCG tick, and ended reports the end. While it is false, idle or
                // ready both count as a pause, and an ended state is not reported.
                when {
                    playWhenReady -> when (playbackState) {
                        1 /* STATE_IDLE */ -> {
                            cancelTick()
                            mLister.onPausePlayer()
                        }
                        4 /* STATE_ENDED */ -> {
                            // The tick may already have reported the end through
                            // checkEndOfPlayback, so endReached blocks a second onEndPlayer;
                            // non-NCG videos report every entry into the ended state.
                            if (isNcgVideo) {
                                if (!endReached) { // prevents multiple triggers
                                    endReached = true
                                    cancelTick()
                                    Logger.e(
                                        "ABC",
                                        "[VideoPlayer.kt] onPlayerStateChanged() : call onEndPlayer()"
                                    )
                                    Logger.d(
                                        "demo",
                                        "call onEndPlayer by onPlayerStateChanged()"
                                    )
                                    mLister.onEndPlayer()
                                }
                            } else {
                                mLister.onEndPlayer()
                            }
                        }
                        3 /* STATE_READY */ -> {
                            mLister.onPlayPlayer()

                            if (isNcgVideo) {
                                // Cancelling before scheduling keeps repeated READY callbacks,
                                // such as after a seek, from leaving two ticks running.
                                cancelTick()
                                scheduleTick()
                                endReached = false // reset flag when play starts
                            }
                        }
                    }
                    playbackState == 1 /* STATE_IDLE */ -> {
                        // Player is idle!
                        cancelTick()
                        mLister.onPausePlayer()
                    }
                    playbackState == 3 /* STATE_READY */ -> {
                        // Paused by app
                        cancelTick()
                        mLister.onPausePlayer()
                    }
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                Logger.e("demo", "onRepeatModeChanged = $repeatMode")
            }

            override fun onSeekProcessed() {
                // Reports the position after each completed seek, including the seeks to
                // continueTime and to 0.
                val time = currentPosition

                Logger.e("ABC", "onSeekProcessed")
                mLister.onMoveSeekBar(time)
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                Logger.e("ABC", "onTimelineChanged")
            }
        }
    }

    /**
     * Refreshes initialVolume on every touch-down and touch-up before passing the event to the
     * detector, whose result becomes the touch listener's return value. Does nothing while
     * gestureDetector is null.
     */
    private fun attachTouchListener(playerView: PlayerView) {
        gestureDetector?.let {
            playerView.overlayFrameLayout
                ?.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            syncVolume()
                        }

                        MotionEvent.ACTION_UP -> {
                            syncVolume()
                        }
                    }
                    it.onTouchEvent(event)
                }
        }
    }

    /**
     * Builds the player on the first call and reuses it afterwards. A new player gets the saved
     * window and position, the repeat preference and a secure video surface that keeps its content
     * out of screenshots and non-secure displays. Both paths add the event listener and then
     * reload skip interval and speed from PlayerPreferences.
     */
    private fun preparePlayer(playerView: PlayerView, playImmediately: Boolean) {
        if (player == null) {
            player = SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context))
                .setBandwidthMeter(bandwidthMeter)
                .build()

            player?.addListener(mPlayerEventListener)
            // Uses the in-memory speed at build time; applySavedPlaybackSpeed at the end replaces
            // it with the saved preference.
            player?.playbackParameters = PlaybackParameters(playbackSpeed, 1F)
            player?.playWhenReady = playImmediately

            player?.seekTo(savedWindowIndex, savedPosition)

            playerView.setPlayer(player)

            PlayerPreferences(context)
                .isRepeatPlay
                .let {
                    if (it) {
                        playerView.player?.repeatMode = 1 /* REPEAT_MODE_ONE */
                    } else {
                        playerView.player?.repeatMode = 0 /* REPEAT_MODE_OFF */
                    }
                }

            (playerView.videoSurfaceView as SurfaceView).setSecure(true)

        } else {
            player?.addListener(mPlayerEventListener)
            player?.playWhenReady = playImmediately
        }


        applySkipInterval(playerView)
        applySavedPlaybackSpeed(playerView)

    }

    /**
     * Same effect as setSkipInterval, but the value is read from preferences instead of saved to
     * them.
     */
    private fun applySkipInterval(playerView: PlayerView) {
        val context = playerView.context

        val skipInterval =
            PlayerPreferences(context).skipInterval
        this.skipInterval = skipInterval
        playerView.setRewindIncrementMs(skipInterval)
        playerView.setFastForwardIncrementMs(skipInterval)
    }

    private fun applySavedPlaybackSpeed(playerView: PlayerView) {
        val context = playerView.context

        playbackSpeed = PlayerPreferences(context)
            .playbackSpeed

        setPlaybackSpeed(playbackSpeed)
    }

    /**
     * Only the stored field is rounded: 1.26 is kept as 1.3, while the player receives the speed
     * argument as passed.
     */
    fun setPlaybackSpeed(speed: Float) {
        // 소수점 첫째 자리로 반올림
        this.playbackSpeed = (Math.round(speed * 10.0) / 10.0).toFloat()
        this.player?.playbackParameters = PlaybackParameters(speed, DEFAULT_PITCH)

    }

    /**
     * Each step schedules a one-shot Timer for 300 ms, and when it fires it applies its speed only
     * if more than 200 ms have passed since the latest step. With steps at 0 and 150 ms, the first
     * timer fires at 300 ms, sees 150 ms and skips; the second fires at 450 ms, sees 300 ms and
     * applies.
     */
    private fun schedulePlaybackSpeed(speed: Float) {
        this.lastSpeedChangeTime = System.currentTimeMillis()

        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (System.currentTimeMillis() - lastSpeedChangeTime > 200) {
                    // The Timer runs on its own thread, so the player update is posted to handler.
                    handler.post {
                        playbackSpeed = (Math.round(speed * 10.0) / 10.0).toFloat()
                        player?.playbackParameters = PlaybackParameters(speed, DEFAULT_PITCH)
                    }
                }
                // Runs after either outcome, so each Timer ends after its single task.
                timer.cancel()
            }
        }, 300L)
    }


    /**
     * The lock is stored before the listener is notified, so gesture callbacks that follow see the
     * new state.
     */
    fun setControllerLock(isLock: Boolean) {
        this.controllerLocked = isLock
        this.mLister.toggleControllerLock(isLock)
    }

    /**
     * Runs about once a second for NCG videos. With a 60000 ms duration, a position of 59200 is
     * compared as 60200, so end handling is posted and no further tick is scheduled; otherwise the
     * counters are reported and the next tick is scheduled.
     */
    private fun onTimerTick() {
        this.player?.let {
            val currentPosition = it.currentPosition
            // positions up to one second count as 0, later ones are compared one second ahead
            val position = (if (currentPosition > 1000) currentPosition + 1000.0 else 0.0).toLong()

            // 종단 도달은 UI-Thread에서 즉시 처리
            if (position >= it.duration) {
                handler.post { checkEndOfPlayback() }
                return
            }
        }

        // The report carries the position in whole seconds; the reset to 0 and the increment below
        // leave the counter at 1 for the next tick.
        if( playRunTime > 0  && playRunTime == 60){
            mLister.onOneMinuteTick(playRunTime, (currentPosition / 1000).toInt())
            playRunTime = 0
        }
        // Also fires on the first tick, when the counter is still 0, then every fifth tick.
        if( playLocalRunTime % 5 == 0 ){
            mLister.onUpdateLocalProgress(playLocalRunTime, (currentPosition / 1000).toInt())
        }
        playLocalRunTime++
        playRunTime++
        scheduleTick()  // 아직 종단에 도달하지 않았으면 반복
    }

    /**
     * Shares endReached with the STATE_ENDED branch so the end is reported once. With repeat on,
     * it seeks to 0 and leaves endReached false; the tick resumes only when the player reports
     * READY while playing.
     */
    private fun checkEndOfPlayback() {
        if (!endReached) {
            Logger.e("demo", "repeatmode = " + player?.repeatMode)

            if (player?.repeatMode == 0 /* REPEAT_MODE_OFF */) {
                endReached = true
                cancelTick()
                Logger.e(
                    "ABC",
                    "[VideoPlayer.kt] startTimer() : call onEndPlayer()"
                )
                Logger.d(
                    "demo",
                    "call onEndPlayer by startTimer()"
                )
                mLister.onEndPlayer()
            } else {
                player?.seekTo(0)
            }
        }
    }

    private fun adjustVolume(percent: Float) {
        if (audioManager != null) {
            // Converts the drag fraction to a step offset and clamps the result to 0..maxVolume.
            // With maxVolume 15 and initialVolume 7, percent 0.3 gives 4.5, truncated to 4, so 11;
            // percent -0.6 gives 7 - 9 = -2, clamped to 0.
            val delta = (maxVolume * percent).toInt()
            var newVolume = initialVolume + delta

            if (newVolume > maxVolume) newVolume = maxVolume
            else if (newVolume < 0) newVolume = 0

            // Flag 0 changes the volume without showing the system volume UI.
            audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
            mLister.onUpdateAudioVolume(newVolume)
        }
    }

    private fun scheduleTick() {
        mainHandler.postDelayed({ onTimerTick() }, 1000L)
    }

    /**
     * Removes every pending callback on mainHandler, which holds only ticks.
     */
    private fun cancelTick() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Passes a tap on to the PlayerView's click handling only once a player exists.
     */
    private fun onPlayerViewTap() {
        if (this.player != null) this.playerView?.performClick()
    }
}
