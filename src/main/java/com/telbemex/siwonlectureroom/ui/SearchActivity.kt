/*
 * Runs a search screen that keeps a list of recent keywords in AppPreferences and shows course
 * results from ContentsSearchViewModel, grouped by site. A keyword comes from the search button,
 * the keyboard search action or a tap on a history row. performSearch records it when asked and
 * requests results, which arrive in onChanged because the activity observes getSearchList.
 * onChanged puts each site's contents into one list for CourseSearchAdapter and wraps that adapter
 * in a SectionAdapter whose headers start at each site's first row. Tapping a result sends it back
 * to the caller under PARAM_DATA_CONTENTS with RESULT_OK and closes the screen.
 */
package com.telbemex.siwonlectureroom.ui

import dialog.DialogHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingActivity
import app.common.LoginConstants
import app.databinding2.ActivitySearchBinding
import app.adapter.CourseSearchAdapter
import app.adapter.SearchAdapter
import app.util.AppPreferences
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.SearchResponse
import com.telbemex.siwonlectureroom.data.network.dto.SearchContents
import com.telbemex.siwonlectureroom.data.network.dto.Sites
import section.SectionAdapter
import section.SectionItem
import app.callback.ContentsClickListener
import app.callback.SearchCallback
import viewmodel.ContentsSearchViewModel
import wa.VerticalDividerDecoration

/**
 * The activity is its own click listener, history-row callback and LiveData observer, so onDestroy
 * has to detach it from the view model.
 */
class SearchActivity : BaseBindingActivity<ActivitySearchBinding>(), View.OnClickListener, SearchCallback, Observer<SearchResponse?> {

    companion object {
        const val REQUESTCODE_SEARCH = 1865
        const val PARAM_DATA_CONTENTS = "data_contents"
    }

    /**
     * Newest first, with no duplicates and at most 10 entries once addRecentSearch has run; every
     * change is written back to AppPreferences.searchListData.
     */
    private var recentSearches = ArrayList<String>()
    /**
     * Stays -1 when the launching intent carries no brightness extra.
     */
    private var searchBrightness = -1f

