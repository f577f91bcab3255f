/*
 * Lets the user write a new review or edit an existing one, with a subject, content and a star
 * rating, and sends it through StudyQnaViewModel. onCreate runs initData first: it reads the
 * intent, creates the view model, observes its review response and sets the hint. setupViews then
 * binds the view model and, in edit mode, fills the fields. Submitting checks the input, disables
 * the button and calls the register or update request. onChanged then finishes with RESULT_OK,
 * shows an error, or handles a duplicate login, and re-enables the button.
 */
package com.telbemex.siwonlectureroom.ui.myclass

import dialog.DialogHelper
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingActivity
import app.databinding2.StudyReviewWritingBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.dto.QnaContents
import com.telbemex.siwonlectureroom.data.network.dto.ReviewHint
import viewmodel.StudyQnaViewModel

class ReviewWritingActivity
    : BaseBindingActivity<StudyReviewWritingBinding>()
    , View.OnClickListener
    , Observer<BaseResponse?> {

    private var qnaContents: QnaContents? = null
    // True only when the intent carries a QnaContents extra under QNADATA. It picks both the
    // button label and which request submitReview sends.
    private var isEditMode = false
    private var viewModel: StudyQnaViewModel? = null
    private var lectureNo = ""
    private var siteCode = ""
    // Id of the review being edited, copied from QnaContents.sno; while it is empty, submitReview
    // sends no update.
    private var qnaSno = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DialogHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)

        bindContentView(R.layout.activity_study_review_writing)

        initData()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        releaseInputMethodViews(this)

        // Stops this activity observing review responses before releaseRequest is called on the
        // view model.
        viewModel?.review?.removeObserver(this)
        viewModel?.releaseRequest()
    }

    override fun onChanged(response: BaseResponse?) {

        // Code 1 sets RESULT_OK and finishes, 2 shows the server message, and 3 opens a confirm
        // dialog whose single-argument callback ends the screen through finishAfterDuplicateLogin.
        // Any other code, or a null code, goes straight to the reset below.
        response?.let { resp ->
            resp.code?.let { code ->
                when (code) {
                    "1" -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    "2" -> {
                        resp.message?.let { msg -> showSnackbar(msg) }

                        viewModel?.hideLoading()

                        binding?.btnRegistration?.isClickable = true
                    }
                    "3" -> {
                        val message = resp.message ?: ""

                        DialogHelper.showConfirmDialog(
                            this@ReviewWritingActivity,
                            "",
                            message,
                            getString(R.string.btn_confirm),
                            { dialog, which -> dismissDialog(dialog, which) },
                            { dialog -> finishAfterDuplicateLogin(this@ReviewWritingActivity, dialog) })
                    }
                }
            }

            // Runs for every non-null response whatever its code, and the null branch does the
            // same, so each call hides loading and makes the button clickable again.
            viewModel?.hideLoading()

            binding?.btnRegistration?.isClickable = true
        } ?: run {
            viewModel?.hideLoading()

            binding?.btnRegistration?.isClickable = true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_back -> {
                hideKeyboardForView(v)
                finish()
            }
            R.id.btn_registration -> {
                hideKeyboardForView(v)
                submitReview()
            }
        }
    }

    private fun initData() {
        isEditMode = false

        intent?.let {
            lectureNo = it.getStringExtra(PARAMS_CNO) ?: ""
            siteCode = it.getStringExtra("") ?: ""
            qnaContents = it.getParcelableExtra(QNADATA)

            if (qnaContents != null) {
                isEditMode = true
            }
        }

        // Scoped to this activity through ViewModelProvider, so the view model is kept across
        // configuration changes.
        viewModel = ViewModelProvider(this, StudyQnaViewModel.Factory()).get(StudyQnaViewModel::class.java)
        viewModel?.hideLoading()
        viewModel?.review?.observe(this, this)

        // The superkids hint comes from remote config as JSON
        if (siteCode == "superkids") {
            val strReviewHint = FirebaseRemoteConfig.getInstance().getString("superkids")

            // An empty remote value falls back to the local hint. A non-empty value is parsed with
            // Gson into ReviewHint, and its msg becomes the hint.
            if (strReviewHint.isNotEmpty()) {
                val reviewHint = Gson().fromJson(strReviewHint, ReviewHint::class.java)
                viewModel?.hint?.set(reviewHint.msg)
            } else {
                viewModel?.hint?.set(getString(R.string.hint_detail))
            }
        } else {
            viewModel?.hint?.set(getString(R.string.hint_detail))
        }
    }

    private fun setupViews() {
        sendAnalytics("상단_플레이어_하단_리뷰_글쓰기_화면")

        binding?.let {
            it.studyQnaViewModel = viewModel
            it.clickListener = this
            it.tvTextCount.text = getString(R.string.text_count_format, "0")
            it.etWriteText.addTextChangedListener(TextCountWatcher(it, this))
            // The lambda passes its arguments straight to enforceMinRating, which only reads the
            // bar's current rating.
            it.ratingBar.setOnRatingBarChangeListener { ratingBar, v, b -> enforceMinRating(ratingBar, v, b) }

            if (isEditMode) {

                qnaContents?.let { content ->
                    content.subject?.let { subject ->
                        it.studyQnaViewModel?.subject?.set(subject)
                    }
                }

                qnaContents?.let { content ->
                    content.content?.let { msg ->
                        it.studyQnaViewModel?.content?.set(msg)
                    }
                }

                // star is converted directly to a float, so a star of 4 shows as 4.0.
                qnaContents?.let { content ->
                    it.ratingBar.rating = content.star.toFloat()
                }

                qnaContents?.let { content ->
                    content.sno?.let { sno ->
                        qnaSno = sno
                    }
                }

                it.buttonName = getString(R.string.btn_edit)
            } else {
                it.buttonName = getString(R.string.btn_registration)
            }
        }
    }

    private fun enforceMinRating(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Keeps at least one star: dragging to 0.5 resets the bar to 1.0. Any listener call caused
        // by this set sees 1.0 and changes nothing.
        if (ratingBar.rating < 1f) {
            ratingBar.rating = 1f
        }
    }

    private fun submitReview() {
        // Disabled first so repeated taps cannot send twice. Every path that sends no request
        // makes it clickable again, and onChanged does the same once a response arrives.
        binding?.btnRegistration?.isClickable = false

        viewModel?.let { viewModel ->
            val subject = viewModel.subject.get()
            val content = viewModel.content.get()

            // The blank check applies only to non-null text. A subject of three spaces trims to
            // empty and stops here, while a null subject skips this check and reaches the final
            // else.
            if (subject != null && TextUtils.isEmpty(subject.trim())) {
                showSnackbar(getString(R.string.hint_title))

                binding?.btnRegistration?.isClickable = true

                return
            }

            if (content != null && TextUtils.isEmpty(content.trim())) {
                showSnackbar(getString(R.string.hint_detail))

                binding?.btnRegistration?.isClickable = true

                return
            }

            // Falls back to 5 stars only when the binding is gone. The rating is sent as a float
            // string such as 3.0.
            val rating = binding?.ratingBar?.rating ?: 5f

            if (subject != null && content != null) {
                viewModel.showLoading()
                // When loginToken is null, nothing is sent, and the loading shown just above is
                // hidden again by the check that follows.
                loginToken?.let {
                    if (!isEditMode) {
                        viewModel.requestRegsitReview(it, lectureNo, subject, content, rating.toString())
                    }
                    else {
                        // In edit mode an empty sno sends nothing; the update-failed message is
                        // shown instead.
                        if (qnaSno != "") {
                            viewModel.requestUpdateReview(it, qnaSno, lectureNo, subject, content, rating.toString())
                        }
                        else {
                            showSnackbar(getString(R.string.review_one_on_one_update_failed))
                            binding?.btnRegistration?.isClickable = true
                        }
                    }
                }
                if (loginToken == null) {
                    viewModel.hideLoading()
                    binding?.btnRegistration?.isClickable = true
                }
            } else {
                binding?.btnRegistration?.isClickable = true
            }
        }
    }

    private fun dismissDialog(dialog: DialogInterface, buttonType: Int) {
        dialog.dismiss()
    }

    // RESULT_CANCELED plus the duplicate-login flag sets this exit apart from the back button,
    // which finishes without setting any result.
    private fun finishAfterDuplicateLogin(activity: ReviewWritingActivity, dialog: DialogInterface) {
        val returnIntent = Intent()
        returnIntent.putExtra("RESULT_CODE_DUPLICATE_LOGIN", true)
        activity.setResult(Activity.RESULT_CANCELED, returnIntent)
        activity.finish()
    }

    class TextCountWatcher(
        val binding: StudyReviewWritingBinding,
        private val activity: ReviewWritingActivity)
        : TextWatcher {

        override fun afterTextChanged(s: Editable?) { }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        /**
         * Same counting as the general writing screen: after pasting 140 characters into an empty
         * field the label shows 140.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                binding.tvTextCount.text = activity.getString(R.string.text_count_format, it.length.toString())
            }
        }
    }

    companion object {
        /**
         * cno carries the lecture number sent with each request; qnadata carries the parcelable
         * QnaContents that turns on edit mode.
         */
        const val PARAMS_CNO = "cno"
        const val QNADATA = "qnadata"
    }
}
