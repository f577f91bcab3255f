/*
 * Builds and runs the home screen: a top banner carousel, a grid of new lectures, a horizontal
 * free-lecture list, a review pager with dot indicators, and footer links and call-center dial
 * buttons. Adapters are built in onCreate. Once the activity exists, the views are filled either
 * from the home result cached in AppPreferences (when NetworkMonitor reports no network) or from
 * the home and banner data that HomeViewModel requests. Each successful home response is written
 * back to that cache, so a later offline start reads the last online result. Banner auto-scroll
 * starts in onStart and stops in onPause only when more than one banner was loaded. Observers are
 * removed and requests cancelled on detach, and navigation and push actions are skipped unless the
 * host is NewMainActivity.
 */
package app.fragment

import dialog.DialogHelper
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import app.adapter.BannerAdapter
import app.adapter.FreeLectureAdapter2
import app.adapter.LectureListAdapter
import app.adapter.ReviewPagerAdapter
import app.base.BaseFragment
import app.common.LoginPrefs
import app.databinding2.HomeFragmentBinding
import app.util.AppPreferences
import app.util.ImageUrlHelper
import app.common.DebugLog as Logger
import app.util.NetworkMonitor
import app.video.VideoData
import viewmodel.HomeViewModel
import com.obvelio.loginmodule.dto.LoginDataDto
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.BannerResponse
import com.telbemex.siwonlectureroom.data.network.BannerResult
import com.telbemex.siwonlectureroom.data.network.HomeResponse
import com.telbemex.siwonlectureroom.data.network.dto.Banner
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.data.network.dto.HomeFreeLecture
import com.telbemex.siwonlectureroom.data.network.dto.HomeLecture
import com.telbemex.siwonlectureroom.data.network.dto.HomeSample
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import app.callback.FreeLectureCallback2
import app.callback.LectureCallback
import wa.GridSpacingDecoration
import wa.HorizontalDividerDecoration
import wa.PageSnapHelper

/**
 * Serves both as the click listener set on the bound layout and as the observer of home responses
 * from the view model.
 */
class HomeFragment : BaseFragment<HomeFragmentBinding>(), View.OnClickListener, Observer<HomeResponse> {
    /**
     * Set only by setupViews when the host is NewMainActivity; onChanged and onDetach use it to
     * remove observers and cancel requests, and do nothing while it is null.
     */
    private var viewModel: HomeViewModel? = null
    private var bannerAdapter: BannerAdapter? = null
    private var freeLectureAdapter: FreeLectureAdapter2? = null
    /**
     * Built in onCreate through initAdapters, which runs before onActivityCreated, so loadHomeData
     * and onChanged can use it without a null check.
     */
    private lateinit var newLectureAdapter: LectureListAdapter
    /**
     * Reattached to the free-lecture list each time setupFreeLectureList rebuilds that list.
     */
    private lateinit var snapHelper: SnapHelper
    private var reviewAdapter: ReviewPagerAdapter? = null

    /**
     * Last sample item bound to the layout; the thumbnail click plays its video, and the click
     * does nothing while this is null.
     */
    private var sample: HomeSample? = null
    /**
     * Read from the fragment arguments; used to find the category behind a tapped free lecture and
     * to build placeholder items offline.
     */
    private var categories: ArrayList<Category>? = null
    /**
     * Banner count from the last usable banner response: 0 hides the banner view, and only counts
     * above 1 turn on rolling and auto-scroll.
     */
    private var bannerCount = 0

    companion object {
        const val TAG = "HomeFragment"

        @JvmStatic
        fun newInstance(siteList: ArrayList<Category>): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putParcelableArrayList("category_list", siteList)
            fragment.arguments = args
            return fragment
        }

        /**
         * Button handler for the network error dialog shown by onChanged.
         */
        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** 앱 푸시 수신 설정 동의 */
        private fun agreePushSettings(fragment: HomeFragment, dialog: DialogInterface, which: Int) {
            // Returns quietly if the fragment is detached or the host is another activity type.
            val activity = fragment.activity ?: return
            if (activity !is NewMainActivity) return
            activity.pushChangeSetting("Y", "Y", "N")
        }

