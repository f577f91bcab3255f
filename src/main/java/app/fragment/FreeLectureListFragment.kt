/*
 * Shows one site's free lectures in a RecyclerView, highlights the selected row and forwards
 * accepted clicks to a FreeLectureCallback from the parent. readArguments in onCreate reads the
 * arguments and builds the adapter and view model; onActivityCreated binds them and starts
 * loadFreeLectures. The Retrofit call is kept so a new load or onDetach cancels it. Depending on
 * firstListOnly and lectureNo, the response may fire the callback without a user click, and the
 * parent reads the loaded list back through getFreeLectureList.
 */
package app.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.adapter.FreeLectureAdapter
import app.api.ApiService
import app.api.ResultCallback
import app.base.BaseFragment
import app.callback.FreeLectureCallback
import app.databinding2.FragmentFreeLectureListBinding
import dialog.DialogHelper
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.FreeLectureListResponse
import com.telbemex.siwonlectureroom.data.network.dto.FreeLecture
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import retrofit2.Call
import viewmodel.FreeLectureViewModel

class FreeLectureListFragment : BaseFragment<FragmentFreeLectureListBinding>(), View.OnClickListener {
    private var fetchCall: Call<FreeLectureListResponse>? = null
    /**
     * Set directly on the instance by newInstance and not stored in the arguments, so it is null
     * on an instance made any other way.
     */
    private var clickCallback: FreeLectureCallback? = null
    private var site: String = ""
    private var lectureNo: String = ""
    private var viewModel: FreeLectureViewModel? = null
    private var listAdapter: FreeLectureAdapter? = null
    /**
     * When true, a successful load reports the first lecture to the callback as if it had been
     * clicked.
     */
    private var firstListOnly = false
    /**
     * Row to highlight; it starts from the position argument and follows each accepted click.
     */
    private var selectedPosition = 0
    private var repository: ApiService = ApiService.create()

    companion object {
        const val TAG = "FreeLectureListFragment"

        const val PARAMS_SITE = "site"
        const val PARAMS_IS_FIRST_LIST = "first_list"
        const val PARAMS_POS = "position"
        const val PARAMS_LNO = "lectureNo"

        @JvmStatic
        fun newInstance(
            freeLectureClickCallback: FreeLectureCallback,
            site: String,
            firstListOnly: Boolean = false,
            position: Int = 0,
            lno:String = ""
        ): FreeLectureListFragment {
            val f = FreeLectureListFragment()
            val bundle = Bundle()
            bundle.putString(PARAMS_SITE, site)
            bundle.putBoolean(PARAMS_IS_FIRST_LIST, firstListOnly)
            bundle.putInt(PARAMS_POS, position)
            bundle.putString(PARAMS_LNO, lno)
            f.arguments = bundle
            f.clickCallback = freeLectureClickCallback
            return f
        }
    }

