package app.callback

import com.telbemex.siwonlectureroom.data.network.dto.StudyHelper

/** Gets taps on a study-helper alarm row: open, remove and switch off. */
interface AlarmClickCallback {
    fun onClickAlarm(studyHelper: StudyHelper, position: Int)
    fun onRemove(studyHelper: StudyHelper, position: Int)
    fun onSwitchOff(studyHelper: StudyHelper, position: Int)
}
