package controller

/** Starts the word mission from its intro screen. */
interface IntroController {
    fun onMissionStart()
}
