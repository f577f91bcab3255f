/*
 * Shows courses grouped into site sections in a RecyclerView, with a category picker dialog, three
 * sort buttons and a per-section category dropdown. Each category or sort change cancels the view
 * model's pending lecture list request and issues a new one. Results arrive in onChanged, which
 * keeps the raw list in sitesList and a working copy in sitesCopy before rendering through
 * showSites. showSites flattens every site's contents into CourseListAdapter and wraps it in a
 * SectionAdapter whose headers come from buildSectionItems. initData in onCreate must create the
 * adapter and view model before setupViews in onActivityCreated sends the first request.
 */
package app.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.SearchResponse
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.data.network.dto.SearchContents
import com.telbemex.siwonlectureroom.data.network.dto.SiteCate
import com.telbemex.siwonlectureroom.data.network.dto.Sites
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.popup.CurriculumActivity
import dialog.DialogHelper
import app.adapter.CourseListAdapter
import app.base.BaseFragment
import app.databinding2.FragmentCourseListBinding
import app.common.DebugLog as AppLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import listener.CategoryConfirmListener
import listener.CurriculumClickListener
import listener.SortClickCallback
import section.SectionAdapter
import section.SectionItem
import app.callback.CourseClickCallback
import viewmodel.LectureSearchViewModel
import wa.VerticalDividerDecoration

/**
 * Serves as the binding's click listener for the category and sort controls, and observes the view
 * model's lecture list LiveData.
 */
