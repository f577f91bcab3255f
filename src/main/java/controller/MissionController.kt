package controller

import com.obvelio.tortator.model.dto.WordData

/** Gets the word mission's buttons and its end. */
interface MissionController {
    fun goStudyHistory()
    fun onMissonComplete()
    fun onMissionStart(data: WordData?)
    fun onMissionRestart(data: WordData?)
}
