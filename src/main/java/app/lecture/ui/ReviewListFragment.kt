/*
 * Shows the reviews of one course for a page number given as arguments, and lets the user refresh,
 * write, edit, open and delete reviews. onActivityCreated runs setupViewModel and then setupViews.
 * The first reads the arguments, builds the adapter with its item callbacks and gets the view
 * model; the second binds the layout and requests the list when a login token exists. Each list
 * answer reaches onChanged, which fills the adapter or shows the empty state and then removes this
 * observer and releases the request, so every refresh registers the observer again before
 * requesting. A result code "3" logs the user out through NewMainActivity.
 */
package app.lecture.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.ListDividerDecoration
import app.adapter.StudyQuestionAdapter
import app.base.BaseFragment
import app.callback.QnaItemCallback
import app.databinding2.StudyQnaListFragmentBinding
import app.common.DebugLog as AppLogger
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.StudyQnaResponse
import com.telbemex.siwonlectureroom.data.network.dto.QnaContents
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.myclass.ReviewWritingActivity
import com.telbemex.siwonlectureroom.ui.myclass.StudyQnaDetailActivity
import dialog.DialogHelper
import viewmodel.StudyQnaViewModel

class ReviewListFragment : BaseFragment<StudyQnaListFragmentBinding>(), View.OnClickListener, Observer<StudyQnaResponse?> {
    companion object {
        const val TAG = "ReviewListFragment"
        /**
         * onActivityResult handles only REQUEST_CODE_DETAIL; write results are started from the
         * activity and go there.
         */
        const val REQUEST_CODE_WRITE = 2001
        const val REQUEST_CODE_DETAIL = 2002

        const val PARAMS_PAGE = "page"

        @JvmStatic
        fun newInstance(courseNo: String, pageNo: Int): ReviewListFragment {
            val reviewListFragment = ReviewListFragment()
            val args = Bundle()
            args.putString("cno", courseNo)
            args.putInt(PARAMS_PAGE, pageNo)
            reviewListFragment.arguments = args
            return reviewListFragment
        }
    }

    /**
     * Null until setupViewModel runs; every use goes through ?., so calls before onActivityCreated
     * do nothing.
     */
    private var viewModel: StudyQnaViewModel? = null

    private var adapter: StudyQuestionAdapter? = null

    // Set once a delete succeeds so later emissions of the same response are ignored
    private var deleting = false

    private var courseNo = ""
    private var pageNo = 1

    /**
     * Must run before setupViews, which puts adapter and viewModel into the binding; in the other
     * order the layout would get nulls.
     */
    private fun setupViewModel() {
        val args = arguments
        if (args != null) {
            courseNo = args.getString("cno", "")
            pageNo = args.getInt(PARAMS_PAGE, 1)
        }

        // Delete asks for confirmation, reply opens the detail screen, and update opens the
        // writing screen with the item to edit.
        adapter = StudyQuestionAdapter(object : QnaItemCallback {
            override fun onClickDelete(qna: QnaContents, position: Int) {
                AppLogger.d("DEV", "REVIEW 삭제 : cno = $courseNo" + ", qna.sno = ${qna.sno}" +
                        ", qna.name = ${qna.name}" + ", position = $position")

                binding?.run {
                    DialogHelper.showConfirmDialog(root.context,
                            root.context.getString(R.string.qna_review_delete), root.context.getString(R.string.permission_btn_confirm), DialogInterface.OnClickListener { _, _ ->
                        deleting = false
                        viewModel?.let { vm ->
                            val loginToken = getLoginToken2() ?: return@OnClickListener
                            // deleteReview returns a LiveData observed for the view's lifetime;
                            // each confirmed delete adds one more observer.
                            vm.deleteReview(loginToken, courseNo, "review", qna.sno).observe(viewLifecycleOwner, Observer { response ->
                                if (deleting) return@Observer
                                response?.let { res ->
                                    when (res.code) {
                                        "1" -> {
                                            AppLogger.i("DEV", "REVIEW 삭제완료!!")
                                            deleting = true
                                            // Removes the row by the position captured when the
                                            // item was clicked.
                                            adapter?.deleteListItem(position)

                                        }
                                        "3" -> {
                                            // Code "3" logs out with the server message, but only
                                            // when the host is NewMainActivity.
                                            activity?.let { ac ->
                                                if (ac is NewMainActivity) {
                                                    ac.doLogoutWithPopup(res.message ?: "")
                                                }
                                            }
                                        }
                                    }
                                }

                                vm.hideLoading()
                            })
                        }
                    }, root.context.getString(R.string.course_cancel), DialogInterface.OnClickListener { _, _ -> }, false)
                }
            }

            override fun onClickReply(qna: QnaContents, position: Int) {

                openDetail(qna, position)
            }

            override fun onClickUpdate(qna: QnaContents) {

                openUpdateReview(qna, courseNo)
            }
        })

        // Passing this as owner scopes the view model to this fragment.
        viewModel = ViewModelProvider(this, StudyQnaViewModel.Factory()).get(StudyQnaViewModel::class.java)
        // setupViews and refresh observe again with the same owner and observer; LiveData ignores
        // such a repeat registration.
        viewModel?.reviewList?.observe(viewLifecycleOwner, this)
    }