class CourseListFragment : BaseFragment<FragmentCourseListBinding>(), View.OnClickListener,
    Observer<SearchResponse?> {

    companion object {

        const val TAG = "CourseListFragment"
        const val FAVORITE_SORT_TYPE = "hot"
        const val DIFFICULTY_SORT_TYPE = "level"
        const val LECTURE_NAME_SORT_TYPE = "lecture"

        const val PARAMS_CATEGORY_LIST = "category_list"

        /**
         * The list is stored in the arguments under PARAMS_CATEGORY_LIST, and initData reads it
         * back under the same key.
         */
        @JvmStatic
        fun newInstance(categoryList: ArrayList<Category>): CourseListFragment = CourseListFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(PARAMS_CATEGORY_LIST, categoryList)
            }
        }
    }

    /**
     * Index into the dialog's name list, where 0 is the total entry and index n maps to
     * categoryList[n - 1].
     */
    private var selectedCategoryIndex: Int = 0
    private var courseListViewModel: LectureSearchViewModel? = null
    private var courseAdapter: CourseListAdapter? = null
    private var sectionAdapter: SectionAdapter? = null
    private var categoryList: ArrayList<Category>? = null
    /**
     * An empty string requests every category; otherwise it holds the chosen category's siteCate.
     */
    private var categoryFilter: String = ""
    /**
     * Sent as the second argument of every requestLectureInfoList call, so a category change keeps
     * the current sort.
     */
    private var sortType: String = LECTURE_NAME_SORT_TYPE
    /**
     * Replaced by each successful response; the dropdown compares it by identity to detect that a
     * newer response has arrived.
     */
    private var sitesList: ArrayList<Sites>? = null
    /**
     * Starts as the same Sites objects as sitesList, but the dropdown swaps single entries for
     * filtered copies, so it holds what is currently rendered.
     */
    private val sitesCopy = ArrayList<Sites>()

    private val sortClickCallback = object : SortClickCallback {
        // sortPosition indexes sitesList directly, because buildSectionItems counts empty sites
        // too. sectionedPosition is the adapter position scrolled to after re-rendering.
        override fun onSortClick(v: View, sortPosition: Int, sectionedPosition: Int) {
            AppLogger.i("DEV", "sortPosition = $sortPosition, sectionedPosition = $sectionedPosition")
            val list = sitesList ?: return


            // The two lists are parallel, so the menu maps each title to its appCate, which comes
            // back as item.itemId.
            val titleList = ArrayList<String>()
            val idList = ArrayList<Int>()
            for (ii in list[sortPosition].siteCate) {
                titleList.add(ii.name)
                idList.add(ii.appCate)
            }


            DialogHelper.showDropDownMenu(v.context, v, titleList, idList) { item ->
                AppLogger.i("DEV", "itemId = ${item.itemId}")

                val handler = Handler()

                // Filters the section's contents by the chosen category on the menu's thread,
                // unless a newer response has replaced the list this menu was opened for
                run {
                    sitesList?.takeIf { it === list }?.also { list ->
                        val sorted = ArrayList<SearchContents>()
                        val nsiteCates = ArrayList<SiteCate>()
                        nsiteCates.addAll(list[sortPosition].siteCate)
                        // The new Sites receives an empty contents list that is filled below. Its
                        // siteCate list holds the same SiteCate objects as the original, so the
                        // selected flags set below are visible through sitesList as well.
                        val site = Sites(list[sortPosition].site, sorted, nsiteCates, list[sortPosition].siteCuri)


                        val sortedArr = ArrayList<SearchContents>()
                        // -1 is the "total" entry added in onChanged
                        if (item.itemId == -1) {
                            // Contents always come from the unfiltered list[sortPosition], so a
                            // later pick filters the full set rather than the previous result.
                            site.contents.addAll(list[sortPosition].contents)
                        } else {
                            val arr = arrayListOf<SearchContents>()
                            // Keeps items whose appCate equals the picked id. For example,
                            // contents with appCate 3, 5 and 3 picked with id 3 leave two items,
                            // and the section title then shows 2.
                            for (it in list[sortPosition].contents) {
                                if (item.itemId == it.appCate) {
                                    arr.add(it)
                                }
                            }
                            sortedArr.addAll(arr)
                            site.contents.addAll(sortedArr)
                        }

                        // Only this section is replaced; the other sections keep their earlier
                        // picks.
                        sitesCopy[sortPosition] = site

                        // buildSectionItems shows the selected entry's name as the header's sort
                        // label. For -1, index 0 is the total entry that onChanged inserts first.
                        for ((idx, _) in site.siteCate.withIndex()) {
                            if (item.itemId == -1) {
                                site.siteCate[idx].selected = idx == 0
                            } else {
                                site.siteCate[idx].selected = item.itemId == site.siteCate[idx].appCate
                            }
                        }
                        // Rendering is posted to the handler created on this thread, so it runs
                        // after the menu callback has returned.
                        handler.post {
                            showSites(sitesCopy, sectionedPosition)
                        }
                    }
                }
                true
            }
        }
    }

    private val curriculumClickCallback = object : CurriculumClickListener {
        override fun onCurriculumClick(site: String, curriculum_url: String) {
            // When the fragment has no activity, the click does nothing.
            activity?.let {
                val intent = Intent(it, CurriculumActivity::class.java)
                intent.putExtra("curriculum_title", site)
                intent.putExtra("curriculum_image_url", curriculum_url)
                startActivity(intent);
            }
        }
    }

    /**
     * An unrecognised type leaves the buttons unchanged but is still stored and requested. The
     * pending request is cancelled before the new one is sent with the current categoryFilter.
     */
    private fun applySortType(type: String) {
        when (type) {
            LECTURE_NAME_SORT_TYPE -> {
                binding?.btnSortCourseName?.isSelected = true
                binding?.btnSortDifficulty?.isSelected = false
                binding?.btnSortFavorite?.isSelected = false
            }
            DIFFICULTY_SORT_TYPE -> {
                binding?.btnSortCourseName?.isSelected = false
                binding?.btnSortDifficulty?.isSelected = true
                binding?.btnSortFavorite?.isSelected = false
            }
            FAVORITE_SORT_TYPE -> {
                binding?.btnSortCourseName?.isSelected = false
                binding?.btnSortDifficulty?.isSelected = false
                binding?.btnSortFavorite?.isSelected = true
            }
        }
        sortType = type
        this.courseListViewModel?.cancelLectureInfoListRequest()
        this.courseListViewModel?.showLoading()
        this.courseListViewModel?.requestLectureInfoList(categoryFilter, type)
    }

    /**
     * The total entry is always first. The dialog only opens when at least one category exists.
     */
    private fun showCategoryDialog(c: Context) {
        val categoryNames = ArrayList<String>()
        categoryNames.add(getString(R.string.total_course))
        categoryList?.let { list ->
            for (item in list) {
                categoryNames.add(item.siteName)
            }
        }
        if (categoryNames.size > 1) {
            val arrCategory = categoryNames.toTypedArray()
            DialogHelper.showSingleChoiceDialog(
                c,
                getString(R.string.select_course_title),
                arrCategory,
                getString(R.string.btn_confirm),
                getString(R.string.btn_cancel),
                object : CategoryConfirmListener {
                    override fun onConfirm(selectedIndex: Int) {
                        // Confirming the index that is already selected sends no request.
                        if (selectedCategoryIndex != selectedIndex) {
                            binding?.let {
                                it.tvCourseCategory.text = arrCategory[selectedIndex]
                                selectedCategoryIndex = selectedIndex
                                categoryList?.let { list ->
                                    courseListViewModel?.cancelLectureInfoListRequest()
                                    courseListViewModel?.showLoading()
                                    // For example, selectedIndex 2 uses list[1].siteCate, and 0
                                    // clears the filter.
                                    categoryFilter =
                                        if (selectedIndex == 0) "" else list[selectedIndex - 1].siteCate
                                    courseListViewModel?.requestLectureInfoList(
                                        categoryFilter,
                                        sortType
                                    )
                                }
                            }
                        }
                    }
                },
                selectedCategoryIndex
            )
        }
    }

    /**
     * Keyed by site name in insertion order. A duplicate name keeps the later Sites, but at the
     * first one's position.
     */
    private fun ArrayList<Sites>.toSitesMap(): LinkedHashMap<String, Sites> {
        val map = linkedMapOf<String, Sites>()
        for (sites in this) {
            map[sites.site] = sites
        }
        return map
    }

    /**
     * sectionIndex is the flat adapter position of each section's first item. For example, sites
     * with 4, 0 and 3 contents give headers at 0 and 4 with sortPosition 0 and 2. The empty site
     * gets no header but still advances sortPos.
     */
    private fun LinkedHashMap<String, Sites>.buildSectionItems(): List<SectionItem> {
        val sections = mutableListOf<SectionItem>()

        var sectionIndex = 0
        var sortPos = 0
        for((k,v) in this) {
            val sites = this[k]
            if (sites != null && sites.contents.size > 0) {

                val title =
                    getString(R.string.section_title_format, sites.site, sites.contents.size.toString())
                val sectionItem = SectionItem(sectionIndex, title, sites.site)

                val siteCate = sites.siteCate
                // The header takes the name of the first selected category. sortPosition is only
                // set when the site has categories.
                if (siteCate != null && siteCate.size > 0) {
                    for (cate in siteCate) {
                        if (cate.selected) {
                            sectionItem.sortTitle = cate.name
                            break
                        }
                    }
                    sectionItem.sortPosition = sortPos
                }

                val siteCuri = sites.siteCuri
                if (siteCuri != null) {
                    sectionItem.curriculumImage = siteCuri
                    sectionItem.seeCurriculum = getString(R.string.curriculum_see)
                }


                sections.add(sectionItem)
                sectionIndex += sites.contents.size
            }
            sortPos++
        }

        return sections
    }

    /**
     * Uses the same map order as buildSectionItems, so each section's sectionIndex points at its
     * first item in this list.
     */
    private fun LinkedHashMap<String, Sites>.flattenContents(): ArrayList<SearchContents> {
        val contentList = arrayListOf<SearchContents>()
        for((k,v) in this) {
            val sites = this[k] ?: continue
            contentList += sites.contents
        }
        return contentList
    }

    /**
     * The observer is bound to the fragment's own lifecycle, and onDetach removes it.
     */
    private fun initData() {
        arguments?.let { args ->
            categoryList = args.getParcelableArrayList(PARAMS_CATEGORY_LIST)
        }

        courseAdapter = CourseListAdapter(object : CourseClickCallback {
            override fun onClick(contents: SearchContents) {
                AppLogger.d("DEV", "cname = ${contents.cname}")
                activity?.let {
                    if (it is NewMainActivity) {
                        it.goCourseDetailPage(contents.cno, "", contents.cname, contents.siteCate)
                    }
                }
            }
        })
        this.courseListViewModel =
            ViewModelProvider(this, LectureSearchViewModel.LectureSearchViewModelFactory()).get(LectureSearchViewModel::class.java).apply {
                // The fragment passes itself as both LifecycleOwner and Observer, so responses
                // reach onChanged.
                this.getLectureInfoList().observe(this@CourseListFragment, this@CourseListFragment)
            }
    }

    /**
     * position defaults to 0 and is only used when the adapter is already attached.
     */
    private fun showSites(sites: ArrayList<Sites>, position: Int = 0) {
        binding?.let {
            val sitesMap = sites.toSitesMap()
            val rv = it.rvCourseList
            courseAdapter?.setContentsList(sitesMap.flattenContents())
            // The SectionAdapter is built once around courseAdapter; later calls only replace its
            // sections.
            if (courseAdapter is RecyclerView.Adapter<*> && sectionAdapter == null) {
                sectionAdapter =
                    SectionAdapter(
                        it.root.context,
                        R.layout.item_introduce_course_section,
                        R.id.tv_section,
                        rv, courseAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>,
                        R.id.tv_sort, sortClickCallback,
                        R.id.tv_curi, curriculumClickCallback
                    )
            }
            sectionAdapter?.sections = sitesMap.buildSectionItems().toTypedArray()
            val adapter = rv.adapter
            // The first render attaches the adapter without scrolling. Later renders notify it and
            // scroll after the next layout pass through post.
            if (adapter is SectionAdapter) {
                adapter.notifyDataSetChanged()
                rv.post { scrollToOffset(rv, position) }
            } else {
                rv.adapter = sectionAdapter
            }
        }
    }

    private fun scrollToOffset(rv: RecyclerView, position: Int) {
        val lm = rv.layoutManager
        // Any layout manager other than GridLayoutManager leaves the scroll position unchanged.
        if (lm is GridLayoutManager) {
            lm.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Runs after onCreateView, so the binding exists. The final applySortType sends the first
     * request with no category filter.
     */
    private fun setupViews() {
        trackAnalytics("강좌소개_화면")
        binding?.let {
            it.courseListViewModel = this.courseListViewModel
            it.clickListener = this
            it.rvCourseList.addItemDecoration(VerticalDividerDecoration(resources.getDimensionPixelSize(R.dimen.grid_vertical_spacing)))
        }
        displayPageInfo(TAG, false, getString(R.string.title_course_list), false)
        applySortType(LECTURE_NAME_SORT_TYPE)
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    /**
     * The category frame and its image button both open the same dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_category,
            R.id.ib_category -> {
                showCategoryDialog(v.context)
            }
            R.id.btn_sort_course_name -> {
                applySortType(LECTURE_NAME_SORT_TYPE)
            }
            R.id.btn_sort_difficulty -> {
                applySortType(DIFFICULTY_SORT_TYPE)
            }
            R.id.btn_sort_favorite -> {
                applySortType(FAVORITE_SORT_TYPE)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflateBinding(inflater, R.layout.fragment_course_list, container)

    /**
     * Removes the observer, detaches the section adapter's observer and cancels the pending
     * request, so no response renders into a detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        this.courseListViewModel?.getLectureInfoList()?.removeObserver(this)
        sectionAdapter?.removeDataObserver()
        this.courseListViewModel?.cancelLectureInfoListRequest()
    }

    /**
     * Restores the page title whenever the fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            displayPageInfo(TAG, false, getString(R.string.title_course_list), false)
        }
    }

    /**
     * Sites with at least one category get a total entry with appCate -1 inserted at index 0 and
     * preselected. This changes the response's own lists, so sitesList and sitesCopy see it too.
     */
    override fun onChanged(t: SearchResponse?) {
        t?.let { result ->
            val sites = result.result?.sites
            if (sites != null) {
                for (s in sites) {
                    val siteCate = s.siteCate
                    if (siteCate != null && siteCate.size > 0) {
                        siteCate.add(0, SiteCate(-1, "", getString(R.string.total_course), "", true))
                    }
                }
                this.sitesList = sites
                sitesCopy.clear()
                // sitesCopy is rebuilt from the new list, which drops all earlier dropdown
                // filters.
                sitesCopy.addAll(sites)
                courseAdapter?.setContentsList(ArrayList())
                showSites(sites)
                this.courseListViewModel?.hideLoading()
                return
            }
            // Reached only when the response has no site list; an error message, if present, is
            // shown in a confirm dialog.
            val strError = result.error?.message
            if (strError != null) {
                binding?.let {
                    DialogHelper.showConfirmDialog(
                        it.root.context,
                        getString(R.string.network_alert_title),
                        strError,
                        getString(R.string.btn_confirm),
                        this::dismissDialog
                    )
                }
            }
        }
        // Hides loading for a null response and for the error path; the success path hides it
        // before returning.
        this.courseListViewModel?.hideLoading()
    }
}
