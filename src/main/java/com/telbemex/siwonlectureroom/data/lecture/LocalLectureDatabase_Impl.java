/*
 * Supplies Room with the LocalLecture database at schema version 1. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and validates the one table, and relays create,
 * open and destructive-migration events to registered callbacks. onOpen stores the connection and
 * initialises the invalidation tracker, which watches LocalLecture only. clearAllTables deletes
 * every row in a transaction and then compacts the file, and localLectureDao hands out one lazily
 * built DAO shared by all callers.
 */
package com.telbemex.siwonlectureroom.data.lecture;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telbemex.siwonlectureroom.data.lecture.dao.LocalLectureDao;
import com.telbemex.siwonlectureroom.data.lecture.dao.LocalLectureDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room's compiler would generate for LocalLectureDatabase (version 1, one table, LocalLecture).
 * Room.databaseBuilder finds it by name. The identity hash only has to match between the master
 * table row written on creation and the value handed to RoomOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalLectureDatabase_Impl extends LocalLectureDatabase {
  // Written once under the lock in localLectureDao; volatile makes that write visible to the
  // unlocked read.
  private volatile LocalLectureDao _localLectureDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 is compared with the version stored in the file; a file at another version needs a
    // migration from the builder or a destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // There are 27 columns. Five TEXT columns allow null: cname, thumbnail, rate, pdflink and
        // originalRate. Every other column, including the INTEGER columns isSelectMode, isSelect,
        // localLastPosition, localRunTime and localDuration, is NOT NULL. This nullability must
        // agree with the notNull flags in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalLecture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lectureSno` TEXT NOT NULL, `cno` TEXT NOT NULL, `seqno` TEXT NOT NULL, `curriculum` TEXT NOT NULL, `cname` TEXT, `lname` TEXT NOT NULL, `rmin` TEXT NOT NULL, `rsec` TEXT NOT NULL, `sample` TEXT NOT NULL, `cate` TEXT NOT NULL, `thumbnail` TEXT, `vodlink` TEXT NOT NULL, `rate` TEXT, `lessonIdx` TEXT NOT NULL, `isSelectMode` INTEGER NOT NULL, `isSelect` INTEGER NOT NULL, `vodlinkWay` TEXT NOT NULL, `downloadState` TEXT NOT NULL, `pdflink` TEXT, `downloadTime` TEXT NOT NULL, `userId` TEXT NOT NULL, `localLastPosition` INTEGER NOT NULL, `localRunTime` INTEGER NOT NULL, `localDuration` INTEGER NOT NULL, `originalRate` TEXT, `serverPlayTime` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE leaves exactly one identity row, however often
        // the statement runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61f165aa49da725c99c5b566c2e7f06e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only LocalLecture is dropped; the master table stays, and the callbacks learn of the
        // destructive migration afterwards.
        db.execSQL("DROP TABLE IF EXISTS `LocalLecture`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Reached only for a new file after createAllTables has made the table, so callbacks can
      // insert into it.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The order matters: mDatabase first, then the tracker set up on the same connection, then
        // user callbacks that may already query through Room.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Checks the table against the entity after a migration or when creating over an existing file.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLocalLecture = new HashMap<String, TableInfo.Column>(27);
        _columnsLocalLecture.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("lectureSno", new TableInfo.Column("lectureSno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("cno", new TableInfo.Column("cno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("seqno", new TableInfo.Column("seqno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("curriculum", new TableInfo.Column("curriculum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here is the notNull flag, matching cname declared without NOT NULL; thumbnail,
        // rate, pdflink and originalRate follow the same pattern below.
        _columnsLocalLecture.put("cname", new TableInfo.Column("cname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("lname", new TableInfo.Column("lname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("rmin", new TableInfo.Column("rmin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("rsec", new TableInfo.Column("rsec", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("sample", new TableInfo.Column("sample", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("cate", new TableInfo.Column("cate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("vodlink", new TableInfo.Column("vodlink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("rate", new TableInfo.Column("rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("lessonIdx", new TableInfo.Column("lessonIdx", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("isSelectMode", new TableInfo.Column("isSelectMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("vodlinkWay", new TableInfo.Column("vodlinkWay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("downloadState", new TableInfo.Column("downloadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("pdflink", new TableInfo.Column("pdflink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("downloadTime", new TableInfo.Column("downloadTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("localLastPosition", new TableInfo.Column("localLastPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("localRunTime", new TableInfo.Column("localRunTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("localDuration", new TableInfo.Column("localDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("originalRate", new TableInfo.Column("originalRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalLecture.put("serverPlayTime", new TableInfo.Column("serverPlayTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected; TableInfo equality covers columns, keys and
        // indices together.
        final TableInfo _info = new TableInfo("LocalLecture", _columnsLocalLecture, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "LocalLecture");
        // Any difference, such as a column that became nullable, makes the result invalid and
        // carries both descriptions into the error.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalLecture(com.telbemex.siwonlectureroom.data.lecture.entity.LocalLecture).\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "61f165aa49da725c99c5b566c2e7f06e");
    // The helper gets the builder's context, file name and this callback; the factory decides
    // which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Invalidation covers LocalLecture only, with no shadow tables and no views.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "LocalLecture");
  }

  @Override
  public void clearAllTables() {
    // This is Room's main-thread guard, since the delete, the checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class, so Room's own transaction handling applies.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalLecture`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs first in the finally block; the checkpoint then copies WAL content
      // into the database file, whether or not the delete succeeded.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // When called inside an outer transaction the VACUUM is left out, since SQLite rejects it
      // there.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list is empty: no converter instances have to be passed to the builder for
    // LocalLectureDao.
    _typeConvertersMap.put(LocalLectureDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public LocalLectureDao localLectureDao() {
    // Fast path: once built, the DAO is returned without taking the lock.
    if (_localLectureDao != null) {
      return _localLectureDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock, so concurrent first calls share one instance.
        if(_localLectureDao == null) {
          _localLectureDao = new LocalLectureDao_Impl(this);
        }
      return _localLectureDao;
      }
    }
  }
}
