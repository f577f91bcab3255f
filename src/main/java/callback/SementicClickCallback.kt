package callback

import com.telbemex.siwonlectureroom.data.network.dto.Sementic

/** Gets a tap on a menu entry of the side menu; null when there is no recent lecture. */
interface SementicClickCallback {
    fun onClickSementic(sementic: Sementic?)
}
