/*
 * Holds the banner list, which may be null.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.Banner

import java.util.ArrayList

data class BannerResult(
    val banners: ArrayList<Banner>?
)
