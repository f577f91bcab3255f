package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.Faq

/** Gets a tap on a FAQ row. */
interface FaqClickCallback {
    fun onClick(faq: Faq)
}
