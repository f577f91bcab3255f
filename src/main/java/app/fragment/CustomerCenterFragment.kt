/*
 * Hosts the customer center as a ViewPager with tabs. Page titles come from a string array and
 * pages from NoticePagerAdapter. onCreate reads the start page and an optional notice number from
 * the arguments, onCreateView inflates the binding, and onActivityCreated builds the pager and
 * tabs from both. The selected tab's text is drawn bold and the others regular, and this is
 * re-applied on every page change. The page header is refreshed on setup and whenever the fragment
 * is shown again.
 */
package app.fragment

import app.adapter.NoticePagerAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.telbemex.siwonlectureroom.b2b.R
import app.databinding2.FragmentServiceCenterBinding
import dialog.DialogHelper
/**
 *  고객센터 탭 통합 화면 (ViewPager)
 *
 *  - FAQ 리스트
 *  - 공지사항 리스트
 */
class CustomerCenterFragment : BaseFragment<FragmentServiceCenterBinding>(), View.OnClickListener {
    /**
     * Page to open first; it defaults to FAQ_PAGE_INDEX (0), is set in onCreate and is applied in
     * setupViewPager.
     */
    private var pageIndex = 0
    /**
     * Empty means no notice was requested; the value is handed to the pager adapter unchanged.
     */
    private var noticeNumber: String = ""

    private fun readArguments() {
        // Missing arguments and a missing key both fall back to the FAQ page, index 0.
        pageIndex = arguments?.getInt(PARAMS_PAGE_INDEX, FAQ_PAGE_INDEX) ?: FAQ_PAGE_INDEX
        noticeNumber = arguments?.getString(PARAMS_NOTICE_NUMBER, "") ?: ""
    }

    /**
     * The adapter must be attached before setupWithViewPager, so the tabs are built from the
     * adapter's pages; the typeface is then applied to currentItem, which already holds pageIndex.
     */
    private fun setupTabs() {
        // 탭 구성
        binding?.let {
            setupViewPager(it.viewpagerServiceCenter)
            it.tabsCategory.setupWithViewPager(it.viewpagerServiceCenter)

            // 좌우 패딩 조절
            DialogHelper.reduceMarginsInTabs(it.tabsCategory, DialogHelper.convertDpToPixels(it.root.context, 8f).toInt())

            // 탭 초기값 글꼴 적용
            updateTabTypeface(it.tabsCategory, it.viewpagerServiceCenter.currentItem)
        }

        // 페이지 정보 갱신
        displayPageInfo(TAG, false, getString(R.string.customer_center), false)
    }

    /**
     * 선택된 탭 글꼴 맞춤
     */
    private fun updateTabTypeface(tabLayout: TabLayout, selectedPosition: Int) {
        // Walks the TabLayout's view tree: its first child holds one view per tab. Any TextView
        // inside tab j becomes bold when j equals selectedPosition and regular otherwise; if
        // loadCustomFont returns null, the typeface is left unchanged.
        val vgTab = (tabLayout.getChildAt(0) as ViewGroup)
        val numTabs: Int = vgTab.childCount
        for (j in 0 until numTabs) {
            val vgTabBtn = (vgTab.getChildAt(j) as ViewGroup)
            val tabChildsCount = vgTabBtn.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild = vgTabBtn.getChildAt(i)
                if (tabViewChild is TextView) {
                    if (j == selectedPosition) {
                        binding?.let {
                            val tf: Typeface? = loadCustomFont(it.root.context, R.font.kr_bold)
                            tf?.let { tabViewChild.typeface = it }
                        }
                    } else {
                        binding?.let {
                            val tf: Typeface? = loadCustomFont(it.root.context, R.font.kr_regular)
                            tf?.let { tabViewChild.typeface = it }
                        }
                    }
                }
            }
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // Without an attached activity, the whole setup is skipped and the pager gets no adapter.
        activity?.let {
            val titles = resources.getStringArray(R.array.array_service_center)
            val adapter = NoticePagerAdapter(childFragmentManager, titles)

            // 공지사항 상세정보
            adapter.setNoticeNumber(noticeNumber)
            // Keeps pages up to two positions from the current one alive, so switching tabs keeps
            // the existing list pages.
            viewPager.offscreenPageLimit = 2
            viewPager.adapter = adapter
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
                // Runs for both swipes and tab taps, so the bold text follows the visible page.
                override fun onPageSelected(position: Int) {
                    binding?.let { updateTabTypeface(it.tabsCategory, position) }
                }
            })

            // Set only after the adapter and listener are in place; setupTabs styles the tab for
            // this position right afterwards.
            viewPager.currentItem = pageIndex
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Only becoming visible refreshes the header; hiding does nothing extra.
        if (!hidden) {
            // 페이지 정보 갱신
            displayPageInfo(TAG, false, getString(R.string.customer_center), false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here because the binding comes from onCreateView and the arguments were already
        // read in onCreate.
        setupTabs()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, R.layout.fragment_service_center, container)
    }

    companion object {
        const val TAG: String = "CustomerCenterFragment"

        const val FAQ_PAGE_INDEX = 0
        const val NOTICE_PAGE_INDEX = 1

        // 이동될 페이지 정보
        const val PARAMS_PAGE_INDEX = "page_index"
        const val PARAMS_NOTICE_NUMBER = "notice_number"

        @JvmStatic
        fun newInstance(pageIndex: Int, noticeNumber: String = ""): CustomerCenterFragment {
            return CustomerCenterFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAMS_PAGE_INDEX, pageIndex)
                    putString(PARAMS_NOTICE_NUMBER, noticeNumber)
                }
            }
        }
    }
}
