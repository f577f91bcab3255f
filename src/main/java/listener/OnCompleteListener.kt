package listener

/** Gets the local file path once it is checked. */
interface OnCompleteListener {
    fun onComplete(isExist: Boolean, path: String)
}
