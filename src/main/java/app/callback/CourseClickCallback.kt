package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.SearchContents

/** Gets a tap on a course in a course list. */
interface CourseClickCallback {
    fun onClick(contents: SearchContents)
}
