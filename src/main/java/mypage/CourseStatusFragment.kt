package mypage

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.MyPageCourseAdapter
import app.base.BaseFragment
import app.databinding2.FragmentCourseStatusBinding
import dialog.DialogHelper
import callback.HeaderClickCallback
import app.util.ImageUrlHelper
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.MyPageCourseListResponse
import com.telbemex.siwonlectureroom.data.network.dto.MovInfo
import com.telbemex.siwonlectureroom.data.network.dto.MyPageLesson
import com.telbemex.siwonlectureroom.data.network.dto.MyPageLessons
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import viewmodel.MyPageViewModel

/**
 * Shows the signed-in user's courses grouped by site in an expandable list, filters them by state
 * and starts playback of a chosen or most recently watched lesson; it observes the course-list
 * LiveData itself, so onChanged is the entry point for server results.
 */
class CourseStatusFragment : BaseFragment<FragmentCourseStatusBinding>(), View.OnClickListener, Observer<MyPageCourseListResponse?> {

    companion object {
        const val TAG = "CourseStatusFragment"

        @JvmStatic
        fun newInstance() = CourseStatusFragment()
    }

    /**
     * Created in onCreate through the factory; onActivityCreated, onChanged and onDetach all reach
     * it through safe calls.
     */
    private var viewModel: MyPageViewModel? = null
    /**
     * Stays null until populateList runs after the first successful response, so filterLessons
     * called earlier only updates the filtered fields.
     */
    private var adapter: MyPageCourseAdapter? = null

    /**
     * Full, unfiltered lessons keyed by site name; setItems fills it and every filter pass reads
     * from it.
     */
    private val lessonsByHeader: HashMap<String, ArrayList<MyPageLesson>> = HashMap()
    /**
     * Site names in first-seen order; the adapter's group positions and the total-count loop index
     * into this list.
     */
    private val headers: ArrayList<String> = ArrayList()

    /**
     * Result of the last filterLessons pass; group indices from the list view are resolved against
     * filteredHeaders, so both must be replaced together.
     */
    private var filteredLessonsByHeader: HashMap<String, ArrayList<MyPageLesson>> = HashMap()
    private var filteredHeaders: ArrayList<String> = ArrayList()

    /**
     * Set to true when playback is requested and reset on each completion path of the lookup;
     * child-row clicks are ignored while it is true, header clicks are not.
     */
    var isPlaybackPending = false

    /**
     * Walks the filtered groups by index, which matches the adapter's order after updateChildList:
     * a group with exactly one lesson is expanded, any other group is collapsed.
     */
    private fun expandSingleLectureGroups(binding: FragmentCourseStatusBinding) {
        for (i: Int in 0 until filteredHeaders.size) {
            val lessons = filteredLessonsByHeader[filteredHeaders[i]]
            if (lessons != null && lessons.size == 1) {
                binding.lvCourseStatus.expandGroup(i)
            } else {
                binding.lvCourseStatus.collapseGroup(i)
            }
        }
    }

    /**
     * Resolves headerIndex through the filtered headers, so the index must come from the list as
     * it is currently filtered.
     */
    private fun openLatestLesson(headerIndex: Int) {
        val list = filteredLessonsByHeader[filteredHeaders[headerIndex]]
        val continueLessons = ArrayList<MyPageLesson>()
        // Only lessons with a lately record are candidates for resuming.
        list?.also {
            for (index in 0 until it.size) {
                if (it[index].lately != null) {
                    continueLessons.add(it[index])
                }
            }

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // The first candidate seeds the comparison, so a blank wdate on that one aborts with a
            // snackbar even if later candidates carry a date.
            if (continueLessons.isEmpty() || continueLessons[0].lately?.wdate.isNullOrEmpty()) {
                binding?.let { binding ->
                    DialogHelper.showSnackBar(
                        binding.root, getString(R.string.mypage_continue_error_message)
                    )
                    isPlaybackPending = false
                }
                return
            }

            var latestLesson = continueLessons[0]
            var lastDate = simpleDateFormat.parse(latestLesson.lately?.wdate)
            // Keeps the lesson with the greatest parsed wdate; blank dates are skipped, and on
            // equal times the earlier lesson in list order wins because the comparison is strict.
            for (index in 0 until continueLessons.size) {
                if (continueLessons[index].lately?.wdate.isNullOrEmpty()) continue
                val currentDate = simpleDateFormat.parse(continueLessons[index].lately?.wdate)
                if (lastDate.time < currentDate.time) {
                    lastDate = currentDate
                    latestLesson = continueLessons[index]
                }
            }
            playLesson(latestLesson)
        }
    }

