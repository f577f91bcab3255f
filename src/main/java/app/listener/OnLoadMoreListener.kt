package app.listener

/** Told when a list is scrolled to its end and needs its next page. */
interface OnLoadMoreListener {
    fun onLoadMore()
}
