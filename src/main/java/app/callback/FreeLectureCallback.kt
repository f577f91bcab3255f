package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.FreeLecture

/** Gets a tap on a free lecture and its place in the list. */
interface FreeLectureCallback {
    fun onClick(freeLecture: FreeLecture, position: Int)
}
