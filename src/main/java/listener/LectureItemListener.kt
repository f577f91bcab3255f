package listener

import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture

/** Gets taps on a lecture row: the check box and the row. */
interface LectureItemListener {
    fun onCheck(lecture: DetailLecture, position: Int)
    fun onClick(lecture: DetailLecture, position: Int)
}
