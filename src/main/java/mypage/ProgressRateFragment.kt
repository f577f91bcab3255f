/*
 * Shows the signed-in user's lecture progress rates grouped by site in an expandable list, and
 * opens a detail screen for a chosen entry. The ViewModel is created and observed in onCreate, and
 * the request goes out in onActivityCreated once the binding is set and a login token exists. The
 * first response with a result is split by site through the application's category list on a
 * coroutine. The grouped data is stored in siteNames and progressByCategory and handed to an
 * adapter posted onto the list view. The adapter's click callback logs an analytics event and
 * starts DetailProgressRateActivity for a result, and detaching cancels the request and
 * unsubscribes.
 */
package mypage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.MyPageProgressAdapter
import app.base.BaseFragment
import app.callback.MyProgressDetailClickCallback
import app.databinding2.FragmentProgressRateBinding
import dialog.DialogHelper
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.MyProgressResponse
import com.telbemex.siwonlectureroom.data.network.dto.MyProgress
import com.telbemex.siwonlectureroom.data.network.dto.MyProgressContents
import com.telbemex.siwonlectureroom.data.network.dto.MyProgressSites
import com.telbemex.siwonlectureroom.ui.mypage.DetailProgressRateActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import viewmodel.MyPageViewModel

/**
 * 진도율 목록 프래그먼트
 */
class ProgressRateFragment: BaseFragment<FragmentProgressRateBinding>(), Observer<MyProgressResponse?> {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(inflater, R.layout.fragment_progress_rate, container)

    companion object {
        const val TAG: String = "ProgressRateFragment"

        // Request code passed to startActivityForResult, tagging results returned by the detail
        // screen.
        const val REQUEST_CODE_DETAIL: Int = 8888

        @JvmStatic
        fun newInstance(): ProgressRateFragment {
            return ProgressRateFragment()
        }
    }

    /**
     * Created in onCreate; every use goes through a safe call, so nothing happens while it is
     * still null.
     */
    internal var myPageViewModel: MyPageViewModel? = null

