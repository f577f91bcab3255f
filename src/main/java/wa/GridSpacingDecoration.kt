/*
 * Adds gaps between grid cells without gaps at the outer edges: a left offset for every cell
 * except the first column, and a top offset for every cell below the first row.
 */
package wa

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * horizontal, vertical 간격을 2차원 배열 위젯 RecyclerView에 적용.
 */
class GridSpacingDecoration(

    // Value
    private val horizontalSpacing : Int, // Horizontal Widget 간격
    private val verticalSpacing : Int  // Vertical Widget 간격

) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The layout manager must be a GridLayoutManager, otherwise this cast throws.
        val itemPosition =
            (view.layoutParams as GridLayoutManager.LayoutParams).viewAdapterPosition
        // Views that are being removed or are not yet bound report NO_POSITION and get no offset.
        if (itemPosition == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val spanIndex =
            (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        outRect.left = if (spanIndex == 0) 0 else horizontalSpacing
        // A span index equal to the position marks the first row when each item takes one span,
        // e.g. with 3 spans position 2 has span index 2 and gets 0, while position 5 also has span
        // index 2 but gets verticalSpacing.
        outRect.top = if (spanIndex == itemPosition) 0 else verticalSpacing
        outRect.right = 0
        outRect.bottom = 0
    }


}
