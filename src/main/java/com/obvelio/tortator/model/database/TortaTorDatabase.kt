package com.obvelio.tortator.model.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao.MissionWordDao
import callabex.TortaTorMission

@Database(entities = [TortaTorMission::class], version = 1, exportSchema = false)
abstract class TortaTorDatabase : RoomDatabase() {
    companion object {
        /**
         * Each call builds a new instance over TortaTorMission.db, so callers should keep one
         * rather than reopen it.
         */
        fun getDownloadDatabase(context: Context): TortaTorDatabase {
            return Room.databaseBuilder(context, TortaTorDatabase::class.java, "TortaTorMission.db").build()
        }
    }

    abstract fun missionWordDao(): MissionWordDao
}
