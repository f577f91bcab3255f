/*
 * Provides static data-binding adapters that layout XML uses through the attributes visibleGone,
 * visibleInvisible, fullscreenImage and repeatImage. Each adapter maps one Boolean onto a view:
 * two choose between visible and a hidden state, and two swap an ImageView's drawable between a
 * pair of button icons.
 */
package app.player.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.telbemex.siwonlectureroom.b2b.R.drawable as DrawableRes
class BindingAdapters {
    companion object {
        @BindingAdapter("visibleGone")
        @JvmStatic
        fun setVisibility(view: View, isVisible: Boolean) {
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        @BindingAdapter("visibleInvisible")
        @JvmStatic
        fun setVisibility2(view: View, isVisible: Boolean) {
            // Unlike visibleGone, false keeps the view's space in the layout.
            view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }

        @BindingAdapter("fullscreenImage")
        @JvmStatic
        fun setFullScreenResources(imageView: ImageView, isFullScreen: Boolean) {
            if (isFullScreen) {
                imageView.setImageResource(DrawableRes.btn_reduce)
            } else {
                imageView.setImageResource(DrawableRes.btn_wide)
            }
        }

        @BindingAdapter("repeatImage")
        @JvmStatic
        fun setRepeatResources(imageView: ImageView, isRepeat: Boolean) {
            if (isRepeat) {
                imageView.setImageResource(DrawableRes.btn_repeat)
            } else {
                imageView.setImageResource(DrawableRes.btn_unrepeat)
            }
        }
    }
}
