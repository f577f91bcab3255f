package listener

interface CategoryConfirmListener {
    fun onConfirm(selectedIndex: Int)
}
