package listener

import android.view.View

/** Gets a tap on a sort option of a course section. */
interface SortClickCallback {
    fun onSortClick(v: View, sortPosition: Int, sectionedPosition: Int)
}
