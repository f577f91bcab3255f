package callback

import com.telbemex.siwonlectureroom.data.network.dto.Sementic

/** Gets a tap on a menu entry of the side menu. */
interface SementicClickCallback {
    fun onClickSementic(sementic: Sementic)
}
