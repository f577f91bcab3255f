package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.MyClassRecommendCourse

/** Gets a tap on a recommended course. */
interface RecommendCourseClickCallback {
    fun onClick(recommendCourse: MyClassRecommendCourse)
}
