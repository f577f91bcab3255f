/*
 * Callbacks from a video player's controls and playback to its host. They cover exiting or
 * minimising, toggling note, title bar, full screen, lock and repeat, play, pause, replay and
 * seeking, volume and brightness changes, minute-and-second ticks, local progress, completion and
 * ExoPlayer errors.
 */
package listener

import android.view.View
import app.video.VideoData
import com.google.android.exoplayer2.ExoPlaybackException

interface PlayerListener {
    fun onExitPlayer()

    fun onMinimizePlayer()

    fun onClickOptionMenu(view: View, item: VideoData)

    fun toggleShowNote(showNote: Boolean)

    fun toggleTopTitleBar()

    fun toggleFullScreen(enable: Boolean)

    fun toggleControllerLock(enable: Boolean)

    fun toggleRepeatPlay(enable: Boolean)

    fun onPlayPlayer()

    fun onPausePlayer()

    fun onReplayPlayer(time: Long)

    fun onMoveSeekBar(duration: Long)

    fun onUpdateAudioVolume(volume: Int)

    fun onUpdateBrightness(brightness: Float)

    fun onCompleteBrightness()

    fun onEndPlayer()

    fun onOneMinuteTick(minutes: Int, seconds: Int)

    fun onUpdateLocalProgress(totalDuration: Int, currentPosition: Int)

    fun onErrorPlayer(error: ExoPlaybackException?)
}
