/*
 * Payload of a successful free-lecture request, holding its lectures in one list.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.FreeLecture

import java.util.ArrayList

data class FreeLectureListResult(
    val free: ArrayList<FreeLecture>
)
