/*
 * Data binding adapters that map boolean layout attributes to view visibility and fill a TextView
 * with a styled mission message.
 */
package tortator

import dialog.DialogHelper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.telbemex.siwonlectureroom.b2b.R.color as ColorRes
import com.telbemex.siwonlectureroom.b2b.R.string as StringRes
class TortaTorBindingAdapters {

  companion object {

    @BindingAdapter("tortaTorVisibleGone")
    @JvmStatic
    fun setVisibility(view: View, isVisible: Boolean) {
      // GONE also removes the view's space from the layout.
      if (isVisible) view.visibility = View.VISIBLE else view.visibility = View.GONE
    }

    @BindingAdapter("tortaTorVisibleInvisible")
    @JvmStatic
    fun setVisibility2(view: View, isVisible: Boolean) {
      // INVISIBLE hides the view but keeps its space, so the layout does not shift.
      if (isVisible) view.visibility = View.VISIBLE else view.visibility = View.INVISIBLE
    }

    @BindingAdapter("tortaTorMissionText")
    @JvmStatic
    fun setMissionText(textView: TextView, msg: String) {
      // An empty msg leaves whatever text the view already shows.
      if (msg.isNotEmpty()) {
        val missionDay = textView.context.getString(StringRes.today_word_mission_date)
        // The styled text is built by DialogHelper from msg, the localized mission date string and
        // the mission color resolved against this view's context.
        val missionText = DialogHelper.getSpannableStringBuilder(msg, missionDay, ContextCompat.getColor(textView.context, ColorRes.color_mission_info), true)
        textView.text = missionText
      }
    }

  }

}
