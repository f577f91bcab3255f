/*
 * Static data-binding adapters that turn layout attribute values into view state: visibility
 * toggles, payment-dependent labels, icons and backgrounds, a clamped progress value, styled or
 * HTML text, and image loading through Glide or resource lookups keyed by a site code. Each
 * adapter is a @JvmStatic companion function, so the generated binding classes call it directly
 * whenever a bound value changes. The site-code adapters follow one of two patterns. Some look the
 * code up in a Consts map and fall back to the "other" entry. Others build a resource name from a
 * prefix plus the code and resolve it at runtime. No adapter keeps state between calls.
 */
package app.adapter

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import dialog.DialogHelper
import app.util.HtmlImageGetter
import app.common.DebugLog as Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.local.Consts

class BindingAdapters{

    companion object {

        @BindingAdapter("toolbarText")
        @JvmStatic fun setToolbarTitle(tv: TextView, title : String){
            // The view is hidden first and only shown once the posted check runs, so an empty
            // title leaves it GONE. The text itself is set synchronously on the next line, before
            // the posted check runs.
            tv.visibility = View.GONE
            tv.post {
                showIfNotEmpty(title, tv)
            }
            tv.text = title
        }

        /**
         * This only ever makes the view visible. Hiding is done by setToolbarTitle, which sets
         * GONE before posting this check.
         */
        private fun showIfNotEmpty(title: String, tv: TextView){
            if (!TextUtils.isEmpty(title)) tv.setVisibility(View.VISIBLE)
        }

        @BindingAdapter("customVisible")
        @JvmStatic fun setCustomVisible(view: View, boolean: Boolean){
            if(boolean) view.visibility = View.VISIBLE
            else view.visibility = View.GONE
        }

        /**
         * This is the inverse of customVisible, but it hides with INVISIBLE so the view keeps its
         * layout space. customVisibleReverse2 is the same inversion using GONE.
         */
        @BindingAdapter("customVisibleReverse")
        @JvmStatic fun setCustomVisibleReverse(view: View, boolean: Boolean){
            if(boolean) view.visibility = View.INVISIBLE
            else view.visibility = View.VISIBLE
        }

        @BindingAdapter("customVisibleReverse2")
        @JvmStatic fun setCustomVisibleReverse2(view: View, boolean: Boolean){
            if(boolean) view.visibility = View.GONE
            else view.visibility = View.VISIBLE
        }


        /**
         * True picks the play-lecture string and false the payment-lecture string. customStateBg
         * and customStateIcon branch the same way, with true meaning the play state.
         */
        @BindingAdapter("customStateText")
        @JvmStatic fun setStateTextByPayment(view: TextView, boolean: Boolean){
            if(boolean) view.text = view.context.getString(R.string.course_play_lecture)
            else view.text = view.context.getString(R.string.course_payment_lecture)
        }

        @BindingAdapter("customStateBg")
        @JvmStatic fun setStateBtnByPayment(view: View, boolean: Boolean){
            if(boolean){
                view.setBackgroundResource(R.drawable.btn_round_blue_line)
            }else{
                // False sets a plain white colour rather than a drawable, which replaces the
                // rounded outline set in the true branch.
                view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.white))
            }
        }

        @BindingAdapter("customStateIcon")
        @JvmStatic fun setStateIconByPayment(view: ImageView, boolean: Boolean){
            if(boolean) view.setImageResource(R.drawable.ic_play)
            else view.setImageResource(R.drawable.ic_course_start)
        }

        @BindingAdapter("customSiteCodeIcon")
        @JvmStatic fun setSiteTagIcon(view : ImageView, siteCode : String){
            // An unknown site code falls back to the "other" icon. If "other" is also missing, the
            // image is left unchanged.
            Consts.SITE_TAG_ICON_MAP[siteCode]?.apply {
                view.setImageResource(this)
            } ?: run {
                Consts.SITE_TAG_ICON_MAP["other"]?.apply { view.setImageResource(this)}
            }
        }

        @BindingAdapter("customProgressRate")
        @JvmStatic fun setProgressRate(progressbar : ProgressBar, progressRate : Int){
            var progressRatePer = progressRate
            // Only the upper bound is clamped, so 150 becomes 100, while a negative rate is passed
            // on to the ProgressBar as is.
            if(progressRatePer>100) progressRatePer = 100
            progressbar.setProgress(progressRatePer)
        }

        @BindingAdapter("customTextColor")
        @JvmStatic fun setTextColor(view : TextView, color : Int){
            view.setTextColor(color)
        }

        /**
         * Glide is used only for a non-empty URL. A null or empty URL shows the site's default
         * icon from SITE_DEFAULT_ICON_MAP instead, again falling back to "other".
         */
        @BindingAdapter("customThumbnail", "customSiteCode")
        @JvmStatic fun setThumbnail(view: ImageView, thumbUrl : String?, siteCode : String){
            if(thumbUrl != null && thumbUrl.length > 0){
                Glide.with(view.context).load(thumbUrl).apply(RequestOptions().fitCenter()).transition(DrawableTransitionOptions.withCrossFade()).into(view)
            }else{
                Consts.SITE_DEFAULT_ICON_MAP[siteCode]?.apply { view.setImageResource(this) } ?: run { Consts.SITE_DEFAULT_ICON_MAP["other"]?.apply { view.setImageResource(this)} }
            }
        }



        @BindingAdapter("siteLogo")
        @JvmStatic fun setSiteLogo(view : ImageView, siteCode : String){
            // This builds a name such as "logo_abc" for site code "abc" and resolves it by name at
            // runtime. getIdentifier returns 0 when no drawable has that name.
            val id = view.context.resources.getIdentifier("logo_" + siteCode, "drawable", view.context.packageName)
            view.setImageResource(id)
        }


        @BindingAdapter("siteName")
        @JvmStatic fun setSiteNameText(view : TextView, siteCode : String){
            // Both the site name string and its rounded background are found by naming convention,
            // site_<code> and round_box_<code>. A new site therefore needs both resources, named
            // to match.
            val stringId = view.context.resources.getIdentifier("site_" + siteCode, "string", view.context.packageName)
            val drawableId = view.context.resources.getIdentifier("round_box_" + siteCode, "drawable", view.context.packageName)
            view.setText(stringId)
            view.setBackgroundResource(drawableId)
        }

        @BindingAdapter(value=["customAllText", "customExcludeText", "customTextColor"])
        @JvmStatic fun setTextMatchBold(view : TextView, allText : String, excludeText : String, color : Int){
            // exclude is the text left after removing every occurrence of excludeText. For
            // example, allText "Hello World" with excludeText "Hello " gives "World", which is
            // handed to the helper along with the full text.
            var exclude = allText.replace(excludeText, "")
            try{

                var typeface = ResourcesCompat.getFont(view.context, R.font.kr_bold)

                if(typeface != null)
                    view.setText(DialogHelper.getSpannableStringBuilderBold(allText, exclude, color,true, typeface))
                else
                    view.setText(DialogHelper.getSpannableStringBuilderBold(allText, exclude, color,true, null))

            }catch(e : Exception){
                e.stackTrace
            }
        }

        @BindingAdapter("visibleYN")
        @JvmStatic fun setVisibleYN(view : View, isVisible : String){
            // The match is case-insensitive, so "Y" and "y" both show the view. Any other value,
            // including an empty one, hides it with GONE.
            if(isVisible.equals("y", true)) view.visibility = View.VISIBLE
            else view.visibility = View.GONE
        }

        @BindingAdapter("visibleEmpty")
        @JvmStatic fun setVisibleEmpty(view : View, isVisible : String?){
            isVisible?.apply {
                // Whitespace-only strings count as empty, so "  " hides the view just as null
                // does.
                if(this.trim().length == 0) view.visibility = View.GONE
                else view.visibility = View.VISIBLE
            } ?: run { view.visibility = View.GONE }
        }
        @BindingAdapter("htmlText")
        @JvmStatic fun setHtmlText(view : TextView, htmlText : String){
            try {
                var innerText = htmlText
                // Newlines become <br> because Html.fromHtml treats raw line breaks as whitespace.
                // HtmlImageGetter supplies the drawables for <img> tags. If parsing throws, the
                // raw string is shown instead.
                innerText = innerText.replace("\n", "<br>")
                view.setText(Html.fromHtml(innerText, HtmlImageGetter(view.context, view), null));
            }catch(e:Exception){
                view.setText(htmlText)
            }
        }


        @BindingAdapter(value = ["foregroundColorSpanText", "foregroundColorSpanColor"])
        @JvmStatic fun setForegroundColorSpan(textView: TextView, matchText: String?, color: Int) {
            if (matchText == null) {
                return
            }

            // This works on the text already on the view, so it has to run after that text is
            // applied. Only the first occurrence is coloured, and nothing changes when there is no
            // match.
            val spannable = SpannableStringBuilder(textView.text)
            val index = textView.text.indexOf(matchText)
            if (index >= 0) {
                // For example, the text "Total 12" with match "12" gives index 6 and a span over 6
                // to 8. The span is exclusive at both ends, so text inserted at its edges is not
                // coloured.
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    index, index + matchText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                textView.text = spannable
            }
        }


        @BindingAdapter("badgeCnt")
        @JvmStatic fun setBadgeCnt(view : TextView, cnt : String){
            Log.d("Test", "count : " + cnt)
            view.text = cnt
            // The text is set even when the badge is hidden. "0" and empty both hide it, while
            // other values such as "00" stay visible.
            if(cnt == "0" || TextUtils.isEmpty(cnt))
                view.visibility = View.GONE
            else
                view.visibility = View.VISIBLE
        }


        @BindingAdapter("imageUrl")
        @JvmStatic fun setImageUrl(view : ImageView, imageUrl : String?){
            // A null URL starts no request, so the view keeps whatever image it already shows.
            imageUrl?.let {
                Glide.with(view.context).load(imageUrl).apply(RequestOptions().fitCenter()).transition(DrawableTransitionOptions.withCrossFade()).into(view)
            }
        }

        @BindingAdapter("imageUrlTopRound")
        @JvmStatic fun setImageUrlTopRound(view : ImageView, imageUrl : String?){
            imageUrl?.let {
                try {
                    // CenterCrop runs before GranularRoundedCorners, so only the top-left and
                    // top-right corners of the cropped bitmap are rounded, by 30 px. The try
                    // catches only exceptions thrown while building the request; Glide reports
                    // load failures asynchronously.
                    Glide.with(view.context).load(imageUrl).apply(RequestOptions().transform(CenterCrop(),  GranularRoundedCorners(30f, 30f, 0f, 0f)))
                        .transition(DrawableTransitionOptions.withCrossFade()).into(view)
                }catch (e:Exception){
                    Logger.e("sigu", "imageUrlTopRound exception = ${e.localizedMessage}")
                }
            }
        }


        @BindingAdapter("imageRes")
        @JvmStatic fun setImageRes(view : ImageView, imageRes : Int?){
            imageRes?.let{
                Glide.with(view.context).load(imageRes).transition(DrawableTransitionOptions.withCrossFade()).into(view)
            }
        }

        @BindingAdapter("requestImageUrl")
        @JvmStatic fun setImageUrlWithDefault(view : ImageView, imageUrl : String){
            // Any value containing an http or https scheme is loaded as a URL. Anything else is
            // treated as a site code and mapped to a default logo, with "other" as the fallback.
            if(imageUrl.contains("http://") || imageUrl.contains("https://")){
                Glide.with(view.context).load(imageUrl).apply(RequestOptions().fitCenter()).transition(DrawableTransitionOptions.withCrossFade()).into(view)
            }else{
                var thumbImg = Consts.SITE_DEFAULT_LOGO_MAP[imageUrl]

                if(thumbImg ==null) thumbImg = Consts.SITE_DEFAULT_LOGO_MAP["other"]
                Glide.with(view.context).load(thumbImg).apply(RequestOptions().fitCenter()).transition(DrawableTransitionOptions.withCrossFade()).into(view)

            }

        }

        @BindingAdapter(value = ["siteUrlLogoSiteCode", "siteUrlLogoUrl"])
        @JvmStatic fun setSiteUrlLogo(view : ImageView, siteCode : String, siteLogoUrl: String?){
            // With no logo URL, the logo_<code> drawable is set directly. With a URL, Glide shows
            // logo_list while loading and falls back to the logo_<code> drawable if the request
            // fails.
            if(siteLogoUrl == null || siteLogoUrl.length == 0){
                view.setImageResource(view.context.resources.getIdentifier("logo_" + siteCode, "drawable", view.context.packageName))
            }else if(siteLogoUrl != null){
                Glide.with(view.context).load(siteLogoUrl).apply(RequestOptions().fitCenter())
                    .placeholder(R.drawable.logo_list)
                    .error(view.context.resources.getIdentifier("logo_" + siteCode, "drawable", view.context.packageName))
                    .into(view)
            }
        }


        @BindingAdapter("controlImageRes")
        @JvmStatic fun setVideoControlImage(view : ImageView, isPlaying : Boolean){
            if(isPlaying) view.setImageResource(R.drawable.btn_pause)
            else view.setImageResource(R.drawable.btn_play)
        }

        /**
         * The arrow points up when the group is expanded and down when it is collapsed.
         */
        @BindingAdapter("listIndicatorImageRes")
        @JvmStatic fun setExpandableListIndicator(view : ImageView, isExpand : Boolean){
            if(isExpand) view.setImageResource(R.drawable.slice_arrow_up)
            else view.setImageResource(R.drawable.slice_arrow_down)
        }

    }
}
