/*
 * Loads HTML image sources asynchronously for a TextView. Each source gets an empty placeholder
 * drawable at once. When the bitmap arrives, the placeholder is sized to the view's width and
 * given the bitmap to draw. Targets stay in a list for the getter's lifetime.
 */
package app.util

import com.bumptech.glide.request.transition.Transition
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
class HtmlImageGetter(private val context: Context, private val textView: TextView) : Html.ImageGetter {
    private val targets = ArrayList<CustomTarget<Bitmap>>()

    override fun getDrawable(source: String?): Drawable {
        val urlDrawable = UrlDrawable()

        // A null source yields a placeholder that never receives an image.
        if(source == null) return urlDrawable

        Glide.with(context).asBitmap().load(source).into(UrlImageTarget(urlDrawable).also { targets.add(it) })

        return urlDrawable
    }

    inner class UrlImageTarget(private val urlDrawable: UrlDrawable) : CustomTarget<Bitmap>() {
        private var drawable: Drawable? = null

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            drawable = BitmapDrawable(context.resources, resource)
            textView.post {
                drawable?.let {
                    val newWidth = textView.width
                    // Keeps the aspect ratio with integer math: a 400x200 bitmap in a
                    // 1000-pixel-wide view gets height 500.
                    val newHeight = it.intrinsicHeight * newWidth / it.intrinsicWidth
                    val rect = Rect(0, 0, newWidth, newHeight)
                    it.bounds = rect

                    urlDrawable.bounds = rect
                    urlDrawable.drawable = it
                    // Reassigning the text makes the view lay out its spans again, so the new
                    // placeholder bounds take effect.
                    textView.text = textView.text
                    textView.invalidate()
                }
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

    }

    inner class UrlDrawable : BitmapDrawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
