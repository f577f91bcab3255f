package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.HomeReview

/** Gets a tap on a review. */
interface ReviewCallback {
    fun onClick(realReview: HomeReview)
}
