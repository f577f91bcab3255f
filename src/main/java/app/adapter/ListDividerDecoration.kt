/*
 * Draws a drawable divider under every visible child, inset 16dp from each side of the list. It
 * draws in onDrawOver, so the divider is painted on top of the items.
 */
package app.adapter

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import dialog.DialogHelper
class ListDividerDecoration(
    private val drawableResId: Int = -1,
) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = parent.context.resources.getDrawable(drawableResId, null)
        val left = DialogHelper.convertDpToPixels(parent.context, 16f).toInt()
        val right = parent.width - DialogHelper.convertDpToPixels(parent.context, 16f).toInt()

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }

    }


}
