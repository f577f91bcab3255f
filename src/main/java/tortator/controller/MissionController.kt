package tortator.controller

import com.obvelio.tortator.model.dto.WordData

interface MissionController {
    fun goStudyHistory()
    fun onMissionStart(data: WordData?)
    fun onMissionRestart(data: WordData?)
    fun onMissonComplete()
}
