/*
 * Gives each item half of divWidth on its left and right, so neighbours end up divWidth apart; an
 * odd width such as 5 yields 2 per side.
 */
package wa

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 구분선 좌우 간격 적용.
 */
class HorizontalDividerDecoration(

    // Value
    var divWidth : Int = 0 // 구분선 좌우 너비

) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.right = divWidth / 2
        outRect.left = divWidth / 2
    }
}