    private fun setupViews() {
        trackAnalytics("상단_플레이어_하단_수강후기_화면")
        binding?.let {binding ->
            binding.clickListener = this
            binding.studyQnaListViewModel = viewModel
            binding.rvStudyQna.adapter = adapter

            // A new divider decoration is added each time setupViews runs.
            binding.rvStudyQna.addItemDecoration(ListDividerDecoration(R.drawable.divider_lecture))
        }

        val loginToken = getLoginToken2()
        if (loginToken != null) {
            viewModel?.let { vm ->
                viewModel?.reviewList?.observe(viewLifecycleOwner, this)
                // The page number is sent as a string, e.g. page 1 becomes "1".
                vm.requestReviewList(loginToken, courseNo, "$pageNo")
                vm.mIsEmpty.set(false)
                vm.mEmptyMsg.set("")
            }
        } else {
            // Without a token no request is made; the empty message and a register button are
            // shown instead.
            viewModel?.let { vm ->
                vm.hideLoading()
                vm.mIsEmpty.set(true)
                vm.mEmptyMsg.set(getString(R.string.empty_review_list_msg))
                vm.mEmptyButton.set(getString(R.string.qna_registry))
            }
        }
    }

    /**
     * The position travels with the item so the detail screen can send it back with mode "delete".
     */
    private fun openDetail(contents: QnaContents, position: Int) {
        activity?.let {
            val intent = Intent(it, StudyQnaDetailActivity::class.java)
            intent.putExtra("study_qna", contents)
            intent.putExtra("position", position)
            intent.putExtra("is_review", true)
            startActivityForResult(intent, REQUEST_CODE_DETAIL)
        }
    }

    private fun openWriteReview(cno: String) {
        activity?.let {
            // The site code comes only from NewMainActivity; any other host gives "".
            val siteCd = if (it is NewMainActivity) {
                it.siteCode
            } else ""

            val intent = Intent(it, ReviewWritingActivity::class.java)
            intent.putExtra("cno", cno)
            intent.putExtra("", siteCd)
            // Started through the activity, so the result reaches the activity's onActivityResult,
            // not this fragment's.
            it.startActivityForResult(intent, REQUEST_CODE_WRITE)
        }
    }

    /**
     * Same as openWriteReview, plus the "qnadata" extra carrying the review to edit.
     */
    private fun openUpdateReview(contents: QnaContents, cno: String) {
        activity?.let {
            val siteCd = if (it is NewMainActivity) {
                it.siteCode
            } else ""

            val intent = Intent(it, ReviewWritingActivity::class.java)
            intent.putExtra("qnadata", contents)
            intent.putExtra("cno", cno)
            intent.putExtra("", siteCd)
            it.startActivityForResult(intent, REQUEST_CODE_WRITE)
        }
    }

