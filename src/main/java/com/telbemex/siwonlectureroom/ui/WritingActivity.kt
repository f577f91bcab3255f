/*
 * Shows a writing screen whose title depends on an int type extra and whose counter tracks how
 * many characters are in the text field. onCreate binds the layout, then reads the type, then
 * builds the views, so reviewType is already set when the title is chosen. The back button hides
 * the keyboard and finishes.
 */
package com.telbemex.siwonlectureroom.ui

import dialog.DialogHelper
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseBindingActivity
import app.databinding2.WritingActivityBinding
import com.telbemex.siwonlectureroom.b2b.R

class WritingActivity
    : BaseBindingActivity<WritingActivityBinding>()
    , View.OnClickListener {

    // Stays in question mode when the intent has no type extra.
    private var reviewType = STUDY_QNA_TYPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DialogHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)

        bindContentView(R.layout.activity_writing)

        readIntentType()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        releaseInputMethodViews(this)
    }

    private fun readIntentType() {
        intent?.let {
            reviewType = it.getIntExtra(TYPE_PARAMS, STUDY_QNA_TYPE)
        }
    }

    private fun initViews() {
        binding?.let {

            it.clickListener = this

            // Only the value 1 gives the question title; any other value, such as 2 or an unknown
            // 7, gives the review title.
            if (reviewType == STUDY_QNA_TYPE) {
                it.tvTitle.text = getString(R.string.title_qna)
            }
            else {
                it.tvTitle.text = getString(R.string.title_review)
            }

            it.tvTextCount.text = getString(R.string.text_count_format, "0")
            it.etWriteText.addTextChangedListener(TextCountWatcher(it, this))
        }
    }

    class TextCountWatcher(
        private val binding: WritingActivityBinding,
        private val activity: WritingActivity)
        : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * The label shows the full text length after each edit, so pasting 12 characters into an
         * empty field shows 12. A null sequence leaves the label as it was.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                binding.tvTextCount.text = activity.getString(R.string.text_count_format, it.length.toString())
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_back -> {
                hideKeyboardForView(v)
                finish()
            }
        }
    }

    companion object {
        const val STUDY_QNA_TYPE = 1
        const val STUDY_REVIEW_TYPE = 2

        const val TYPE_PARAMS = "qna_review_type"
        const val DATA_PARAMS = "qna_review_data"
    }
}
