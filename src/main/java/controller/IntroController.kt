package controller

interface IntroController {
    fun onMissionStart()
}
