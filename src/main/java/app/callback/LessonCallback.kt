package app.callback

import com.telbemex.siwonlectureroom.data.local.LessonInfo

/** Gets a tap on a lesson row. */
interface LessonCallback {
    fun onClick(lessonInfo: LessonInfo)
}
