package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.MyClassContents
import com.telbemex.siwonlectureroom.data.network.dto.MyClassCourse
import com.telbemex.siwonlectureroom.data.network.dto.MyClassRecommendCourse

/** Gets taps in my class: a class, its courses, the expand button and a recommended course. */
interface MyClassCallback {
    fun onClick(myClass: MyClassContents)
    fun onClickExpand(myClass: MyClassContents, position: Int)
    fun onCourseClick(course: MyClassCourse, site: String, tno: String)
    fun onClickRecommendCorse(recommendCourse: MyClassRecommendCourse, site: String, tno: String)
}
