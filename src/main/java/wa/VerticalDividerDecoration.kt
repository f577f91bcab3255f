/*
 * Gives each item half of divHeight above and below, so neighbours end up divHeight apart; an odd
 * height such as 5 yields 2 per side.
 */
package wa

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 구분선 상하 간격 적용.
 */
class VerticalDividerDecoration(

    // Value
    var divHeight: Int = 0 // 구분선 상하 높이

) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = divHeight / 2
        outRect.bottom = divHeight / 2
    }
}