        /** 앱 푸시 수신 설정 거부 */
        private fun declinePushSettings(fragment: HomeFragment, dialog: DialogInterface, which: Int) {
            // Same guards as the agree handler, but every value passed is "N".
            val activity = fragment.activity ?: return
            if (activity !is NewMainActivity) return
            activity.pushChangeSetting("N", "N", "N")
        }

        /** 앱 푸시 수신 설정 팝업 dismiss */
        private fun onPushDialogDismissed(dialog: DialogInterface) {}

        /**
         * When the response, its result or its banner list is null, bannerCount keeps its earlier
         * value, which starts at 0. Otherwise the count is taken from the list. For a non-empty
         * list with a live context, a new BannerAdapter is installed, with rolling on only for two
         * or more banners. For example, three banners give a count of 3 and a shown, rolling view,
         * while an empty list gives 0 and a hidden view.
         */
        private fun applyBanners(fragment: HomeFragment, inputBanner: BannerResponse?) {
            val banners: ArrayList<Banner>
            val result: BannerResult

            if (inputBanner == null || inputBanner.result == null || inputBanner.result!!.banners == null) {

            } else {
                result = inputBanner.result!!
                banners = result.banners!!
                fragment.bannerCount = banners.size

                if (fragment.bannerCount > 0) {
                    val context = fragment.context
                    if (context != null) {
                        val bannerAdapter = BannerAdapter(context, banners)

                        fragment.binding?.bannerView?.setAdapter(bannerAdapter)
                        fragment.binding?.bannerView?.run {
                            setAdapter(bannerAdapter)
                            setEnableRolling(fragment.bannerCount > 1)
                        }
                        fragment.bannerAdapter = bannerAdapter
                    }
                }
            }

            // Runs in every branch, so an empty list hides a banner view that an earlier response
            // had shown.
            fragment.binding?.bannerView?.run {
                if (fragment.bannerCount == 0) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Kept as a field so onDetach can remove this same observer instance.
     */
    private val bannerObserver =
        Observer { response: BannerResponse? -> applyBanners(this, response) }

    private fun initAdapters() {
        arguments?.let {
            categories = it.getParcelableArrayList("category_list")
        }
        newLectureAdapter = LectureListAdapter(object : LectureCallback {
            override fun onClick(lecture: HomeLecture) {
                Logger.d("DEV", "신규강의보기 : lecture.title = ${lecture.title}")
                trackAnalytics("홈_신규강의영상")

                // The first and third values are empty; only the lecture title and its video link
                // are passed to playVideo.
                val videoData = VideoData("", lecture.title, "", lecture.vodLink)
                playVideo(videoData)
            }
        })
        snapHelper = PageSnapHelper()
    }

    /**
     * Records the screen view first. Data loading continues only when the fragment is attached to
     * a NewMainActivity.
     */
    private fun loadHomeData() {
        trackAnalytics("홈_화면")
        val activity = activity ?: return
        if (activity is NewMainActivity) {
            // Offline, the views are filled from the result that onChanged cached. If nothing is
            // cached, setupViews is not called, so the click listener, the lecture adapter and the
            // review page listener stay unattached.
            if (NetworkMonitor.getNetworkType() == NetworkMonitor.NetworkType.NONE) { // 오프라인
                binding?.let { binding ->
                    val homeResult = AppPreferences(binding.root.context).getHomeResult()
                    if (homeResult != null) {
                        binding.sample = homeResult.sample
                        binding.mbanner = homeResult.mbanner
                        sample = homeResult.sample

                        newLectureAdapter.setLectureList(homeResult.lecture)

                        // A tap opens the first category whose siteCate equals the lecture's
                        // siteCode; with no match, or no categories, it does nothing.
                        val freeLectureAdapter2 = FreeLectureAdapter2(object : FreeLectureCallback2 {
                            override fun onClick(homeFreeLecture: HomeFreeLecture) {
                                val activity = this@HomeFragment.activity ?: return
                                if (activity !is NewMainActivity) return

                                trackAnalytics("홈_무료강의")
                                categories?.let { categories ->
                                    categories.firstOrNull { it.siteCate == homeFreeLecture.siteCode }
                                        ?.let {
                                            activity.goFreeLecturePage(it)
                                        }
                                }
                            }
                        })
                        
                        // With no cached free lectures, one placeholder per category is built from
                        // its site name and code, with an empty middle value, so each site still
                        // shows a card.
                        if (homeResult.free != null && homeResult.free!!.isNotEmpty()) {
                            freeLectureAdapter2.setFreeLectureList(homeResult.free)
                        } else { // 무료 강의가 없을 경우
                            ArrayList<HomeFreeLecture>().run {
                                categories?.forEachIndexed { index, category ->
                                    add(index, HomeFreeLecture(category.siteName, "", category.siteCate))
                                }
                                freeLectureAdapter2.setFreeLectureList(this)
                            }
                        }
                        setupFreeLectureList(freeLectureAdapter2)
                        freeLectureAdapter = freeLectureAdapter2

                        val reviewList = homeResult.review
                        reviewAdapter = ReviewPagerAdapter(childFragmentManager, reviewList)
                        binding.viewpagerRealReview.adapter = reviewAdapter
                        // Indicator dots are rebuilt to match the page count, and the first dot is
                        // selected only when there is at least one page.
                        setupReviewIndicator(reviewAdapter!!.count)
                        if (reviewAdapter!!.count > 0) {
                            updateReviewIndicator(0)
                        }

                        setupViews()
                    }
                }
            } else {
                setupViews()
            }
        }

        // 현재 탭 정보를 전달
        displayPageInfo(TAG, true, "", true)
    }

    /**
     * The view model is scoped to this fragment and built through a factory that takes the
     * application. Home and banner requests are sent and observed with the view lifecycle only
     * when a network is present, while the view model is kept either way.
     */
    private fun setupViews() {
        val activity = activity ?: return

        val application = activity.application
        val factory = HomeViewModel.HomeViewModelFactory(application)
        val vm = ViewModelProvider(this, factory).get(HomeViewModel::class.java)

        if (activity is NewMainActivity) {
            if (NetworkMonitor.getNetworkType() != NetworkMonitor.NetworkType.NONE) {
                vm.requestHome() // 홈 요청
                vm.getHome().observe(viewLifecycleOwner, this)
            }
            binding?.homeViewModel = vm
            viewModel = vm /* 후처리를 위해 VM 을 전역변수로 assign */

            if (NetworkMonitor.getNetworkType() != NetworkMonitor.NetworkType.NONE) {
                vm.requestBanner("", "MAIN_TOP") // 배너 영역 요청
                vm.getBanner().observe(viewLifecycleOwner, bannerObserver)
            }
        }

        binding?.let { binding ->
            binding.clickListener = this

            binding.rvUpdateList.adapter = newLectureAdapter
            // The spacing comes from dimension resources, and a new decoration is added on each
            // call.
            binding.rvUpdateList.addItemDecoration(GridSpacingDecoration(resources.getDimensionPixelSize(R.dimen.home_grid_horizontal_spacing), resources.getDimensionPixelSize(R.dimen.home_grid_vertical_spacing)))

            // 수강후기 indicator
            binding.viewpagerRealReview.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

                override fun onPageSelected(position: Int) {
                    updateReviewIndicator(position)
                }

                override fun onPageScrollStateChanged(state: Int) { }
            })
        }
    }

