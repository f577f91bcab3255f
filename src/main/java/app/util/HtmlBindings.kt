/*
 * Binds HTML markup to a TextView through data binding and ignores null or blank input.
 */
@file:JvmName("HtmlBindings")

package app.util

import android.text.Html
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("android:htmlText")
fun TextView.bindHtmlText(html: String?) {
    html.safeEmptyLet { text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
}

/**
 * The block gets the untrimmed string; "  " trims to length 0 and returns null.
 */
inline fun <R> String?.safeEmptyLet(block: (String) -> R): R? = if(this?.trim()?.length ?: 0 > 0) block(this!!) else null
