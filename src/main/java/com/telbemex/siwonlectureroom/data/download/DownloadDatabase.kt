/*
 * Room database stored in "DownloadList.db" that holds only DownloadLecture rows, at schema
 * version 2. getDownloadDatabase builds a new instance on each call and registers the 1-to-2
 * migration. When the stored file is still at version 1, Room runs Migration1To2 the first time it
 * opens the file, which adds the two columns.
 */
package com.telbemex.siwonlectureroom.data.download

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.telbemex.siwonlectureroom.data.download.dao.DownloadLectureDao
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture

@Database(entities = [DownloadLecture::class], version = 2, exportSchema = false)
abstract class DownloadDatabase : RoomDatabase() {
    abstract fun downloadLectureDao(): DownloadLectureDao

    companion object {
        /**
         * SQLite requires a default when ADD COLUMN adds a NOT NULL column, so existing rows get
         * 'w' here and 'download_result_ok' in the next statement.
         */
        const val SQL_ADD_VODLINK_WAY = "ALTER TABLE DownloadLecture ADD 'vodlinkWay' TEXT NOT NULL DEFAULT 'w'"
        const val SQL_ADD_DOWNLOADSTATE = "ALTER TABLE DownloadLecture ADD  'downloadState' TEXT NOT NULL DEFAULT 'download_result_ok'"

        @JvmField
        val MIGRATION_1_2 = Migration1To2()

        /**
         * 마이그레이션 1~2번 추가 사항
         *   1) 컬럼 : vodlinkWay, downloadState
         * 버전이 달라지면 테이블 칼럼 정의 추가 후 mirgation 코드 추가
         * fun addMigrations(vararg migrations) : Builder 인 것에 주의
         */
        fun getDownloadDatabase(context: Context): DownloadDatabase =
            Room.databaseBuilder(context, DownloadDatabase::class.java, "DownloadList.db")
                .addMigrations(MIGRATION_1_2)
                .build()
    }

    /**
     * DB Migration 세세하게 풀어서 작성
     */
    class Migration1To2: Migration(1, 2) {
        /**
         * Both statements must succeed to reach version 2. Room then checks the table against the
         * entity and throws if the columns still differ.
         */
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(SQL_ADD_VODLINK_WAY)
            database.execSQL(SQL_ADD_DOWNLOADSTATE)
        }
    }
}