    /**
     * Does nothing unless the host is NewMainActivity, since the progress screen, video launch and
     * reporting calls all live there.
     */
    private fun playLesson(lesson: MyPageLesson) {
        val activity = this.activity
        if (activity != null && activity is NewMainActivity) {
            isPlaybackPending = true
            activity.showProgressScreen()
            // Asks for the last-watched position of this lesson's sno and continues asynchronously
            // in the callback.
            ImageUrlHelper.getLastMov(
                activity,
                "trade",
                lesson.sno,
                "",
                object : ImageUrlHelper.LastMovCallback {
                    override fun onComplete(isSuccess: Boolean, movInfo: MovInfo?, errMsg: String) {
                        // On failure, the lookup outcome is reported with the sno and error
                        // message before any fallback is tried.
                        if (!isSuccess) {
                            activity.hideProgressScreen()
                            Logger.e("JDH", "이어보기 정보 없음")
                            if (getActivity() is NewMainActivity) {
                                val crashMsg = "CourseStatusFrament : 이어듣기 : " +
                                        "fail type = trade, myPage.sno = ${lesson.sno}," +
                                        "lesson_idx = empty, msg = ${errMsg}"
                                ( getActivity() as NewMainActivity ).sendCrashException(crashMsg)
                            }
                            // Fallback when no resume position is returned: open the lesson from
                            // its lately record's cno and lname, without movie info.
                            if (lesson.lately?.cno != null) {
                                activity.showCommonLectureVideo(
                                    lesson.lately!!.cno!!,
                                    lesson.sno,
                                    "",
                                    lesson.lately?.lname.toString(),
                                    "n".uppercase(),
                                    null
                                )
                                isPlaybackPending = false
                            } else {
                                // Neither a resume position nor a lately cno exists, so the
                                // server's error message is shown to the user.
                                Logger.e("JDH", "이어보기 정보 및 패키지 컨텐츠 리스트 정보 아무것도 없음")
                                activity.hideProgressScreen()
                                binding?.let {
                                    DialogHelper.showSnackBar(it.root, errMsg)
                                    isPlaybackPending = false
                                }
                            }
                        } else {
                            // On success the video starts from the returned movie info, using its
                            // cno and site, and the full details are reported.
                            movInfo?.let {
                                Logger.d("JDH", "이어보기 : movInfo = $it")
                                activity.showCommonLectureVideo(
                                    it.cno,
                                    lesson.sno,
                                    "",
                                    it.site,
                                    "n".uppercase(),
                                    it
                                )
                                if (getActivity() is NewMainActivity) {
                                    ( getActivity() as NewMainActivity ).sendCrashException(
                                        "CourseStatusFrament : 이어듣기 : success -> cno = ${movInfo.cno} , title = ${lesson.lately?.lname} , lessonIdx = ${movInfo.lessonIdx} , cname = ${lesson.lately?.lname.toString()} , lesson_idx = ${movInfo.lessonIdx} , lectureSno = ${movInfo.lectureSno} ,place = ${movInfo.place} , tradeSno = ${movInfo.tradeSno} , rmin = ${movInfo.rmin} , rsec =${movInfo.rsec} , siteCode = ${movInfo.site}"
                                    )
                                }
                                isPlaybackPending = false
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Observes with the fragment as lifecycle owner and as observer, so results reach onChanged
     * while the fragment is at least started.
     */
    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(this, MyPageViewModel.MyPageViewModelFactory()).get(MyPageViewModel::class.java)
        viewModel?.getMyPageCourseList()?.observe(this, this)
    }

    /**
     * Runs after onCreateView, so the binding exists and can receive the view model and click
     * listener before the request is sent.
     */
    private fun loadCourseList() {
        trackAnalytics("마이페이지_수강현황_화면")
        binding?.also {
            it.myPageViewModel = viewModel
            it.clickListener = this
        }
        // Without a login token no request is made and the loading state is never shown.
        getLoginToken2()?.let {
            viewModel?.showLoading()
            viewModel?.requestMyPageCourseList(it)
        }
    }

    /**
     * Matches the dialog button-callback shape of dialog plus button index, so it can be passed as
     * a method reference to the confirm dialog.
     */
    private fun dismissDialog(dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") button: Int) {
        dialog.dismiss()
    }

    /**
     * Menu item ids follow the order of the sort string array; the tapped title becomes the sort
     * label.
     */
    private fun onSortItemSelected(item: MenuItem): Boolean {
        Logger.d("JDH", "itemId = ${item.itemId}, title = ${item.title}")
        binding?.tvSortLecture?.text = item.title
        when (item.itemId) {
            // With isAll set the state argument is ignored and every lesson is kept.
            0 -> filterLessons("2", true) // 전체강좌
            1 -> filterLessons("1", false)
            2 -> filterLessons("2", false)
            3 -> filterLessons("3", false)
            else -> filterLessons("2", false)
        }
        return true
    }

    /**
     * The category lookup and grouping run in a coroutine; the list view is then built on the UI
     * thread through post.
     */
    private fun setItems(lessons: ArrayList<MyPageLessons>) {
        GlobalScope.async {
            activity?.let { activity ->
                val categoryList = (activity.application as TelbeMexApp).getCategoryList()
                for (myPageLessons in lessons) {
                    // Maps each response group's site code to a display name; a group whose site
                    // has no matching category is dropped, and the first match wins.
                    for (category in categoryList) {
                        if (myPageLessons.site == category.siteCate) {
                            if (!headers.contains(category.siteName)) {
                                headers.add(category.siteName)
                            }
                            // A later group with the same site name replaces the earlier lesson
                            // list rather than merging with it.
                            lessonsByHeader[category.siteName] = myPageLessons.lesson
                            break
                        }
                    }
                }

                // Set before the adapter exists, so the empty view reflects the unfiltered data.
                viewModel?.mIsEmptyCourseStatus?.set(lessonsByHeader.isEmpty())
                binding?.also { binding ->
                    binding.lvCourseStatus.post {
                        populateList(this@CourseStatusFragment, activity, binding)
                    }
                }
            }
        }
    }

    /**
     * Receives the fragment as a parameter and reads and writes its members through it.
     */
    private fun populateList(
        a: CourseStatusFragment,
        activity: FragmentActivity,
        binding: FragmentCourseStatusBinding
    ) {

        val headers = a.headers
        val lessonsByHeader = a.lessonsByHeader

        // The adapter starts with the unfiltered data; the filterLessons call at the end narrows
        // it to the default view.
        a.adapter = MyPageCourseAdapter(
            activity,
            headers,
            lessonsByHeader,
            object : HeaderClickCallback {
                // A header tap resumes the most recent lesson in that group.
                override fun onHeaderClick(headerIndex: Int) {
                    a.trackAnalytics("마이페이지_수강내역_이어듣기")
                    a.openLatestLesson(headerIndex)
                }

                override fun onClick(myPageLesson: MyPageLesson) {
                    if (a.isPlaybackPending) return
                    a.trackAnalytics("마이페이지_수강내역_확장_이어듣기")
                    a.playLesson(myPageLesson)
                }
            }
        )
        binding.lvCourseStatus.setAdapter(a.adapter)

        // Counts every lesson regardless of the current filter, so the total does not change when
        // the sort choice changes.
        var totalCount = 0
        for (index in 0 until a.lessonsByHeader.size) {
            totalCount += a.lessonsByHeader[a.headers[index]]?.size ?: 0
        }

        // Highlight the count digits (1, 2 or 3 characters after the prefix)
        val totalCountText = a.getString(R.string.mapage_total_lecture_count, totalCount)
        val totalCountTextSpannable = SpannableStringBuilder(totalCountText)
        // The span length follows the digit count, starting at index 2: a count of 7 colours 2..3,
        // 42 colours 2..4 and 150 colours 2..5.
        if (totalCount < 10) {
            val mainColor: Int = Color.parseColor("#254fef")
            totalCountTextSpannable.setSpan(ForegroundColorSpan(mainColor), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (totalCount > 9 && totalCount < 100) {
            val mainColor: Int = Color.parseColor("#254fef")
            totalCountTextSpannable.setSpan(ForegroundColorSpan(mainColor), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val mainColor: Int = Color.parseColor("#254fef")
            totalCountTextSpannable.setSpan(ForegroundColorSpan(mainColor), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Appends to whatever text the view already holds rather than replacing it.
        binding.lectureListTotalCount.append(totalCountTextSpannable)

        // The initial view uses the same filter as the default branch of the sort menu.
        a.filterLessons("2", false)
    }

    private fun filterLessons(state: String, isAll: Boolean) {
        // State "2" is treated as the ongoing filter, which also admits lessons in state "4".
        val onGoingLecture = (state == "2")

        val filteredList: HashMap<String, ArrayList<MyPageLesson>> = hashMapOf()
        val newHeaders: ArrayList<String> = ArrayList()
        val singleLectureGroups: ArrayList<Int> = ArrayList()

        // Example: headers A and B, where A has states 2 and 4 and B has state 3; filtering "2"
        // keeps A with two lessons and drops B entirely.
        for (index in 0 until headers.size) {
            val childList: ArrayList<MyPageLesson> = ArrayList()
            lessonsByHeader[headers[index]]?.also { lessons ->
                for (childIndex in 0 until lessons.size) {
                    when {
                        isAll -> childList.add(lessons[childIndex])
                        onGoingLecture -> {
                            if (lessons[childIndex].state == state || lessons[childIndex].state == "4") {
                                childList.add(lessons[childIndex])
                            }
                        }
                        lessons[childIndex].state == state -> childList.add(
                            lessons[childIndex]
                        )
                    }
                }

                // Groups left with no lessons are removed, so filtered group indices can differ
                // from those in headers.
                if (childList.size > 0) {
                    if (childList.size == 1) {
                        singleLectureGroups.add(index)
                    }
                    newHeaders.add(headers[index])
                    filteredList[headers[index]] = childList
                }
            }
        }
        // The adapter is updated before the fields, and expansion is posted so it runs after the
        // list has refreshed with the new groups.
        adapter?.updateChildList(newHeaders, filteredList)
        this.filteredHeaders = newHeaders
        this.filteredLessonsByHeader = filteredList
        binding?.also { binding ->
            binding.lvCourseStatus.post {
                expandSingleLectureGroups(binding)
            }
        }
    }

    /**
     * Loading starts here because it needs both the view model from onCreate and the inflated
     * binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadCourseList()
    }

    override fun onClick(view: View?) {
        // Only the sort label opens the drop-down; other clicks routed to this listener are
        // ignored.
        if (view != null && view.id == R.id.tv_sort_lecture) {
            trackAnalytics("마이페이지_수강내역_정렬")
            if (activity != null) {
                val items = resources.getStringArray(R.array.array_mypage_sort).toList()
                DialogHelper.showDropDownMenu(view.context, view, items) { item ->
                    onSortItemSelected(item)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflateBinding(inflater, R.layout.fragment_course_status, container)

    /**
     * Cancels any request still in flight and stops observing so a late result does not reach a
     * detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel?.also {
            it.cancelMyPageCourseListRequest()
            it.getMyPageCourseList().removeObserver(this)
        }
    }

    /**
     * Handles only the first result: both branches cancel the request and remove the observer, so
     * later emissions are not received.
     */
    override fun onChanged(response: MyPageCourseListResponse?) {
        // A null response only hides the loading state.
        response?.also {
            it.result?.also { result ->
                setItems(result.lessons)
                viewModel?.also { viewModel ->
                    viewModel.cancelMyPageCourseListRequest()
                    viewModel.getMyPageCourseList().removeObserver(this)
                    viewModel.hideLoading()
                }
                // Returns early after hiding loading itself, skipping the hideLoading call at the
                // end.
                return
            } ?: run {
                // A missing result is shown as an empty course list before the error is handled.
                viewModel?.mIsEmptyCourseStatus?.set(true)
                // Code "3" sends the user to the logout popup instead of an error dialog; a
                // missing message becomes an empty string.
                if (it.code == "3") {
                    activity?.also { activity ->
                        if (activity is NewMainActivity) {
                            activity.doLogoutWithPopup(message = (it.error?.message) ?: "")
                        }
                    }
                } else {
                    // The confirm dialog appears only when both an error and a message are present
                    // and the view is still bound.
                    it.error?.also { error ->
                        error.message?.also { errorMessage ->
                            binding?.also { binding ->
                                DialogHelper.showConfirmDialog(
                                    binding.root.context,
                                    getString(R.string.network_alert_title),
                                    errorMessage,
                                    getString(R.string.btn_confirm),
                                    ::dismissDialog
                                )
                            }
                        }
                    }
                }
                viewModel?.also { viewModel ->
                    viewModel.cancelMyPageCourseListRequest()
                    viewModel.getMyPageCourseList().removeObserver(this)
                }
            }
        }
        // Reached for a null response or after the error branch, so loading is hidden in every
        // path.
        viewModel?.hideLoading()
    }

}
