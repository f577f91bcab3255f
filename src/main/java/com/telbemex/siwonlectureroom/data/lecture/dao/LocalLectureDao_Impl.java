/*
 * Stores and reads lecture rows in a local SQLite table for a lecture-viewing app, through the
 * Room persistence library. Whole lecture objects are written by binding each of their 27
 * properties to a positional parameter, and rebuilt by reading the same columns back by name.
 * Single-column writes for rate, playback position, duration, run time, original rate and server
 * play time find rows by the combination of cno, lectureSno and userId, and each reuses one
 * precompiled statement held in a field. Every write runs inside its own transaction on the shared
 * database object, and every read closes its cursor and releases its query object before it
 * returns.
 */
package com.telbemex.siwonlectureroom.data.lecture.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telbemex.siwonlectureroom.data.lecture.entity.LocalLecture;

import java.util.ArrayList;

/**
 * Implements the lecture data access interface against one RoomDatabase; all statements and
 * adapters are built once in the constructor and reused for the life of the object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalLectureDao_Impl implements LocalLectureDao {
  // Database that every method uses for queries, transactions and the checks made before blocking
  // work; the adapters and shared statements are bound to this same instance.
  private final RoomDatabase __db;

  // Writes whole LocalLecture objects with INSERT OR ABORT, so a row that breaks a table
  // constraint makes the statement fail instead of being skipped or replacing another row.
  private final EntityInsertionAdapter<LocalLecture> __insertionAdapterOfLocalLecture;

  // Rewrites every column of an existing row, matched by its id; used for both single and batch
  // updates.
  private final EntityDeletionOrUpdateAdapter<LocalLecture> __updateAdapterOfLocalLecture;

  // Precompiled statement that changes only the rate column of the rows matching cno, lectureSno
  // and userId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLectureRate;

  // Precompiled statement that changes only localLastPosition; the value is bound as a long.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLecturePosition;

  // Precompiled statement that changes only localDuration; the value is bound as a long.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLectureDuration;

  // Precompiled statement that changes only localRunTime; the method that uses it takes an int,
  // which is widened to a long for binding.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLectureRuntime;

  // Precompiled statement that changes only originalRate, bound as text like the other string
  // columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLectureOriginalRate;

  // Precompiled statement that changes only serverPlayTime, bound as text.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLecturePlayTime;

  // Builds all eight statement holders up front against the given database; none of them compiles
  // SQL until it is first used.
  public LocalLectureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose bind method must fill parameters 1 to 27 in exactly the column order
    // listed in its SQL, because the parameters are matched by position and not by name.
    this.__insertionAdapterOfLocalLecture = new EntityInsertionAdapter<LocalLecture>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an object that has not been given an id is not
        // stored with the literal key 0; any other id, for example 15, is passed through and
        // stored as 15.
        return "INSERT OR ABORT INTO `LocalLecture` (`id`,`lectureSno`,`cno`,`seqno`,`curriculum`,`cname`,`lname`,`rmin`,`rsec`,`sample`,`cate`,`thumbnail`,`vodlink`,`rate`,`lessonIdx`,`isSelectMode`,`isSelect`,`vodlinkWay`,`downloadState`,`pdflink`,`downloadTime`,`userId`,`localLastPosition`,`localRunTime`,`localDuration`,`originalRate`,`serverPlayTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalLecture value) {
        // The id is a primitive and is always bound as a number; the nullif in the SQL decides
        // whether it reaches the table.
        stmt.bindLong(1, value.getId());
        // Each nullable string property follows the same pattern: a null value is bound as SQL
        // NULL, otherwise its text is bound, so no property is ever turned into an empty string on
        // the way in.
        if (value.getLectureSno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLectureSno());
        }
        if (value.getCno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCno());
        }
        if (value.getSeqno() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeqno());
        }
        if (value.getCurriculum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurriculum());
        }
        if (value.getCname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCname());
        }
        if (value.getLname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLname());
        }
        if (value.getRmin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRmin());
        }
        if (value.getRsec() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRsec());
        }
        if (value.getSample() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSample());
        }
        if (value.getCate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCate());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnail());
        }
        if (value.getVodlink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVodlink());
        }
        if (value.getRate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRate());
        }
        if (value.getLessonIdx() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLessonIdx());
        }
        // Booleans have no SQLite type, so isSelectMode and isSelect are stored as 1 for true and
        // 0 for false; the read methods turn them back with a non-zero test.
        final int _tmp;
        _tmp = value.isSelectMode() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelect() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getVodlinkWay() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVodlinkWay());
        }
        if (value.getDownloadState() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDownloadState());
        }
        if (value.getPdflink() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPdflink());
        }
        if (value.getDownloadTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDownloadTime());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserId());
        }
        // Position, run time and duration are primitives, so they are always bound as numbers and
        // are never NULL in rows written here.
        stmt.bindLong(23, value.getLocalLastPosition());
        stmt.bindLong(24, value.getLocalRunTime());
        stmt.bindLong(25, value.getLocalDuration());
        if (value.getOriginalRate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOriginalRate());
        }
        if (value.getServerPlayTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getServerPlayTime());
        }
      }
    };
    // Update adapter that rewrites all 27 columns of the row whose id equals the object's id; if
    // no row has that id the UPDATE changes nothing and raises no error.
    this.__updateAdapterOfLocalLecture = new EntityDeletionOrUpdateAdapter<LocalLecture>(__db) {
      @Override
      public String createQuery() {
        // The SQL has 28 parameters: the first 27 set the columns in the same order as the insert,
        // and the last one is the id in the WHERE clause.
        return "UPDATE OR ABORT `LocalLecture` SET `id` = ?,`lectureSno` = ?,`cno` = ?,`seqno` = ?,`curriculum` = ?,`cname` = ?,`lname` = ?,`rmin` = ?,`rsec` = ?,`sample` = ?,`cate` = ?,`thumbnail` = ?,`vodlink` = ?,`rate` = ?,`lessonIdx` = ?,`isSelectMode` = ?,`isSelect` = ?,`vodlinkWay` = ?,`downloadState` = ?,`pdflink` = ?,`downloadTime` = ?,`userId` = ?,`localLastPosition` = ?,`localRunTime` = ?,`localDuration` = ?,`originalRate` = ?,`serverPlayTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalLecture value) {
        // Parameter 1 sets the id column to the same id used in the WHERE clause, so the row keeps
        // its key.
        stmt.bindLong(1, value.getId());
        if (value.getLectureSno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLectureSno());
        }
        if (value.getCno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCno());
        }
        if (value.getSeqno() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeqno());
        }
        if (value.getCurriculum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurriculum());
        }
        if (value.getCname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCname());
        }
        if (value.getLname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLname());
        }
        if (value.getRmin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRmin());
        }
        if (value.getRsec() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRsec());
        }
        if (value.getSample() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSample());
        }
        if (value.getCate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCate());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnail());
        }
        if (value.getVodlink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVodlink());
        }
        if (value.getRate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRate());
        }
        if (value.getLessonIdx() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLessonIdx());
        }
        final int _tmp;
        _tmp = value.isSelectMode() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelect() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getVodlinkWay() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVodlinkWay());
        }
        if (value.getDownloadState() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDownloadState());
        }
        if (value.getPdflink() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPdflink());
        }
        if (value.getDownloadTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDownloadTime());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserId());
        }
        stmt.bindLong(23, value.getLocalLastPosition());
        stmt.bindLong(24, value.getLocalRunTime());
        stmt.bindLong(25, value.getLocalDuration());
        if (value.getOriginalRate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOriginalRate());
        }
        if (value.getServerPlayTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getServerPlayTime());
        }
        // Parameter 28 supplies the WHERE id; without it the statement would run with an unbound
        // placeholder and match no row.
        stmt.bindLong(28, value.getId());
      }
    };
    // Each shared statement below updates one column of every row whose cno, lectureSno and userId
    // all match; if several rows share that combination, all of them are changed.
    this.__preparedStmtOfUpdateLectureRate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are bound in order as new value, cno, lectureSno, userId by
        // updateLectureRate.
        final String _query = "UPDATE LocalLecture SET rate=? WHERE cno=? AND lectureSno=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLecturePosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound in the order localLastPosition, cno, lectureSno, userId by updateLecturePosition.
        final String _query = "UPDATE LocalLecture SET localLastPosition=? WHERE cno=? AND lectureSno=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLectureDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound in the order localDuration, cno, lectureSno, userId by updateLectureDuration.
        final String _query = "UPDATE LocalLecture SET localDuration=? WHERE cno=? AND lectureSno=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLectureRuntime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound in the order localRunTime, cno, lectureSno, userId by updateLectureRuntime.
        final String _query = "UPDATE LocalLecture SET localRunTime=? WHERE cno=? AND lectureSno=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLectureOriginalRate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound in the order originalRate, cno, lectureSno, userId by updateLectureOriginalRate.
        final String _query = "UPDATE LocalLecture SET originalRate=? WHERE cno=? AND lectureSno=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLecturePlayTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound in the order serverPlayTime, cno, lectureSno, userId by updateLecturePlayTime.
        final String _query = "UPDATE LocalLecture SET serverPlayTime=? WHERE cno=? AND lectureSno=? AND userId=?";
        return _query;
      }
    };
  }

  // Inserts every lecture in the list as one all-or-nothing batch: if any row fails, for example
  // on a constraint under OR ABORT, none of the list is kept.
  @Override
  public void insertAllList(final ArrayList<LocalLecture> list) {
    // Checks the calling context before starting blocking database work on this thread.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the loop of inserts lets the whole list commit once instead
    // of once per row.
    __db.beginTransaction();
    try {
      // Runs the insert statement once per element in list order, using the bind method above for
      // each one.
      __insertionAdapterOfLocalLecture.insert(list);
      // Reached only if every insert succeeded; an exception skips it, so endTransaction rolls the
      // batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed; whether it commits
      // depends on the flag set above.
      __db.endTransaction();
    }
  }

  // Rewrites every lecture in the list by id inside one transaction; elements whose id matches no
  // row are passed over without error.
  @Override
  public void updateAllList(final ArrayList<LocalLecture> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is returned by the adapter but not used here, so callers cannot
      // tell whether any row actually matched.
      __updateAdapterOfLocalLecture.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row matching all three keys, rebuilt as a LocalLecture, or null when none
  // matches; a null argument is bound as NULL, and because cno = NULL is never true in SQL, such a
  // call always returns null.
  @Override
  public LocalLecture getLecture(final String cno, final String lectureSno, final String userId) {
    // The query names no order, so if several rows share the three keys, which one comes first is
    // up to the database.
    final String _sql = "SELECT * FROM LocalLecture WHERE cno=? AND lectureSno=? AND userId=? ";
    // Takes a query object with room for three arguments; it must be handed back with release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound by position in the order cno, lectureSno, userId to match the WHERE
    // clause.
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
    __db.assertNotSuspendingTransaction();
    // Passes no cancellation signal, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before any row is read; a missing column throws
      // here rather than giving wrong data later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLectureSno = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureSno");
      final int _cursorIndexOfCno = CursorUtil.getColumnIndexOrThrow(_cursor, "cno");
      final int _cursorIndexOfSeqno = CursorUtil.getColumnIndexOrThrow(_cursor, "seqno");
      final int _cursorIndexOfCurriculum = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum");
      final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
      final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
      final int _cursorIndexOfRmin = CursorUtil.getColumnIndexOrThrow(_cursor, "rmin");
      final int _cursorIndexOfRsec = CursorUtil.getColumnIndexOrThrow(_cursor, "rsec");
      final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
      final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfVodlink = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlink");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfLessonIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonIdx");
      final int _cursorIndexOfIsSelectMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectMode");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfVodlinkWay = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlinkWay");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfPdflink = CursorUtil.getColumnIndexOrThrow(_cursor, "pdflink");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLocalLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastPosition");
      final int _cursorIndexOfLocalRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localRunTime");
      final int _cursorIndexOfLocalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "localDuration");
      final int _cursorIndexOfOriginalRate = CursorUtil.getColumnIndexOrThrow(_cursor, "originalRate");
      final int _cursorIndexOfServerPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPlayTime");
      // Declared final and given a value on both branches, so the method returns either a filled
      // object or null, never a partial one.
      final LocalLecture _result;
      // Only the first row is read; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new LocalLecture();
        final int _tmpId;
        // The id is read as an int, so the entity holds it in 32 bits although the insert binds it
        // as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLectureSno;
        _tmpLectureSno = _cursor.getString(_cursorIndexOfLectureSno);
        _result.setLectureSno(_tmpLectureSno);
        final String _tmpCno;
        _tmpCno = _cursor.getString(_cursorIndexOfCno);
        _result.setCno(_tmpCno);
        final String _tmpSeqno;
        _tmpSeqno = _cursor.getString(_cursorIndexOfSeqno);
        _result.setSeqno(_tmpSeqno);
        final String _tmpCurriculum;
        _tmpCurriculum = _cursor.getString(_cursorIndexOfCurriculum);
        _result.setCurriculum(_tmpCurriculum);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _result.setCname(_tmpCname);
        final String _tmpLname;
        _tmpLname = _cursor.getString(_cursorIndexOfLname);
        _result.setLname(_tmpLname);
        final String _tmpRmin;
        _tmpRmin = _cursor.getString(_cursorIndexOfRmin);
        _result.setRmin(_tmpRmin);
        final String _tmpRsec;
        _tmpRsec = _cursor.getString(_cursorIndexOfRsec);
        _result.setRsec(_tmpRsec);
        final String _tmpSample;
        _tmpSample = _cursor.getString(_cursorIndexOfSample);
        _result.setSample(_tmpSample);
        final String _tmpCate;
        _tmpCate = _cursor.getString(_cursorIndexOfCate);
        _result.setCate(_tmpCate);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result.setThumbnail(_tmpThumbnail);
        final String _tmpVodlink;
        _tmpVodlink = _cursor.getString(_cursorIndexOfVodlink);
        _result.setVodlink(_tmpVodlink);
        final String _tmpRate;
        _tmpRate = _cursor.getString(_cursorIndexOfRate);
        _result.setRate(_tmpRate);
        final String _tmpLessonIdx;
        _tmpLessonIdx = _cursor.getString(_cursorIndexOfLessonIdx);
        _result.setLessonIdx(_tmpLessonIdx);
        final boolean _tmpIsSelectMode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelectMode);
        // Any non-zero stored value reads as true, so 1 becomes true and 0 becomes false, matching
        // the way the adapters write them.
        _tmpIsSelectMode = _tmp != 0;
        _result.setSelectMode(_tmpIsSelectMode);
        final boolean _tmpIsSelect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_1 != 0;
        _result.setSelect(_tmpIsSelect);
        final String _tmpVodlinkWay;
        _tmpVodlinkWay = _cursor.getString(_cursorIndexOfVodlinkWay);
        _result.setVodlinkWay(_tmpVodlinkWay);
        final String _tmpDownloadState;
        _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
        _result.setDownloadState(_tmpDownloadState);
        final String _tmpPdflink;
        _tmpPdflink = _cursor.getString(_cursorIndexOfPdflink);
        _result.setPdflink(_tmpPdflink);
        final String _tmpDownloadTime;
        _tmpDownloadTime = _cursor.getString(_cursorIndexOfDownloadTime);
        _result.setDownloadTime(_tmpDownloadTime);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        // Position and duration are read as longs, but run time is read as an int, matching the
        // types of the setters and of the update methods.
        final long _tmpLocalLastPosition;
        _tmpLocalLastPosition = _cursor.getLong(_cursorIndexOfLocalLastPosition);
        _result.setLocalLastPosition(_tmpLocalLastPosition);
        final int _tmpLocalRunTime;
        _tmpLocalRunTime = _cursor.getInt(_cursorIndexOfLocalRunTime);
        _result.setLocalRunTime(_tmpLocalRunTime);
        final long _tmpLocalDuration;
        _tmpLocalDuration = _cursor.getLong(_cursorIndexOfLocalDuration);
        _result.setLocalDuration(_tmpLocalDuration);
        final String _tmpOriginalRate;
        _tmpOriginalRate = _cursor.getString(_cursorIndexOfOriginalRate);
        _result.setOriginalRate(_tmpOriginalRate);
        final String _tmpServerPlayTime;
        _tmpServerPlayTime = _cursor.getString(_cursorIndexOfServerPlayTime);
        _result.setServerPlayTime(_tmpServerPlayTime);
      } else {
        // No matching row gives null rather than an empty object, so callers must test for null
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if reading a column throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored lecture for all users as an array; an empty table gives an array of
  // length zero, not null.
  @Override
  public LocalLecture[] getLectureAll() {
    // Without an ORDER BY, the order of the returned lectures is whatever the database returns.
    final String _sql = "SELECT * FROM LocalLecture";
    // Zero arguments are requested because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLectureSno = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureSno");
      final int _cursorIndexOfCno = CursorUtil.getColumnIndexOrThrow(_cursor, "cno");
      final int _cursorIndexOfSeqno = CursorUtil.getColumnIndexOrThrow(_cursor, "seqno");
      final int _cursorIndexOfCurriculum = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum");
      final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
      final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
      final int _cursorIndexOfRmin = CursorUtil.getColumnIndexOrThrow(_cursor, "rmin");
      final int _cursorIndexOfRsec = CursorUtil.getColumnIndexOrThrow(_cursor, "rsec");
      final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
      final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfVodlink = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlink");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfLessonIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonIdx");
      final int _cursorIndexOfIsSelectMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectMode");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfVodlinkWay = CursorUtil.getColumnIndexOrThrow(_cursor, "vodlinkWay");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfPdflink = CursorUtil.getColumnIndexOrThrow(_cursor, "pdflink");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLocalLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastPosition");
      final int _cursorIndexOfLocalRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localRunTime");
      final int _cursorIndexOfLocalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "localDuration");
      final int _cursorIndexOfOriginalRate = CursorUtil.getColumnIndexOrThrow(_cursor, "originalRate");
      final int _cursorIndexOfServerPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPlayTime");
      // The array is sized from the cursor's row count before the loop, so each row has exactly
      // one slot; three rows give slots 0, 1 and 2.
      final LocalLecture[] _result = new LocalLecture[_cursor.getCount()];
      int _index = 0;
      // moveToNext starts before the first row, so the loop visits every row once, including the
      // first, and stops after the last.
      while (_cursor.moveToNext()) {
        final LocalLecture _item;
        _item = new LocalLecture();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLectureSno;
        _tmpLectureSno = _cursor.getString(_cursorIndexOfLectureSno);
        _item.setLectureSno(_tmpLectureSno);
        final String _tmpCno;
        _tmpCno = _cursor.getString(_cursorIndexOfCno);
        _item.setCno(_tmpCno);
        final String _tmpSeqno;
        _tmpSeqno = _cursor.getString(_cursorIndexOfSeqno);
        _item.setSeqno(_tmpSeqno);
        final String _tmpCurriculum;
        _tmpCurriculum = _cursor.getString(_cursorIndexOfCurriculum);
        _item.setCurriculum(_tmpCurriculum);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _item.setCname(_tmpCname);
        final String _tmpLname;
        _tmpLname = _cursor.getString(_cursorIndexOfLname);
        _item.setLname(_tmpLname);
        final String _tmpRmin;
        _tmpRmin = _cursor.getString(_cursorIndexOfRmin);
        _item.setRmin(_tmpRmin);
        final String _tmpRsec;
        _tmpRsec = _cursor.getString(_cursorIndexOfRsec);
        _item.setRsec(_tmpRsec);
        final String _tmpSample;
        _tmpSample = _cursor.getString(_cursorIndexOfSample);
        _item.setSample(_tmpSample);
        final String _tmpCate;
        _tmpCate = _cursor.getString(_cursorIndexOfCate);
        _item.setCate(_tmpCate);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpVodlink;
        _tmpVodlink = _cursor.getString(_cursorIndexOfVodlink);
        _item.setVodlink(_tmpVodlink);
        final String _tmpRate;
        _tmpRate = _cursor.getString(_cursorIndexOfRate);
        _item.setRate(_tmpRate);
        final String _tmpLessonIdx;
        _tmpLessonIdx = _cursor.getString(_cursorIndexOfLessonIdx);
        _item.setLessonIdx(_tmpLessonIdx);
        final boolean _tmpIsSelectMode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelectMode);
        _tmpIsSelectMode = _tmp != 0;
        _item.setSelectMode(_tmpIsSelectMode);
        final boolean _tmpIsSelect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_1 != 0;
        _item.setSelect(_tmpIsSelect);
        final String _tmpVodlinkWay;
        _tmpVodlinkWay = _cursor.getString(_cursorIndexOfVodlinkWay);
        _item.setVodlinkWay(_tmpVodlinkWay);
        final String _tmpDownloadState;
        _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final String _tmpPdflink;
        _tmpPdflink = _cursor.getString(_cursorIndexOfPdflink);
        _item.setPdflink(_tmpPdflink);
        final String _tmpDownloadTime;
        _tmpDownloadTime = _cursor.getString(_cursorIndexOfDownloadTime);
        _item.setDownloadTime(_tmpDownloadTime);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpLocalLastPosition;
        _tmpLocalLastPosition = _cursor.getLong(_cursorIndexOfLocalLastPosition);
        _item.setLocalLastPosition(_tmpLocalLastPosition);
        final int _tmpLocalRunTime;
        _tmpLocalRunTime = _cursor.getInt(_cursorIndexOfLocalRunTime);
        _item.setLocalRunTime(_tmpLocalRunTime);
        final long _tmpLocalDuration;
        _tmpLocalDuration = _cursor.getLong(_cursorIndexOfLocalDuration);
        _item.setLocalDuration(_tmpLocalDuration);
        final String _tmpOriginalRate;
        _tmpOriginalRate = _cursor.getString(_cursorIndexOfOriginalRate);
        _item.setOriginalRate(_tmpOriginalRate);
        final String _tmpServerPlayTime;
        _tmpServerPlayTime = _cursor.getString(_cursorIndexOfServerPlayTime);
        _item.setServerPlayTime(_tmpServerPlayTime);
        // _index counts rows as they are copied and always stays below the array length taken from
        // getCount.
        _result[_index] = _item;
        _index ++;
      }
      // The array is complete here because one object was stored for each row counted.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows stored for one cno and one user, whatever their lectureSno; a null argument
  // matches nothing and gives 0.
  @Override
  public int getLectureCountbyCno(final String cno, final String userId) {
    // COUNT(*) always produces a single row holding the number of matches, 0 when nothing matches.
    final String _sql = "SELECT COUNT(*) FROM LocalLecture WHERE cno=? AND userId=? ";
    // Takes a query object for the two placeholders, bound in the order cno then userId.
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
      final int _result;
      // The count is the only column, so it is read at index 0 without a name lookup.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Kept as a fallback for a result with no row; with COUNT(*) the first branch is the
        // normal path.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rewrites all columns of the single row whose id equals lecture's id, inside its own
  // transaction; no matching id means no change.
  @Override
  public void updateLecture(final LocalLecture lecture) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all 28 parameters through the update adapter and runs the statement once for this
      // object.
      __updateAdapterOfLocalLecture.handle(lecture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the rate text of the rows matching cno, lectureSno and userId; a null rate is stored as
  // NULL, while a null key matches no row and changes nothing.
  @Override
  public void updateLectureRate(final String rate, final String cno, final String lectureSno,
      final String userId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be returned with release, which the finally
    // block does after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLectureRate.acquire();
    int _argIndex = 1;
    // The new value is bound first because the SET placeholder comes before the three WHERE
    // placeholders in the SQL.
    if (rate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rate);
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
    // Binding is finished before the transaction opens, so the transaction covers only running the
    // statement.
    __db.beginTransaction();
    try {
      // The number of changed rows is not checked, so a call whose keys match nothing finishes
      // without any sign of it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, so the statement is handed back
      // only once the write has been committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfUpdateLectureRate.release(_stmt);
    }
  }

  // Stores a new last playback position for the matching rows; the long is bound directly with no
  // null case because it is a primitive.
  @Override
  public void updateLecturePosition(final long localLastPosition, final String cno,
      final String lectureSno, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLecturePosition.acquire();
    int _argIndex = 1;
    // Binds the position at index 1, ahead of the three key arguments, to match the SET
    // placeholder.
    _stmt.bindLong(_argIndex, localLastPosition);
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLecturePosition.release(_stmt);
    }
  }

  // Stores a new duration for the matching rows, using the same key matching and transaction steps
  // as the other single-column updates.
  @Override
  public void updateLectureDuration(final long localDuration, final String cno,
      final String lectureSno, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLectureDuration.acquire();
    int _argIndex = 1;
    // A primitive long cannot be null, so it is bound without the null check used for text
    // arguments.
    _stmt.bindLong(_argIndex, localDuration);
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLectureDuration.release(_stmt);
    }
  }

  // Stores a new run time for the matching rows; the int argument is widened to a long when it is
  // bound.
  @Override
  public void updateLectureRuntime(final int localRunTime, final String cno,
      final String lectureSno, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLectureRuntime.acquire();
    int _argIndex = 1;
    // bindLong takes a long, so an int such as 125 is stored as the same whole number 125.
    _stmt.bindLong(_argIndex, localRunTime);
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLectureRuntime.release(_stmt);
    }
  }

  // Stores the originalRate text for the matching rows; a null value is written as NULL.
  @Override
  public void updateLectureOriginalRate(final String originalRate, final String cno,
      final String lectureSno, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLectureOriginalRate.acquire();
    int _argIndex = 1;
    // Null and non-null values take separate binding calls, so the column is never given the text
    // "null".
    if (originalRate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, originalRate);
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLectureOriginalRate.release(_stmt);
    }
  }

  // Stores the serverPlayTime text for the matching rows, with the same key rules: a null cno,
  // lectureSno or userId updates nothing.
  @Override
  public void updateLecturePlayTime(final String serverPlayTime, final String cno,
      final String lectureSno, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLecturePlayTime.acquire();
    int _argIndex = 1;
    if (serverPlayTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverPlayTime);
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
    // Each call runs in its own transaction, so several of these single-column updates made one
    // after another are committed one by one, not together.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the borrowed statement so the next call can reuse it instead of compiling the SQL
      // again.
      __preparedStmtOfUpdateLecturePlayTime.release(_stmt);
    }
  }
}
