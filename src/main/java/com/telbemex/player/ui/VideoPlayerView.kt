/*
 * Wraps an ExoPlayer PlayerView in a custom FrameLayout and adds a top bar, repeat and fullscreen
 * toggles and an audio/brightness overlay around it. The host calls init with a view model and
 * listeners. init reads the stored lock and repeat settings, builds one of three layouts (full
 * lecture bar, simple title bar, or the tortator bar) and then hands the PlayerView to
 * VideoPlayer.initVideo. User actions go back out through PlayerListener callbacks and the view
 * model's observable fields, while locked, fullScreen, repeatPlay and showNote are this view's own
 * copies of that state. In the full layout, play and seek requests go through a control dispatcher
 * that first checks the network and the mobile-data permission.
 */
package com.telbemex.player.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.telbemex.siwonlectureroom.b2b.R
import app.databinding.VideoPlayer
import app.player.PlayerViewModel
import app.video.VideoData
import app.videoplayer.DefaultTopBarBinding
import app.videoplayer.LectureTopBarBinding
import app.videoplayer.VideoPlayerBinding
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import listener.NcgListener
import listener.PlayerListener
import dialog.DialogHelper
import app.common.DebugLog as Logger
import app.util.NetworkMonitor
import player.PlayerPreferences

/**
 * Acts as its own OnClickListener: the layout binding receives this object as clickListener, and
 * onClick tells the buttons apart by comparing the clicked view against binding fields.
 */
class VideoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) , View.OnClickListener {

    /**
     * CONTROL_AUDIO and CONTROL_BRIGHTNESS are the controlType values showControlInfo accepts;
     * CONTROL_AUDIO_ZERO is the value string that selects the muted icon.
     */
    companion object {
        const val CONTROL_AUDIO: Int = 1
        const val CONTROL_AUDIO_ZERO = "0"
        const val CONTROL_BRIGHTNESS: Int = 2
    }

    /**
     * Assigned in the init block with attachToRoot true, so the inflated layout becomes this
     * FrameLayout's child and the binding is usable from construction on.
     */
    private var binding: VideoPlayerBinding

    /**
     * Assigned only by setTopTitleBar, so only the full lecture layout has it; the methods that
     * touch the note toggle, minimize icon or lock icon do nothing while it is null.
     */
    private var topBarBinding: LectureTopBarBinding? = null

    private var viewModel: PlayerViewModel? = null
    private var playerListener: PlayerListener? = null

    /**
     * Mirrors the stored lock preference: read in init, flipped by the lock icon and written back,
     * and set to false by resetView without touching the stored value.
     */
    private var locked = false

    /**
     * Kept as a field so removeCallbacks can cancel the same Runnable instance that postDelayed
     * queued; a new lambda on each call would not match.
     */
    private val hideTopBarTask : Runnable = Runnable {
        hideTopBar()
    }

    /**
     * Same reason as hideTopBarTask; one instance is posted and cancelled for the control info
     * overlay.
     */
    private val hideControlInfoTask : Runnable = Runnable {
        hideControlInfo()
    }

    /**
     * repeatPlay is seeded from preferences in init; these flags are pushed into the view model's
     * observables whenever they are toggled.
     */
    private var repeatPlay : Boolean = false
    private var fullScreen : Boolean = false;
    private var showNote : Boolean = false;
    /**
     * Created again on each init call; the dispatcher's replay path reads its currentPosition with
     * !!, so playback controls rely on init having run.
     */
    var mVideoPlayer :VideoPlayer? = null


    //exception 일때 들어옴.
    private var stopToException : Boolean = false

    //user pause 판별변수
    var userPauseCheck : Boolean = false
        private set

    /**
     * Compared with "free_lecture_page" while the lecture top bar is built, so setCurrentTag must
     * run before init to take effect.
     */
    private var  currentTag : String = ""