    /**
     * Site names in first-seen order, each once; this is the group order the adapter shows.
     */
    internal val siteNames: ArrayList<String> = ArrayList()
    /**
     * Progress contents per site name; when two categories resolve to the same name, the later one
     * replaces the first.
     */
    internal val progressByCategory = HashMap<String, ArrayList<MyProgressContents>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        myPageViewModel?.getMyProgressList()?.observe(this, this)
        bindViewModel()
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling and unsubscribing keeps a late response from reaching a fragment without an
        // activity.
        myPageViewModel?.cancelMyProgressListRequest()
        myPageViewModel?.getMyProgressList()?.removeObserver(this)
    }

    override fun onChanged(t: MyProgressResponse?) {
        // A response with a result is rendered; the request is then cancelled, the observer
        // removed so later values are ignored, and the loading indicator hidden.
        t?.let { response ->
            response.result?.let { result ->
                setItems(result.sites)
                myPageViewModel?.cancelMyProgressListRequest()
                myPageViewModel?.getMyProgressList()?.removeObserver(this)
                myPageViewModel?.hideLoading()
                return
            }

            // Code "3" skips the dialog; other codes show the error message when there is one.
            if (response.code != "3") {
                response.error?.message?.let { message ->
                    binding?.root?.context?.let { context ->
                        DialogHelper.showConfirmDialog(context, getString(R.string.network_alert_title),
                            message, getString(R.string.btn_confirm), { dialog, _ -> dialog.dismiss() })
                    }
                }
            }

            // A response without a result also ends the request and the subscription.
            myPageViewModel?.cancelMyProgressListRequest()
            myPageViewModel?.getMyProgressList()?.removeObserver(this)
        }

        // Also runs for a null value, in which case the observer stays registered and a later
        // value is still handled.
        myPageViewModel?.hideLoading()
    }

    /**
     * ViewModel Setup
     */
    private fun setupViewModel() {
        // 내 강의실 ViewModel
        myPageViewModel = ViewModelProvider(this, MyPageViewModel.MyPageViewModelFactory())[MyPageViewModel::class.java].apply {
            getMyProgressList().observe(this@ProgressRateFragment, this@ProgressRateFragment)
        }
    }

    /**
     * bind viewModel data to binding layout
     */
    private fun bindViewModel() {
        trackAnalytics("마이페이지_진도율_화면")
        binding?.myPageViewModel = myPageViewModel

        // Without a login token no progress request is sent and the list stays unfilled.
        getLoginToken2()?.let { token ->
            myPageViewModel?.requestMyProgressList(token)
        }
    }

    /**
     * 현장 분류별 진도율 데이터 추출 및 렌더링
     * @param progressList 진도율 데이터
     */
    private fun setItems(progressList: ArrayList<MyProgressSites>) {
        activity?.let { activity ->
            GlobalScope.async {
                val paymentResponse = (activity.application as TelbeMexApp)
                // First match wins and unmatched sites are dropped, e.g. sites a and b whose
                // categories both carry siteName "X" give siteNames ["X"] and
                // progressByCategory["X"] holding b's contents.
                progressList.forEach { category ->
                    for (site in paymentResponse.getCategoryList()) {
                        if (category.site == site.siteCate) {
                            if (siteNames.contains(site.siteName).not())
                                siteNames.add(site.siteName)
                            progressByCategory[site.siteName] = category.contents
                            break
                        }
                    }
                }

                // True when no site matched, including an empty progress list.
                myPageViewModel?.mIsEmptyProgressRage?.set(progressByCategory.isEmpty())

                binding?.also { binding ->
                    binding.lvProgress.post {
                        // Posting moves adapter creation onto the list view's UI thread.
                        bindAdapter(activity, this@ProgressRateFragment, binding)
                    }
                }
            }
        }
    }

    /**
     * 진도율 상세 화면 오픈
     * @param myProgressList 진도율 과목별 상세데이터
     * @param tName 강사 이름
     * @param site 현장명
     * @param sno sno
     */
    internal fun openProgressDetail(myProgressList:  ArrayList<MyProgress>, tName: String, site: String, sno: String) {
        // With no attached activity nothing is opened.
        activity?.let { activity ->
            Intent(activity, DetailProgressRateActivity::class.java).also { intent ->
                intent.putExtra("tname", tName)
                // The detail screen receives the instructor name, the per-subject progress list,
                // the site and sno under these keys.
                intent.putExtra("progress_list", myProgressList)
                intent.putExtra("site", site)
                intent.putExtra("sno", sno)

                // Started from the fragment, so the result is delivered back to this fragment
                // under REQUEST_CODE_DETAIL.
                startActivityForResult(intent, REQUEST_CODE_DETAIL)
            }
        }
    }

    /**
     * Adapter 생성 및 데이터 bind
     * @param activity Activity
     * @param fragment Fragment
     * @param binding FragmentProgressRateBinding
     */
    private fun bindAdapter(activity: FragmentActivity, fragment: ProgressRateFragment, binding: FragmentProgressRateBinding) {
        MyPageProgressAdapter(activity, fragment.siteNames, fragment.progressByCategory, object: MyProgressDetailClickCallback {
            override fun onClick(progress: ArrayList<MyProgress>, tname: String, site: String, sno: String) {
                // Each detail tap is logged before the detail screen opens.
                fragment.trackAnalytics("마이페이지_진도율_상세보기")
                fragment.openProgressDetail(progress, tname, site, sno)
            }
        }).also {
            binding.lvProgress.setAdapter(it)
        }

        // A single site opens expanded; with several sites, every group starts collapsed.
        if (fragment.progressByCategory.size == 1) {
            binding.lvProgress.expandGroup(0)
        }
    }
}
