/*
 * Runs two Room databases on Robolectric's in-process SQLite. Download rows written through
 * DownloadLectureDao are read back, updated and deleted per user and per cno. Local lecture rows
 * are inserted, have their playback position updated and are read back. Each test builds its
 * database by file name with main-thread queries allowed, so DAO calls return on the test thread,
 * and closes it at the end.
 */
package com.telbemex.siwonlectureroom.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.telbemex.siwonlectureroom.data.download.DownloadDatabase;
import com.telbemex.siwonlectureroom.data.download.dao.DownloadLectureDao;
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture;
import com.telbemex.siwonlectureroom.data.lecture.LocalLectureDatabase;
import com.telbemex.siwonlectureroom.data.lecture.entity.LocalLecture;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hand-written Room implementations on a real database: rows written are read back per user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadDatabaseTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Fills only the columns the queries filter on, plus a file name built from lectureSno:
     * lectureSno "1" gives "a1.mp4", the name the simple-name lookup further down asks for.
     */
    private static DownloadLecture lecture(String cno, String lectureSno, String seqno, String userId) {
        DownloadLecture l = new DownloadLecture();
        l.setCno(cno);
        l.setLectureSno(lectureSno);
        l.setSeqno(seqno);
        l.setUserId(userId);
        l.setFileName("a" + lectureSno + ".mp4");
        return l;
    }

    @Test
    public void downloadRowsAreKeptPerUserAndUpdatedByFileName() {
        // MIGRATION_1_2 is registered as the app would register it; allowMainThreadQueries is
        // needed because Room otherwise rejects DAO calls made on the calling thread.
        DownloadDatabase db = Room.databaseBuilder(context, DownloadDatabase.class, "DownloadList.db")
                .addMigrations(DownloadDatabase.MIGRATION_1_2).allowMainThreadQueries().build();
        DownloadLectureDao dao = db.downloadLectureDao();
        // Two rows for kim under cno 10 and one for lee under cno 11, so the user filter and the
        // cno filter can each be told apart.
        dao.insertList(lecture("10", "1", "2", "kim"));
        dao.insertList(lecture("10", "2", "1", "kim"));
        dao.insertList(lecture("11", "3", "1", "lee"));

        assertEquals(2, dao.getDownloadListByCno("10", "kim").size());
        // The first row returned has seqno "1" although it was inserted second, so the query is
        // expected to order by something other than insertion.
        assertEquals("1", dao.getDownloadListByCno("10", "kim").get(0).getSeqno());
        // Both of kim's rows share cno 10, so the class list holds one entry for them.
        assertEquals(1, dao.getAllDownloadClassList("kim").size());

        // The update is given a full storage path while the read below uses only "a1.mp4"; the
        // assertion holds only if both resolve to lecture 1's row.
        dao.updateDownloadStateWithFilename("download_result_ok", "10", "1", "kim", "/storage/x/a1.mp4");
        assertEquals("download_result_ok", dao.getDownloadLecturebySimpleName("10", "1", "kim", "a1.mp4").getDownloadState());

        // Deleting kim's cno 10 takes both kim rows and leaves lee's single row, as the two counts
        // check.
        dao.deleteDownloadClassList("10", "kim");
        assertEquals(0, dao.getDownloadCount("kim"));
        assertEquals(1, dao.getDownloadCount("lee"));
        db.close();
    }

    @Test
    public void localLectureRowsAreReadBack() {
        LocalLectureDatabase db = Room.databaseBuilder(context, LocalLectureDatabase.class, "LocalLecture.db")
                .allowMainThreadQueries().build();
        LocalLecture l = new LocalLecture();
        l.setCno("10");
        l.setLectureSno("1");
        l.setUserId("kim");
        ArrayList<LocalLecture> list = new ArrayList<>();
        list.add(l);
        db.localLectureDao().insertAllList(list);
        // An UPDATE only touches existing rows, so the insert must come first for position 5000 to
        // be stored.
        db.localLectureDao().updateLecturePosition(5000L, "10", "1", "kim");

        assertEquals(5000L, db.localLectureDao().getLecture("10", "1", "kim").getLocalLastPosition());
        // The same cno and lecture under another user returns null rather than kim's row.
        assertNull(db.localLectureDao().getLecture("10", "1", "lee"));
        db.close();
    }
}
