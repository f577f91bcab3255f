/*
 * Pairs a FreeDetailLecture with a FreeDetailTeacher, both declared non-null, so neither may be
 * missing.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.FreeDetailLecture
import com.telbemex.siwonlectureroom.data.network.dto.FreeDetailTeacher

data class FreeDetailResult(
    val lecture: FreeDetailLecture,
    val teacher: FreeDetailTeacher
)