    /**
     * Runs at construction, before any init call, and inflates view_video_player with this view as
     * its attached parent.
     */
    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_video_player, this, true
        )

        //해당 single view 에서만 체크.
        NetworkMonitor.checkConnectionType(context)
    }

    /**
     * Order matters. mVideoPlayer is created before setControllerLock so the lock reaches the
     * player, the layout is chosen next, and initVideo runs last on the prepared PlayerView. token
     * defaults to empty and isSimple and tortaTor to false; the two SDK listeners are passed
     * through to initVideo unchanged.
     */
    fun init(
            activity: Activity,
            viewModel: PlayerViewModel?,
            videoData: VideoData,
            token : String = "",
            playerListener: PlayerListener,
            ncgSdkListener: NcgListener,
            ncg2WebServerListener : com.privofen.ncg2.LocalWebServer.LocalWebServerListener,
            isSimple :Boolean = false,
            tortaTor : Boolean = false
    ){
        this.viewModel = viewModel
        mVideoPlayer = VideoPlayer(activity, playerListener)
        this.playerListener = playerListener

        locked = PlayerPreferences(activity).isLock
        repeatPlay = PlayerPreferences(activity).isRepeatPlay


        // On a first call topBarBinding is still null here, so the lock icon is not marked;
        // setTopTitleBar seeds it from locked later. A locked start also shows the top bar with
        // its 5 s auto-hide.
        setControllerLock(locked)


        // Only the view model receives the stored repeat flag here; the player's repeatMode is
        // left to setRepeatPlayer.
        this.viewModel?.let { it.repeatPlay.set(repeatPlay) }


        // The today-word flag alone is not enough. Only playerType "tortator" gets the today-word
        // layout, and any other type falls back to the default view.
        if(tortaTor){
            if(videoData.playerType == "tortator"){
                Logger.e("JDH", "[VideoPlayerView.kt] tortator default")
                initTortaTorView(videoData)
            }else{
                initDefaultView(videoData)
            }
        }else{
            // With tortaTor false the full lecture layout is built, with the repeat and fullscreen
            // toggles, the lecture top bar and the network-aware control dispatcher.
            initPlayerView(videoData, activity)
        }

        // initVideo receives the PlayerView only after the chosen layout has set up the controller
        // listeners.
        mVideoPlayer?.run {
            initVideo( binding.videoView , videoData, token,  ncgSdkListener,  ncg2WebServerListener,  isSimple)
        }

    }

    /**
     * Binds the view model and click handler, shows view_empty inside the controller, links the
     * top bar and both toggles to controller visibility, installs the dispatcher and finally
     * builds the lecture top bar.
     */
    private fun initPlayerView(videoData: VideoData, activity: Activity) {

        Logger.e("JDH", "initView")
        Logger.e("sigu", "initView : "+videoData)
        binding.playerViewModel = viewModel

        binding.clickListener = this

        binding.videoView.findViewById<View>(R.id.view_video_control).findViewById<View>(R.id.view_empty).visibility = View.VISIBLE

        // The top bar and the repeat and fullscreen buttons are shown and hidden together with the
        // controller.
        binding.videoView.setControllerVisibilityListener(PlayerControlView.VisibilityListener {
            if(it == View.VISIBLE){
                binding.flTopBar.visibility = View.VISIBLE
                binding.ivToggleRepeatplay.visibility = View.VISIBLE
                binding.ivToggleFullscreen.visibility = View.VISIBLE
            }else{
                binding.flTopBar.visibility = View.GONE
                binding.ivToggleRepeatplay.visibility = View.GONE
                binding.ivToggleFullscreen.visibility = View.GONE
            }
        })

        // Repeat, shuffle and stop pass straight to the player; seek and play/pause first require
        // isNetworkPlayable. Every override returns true, including when the request was dropped.
        binding.videoView.setControlDispatcher(object : DefaultControlDispatcher() {
            override fun dispatchSetRepeatMode(player: Player, repeatMode: Int): Boolean {
                player.repeatMode = repeatMode
                return true
            }

            override fun dispatchSetShuffleModeEnabled(player: Player, shuffleModeEnabled: Boolean): Boolean {
                player.shuffleModeEnabled = shuffleModeEnabled
                return true
            }

            override fun dispatchStop(player: Player, reset: Boolean): Boolean {
                player.stop(reset)
                return true
            }

            // When the network check fails the seek is dropped, and the check has already shown
            // its dialog.
            override fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean {
                if(isNetworkPlayable()){
                    player.seekTo(windowIndex, positionMs)
                }

                return true
            }

            // There are three cases. After an exception stop, the listener replays from the
            // current position and the flag is cleared. In STATE_IDLE it also replays, without
            // touching the flag. Otherwise playWhenReady is applied and userPauseCheck records a
            // pause as true and a play as false. The replay branches ignore playWhenReady and
            // leave userPauseCheck unchanged.
            override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
                if(isNetworkPlayable()){
                    if(stopToException){
                        playerListener?.onReplayPlayer(mVideoPlayer?.currentPosition!!)
                        stopToException = false
                    }else if(player.playbackState == Player.STATE_IDLE){
                        playerListener?.onReplayPlayer(mVideoPlayer?.currentPosition!!)
                    }else{
                        Logger.e("sigu", "dispatchSetPlayWhenReady = "+ playWhenReady)
                        player.playWhenReady = playWhenReady
                        userPauseCheck = !playWhenReady
                    }
                }

                return true
            }

        });


        val inflater = LayoutInflater.from(context)
        setTopTitleBar(inflater, videoData, activity)


    }


    /**
     * Returns true only on Wi-Fi or when mobile data is allowed in preferences. With no network it
     * shows a close-only alert and returns false. On mobile data without permission it shows a
     * confirm dialog and also returns false, so the triggering request is dropped and only the
     * dialog's confirm button can resume playback.
     */
    private fun isNetworkPlayable() : Boolean{
        if(NetworkMonitor.getNetworkType() == NetworkMonitor.NetworkType.NONE){
            val message = context.getString(R.string.message_failed_network)
            val btnClose = context.getString(R.string.btn_close)

            DialogHelper.showAlertDialog(context, message, btnClose, DialogInterface.OnClickListener{ dialog, _ ->
                dialog.dismiss()
            }, false)
            return false
        }else{
            if(NetworkMonitor.isUseWifi()){
                return true
            }else if(PlayerPreferences(context).isDataNetworkEnable){
                return true
            }else{
                val message = context.getString(R.string.lte_3g_netwok_info_popup_msg)
                val btnOk = context.getString(R.string.lte_3g_netwok_setting_msg)
                // Confirm saves the mobile-data permission, shows a toast and sets playWhenReady
                // on the player directly. This bypasses the dispatcher, so the resume is not
                // rechecked and does not update userPauseCheck.
                val submitClick = DialogInterface.OnClickListener { _, _ ->
                    PlayerPreferences(context).isDataNetworkEnable = true
                    Toast.makeText(context, R.string.lte_3g_netwok_info_msg, Toast.LENGTH_SHORT).show()
                    binding.videoView?.player?.playWhenReady = true
                }

                val btnClose = context.getString(R.string.btn_close)
                // The cancel listener does nothing itself; the dropped request stays dropped.
                val cancelClick = DialogInterface.OnClickListener { _, _ ->

                }

                DialogHelper.showConfirmDialog(context, message, btnOk, submitClick, btnClose, cancelClick, false)
            }
        }
        return false

    }

    /**
     * Simple layout for tortaTor videos whose playerType is not tortator. view_empty is hidden,
     * only the top bar follows the controller, and the bar is the simple title bar. No control
     * dispatcher is installed, so play and seek skip the network check.
     */
    private fun initDefaultView(videoData: VideoData){
        Logger.e("JDH", "initDefaultView")
        binding.playerViewModel = viewModel
        binding.clickListener = this

        binding.videoView.findViewById<View>(R.id.view_video_control).findViewById<View>(R.id.view_empty).setVisibility(View.GONE)

        binding.videoView.setControllerVisibilityListener(PlayerControlView.VisibilityListener {
            if(it == View.VISIBLE){
                binding.flTopBar.visibility = View.VISIBLE
            }else{
                binding.flTopBar.visibility = View.GONE
            }
        })

        val inflater = LayoutInflater.from(context)
        initDefaultTopBar(inflater, videoData)
    }

    /**
     * Restyles the stock controller for tortator. It removes the background, recolors the progress
     * bar, moves the position and duration labels relative to the progress bar, and shows
     * view_tortator with its lesson fields. Its rewind, fast-forward and control buttons only show
     * a blocked message.
     */
    private fun initTortaTorView(videoData: VideoData){
        Logger.e("TortaTorLog", "initTortaTorView")
        binding.playerViewModel = viewModel
        binding.clickListener = this

        binding.videoView.findViewById<View>(R.id.view_video_control).let {
            val constraint = it.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_player_background)
            val playerProgress = it.findViewById<com.google.android.exoplayer2.ui.DefaultTimeBar>(R.id.exo_progress)
            constraint.setBackground(null)

            playerProgress.setPlayedColor(ContextCompat.getColor(context, R.color.color_played_time_bar_tortator))
            playerProgress.setScrubberColor(0)
            // Each connect block is cloned from the layout, applied, then cloned again, so every
            // later step starts from the constraints the previous applyTo wrote.
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraint)
            constraintSet.connect(R.id.exo_progress, 4, R.id.cl_player_background, 4, resources.getDimensionPixelSize(R.dimen.dp_10))
            constraintSet.connect(R.id.exo_progress, 7, R.id.view_empty, 6, resources.getDimensionPixelSize(R.dimen.dp_50))
            constraintSet.applyTo(constraint)
            constraintSet.clone(constraint)
            constraintSet.connect(R.id.exo_position, 4, R.id.exo_progress, 3, resources.getDimensionPixelSize(R.dimen.dp_30))
            constraintSet.applyTo(constraint)
            constraintSet.clone(constraint)
            constraintSet.connect(R.id.exo_duration, 4, R.id.exo_progress, 3, resources.getDimensionPixelSize(R.dimen.dp_30))
            constraintSet.connect(R.id.exo_duration, 7, R.id.view_empty, 6, resources.getDimensionPixelSize(R.dimen.dp_50))
            constraintSet.applyTo(constraint)
            it.findViewById<View>(R.id.view_tortator).setVisibility(View.VISIBLE)
            // view_empty gets the same dp_50 width that the progress bar and duration label use as
            // their margin to it.
            it.findViewById<View>(R.id.view_empty).layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_50)
            it.findViewById<TextView>(R.id.view_tortator_play_current).setText(videoData.lessonIdx)
            it.findViewById<TextView>(R.id.view_tortator_play_total).setText(videoData.lno)
            // These listeners replace any click handling on the three buttons; a click only shows
            // the blocked message.
            it.findViewById<TextView>(R.id.view_tortator_rew).setOnClickListener(OnClickListener { view -> Toast.makeText(context, R.string.message_controller_tortator_block, Toast.LENGTH_SHORT).show() })
            it.findViewById<TextView>(R.id.view_tortator_ffwd).setOnClickListener(OnClickListener { view -> Toast.makeText(context, R.string.message_controller_tortator_block, Toast.LENGTH_SHORT).show() })
            it.findViewById<TextView>(R.id.view_tortator_control).setOnClickListener(OnClickListener { view -> Toast.makeText(context, R.string.message_controller_tortator_block, Toast.LENGTH_SHORT).show() })

            // In this layout only the top bar follows the controller's visibility.
            binding.videoView.setControllerVisibilityListener(PlayerControlView.VisibilityListener {
                if(it == View.VISIBLE){
                    binding.flTopBar.visibility = View.VISIBLE
                }else{
                    binding.flTopBar.visibility = View.GONE
                }
            })

            val inflater = LayoutInflater.from(context)
            setTopTitleBarTortaTor(inflater, videoData)
        }
    }

    /**
     * Locked: the controller is hidden and disabled, and the top bar gets an opaque background and
     * is shown with its 5 s auto-hide. Unlocked: the bar turns transparent, any pending hide is
     * cancelled, and the controller is enabled and shown. The lock icon's selected flag also
     * serves as the "top bar shown" marker that toggleTopTitleBar reads.
     */
    private fun setControllerLock(lock:Boolean){
        mVideoPlayer?.setControllerLock(lock)
        if (lock) {
            binding.flTopBar.setBackgroundResource(R.color.color_player_control_bg)
            binding.videoView.hideController( )
            // With useController false, PlayerView does not bring the controller back on touch
            // while the view is locked.
            binding.videoView.useController = false
            showTopBar()

        } else {
            binding.flTopBar.setBackgroundResource(android.R.color.transparent)
            binding.flTopBar.removeCallbacks(hideTopBarTask)
            binding.videoView.useController = true
            topBarBinding?.ivScreenLock?.isSelected = false
            binding.videoView.showController()
        }
    }

    /**
     * Hides the overlay through the view model and drops any pending hide so a stale task cannot
     * fire later.
     */
    private fun hideControlInfo() {
        viewModel?.showControlInfo?.set(false)
        binding.llControlInfo.removeCallbacks(hideControlInfoTask)
    }

    /**
     * Restarts the 1 s timer. If showControlInfo is called at 0 ms and again at 600 ms, the first
     * hide is cancelled and the overlay hides at 1600 ms. When the view is not shown no hide is
     * queued, and the overlay stays until the next call.
     */
    private fun scheduleControlInfoHide() {
        binding.llControlInfo.removeCallbacks(hideControlInfoTask)
        if (this.isShown) {

            binding.llControlInfo.postDelayed(hideControlInfoTask, 1000L)
        }
    }

    /**
     * Runs from hideTopBarTask or toggleTopTitleBar; it clears the lock icon's selected marker and
     * any pending hide.
     */
    private fun hideTopBar() {
        if (binding.flTopBar.visibility == View.VISIBLE) {
            binding.flTopBar.visibility = View.GONE
        }

        topBarBinding?.ivScreenLock?.isSelected = false
        binding.flTopBar.removeCallbacks(hideTopBarTask)
    }

    /**
     * Marks the lock icon selected, which toggleTopTitleBar reads as the bar being up, then
     * restarts the 5 s auto-hide.
     */
    private fun showTopBar() {
        binding.flTopBar.visibility = View.VISIBLE
        topBarBinding?.ivScreenLock?.isSelected = true
        scheduleTopBarHide()
    }

    /**
     * Uses the same restart rule as the control info timer, with 5000 ms; nothing is queued while
     * the view is not shown, so a bar shown then stays up.
     */
    private fun scheduleTopBarHide() {
        binding.flTopBar.removeCallbacks(hideTopBarTask)
        if (this.isShown) {
            binding.flTopBar.postDelayed(hideTopBarTask, 5000L)
        }
    }

    /**
     * Inflated without a parent and added to flTopBar after clearing it, so the new bar replaces
     * whatever was there. The description is set only for a non-empty detail;
     * Html.fromHtml(...).toString() keeps the plain text without markup. The binding is not
     * stored, so topBarBinding keeps its previous value.
     */
    private fun initDefaultTopBar(inflater: LayoutInflater,videoData: VideoData) {
        val topBar: DefaultTopBarBinding = DataBindingUtil.inflate(inflater, R.layout.default_view_lecture_top_bar, null, false)

        topBar.run {
            tvTitle.setText(videoData.title )
            if(videoData.detail.length > 0){
                tvDescription.setText(Html.fromHtml(videoData.detail, Html.FROM_HTML_MODE_LEGACY).toString())
            }

            ibClose.setOnClickListener(View.OnClickListener {
                if (playerListener != null) {
                    playerListener!!.onExitPlayer()
                }
            })

            binding.flTopBar.removeAllViews()
            binding.flTopBar.addView(root)
        }
    }

    fun getPlayerView(): PlayerView {
        return binding.videoView
    }

    /**
     * Turns the note flag off and sets the lecture bar's labels to off. It does not call
     * toggleShowNote, so the listener is not told.
     */
    fun hideNoteView() {
        showNote = false
        topBarBinding?.run {
            tvShowNote.isSelected = showNote
            tvOnOff.isSelected = showNote
            tvOnOff.setText(root.context.getString(R.string.off))
        }
    }


    fun isFullScreen() : Boolean{
        return fullScreen
    }

    /**
     * Shows or hides the minimize icon; has no effect outside the lecture layout.
     */
    fun isMinimize(minimize : Boolean ) {
        topBarBinding?.run {
            if(minimize){
                ivMinimize.visibility = View.VISIBLE
            }else{
                ivMinimize.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the full lecture bar and stores its binding. In multi-window mode it shows the
     * minimize icon, hides the course name and screen lock, shrinks the lesson name to 13 dip and
     * re-anchors these views to ivEtc. It then fills in the titles, wires the lock, minimize,
     * option and note controls, and sets the free tag before replacing flTopBar's content.
     */
    fun setTopTitleBar(layoutInflater: LayoutInflater, videoData: VideoData, activity: Activity) {
        topBarBinding = DataBindingUtil.inflate<LectureTopBarBinding>(layoutInflater, R.layout.view_lecture_top_bar, null, false)
        topBarBinding?.run topBar@{

            if(activity.isInMultiWindowMode) {
                ivMinimize.visibility = View.VISIBLE
                (ivMinimize.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)?.apply {
                    topToTop = ivEtc.id
                    bottomToBottom = ivEtc.id
                }
                tvCourseName.visibility = View.GONE

                tvLessonName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                (tvLessonName.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)?.run {
                    topToTop = ivEtc.id
                    bottomToBottom = ivEtc.id
                    startToEnd = ivMinimize.id
                    startToStart = tvCourseName.id
                    marginStart = 0
                    endToStart = tvFreeTag.id
                }

                (tvFreeTag.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)?.run {
                    baselineToBaseline = tvLessonName.id
                    startToEnd = tvLessonName.id
                }

                ivScreenLock.visibility = View.GONE
            }

            tvCourseName.setText(videoData.title)
            // Unlike the simple bar, the detail is set here even when it is empty.
            tvLessonName.setText(Html.fromHtml(videoData.detail, Html.FROM_HTML_MODE_LEGACY).toString())
            tvLessonName.isSelected = true;
            // Seeds the marker that showTopBar and hideTopBar later flip.
            ivScreenLock.isSelected = locked
            // Ignored while viewModel is null. Otherwise it flips locked, applies it, saves it and
            // hides ivEtc as INVISIBLE, so the bar keeps its layout while locked.
            ivScreenLock.setOnClickListener(OnClickListener {
                if (viewModel != null) {
                    locked = !locked
                    setControllerLock(locked)
                    PlayerPreferences(context).isLock = locked
                    if (locked) {
                        ivEtc.visibility = View.INVISIBLE
                    } else {
                        ivEtc.visibility = View.VISIBLE
                    }
                }
            })

            // In multi-window mode only a toast appears. Otherwise the listener is told first and
            // then the player's controller is disabled.
            ivMinimize.setOnClickListener {
                if(activity.isInMultiWindowMode) {
                    Toast.makeText(activity, R.string.multiwinodw_mode_play_off, Toast.LENGTH_SHORT).show()
                } else {
                    if (playerListener != null) {
                        playerListener!!.onMinimizePlayer()
                    }
                    mVideoPlayer?.apply {
                        setUseController(false)
                    }
                }
            }
            ivEtc.setOnClickListener { v ->
                if (playerListener != null) {
                    playerListener!!.onClickOptionMenu(v, videoData)
                }
            }

            // The initial note styling reflects showNote, a field that keeps its value across
            // rebuilds unless hideNoteView cleared it.
            if(showNote){
                llShowNoteOnOff.setBackgroundResource(R.drawable.btn_line_gray);
                tvOnOff.setText(root.context.getString(R.string.on))
            }else{
                llShowNoteOnOff.setBackgroundResource(R.drawable.btn_line_while);
                tvOnOff.setText(root.context.getString(R.string.off))
            }
            tvShowNote.isSelected = showNote
            tvOnOff.isSelected = showNote
            // Flips, restyles the same way as the initial block above, then tells the listener.
            llShowNoteOnOff.setOnClickListener(OnClickListener {
                showNote = !showNote
                if(showNote){
                    llShowNoteOnOff.setBackgroundResource(R.drawable.btn_line_gray);
                    tvOnOff.setText(root.context.getString(R.string.on) )
                } else {
                    llShowNoteOnOff.setBackgroundResource(R.drawable.btn_line_while);
                    tvOnOff.setText(root.context.getString(R.string.off) )
                }

                tvShowNote.isSelected = showNote
                tvOnOff.isSelected = showNote

                if (playerListener != null) {
                    playerListener!!.toggleShowNote(showNote)
                }
            })

            // A free video shows the tag, but hides the note toggle only on the page tagged
            // free_lecture_page; elsewhere the toggle keeps its layout visibility. A paid video
            // hides the tag and shows the toggle.
            if(videoData.isFree){
                tvFreeTag.visibility = View.VISIBLE
                if( currentTag == "free_lecture_page" ){
                    llShowNoteOnOff.visibility = View.GONE
                }
            }else{
                tvFreeTag.visibility = View.GONE
                llShowNoteOnOff.visibility = View.VISIBLE
            }

            binding.flTopBar.removeAllViews()
            binding.flTopBar.addView(root)
        }
    }

    /**
     * Builds the same simple title bar as initDefaultTopBar for the tortator layout. It is public,
     * so the bar can be rebuilt on its own; it also leaves topBarBinding unchanged.
     */
    fun setTopTitleBarTortaTor(layoutInflater: LayoutInflater, videoData: VideoData) {
        val topBar: DefaultTopBarBinding = DataBindingUtil.inflate(layoutInflater, R.layout.default_view_lecture_top_bar, null, false)

        topBar.run {
            tvTitle.setText(videoData.title )
            if(videoData.detail.length > 0){
                tvDescription.setText(Html.fromHtml(videoData.detail, Html.FROM_HTML_MODE_LEGACY).toString())
            }

            ibClose.setOnClickListener(View.OnClickListener {
                if (playerListener != null) {
                    playerListener!!.onExitPlayer()
                }
            })

            binding.flTopBar.removeAllViews()
            binding.flTopBar.addView(root)
        }
    }

    fun isShowNoteView(): Boolean {
        return showNote
    }

    /**
     * Has no effect outside the lecture layout; a later call overrides the free-page rule applied
     * by setTopTitleBar.
     */
    fun setVisibleNoteSelect(visible: Boolean) {
        if(visible){
            topBarBinding?.run {
                llShowNoteOnOff?.visibility = View.VISIBLE
            }
        }else{
            topBarBinding?.run {
                llShowNoteOnOff?.visibility = View.GONE
            }
        }
    }

    /**
     * The fullscreen branch refuses in multi-window mode when the context is an Activity.
     * Otherwise it flips fullScreen only while viewModel exists, then closes the notes and
     * notifies the listener.
     */
    override fun onClick(v: View?) {
        if (v == binding.ivSpeedUp) {

        } else if (v == binding.ivSpeedDown) {

        } else if (v == binding.ivToggleFullscreen) {
            if(context is Activity) {
                if( (context as Activity).isInMultiWindowMode ) {
                    Toast.makeText(context, R.string.multiwinodw_mode_play_off, Toast.LENGTH_SHORT).show()
                } else {
                    viewModel?.let {
                        fullScreen = !fullScreen
                        it.fullScreen.set(fullScreen)
                        hideNoteView()
                        playerListener?.toggleFullScreen(fullScreen)
                    }
                }
            } else {
                viewModel?.let {
                    fullScreen = !fullScreen
                    it.fullScreen.set(fullScreen)
                    hideNoteView()
                    playerListener?.toggleFullScreen(fullScreen)
                }
            }
        } else if (v == binding.ivToggleRepeatplay) {
            if (PlayerPreferences(context).isAutoPlay) {
                Toast.makeText(context, context.getString(R.string.need_auto_play_off), Toast.LENGTH_SHORT).show()
            } else {
                viewModel?.let {
                    repeatPlay = !repeatPlay
                    it.repeatPlay.set(repeatPlay)
                    if (playerListener != null) {
                        playerListener!!.toggleRepeatPlay(repeatPlay)
                    }
                }
            }
        }
    }

    /**
     * Hides the controller, empties and hides the top bar and hides both toggles. Only the locked
     * and fullScreen fields are cleared. The stored lock preference, the view model's fullScreen
     * and the controller's enabled state are left as they are, and the next init applies the
     * stored lock again.
     */
    fun resetView() {
        binding.videoView.hideController()
        binding.flTopBar.removeAllViews()
        binding.ivToggleRepeatplay.visibility = View.GONE
        binding.ivToggleFullscreen.visibility = View.GONE
        binding.flTopBar.visibility = View.GONE
        locked = false
        fullScreen = false
    }

    fun setCurrentTag(currentTag : String){
        this.currentTag = currentTag
    }

    /**
     * Syncs fullScreen and the view model without calling toggleFullScreen, so the listener is not
     * notified.
     */
    fun setFullscreenData(isFullscreen:Boolean){
        this.fullScreen = isFullscreen
        viewModel?.fullScreen?.set(isFullscreen)
    }

    /**
     * true maps to REPEAT_MODE_ONE and false to REPEAT_MODE_OFF; nothing changes while no player
     * is attached.
     */
    fun setRepeatPlayer(isRepeat:Boolean){
        if(isRepeat){
            binding.videoView.player?.repeatMode = Player.REPEAT_MODE_ONE
        }else{
            binding.videoView.player?.repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    /**
     * CONTROL_AUDIO picks the muted icon when value equals "0" and the audio icon otherwise, and
     * CONTROL_BRIGHTNESS picks the bulb; any other type keeps the current icon. With a view model,
     * the value is published, the overlay shown and the controller hidden. The 1 s hide is
     * rescheduled in every case.
     */
    fun showControlInfo( value: String, controlType: Int) {

        when (controlType) {
            CONTROL_AUDIO -> {
                if(value == CONTROL_AUDIO_ZERO){
                    binding.ivControlIcon.setImageResource(R.drawable.ico_audio_off)
                }else{
                    binding.ivControlIcon.setImageResource(R.drawable.ico_audio)
                }

            }
            CONTROL_BRIGHTNESS -> {
                binding.ivControlIcon.setImageResource(R.drawable.ico_light_bulb)
            }
        }

        viewModel?.let {
            it.controlValue.set(value)
            it.showControlInfo.set(true)
            binding.videoView.hideController( )

        }
        scheduleControlInfoHide()
    }

    /**
     * Reads the lock icon's selected state as "bar is up": selected hides the bar, and unselected
     * shows it for 5 s. Nothing happens outside the lecture layout.
     */
    fun toggleTopTitleBar() {
        topBarBinding?.run {
            if(ivScreenLock.isSelected){
                hideTopBar()
            }else{
                showTopBar()
            }
        }
    }

    /**
     * Arms the flag that makes the next play request replay from the current position instead of
     * resuming; the dispatcher clears it after use.
     */
    fun setStopToException(stopToException: Boolean) {
        this.stopToException = stopToException
    }

}
