/*
 * Shows the user's one-on-one inquiry list, loading it page by page, and opens screens to view or
 * write an inquiry. The view model is created and page 1 requested in onCreate, and the list is
 * bound in onActivityCreated. Each response arrives in onChanged, which replaces the adapter
 * contents for page 1 and appends them for later pages. The page field is shared by load-more, the
 * reload after writing and onChanged. onDetach cancels the request and removes the observer.
 */
package mypage

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.QnaListAdapter
import app.base.BaseFragment
import app.databinding2.QnaFragmentBinding
import wa.VerticalDividerDecoration
import dialog.DialogHelper
import app.listener.OnLoadMoreListener
import app.callback.QnaClickCallback
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.OneOnOneResponse
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOne
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.mypage.QnaDetailActivity
import com.telbemex.siwonlectureroom.ui.mypage.QnaWritingActivity
import viewmodel.OneOnOneViewModel

class QnaFragment : BaseFragment<QnaFragmentBinding>(), View.OnClickListener,
    Observer<OneOnOneResponse?> {

    private var viewModel: OneOnOneViewModel? = null
    private var adapter: QnaListAdapter? = null
    /**
     * Page currently requested. It starts at 1, is incremented by load-more and reset to 1 after a
     * successful write, and onChanged reads it to choose between replacing and appending.
     */
    private var page: Int = 1

    private fun initViewModel() {
        adapter = QnaListAdapter(object : QnaClickCallback {
            override fun onClick(oneOnOne: OneOnOne) {
                Logger.d("DEV", "state = ${oneOnOne.state}")
                trackAnalytics("마이페이지_문의내용_상세보기")
                openQnaDetail(oneOnOne)
            }
        })

        // Page 1 is requested only when a login token exists, before the fragment registers itself
        // as the observer, so responses are delivered to onChanged.
        viewModel = ViewModelProvider(this, OneOnOneViewModel.OneOnOneViewModelFactory()).get<OneOnOneViewModel>(OneOnOneViewModel::class.java)
            ?.apply {
                val loginToken = getLoginToken2()
                if (loginToken != null) {
                    requestOneOnOneList(loginToken, page.toString())
                }
                getOneOnOneList().observe(this@QnaFragment, this@QnaFragment)
            }
    }

    private fun setupRecyclerView() {
        trackAnalytics("마이페이지_문의_화면")

        binding?.apply {
            clickListener = this@QnaFragment
            qnaViewModel = viewModel

            rvQnaList.adapter = adapter
            // Adds 5 dp of spacing between rows, converted to whole pixels.
            rvQnaList.addItemDecoration(
                    VerticalDividerDecoration(
                            DialogHelper.convertDpToPixels(
                                    root.context,
                                    5f
                            ).toInt()
                    )
            )

            // Load-more increments the page before requesting, so responses for page 2 onward are
            // appended in onChanged. Without a token nothing is requested and the page stays
            // unchanged.
            adapter?.setRecyclerView(
                    rvQnaList,
                    object : OnLoadMoreListener{
                        override fun onLoadMore() {
                            val loginToken = getLoginToken2()
                            if (loginToken != null) {
                                page++
                                Logger.d("DEV", "스크롤 마지막~~~~ : mPage = $page")
                                viewModel?.requestOneOnOneList(loginToken, page.toString())

                            }
                        }
                    })
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun openQnaDetail(oneOnOne: OneOnOne) {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let { context ->
            val intent = Intent(context, QnaDetailActivity::class.java).apply {
                putExtra("one_on_one_data", oneOnOne)
            }
            startActivity(intent)
        }
    }

    private fun openQnaWriting() {
        activity?.let { context ->
            val intent = Intent(context, QnaWritingActivity::class.java).apply {
                // The category list is attached only when the view model exists. The writing
                // screen's result comes back under REQUEST_CODE_WRITE.
                viewModel?.let {
                    putExtra(
                            "one_on_one_category",
                            it.getOneOnOneCategoryList()
                    )
                }
            }
            startActivityForResult(intent, REQUEST_CODE_WRITE)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.d(
                "DEV",
                "requestCode = $requestCode, resultCode = $resultCode"
        )

        // Only results from the writing screen are handled; other request codes are ignored.
        when (requestCode) {
            REQUEST_CODE_WRITE -> {

                when (resultCode) {
                    Activity.RESULT_OK -> {
                        //문의하기 완료 후 문의 리스트 최신 정보로 업데이트
                        val loginToken = getLoginToken2()
                        if (loginToken != null) {
                            // Resets the page counter to 1 and reloads the list so the new inquiry
                            // appears.
                            page = 1
                            viewModel?.requestOneOnOneList(
                                    loginToken, page.toString()
                            )
                        }
                    }

                    else -> {
                        // A non-OK result carrying the duplicate-login flag logs the user out
                        // through the hosting NewMainActivity. If the host is some other activity,
                        // nothing happens.
                        data?.let {
                            if (it.getBooleanExtra(
                                            "RESULT_CODE_DUPLICATE_LOGIN",
                                            false
                                    )) {

                                (activity as? NewMainActivity)?.doLogout()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btn_qna, R.id.tv_qna -> {
                trackAnalytics("마이페이지_문의하기")
                openQnaWriting()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, R.layout.fragment_qna, container)
    }

    override fun onDetach() {
        super.onDetach()
        viewModel?.apply {
            // Cancels the pending list request and stops this fragment from observing the list.
            cancelOneOnOneListRequest()
            getOneOnOneList().removeObserver(this@QnaFragment)
        }
    }

    // OneOnOne List를 응답받은 경우
    override fun onChanged(t: OneOnOneResponse?) {
        // isError stays true unless the response carries a non-null inquiry list, even an empty
        // one.
        var isError = true

        t?.let {
            //1대1 문의 목록 중 1개 이상을 응답받았을 경우 리사이클러뷰 업데이트
            t.result?.oneOnOne?.let {
                isError = false

                // An empty list leaves the adapter rows, the view model's empty flag and the
                // load-more state untouched.
                if (!it.isEmpty()) {
                    viewModel?.setEmptyList(false)
                    adapter?.apply {
                        // Page 1 replaces the rows, so the reload after writing shows the new
                        // inquiry, while later pages are appended. For example, after two
                        // load-mores the page is 3 and the result is added to the end.
                        if (page > 1) addQnaList(it) else setQnaList(it)
                        setMoreLoading(false)
                    }
                }
            }

            // An alert appears only when there is no inquiry list, the code is not "3" and the
            // error has a message. A null response shows nothing.
            if (t.code != "3" && isError) {
                t.error?.message?.let { message ->
                    binding?.apply {
                        with(it) {
                            root.context.let {
                                DialogHelper.showConfirmDialog(it,
                                    getString(R.string.network_alert_title),
                                    message,
                                    getString(R.string.btn_confirm),
                                    { dialog, which -> dismissDialog(dialog, which) })
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request code linking startActivityForResult to its branch in onActivityResult.
         */
        const val REQUEST_CODE_WRITE = 1892
        const val TAG = "QnaFragment"

        @JvmStatic
        fun newInstance() = QnaFragment()
    }
}
