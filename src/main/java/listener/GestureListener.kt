/*
 * Callbacks for tap, left- or right-side double-tap, and vertical or horizontal scroll gestures.
 */
package listener

interface GestureListener {
    fun onSingleTap()

    fun onDoubleTap(left: Boolean)

    fun onVerticalScroll(distanceY: Float, viewWidth: Int)

    fun onHorizontalScroll(scrollForward: Boolean)
}
