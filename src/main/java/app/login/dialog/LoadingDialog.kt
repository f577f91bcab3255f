/*
 * Shows a dialog that cannot be cancelled, on a transparent background, whose only content is a
 * progress image spinning around its own centre. The image and its endless rotation are built once
 * in the constructor, and show() starts the rotation only after the dialog window is on screen.
 */
package app.login.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.telbemex.siwonlectureroom.b2b.R
class LoadingDialog(context: Context) : Dialog(context, R.style.ObvelioLoginLoadingDialogTheme) {

    private val imageView: ImageView
    private val rotateAnimation: RotateAnimation

    init {
        // Back presses and touches outside the dialog do not close it, so the caller must call
        // dismiss() itself.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView = ImageView(context)
        imageView.layoutParams = lp
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setImageResource(R.drawable.siwonlogin_dialog_loading_progress)

        // Pivot values of 0.5 relative to the view turn the image around its own centre; one full
        // 0 to 360 degree turn takes 1000 ms at constant speed and repeats without end.
        rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.run {
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            duration = 1000L
        }
        val imageSize = context.resources.getDimensionPixelSize(R.dimen.d80dp)
        val imageLp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageLp.width = imageSize
        imageLp.height = imageSize
        // Passing imageLp here sizes the image to a square of the d80dp dimension on each side
        // inside the dialog content.
        setContentView(imageView, imageLp)
    }

    override fun show() {
        super.show()
        // The animation starts after super.show(), so it runs on a view that is already attached
        // and visible.
        imageView.startAnimation(rotateAnimation)
    }
}
