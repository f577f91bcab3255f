/*
 * Implements the mission database with Room. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, validates and opens the schema, and forwards each lifecycle event to the
 * registered callbacks. onOpen also records the open database and starts the invalidation tracker,
 * which watches the one table. clearAllTables empties that table off the main thread, and
 * missionWordDao hands out one lazily built DAO shared by all callers of this instance.
 */
package com.obvelio.tortator.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.dao.MissionWordDao;
import app.dao.TortaTorMissionDaoImpl;

/**
 * Room database over the single TortaTorMission table, at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TortaTorDatabase_Impl extends TortaTorDatabase {
  // Volatile so that the unsynchronized first read in missionWordDao sees a fully built DAO once
  // another thread has published it.
  private volatile MissionWordDao _missionWordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. The two strings passed after the delegate are the
    // identity hash and the legacy hash that RoomOpenHelper compares with what the database file
    // has stored.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // word alone is the primary key, so rows are unique per word regardless of loginId or
        // setdate. All 22 columns are NOT NULL: four are INTEGER and the other eighteen TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TortaTorMission` (`loginId` TEXT NOT NULL, `setdate` TEXT NOT NULL, `lessonIdx` TEXT NOT NULL, `repeat` INTEGER NOT NULL, `state` TEXT NOT NULL, `lno` TEXT NOT NULL, `word` TEXT NOT NULL, `wordInterpret` TEXT NOT NULL, `pronounce` TEXT NOT NULL, `example1` TEXT NOT NULL, `example1Interpret` TEXT NOT NULL, `example2` TEXT NOT NULL, `example2Interpret` TEXT NOT NULL, `example3` TEXT NOT NULL, `example3Interpret` TEXT NOT NULL, `rmin` TEXT NOT NULL, `rsec` TEXT NOT NULL, `movlink` TEXT NOT NULL, `recordDate` INTEGER NOT NULL, `continueTime` INTEGER NOT NULL, `continueLno` TEXT NOT NULL, `currentRepeat` INTEGER NOT NULL, PRIMARY KEY(`word`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 stores the same identity hash passed to RoomOpenHelper below, and
        // INSERT OR REPLACE keeps it a single row. If the stored and expected hashes differ,
        // opening the file fails Room's identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '184479e6667e57e62414b058af32799e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped. Every callback then learns of the destructive
        // migration through the same database handle.
        _db.execSQL("DROP TABLE IF EXISTS `TortaTorMission`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker initialised before user callbacks run, so queries
        // issued from a callback's onOpen go through a database that is already wired up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of TortaTorMission with 22 columns. Each Column gives name,
        // SQL type, not-null flag and primary-key position, which is 1 for word and 0 for every
        // other column.
        final HashMap<String, TableInfo.Column> _columnsTortaTorMission = new HashMap<String, TableInfo.Column>(22);
        _columnsTortaTorMission.put("loginId", new TableInfo.Column("loginId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("setdate", new TableInfo.Column("setdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("lessonIdx", new TableInfo.Column("lessonIdx", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("lno", new TableInfo.Column("lno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("wordInterpret", new TableInfo.Column("wordInterpret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("pronounce", new TableInfo.Column("pronounce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("example1", new TableInfo.Column("example1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("example1Interpret", new TableInfo.Column("example1Interpret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("example2", new TableInfo.Column("example2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("example2Interpret", new TableInfo.Column("example2Interpret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("example3", new TableInfo.Column("example3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("example3Interpret", new TableInfo.Column("example3Interpret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("rmin", new TableInfo.Column("rmin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("rsec", new TableInfo.Column("rsec", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("movlink", new TableInfo.Column("movlink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("recordDate", new TableInfo.Column("recordDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("continueTime", new TableInfo.Column("continueTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("continueLno", new TableInfo.Column("continueLno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTortaTorMission.put("currentRepeat", new TableInfo.Column("currentRepeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, matching a table with no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTortaTorMission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTortaTorMission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTortaTorMission = new TableInfo("TortaTorMission", _columnsTortaTorMission, _foreignKeysTortaTorMission, _indicesTortaTorMission);
        // Reads the live table from the file and compares it with the expected shape. For example,
        // a table lacking currentRepeat fails, and the message prints both the Expected and Found
        // descriptions.
        final TableInfo _existingTortaTorMission = TableInfo.read(_db, "TortaTorMission");
        if (! _infoTortaTorMission.equals(_existingTortaTorMission)) {
          return new RoomOpenHelper.ValidationResult(false, "TortaTorMission(com.obvelio.tortator.model.database.entity.MissionWord).\n"
                  + " Expected:\n" + _infoTortaTorMission + "\n"
                  + " Found:\n" + _existingTortaTorMission);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "184479e6667e57e62414b058af32799e", "394bbee86c58e6728bc713b3a3e6d2ca");
    // The helper is named after the configured database, and the callback above is what it runs on
    // create, migration and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the caller chooses the SQLite helper
    // implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps stay empty and only TortaTorMission
    // is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TortaTorMission");
  }

  @Override
  public void clearAllTables() {
    // Throws if called from the main thread, because it deletes every row and may run VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TortaTorMission`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally even when the delete throws. The FULL checkpoint then moves
      // the write-ahead log into the main file, and its cursor is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If clearAllTables was called within an outer
      // transaction, that transaction is still open here and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MissionWordDao missionWordDao() {
    // Double-checked locking: the fast path returns the cached DAO without locking. The locked
    // re-check stops two threads that both saw null from building two instances.
    if (_missionWordDao != null) {
      return _missionWordDao;
    } else {
      synchronized(this) {
        if(_missionWordDao == null) {
          // The DAO keeps a reference to this database, so it is created once per database
          // instance and reused afterwards.
          _missionWordDao = new TortaTorMissionDaoImpl(this);
        }
        return _missionWordDao;
      }
    }
  }
}
