/*
 * Lists the member's classes and recommended courses, with pull-to-refresh and an empty state.
 * onActivityCreated builds the view model, observes its class LiveData for the lifetime of the
 * view, wires up the binding and loads once. Every load, whether the first one or one from a
 * swipe, sends the login token to the view model, and onChanged later stops the spinner and
 * applies the response. Adapter callbacks send clicks to NewMainActivity, and onDetach cancels the
 * request.
 */
package app.lecture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.MyClassAdapter
import app.base.BaseFragment
import app.callback.MyClassCallback
import app.databinding2.FragmentMyclassListBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.MyClassProductResponse
import com.telbemex.siwonlectureroom.data.network.dto.MyClassContents
import com.telbemex.siwonlectureroom.data.network.dto.MyClassCourse
import com.telbemex.siwonlectureroom.data.network.dto.MyClassRecommendCourse
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import dialog.DialogHelper
import viewmodel.MyClassViewModel

/**
 * 마이클래스 탭: 수강 중인 상품과 그 강좌, 추천 강좌. 강좌를 누르면 상세로, 재생 버튼은 마지막 강좌를
 * 재생하고, 당겨서 새로 고친다.
 */
class MyClassListFragment : BaseFragment<FragmentMyclassListBinding>(), View.OnClickListener, Observer<MyClassProductResponse> {

    companion object {
        const val TAG = "MyClassListFragment"

        @JvmStatic
        fun newInstance() = MyClassListFragment()
    }

    private var viewModel: MyClassViewModel? = null

    /**
     * The navigation callbacks cast activity with as?, so under any other host, or with no
     * activity, the click is ignored.
     */
    private val adapter: MyClassAdapter = MyClassAdapter(object : MyClassCallback {
        override fun onClick(myClass: MyClassContents) {
            (activity as? NewMainActivity)?.showCommonLectureVideo(myClass.cno, myClass.tno, "", myClass.site, "N", null)
        }

        override fun onClickExpand(myClass: MyClassContents, position: Int) {
            // The expanded state is stored on the item itself. notifyItemChanged redraws only that
            // row, so position must match the item's place in the adapter.
            myClass.isExpand = !myClass.isExpand
            adapter.notifyItemChanged(position)
        }

        override fun onCourseClick(course: MyClassCourse, site: String, tno: String) {
            (activity as? NewMainActivity)?.goCourseDetailPage(course.cno, tno, course.cname, site)
        }

        override fun onClickRecommendCorse(recommendCourse: MyClassRecommendCourse, site: String, tno: String) {
            (activity as? NewMainActivity)?.goCourseDetailPage(recommendCourse.cate, tno, recommendCourse.name, site, true)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, R.layout.fragment_myclass_list, container)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it and its LiveData outlive a rebuild of
        // the view.
        viewModel = ViewModelProvider(this, MyClassViewModel.MyClassViewModelFactory())[MyClassViewModel::class.java]
        // viewLifecycleOwner removes the observer when the view is destroyed, so a recreated view
        // does not stack a second observer on the first.
        viewModel?.getMyClass()?.observe(viewLifecycleOwner, this)
        binding?.let {
            it.myClassViewModel = viewModel
            it.clickListener = this
            it.rvMyclassList.adapter = adapter
            it.swRefresh.setOnRefreshListener { loadMyClass() }
        }
        loadMyClass()
    }

    private fun loadMyClass() {
        // Without a token no request is sent, so the refresh spinner is stopped here, because no
        // response will arrive for onChanged to stop it.
        val token = getLoginToken2() ?: run {
            binding?.swRefresh?.isRefreshing = false
            return
        }
        viewModel?.showLoading()
        viewModel?.requestMyClass(token)
    }

    override fun onChanged(response: MyClassProductResponse) {
        binding?.swRefresh?.isRefreshing = false
        viewModel?.hideLoading()
        // Code "3" logs the member out with the error message, or an empty one, and returns before
        // the list is touched.
        if (response.code == "3") {
            (activity as? NewMainActivity)?.doLogoutWithPopup(response.error?.message ?: "")
            return
        }
        // Any other error shows a snackbar, but the list is still replaced after it.
        response.error?.message?.let { message -> binding?.let { DialogHelper.showSnackBar(it.root, message) } }
        // For example, a null result gives an empty list, which sets isEmptyMyClass to true and
        // empties the adapter.
        val contents = response.result?.contents ?: ArrayList()
        viewModel?.isEmptyMyClass?.set(contents.isEmpty())
        adapter.myClassList = contents
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_go_free_lecture) (activity as? NewMainActivity)?.goFreeLecturePage(null)
    }

    override fun onDetach() {
        super.onDetach()
        viewModel?.cancelMyClassRequest()
    }
}