    //life cycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.inflateBinding(inflater, R.layout.fragment_free_lecture_list, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecycler()
    }

    override fun onDetach() {
        super.onDetach()
        cancelRequest()
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            else -> {

            }
        }
    }

    private fun cancelRequest() {
        fetchCall?.let { call ->
            if (!call.isCanceled) {
                call.cancel()
            }
        }
    }

    /**
     * 생성자와 화면 회전시에 매개변수를 전달 받음
     */
    private fun readArguments() {
        arguments?.let {
            site = it.getString(PARAMS_SITE, "")
            firstListOnly = it.getBoolean(PARAMS_IS_FIRST_LIST, false)
            selectedPosition = it.getInt(PARAMS_POS, 0)
            lectureNo = it.getString(PARAMS_LNO, "")
        }
        // Clicks are dropped while the host reports a playing video, or when it is not
        // NewMainActivity. An accepted click is passed up first, then the row is stored and
        // highlighted.
        listAdapter = FreeLectureAdapter(object : FreeLectureCallback {
            override fun onClick(freeLecture: FreeLecture, position: Int) {
                activity?.let {
                    if (it is NewMainActivity) {
                        if (!it.isVideoPlayState()) {
                            clickCallback?.onClick(freeLecture, position)
                            selectedPosition = position
                            changeCurrentPosition(position)
                        }
                    }
                }
            }
        })

        val viewModelProviderFactory = FreeLectureViewModel.FreeLectureViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelProviderFactory).get(
            FreeLectureViewModel::class.java)
    }

    /**
     * Adapter
     */
    private fun setupRecycler() {
        binding?.let {
            it.rvLectureList.adapter = listAdapter
            it.freeLectureViewModel = viewModel
            it.rvLectureList.itemAnimator?.changeDuration = 0
        }
        loadFreeLectures()
        // Runs right after the asynchronous request is queued, so it marks and scrolls to
        // selectedPosition on whatever list the adapter holds before the response arrives.
        changeCurrentPosition(selectedPosition)
    }

    /**
     * Cancels the previous call so only one request is open, then shows loading and fetches the
     * list for site; loading is hidden on every response code and on failure.
     */
    private fun loadFreeLectures() {
        cancelRequest()
        viewModel?.showLoading()
        fetchCall = repository.getFreeLectureList(null, site)
        fetchCall?.enqueue(object : ResultCallback<FreeLectureListResponse>() {
            override fun onSuccess(response: FreeLectureListResponse) {
                // Code "1" fills the adapter only for a non-empty list. Code "3" logs out with the
                // message or an empty string. Any other code shows an error message when one
                // exists.
                if (response.code == "1") {
                    val result = response.result
                    if (result != null && result.free.size > 0) {

                        listAdapter?.setFreeLectureList(ArrayList())
                        listAdapter?.setFreeLectureList(result.free)

                        if (firstListOnly) {
                            // Reports the first lecture but with selectedPosition as its position,
                            // so for a position argument of 2 the callback gets free[0] with
                            // position 2.
                            clickCallback?.onClick(result.free[0], selectedPosition)
                        }

                        // Every lecture whose lno equals lectureNo is reported and highlighted in
                        // turn, so with two matches the last one ends up selected.
                        if (lectureNo.isNotEmpty()) {
                            result.free.forEachIndexed { index, freeLecture ->
                                if (freeLecture.lno == lectureNo) {
                                    clickCallback?.onClick(freeLecture, index)
                                    changeCurrentPosition(index)
                                }
                            }
                        }
                    }
                } else if(response.code == "3") {
                    // 코드 3: 팝업과 함께 로그아웃
                    activity?.let {
                        if(it is NewMainActivity) {
                            it.doLogoutWithPopup(response.message.orEmpty())
                        }
                    }
                } else {
                    response.error?.message?.let {
                        showErrorDialog(it)
                    }
                }
                viewModel?.hideLoading()
            }

            // A failure without a message only hides the loading indicator.
            override fun onFailed(t: Throwable?) {
                viewModel?.hideLoading()
                (t?.message)?.let {
                    showErrorDialog(it)
                }
            }
        })
    }

    /**
     * Nothing is shown when the binding is gone; the confirm button just dismisses the dialog.
     */
    private fun showErrorDialog(message: String) {
        binding?.let {
            DialogHelper.showConfirmDialog(it.root.context, getString(R.string.network_alert_title), message, getString(R.string.btn_confirm),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
        }
    }

    /**
     * Highlights the row through the adapter and scrolls the list to it; each step is skipped
     * while its target is null.
     */
    fun changeCurrentPosition(position: Int) {
        listAdapter?.positionChange(position)
        binding?.rvLectureList?.scrollToPosition(position)
    }

    fun changeCurrentPosition(lno: String) {
        listAdapter?.positionChange(lno)
    }

    /**
     * FreeLectureFragment reads the visible page's list here; the result is null before
     * readArguments has built the adapter.
     */
    fun getFreeLectureList():ArrayList<FreeLecture>? {
        return listAdapter?.getFreeLectureList()
    }


}
