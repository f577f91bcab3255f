package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.OneOnOne

/** Gets a tap on a one-on-one question. */
interface QnaClickCallback {
    fun onClick(oneOnOne: OneOnOne)
}
