package callback

/** Told by a lecture list when it must close and when its folder list must refresh. */
interface ListCallback {
    fun onBackEvent()
    fun onUpdate()
}
