package listener

/** Gets the count of lectures saved on the device, or a failure. */
interface LectureCountListener {
    fun onSuccess(localCount: Int)
    fun onFail()
}
