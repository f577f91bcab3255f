/*
 * Tests VideoPlayer on its own, with a PlayerListener whose callbacks all do nothing. The first
 * test checks that speed and skip interval are applied to the player and also written to
 * PlayerPreferences. The second checks that initVideo, given a plain mp4 URL, sets the position to
 * the VideoData's continueTime right away. Each test builds its own player and PlayerView from the
 * application context.
 */
package player

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.databinding.VideoPlayer
import app.video.VideoData
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.privofen.ncg2.LocalWebServer.LocalWebServerListener
import listener.NcgListener
import listener.PlayerListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoPlayerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every callback is a no-op, because these tests read the player's own state and
     * PlayerPreferences instead.
     */
    private val listener = object : PlayerListener {
        override fun onExitPlayer() = Unit
        override fun onMinimizePlayer() = Unit
        override fun onClickOptionMenu(view: View, item: VideoData) = Unit
        override fun toggleShowNote(showNote: Boolean) = Unit
        override fun toggleTopTitleBar() = Unit
        override fun toggleFullScreen(enable: Boolean) = Unit
        override fun toggleControllerLock(enable: Boolean) = Unit
        override fun toggleRepeatPlay(enable: Boolean) = Unit
        override fun onPlayPlayer() = Unit
        override fun onPausePlayer() = Unit
        override fun onReplayPlayer(time: Long) = Unit
        override fun onMoveSeekBar(duration: Long) = Unit
        override fun onUpdateAudioVolume(volume: Int) = Unit
        override fun onUpdateBrightness(brightness: Float) = Unit
        override fun onCompleteBrightness() = Unit
        override fun onEndPlayer() = Unit
        override fun onOneMinuteTick(minutes: Int, seconds: Int) = Unit
        override fun onUpdateLocalProgress(totalDuration: Int, currentPosition: Int) = Unit
        override fun onErrorPlayer(error: ExoPlaybackException?) = Unit
    }

    @Test
    fun speedAndSkipIntervalAreSavedAndUsed() {
        val player = VideoPlayer(app, listener)
        val playerView = PlayerView(app)
        // Each setter takes the view and also stores the value.
        player.setPlaybackSpeed(playerView, 1.25f)
        player.setSkipInterval(playerView, 10000)
        // 1.25 goes into the preferences unchanged, while curPlaybackSpeed reads 1.3. One
        // increasePlayerRate step from there is expected to give 1.4, within 0.001.
        assertEquals(1.3f, player.curPlaybackSpeed)
        assertEquals(1.25f, PlayerPreferences(app).playbackSpeed)
        // The skip interval of 10000 ms is stored as given.
        assertEquals(10000, PlayerPreferences(app).skipInterval)
        assertEquals(1.4f, player.increasePlayerRate(), 0.001f)
    }

    @Test
    fun plainVideoStartsAtItsSavedPosition() {
        val player = VideoPlayer(app, listener)
        val playerView = PlayerView(app)
        // continueTime is 42000 ms, and the URL is a plain mp4 on the local host.
        val video = VideoData("1", "강의", "", "http://127.0.0.1:1/lesson.mp4", continueTime = 42000L)
        val ncg = object : NcgListener {
            override fun onNcgSuccess(filePath: String) = Unit
            override fun onNcgError(message: String?) = Unit
            override fun onNcgException(code: Int, message: String) = Unit
            override fun onNcgLicenseError(title: String, message: String?, errorCode: String?) = Unit
        }
        val webServer = object : LocalWebServerListener {
            override fun onError(errorCode: Int, errorMessage: String?) = Unit
            override fun onNotification(notifyCode: Int, message: String?) = Unit
            override fun onCheckPlayerStatus(url: String?) = LocalWebServerListener.PlayerStatus.Fail
        }
        // The NCG and web-server listeners are required arguments, but do nothing here.
        player.initVideo(playerView, video, "", ncg, webServer, false)
        // Read right after initVideo: 42000 shows the saved position is applied during setup.
        assertEquals(42000L, player.currentPosition)
        // Released so the player does not outlive the test.
        player.releasePlayer()
    }
}
