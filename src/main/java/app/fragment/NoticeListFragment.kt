/*
 * Shows the notice list. onCreate builds the adapter, whose item click opens
 * FaqNoticeDetailActivity, starts the notice request through a fragment-scoped NoticeViewModel,
 * and reads an optional notice number from the arguments. The first response fills the adapter and
 * ends observation. If a notice number was given, the first notice whose sno equals it is opened
 * in the detail screen right away. onDetach cancels the request and drops the observer.
 */
package app.fragment

import app.adapter.NoticeAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.NoticeResponse
import com.telbemex.siwonlectureroom.data.network.dto.Notice
import com.telbemex.siwonlectureroom.ui.FaqNoticeDetailActivity
import app.databinding2.NoticeListFragmentBinding
import app.callback.NoticeClickListener
import app.common.DebugLog as Logger
import viewmodel.NoticeViewModel

/**
 *  공지사항 문 리스트 목록 화면
 */
class NoticeListFragment : BaseFragment<NoticeListFragmentBinding>(), Observer<NoticeResponse?> {
    private var adapter: NoticeAdapter? = null
    private var viewModel: NoticeViewModel? = null
    /**
     * Empty means no notice should open automatically; it is read from the key that
     * CustomerCenterFragment also uses.
     */
    private var noticeNumber: String = ""

    private fun initData() {
        adapter = NoticeAdapter(object : NoticeClickListener {
            override fun onClick(notice: Notice) {
                Logger.d("JDH", "notice.sno = " + notice.sno)
                openNoticeDetail(notice)
            }
        })

        viewModel = ViewModelProvider(this, NoticeViewModel.NoticeViewModelFactory())
            .get(NoticeViewModel::class.java)
        // A missing login token is sent as an empty string.
        viewModel?.requestNoticeList(getLoginToken2() ?: "")
        viewModel?.getNoticeList()?.observe(this, this)

        // A missing key yields an empty string, which leaves the automatic opening off.
        arguments?.let { noticeNumber = it.getString(CustomerCenterFragment.PARAMS_NOTICE_NUMBER, "") }
    }

    private fun setupRecyclerView() {
        trackAnalytics("고객센터_공지사항_화면")
        binding?.rvNoticeList?.let {
            it.itemAnimator = null
            it.adapter = adapter
        }
    }

    private fun openNoticeDetail(notice: Notice) {
        activity?.let {
            val intent = Intent(it, FaqNoticeDetailActivity::class.java)
            intent.putExtra("param_notice_data", notice)
            startActivity(intent)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, R.layout.fragment_notice_list, container)
    }

    override fun onDetach() {
        super.onDetach()
        viewModel?.let {
            it.cancelNoticeRequset()
            it.getNoticeList()?.removeObserver(this)
        }
    }

    override fun onChanged(t: NoticeResponse?) {
        t?.let {
            // The adapter list is replaced only when both the result and its notice list are
            // present.
            it.result?.notice?.let { notice -> adapter?.setNoticeList(notice) }

            // Observation is one-shot: later updates to the LiveData are ignored.
            viewModel?.getNoticeList()?.removeObserver(this)

            // 전달받은 공지 번호와 일치하는 공지가 있으면 상세 화면으로 이동
            if (noticeNumber.isNotEmpty() && adapter?.getNoticeList() != null) {
                adapter?.getNoticeList()?.let {
                    for (i in it.indices) {
                        if (this.noticeNumber == it[i].sno) {
                            this.openNoticeDetail(it[i])
                            break
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val TAG: String = "NoticeListFragment"

        @JvmStatic
        fun newInstance(noticeNumber: String = ""): NoticeListFragment {
            return NoticeListFragment().apply {
                arguments = Bundle().apply {
                    putString(CustomerCenterFragment.PARAMS_NOTICE_NUMBER, noticeNumber)
                }
            }
        }
    }
}
