package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.HomeFreeLecture

/** Gets a tap on a free lecture of the home screen. */
interface FreeLectureCallback2 {
    fun onClick(homeFreeLecture: HomeFreeLecture)
}
