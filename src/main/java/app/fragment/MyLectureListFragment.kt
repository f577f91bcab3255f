/*
 * Shows one course's lectures in a tabbed ViewPager and can open a PDF note for a lecture over
 * that list. newInstance packs every setting into the arguments Bundle, onCreate reads them back
 * into fields, and onActivityCreated builds the tabs. When no filter list was passed, the tab
 * names come from the lecture categories; setupPager then turns them into tab titles, creates
 * LecturePagerAdapter and opens the tab matching the filter name. TabPageChangeListener restyles
 * the tabs on every page change and updates the adapter for category tabs. Note display runs from
 * settingNote through the hosting NewMainActivity and NoteDownloadCallback, and onDestroyView
 * reports the current filter title back to that activity.
 */
package app.fragment

import dialog.DialogHelper
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import app.adapter.LecturePagerAdapter
import app.base.BaseFragment
import app.databinding2.FragmentMyLectureListBinding
import app.util.FileDownloadManager
import app.common.DebugLog as Logger
import listener.NoteFileListener
import java.io.File

class MyLectureListFragment : BaseFragment<FragmentMyLectureListBinding>(), View.OnClickListener {
    /**
     * Created in setupPager only when lectures is non-null, so it stays null otherwise; the page
     * listener and settingNote both read it through the fragment.
     */
    var mFragmentViewPagerAdapter: LecturePagerAdapter? = null
    private var position = 0
    private var recommendCourse = false
    private var lectures: ArrayList<DetailLecture>? = null
    /**
     * Starts as the passed filter list; when that is null, setupPager replaces it with
     * categoryTabs, so later reads in findFilterIndex and onDestroyView see the category names.
     */
    private var filterList: ArrayList<String>? = null
    private var tabTitles: ArrayList<String>? = null
    private var categoryTabs: ArrayList<String>? = null
    /**
     * Set by findFilterIndex inside setupPager before initView styles the tabs with it, and passed
     * to the adapter as its starting tab.
     */
    private var selectedTab = 0
    private var courseName = ""
    private var courseNo = ""
    private var person = ""
    private var personImg = ""
    private var edate = ""
    private var lessonIdx = ""
    private var siteCode = ""
    private var tno = ""
    private var lectureSno = ""
    private var filterName = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, R.layout.fragment_my_lecture_list, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so every field is filled before initView builds the tabs in
        // onActivityCreated.
        loadArguments()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needs both the binding and the activity, which setupPager uses for its fragment manager.
        initView()
    }

    /**
     * With show true, the note URL is looked up by lecture number and the activity is asked for an
     * already downloaded PDF; the callback then shows it or offers a download. With show false,
     * the viewer and its cover are hidden.
     */
    fun settingNote(show: Boolean, lectureSno: String) {
        binding?.let {
            // An empty string here fails isValidUrl, so a missing adapter or missing link ends in
            // the snackbar branch.
            val url = mFragmentViewPagerAdapter?.getNoteLink(lectureSno) ?: ""
           when(show) {
               true ->
                   if(URLUtil.isValidUrl(url)) {
                       // The last path segment names the local file, e.g. a URL ending in
                       // /notes/ch1.pdf gives "ch1.pdf"; together with the member id it is the
                       // lookup key for the download.
                       val fileName = Uri.parse(url)?.lastPathSegment ?: ""
                       (activity as? NewMainActivity)?.findDownloadPdfFile(fileName, getMember2()?.id ?: "", NoteDownloadCallback(it, this, url, fileName))
                   } else {
                       (activity as? NewMainActivity)?.hideNoteView()
                       binding?.root?.let { root ->
                           DialogHelper.showSnackBar(root, getString(R.string.dont_have_note_info_msg))
                       }
                   }
               else -> {
                    it.noteView.visibility = View.GONE
                    it.rlNoteCover.visibility = View.GONE
               }
           }
        }
    }

    fun changeSoundtrack(cno: String, lno: String) {
    }

    /**
     * When arguments is null, nothing is read and every field keeps its default, so lectures stays
     * null and no adapter is created.
     */
    private fun loadArguments() {
        Logger.d("JDH", "my lecture init data")
        arguments?.let {
            // These keys must match the ones written in newInstance; a mismatched key silently
            // yields the default.
            lectures = it.getParcelableArrayList("lecture_list")
            courseName = it.getString("course_name", "")
            courseNo = it.getString("cno", "")
            person = it.getString("person", "")
            personImg = it.getString("person_img", "")
            edate = it.getString("edate", "")
            lessonIdx = it.getString("lesson_idx", "")
            siteCode = it.getString("site_code", "")
            tno = it.getString("tno", "")
            position = it.getInt("position")
            filterList = it.getStringArrayList("filter_list")
            lectureSno = it.getString("lecture_sno", "")
            // The key is spelled "recomend_course" in both places, and the two must stay equal.
            recommendCourse = it.getBoolean("recomend_course")
            // The default applies only when the key is missing or holds null; newInstance always
            // writes a non-null filter string here.
            filterName = it.getString("filter_name", getString(R.string.course_list_name))
        }
    }

    private fun initView() {
        Logger.d("JDH", "my lecture init view")
        (activity as? NewMainActivity)?.hideNoteView()
        // Without a filter list, the tabs are built from the lecture categories
        filterList ?: lectures?.let { lectureList ->
            Logger.d("JDH", "mlecturelist")
            if (lectureList.isNotEmpty()) {
                // LinkedHashMap drops repeated categories but keeps first-seen order, e.g.
                // categories A, B, A, C give A, B, C.
                val tmpMap = LinkedHashMap<String, String>()
                for (lecture in lectureList) {
                    if (!tmpMap.containsKey(lecture.cate)) {
                        tmpMap[lecture.cate] = lecture.cate
                    }
                }
                Logger.d("JDH", "tmpMap size = ${tmpMap.size}")
                if(tmpMap.isNotEmpty()) {
                    // A single category gives one tab with the course list name instead of the
                    // category; with two or more, the total tab comes first, e.g. [total, A, B,
                    // C]. An empty lecture list leaves categoryTabs null.
                    if (tmpMap.size == FILTER_SIZE_ONLY_ONE) {
                        categoryTabs = arrayListOf<String>()
                        categoryTabs?.add(0, getString(R.string.course_list_name))
                    }
                    else {
                        categoryTabs = arrayListOf<String>()
                        categoryTabs?.let {
                            it.addAll(ArrayList(tmpMap.values))
                            it.add(0, getString(R.string.total_course))
                            Logger.d("JDH", "tmpMap size = ${tmpMap.size}")
                        }
                    }
                }
            }
        }
        binding?.let {
            setupPager(it.viewpagerMyLecture)
            // setupWithViewPager takes the tab labels from the adapter, so setupPager must set the
            // adapter first.
            it.tabsCategory.setupWithViewPager(it.viewpagerMyLecture)
            DialogHelper.reduceMarginsInTabs(it.tabsCategory, DialogHelper.convertDpToPixels(it.root.context, 15f).toInt())
            // Called here because the listener is attached after the first page is set, so the
            // first styling does not come from onPageSelected.
            styleTabs(it.tabsCategory, selectedTab)
        }
    }

    /**
     * The titles are the filters plus a review tab unless this is a recommended course, e.g.
     * filters [total, A, B] give [total, A, B, review].
     */
    private fun setupPager(viewPager: ViewPager) {
       activity?.let { fragmentActivity ->
           tabTitles = arrayListOf<String>().apply {
               // The category tabs become the filter list when none was passed
               if (filterList == null) {
                   filterList = categoryTabs
               }
               filterList?.let {
                   addAll(it)
               }
               if(!recommendCourse) {
                   add(getString(R.string.title_review))
               }
           }
            lectures?.let {
                selectedTab = findFilterIndex()
                // tabTitles was assigned a few lines above within the same activity block, so it
                // is non-null here.
                mFragmentViewPagerAdapter = LecturePagerAdapter(fragmentActivity.supportFragmentManager, tabTitles!!,
                    it, courseName,courseNo, person, personImg,
                    edate, lessonIdx, siteCode, tno, position, lectureSno, recommendCourse, selectedTab)
                viewPager.adapter = mFragmentViewPagerAdapter
                // Exactly two titles, such as a single course-list tab plus review, stretch the
                // tabs across the full width in fixed mode.
                if(tabTitles?.size == Companion.TAB_BASIC_SIZE) {
                    binding?.let { binding ->
                        binding.tabsCategory.tabGravity = TabLayout.GRAVITY_FILL
                        binding.tabsCategory.tabMode = TabLayout.MODE_FIXED
                    }
                }
                // The page is chosen before the listener is added, so this first selection does
                // not trigger onPageSelected.
                selectPage(selectedTab)
                viewPager.addOnPageChangeListener(TabPageChangeListener(tabTitles!!, this))
                Logger.d("JDH", "lecture count = ${mFragmentViewPagerAdapter?.getItemCount() ?: 0}, free count = ${mFragmentViewPagerAdapter?.getFreeItemCount() ?: 0}")
                // When the adapter reports as many free items as items, the tab bar is hidden
                // altogether.
                if(mFragmentViewPagerAdapter?.getItemCount() == mFragmentViewPagerAdapter?.getFreeItemCount()) {
                    binding?.let { binding ->
                        binding.tabsCategory.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Returns the position of filterName in filterList, e.g. [total, A, B] with "B" gives 2; an
     * unknown name or a null list gives 0.
     */
    private fun findFilterIndex() : Int {
        filterList?.let {
            var index = it.indexOfFirst {
                filterName == it
            }
            if (index == -1) {
                index = 0
            }
            return index
        }
        return 0
    }

    private fun selectPage(pageIndex: Int) {
        binding?.let {
            it.viewpagerMyLecture?.setCurrentItem(pageIndex)
        }
    }

    // Selected tab is blue and bold; otherwise the first and last tabs (or both of two) are black and bold, the rest gray
    fun styleTabs(tabLayout: TabLayout, selectedIndex: Int) {
        // Assumes the TabLayout's first child is the strip holding one ViewGroup per tab, with the
        // label as a TextView inside; a different layout makes these casts throw.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        val tabCount = tabStrip.childCount
        for (j in 0 until tabCount) {
            val tabView = tabStrip.getChildAt(j) as ViewGroup
            val tabViewChildCount = tabView.childCount
            for (i in 0 until tabViewChildCount) {
                val tabViewChild = tabView.getChildAt(i)
                if (tabViewChild is TextView) {
                    when(j) {
                        selectedIndex -> {
                            binding?.let {
                                // When loadCustomFont returns null, the current typeface is left
                                // unchanged and only the color is set.
                                loadCustomFont(it.root.context, R.font.kr_bold)?.let {
                                    tabViewChild.typeface = it
                                }
                                tabViewChild.setTextColor(ContextCompat.getColor(it.root.context, R.color.color_blue))
                            }
                        }
                        else -> {
                            // In a recommended course only the first unselected tab is black and
                            // bold, and every other unselected tab is gray.
                            if(recommendCourse) {
                                when (j) {
                                    0 -> {
                                        binding?.let {
                                            tabViewChild.setTextColor(Color.BLACK)
                                            loadCustomFont(it.root.context, R.font.kr_bold)?.let { typeface ->
                                                tabViewChild.typeface = typeface
                                            }
                                        }
                                    }
                                    else -> {
                                        binding?.let {
                                            tabViewChild.setTextColor(ContextCompat.getColor(it.root.context, R.color.color_717171))
                                            loadCustomFont(it.root.context, R.font.kr_regular)?.let { typeface ->
                                                tabViewChild.typeface = typeface
                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                // For example, with four tabs and tab 1 selected, tab 1 is blue,
                                // tabs 0 and 3 are black and bold, and tab 2 is gray.
                                if (tabCount == TAB_BASIC_SIZE || j == 0 || j == tabCount - 1) {
                                    binding?.let {
                                        tabViewChild.setTextColor(Color.BLACK)
                                        loadCustomFont(it.root.context, R.font.kr_bold)?.let { typeface ->
                                            tabViewChild.typeface = typeface
                                        }
                                    }
                                }
                                else {
                                    binding?.let {
                                        tabViewChild.setTextColor(ContextCompat.getColor(it.root.context, R.color.color_717171))
                                        loadCustomFont(it.root.context, R.font.kr_regular)?.let { typeface ->
                                            tabViewChild.typeface = typeface
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
        }
    }

    /**
     * The listener keeps the same title list the adapter got and a reference to the fragment,
     * whose binding and adapter it reads at event time.
     */
    private class TabPageChangeListener(
        private val tabTitles: ArrayList<String>,
        private val fragment: MyLectureListFragment) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int)  {
            // Titles are compared to localized strings, so QnA and review pages are only restyled.
            // Category pages also tell the adapter the selected tab and the autoplay position it
            // computes.
            when (tabTitles[position]) {
                fragment.getString(R.string.title_qna), fragment.getString(R.string.title_review) -> {
                    fragment.binding?.let {
                        fragment.styleTabs(it.tabsCategory, position)
                    }
                }
                else -> {
                    fragment.mFragmentViewPagerAdapter?.setSelectTabPosition(position)
                    // Falls back to position 0 when the adapter is null.
                    fragment.mFragmentViewPagerAdapter?.changeAutoPlayPosition(fragment.mFragmentViewPagerAdapter?.findCurrentPosition() ?: 0)
                    fragment.binding?.let {
                        fragment.styleTabs(it.tabsCategory, position)
                    }
                }
            }
        }
        override fun onPageScrollStateChanged(state: Int) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This title is sent when there is no filter list, or when the list is empty.
        val totalListName = getString(R.string.total_course)
        var selectIndex = 0
        binding?.let {
            val currentItem = it.viewpagerMyLecture.currentItem
            // A page past the filters, such as the review tab at index 3 with three filters, falls
            // back to index 0.
            if ((filterList?.size ?: 0) > currentItem) {
                selectIndex = currentItem
            }
        }
        val title = filterList?.getOrNull(selectIndex) ?: totalListName
        (activity as? NewMainActivity)?.onRefreshDetailList(title)
    }

    fun refreshStudyQnaList() {
        binding?.let { it ->
            tabTitles?.let { tabs ->
                val tabPos = it.viewpagerMyLecture.currentItem
                // The restyle only runs when the title of the current tab equals this literal; any
                // other tab is left unchanged.
                if ("\uacf5\ubd80 \uc9c8\ubb38" == tabs[tabPos] || "\uacf5\ubd80 \uc9c8\ubb38" == tabs[tabPos]) {
                    mFragmentViewPagerAdapter?.let { adapter ->
                        adapter.notifyDataSetChanged()
                        styleTabs(it.tabsCategory, tabPos)
                    }
                }
            }
        }
    }

    private fun downloadNote(url: String, fileName: String, userId: String) {
        // The application must be TelbeMexApp; this cast throws for any other application
        // class.
        val app = (activity?.application as TelbeMexApp)
        // Shows the progress screen once the request completes and hides it when the result
        // arrives; the result then loads the file or shows a snackbar.
        app.fileDownloadManager.let {
            it.startNoteDownload(url, fileName, userId, object: FileDownloadManager.DownloadCallback {
                override fun onRequestComplete() {
                    (activity as? NewMainActivity)?.showProgressScreen()
                }

                override fun onDownloadLectureComplete(
                    success: Boolean,
                    cno: String,
                    sno: String
                ) {
                    (activity as? NewMainActivity)?.hideProgressScreen()
                    binding?.let { binding ->
                        if (success) {
                            // it is the FileDownloadManager here; the file path is rebuilt from
                            // the file name and the current member id, the same pair used for the
                            // lookup.
                            binding.noteView.fromFile(File(it.getPathDownloadFile(fileName, getMember2()?.id ?: ""))).load()
                            binding.rlNoteCover.visibility = View.GONE
                            binding.noteView.visibility = View.VISIBLE
                        } else {
                            binding.root?.let { root ->
                                DialogHelper.showSnackBar(root, getString(R.string.download_msg_failed))
                            }
                        }
                    }
                }

                // Download logs are passed to the activity's crash reporting.
                override fun onRecordReport(log: String) {
                    (activity as? NewMainActivity)?.sendCrashException(log)
                }
            })
        }
    }

    /**
     * Keeps the binding captured when settingNote ran and updates that binding's views when the
     * lookup finishes.
     */
    private class NoteDownloadCallback(private val binding: FragmentMyLectureListBinding, private val fragment: MyLectureListFragment, private val url: String, private val fileName: String) : NoteFileListener {
        private fun onNoteButtonClick(fragment: MyLectureListFragment, url: String, fileName: String, view: View) {
            fragment.downloadNote(url, fileName, fragment.getMember2()?.id ?: "")
        }
        /**
         * On success the stored file at path is shown; on failure the cover appears and its button
         * starts the download. Each failure replaces the button's earlier click listener.
         */
        override fun onComplete(isSuccess: Boolean, path: String) {
            if(isSuccess) {
                binding.rlNoteCover.visibility = View.GONE
                binding.noteView.visibility = View.VISIBLE
                binding.noteView.fromFile(File(path)).load()
            } else {
                binding.rlNoteCover.visibility = View.VISIBLE
                binding.btnShowNote.setOnClickListener {
                    onNoteButtonClick(fragment, url, fileName, it)
                }
            }
        }
    }

    /**
     * TAB_BASIC_SIZE is the title count that switches tabs to fixed fill mode, and
     * FILTER_SIZE_ONLY_ONE is the category count that gives a single course-list tab.
     */
    companion object {
        const val TAG = "MyLectureListFragment"
        const val TAB_BASIC_SIZE = 2
        const val FILTER_SIZE_ONLY_ONE = 1
        @JvmStatic
        fun newInstance(lectureList: ArrayList<DetailLecture>, courseName: String, cno: String, person: String = "",
                        personImg: String = "", edate: String = "", lessonIdx: String = "",
                        siteCode: String = "", tno: String = "", position: Int = 0,
                        filterList: ArrayList<String>? = null, lectureSno: String = "", recommendCourse: Boolean = false, filter: String) : MyLectureListFragment {
            // A null filterList is stored as null, which makes loadArguments read null and
            // initView build the tabs from the lecture categories.
            return MyLectureListFragment().apply {
                val args = Bundle()
                args.putParcelableArrayList("lecture_list", lectureList)
                args.putString("course_name", courseName)
                args.putString("cno", cno)
                args.putString("person", person)
                args.putString("person_img", personImg)
                args.putString("edate", edate)
                args.putString("lesson_idx", lessonIdx)
                args.putString("site_code", siteCode)
                args.putString("tno", tno)
                args.putInt("position", position)
                args.putStringArrayList("filter_list", filterList)
                args.putString("lecture_sno", lectureSno)
                args.putBoolean("recomend_course", recommendCourse)
                args.putString("filter_name", filter)
                arguments = args
            }
        }
    }
}
