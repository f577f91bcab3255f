/*
 * Payload of a successful home request, with one sample and one mbanner plus lists of reviews,
 * lectures and free lectures.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.HomeFreeLecture
import com.telbemex.siwonlectureroom.data.network.dto.HomeLecture
import com.telbemex.siwonlectureroom.data.network.dto.HomeMbanner
import com.telbemex.siwonlectureroom.data.network.dto.HomeReview
import com.telbemex.siwonlectureroom.data.network.dto.HomeSample

import java.util.ArrayList

/**
 * No field is nullable, so a HomeResult can only be built once every part, including each list, is
 * present.
 */
data class HomeResult(
    val sample: HomeSample,
    val review: ArrayList<HomeReview>,
    val lecture: ArrayList<HomeLecture>,
    val free: ArrayList<HomeFreeLecture>,
    val mbanner: HomeMbanner
)
