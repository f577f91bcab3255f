/*
 * Turns touch gestures on the player into calls on a GestureListener: confirmed single taps,
 * double taps tagged by which half of the screen they hit, and vertical drags reported for each
 * half. The screen width comes from DialogHelper on every event. The height used to scale drags is
 * read once at construction and can be replaced through setDeviceHeight.
 */
package app.player.binding

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs
import listener.GestureListener
import dialog.DialogHelper
class SwipeGestureListener(
    private val context: Context,
    private val listener: GestureListener,
    private var deviceHeight: Int = 0
) : GestureDetector.SimpleOnGestureListener() {

    companion object {
        const val SWIPE_LEFT = 1
        const val SWIPE_RIGHT = 2
    }

    init {
        // This replaces whatever height was passed to the constructor, so only setDeviceHeight can
        // change the value afterwards.
        deviceHeight = DialogHelper.getDeviceHeight(context)
    }

    fun setDeviceHeight(deviceHeight: Int) {
        this.deviceHeight = deviceHeight
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // A tap exactly on the middle column counts as a right tap, since only x strictly below
        // half the width is treated as left.
        val isLeftTap = if (e.x < (DialogHelper.getDeviceWidth(context) / 2)) {
            true
        } else if (e.x > (DialogHelper.getDeviceWidth(context) / 2)) {
            false
        } else {
            false
        }
        listener.onDoubleTap(isLeftTap)
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        listener.onSingleTap()
        return true
    }

    // Vertical drags on the left or right half of the screen report a distance relative to the screen height.
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (e1 == null) {
            return false
        }

        // Both differences are measured from the first touch of the drag, not from the previous
        // scroll event, so they grow over the whole gesture. A positive vertical value means the
        // finger moved up.
        val swipeHorizontalDifference: Float = e1.rawX - e2.rawX
        val swipeVerticalDifference: Float = e1.y - e2.y

        if (abs(swipeHorizontalDifference) > abs(swipeVerticalDifference)) {
            abs(swipeHorizontalDifference)
        } else {
            // Drags that are mostly sideways, or shorter than 30 pixels vertically, report
            // nothing. For example, with deviceHeight 2000, a 400 px upward drag starting on the
            // left half sends 0.2 with SWIPE_LEFT.
            if (abs(swipeVerticalDifference) > 30) {
                val distance = (swipeVerticalDifference / deviceHeight)
                if (e1.x < DialogHelper.getDeviceWidth(context) / 2) {
                    listener.onVerticalScroll(distance, SWIPE_LEFT)
                } else {
                    // A drag that starts exactly at the middle x reports nothing.
                    if (e1.x > DialogHelper.getDeviceWidth(context) / 2) {
                        listener.onVerticalScroll(distance, SWIPE_RIGHT)
                    }
                }
            }
        }
        // Every scroll is reported as consumed, including sideways and short drags that send
        // nothing.
        return true
    }
}