    private var viewModel : ContentsSearchViewModel? = null
    private var lessonAdapter : SearchAdapter? = null
    private var courseAdapter: CourseSearchAdapter? = null
    private var sectionAdapter : SectionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogHelper.setStatusBarColor(this@SearchActivity, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)
        // The binding must exist before setupViews reads getBinding, and setupAdapters runs first
        // so lessonAdapter exists when it is attached to rvSearchList.
        this@SearchActivity.bindContentView(R.layout.activity_search)
        setupAdapters()
        setupViews()
    }

    private fun setupAdapters() {
        // Runs before searchListData is read, so a one-time copy from searchList is already in
        // place here.
        checkSearchHistory()
        recentSearches = AppPreferences(this).searchListData

        lessonAdapter = SearchAdapter(this)
        lessonAdapter?.setLessonList(recentSearches)

        courseAdapter = CourseSearchAdapter(object : ContentsClickListener {
            override fun onClick(item: SearchContents) {
                Logger.d("JDH", "cname = ${item.cname}, cno = ${item.cno}, siteCate = ${item.siteCate}")
                val intent = Intent()
                // The caller gets the whole SearchContents item, so its type must be something an
                // Intent extra can carry.
                intent.putExtra(PARAM_DATA_CONTENTS, item)

                this@SearchActivity.setResult(Activity.RESULT_OK, intent)
                this@SearchActivity.finish()
            }
        })

        intent?.let { data ->
            searchBrightness =
                    data.getFloatExtra(LoginConstants.PreferenceKey.KEY_BRIGHTNESS, -1f)
        }
    }

    private fun setupViews() {
        sendAnalytics("검색_화면")
        getBinding()?.let { binding ->
            binding.rvSearchList.adapter = lessonAdapter
            binding.clickListener = this

            binding.rvCourseList.addItemDecoration(VerticalDividerDecoration(resources.getDimensionPixelSize(R.dimen.grid_vertical_spacing)))

            viewModel = ViewModelProvider(this, ContentsSearchViewModel.ContentsSearchViewModelFactory()).get(ContentsSearchViewModel::class.java)
            binding.searchViewModel = viewModel

            viewModel?.let { vm ->
                vm.showCourseList?.set(false)
                // The activity is both lifecycle owner and observer, so each new response goes to
                // onChanged.
                vm.getSearchList().observe(this, this)
            }

            binding.searchBar?.etSearch?.setOnEditorActionListener { view, actionId, event -> handleEditorAction(view, actionId, event) }
            binding.searchBar?.etSearch?.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // isResetKeyword follows whether the field holds any text; a null sequence leaves
                // it as it was.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (it.isNotEmpty()) {
                            viewModel?.isResetKeyword?.set(true)
                        } else {
                            viewModel?.isResetKeyword?.set(false)
                        }
                    }
                }
            })
        }
        applyBrightness(searchBrightness)
        refreshLists()
        showKeyboard()
    }

    private fun showKeyboard() {
        getBinding()?.let { binding ->
            try {
                // Handler() uses the calling thread's looper, so the focus request runs on the
                // main thread 300 ms later.
                Handler().postDelayed({ focusSearchBar(binding) }, 300)
            } catch (e: Exception) {
                sendCrashException("SearchActivity - showKeyBoard")
            }
        }
    }

    private fun focusSearchBar(binding: ActivitySearchBinding) {
        binding.searchBar.etSearch.requestFocus()
    }

    private fun handleEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        // The keyboard search action searches the field's text and records it, like the search
        // button; other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch("", true)
            return true
        }

        return false
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.ib_back -> {
                hideKeyboardForView(view)
                finish()
            }
            R.id.ib_search -> {
                hideKeyboardForView(view)
                performSearch("", true)
            }
            R.id.tv_remove_all -> {
                hideKeyboardForView(view)
                clearSearchList()
            }
            R.id.ib_cancel -> {
                // Also puts isResetKeyword, showCourseList and isSearchResultEmpty back to false,
                // the values they hold when the screen opens.
                getBinding()?.searchBar?.etSearch?.setText("")
                viewModel?.isResetKeyword?.set(false)
                viewModel?.showCourseList?.set(false)
                viewModel?.isSearchResultEmpty?.set(false)
            }
            else -> {
            }
        }

    }

    override fun onItemClick(keyword: String) {
        getBinding()?.searchBar?.etSearch?.setText(keyword)
        // A history tap passes its keyword directly with isRecord false, so the history order
        // stays as it is.
        performSearch(keyword, false)
    }

    override fun onRemoveClick(keyword: String) {
        Logger.d("JDH", "검색기록 개별삭제 : text = $keyword")
        // remove drops only the first equal entry, which is enough while addRecentSearch keeps
        // entries unique.
        recentSearches.remove(keyword)

        AppPreferences(this@SearchActivity).searchListData = recentSearches
        refreshLists()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseInputMethodViews(this)
        // The observer and the section adapter's data observer are detached, and any pending
        // request is cancelled, so no result reaches a destroyed activity.
        viewModel?.getSearchList()?.removeObserver(this)
        sectionAdapter?.removeDataObserver()

        viewModel?.cancelSearchListRequest()

    }

    /**
     * If not check, check and save to preference
     */
    private fun checkSearchHistory() {

        val preference = AppPreferences(this)

        // The flag makes the copy from searchList to searchListData happen only while it is unset;
        // an empty searchList sets the flag without copying anything.
        if (!preference.isSearchListCheck) {
            preference.isSearchListCheck = true
            if (preference.searchList.count() > 0) {
                preference.searchListData = preference.searchList
            }
        }
    }

    private fun performSearch(key : String, isRecord : Boolean) {
        getBinding()?.let { binding ->
            val view = binding.root
            hideKeyboardForView(view)

            var searchKey = key
            // An empty key means "use the field's current text", which is what the button and the
            // keyboard action rely on.
            if (TextUtils.isEmpty(searchKey)) {

                searchKey = binding.searchBar?.etSearch?.text.toString()
            }

            if (searchKey.isNotEmpty()) {
                if(isRecord) {
                    addRecentSearch(searchKey)
                }
                // The previous request is cancelled before the new one starts; onChanged hides the
                // loading indicator again.
                viewModel?.cancelSearchListRequest()
                viewModel?.showLoading()
                viewModel?.requestSearchList(searchKey)
            }
        }

    }

    private fun addRecentSearch(key: String) {
        var isExist = false
        // The loop scans the whole list even after a match; it only needs to know whether the key
        // is already there.
        for (keyword in recentSearches) {
            if (key == keyword) {
                isExist = true
            }
        }
        // An existing keyword keeps its position and is not moved to the front.
        if (!isExist) {
            recentSearches.add(0, key)
        }
        // Example: with 10 stored keywords a new one is inserted at index 0, making 11, and the
        // oldest, now at index 10, is removed.
        if (recentSearches.count() > 10) {
            recentSearches.removeAt(10)
        }
        val preference = AppPreferences(this)
        preference.searchListData = recentSearches

        refreshLists()
    }

    private fun refreshLists() {

        lessonAdapter?.setLessonList(recentSearches)
        lessonAdapter?.notifyDataSetChanged()

        viewModel?.isEmptySearchList?.set(recentSearches.count() == 0)

    }

    private fun clearSearchList() {
        recentSearches.clear()
        // A fresh list replaces the old one; refreshLists then hands the new list to
        // lessonAdapter.
        recentSearches = ArrayList<String>()
        AppPreferences(this).searchListData = recentSearches
        refreshLists()
        viewModel?.isSearchResultEmpty?.set(false)
    }

    private fun applyBrightness(value: Float) {
    }

    /**
     * A null response only hides loading; a missing result or missing sites shows the empty state;
     * a sites list builds the sections.
     */
    override fun onChanged(response: SearchResponse?) {
        response?.let {
            it.result?.let { result ->
                viewModel?.showCourseList?.set(true)
                viewModel?.isSearchResultEmpty?.set(false)
                result.sites?.let { sites ->
                    courseAdapter?.setContentsList(ArrayList<SearchContents>())
                    // The old SectionAdapter is detached before showSections builds a new one
                    // around the same courseAdapter.
                    sectionAdapter?.removeDataObserver()
                    showSections(sites)

                    viewModel?.hideLoading()
                    // Returning here keeps the code from falling through to the empty-state branch
                    // below.
                    return
                }
                courseAdapter?.setContentsList(ArrayList<SearchContents>())
                viewModel?.showCourseList?.set(false)
                viewModel?.isSearchResultEmpty?.set(true)
                viewModel?.hideLoading()
                return
            }
            courseAdapter?.setContentsList(ArrayList<SearchContents>())
            viewModel?.showCourseList?.set(false)
            viewModel?.isSearchResultEmpty?.set(true)
        }
        viewModel?.hideLoading()
    }

    private fun showSections(sites:ArrayList<Sites>) {
        getBinding()?.let { binding ->
            val sitesMap = toContentsMap(sites)
            courseAdapter?.setContentsList(flattenContents(sitesMap))

            if (courseAdapter is RecyclerView.Adapter<*>) {
                @Suppress("UNCHECKED_CAST")
                sectionAdapter = SectionAdapter(binding.root.context, R.layout.item_course_section, R.id.tv_section, binding.rvCourseList, courseAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
            }
            sectionAdapter?.setSections(getContentsSections(sitesMap).toTypedArray<SectionItem>())
            binding.rvCourseList.adapter = sectionAdapter
        }
    }

    private fun toContentsMap(sites: ArrayList<Sites>): LinkedHashMap<String, ArrayList<SearchContents>>{
        val sitesMap = LinkedHashMap<String, ArrayList<SearchContents>>()

        // A repeated site name replaces the earlier contents but keeps the first position, because
        // LinkedHashMap keeps insertion order on overwrite.
        sites.forEach { site ->
            sitesMap[site.site] = site.contents
        }
        return sitesMap
    }

    private fun getContentsSections(map: LinkedHashMap<String, ArrayList<SearchContents>>): ArrayList<SectionItem> {
        val sections = ArrayList<SectionItem>()
        // Each section starts at the flattened row where its site begins. Example: sites with 3, 0
        // and 2 items give sections at 0 and 3, and the empty site gets none.
        var prevStart = 0

        for (key in map.keys) {
            val contentsList = map[key]
            contentsList?.let { contents ->
                if (contents.count() > 0) {
                    sections.add(
                            SectionItem(
                                    prevStart,
                                    resources.getString(R.string.section_title_format, contents[0].site, contents.size.toString()),
                                    contents[0].site
                            )
                    )
                    prevStart += contents.count()
                }
            }

        }

        return sections
    }

    private fun flattenContents(map: LinkedHashMap<String, ArrayList<SearchContents>>): ArrayList<SearchContents> {
        val contentsList = ArrayList<SearchContents>()
        // This follows the same key order as getContentsSections, so section start positions line
        // up with the rows.
        for (key in map.keys) {
            val listIn = map[key]
            listIn?.let { contentsList.addAll(listIn) }
        }

        return contentsList
    }
}
