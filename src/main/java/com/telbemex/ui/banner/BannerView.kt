package com.telbemex.ui.banner

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A pager of banners. With rolling enabled, startAutoScroll moves to the next banner every few
 * seconds, back to the first after the last, until stopAutoScroll; enabling it on a shown pager
 * starts it.
 */
class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var enableRolling = false

    private val rolling = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) {
                currentItem = (currentItem + 1) % count
            }
            postDelayed(this, ROLLING_DELAY_MS)
        }
    }

    fun setEnableRolling(enable: Boolean) {
        enableRolling = enable
        if (!enable) stopAutoScroll() else if (isShown) startAutoScroll()
    }

    fun startAutoScroll() {
        stopAutoScroll()
        if (enableRolling) postDelayed(rolling, ROLLING_DELAY_MS)
    }

    fun stopAutoScroll() {
        removeCallbacks(rolling)
    }

    companion object {
        private const val ROLLING_DELAY_MS = 3000L
    }
}
