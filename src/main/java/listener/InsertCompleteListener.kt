package listener

/** Told whether lectures were saved to the local database. */
interface InsertCompleteListener {
    fun onComplete(result: Boolean)
}
