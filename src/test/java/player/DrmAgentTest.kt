/*
 * Exercises the NCG DRM agent directly, on a file written before each test. One test checks which
 * files the agent counts as NCG content. The other shows that, with no licence present,
 * executeTask ends in the listener's exception callback. NcgPlayerManager.initNcg2Agent must run
 * before the shared agent is used, and setUp does this each time.
 */
package player

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.privofen.ncg2.LocalWebServer.LocalWebServerListener
import com.privofen.ncg2.Ncg2Agent
import com.privofen.ncg2.NcgAgentHolder
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import listener.NcgListener
import ncg.player.NcgPlayerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DrmAgentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val agent = NcgAgentHolder.getNcgAgentInstance()
    private lateinit var ncgFile: File

    @Before
    fun setUp() {
        // Runs before every test, so isNcgInitalize holds and the agent taken from NcgAgentHolder
        // can be used.
        NcgPlayerManager.initNcg2Agent(app)
        ncgFile = File(app.filesDir, "lesson.ncg")
        // The header carries cid, sid and url tags, and every test reads this same file.
        ncgFile.writeText("NCGFILE_HEADER<cid>CID1</cid><sid>SITE</sid><url>http://127.0.0.1:1/licence</url>")
    }

    @Test
    fun ncgContentIsToldByItsHeader() {
        val plain = File(app.filesDir, "lesson.mp4").apply { writeText("plain video") }
        // The key file gets the same text as the NCG file. The hls folder is created first so that
        // writeText has a directory.
        val key = File(app.filesDir, "hls/key.ncgkey").apply { parentFile!!.mkdirs(); writeText(ncgFile.readText()) }
        // The playlist names key.ncgkey as its AES-128 key URI. It is expected to count as NCG
        // content, like the key it names, while the plain mp4 is not.
        val playlist = File(key.parentFile, "index.m3u8").apply {
            writeText("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"key.ncgkey\"\n#EXTINF:10,\nseg0.ts\n")
        }
        assertTrue(NcgPlayerManager.isNcgInitalize())
        assertTrue(agent.isNcgContent(ncgFile.path))
        assertFalse(agent.isNcgContent(plain.path))
        assertTrue(agent.isNcgContent(playlist.path))
    }

    @Test
    fun licenceIsRefusedAndPlaybackEndsInTheLicenceError() {
        // No licence has been acquired for this file yet, so the agent reports NotExistLicense.
        assertEquals(Ncg2Agent.LicenseValidation.NotExistLicense, agent.checkLicenseValid(ncgFile.path))
        // Whichever callback comes first releases the latch. Only onNcgException keeps its
        // message, so on any other path error stays empty and the final assertion fails.
        val done = CountDownLatch(1)
        var error = ""
        val listener = object : NcgListener {
            override fun onNcgSuccess(filePath: String) = done.countDown()
            override fun onNcgError(message: String?) = done.countDown()
            override fun onNcgLicenseError(title: String, message: String?, errorCode: String?) = done.countDown()
            override fun onNcgException(code: Int, message: String) {
                error = message
                done.countDown()
            }
        }
        val webServerListener = object : LocalWebServerListener {
            override fun onError(errorCode: Int, errorMessage: String?) = Unit
            override fun onNotification(notifyCode: Int, message: String?) = Unit
            // Every player-status check answers Fail.
            override fun onCheckPlayerStatus(url: String?) = LocalWebServerListener.PlayerStatus.Fail
        }
        NcgPlayerManager.executeTask(ncgFile.path, "token", "1", listener, webServerListener)
        // Waits at most 20 seconds; false here means no callback arrived.
        assertTrue(done.await(20, TimeUnit.SECONDS))
        // error doubles as the assertion message, so a failure shows the text that was received.
        assertTrue(error, error.contains("Failed to acquire ncg license"))
    }
}
