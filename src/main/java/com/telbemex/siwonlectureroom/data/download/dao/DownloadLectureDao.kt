/*
 * Room generates this DAO's implementation. Every query here filters by userId, so each account on
 * the device sees, changes and deletes only its own download rows. No method is suspend or returns
 * an observable type, so each call blocks. Room rejects such calls on the main thread unless the
 * database allows main-thread queries.
 */
package com.telbemex.siwonlectureroom.data.download.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture

@Dao
interface DownloadLectureDao {
    @Query(value = "SELECT * FROM DownloadLecture WHERE userId=:whereUserId")
    fun getAllList(whereUserId: String):List<DownloadLecture>

    @Query(value = "SELECT * FROM DownloadLecture WHERE cate=:whereCategory AND userId=:whereUserId")
    fun getSortList(whereCategory: String, whereUserId: String):List<DownloadLecture>

    /**
     * The return type is a single nullable row, so Room returns null when nothing matches and the
     * first row when several match.
     */
    @Query(value = "SELECT * FROM DownloadLecture WHERE cno=:whereCno AND seqno=:whereSeqno AND userId=:whereUserId")
    fun getDownloadList(whereCno: String, whereSeqno: String, whereUserId: String):DownloadLecture?

    @Query(value = "SELECT * FROM DownloadLecture WHERE cno=:whereCno AND lectureSno=:whereLectureSno AND userId=:whereUserId AND fileName=:whereFileName")
    fun getDownloadLecture(whereCno: String, whereLectureSno: String, whereUserId: String, whereFileName: String):DownloadLecture?

    @Query(value = "SELECT * FROM DownloadLecture WHERE cno=:whereCno AND lectureSno=:whereLectureSno AND userId=:whereUserId AND (fileName LIKE '%' || :whereSimpleFileName || '%')")
    fun getDownloadLecturebySimpleName(whereCno: String, whereLectureSno: String, whereUserId: String, whereSimpleFileName: String): DownloadLecture?

    @Query(value = "SELECT * FROM DownloadLecture WHERE cno=:whereCno AND userId=:whereUserId  ORDER BY seqno ASC")
    fun getDownloadListByCno(whereCno: String, whereUserId: String):List<DownloadLecture>

    @Query(value = "SELECT * FROM DownloadLecture WHERE cno=:whereCno AND userId=:whereUserId  ORDER BY seqno ASC")
    fun getDownloadStateAllListByCno(whereCno: String, whereUserId: String):List<DownloadLecture>

    /**
     * In SQLite, SELECT * with GROUP BY gives one row per cno, and the other columns come from one
     * arbitrary row of that group. For example, three lectures of cno "A" and one of "B" yield two
     * rows, each standing for its class.
     */
    @Query(value = "SELECT * FROM DownloadLecture WHERE userId=:whereUserId  GROUP BY cno")
    fun getAllDownloadClassList(whereUserId: String):List<DownloadLecture>

    @Query(value = "DELETE FROM DownloadLecture WHERE userId=:whereUserId")
    fun deleteAll(whereUserId: String)

    /**
     * seqno is matched without cno, so this removes every row of this user that has that seqno,
     * across all classes.
     */
    @Query(value = "DELETE FROM DownloadLecture WHERE seqno=:whereSeqno AND userId=:whereUserId")
    fun deleteListBySeqno(whereSeqno: String, whereUserId: String)

    @Query(value = "DELETE FROM DownloadLecture WHERE fileName=:whereFileName AND userId=:whereUserId")
    fun deleteListByFileName(whereFileName: String, whereUserId: String)

    @Query(value = "DELETE FROM DownloadLecture WHERE cno=:whereCno AND userId=:whereUserId")
    fun deleteDownloadClassList(whereCno: String, whereUserId: String)

    @Query(value = "SELECT COUNT(*) FROM DownloadLecture WHERE userId=:whereUserId")
    fun getDownloadCount(whereUserId: String): Int

    /**
     * When a row with the same key already exists, REPLACE deletes it and inserts the new one, so
     * inserting again overwrites the earlier record instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(downloadLecture: DownloadLecture)

    /**
     * whereFileName is written here, not matched: every row with this cno, lectureSno and user
     * gets the new state and file name, whatever its old file name was.
     */
    @Query(value = "UPDATE DownloadLecture SET downloadState=:downloadState, fileName=:whereFileName WHERE cno=:whereCno AND lectureSno=:whereLectureSno AND userId=:whereUserId")
    fun updateDownloadStateWithFilename(downloadState: String, whereCno: String, whereLectureSno: String, whereUserId: String, whereFileName: String)

    /**
     * Here fileName is a condition, so only the row for that exact file changes; when no row
     * matches, nothing is updated and no error is raised.
     */
    @Query(value = "UPDATE DownloadLecture SET downloadState=:downState WHERE cno=:whereCno AND lectureSno=:whereLectureSno AND userId=:whereUserId AND fileName=:whereFileName")
    fun updateDownloadState(downState: String, whereCno: String, whereLectureSno: String, whereUserId: String, whereFileName: String)
}
