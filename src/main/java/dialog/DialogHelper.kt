/*
 * Collects small UI helpers used across screens: snackbars, dp and screen sizes, the status bar
 * colour, and a set of alert and confirm dialogs. These dialogs all go through one private builder
 * and differ only in title, second button, dismiss listener and whether back or outside taps close
 * them. The file also builds popup menus, trims tab margins, colours or underlines part of a text,
 * and turns dates, times and day tags into Korean display text. The only state is the fixed
 * day-name table, and both week converters index it by day number.
 */
package dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.WindowCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.telbemex.siwonlectureroom.b2b.R
import listener.CategoryConfirmListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DialogHelper {
    // Indexed like the day maps: 0 is Sunday, 1 to 6 are Monday to Saturday.
    private val DAY_NAMES = arrayOf("일", "월", "화", "수", "목", "금", "토")

    fun showSnackBar(view: View, msg: String) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * A null context falls back to the system resources, so the whole display's density is used.
     * For example, 8dp at density 2.0 gives 16f.
     */
    fun convertDpToPixels(context: Context?, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, (context?.resources ?: Resources.getSystem()).displayMetrics)

    fun getDeviceWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getDeviceHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getScreenSize(context: Context): Point = Point(getDeviceWidth(context), getDeviceHeight(context))

    fun setStatusBarColor(activity: Activity, color: Int, lightStatusBar: Boolean) {
        activity.window.statusBarColor = color
        // When true, dark status bar icons are requested, which suits a light bar colour.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    /**
     * Shared by the alert and confirm helpers below. An empty title leaves the title out, a null
     * negText leaves out the second button, and cancelable decides whether back and outside taps
     * close the dialog. The dialog is shown, then returned.
     */
    private fun show(
        context: Context, title: String, msg: String, posText: String, posClick: DialogInterface.OnClickListener?,
        negText: String?, negClick: DialogInterface.OnClickListener?, dismiss: DialogInterface.OnDismissListener?, cancelable: Boolean
    ): AlertDialog = AlertDialog.Builder(context).apply {
        if (title.isNotEmpty()) setTitle(title)
        setMessage(msg)
        setPositiveButton(posText, posClick)
        if (negText != null) setNegativeButton(negText, negClick)
        // The dismiss listener runs however the dialog closes, whether by a button or by
        // cancelling.
        setOnDismissListener(dismiss)
        setCancelable(cancelable)
    }.show()

    fun showConfirmDialog(
        activity: Context, title: String, msg: String, posBtnStringId: String,
        posBtnClick: DialogInterface.OnClickListener, negBtnClick: DialogInterface.OnDismissListener? = null
    ) {
        // Shows only one button. negBtnClick is passed as the dismiss listener, so it also fires
        // after the positive button closes the dialog.
        show(activity, title, msg, posBtnStringId, posBtnClick, null, null, negBtnClick, true)
    }

    fun showConfirmDialog(
        context: Context, msg: String, posText: String, posClick: DialogInterface.OnClickListener,
        negText: String, negClick: DialogInterface.OnClickListener, cancelable: Boolean
    ) {
        show(context, "", msg, posText, posClick, negText, negClick, null, cancelable)
    }

    fun showConfirmDialogFix(
        context: Context, title: String, msg: String, posBtnStringId: String,
        posBtnClick: DialogInterface.OnClickListener, negBtnClick: DialogInterface.OnDismissListener
    ) {
        // This is the same single-button dialog but not cancelable, so the positive button is the
        // only way to close it.
        show(context, title, msg, posBtnStringId, posBtnClick, null, null, negBtnClick, false)
    }

    fun showAlertDialog(
        context: Context, title: String, msg: String, posText: String, negText: String,
        posClick: DialogInterface.OnClickListener, negClick: DialogInterface.OnClickListener? = null,
        dismiss: DialogInterface.OnDismissListener? = null
    ) {
        // Shows two buttons. If negClick is null, the negative button still closes the dialog
        // without a callback.
        show(context, title, msg, posText, posClick, negText, negClick, dismiss, true)
    }

    fun showAlertDialog(context: Context, msg: String, btnText: String, click: DialogInterface.OnClickListener, cancelable: Boolean) {
        // Shows one button and no title.
        show(context, "", msg, btnText, click, null, null, null, cancelable)
    }

    fun showAlertDialogFix(
        context: Context, title: String, msg: String, posText: String, negText: String,
        posClick: DialogInterface.OnClickListener, negClick: DialogInterface.OnClickListener,
        dismiss: DialogInterface.OnDismissListener
    ) {
        // Shows two buttons and is not cancelable, so closing always goes through a button and
        // dismiss runs after it.
        show(context, title, msg, posText, posClick, negText, negClick, dismiss, false)
    }

    /** The confirm button reports the checked row; cancel only closes. */
    fun showSingleChoiceDialog(
        context: Context, title: String, items: Array<String>, posText: String, negText: String,
        listener: CategoryConfirmListener, selectedIndex: Int
    ) {
        // checked follows every row tap, so confirm reports the last row tapped, or selectedIndex
        // if no row was tapped. For example, selectedIndex 2 followed by a tap on row 0 reports 0.
        // A selectedIndex of -1 shows no row checked, and confirm then reports -1.
        var checked = selectedIndex
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(items, selectedIndex) { _, which -> checked = which }
            .setPositiveButton(posText) { _, _ -> listener.onConfirm(checked) }
            .setNegativeButton(negText, null)
            .show()
    }

    /**
     * The listener is attached before show, and the returned dialog is already on screen.
     */
    fun showCustomFullDialog(activity: Activity, view: View, listener: ActionDialog.ActionDialogListener): ActionDialog =
        ActionDialog(activity, view).apply {
            setClickListener(listener)
            show()
        }

    /** Each label's item id is its index in the list. */
    fun showDropDownMenu(context: Context, view: View, items: List<String>, listener: PopupMenu.OnMenuItemClickListener) {
        // For example, ["A","B"] gives ids 0 and 1, so the click listener can treat item.itemId as
        // the list index.
        showDropDownMenu(context, view, items, items.indices.toList(), listener)
    }

    fun showDropDownMenu(context: Context, view: View, items: List<String>, ids: List<Int>, listener: PopupMenu.OnMenuItemClickListener) {
        PopupMenu(context, view).apply {
            // ids needs at least as many entries as items, or ids[i] throws. Every item goes in
            // group 0, ordered by its list position.
            items.forEachIndexed { i, title -> menu.add(0, ids[i], i, title) }
            setOnMenuItemClickListener(listener)
        }.show()
    }

    fun showDropDownMenu(context: Context, view: View, menuRes: Int, listener: PopupMenu.OnMenuItemClickListener) {
        PopupMenu(context, view).apply {
            inflate(menuRes)
            setOnMenuItemClickListener(listener)
        }.show()
    }

    fun reduceMarginsInTabs(tabLayout: TabLayout, marginOffset: Int) {
        // Treats the TabLayout's first child as the strip holding one view per tab. If that child
        // is not a ViewGroup, the method returns with nothing changed.
        val tabStrip = tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until tabStrip.childCount) {
            (tabStrip.getChildAt(i).layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                leftMargin = marginOffset
                rightMargin = marginOffset
            }
        }
        // A new layout pass is needed before the changed margins show.
        tabLayout.requestLayout()
    }

    private fun spanPart(text: CharSequence, part: String, vararg spans: Any): SpannableStringBuilder {
        // Copies text into a new builder, keeping spans it already has, and spans only the first
        // occurrence of part. If part is empty or absent, the copy comes back without new spans.
        val builder = SpannableStringBuilder(text)
        val start = text.indexOf(part)
        if (start >= 0 && part.isNotEmpty()) {
            // For example, text "total 30" with part "30" starts at 6, so each span covers 6 to 8.
            for (span in spans) builder.setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /** Colours the first occurrence of part in allText, and makes it bold when bold is true. */
    @JvmStatic
    fun getSpannableStringBuilder(allText: String, part: String, color: Int, bold: Boolean): SpannableStringBuilder =
        if (bold) spanPart(allText, part, ForegroundColorSpan(color), StyleSpan(Typeface.BOLD))
        else spanPart(allText, part, ForegroundColorSpan(color))

    /** Like getSpannableStringBuilder, with the part also set in typeface where one is given. */
    fun getSpannableStringBuilderBold(allText: String, part: String, color: Int, bold: Boolean, typeface: Typeface?): SpannableStringBuilder {
        // With a typeface on API 28 or later, bold is dropped here because TypefaceSpan carries
        // the typeface. Below 28, the TypefaceSpan(Typeface) constructor is unavailable, so bold
        // is kept and typeface is ignored.
        val builder = getSpannableStringBuilder(allText, part, color, bold && (typeface == null || Build.VERSION.SDK_INT < 28))
        // Runs a second pass over the coloured builder, so the colour and typeface spans cover the
        // same first occurrence of part.
        return if (typeface != null && Build.VERSION.SDK_INT >= 28) spanPart(builder, part, TypefaceSpan(typeface)) else builder
    }

    /** Underlines and colours match where it stands in source; text is what is shown. */
    fun getUnderlineText(text: String, match: String, source: String, color: Int): SpannableString {
        val result = SpannableString(text)
        // The offset comes from source but the spans go on text. The marked range in text is
        // therefore where match stands in source. For example, source "Read terms" with match
        // "terms" marks 5 to 10.
        val start = source.indexOf(match)
        // If match is not in source, or the range runs past the end of text, text is returned
        // without spans.
        if (start >= 0 && start + match.length <= text.length) {
            result.setSpan(UnderlineSpan(), start, start + match.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            result.setSpan(ForegroundColorSpan(color), start, start + match.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }

    /** "yyyy-MM-dd" dates less than days old are new; a date that does not parse is not. */
    fun isNewDate(date: String, days: Int): Boolean = try {
        // parse throws ParseException rather than returning null. The date is read as midnight in
        // the device's default time zone.
        val time = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).parse(date)!!.time
        // For example, days 7 with a date three days back gives about 3 days of millis, which is
        // under 7 days, so true. A future date gives a negative difference and also counts as new.
        System.currentTimeMillis() - time < TimeUnit.DAYS.toMillis(days.toLong())
    } catch (e: ParseException) {
        false
    }

    /**
     * time is in epoch millis and is formatted in the device's default time zone. Locale.KOREA
     * only sets the language of names such as months and weekdays.
     */
    fun getTimeToString(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.KOREA).format(Date(time))

    /** A 24-hour time text ("20:30" or "20시 30분") becomes { "오전" or "오후", "h:mm" }. */
    fun convertTimeText(context: Context, time: String): Array<String> {
        // Only digit runs are read, so any separator works, and a missing number counts as 0. For
        // example, "9" gives 오전 and 9:00.
        val numbers = Regex("\\d+").findAll(time).map { it.value.toInt() }.toList()
        val hour = numbers.getOrElse(0) { 0 }
        val minute = numbers.getOrElse(1) { 0 }
        // Hours 0 and 12 both show as 12. For example, 20:30 gives 오후 and 8:30, and 0:05 gives 오전
        // and 12:05.
        return arrayOf(if (hour < 12) "오전" else "오후", "%d:%02d".format(if (hour % 12 == 0) 12 else hour % 12, minute))
    }

    /** The study helper's comma-joined day tags (the *_value strings) as day names, e.g. "월,수". */
    fun converWeekText(context: Context, week: String): String {
        // The tags are in the same order as DAY_NAMES, Sunday first, so a tag's index here is its
        // index there.
        val tags = listOf(R.string.sunday_value, R.string.monday_value, R.string.tuesday_value, R.string.wednesday_value,
            R.string.thursday_value, R.string.friday_value, R.string.saturday_value).map { context.getString(it) }
        // The split is on bare commas. A piece that matches none of the seven tags, including one
        // with spaces around it, is kept unchanged.
        return week.split(",").joinToString(",") { DAY_NAMES.getOrNull(tags.indexOf(it)) ?: it }
    }

    /** All seven days from Monday, the days set in weekMap drawn in color. */
    fun converWeekText(context: Context, weekMap: Map<Int, Boolean>?, color: Int): CharSequence {
        val text = SpannableStringBuilder()
        // Lists Monday first and Sunday last, with one space between names. A null map leaves all
        // seven uncoloured.
        for (day in listOf(1, 2, 3, 4, 5, 6, 0)) {
            if (text.isNotEmpty()) text.append(" ")
            val start = text.length
            text.append(DAY_NAMES[day])
            // Only a true value colours a day; false or a missing key leaves it plain. For
            // example, {1: true, 3: true} colours 월 and 수.
            if (weekMap?.get(day) == true) text.setSpan(ForegroundColorSpan(color), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
