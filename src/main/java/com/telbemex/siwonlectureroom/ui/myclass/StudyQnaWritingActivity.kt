/*
 * Lets a user write a new study question or edit an existing one, and sends it through
 * StudyQnaViewModel. onCreate binds the layout. initIntentData then reads the course and target
 * extras and an optional QnaContents extra, which switches on edit mode, and starts observing the
 * ViewModel's studyQna response. setupViews fills the form and sets the button label. Tapping the
 * registration button runs submitQna, which disables the button, validates the text and sends a
 * register or update request; onChanged reacts to the server response by finishing or by making
 * the button usable again.
 */
package com.telbemex.siwonlectureroom.ui.myclass

import dialog.DialogHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingActivity
import app.databinding2.StudyQnaWritingBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.dto.QnaContents
import viewmodel.StudyQnaViewModel

class StudyQnaWritingActivity : BaseBindingActivity<StudyQnaWritingBinding>(),
    View.OnClickListener, Observer<BaseResponse?> {

    private var courseNo = ""
    private var targetNo = ""
    /**
     * Serial number of the question being edited, copied from QnaContents in setupViews; submitQna
     * refuses to send an update while it is still empty.
     */
    private var qnaSerialNo = ""
    private var qnaContents : QnaContents? = null
    /**
     * True only when a QnaContents extra was passed; it picks the button label and whether
     * submitQna registers or updates.
     */
    private var isEditMode = false

    companion object {
        const val PARAMS_CNO = "cno"
        const val PARAMS_TNO = "tno"
        const val SITE_CODE = ""
        const val QNADATA = "qnadata"
    }

    private fun initIntentData() {
        intent?.let { intent ->
            targetNo = intent.getStringExtra(PARAMS_TNO)?: ""
            // Unlike targetNo, a missing extra here yields the text "null" from toString instead
            // of an empty string.
            courseNo = intent.getStringExtra(PARAMS_CNO).toString()

            qnaContents = intent.getParcelableExtra(QNADATA)
            if(qnaContents != null){
                isEditMode = true
            }

        }

        // The Activity itself is registered as the observer of studyQna, so onChanged receives
        // every response to the requests made in submitQna.
        studyQnaViewModel = ViewModelProvider(this,
            StudyQnaViewModel.Factory()
        ).get(StudyQnaViewModel::class.java)
            .apply {
                hideLoading()

                studyQna.observe(this@StudyQnaWritingActivity, this@StudyQnaWritingActivity)
            }
    }

    private var studyQnaViewModel: StudyQnaViewModel? = null

    private fun setupViews() {
        sendAnalytics("상단_플레이어_하단_공부질문_글쓰기_화면")

        binding?.run {
            // Edit mode writes the existing subject and content into this same ViewModel, and
            // submitQna reads them back from it.
            studyQnaViewModel = this@StudyQnaWritingActivity.studyQnaViewModel
            clickListener = this@StudyQnaWritingActivity
            tvTextCount.text = getString(R.string.text_count_format, "0")
            // The counter starts at zero, and TextCountWatcher updates it on each edit of the body
            // text.
            etWriteText.addTextChangedListener(TextCountWatcher(this, this@StudyQnaWritingActivity))

            if(isEditMode) {
                qnaContents?.subject?.let { subject ->
                    studyQnaViewModel?.subject?.set(subject)
                }
                qnaContents?.content?.let{ content ->
                    studyQnaViewModel?.content?.set(content)
                }
                qnaContents?.star?.let{ star ->

                }

                qnaContents?.sno?.let{ sno->
                    qnaSerialNo = sno
                }

                setButtonName(getString(R.string.btn_edit))
            } else{
                setButtonName(getString(R.string.btn_registration))
            }


        }
    }

    /**
     * Code 1 returns RESULT_OK and closes. Codes 2 and 3 show the server message in a snackbar or
     * a dialog. Every branch other than 1 hides loading and makes the button clickable again so
     * the user can retry.
     */
    override fun onChanged(response: BaseResponse?) {

        when(response?.code) {
            "1" -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            "2" -> {
                response.message?.let { message ->
                    showSnackbar(message)
                }
                studyQnaViewModel?.hideLoading()
                binding?.btnRegistration?.isClickable = true
            }
            "3" -> {
                // The negative button closes the screen with RESULT_CANCELED and a
                // RESULT_CODE_DUPLICATE_LOGIN extra set to true; the positive button only
                // dismisses the dialog.
                DialogHelper.showConfirmDialog(
                    activity = this,
                    title = "",
                    msg = response.message ?: "",
                    posBtnStringId = getString(R.string.btn_confirm),
                    posBtnClick = { di, _ ->
                        di.dismiss()
                    },
                    negBtnClick = {
                        val intent = Intent()
                        intent.putExtra("RESULT_CODE_DUPLICATE_LOGIN", true)
                        setResult(Activity.RESULT_CANCELED, intent)
                        finish()
                    }
                )
                studyQnaViewModel?.hideLoading()
                binding?.btnRegistration?.isClickable = true
            }
            else -> {
                studyQnaViewModel?.hideLoading()
                binding?.btnRegistration?.isClickable = true
            }
        }
    }

    private fun submitQna() {

        // Disabled first so repeated taps cannot send twice. Each branch below that shows a
        // snackbar turns it back on, and otherwise onChanged does so once a non-success response
        // arrives.
        binding?.btnRegistration?.isClickable = false

        studyQnaViewModel?.run {
            val subject = subject.get()
            val content = content.get()

            // Whitespace-only input counts as empty: a subject of three spaces trims to "" and
            // shows the title hint.
            if(subject != null && TextUtils.isEmpty(subject?.trim())){
                showSnackbar(getString(R.string.hint_title))
                binding?.btnRegistration?.isClickable = true
            }else if(content != null && TextUtils.isEmpty(content?.trim())){
                showSnackbar(getString(R.string.hint_detail))
                binding?.btnRegistration?.isClickable = true
            }else{
                if(subject!=null && content !=null) {
                    studyQnaViewModel?.showLoading()

                    // No request is sent when loginToken is null.
                    loginToken?.let{ token ->

                        if(!isEditMode) {
                            requestRegsitStudyQna(token, courseNo, subject, content, targetNo)
                        }else {
                            // An edit needs the serial number taken from QnaContents; without it,
                            // the update is not sent and a failure snackbar is shown.
                            if(qnaSerialNo != ""){
                                requestUpdateStudyQna(token, qnaSerialNo, courseNo, subject, content)
                            }else {
                                showSnackbar(getString(R.string.qna_one_on_one_update_failed))
                                binding?.btnRegistration?.isClickable = true
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.ib_back -> {
                hideKeyboardForView(view)
                finish()
            }
            R.id.btn_registration -> {
                hideKeyboardForView(view)
                submitQna()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)
        bindContentView(R.layout.activity_study_qna_writing)
        // Must run after the layout is bound and before setupViews, which reads isEditMode,
        // qnaContents and the ViewModel created here.
        initIntentData()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseInputMethodViews(this)
        studyQnaViewModel?.studyQna?.removeObserver(this)
        studyQnaViewModel?.releaseRequest()
    }

}
