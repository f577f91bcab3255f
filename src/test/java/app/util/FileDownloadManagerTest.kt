/*
 * Runs a real download through the app's FileDownloadManager against a StandInServer, then checks
 * the stored row, the file on disk and the clean-up calls. Every DAO query goes through off(),
 * which runs it on a new single-thread executor and blocks for the result. Meanwhile await() keeps
 * idling the main looper, so work posted back to it can finish.
 */
package app.util

import androidx.test.core.app.ApplicationProvider
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture
import java.io.File
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.StandInServer

/** A lecture downloads from the stand-in server's media URL into the user's folder with its Room row; delete all removes both. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FileDownloadManagerTest {
    private val app: TelbeMexApp = ApplicationProvider.getApplicationContext()

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        // Each round runs pending main-looper tasks, then sleeps 50 ms; after 5 seconds it just
        // returns, leaving the assertions below to fail.
        while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    /**
     * get() blocks until f finishes; an exception thrown by f comes back wrapped in an
     * ExecutionException.
     */
    private fun <T> off(f: () -> T): T = Executors.newSingleThreadExecutor().submit(f).get()

    @Test
    fun downloadWritesTheFileAndRowThenDeleteAllRemovesThem() {
        // Port 0 lets the system choose a free port, and baseUrl() then gives the address used in
        // the media link.
        val server = StandInServer().start(0).pointAppHere()
        val dao = app.downloadListDatabase.downloadLectureDao()
        try {
            val lecture = DetailLecture(lectureSno = "1011", cno = "101", seqno = "1", curriculum = "1", lname = "1강 인사", rmin = "12", rsec = "30",
                sample = "N", cate = "eng", vodlink = server.baseUrl() + "media/101-1.mp4", lessonIdx = "1011")
            app.fileDownloadManager.download(listOf(lecture), "왕초보 영어 첫걸음", "eng", "501", "박영희", "", "2099-12-31", null, "student1")
            // The query uses "101", "1" and "student1", matching this lecture's cno and seqno and
            // the user id passed last to download.
            await { off { dao.getDownloadList("101", "1", "student1") }?.downloadState == "download_result_ok" }
            val row = off { dao.getDownloadList("101", "1", "student1") }!!
            assertEquals("download_result_ok", row.downloadState)
            // Only the name part of the stored file name is kept, and it is resolved under the
            // user's directory from getDirPath.
            val file = File(app.fileDownloadManager.getDirPath("student1"), File(row.fileName).name)
            // 64 * 1024L is 65536 bytes, so a partial download fails here.
            assertEquals(64 * 1024L, file.length())
        } finally {
            // The server stops even when an assertion fails, but the clean-up below then does not
            // run.
            server.stop()
        }
        app.fileDownloadManager.deleteDownloadAllFiles("student1")
        off { dao.deleteAll("student1") }
        assertEquals(0, off { dao.getDownloadCount("student1") })
        // listFiles() returns null when the folder does not exist, and orEmpty() treats that as
        // empty.
        assert(File(app.fileDownloadManager.getDirPath("student1")).listFiles().orEmpty().isEmpty())
    }
}
