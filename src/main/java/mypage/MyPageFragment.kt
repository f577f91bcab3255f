/*
 * Hosts a screen with a tab row over a ViewPager of child pages, plus a data-bound member view and
 * an edit-info click handler. onCreateView inflates the binding, then onActivityCreated calls
 * setupViews. setupViews installs the pager adapter before linking the tabs, so the tabs exist
 * when styleTabs first marks tab 0. Each page change re-runs styleTabs with the new position,
 * making the selected tab's text bold and blue and the rest regular and grey. The page title is
 * sent on setup and again whenever the fragment is shown after being hidden.
 */
package mypage

import dialog.DialogHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.ui.NewMainActivity

import app.adapter.MainPagerAdapter
import app.base.BaseFragment
import app.databinding2.MypageFragmentBinding

class MyPageFragment : BaseFragment<MypageFragmentBinding>(), View.OnClickListener {
    companion object {
        const val TAG = "MyPageFragment"

        @JvmStatic
        fun newInstance() =
            MyPageFragment()
    }

    private fun setupLifecycle() {

    }

    private fun setupViews() {
        // 마이페이지 뷰 분석 전송
        trackAnalytics("\ub9c8\uc774\ud398\uc774\uc9c0_\ud654\uba74")

        // Every view step is skipped when the binding is null, but the page title below is still
        // sent.
        binding?.let { binding ->
            binding.clickListener = this

            val container = binding.viewpagerMypage
            // The adapter must be set before setupWithViewPager, which builds the tabs from the
            // adapter's page titles.
            setupPager(container)

            binding.tabsMenu.setupWithViewPager(binding.viewpagerMypage)
            // 8 dp is converted to pixels for the current screen density before being handed over.
            DialogHelper.reduceMarginsInTabs(
                binding.tabsMenu,
                DialogHelper.convertDpToPixels(binding.root.context, 8f).toInt()
            )
            // Position 0 matches the page the ViewPager starts on; later changes arrive through
            // onPageSelected.
            styleTabs(binding.tabsMenu, 0)

            binding.member = getMember2()
            binding.executePendingBindings()

            // Returning false leaves the touch unconsumed, so child views still receive it after
            // the keyboard is hidden.
            binding.clMypageLayout.setOnTouchListener { v, event ->
                hideKeyboard()
                false
            }
        }

        val title = getString(R.string.menu_my_page)
        displayPageInfo(TAG, true, title, false)
    }

    private fun styleTabs(tabLayout: TabLayout, position: Int) {
        // Index 0 of a TabLayout is its tab strip, and each child of that strip is one tab view;
        // only TextView children of a tab are styled.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i) as ViewGroup
            for (j in 0 until tabView.childCount) {
                val tabChildView = tabView.getChildAt(j)
                if (tabChildView is TextView) {
                    // With three tabs and position 1, tab 1 gets kr_bold and color_blue, while
                    // tabs 0 and 2 get kr_regular and color_717171. A null font leaves the
                    // typeface as it was, but the colour is still set.
                    if (i == position) {
                        binding?.let {
                            val typeFace = loadCustomFont(it.root.context, R.font.kr_bold)
                            typeFace?.let { face ->
                                tabChildView.typeface = face
                            }
                            tabChildView.setTextColor(
                                ContextCompat.getColor(
                                    it.root.context,
                                    R.color.color_blue
                                )
                            )
                        }
                    } else {
                        binding?.let {
                            val typeFace = loadCustomFont(it.root.context, R.font.kr_regular)
                            typeFace?.let { face ->
                                tabChildView.typeface = face
                            }
                            tabChildView.setTextColor(
                                ContextCompat.getColor(
                                    it.root.context,
                                    R.color.color_717171
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupPager(pagerContainer: ViewPager) {
        // Runs only while the fragment is attached to an activity; otherwise the pager is left
        // without an adapter.
        activity?.let {
            val tabs = resources.getStringArray(R.array.array_my_page_tabs)
            // childFragmentManager makes the pages children of this fragment, so they follow its
            // lifecycle.
            val adapter =
                MainPagerAdapter(
                    childFragmentManager,
                    tabs
                )
            // Keeps up to five pages on each side of the current one alive instead of recreating
            // them on swipe.
            pagerContainer.offscreenPageLimit = 5
            pagerContainer.adapter = adapter
            pagerContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    binding?.let {
                        styleTabs(it.tabsMenu, position)
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLifecycle()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the views from inflateBinding exist before setupViews uses
        // them.
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, R.layout.fragment_mypage, container)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only becoming visible again resets the page info; hiding sends nothing.
        if (!hidden) {
            val title = getString(R.string.menu_my_page)
            displayPageInfo(TAG, true, title, false)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_edit_info -> {
                hideKeyboard()
                (activity as? NewMainActivity)?.let {
                    it.sendAnalytics("\ub9c8\uc774\ud398\uc774\uc9c0_\uc815\ubcf4\uc218\uc815")

                    val url = getString(R.string.user_modify_url)
                    it.startWebBrowser(url)
                }
            }
        }
    }
}
