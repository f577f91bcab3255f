/*
 * Version 1 Room database over the LocalLecture table, which hands out its DAO. Callers get an
 * instance from the companion function, which targets the file LocalLecture.db.
 */
package com.telbemex.siwonlectureroom.data.lecture

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telbemex.siwonlectureroom.data.lecture.dao.LocalLectureDao
import com.telbemex.siwonlectureroom.data.lecture.entity.LocalLecture

@Database(entities = [LocalLecture::class] , version = 1,exportSchema = false)
abstract class LocalLectureDatabase : RoomDatabase() {
    abstract fun localLectureDao() : LocalLectureDao

    companion object {
        /**
         * Each call builds a new instance rather than reusing one. Room opens the file lazily, on
         * the first query.
         */
        fun getLocalLecutreDatabase(context: Context):LocalLectureDatabase {
            val builder = Room.databaseBuilder(
                context,LocalLectureDatabase::class.java,"LocalLecture.db"
            )
            return builder.build()
        }
    }
}
