package callback

import com.telbemex.siwonlectureroom.data.network.dto.Banner

/** Gets a tap on a banner. */
interface BannerCallback {
    fun onClick(banner: Banner)
}
