package listener

import com.telbemex.siwonlectureroom.data.network.dto.MyProgress

/** Gets a tap on a lesson's progress. */
interface ProgressRateCallback {
    fun onClick(progress: MyProgress)
}