    /**
     * Marks only the dot at the given position as selected; a position past the last dot leaves
     * none selected.
     */
    private fun updateReviewIndicator(position: Int) {
        binding?.let { binding ->
            for (idx in 0..binding.llReviewIndicator.childCount-1) {
                binding.llReviewIndicator.getChildAt(idx).isSelected = idx == position
            }
        }
    }

    /**
     * Skips the save when the fragment has no context.
     */
    private fun saveProgress() { ImageUrlHelper.saveAllProgress(context ?: return) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflateBinding(inflater, R.layout.fragment_home, container)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadHomeData()
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.fl_bnf_video_thumbnail -> { // 광고 영상 썸네일
                Logger.d("DEV", "버튼클릭 -> 비디오재생")
                trackAnalytics("홈_광고영상")
                sample?.let {
                    val videoData = VideoData("", it.title, "", it.vodLink)
                    playVideo(videoData)
                }
            }
            R.id.tv_faq -> { // 자주하는 질문
                openCustomerInquiry()
            }
            R.id.tv_info -> { // 이용정보
                val activity = activity
                if (activity != null && activity is NewMainActivity) {
                    activity.startWebBrowser("https://b2b.company.example/?s=member&b=policy")
                }
            }
            R.id.tv_notice -> { // 공지사항
                openNotices()
            }
            R.id.rl_call_center0 -> { // 고객센터 전화번호
                val phone = getString(R.string.call_center_number0)
                dialPhone(phone)
            }
            R.id.rl_call_center1 -> { // 고객센터 전화번호2
                val phone = getString(R.string.call_center_number1)
                dialPhone(phone)
            }
            R.id.rl_call_center2 -> { // 고객센터 전화번호3
                val phone = getString(R.string.call_center_number2)
                dialPhone(phone)
            }
            R.id.rl_call_center3 -> { // 고객센터 전화번호4
                val phone = getString(R.string.call_center_number3)
                dialPhone(phone)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the condition in onStart, so scrolling is stopped only where it was started.
        if (bannerCount > 1) {
            binding?.bannerView?.stopAutoScroll()
        }
    }

    override fun onResume() {
        super.onResume()
        saveProgress()
    }

    override fun onStart() {
        super.onStart()
        if (bannerCount > 1) {
            binding?.bannerView?.startAutoScroll()
        }

        binding?.run {
            val preferences = AppPreferences(root.context)
            // Shows the push-event prompt at most once. It needs the first push flag already set,
            // the event flag unset, a stored auto-login token and a non-empty getLoginToken2
            // value. The event flag is set before the dialog appears, so the prompt does not
            // return even if the dialog is dismissed.
            if (preferences.isShowPushAlarmOneTime && !preferences.isShowPushEventAlarmOneTime) {
                val loginToken: LoginDataDto? = LoginPrefs.getLoginToken(root.context)
                if (loginToken != null && loginToken.isAutoLogin && !getLoginToken2().isNullOrEmpty()) {
                    preferences.isShowPushEventAlarmOneTime = true
                    DialogHelper.showAlertDialogFix(
                        root.context,
                        getString(R.string.push_event_enable_popup_title),
                        getString(R.string.push_event_enable_popup_msg),
                        getString(R.string.btn_confirm),
                        getString(R.string.btn_cancel),
                        { dialogInterface, i -> agreePushSettings(this@HomeFragment, dialogInterface, i) },
                        { dialogInterface, i -> declinePushSettings(this@HomeFragment, dialogInterface, i) },
                        { dialogInterface -> onPushDialogDismissed(dialogInterface) })
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            displayPageInfo(TAG, true, "", true)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels pending requests and detaches both observers so a late response cannot reach a
        // detached fragment.
        viewModel?.run {
            cancelHomeRequest()
            getHome()?.removeObserver(this@HomeFragment)
            cancelBannerRequest()
            getBanner()?.removeObserver(bannerObserver)
        }
    }

    /**
     * A response with a result is first cached for offline use and then bound. That means the
     * sample and banner fields, a freshly built free-lecture adapter (with no placeholder fallback
     * here), the lecture list and the review pager with its dots. A response without a result
     * shows its error message in a dialog, if it has one. In both cases the observer then removes
     * itself, so only the first response after a request is handled.
     */
    override fun onChanged(response: HomeResponse) {
        response?.let {
            val result = it.result
            if (result != null) {
                binding?.run {
                    AppPreferences(root.context).setHomeResult(result)
                }

                binding?.sample = result.sample
                binding?.mbanner = result.mbanner

                val freeLectureAdapter2 = FreeLectureAdapter2(object : FreeLectureCallback2 {
                    override fun onClick(homeFreeLecture: HomeFreeLecture) {
                        val activity = activity ?: return
                        if (activity !is NewMainActivity) return

                        trackAnalytics("홈_무료강의")
                        categories?.let { categories ->
                            categories.firstOrNull { it.siteCate == homeFreeLecture.siteCode }
                                ?.let {
                                    activity.goFreeLecturePage(it)
                                }
                        }
                    }
                })
                freeLectureAdapter2.setFreeLectureList(result.free)
                setupFreeLectureList(freeLectureAdapter2)
                freeLectureAdapter = freeLectureAdapter2

                sample = result.sample
                newLectureAdapter.setLectureList(result.lecture)

                val reviewList = result.review
                reviewAdapter = ReviewPagerAdapter(childFragmentManager, reviewList)
                binding?.viewpagerRealReview?.adapter = reviewAdapter
                setupReviewIndicator(reviewAdapter!!.count)
                if (reviewAdapter!!.count > 0) {
                    updateReviewIndicator(0)
                }
                // Removes the observer before the early return, because the removal at the end is
                // skipped on this path.
                viewModel?.getHome()?.removeObserver(this@HomeFragment)
                return
            }
            it.error?.message?.let { message ->
                binding?.run {
                    DialogHelper.showConfirmDialog(root.context, getString(R.string.network_alert_title),
                        message, getString(R.string.btn_confirm), { dialog, which -> dismissDialog(dialog, which) })
                }
            }
        }
        viewModel?.getHome()?.removeObserver(this@HomeFragment)
    }

    /**
     * Sets a horizontal layout with page snapping and a 15 dp divider, and does nothing when the
     * fragment is detached.
     */
    private fun setupFreeLectureList(adapter: FreeLectureAdapter2) {
        val activity = activity ?: return

        binding?.run {
            rvFreeLecture.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            snapHelper.attachToRecyclerView(rvFreeLecture)
            rvFreeLecture.adapter = adapter
            rvFreeLecture.addItemDecoration(HorizontalDividerDecoration(DialogHelper.convertDpToPixels(activity, 15f).toInt()))
        }
    }

    /**
     * Clears the old dots, then adds one per page; a count of 0 leaves the indicator empty.
     */
    private fun setupReviewIndicator(count: Int) {
        binding?.run {
            llReviewIndicator.removeAllViews()
            (0..count-1).forEach { _ ->
                addIndicatorDot(llReviewIndicator)
            }
        }
    }

    /**
     * Each dot is a 7 dp square with a 6 dp end margin; its drawable shows the selected state set
     * by updateReviewIndicator.
     */
    private fun addIndicatorDot(layout: LinearLayout) {
        val view = View(layout.context)
        view.setBackgroundResource(R.drawable.viewpager_indicator)
        val params = LinearLayout.LayoutParams(DialogHelper.convertDpToPixels(layout.context, 7f).toInt(), DialogHelper.convertDpToPixels(layout.context, 7f).toInt())
        params.marginEnd = DialogHelper.convertDpToPixels(layout.context, 6f).toInt()
        layout.addView(view, params)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. When no
     * app handles it, a snackbar message is shown instead.
     */
    private fun dialPhone(phone: String) {
        try {
            trackAnalytics("홈_고객센터전화")
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            binding?.let {
                DialogHelper.showSnackBar(it.root, getString(R.string.dont_call_message))
            }
        }
    }

    /** 자주하는 질문 화면으로 이동 */
    private fun openCustomerInquiry() {
        // Logged-in users go to customer center page 0, while others are sent to the login screen.
        val activity = activity ?: return
        if (activity !is NewMainActivity) return

        if (isLogin()) {
            trackAnalytics("홈_자주하는질문")
            activity.goCustomerCenterPage(0)
        } else activity.showLoginActivity()
    }

    /** 공지사항 화면으로 이동 */
    private fun openNotices() {
        // Same flow as the FAQ link, but it opens customer center page 1.
        val activity = activity ?: return
        if (activity !is NewMainActivity) return

        if (isLogin()) {
            trackAnalytics("홈_공지사항")
            activity.goCustomerCenterPage(1)
        } else activity.showLoginActivity()
    }
}
