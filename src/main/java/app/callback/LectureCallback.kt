package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.HomeLecture

/** Gets a tap on a new or updated lecture of the home screen. */
interface LectureCallback {
    fun onClick(lecture: HomeLecture)
}
