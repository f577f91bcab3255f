package app.callback

/** Gets taps on a recent search word: search it again or remove it. */
interface SearchCallback {
    fun onItemClick(keyword: String)
    fun onRemoveClick(keyword: String)
}
