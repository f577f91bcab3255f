package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.MyClassCourse

/** Gets a tap on a course of my class. */
interface CourseClickCallback2 {
    fun onClick(course: MyClassCourse)
}
