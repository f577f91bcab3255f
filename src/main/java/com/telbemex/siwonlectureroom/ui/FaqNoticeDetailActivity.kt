/*
 * Shows one FAQ or notice entry on a detail screen, filled from a Parcelable passed in the
 * launching intent. onCreate sets the status bar color, binds the layout, then copies the entry's
 * fields into the binding; the close button finishes the screen.
 */
package com.telbemex.siwonlectureroom.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import dialog.DialogHelper
import app.base.BaseBindingActivity
import app.databinding2.ActivityFaqNoticeDetailBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Faq
import com.telbemex.siwonlectureroom.data.network.dto.Notice

class FaqNoticeDetailActivity : BaseBindingActivity<ActivityFaqNoticeDetailBinding>(), View.OnClickListener {

    companion object {
        const val PARAMS_FAQ_DATA = "param_faq_data"        // view faq data

        const val PARAMS_NOTICE_DATA = "param_notice_data"        // view notice data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set status bar color
        DialogHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)

        bindContentView(R.layout.activity_faq_notice_detail)

        populateContent()
    }

    override fun onClick(v: View?) {
        // Hides the keyboard for the clicked view before handling the click.
        v?.let { hideKeyboardForView(it) }
        when (v?.id) {
            R.id.ib_close -> finish()
        }
    }

    /**
     * Populate initial content and binding all views
     */
    private fun populateContent() {
        binding?.let {
            it.clickListener = this

            // The block is skipped when the extra is absent, leaving the title and content unset.
            intent.getParcelableExtra<Faq>(PARAMS_FAQ_DATA)?.let { faq ->
                it.title = getString(R.string.title_faq)
                it.askContent = faq.question
                // Keeps only the text before the first space, so a date-time value loses its time
                // part; with no space, the whole string is kept.
                it.askDate = faq.regdate.split(" ")[0]
                it.answerContent = faq.answer
            }

            // Runs after the FAQ block, so if both extras are present the notice values overwrite
            // the FAQ ones.
            intent.getParcelableExtra<Notice>(PARAMS_NOTICE_DATA)?.let { notice ->
                it.title = getString(R.string.title_notice)
                it.askContent = notice.subject
                it.askDate = notice.wData.split(" ")[0]
                it.answerContent = notice.content
            }

            // Makes links in the answer text respond to taps.
            it.tvAnswerDetail.movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
