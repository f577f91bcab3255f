/*
 * Payload of a successful lecture-info request, holding its Contents items in one list.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.Contents

import java.util.ArrayList

data class LectureInfoListResult(
    val contents: ArrayList<Contents>
)
