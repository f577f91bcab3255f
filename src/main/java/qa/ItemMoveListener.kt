package qa

/** Told when a row is dragged from one place to another. */
interface ItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
