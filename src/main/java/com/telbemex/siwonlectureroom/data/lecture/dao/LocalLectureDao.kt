/*
 * Reads and writes LocalLecture rows. The column updates find a lecture by the triple cno,
 * lectureSno and userId, not by the generated id, and change one playback field on every matching
 * row; they do nothing if no row matches. updateLecture and updateAllList instead match on the
 * primary key. Room runs these calls synchronously and by default throws if they are called on the
 * main thread.
 */
package com.telbemex.siwonlectureroom.data.lecture.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telbemex.siwonlectureroom.data.lecture.entity.LocalLecture

@Dao
interface LocalLectureDao {
    /**
     * Objects with id 0 get new ids, so inserting the same lecture twice gives two rows with equal
     * cno, lectureSno and userId.
     */
    @Insert
    fun insertAllList(localLearningCourses : ArrayList<LocalLecture>)


    // 해당 동영상 로컬 DB에 있는지만 체크
    @Query("SELECT COUNT(*) FROM LocalLecture WHERE cno=:whereCno AND userId=:whereUserId ")
    fun getLectureCountbyCno(whereCno : String , whereUserId : String) : Int

    /**
     * Returns null when no row matches; if the triple is duplicated, only the first row the query
     * yields comes back.
     */
    @Query("SELECT * FROM LocalLecture WHERE cno=:whereCno AND lectureSno=:whereLectureSno AND userId=:whereUserId ")
    fun getLecture(whereCno : String , whereLectureSno : String , whereUserId: String): LocalLecture?

    @Query("SELECT * FROM LocalLecture")
    fun getLectureAll() : Array<LocalLecture>

    /**
     * Positions and durations are Long and runtime is Int, while rate and play time are strings,
     * matching the entity's column types.
     */
    @Query("UPDATE LocalLecture SET localLastPosition=:wherePosition WHERE cno=:whereCno AND lectureSno=:whereLectureSno AND userId=:whereUserId")
    fun updateLecturePosition(wherePosition : Long, whereCno : String , whereLectureSno : String , whereUserId: String)

    @Query("UPDATE LocalLecture SET originalRate=:whereRate WHERE cno=:whereCno AND lectureSno=:whereLectureSno AND userId=:whereUserId")
    fun updateLectureOriginalRate(whereRate : String, whereCno : String , whereLectureSno : String , whereUserId: String)

    @Query("UPDATE LocalLecture SET rate=:whereRate WHERE cno=:whereCno AND lectureSno=:whereLectureSno AND userId=:whereUserId")
    fun updateLectureRate(whereRate : String, whereCno : String , whereLectureSno : String , whereUserId: String)

    @Query("UPDATE LocalLecture SET serverPlayTime=:whereTsec WHERE cno=:whereCno AND lectureSno=:whereLectureSno AND userId=:whereUserId")
    fun updateLecturePlayTime(whereTsec : String, whereCno : String , whereLectureSno : String, whereUserId: String)

    @Query("UPDATE LocalLecture SET localRunTime=:whereRuntime WHERE cno=:whereCno AND lectureSno=:whereLectureSno AND userId=:whereUserId")
    fun updateLectureRuntime(whereRuntime : Int, whereCno : String , whereLectureSno : String, whereUserId: String)

    @Query("UPDATE LocalLecture SET localDuration=:whereDuration WHERE cno=:whereCno AND lectureSno=:whereLectureSno AND userId=:whereUserId")
    fun updateLectureDuration(whereDuration : Long, whereCno : String , whereLectureSno : String ,whereUserId: String)

    /**
     * Matches by primary key, so an object whose id was never loaded from the table updates
     * nothing.
     */
    @Update
    fun updateLecture(LocalLecture: LocalLecture)

    @Update
    fun updateAllList(localLearningCourses : ArrayList<LocalLecture>)


}
