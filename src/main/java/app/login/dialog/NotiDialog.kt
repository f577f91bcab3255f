/*
 * Builds a notice dialog from a data-binding layout whose title, message, two buttons and link row
 * are driven by binding variables. The constructor inflates the binding, sets it as the content,
 * hides the title, both buttons and the link, and sets the window width to the d300dp dimension.
 * Each chained setter fills its variables, switches its part on where it has a flag, and returns
 * the same dialog, so calls can be strung together before show(). dismiss() also unbinds the
 * binding after closing the window.
 */
package app.login.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.login.binding.ObvelioLoginDialogBinding
import com.telbemex.siwonlectureroom.b2b.R.layout as LayoutIds
import com.telbemex.siwonlectureroom.b2b.R
class NotiDialog(context: Context) : Dialog(context, R.style.ObvelioLoginDialogTheme) {

    /**
     * Supplier for lazy(). It inflates the notice layout with no parent and without attaching it,
     * so the dialog, not a parent view, holds the root.
     */
    private class BindingInflater(private val context: Context): () -> ObvelioLoginDialogBinding {

        override fun invoke(): ObvelioLoginDialogBinding {
            return DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.dialog_obvelio_login_noti, null, false)
        }
    }

    /**
     * Opens the URL with an ACTION_VIEW intent started from the dialog's context. An empty URL
     * makes the click do nothing.
     */
    private class UrlClickListener(private val url: String, private val dialog: NotiDialog): View.OnClickListener {

        override fun onClick(v: View?) {
            if (url.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                dialog.context.startActivity(intent)
            }
        }
    }

    /**
     * Inflation waits until mBinding is first read, which happens in init, so every later call
     * works on that single binding.
     */
    private val binding = lazy(BindingInflater(context))
    private val mBinding: ObvelioLoginDialogBinding
        get() = binding.value

    init {
        mBinding.run {
            setContentView(root)
            isShowTitle = false
            isEnableLeftBtn = false
            isEnableRightBtn = false
            isShowLink = false
        }
        // Only the width is set on the window attributes; the height is left as it was.
        window?.attributes?.run {
            width = context.resources.getDimensionPixelSize(R.dimen.d300dp)
        }
    }

    override fun dismiss() {
        super.dismiss()
        mBinding.unbind()
    }

    fun setDialogTitle(title: String): NotiDialog {
        mBinding.run {
            dialogTitle = title
            isShowTitle = true
        }
        return this
    }

    fun setDialogMessage(msg: String): NotiDialog {
        mBinding.dialogMsg = msg
        return this
    }

    /**
     * This writes the gravity straight to the message TextView rather than through a binding
     * variable, so it takes effect immediately.
     */
    fun setDialogMsgGravity(gravity: Int): NotiDialog {
        mBinding.tvDialogMsg.gravity = gravity
        return this
    }

    /**
     * Without this call the left button stays switched off, as set in init; the right-button
     * setter works the same way.
     */
    fun setLeftButtonClickListener(
        title: String,
        listener: View.OnClickListener
    ): NotiDialog {
        mBinding.run {
            dialogLeftBtnTitle = title
            leftBtnClickListener = listener
            isEnableLeftBtn = true
        }
        return this
    }

    fun setRightButtonClickListener(
        title: String,
        listener: View.OnClickListener
    ): NotiDialog {
        mBinding.run {
            dialogRightBtnTitle = title
            rightBtnClickListener = listener
            isEnableRightBtn = true
        }
        return this
    }

    /**
     * Sets the plain message and a separate link line. Only the first occurrence of link inside
     * linkMsg is underlined, and the link click listener opens url. For example, linkMsg "See help
     * here" with link "here" gives indexOf 9, so characters 9 up to 13 are underlined. If link is
     * not found, nothing is underlined but the line is still shown.
     */
    fun setDialogMsgAndUrlLink(
        msg: String,
        linkMsg: String,
        link: String,
        url: String
    ): NotiDialog {
        mBinding.run {
            dialogMsg = msg
            isShowLink = true
            val spannable = SpannableStringBuilder(linkMsg)
            val index = linkMsg.indexOf(link)
            if (index >= 0) {
                spannable.setSpan(
                    UnderlineSpan(),
                    index,
                    index + link.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            underLineMsg = spannable
            linkClickListener = UrlClickListener(url, this@NotiDialog)
        }
        return this
    }
}
