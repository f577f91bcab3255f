/*
 * Keeps DownloadLecture rows in a Room-managed SQLite table, and every read, delete and update
 * filters on userId. Each write runs as one statement inside a Room transaction. The write
 * acquires a pooled statement, binds its placeholders (a Java null becomes SQL NULL), executes it,
 * marks the transaction successful, ends the transaction and releases the statement. Each read
 * binds a pooled RoomSQLiteQuery, looks up all 23 column indices by name, copies each row into a
 * new DownloadLecture through its setters, then closes the cursor and releases the query. The
 * write statements are created once in the constructor and shared by every later call on the same
 * instance.
 */
package com.telbemex.siwonlectureroom.data.download.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no row data, only the database handle and the reusable write statements. All per-call
 * state lives in local variables and in statement objects borrowed from Room and returned in
 * finally blocks, so one instance can serve repeated calls.
 */
public final class DownloadLectureDao_Impl implements DownloadLectureDao {
    /**
     * The single database every method goes through. Reads query it directly; writes use it to
     * begin, mark and end the transaction that wraps each statement.
     */
    private final RoomDatabase __db;
    /**
     * Builds and binds the insert statement for one entity. Its compiled statement is reused
     * across insertList calls instead of being compiled each time.
     */
    private final EntityInsertionAdapter<DownloadLecture> __insertionAdapterOfDownloadLecture;
    /**
     * Statements like this one compile their SQL on first acquire and then hand out the cached
     * copy while it is free. Each method therefore pairs acquire with release in a finally block;
     * if the statement is not released, later acquires fall back to compiling a fresh statement
     * every time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadClassList;
    /**
     * Shared delete statement keyed on an exact file name plus userId, used only by
     * deleteListByFileName.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteListByFileName;
    /**
     * Shared delete statement keyed on seqno plus userId, used only by deleteListBySeqno; it does
     * not look at cno.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteListBySeqno;
    /**
     * Shared delete statement that clears every row carrying one userId, used only by deleteAll.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Shared update that rewrites downloadState for rows matching cno, lectureSno, userId and
     * fileName exactly.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadState;
    /**
     * Shared update that rewrites both downloadState and fileName for rows matching cno,
     * lectureSno and userId.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStateWithFilename;

    /**
     * Only creates the statement objects. Their SQL is compiled lazily on the first acquire, so
     * building the DAO reads and writes nothing in the database.
     */
    public DownloadLectureDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter pairs the insert SQL with a bind routine. The insert call acquires the
        // shared statement, binds the given entity, executes it and releases the statement.
        this.__insertionAdapterOfDownloadLecture = new EntityInsertionAdapter<DownloadLecture>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with an existing primary key or
                // unique constraint replaces that row instead of failing. nullif(?, 0) turns an id
                // of 0 into NULL. So an entity with id 0 is written with NULL and SQLite chooses
                // the key when id is the integer primary key. An entity with id 7 is written as 7
                // and replaces any existing row 7.
                return "INSERT OR REPLACE INTO `DownloadLecture` (`id`,`seqno`,`cno`,`curriculum`,`cname`,`lname`,`rmin`,`rsec`,`sample`,`cate`,`thumbnail`,`vodlink`,`fileName`,`siteCode`,`lessonIdx`,`lectureSno`,`person`,`personImg`,`edate`,`tno`,`userId`,`vodlinkWay`,`downloadState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadLecture value) {
                // Placeholder numbers 1 to 23 follow the column list in createQuery exactly, so
                // adding or reordering a column means renumbering every bind below. The id is
                // bound as a number with no null check, unlike every text column after it.
                stmt.bindLong(1, value.getId());
                // Each text getter is tested first because a null must go through bindNull;
                // Android's bindString rejects a null value. A null seqno is therefore stored as
                // SQL NULL, not as an empty string.
                if (value.getSeqno() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSeqno());
                }
                if (value.getCno() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCno());
                }
                // Same null-to-NULL pattern. Placeholder 4 lines up with the fourth column named
                // in the insert SQL, curriculum.
                if (value.getCurriculum() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCurriculum());
                }
                if (value.getCname() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCname());
                }
                if (value.getLname() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLname());
                }
                // rmin and rsec are stored as text, not numbers, exactly as the getters return
                // them.
                if (value.getRmin() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRmin());
                }
                if (value.getRsec() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRsec());
                }
                if (value.getSample() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSample());
                }
                if (value.getCate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCate());
                }
                if (value.getThumbnail() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getThumbnail());
                }
                if (value.getVodlink() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getVodlink());
                }
                // fileName, bound at 13, is the value that deleteListByFileName,
                // getDownloadLecture and updateDownloadState compare exactly.
                // getDownloadLecturebySimpleName compares it by substring, and
                // updateDownloadStateWithFilename later overwrites it.
                if (value.getFileName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFileName());
                }
                if (value.getSiteCode() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSiteCode());
                }
                if (value.getLessonIdx() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getLessonIdx());
                }
                if (value.getLectureSno() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getLectureSno());
                }
                if (value.getPerson() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPerson());
                }
                if (value.getPersonImg() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPersonImg());
                }
                if (value.getEdate() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getEdate());
                }
                if (value.getTno() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getTno());
                }
                // userId, bound at 21, is the column every read, delete and update filters on. A
                // row inserted with a null userId is stored as NULL, and userId=? never matches
                // NULL, so no method here can later find, change or delete that row.
                if (value.getUserId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getUserId());
                }
                if (value.getVodlinkWay() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getVodlinkWay());
                }
                // downloadState is the last placeholder and is stored as whatever text the caller
                // chose. Only updateDownloadState and updateDownloadStateWithFilename change it
                // after insertion.
                if (value.getDownloadState() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getDownloadState());
                }
            }
        };
        // Removes every row with this cno for this user, whatever its seqno, lectureSno or
        // fileName.
        this.__preparedStmtOfDeleteDownloadClassList = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both conditions must hold. For example, cno "A" and userId "u1" deletes A's rows
                // for u1 but leaves A's rows stored under any other userId.
                return "DELETE FROM DownloadLecture WHERE cno=? AND userId=?";
            }
        };
        // Removes rows whose fileName equals the argument exactly for this user. A partial name
        // matches nothing here.
        this.__preparedStmtOfDeleteListByFileName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM DownloadLecture WHERE fileName=? AND userId=?";
            }
        };
        // Removes rows with this seqno across all cno values for the user.
        this.__preparedStmtOfDeleteListBySeqno = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No cno condition: if the user has seqno "3" under both cno "A" and cno "B", both
                // rows are deleted.
                return "DELETE FROM DownloadLecture WHERE seqno=? AND userId=?";
            }
        };
        // Clears all of one user's rows in a single statement.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows under other userIds are untouched, and so are rows whose userId is NULL,
                // because NULL never equals the bound value.
                return "DELETE FROM DownloadLecture WHERE userId=?";
            }
        };
        // Updates only downloadState; the row's identity columns stay as they were.
        this.__preparedStmtOfUpdateDownloadState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // All four conditions must hold. If any bound value is NULL, that equality is
                // never true in SQL, so the update changes no rows.
                return "UPDATE DownloadLecture SET downloadState=? WHERE cno=? AND lectureSno=? AND userId=? AND fileName=?";
            }
        };
        // Updates the state and replaces the stored file name in the same statement.
        this.__preparedStmtOfUpdateDownloadStateWithFilename = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // fileName is a SET value here, not a filter. Every row matching cno, lectureSno
                // and userId gets the new state and the new file name. If two rows share those
                // three keys, both end with the same fileName.
                return "UPDATE DownloadLecture SET downloadState=?, fileName=? WHERE cno=? AND lectureSno=? AND userId=?";
            }
        };
    }

    /**
     * Writes the single entity it is given. Because setTransactionSuccessful is reached only after
     * insert returns, an exception during insert rolls the write back, while endTransaction in
     * finally always closes the transaction.
     */
    @Override
    public void insertList(final DownloadLecture list) {
        // Room's guard against making this blocking call while a suspending (coroutine)
        // transaction is active on the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Goes through the INSERT OR REPLACE statement, so inserting an entity whose id
            // already exists replaces the stored row instead of throwing a constraint error.
            __insertionAdapterOfDownloadLecture.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes one cno's rows for one user; the number of rows removed is not returned.
     */
    @Override
    public void deleteDownloadClassList(final String cno, final String userId) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared delete statement for exclusive use until the release in the finally
        // block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadClassList.acquire();
        int _argIndex = 1;
        // Placeholder 1 is cno and 2 is userId, matching the order of the ? marks in the SQL. A
        // null argument binds NULL and so deletes nothing.
        if (cno == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cno);
        }
        _argIndex = 2;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        // The delete runs in its own transaction, so it commits or rolls back as one unit even
        // though it is a single statement.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the affected-row count, but it is discarded, so a cno
            // with no rows for this user is a silent no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction and runs even when the delete throws, so the
            // shared statement is always handed back.
            __preparedStmtOfDeleteDownloadClassList.release(_stmt);
        }
    }

    /**
     * Deletes by exact file name for one user. A fileName that matched through
     * getDownloadLecturebySimpleName may not delete anything here unless the full stored name is
     * passed.
     */
    @Override
    public void deleteListByFileName(final String fileName, final String userId) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared fileName delete statement; its bindings are overwritten on each call
        // before execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListByFileName.acquire();
        int _argIndex = 1;
        // fileName goes to placeholder 1 and userId to 2. Swapping the arguments would compare the
        // file name against the userId column and delete nothing.
        if (fileName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fileName);
        }
        _argIndex = 2;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
            // A fileName shared by several rows of the same user removes all of them, since the
            // statement has no other condition.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returning the statement here lets the next deleteListByFileName call reuse it
            // instead of compiling new SQL.
            __preparedStmtOfDeleteListByFileName.release(_stmt);
        }
    }

    /**
     * Deletes by seqno alone within a user, which crosses cno boundaries, as the SQL above shows.
     */
    @Override
    public void deleteListBySeqno(final String seqno, final String userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListBySeqno.acquire();
        int _argIndex = 1;
        // seqno binds at 1 and userId at 2, in the same order as the WHERE clause.
        if (seqno == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, seqno);
        }
        _argIndex = 2;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        // Like the other writes, the delete is committed only when setTransactionSuccessful runs
        // before endTransaction.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally so a failed delete does not keep the shared statement locked.
            __preparedStmtOfDeleteListBySeqno.release(_stmt);
        }
    }

    /**
     * Removes every row stored for one user. Passing null deletes nothing, because userId=NULL is
     * never true.
     */
    @Override
    public void deleteAll(final String userId) {
        __db.assertNotSuspendingTransaction();
        // Only one placeholder in this statement, so only index 1 is bound.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
            // Runs one DELETE over all of the user's rows inside the transaction; either all of
            // them go or, on failure, none do.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns every row for the user as a new list. Each call builds fresh DownloadLecture objects
     * from the cursor.
     */
    @Override
    public List<DownloadLecture> getAllList(final String userId) {
        // There is no ORDER BY, so the query does not fix the order of the returned rows.
        final String _sql = "SELECT * FROM DownloadLecture WHERE userId=?";
        // The second argument is the number of bind slots. It must equal the count of ? marks in
        // _sql (here 1), or binding index 1 would be out of range.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId is bound as NULL and returns an empty list instead of throwing.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        // The false argument means the cursor is not copied into memory first, and the null means
        // the query cannot be cancelled. The open cursor must therefore be closed in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is resolved by column name once, before the loop, so the loop reads by
            // position. A missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeqno = CursorUtil.getColumnIndexOrThrow(_cursor, "seqno");
            final int _cursorIndexOfCno = CursorUtil.getColumnIndexOrThrow(_cursor, "cno");
            final int _cursorIndexOfCurriculum = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum");
            final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
            final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
            final int _cursorIndexOfRmin = CursorUtil.getColumnIndexOrThrow(_cursor, "rmin");
            final int _cursorIndexOfRsec = CursorUtil.getColumnIndexOrThrow(_cursor, "rsec");
            final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfVodlink = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlink");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
            final int _cursorIndexOfLessonIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonIdx");
            final int _cursorIndexOfLectureSno = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureSno");
            final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
            final int _cursorIndexOfPersonImg = CursorUtil.getColumnIndexOrThrow(_cursor, "personImg");
            final int _cursorIndexOfEdate = CursorUtil.getColumnIndexOrThrow(_cursor, "edate");
            final int _cursorIndexOfTno = CursorUtil.getColumnIndexOrThrow(_cursor, "tno");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVodlinkWay = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlinkWay");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            // getCount presizes the list. With no matching rows the loop body never runs and an
            // empty list, not null, is returned.
            final List<DownloadLecture> _result = new ArrayList<DownloadLecture>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DownloadLecture _item;
                _item = new DownloadLecture();
                // getInt reads a NULL id as 0, while getString returns null for NULL text. A
                // stored NULL seqno therefore comes back as a null field.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSeqno(_cursor.getString(_cursorIndexOfSeqno));
                _item.setCno(_cursor.getString(_cursorIndexOfCno));
                _item.setCurriculum(_cursor.getString(_cursorIndexOfCurriculum));
                _item.setCname(_cursor.getString(_cursorIndexOfCname));
                _item.setLname(_cursor.getString(_cursorIndexOfLname));
                _item.setRmin(_cursor.getString(_cursorIndexOfRmin));
                _item.setRsec(_cursor.getString(_cursorIndexOfRsec));
                _item.setSample(_cursor.getString(_cursorIndexOfSample));
                _item.setCate(_cursor.getString(_cursorIndexOfCate));
                _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                _item.setVodlink(_cursor.getString(_cursorIndexOfVodlink));
                _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
                _item.setSiteCode(_cursor.getString(_cursorIndexOfSiteCode));
                _item.setLessonIdx(_cursor.getString(_cursorIndexOfLessonIdx));
                _item.setLectureSno(_cursor.getString(_cursorIndexOfLectureSno));
                _item.setPerson(_cursor.getString(_cursorIndexOfPerson));
                _item.setPersonImg(_cursor.getString(_cursorIndexOfPersonImg));
                _item.setEdate(_cursor.getString(_cursorIndexOfEdate));
                _item.setTno(_cursor.getString(_cursorIndexOfTno));
                _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item.setVodlinkWay(_cursor.getString(_cursorIndexOfVodlinkWay));
                _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
                // Each row becomes its own new object; no object is shared between list entries.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query run even if a column lookup
            // throws. After release the query object goes back to Room's pool and must not be used
            // again.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one representative row per cno for the user, as the GROUP BY below produces.
     */
    @Override
    public List<DownloadLecture> getAllDownloadClassList(final String userId) {
        // With SELECT * and GROUP BY cno, SQLite returns one row per distinct cno and fills the
        // other columns from one row of that group without specifying which. For rows A/seqno 1,
        // A/seqno 2 and B/seqno 1, the result has two items, and A's seqno may be 1 or 2. All NULL
        // cno rows form a single group.
        final String _sql = "SELECT * FROM DownloadLecture WHERE userId=?  GROUP BY cno";
        // One bind slot for the single userId placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        // Same uncopied, uncancellable cursor as the other reads, closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The grouped result still has every table column, so the same 23 name lookups
            // succeed.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeqno = CursorUtil.getColumnIndexOrThrow(_cursor, "seqno");
            final int _cursorIndexOfCno = CursorUtil.getColumnIndexOrThrow(_cursor, "cno");
            final int _cursorIndexOfCurriculum = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum");
            final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
            final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
            final int _cursorIndexOfRmin = CursorUtil.getColumnIndexOrThrow(_cursor, "rmin");
            final int _cursorIndexOfRsec = CursorUtil.getColumnIndexOrThrow(_cursor, "rsec");
            final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfVodlink = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlink");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
            final int _cursorIndexOfLessonIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonIdx");
            final int _cursorIndexOfLectureSno = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureSno");
            final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
            final int _cursorIndexOfPersonImg = CursorUtil.getColumnIndexOrThrow(_cursor, "personImg");
            final int _cursorIndexOfEdate = CursorUtil.getColumnIndexOrThrow(_cursor, "edate");
            final int _cursorIndexOfTno = CursorUtil.getColumnIndexOrThrow(_cursor, "tno");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVodlinkWay = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlinkWay");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            // The list length equals the number of distinct cno values the user has, not the
            // number of stored rows.
            final List<DownloadLecture> _result = new ArrayList<DownloadLecture>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DownloadLecture _item;
                _item = new DownloadLecture();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSeqno(_cursor.getString(_cursorIndexOfSeqno));
                _item.setCno(_cursor.getString(_cursorIndexOfCno));
                _item.setCurriculum(_cursor.getString(_cursorIndexOfCurriculum));
                _item.setCname(_cursor.getString(_cursorIndexOfCname));
                _item.setLname(_cursor.getString(_cursorIndexOfLname));
                _item.setRmin(_cursor.getString(_cursorIndexOfRmin));
                _item.setRsec(_cursor.getString(_cursorIndexOfRsec));
                _item.setSample(_cursor.getString(_cursorIndexOfSample));
                _item.setCate(_cursor.getString(_cursorIndexOfCate));
                _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                _item.setVodlink(_cursor.getString(_cursorIndexOfVodlink));
                _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
                _item.setSiteCode(_cursor.getString(_cursorIndexOfSiteCode));
                _item.setLessonIdx(_cursor.getString(_cursorIndexOfLessonIdx));
                _item.setLectureSno(_cursor.getString(_cursorIndexOfLectureSno));
                _item.setPerson(_cursor.getString(_cursorIndexOfPerson));
                _item.setPersonImg(_cursor.getString(_cursorIndexOfPersonImg));
                _item.setEdate(_cursor.getString(_cursorIndexOfEdate));
                _item.setTno(_cursor.getString(_cursorIndexOfTno));
                _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item.setVodlinkWay(_cursor.getString(_cursorIndexOfVodlinkWay));
                _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
                _result.add(_item);
            }
            // The caller gets a new list; changing it does not affect the table.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of one cno for one user, sorted by seqno.
     */
    @Override
    public List<DownloadLecture> getDownloadListByCno(final String cno, final String userId) {
        // seqno is stored from a Java String, so the sort compares text. For example, "10" sorts
        // before "9" and "2". Rows with NULL seqno sort first in ascending order.
        final String _sql = "SELECT * FROM DownloadLecture WHERE cno=? AND userId=?  ORDER BY seqno ASC";
        // Two bind slots: cno at index 1 and userId at index 2, matching the WHERE clause order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null cno binds NULL and yields an empty list, since cno=NULL is never true.
        if (cno == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cno);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeqno = CursorUtil.getColumnIndexOrThrow(_cursor, "seqno");
            final int _cursorIndexOfCno = CursorUtil.getColumnIndexOrThrow(_cursor, "cno");
            final int _cursorIndexOfCurriculum = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum");
            final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
            final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
            final int _cursorIndexOfRmin = CursorUtil.getColumnIndexOrThrow(_cursor, "rmin");
            final int _cursorIndexOfRsec = CursorUtil.getColumnIndexOrThrow(_cursor, "rsec");
            final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfVodlink = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlink");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
            final int _cursorIndexOfLessonIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonIdx");
            final int _cursorIndexOfLectureSno = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureSno");
            final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
            final int _cursorIndexOfPersonImg = CursorUtil.getColumnIndexOrThrow(_cursor, "personImg");
            final int _cursorIndexOfEdate = CursorUtil.getColumnIndexOrThrow(_cursor, "edate");
            final int _cursorIndexOfTno = CursorUtil.getColumnIndexOrThrow(_cursor, "tno");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVodlinkWay = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlinkWay");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            // Presized from the row count; a cno with no rows gives an empty list.
            final List<DownloadLecture> _result = new ArrayList<DownloadLecture>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DownloadLecture _item;
                _item = new DownloadLecture();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSeqno(_cursor.getString(_cursorIndexOfSeqno));
                _item.setCno(_cursor.getString(_cursorIndexOfCno));
                _item.setCurriculum(_cursor.getString(_cursorIndexOfCurriculum));
                _item.setCname(_cursor.getString(_cursorIndexOfCname));
                _item.setLname(_cursor.getString(_cursorIndexOfLname));
                _item.setRmin(_cursor.getString(_cursorIndexOfRmin));
                _item.setRsec(_cursor.getString(_cursorIndexOfRsec));
                _item.setSample(_cursor.getString(_cursorIndexOfSample));
                _item.setCate(_cursor.getString(_cursorIndexOfCate));
                _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                _item.setVodlink(_cursor.getString(_cursorIndexOfVodlink));
                _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
                _item.setSiteCode(_cursor.getString(_cursorIndexOfSiteCode));
                _item.setLessonIdx(_cursor.getString(_cursorIndexOfLessonIdx));
                _item.setLectureSno(_cursor.getString(_cursorIndexOfLectureSno));
                _item.setPerson(_cursor.getString(_cursorIndexOfPerson));
                _item.setPersonImg(_cursor.getString(_cursorIndexOfPersonImg));
                _item.setEdate(_cursor.getString(_cursorIndexOfEdate));
                _item.setTno(_cursor.getString(_cursorIndexOfTno));
                _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item.setVodlinkWay(_cursor.getString(_cursorIndexOfVodlinkWay));
                _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
                _result.add(_item);
            }
            // Rows appear in the seqno order from the SQL, and the loop preserves that order.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a row by cno and seqno for one user and returns a single entity or null.
     */
    @Override
    public DownloadLecture getDownloadList(final String cno, final String seqno,
            final String userId) {
        // No ORDER BY and no LIMIT. If several rows share these three values, the one returned is
        // simply whichever the cursor yields first.
        final String _sql = "SELECT * FROM DownloadLecture WHERE cno=? AND seqno=? AND userId=?";
        // Three bind slots, bound in the order cno, seqno, userId below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (cno == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cno);
        }
        _argIndex = 2;
        // seqno goes to placeholder 2, between cno and userId, following the SQL rather than the
        // parameter name order.
        if (seqno == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, seqno);
        }
        _argIndex = 3;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeqno = CursorUtil.getColumnIndexOrThrow(_cursor, "seqno");
            final int _cursorIndexOfCno = CursorUtil.getColumnIndexOrThrow(_cursor, "cno");
            final int _cursorIndexOfCurriculum = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum");
            final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
            final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
            final int _cursorIndexOfRmin = CursorUtil.getColumnIndexOrThrow(_cursor, "rmin");
            final int _cursorIndexOfRsec = CursorUtil.getColumnIndexOrThrow(_cursor, "rsec");
            final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfVodlink = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlink");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
            final int _cursorIndexOfLessonIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonIdx");
            final int _cursorIndexOfLectureSno = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureSno");
            final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
            final int _cursorIndexOfPersonImg = CursorUtil.getColumnIndexOrThrow(_cursor, "personImg");
            final int _cursorIndexOfEdate = CursorUtil.getColumnIndexOrThrow(_cursor, "edate");
            final int _cursorIndexOfTno = CursorUtil.getColumnIndexOrThrow(_cursor, "tno");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVodlinkWay = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlinkWay");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final DownloadLecture _result;
            // moveToFirst is false when nothing matches, so the method returns null and callers
            // must check for it. When it is true, only that first row is read and any further
            // matches are ignored.
            if (_cursor.moveToFirst()) {
                _result = new DownloadLecture();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setSeqno(_cursor.getString(_cursorIndexOfSeqno));
                _result.setCno(_cursor.getString(_cursorIndexOfCno));
                _result.setCurriculum(_cursor.getString(_cursorIndexOfCurriculum));
                _result.setCname(_cursor.getString(_cursorIndexOfCname));
                _result.setLname(_cursor.getString(_cursorIndexOfLname));
                _result.setRmin(_cursor.getString(_cursorIndexOfRmin));
                _result.setRsec(_cursor.getString(_cursorIndexOfRsec));
                _result.setSample(_cursor.getString(_cursorIndexOfSample));
                _result.setCate(_cursor.getString(_cursorIndexOfCate));
                _result.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                _result.setVodlink(_cursor.getString(_cursorIndexOfVodlink));
                _result.setFileName(_cursor.getString(_cursorIndexOfFileName));
                _result.setSiteCode(_cursor.getString(_cursorIndexOfSiteCode));
                _result.setLessonIdx(_cursor.getString(_cursorIndexOfLessonIdx));
                _result.setLectureSno(_cursor.getString(_cursorIndexOfLectureSno));
                _result.setPerson(_cursor.getString(_cursorIndexOfPerson));
                _result.setPersonImg(_cursor.getString(_cursorIndexOfPersonImg));
                _result.setEdate(_cursor.getString(_cursorIndexOfEdate));
                _result.setTno(_cursor.getString(_cursorIndexOfTno));
                _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _result.setVodlinkWay(_cursor.getString(_cursorIndexOfVodlinkWay));
                _result.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            } else {
                // Null, not an empty object, signals that no matching row exists.
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup runs on both the found and the not-found path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts one user's stored rows.
     */
    @Override
    public int getDownloadCount(final String userId) {
        // COUNT(*) always yields exactly one row, even when the user has no rows. In that case the
        // row holds 0, so the result is 0 through the first branch.
        final String _sql = "SELECT COUNT(*) FROM DownloadLecture WHERE userId=?";
        // One bind slot for userId; passing null counts nothing and returns 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The count is in column 0 because the query selects one unnamed expression, so no
            // name lookup is used.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // Covers a cursor with no rows, returning 0 as well.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds a row by four exact keys. These are the same conditions updateDownloadState uses, so
     * this returns a row that update would change.
     */
    @Override
    public DownloadLecture getDownloadLecture(final String cno, final String lectureSno,
            final String userId, final String fileName) {
        // Every condition is an exact equality. A fileName differing in any character, or a null
        // key, finds nothing.
        final String _sql = "SELECT * FROM DownloadLecture WHERE cno=? AND lectureSno=? AND userId=? AND fileName=?";
        // Four bind slots, filled in the order cno, lectureSno, userId, fileName.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (cno == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cno);
        }
        _argIndex = 2;
        if (lectureSno == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lectureSno);
        }
        _argIndex = 3;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // fileName is the fourth and last placeholder, matching its position at the end of the
        // WHERE clause.
        _argIndex = 4;
        if (fileName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeqno = CursorUtil.getColumnIndexOrThrow(_cursor, "seqno");
            final int _cursorIndexOfCno = CursorUtil.getColumnIndexOrThrow(_cursor, "cno");
            final int _cursorIndexOfCurriculum = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum");
            final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
            final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
            final int _cursorIndexOfRmin = CursorUtil.getColumnIndexOrThrow(_cursor, "rmin");
            final int _cursorIndexOfRsec = CursorUtil.getColumnIndexOrThrow(_cursor, "rsec");
            final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfVodlink = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlink");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
            final int _cursorIndexOfLessonIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonIdx");
            final int _cursorIndexOfLectureSno = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureSno");
            final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
            final int _cursorIndexOfPersonImg = CursorUtil.getColumnIndexOrThrow(_cursor, "personImg");
            final int _cursorIndexOfEdate = CursorUtil.getColumnIndexOrThrow(_cursor, "edate");
            final int _cursorIndexOfTno = CursorUtil.getColumnIndexOrThrow(_cursor, "tno");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVodlinkWay = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlinkWay");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final DownloadLecture _result;
            // Returns the first matching row or null. Extra matches, possible if the keys are not
            // unique, are dropped.
            if (_cursor.moveToFirst()) {
                _result = new DownloadLecture();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setSeqno(_cursor.getString(_cursorIndexOfSeqno));
                _result.setCno(_cursor.getString(_cursorIndexOfCno));
                _result.setCurriculum(_cursor.getString(_cursorIndexOfCurriculum));
                _result.setCname(_cursor.getString(_cursorIndexOfCname));
                _result.setLname(_cursor.getString(_cursorIndexOfLname));
                _result.setRmin(_cursor.getString(_cursorIndexOfRmin));
                _result.setRsec(_cursor.getString(_cursorIndexOfRsec));
                _result.setSample(_cursor.getString(_cursorIndexOfSample));
                _result.setCate(_cursor.getString(_cursorIndexOfCate));
                _result.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                _result.setVodlink(_cursor.getString(_cursorIndexOfVodlink));
                _result.setFileName(_cursor.getString(_cursorIndexOfFileName));
                _result.setSiteCode(_cursor.getString(_cursorIndexOfSiteCode));
                _result.setLessonIdx(_cursor.getString(_cursorIndexOfLessonIdx));
                _result.setLectureSno(_cursor.getString(_cursorIndexOfLectureSno));
                _result.setPerson(_cursor.getString(_cursorIndexOfPerson));
                _result.setPersonImg(_cursor.getString(_cursorIndexOfPersonImg));
                _result.setEdate(_cursor.getString(_cursorIndexOfEdate));
                _result.setTno(_cursor.getString(_cursorIndexOfTno));
                _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _result.setVodlinkWay(_cursor.getString(_cursorIndexOfVodlinkWay));
                _result.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Like getDownloadLecture, but fileName matches anywhere inside the stored name instead of
     * exactly.
     */
    @Override
    public DownloadLecture getDownloadLecturebySimpleName(final String cno, final String lectureSno,
            final String userId, final String fileName) {
        // '%' || ? || '%' wraps the argument so LIKE matches a substring. "lec01" matches a stored
        // "abc_lec01.mp4", and SQLite's default LIKE ignores ASCII case. An empty argument matches
        // any non-null fileName. A null argument makes the whole pattern NULL, so nothing matches.
        final String _sql = "SELECT * FROM DownloadLecture WHERE cno=? AND lectureSno=? AND userId=? AND (fileName LIKE '%' || ? || '%')";
        // Four bind slots, bound in the order cno, lectureSno, userId, then the partial file name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (cno == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cno);
        }
        _argIndex = 2;
        if (lectureSno == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lectureSno);
        }
        _argIndex = 3;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 4;
        if (fileName == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The text is bound unescaped, so % and _ inside it act as LIKE wildcards. An
            // underscore in the argument matches any single character of the stored name.
            _statement.bindString(_argIndex, fileName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeqno = CursorUtil.getColumnIndexOrThrow(_cursor, "seqno");
            final int _cursorIndexOfCno = CursorUtil.getColumnIndexOrThrow(_cursor, "cno");
            final int _cursorIndexOfCurriculum = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum");
            final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
            final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
            final int _cursorIndexOfRmin = CursorUtil.getColumnIndexOrThrow(_cursor, "rmin");
            final int _cursorIndexOfRsec = CursorUtil.getColumnIndexOrThrow(_cursor, "rsec");
            final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfVodlink = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlink");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
            final int _cursorIndexOfLessonIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonIdx");
            final int _cursorIndexOfLectureSno = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureSno");
            final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
            final int _cursorIndexOfPersonImg = CursorUtil.getColumnIndexOrThrow(_cursor, "personImg");
            final int _cursorIndexOfEdate = CursorUtil.getColumnIndexOrThrow(_cursor, "edate");
            final int _cursorIndexOfTno = CursorUtil.getColumnIndexOrThrow(_cursor, "tno");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVodlinkWay = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlinkWay");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final DownloadLecture _result;
            // Several stored names can contain the same fragment, and only the first row the
            // cursor yields is returned.
            if (_cursor.moveToFirst()) {
                _result = new DownloadLecture();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setSeqno(_cursor.getString(_cursorIndexOfSeqno));
                _result.setCno(_cursor.getString(_cursorIndexOfCno));
                _result.setCurriculum(_cursor.getString(_cursorIndexOfCurriculum));
                _result.setCname(_cursor.getString(_cursorIndexOfCname));
                _result.setLname(_cursor.getString(_cursorIndexOfLname));
                _result.setRmin(_cursor.getString(_cursorIndexOfRmin));
                _result.setRsec(_cursor.getString(_cursorIndexOfRsec));
                _result.setSample(_cursor.getString(_cursorIndexOfSample));
                _result.setCate(_cursor.getString(_cursorIndexOfCate));
                _result.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                _result.setVodlink(_cursor.getString(_cursorIndexOfVodlink));
                _result.setFileName(_cursor.getString(_cursorIndexOfFileName));
                _result.setSiteCode(_cursor.getString(_cursorIndexOfSiteCode));
                _result.setLessonIdx(_cursor.getString(_cursorIndexOfLessonIdx));
                _result.setLectureSno(_cursor.getString(_cursorIndexOfLectureSno));
                _result.setPerson(_cursor.getString(_cursorIndexOfPerson));
                _result.setPersonImg(_cursor.getString(_cursorIndexOfPersonImg));
                _result.setEdate(_cursor.getString(_cursorIndexOfEdate));
                _result.setTno(_cursor.getString(_cursorIndexOfTno));
                _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _result.setVodlinkWay(_cursor.getString(_cursorIndexOfVodlinkWay));
                _result.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            } else {
                // Null when no row both matches the three exact keys and contains the fragment.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same SQL as getDownloadListByCno with the same bindings, so both return the same
     * rows in the same seqno order.
     */
    @Override
    public List<DownloadLecture> getDownloadStateAllListByCno(final String cno,
            final String userId) {
        // Sorted by seqno as text, so "10" precedes "9" here as well.
        final String _sql = "SELECT * FROM DownloadLecture WHERE cno=? AND userId=?  ORDER BY seqno ASC";
        // Two bind slots: cno first, userId second.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (cno == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cno);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeqno = CursorUtil.getColumnIndexOrThrow(_cursor, "seqno");
            final int _cursorIndexOfCno = CursorUtil.getColumnIndexOrThrow(_cursor, "cno");
            final int _cursorIndexOfCurriculum = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum");
            final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
            final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
            final int _cursorIndexOfRmin = CursorUtil.getColumnIndexOrThrow(_cursor, "rmin");
            final int _cursorIndexOfRsec = CursorUtil.getColumnIndexOrThrow(_cursor, "rsec");
            final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfVodlink = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlink");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
            final int _cursorIndexOfLessonIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonIdx");
            final int _cursorIndexOfLectureSno = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureSno");
            final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
            final int _cursorIndexOfPersonImg = CursorUtil.getColumnIndexOrThrow(_cursor, "personImg");
            final int _cursorIndexOfEdate = CursorUtil.getColumnIndexOrThrow(_cursor, "edate");
            final int _cursorIndexOfTno = CursorUtil.getColumnIndexOrThrow(_cursor, "tno");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVodlinkWay = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlinkWay");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            // An empty list, not null, when the cno has no rows for this user.
            final List<DownloadLecture> _result = new ArrayList<DownloadLecture>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DownloadLecture _item;
                _item = new DownloadLecture();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSeqno(_cursor.getString(_cursorIndexOfSeqno));
                _item.setCno(_cursor.getString(_cursorIndexOfCno));
                _item.setCurriculum(_cursor.getString(_cursorIndexOfCurriculum));
                _item.setCname(_cursor.getString(_cursorIndexOfCname));
                _item.setLname(_cursor.getString(_cursorIndexOfLname));
                _item.setRmin(_cursor.getString(_cursorIndexOfRmin));
                _item.setRsec(_cursor.getString(_cursorIndexOfRsec));
                _item.setSample(_cursor.getString(_cursorIndexOfSample));
                _item.setCate(_cursor.getString(_cursorIndexOfCate));
                _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                _item.setVodlink(_cursor.getString(_cursorIndexOfVodlink));
                _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
                _item.setSiteCode(_cursor.getString(_cursorIndexOfSiteCode));
                _item.setLessonIdx(_cursor.getString(_cursorIndexOfLessonIdx));
                _item.setLectureSno(_cursor.getString(_cursorIndexOfLectureSno));
                _item.setPerson(_cursor.getString(_cursorIndexOfPerson));
                _item.setPersonImg(_cursor.getString(_cursorIndexOfPersonImg));
                _item.setEdate(_cursor.getString(_cursorIndexOfEdate));
                _item.setTno(_cursor.getString(_cursorIndexOfTno));
                _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item.setVodlinkWay(_cursor.getString(_cursorIndexOfVodlinkWay));
                _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
                _result.add(_item);
            }
            // Returns the rows in seqno order; each call builds new objects.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets the state of rows matching four exact keys. The number of updated rows is not returned,
     * so a non-matching call changes nothing and gives no signal.
     */
    @Override
    public void updateDownloadState(final String downloadState, final String cno,
            final String lectureSno, final String userId, final String fileName) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared update statement until the release in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadState.acquire();
        // downloadState fills placeholder 1 because it is the SET value. The WHERE keys follow at
        // 2 to 5 in SQL order: cno, lectureSno, userId, fileName.
        int _argIndex = 1;
        // A null downloadState binds NULL, storing NULL as the new state for the matched rows.
        if (downloadState == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, downloadState);
        }
        _argIndex = 2;
        if (cno == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cno);
        }
        _argIndex = 3;
        if (lectureSno == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lectureSno);
        }
        _argIndex = 4;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 5;
        // Here fileName is a filter, so the stored name must already equal it.
        if (fileName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fileName);
        }
        __db.beginTransaction();
        try {
            // If several rows share all four keys, all of them receive the new state.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, on success or failure.
            __preparedStmtOfUpdateDownloadState.release(_stmt);
        }
    }

    /**
     * Sets the state and replaces the file name on every row matching cno, lectureSno and userId.
     * The method's parameter order differs from the SQL placeholder order.
     */
    @Override
    public void updateDownloadStateWithFilename(final String downloadState, final String cno,
            final String lectureSno, final String userId, final String fileName) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared state-and-filename update statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStateWithFilename.acquire();
        int _argIndex = 1;
        if (downloadState == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, downloadState);
        }
        // fileName binds at placeholder 2 even though it is the last method parameter, because it
        // is the second SET value. Moving it to index 5 would make it a userId filter and write
        // userId into fileName.
        _argIndex = 2;
        if (fileName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fileName);
        }
        // cno, lectureSno and userId take placeholders 3 to 5 as the WHERE keys.
        _argIndex = 3;
        if (cno == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cno);
        }
        _argIndex = 4;
        if (lectureSno == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lectureSno);
        }
        _argIndex = 5;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
            // Rows matching the three keys get both new values regardless of their previous
            // fileName.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Handing the statement back lets the next call reuse it.
            __preparedStmtOfUpdateDownloadStateWithFilename.release(_stmt);
        }
    }

    /**
     * Returns the user's rows whose cate equals the argument, with no ordering.
     */
    @Override
    public List<DownloadLecture> getSortList(final String cate, final String userId) {
        // Exact match on cate; a null cate binds NULL and returns an empty list.
        final String _sql = "SELECT * FROM DownloadLecture WHERE cate=? AND userId=?";
        // Two bind slots: cate at 1, userId at 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (cate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cate);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeqno = CursorUtil.getColumnIndexOrThrow(_cursor, "seqno");
            final int _cursorIndexOfCno = CursorUtil.getColumnIndexOrThrow(_cursor, "cno");
            final int _cursorIndexOfCurriculum = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum");
            final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
            final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
            final int _cursorIndexOfRmin = CursorUtil.getColumnIndexOrThrow(_cursor, "rmin");
            final int _cursorIndexOfRsec = CursorUtil.getColumnIndexOrThrow(_cursor, "rsec");
            final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfVodlink = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlink");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
            final int _cursorIndexOfLessonIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonIdx");
            final int _cursorIndexOfLectureSno = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureSno");
            final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
            final int _cursorIndexOfPersonImg = CursorUtil.getColumnIndexOrThrow(_cursor, "personImg");
            final int _cursorIndexOfEdate = CursorUtil.getColumnIndexOrThrow(_cursor, "edate");
            final int _cursorIndexOfTno = CursorUtil.getColumnIndexOrThrow(_cursor, "tno");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVodlinkWay = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlinkWay");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            // Presized from the cursor's row count; an empty list when no row has this cate.
            final List<DownloadLecture> _result = new ArrayList<DownloadLecture>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DownloadLecture _item;
                _item = new DownloadLecture();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSeqno(_cursor.getString(_cursorIndexOfSeqno));
                _item.setCno(_cursor.getString(_cursorIndexOfCno));
                _item.setCurriculum(_cursor.getString(_cursorIndexOfCurriculum));
                _item.setCname(_cursor.getString(_cursorIndexOfCname));
                _item.setLname(_cursor.getString(_cursorIndexOfLname));
                _item.setRmin(_cursor.getString(_cursorIndexOfRmin));
                _item.setRsec(_cursor.getString(_cursorIndexOfRsec));
                _item.setSample(_cursor.getString(_cursorIndexOfSample));
                _item.setCate(_cursor.getString(_cursorIndexOfCate));
                _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                _item.setVodlink(_cursor.getString(_cursorIndexOfVodlink));
                _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
                _item.setSiteCode(_cursor.getString(_cursorIndexOfSiteCode));
                _item.setLessonIdx(_cursor.getString(_cursorIndexOfLessonIdx));
                _item.setLectureSno(_cursor.getString(_cursorIndexOfLectureSno));
                _item.setPerson(_cursor.getString(_cursorIndexOfPerson));
                _item.setPersonImg(_cursor.getString(_cursorIndexOfPersonImg));
                _item.setEdate(_cursor.getString(_cursorIndexOfEdate));
                _item.setTno(_cursor.getString(_cursorIndexOfTno));
                _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item.setVodlinkWay(_cursor.getString(_cursorIndexOfVodlinkWay));
                _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
                _result.add(_item);
            }
            // Row order is whatever SQLite yields, since the query has no ORDER BY.
            return _result;
        } finally {
            // Closes the cursor before releasing the query, on every path.
            _cursor.close();
            _statement.release();
        }
    }
}