    /**
     * Same delete flow as the dialog's confirm button, without a dialog; used when the detail
     * screen returns mode "delete".
     */
    fun deleteReviewList(qna: QnaContents, position: Int) {
        deleting = false
        viewModel?.let { vm ->
            val loginToken = getLoginToken2() ?: return
            vm.deleteReview(loginToken, courseNo, "review", qna.sno).observe(viewLifecycleOwner, Observer { response ->
                if (deleting) return@Observer
                response?.let { res ->
                    when (res.code) {
                        "1" -> {
                            AppLogger.i("DEV", "REVIEW 삭제완료!!")
                            deleting = true
                            adapter?.deleteListItem(position)

                        }
                        "3" -> {
                            activity?.let { ac ->
                                if (ac is NewMainActivity) {
                                    ac.doLogoutWithPopup(res.message ?: "")
                                }
                            }
                        }
                    }
                }

                vm.hideLoading()
            })
        }
    }

    /**
     * Setup waits until here so that the binding and viewLifecycleOwner already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModel()
        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the detail screen that carries data is handled; any mode other
        // than "delete" or "update" is ignored.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK && data != null) {
            val mode = data.getStringExtra("mode")
            when (mode) {
                "delete" -> {
                    val qna = data.getParcelableExtra<QnaContents>("study_qna")
                    // A missing position falls back to 0, so the first row would be removed.
                    val position = data.getIntExtra("position", 0)
                    qna?.let {
                        deleteReviewList(it, position)
                    }
                }
                "update" -> {
                    val qna = data.getParcelableExtra<QnaContents>("study_qna")
                    qna?.let {
                        // "update" goes on to the writing screen with the item the detail screen
                        // returned.
                        openUpdateReview(it, courseNo)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_refresh -> {
                // onChanged removes the observer after each answer, so refresh must observe again
                // before requesting.
                viewModel?.showLoading()

                viewModel?.reviewList?.observe(viewLifecycleOwner, this)

                val loginToken = getLoginToken2()
                if (loginToken != null) {
                    viewModel?.let { vm ->
                        vm.requestReviewList(loginToken, courseNo, "$pageNo")
                    }
                } else {
                    viewModel?.hideLoading()
                }
            }

            R.id.tv_write,
            R.id.btn_qna_click -> {
                openWriteReview(courseNo)
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates fragment_study_qna_list through BaseFragment's helper.
        return inflateBinding(inflater, R.layout.fragment_study_qna_list, container)
    }

    override fun onDetach() {
        super.onDetach()
        // Detaching stops observing and releases the request, so a late answer does not reach this
        // fragment.
        viewModel?.reviewList?.removeObserver(this)
        viewModel?.releaseRequest()
    }

    /**
     * With a result of 5 contents, the rows are replaced by those 5 and listCount becomes "5". A
     * null contents shows the empty state. An empty but non-null list changes neither the rows nor
     * the empty state.
     */
    override fun onChanged(response: StudyQnaResponse?) {
        response?.let { res ->
            val result = response.result
            if (result != null) {
                val contents = result.contents
                if (contents != null && contents.isNotEmpty()) {
                    adapter?.clearStudyQnaList() // the adapter appends: a new answer replaces the rows
                    adapter?.setStudyQnaList(contents)

                    viewModel?.listCount?.set("${contents.size}")
                }

                // Only null contents switches to the empty state.
                if (result.contents == null) {
                    viewModel?.let { vm ->
                        vm.hideLoading()
                        vm.mIsEmpty.set(true)
                        vm.mEmptyMsg.set(getString(R.string.empty_review_list_msg))
                        vm.mEmptyButton.set(getString(R.string.qna_registry))
                    }
                }
                // After any result the observer is removed and the request released; the next
                // request needs a new observe call.
                viewModel?.reviewList?.removeObserver(this)
                viewModel?.releaseRequest()
                viewModel?.hideLoading()
                return
            }

            // When there is no result, code "3" logs out using the error's message, not the
            // response message.
            if (res.code == "3") {
                activity?.let { ac ->
                    if (ac is NewMainActivity) {
                        ac.doLogoutWithPopup(res.error?.message ?: "")
                    }
                }
            }

            viewModel?.reviewList?.removeObserver(this)
            viewModel?.releaseRequest()
        }

        // Also runs for a null response, so the loading state always ends once an emission
        // arrives.
        viewModel?.hideLoading()
    }

}
