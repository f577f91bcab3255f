package listener

/** Gets the category picked in the category dialog. */
interface CategoryConfirmListener {
    fun onConfirm(selectedIndex: Int)
}
