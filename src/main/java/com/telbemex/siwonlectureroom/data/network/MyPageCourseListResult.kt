/*
 * Carries the lesson list for the my-page course list, with no logic of its own.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.MyPageLessons

data class MyPageCourseListResult(
    val lessons: ArrayList<MyPageLessons>
)
