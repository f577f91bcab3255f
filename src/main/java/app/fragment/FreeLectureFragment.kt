/*
 * Hosts a tab strip and a ViewPager of per-category free lecture lists, and hands the lecture a
 * user picks, or the first lecture of a newly shown page, to the host activity's player. Arguments
 * are read in onCreate. Then, in onActivityCreated, setupViews drops a "max" category, builds the
 * CategoryPagerAdapter through setupViewPager and links the tabs to the pager. The click callback
 * and the page listener both use the stored adapter to reach the visible FreeLectureListFragment
 * and read its list. Tabs are restyled at setup, after a 200 ms delay and on every page change.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.CategoryPagerAdapter
import app.base.BaseFragment
import app.callback.FreeLectureCallback
import app.databinding2.FreeLectureBinding
import dialog.DialogHelper
import app.common.DebugLog as AppLogger
import com.google.android.material.tabs.TabLayout
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.data.network.dto.FreeLecture
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import player.PlayerPreferences

class FreeLectureFragment : BaseFragment<FreeLectureBinding>(), View.OnClickListener {
    /**
     * Set only in setupViewPager, so until then the click callback, getCurrentFragment and
     * onDetach find null and skip their adapter work.
     */
    var mFragmentViewPagerAdapter: CategoryPagerAdapter? = null

    companion object {
        const val TAG = "FreeLectureFragment"

        /**
         * Bundle key for the optional category whose page opens first.
         */
        const val PARAMS_FIRST_CATEGORY = "first_category"

        @JvmStatic
        fun newInstance(
            categoryList: ArrayList<Category>,
            firstCategory: Category?,
            position: Int = 0
        )
                : FreeLectureFragment {
            val f = FreeLectureFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("category_list", categoryList)
            // When no category is given the key is left out, so readArguments gets null and the
            // pager opens at index 0.
            firstCategory?.let {
                bundle.putParcelable(PARAMS_FIRST_CATEGORY, firstCategory)
            }
            bundle.putInt("position", position)
            f.arguments = bundle
            return f
        }
    }

    /**
     * Filled in onCreate; when it is null setupViews builds no pager and no tabs.
     */
    private var categoryList: ArrayList<Category>? = null
    private var firstCategory: Category? = null
    private var position: Int = 0

    /**
     * 생성자와 화면 회전시에 매개변수를 전달 받음
     */
    private fun readArguments() {
        arguments?.let {
            categoryList = it.getParcelableArrayList("category_list")
            firstCategory = it.getParcelable(PARAMS_FIRST_CATEGORY)
            position = it.getInt("position")
        }

    }

    /**
     * 초기셋팅
     */
    private fun setupViews() {
        trackAnalytics("무료강의_화면")
        // Needs the binding from onCreateView and categoryList from readArguments; if either is
        // null nothing is set up.
        binding?.let { b ->
            categoryList?.let {

                // siteCate 가 'max' 인 카테고리 제외
                for (i in it.indices) {
                    // Only the first category with siteCate "max" is removed, because the loop
                    // stops right after removeAt.
                    if (it[i].siteCate == "max") {
                        it.removeAt(i)
                        break
                    }
                }

                setupViewPager(b.viewpagerLessonList, it)
                b.tabsCategory.setupWithViewPager(b.viewpagerLessonList)
                DialogHelper.reduceMarginsInTabs(
                    b.tabsCategory,
                    DialogHelper.convertDpToPixels(b.root.context, 8f).toInt()
                )
                // Tab 0 is highlighted first; the delayed call in setupViewPager later restyles
                // for showIndex.
                updateTabStyles(b.tabsCategory, 0)
            }
        }
    }

    /**
     * Walks the TabLayout's first child as the tab container and each TextView child of every tab.
     * The tab at selectedTabPosition gets the bold font and blue colour, and all other tabs get
     * the regular font and grey. A font is applied only when loadCustomFont returns non-null.
     */
    private fun updateTabStyles(tabLayout: TabLayout, selectedTabPosition: Int) {
        val tabContainer = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabContainer.childCount) {
            val mView = tabContainer.getChildAt(i) as ViewGroup
            for (j in 0 until mView.childCount) {
                val tabTextView = mView.getChildAt(j)
                if (tabTextView is TextView) {
                    if (i == selectedTabPosition) {

                        binding?.let {
                            loadCustomFont(it.root.context, R.font.kr_bold)?.let { tf ->
                                tabTextView.typeface = tf
                            }
                            tabTextView.setTextColor(ContextCompat.getColor(it.root.context, R.color.color_blue))
                        }
                    } else {
                        binding?.let {
                            loadCustomFont(
                                it.root.context,
                                R.font.kr_regular
                            )?.let { tf ->
                                tabTextView.typeface = tf
                            }
                            tabTextView.setTextColor(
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


    private fun setupViewPager(viewPager: ViewPager, list: ArrayList<Category>) {

        var showIndex = 0

        // The last matching category wins, since the loop does not stop: for siteCate values [a,
        // b, a] and firstCategory a, showIndex becomes 2.
        firstCategory?.let { firstCategory ->
            list.forEachIndexed { i, category ->
                if (category.siteCate == firstCategory.siteCate) {
                    showIndex = i
                }
            }
        }

        activity?.let {
            // On a click in a page list, it marks the adapter as playing. It then plays the
            // clicked position, taken from the list of the pager's current page, through
            // setFirstFreeLecture.
            val onItemClickListener = object : FreeLectureCallback {
                override fun onClick(freeLecture: FreeLecture, position: Int) {

                    AppLogger.d("JDH", "cname = ${freeLecture.cname}, lname = ${freeLecture.lname}, position = $position")

                    binding?.let { b ->
                        mFragmentViewPagerAdapter?.let {
                            // 현재 무료강의 리스트에서 재생중인 비디오 데이터로 셋팅한다.
                            it.isPlayingVideo = true
                            // Nothing happens when the adapter has no fragment for the current
                            // item or that fragment's list is null.
                            val fragment = it.getFragment(b.viewpagerLessonList.currentItem)
                            if (fragment != null) {
                                val freeLectureList = (fragment as FreeLectureListFragment).getFreeLectureList()
                                if (freeLectureList != null) {
                                    setFirstFreeLecture(position, freeLectureList)
                                }
                            }
                        }
                    }

                }
            }

            val adapter = CategoryPagerAdapter(
                onItemClickListener,
                childFragmentManager,
                list,
                showIndex,
                this.position
            )

            viewPager.adapter = adapter
            mFragmentViewPagerAdapter = adapter
            viewPager.currentItem = showIndex
            viewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    binding?.let { updateTabStyles(it.tabsCategory, position) }

                    // With auto play off, switching pages marks the adapter as playing and loads
                    // index 0 of the new page's list into the player; with auto play on, only the
                    // tab styles change.
                    context?.let { c ->
                        if (!PlayerPreferences(c).isAutoPlay) {
                            // 현재 무료강의 리스트에서 재생중인 비디오 데이터로 셋팅한다.
                            val fragment = mFragmentViewPagerAdapter?.getFragment(position)
                            if (fragment != null) {
                                val freeLectureList = (fragment as FreeLectureListFragment).getFreeLectureList()
                                if (freeLectureList != null) {
                                    mFragmentViewPagerAdapter?.isPlayingVideo = true
                                    setFirstFreeLecture(0, freeLectureList)
                                }
                            }
                        }
                    }


                }
            })

            // Re-applies the styles 200 ms after setup so the tab at showIndex, not tab 0 styled
            // in setupViews, ends up highlighted.
            binding?.let { b ->
                b.root.postDelayed({
                    updateTabStyles(b.tabsCategory, showIndex) }, 200)
            }
        }
    }

    /**
     * Null when the binding or adapter is null, or when the adapter has no fragment for the
     * current item.
     */
    fun getCurrentFragment() : Fragment? {
        return binding?.let {
            mFragmentViewPagerAdapter?.getFragment(it.viewpagerLessonList.currentItem)
        } ?: kotlin.run {
            null
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            else -> {

            }
        }
    }

    //life cycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.inflateBinding(inflater, R.layout.fragment_free_lecture, container)
    }

    /**
     * readArguments must run here, before setupViews in onActivityCreated reads categoryList,
     * firstCategory and position.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    override fun onDetach() {
        super.onDetach()
        mFragmentViewPagerAdapter?.clearFragmentMap()
    }

    /**
     * Only a NewMainActivity host gets the lecture at position, plus the whole list and position,
     * through initVideoDataForFreeLecture. Any exception, for example an index outside the list,
     * is caught and dropped.
     */
    fun setFirstFreeLecture(position: Int, freeLectureList: ArrayList<FreeLecture>) {
        try {
            activity?.let {
                if (it is NewMainActivity) {
                    it.initVideoDataForFreeLecture(
                        freeLectureList[position].cno,
                        freeLectureList[position].cname,
                        freeLectureList[position].lname,
                        freeLectureList[position].vodlink,
                        true,
                        position,
                        freeLectureList
                    )
                }
            }
        } catch (e: Exception) {

        }
    }

}
