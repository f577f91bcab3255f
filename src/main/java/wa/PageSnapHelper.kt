/*
 * Snaps a scrolling list so that an item's start lines up with the padded start edge, rather than
 * centring it as LinearSnapHelper does. findSnapView picks the first visible item, or the next one
 * once less than half of the first remains. calculateDistanceToFinalSnap then measures how far
 * that item's start lies from the edge. One OrientationHelper per axis is created lazily and
 * reused.
 */
package wa

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class PageSnapHelper : LinearSnapHelper() {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    /**
     * Positive when the item starts past the padded edge and negative when it is partly scrolled
     * off; scrolling by this amount aligns the two.
     */
    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    /**
     * Returns the x and y scroll distance; an axis the layout manager cannot scroll stays 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val out = IntArray(2)
        out[0] = if (layoutManager.canScrollHorizontally()) {
            distanceToStart(targetView, getHorizontalHelper(layoutManager))
        } else {
            0
        }

        out[1] = if (layoutManager.canScrollVertically()) {
            distanceToStart(targetView, getVerticalHelper(layoutManager))
        } else {
            0
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                findSnapViewLinear(layoutManager, getHorizontalHelper(layoutManager))
            } else {
                findSnapViewLinear(layoutManager, getVerticalHelper(layoutManager))
            }
        } else {
            super.findSnapView(layoutManager)
        }
    }

    private fun findSnapViewLinear(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)
        val firstItemPos = layoutManager.findFirstVisibleItemPosition()
        // Once the last item is fully visible no snap target is returned, so the list stays where
        // it is.
        val atEndOfList = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        if (firstItemPos == RecyclerView.NO_POSITION || atEndOfList) return null

        val child = layoutManager.findViewByPosition(firstItemPos)
        // The first item is kept while at least half of its decorated size is still on screen,
        // e.g. a 200 px item whose end is at 120 is kept, while an end at 80 moves the target to
        // the next item.
        return if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(
                        child) > 0) {
            child
        } else {
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                null
            } else {
                layoutManager.findViewByPosition(firstItemPos + 1)
            }
        }
    }

    /**
     * Created on first use and bound to the layout manager passed at that time.
     */
    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return if (verticalHelper == null) {
            val helper: OrientationHelper?
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager).also { helper = it }
            helper!!
        } else {
            verticalHelper!!
        }
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return if (horizontalHelper == null) {
            val helper: OrientationHelper?
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager).also { helper = it }
            helper!!
        } else {
            horizontalHelper!!
        }
    }
}
