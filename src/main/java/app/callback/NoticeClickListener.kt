package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.Notice

/** Gets a tap on a notice. */
interface NoticeClickListener {
    fun onClick(notice: Notice)
}
