/*
 * Builds the Room database for downloaded lectures: createOpenHelper wraps a RoomOpenHelper around
 * a delegate that knows the DownloadLecture schema and hands it to the configured SQLite open
 * helper factory. On a new file the delegate creates the table and the master row. On every open
 * it lets the base class keep the connection, starts invalidation tracking, and then runs the
 * registered RoomDatabase.Callback objects. onValidateSchema compares the live table with the
 * expected columns, clearAllTables empties it off the main thread, and downloadLectureDao builds a
 * single DAO lazily.
 */
package com.telbemex.siwonlectureroom.data.download;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telbemex.siwonlectureroom.data.download.dao.DownloadLectureDao;
import com.telbemex.siwonlectureroom.data.download.dao.DownloadLectureDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room's compiler would generate for DownloadDatabase (version 2, one table, DownloadLecture).
 * Room.databaseBuilder finds it by name. The identity hash only has to match between the master
 * table row written on creation and the value handed to RoomOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDatabase_Impl extends DownloadDatabase {
    // volatile lets the unlocked first read in downloadLectureDao see a DAO published by another
    // thread inside the synchronized block.
    private volatile DownloadLectureDao _downloadLectureDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version; RoomOpenHelper compares it with the file's stored version
        // to decide whether to create, migrate or just open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column names, types and NOT NULL flags must match the map in onValidateSchema
                // one for one, or a file created here would fail validation after a migration. id
                // is the only INTEGER and the only autoincrementing key; the other 22 columns are
                // TEXT NOT NULL, so inserting a null into any of them fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadLecture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seqno` TEXT NOT NULL, `cno` TEXT NOT NULL, `curriculum` TEXT NOT NULL, `cname` TEXT NOT NULL, `lname` TEXT NOT NULL, `rmin` TEXT NOT NULL, `rsec` TEXT NOT NULL, `sample` TEXT NOT NULL, `cate` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `vodlink` TEXT NOT NULL, `fileName` TEXT NOT NULL, `siteCode` TEXT NOT NULL, `lessonIdx` TEXT NOT NULL, `lectureSno` TEXT NOT NULL, `person` TEXT NOT NULL, `personImg` TEXT NOT NULL, `edate` TEXT NOT NULL, `tno` TEXT NOT NULL, `userId` TEXT NOT NULL, `vodlinkWay` TEXT NOT NULL, `downloadState` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single master row, overwriting it
                // rather than adding another if the statement runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66994a4a8e785c3bea6f6ef94408710d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs when Room may wipe the file instead of migrating; the callbacks hear of it
                // only after the table is gone.
                db.execSQL("DROP TABLE IF EXISTS `DownloadLecture`");
                // The null check lets a database built without callbacks skip the loop; the same
                // guard recurs in the two methods below.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Called for a new file after createAllTables, so callbacks already find the empty
            // table in place.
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
                // The connection is stored before the tracker is initialised on it and before the
                // callbacks run, so both see a database the rest of Room can already use.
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
                // Capacity 23 matches the 23 columns put below.
                final HashMap<String, TableInfo.Column> _columnsDownloadLecture = new HashMap<String, TableInfo.Column>(23);
                // Arguments: name, declared type, NOT NULL, position in the primary key (1 only
                // for id, 0 meaning not part of it), and no default value.
                _columnsDownloadLecture.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("seqno", new TableInfo.Column("seqno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("cno", new TableInfo.Column("cno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("curriculum", new TableInfo.Column("curriculum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("cname", new TableInfo.Column("cname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("lname", new TableInfo.Column("lname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("rmin", new TableInfo.Column("rmin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("rsec", new TableInfo.Column("rsec", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("sample", new TableInfo.Column("sample", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("cate", new TableInfo.Column("cate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("vodlink", new TableInfo.Column("vodlink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("siteCode", new TableInfo.Column("siteCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("lessonIdx", new TableInfo.Column("lessonIdx", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("lectureSno", new TableInfo.Column("lectureSno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("person", new TableInfo.Column("person", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("personImg", new TableInfo.Column("personImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("edate", new TableInfo.Column("edate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("tno", new TableInfo.Column("tno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("vodlinkWay", new TableInfo.Column("vodlinkWay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadLecture.put("downloadState", new TableInfo.Column("downloadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty foreign key and index sets are part of the expectation, so an index added
                // to the file by hand would also fail the check.
                final TableInfo _info = new TableInfo("DownloadLecture", _columnsDownloadLecture, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // TableInfo.read inspects the schema actually present in the file, giving the side
                // compared against the entity.
                final TableInfo _existing = TableInfo.read(db, "DownloadLecture");
                if (!_info.equals(_existing)) {
                    // The message lists both schemas; RoomOpenHelper turns an invalid result into
                    // an exception while opening.
                    return new RoomOpenHelper.ValidationResult(false, "DownloadLecture(com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "66994a4a8e785c3bea6f6ef94408710d");
        // config.name is the file name from the builder; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so only writes to DownloadLecture raise invalidations for
        // observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "DownloadLecture");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DownloadLecture`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even if DELETE throws, then forces a full WAL
            // checkpoint so the deletion reaches the main file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped while a caller
            // still holds an outer one; otherwise it shrinks the file after the delete.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO declares no type converters that must be supplied to the builder.
        _typeConvertersMap.put(DownloadLectureDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public DownloadLectureDao downloadLectureDao() {
        if (_downloadLectureDao != null) {
            return _downloadLectureDao;
        } else {
            // A second check under the lock, so two threads racing past the first check still
            // construct only one DownloadLectureDao_Impl.
            synchronized(this) {
                if(_downloadLectureDao == null) {
                    _downloadLectureDao = new DownloadLectureDao_Impl(this);
                }
            return _downloadLectureDao;
            }
        }
    }
}
