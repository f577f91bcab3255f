/*
 * Room entity and Gson model for one vocabulary entry: the word with its interpretation and
 * pronunciation, up to three example sentences with interpretations, repeat counters, time values,
 * a movie link and lecture keys.
 */
package callabex

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
@Entity(tableName = "TortaTorMission")
class TortaTorMission {
    var repeat: Int = 0
    var recordDate: Long = 0L
    var continueTime: Long = 0L
    var currentRepeat: Int = 0
    var loginId: String = ""
    var setdate: String = ""
    var lessonIdx: String = ""
    var state: String = ""
    var lno: String = ""

    /**
     * Word is the primary key, so two entries with the same word cannot exist as separate rows.
     */
    @PrimaryKey
    var word: String = ""

    /**
     * Gson reads the snake_case JSON key into this camelCase property.
     */
    @SerializedName("word_interpret")
    var wordInterpret: String = ""
    var pronounce: String = ""
    var example1: String = ""

    @SerializedName("example1_interpret")
    var example1Interpret: String = ""

    var example2: String = ""

    @SerializedName("example2_interpret")
    var example2Interpret: String = ""

    var example3: String = ""

    @SerializedName("example3_interpret")
    var example3Interpret: String = ""

    var rmin: String = ""
    var rsec: String = ""
    var movlink: String = ""
    var continueLno: String = ""
}
