package callback

import com.telbemex.siwonlectureroom.data.network.dto.StudyHelperContents
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelperTrade

/** Gets a course picked for a study-helper alarm, or the news that too many are picked. */
interface StudyHelperCallback {
    fun onShowMaxCount()
    fun onClick(trade: StudyHelperTrade, contents: StudyHelperContents, count: Int)
}
