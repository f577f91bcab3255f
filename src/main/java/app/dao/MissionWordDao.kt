/*
 * Room data access for TortaTorMission rows, with every statement filtered by loginId. Reads
 * return all rows ordered by setdate or the rows for one exact recordDate. Inserts overwrite a
 * conflicting row, and the update rewrites progress columns of the rows matched by word.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import callabex.TortaTorMission

@Dao
interface MissionWordDao {
    @Query("SELECT * FROM TortaTorMission " +
            "WHERE loginId = :loginId " +
            "ORDER BY setdate ASC")
    fun getAllMissionWord(loginId: String): List<TortaTorMission>

    @Query("SELECT * FROM TortaTorMission " +
            "WHERE loginId = :loginId AND recordDate=:whereDate")
    fun getTodayMissionWord(loginId: String, whereDate: Long): List<TortaTorMission>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tortaTorMission: TortaTorMission)

    /**
     * Rows are matched by word and loginId, so every row sharing that word for the login gets the
     * same three values; when no row matches, nothing changes.
     */
    @Query("UPDATE TortaTorMission SET continueLno=:valueLno, continueTime=:valueContinueTime, " +
            "currentRepeat=:valueCurrentRepeatCount WHERE word=:whereWord AND loginId = :loginId")
    fun updateMissionWord(valueLno: String,
                          valueContinueTime:Long,
                          valueCurrentRepeatCount:Int,
                          whereWord: String,
                          loginId:String
    )
}
