/*
 * Stores and reads TortaTorMission rows in a Room database, always scoped to one loginId. The
 * constructor builds two reusable helpers over the shared database handle. The first is an
 * insertion adapter whose INSERT OR REPLACE writes all 22 columns. The second is a shared UPDATE
 * statement that rewrites only the continueLno, continueTime and currentRepeat progress columns.
 * The two queries map every column of each matching row back onto a new TortaTorMission: one
 * returns all of a login's rows ordered by setdate, the other only the rows with one exact
 * recordDate. Every public method first asserts it is not running inside a suspending transaction,
 * and each write runs in its own transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import callabex.TortaTorMission;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TortaTorMissionDaoImpl implements MissionWordDao {
  // Database handle shared by every method, used for queries, the suspending-transaction check and
  // begin/end of each write transaction.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert, so the column list and bind logic live in
  // one place.
  private final EntityInsertionAdapter<TortaTorMission> __insertionAdapterOfTortaTorMission;

  // One compiled UPDATE reused across calls; each call must acquire it and hand it back with
  // release, or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMissionWord;

  public TortaTorMissionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL text from createQuery with bind, which fills the 22 placeholders
    // from one entity.
    this.__insertionAdapterOfTortaTorMission = new EntityInsertionAdapter<TortaTorMission>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing key is overwritten rather than
        // rejected, so insert doubles as an upsert. The placeholder order must stay in step with
        // the bind indexes 1 to 22.
        return "INSERT OR REPLACE INTO `TortaTorMission` (`loginId`,`setdate`,`lessonIdx`,`repeat`,`state`,`lno`,`word`,`wordInterpret`,`pronounce`,`example1`,`example1Interpret`,`example2`,`example2Interpret`,`example3`,`example3Interpret`,`rmin`,`rsec`,`movlink`,`recordDate`,`continueTime`,`continueLno`,`currentRepeat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TortaTorMission value) {
        if (value.getLoginId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoginId());
        }
        if (value.getSetdate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSetdate());
        }
        if (value.getLessonIdx() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLessonIdx());
        }
        // Position 4 is repeat; it is bound with bindLong, and the queries read it back with
        // getInt.
        stmt.bindLong(4, value.getRepeat());
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getState());
        }
        if (value.getLno() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLno());
        }
        if (value.getWord() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWord());
        }
        if (value.getWordInterpret() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWordInterpret());
        }
        if (value.getPronounce() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPronounce());
        }
        if (value.getExample1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExample1());
        }
        if (value.getExample1Interpret() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExample1Interpret());
        }
        if (value.getExample2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExample2());
        }
        if (value.getExample2Interpret() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExample2Interpret());
        }
        if (value.getExample3() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExample3());
        }
        if (value.getExample3Interpret() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExample3Interpret());
        }
        if (value.getRmin() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRmin());
        }
        if (value.getRsec() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRsec());
        }
        if (value.getMovlink() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMovlink());
        }
        // recordDate and continueTime are stored as integers; getTodayMissionWord later matches
        // recordDate by exact equality, so the value written here must be the one callers query
        // with.
        stmt.bindLong(19, value.getRecordDate());
        stmt.bindLong(20, value.getContinueTime());
        if (value.getContinueLno() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContinueLno());
        }
        // Position 22, the last placeholder; adding a column means extending both the INSERT list
        // and this sequence.
        stmt.bindLong(22, value.getCurrentRepeat());
      }
    };
    this.__preparedStmtOfUpdateMissionWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the three progress columns change; other columns of a matching row keep their
        // values. Since SQL equality with NULL is never true, a null word or loginId matches no
        // row and the update changes nothing.
        String query = "UPDATE TortaTorMission SET continueLno=?, continueTime=?, currentRepeat=? WHERE word=? AND loginId = ?";
        return query;
      }
    };
  }

  @Override
  public List<TortaTorMission> getAllMissionWord(String loginId) {
    // Filters on loginId and orders ascending by setdate, so rows come back in that column's sort
    // order rather than in insertion order.
    final String _sql = "SELECT * FROM TortaTorMission WHERE loginId = ? ORDER BY setdate ASC";
    // Takes a statement from Room's pool sized for one argument; it must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null loginId is bound as NULL, and under SQL equality that matches no row, so the result
    // is an empty list.
    if (loginId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginId);
    }
    // Throws if called from within a suspending transaction, where this blocking query must not
    // run.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor
    // stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws here
      // rather than being read wrongly per row.
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfSetdate = CursorUtil.getColumnIndexOrThrow(_cursor, "setdate");
      final int _cursorIndexOfLessonIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonIdx");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLno = CursorUtil.getColumnIndexOrThrow(_cursor, "lno");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfWordInterpret = CursorUtil.getColumnIndexOrThrow(_cursor, "wordInterpret");
      final int _cursorIndexOfPronounce = CursorUtil.getColumnIndexOrThrow(_cursor, "pronounce");
      final int _cursorIndexOfExample1 = CursorUtil.getColumnIndexOrThrow(_cursor, "example1");
      final int _cursorIndexOfExample1Interpret = CursorUtil.getColumnIndexOrThrow(_cursor, "example1Interpret");
      final int _cursorIndexOfExample2 = CursorUtil.getColumnIndexOrThrow(_cursor, "example2");
      final int _cursorIndexOfExample2Interpret = CursorUtil.getColumnIndexOrThrow(_cursor, "example2Interpret");
      final int _cursorIndexOfExample3 = CursorUtil.getColumnIndexOrThrow(_cursor, "example3");
      final int _cursorIndexOfExample3Interpret = CursorUtil.getColumnIndexOrThrow(_cursor, "example3Interpret");
      final int _cursorIndexOfRmin = CursorUtil.getColumnIndexOrThrow(_cursor, "rmin");
      final int _cursorIndexOfRsec = CursorUtil.getColumnIndexOrThrow(_cursor, "rsec");
      final int _cursorIndexOfMovlink = CursorUtil.getColumnIndexOrThrow(_cursor, "movlink");
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
      final int _cursorIndexOfContinueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "continueTime");
      final int _cursorIndexOfContinueLno = CursorUtil.getColumnIndexOrThrow(_cursor, "continueLno");
      final int _cursorIndexOfCurrentRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "currentRepeat");
      // Presized to the row count; with no matching rows the loop never runs and an empty list,
      // not null, is returned.
      final List<TortaTorMission> _result = new ArrayList<TortaTorMission>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TortaTorMission _item;
        _item = new TortaTorMission();
        // Each row becomes a fresh entity, and every column is copied with the getter that matches
        // how bind stored it: strings via getString, counters via getInt, times via getLong.
        _item.setLoginId(_cursor.getString(_cursorIndexOfLoginId));
        _item.setSetdate(_cursor.getString(_cursorIndexOfSetdate));
        _item.setLessonIdx(_cursor.getString(_cursorIndexOfLessonIdx));
        _item.setRepeat(_cursor.getInt(_cursorIndexOfRepeat));
        _item.setState(_cursor.getString(_cursorIndexOfState));
        _item.setLno(_cursor.getString(_cursorIndexOfLno));
        _item.setWord(_cursor.getString(_cursorIndexOfWord));
        _item.setWordInterpret(_cursor.getString(_cursorIndexOfWordInterpret));
        _item.setPronounce(_cursor.getString(_cursorIndexOfPronounce));
        _item.setExample1(_cursor.getString(_cursorIndexOfExample1));
        _item.setExample1Interpret(_cursor.getString(_cursorIndexOfExample1Interpret));
        _item.setExample2(_cursor.getString(_cursorIndexOfExample2));
        _item.setExample2Interpret(_cursor.getString(_cursorIndexOfExample2Interpret));
        _item.setExample3(_cursor.getString(_cursorIndexOfExample3));
        _item.setExample3Interpret(_cursor.getString(_cursorIndexOfExample3Interpret));
        _item.setRmin(_cursor.getString(_cursorIndexOfRmin));
        _item.setRsec(_cursor.getString(_cursorIndexOfRsec));
        _item.setMovlink(_cursor.getString(_cursorIndexOfMovlink));
        _item.setRecordDate(_cursor.getLong(_cursorIndexOfRecordDate));
        _item.setContinueTime(_cursor.getLong(_cursorIndexOfContinueTime));
        _item.setContinueLno(_cursor.getString(_cursorIndexOfContinueLno));
        _item.setCurrentRepeat(_cursor.getInt(_cursorIndexOfCurrentRepeat));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to the pool happen even when a column
      // lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TortaTorMission> getTodayMissionWord(String loginId, long recoodDate) {
    // recordDate must equal the argument exactly; for example, rows stored with 1000 are not
    // returned for 1001, so this selects one stored value, not a range.
    final String _sql = "SELECT * FROM TortaTorMission WHERE loginId = ? AND recordDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (loginId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginId);
    }
    // The second placeholder carries the recordDate value, which is bound as a long with no null
    // case.
    _argIndex = 2;
    _statement.bindLong(_argIndex, recoodDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfSetdate = CursorUtil.getColumnIndexOrThrow(_cursor, "setdate");
      final int _cursorIndexOfLessonIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonIdx");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLno = CursorUtil.getColumnIndexOrThrow(_cursor, "lno");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfWordInterpret = CursorUtil.getColumnIndexOrThrow(_cursor, "wordInterpret");
      final int _cursorIndexOfPronounce = CursorUtil.getColumnIndexOrThrow(_cursor, "pronounce");
      final int _cursorIndexOfExample1 = CursorUtil.getColumnIndexOrThrow(_cursor, "example1");
      final int _cursorIndexOfExample1Interpret = CursorUtil.getColumnIndexOrThrow(_cursor, "example1Interpret");
      final int _cursorIndexOfExample2 = CursorUtil.getColumnIndexOrThrow(_cursor, "example2");
      final int _cursorIndexOfExample2Interpret = CursorUtil.getColumnIndexOrThrow(_cursor, "example2Interpret");
      final int _cursorIndexOfExample3 = CursorUtil.getColumnIndexOrThrow(_cursor, "example3");
      final int _cursorIndexOfExample3Interpret = CursorUtil.getColumnIndexOrThrow(_cursor, "example3Interpret");
      final int _cursorIndexOfRmin = CursorUtil.getColumnIndexOrThrow(_cursor, "rmin");
      final int _cursorIndexOfRsec = CursorUtil.getColumnIndexOrThrow(_cursor, "rsec");
      final int _cursorIndexOfMovlink = CursorUtil.getColumnIndexOrThrow(_cursor, "movlink");
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
      final int _cursorIndexOfContinueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "continueTime");
      final int _cursorIndexOfContinueLno = CursorUtil.getColumnIndexOrThrow(_cursor, "continueLno");
      final int _cursorIndexOfCurrentRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "currentRepeat");
      // As in getAllMissionWord, no matching rows yields an empty list; this query has no ORDER
      // BY, so the row order is not fixed.
      final List<TortaTorMission> _result = new ArrayList<TortaTorMission>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TortaTorMission _item;
        _item = new TortaTorMission();
        _item.setLoginId(_cursor.getString(_cursorIndexOfLoginId));
        _item.setSetdate(_cursor.getString(_cursorIndexOfSetdate));
        _item.setLessonIdx(_cursor.getString(_cursorIndexOfLessonIdx));
        _item.setRepeat(_cursor.getInt(_cursorIndexOfRepeat));
        _item.setState(_cursor.getString(_cursorIndexOfState));
        _item.setLno(_cursor.getString(_cursorIndexOfLno));
        _item.setWord(_cursor.getString(_cursorIndexOfWord));
        _item.setWordInterpret(_cursor.getString(_cursorIndexOfWordInterpret));
        _item.setPronounce(_cursor.getString(_cursorIndexOfPronounce));
        _item.setExample1(_cursor.getString(_cursorIndexOfExample1));
        _item.setExample1Interpret(_cursor.getString(_cursorIndexOfExample1Interpret));
        _item.setExample2(_cursor.getString(_cursorIndexOfExample2));
        _item.setExample2Interpret(_cursor.getString(_cursorIndexOfExample2Interpret));
        _item.setExample3(_cursor.getString(_cursorIndexOfExample3));
        _item.setExample3Interpret(_cursor.getString(_cursorIndexOfExample3Interpret));
        _item.setRmin(_cursor.getString(_cursorIndexOfRmin));
        _item.setRsec(_cursor.getString(_cursorIndexOfRsec));
        _item.setMovlink(_cursor.getString(_cursorIndexOfMovlink));
        _item.setRecordDate(_cursor.getLong(_cursorIndexOfRecordDate));
        _item.setContinueTime(_cursor.getLong(_cursorIndexOfContinueTime));
        _item.setContinueLno(_cursor.getString(_cursorIndexOfContinueLno));
        _item.setCurrentRepeat(_cursor.getInt(_cursorIndexOfCurrentRepeat));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in the same order as in getAllMissionWord, cursor first and then the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(TortaTorMission tortaTorMission) {
    // Rejects calls made inside a suspending transaction before opening the blocking transaction
    // below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the OR REPLACE insert; an exception here skips
      // setTransactionSuccessful, so endTransaction rolls the write back.
      __insertionAdapterOfTortaTorMission.insert(tortaTorMission);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful was reached, and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void updateMissionWord(String lno, long time, int repeat, String word, String loginId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared UPDATE statement; all five values are bound before the transaction
    // starts, in placeholder order lno, time, repeat, word, loginId.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMissionWord.acquire();
    int _argIndex = 1;
    if (lno == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lno);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 3;
    // The int repeat is widened to long for binding into currentRepeat.
    _stmt.bindLong(_argIndex, repeat);
    _argIndex = 4;
    if (word == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, word);
    }
    _argIndex = 5;
    if (loginId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, loginId);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so a caller cannot tell whether any row matched
      // word and loginId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, and both happen even if the
      // update throws.
      __db.endTransaction();
      __preparedStmtOfUpdateMissionWord.release(_stmt);
    }
  }
}
