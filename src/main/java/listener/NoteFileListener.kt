package listener

/** Told whether a lecture note file is there, and its path. */
interface NoteFileListener {
    fun onComplete(isExist: Boolean, path: String)
}
