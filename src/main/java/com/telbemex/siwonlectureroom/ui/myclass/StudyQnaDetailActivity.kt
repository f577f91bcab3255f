/*
 * Shows one question or review passed in the intent, with its replies in a list. It does not edit
 * or delete anything itself; it hands the user's choice back to the caller as an activity result.
 * initData reads the QnaContents, the review flag and the list position, and loads the replies
 * into the adapter before setupViews binds everything and picks the title and rating visibility.
 * Modify returns the item with mode update. Delete first asks for confirmation, then returns the
 * item, its position and mode delete.
 */
package com.telbemex.siwonlectureroom.ui.myclass

import dialog.DialogHelper
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseBindingActivity
import app.databinding2.ActivityStudyQnaDetailBinding
import app.adapter.StudyReplyAdapter
import dialog.DialogHelper as AlertDialogHelper
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.QnaContents
import wa.VerticalDividerDecoration

class StudyQnaDetailActivity
    : BaseBindingActivity<ActivityStudyQnaDetailBinding>()
    , View.OnClickListener {

    private var studyQna: QnaContents? = null
    private var replyAdapter: StudyReplyAdapter? = null
    private var isReview = false
    // Index of the item in the caller's list, 0 when absent. It is sent back only with a delete
    // result.
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DialogHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)

        bindContentView(R.layout.activity_study_qna_detail)

        initData()
        setupViews()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_close -> finish()
            // Unlike delete, modify returns no position, only the item and the update mode.
            R.id.tv_modify -> {
                val returnIntent = Intent()
                returnIntent.putExtra(PARAMS_STUDY_QNA, studyQna)
                returnIntent.putExtra(PARAMS_MODE, PARAMS_UPDATE)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
            R.id.tv_delete -> {
                binding?.let {
                    // Only the confirm button sets a result and finishes; the cancel handler does
                    // nothing.
                    AlertDialogHelper.showConfirmDialog(
                        it.root.context,
                        it.root.context.getString(R.string.qna_review_delete),
                        it.root.context.getString(R.string.permission_btn_confirm),
                        DialogInterface.OnClickListener { dialog, which -> returnDeleteResult(this@StudyQnaDetailActivity, dialog, which) },
                        it.root.context.getString(R.string.course_cancel),
                        { dialog, which -> ignoreDialog(dialog, which) }, false)
                }
            }
        }
    }

    private fun initData() {
        replyAdapter = StudyReplyAdapter()

        intent?.let {
            studyQna = it.getParcelableExtra(PARAMS_STUDY_QNA)
            isReview = it.getBooleanExtra(PARAMS_IS_REVIEW, false)
            position = it.getIntExtra(PARAMS_POSITION, 0)
        }

        studyQna?.let {
            // When clist is null, the adapter gets no list and the reply view stays empty.
            it.clist?.let { list ->

                replyAdapter?.setStudyReplyList(list)
            }
        }
    }

    private fun setupViews() {
        binding?.let {
            it.clickListener = this
            it.studyQna = studyQna

            it.rvReply.adapter = replyAdapter
            // Adds 6 dp of spacing between replies, converted to pixels for the current screen
            // density.
            it.rvReply.addItemDecoration(VerticalDividerDecoration(DialogHelper.convertDpToPixels(it.root.context, 6f).toInt()))

            // If studyQna is null in review mode, the rating bar keeps whatever visibility the
            // layout gives it.
            if (isReview) {
                sendAnalytics("상단_플레이어_하단_리뷰_상세보기_화면")

                it.tvTitle.text = getString(R.string.title_review)

                studyQna?.let {
                    // A star value below 1 hides the rating bar.
                    if (it.star >= 1) {
                        binding?.ratingBar?.visibility = View.VISIBLE
                    }
                    else {
                        binding?.ratingBar?.visibility = View.GONE
                    }
                }
            }
            else {
                sendAnalytics("상단_플레이어_하단_공부질문_상세보기_화면")

                it.tvTitle.text = getString(R.string.title_qna)
                it.ratingBar.visibility = View.GONE
            }
        }
    }

    // Receives the activity explicitly and ignores the dialog and button arguments; finishing the
    // activity is what closes the screen.
    private fun returnDeleteResult(activity: StudyQnaDetailActivity, dialog: DialogInterface, buttonType: Int) {
        val returnIntent = Intent()
        returnIntent.putExtra(PARAMS_STUDY_QNA, activity.studyQna)
        returnIntent.putExtra(PARAMS_POSITION, activity.position)
        returnIntent.putExtra(PARAMS_MODE, PARAMS_DELETE)
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }

    // Does nothing, so choosing cancel sets no result and keeps this screen open.
    private fun ignoreDialog(dialog: DialogInterface, buttonType: Int) { }

    companion object {
        /**
         * mode carries update or delete, so a single RESULT_OK can stand for either action.
         */
        const val PARAMS_MODE = "mode"
        const val PARAMS_UPDATE = "update"
        const val PARAMS_DELETE = "delete"

        const val PARAMS_STUDY_QNA = "study_qna"
        const val PARAMS_IS_REVIEW = "is_review"
        const val PARAMS_POSITION = "position"
    }
}
