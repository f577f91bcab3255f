/*
 * Shows one course's details and its lecture list, and lets the user filter the list by category,
 * select lectures to play or download, and resume the last lesson. onCreate reads the arguments
 * written by newInstance, creates both view models, starts the detail request and begins observing
 * this course's download records. onChanged then fills the binding, stores the lectures, merges in
 * the download states, builds the category labels and writes the lectures to the local database.
 * The lectures, sortLabels and person/imageUrl/endDate fields are shared state that the click
 * handlers read later when they hand playback to NewMainActivity.checkDeviceRegisted or downloads
 * to the application's file download manager.
 */
package app.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.LectureAdapter
import app.adapter.ListDividerDecoration
import app.base.BaseFragment
import app.databinding2.CourseDetailBinding
import app.util.AppPreferences
import app.util.FileDownloadManager
import app.util.ImageUrlHelper
import app.common.DebugLog as Logger
import app.util.NetworkMonitor
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import com.telbemex.siwonlectureroom.data.lecture.entity.LocalLecture
import com.telbemex.siwonlectureroom.data.local.Consts
import com.telbemex.siwonlectureroom.data.network.CourseDetailResponse
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture
import com.telbemex.siwonlectureroom.data.network.dto.DetailUserInfo
import com.telbemex.siwonlectureroom.data.network.dto.MovInfo
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import dialog.DialogHelper
import listener.LectureItemListener
import viewmodel.CourseDetailViewModel
import viewmodel.DownloadListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * The fragment is its own click listener for the data-bound views and its own observer of the
 * course detail LiveData, so onClick and onChanged below are those two callbacks.
 */
class CourseDetailFragment : BaseFragment<CourseDetailBinding>(),
        View.OnClickListener,
        Observer<CourseDetailResponse?> {

    companion object {
        /**
         * Also passed to displayPageInfo to identify this page whenever it is shown.
         */
        const val TAG = "CourseDetailFragment"

        /**
         * These argument keys are written by newInstance and read back in initData, where missing
         * strings default to "" and the flag defaults to false.
         */
        const val PARAMS_CNO = "cno"
        const val PARAMS_TNO = "tno"
        const val PARAMS_CNAME = "cname"

        const val PARAMS_SITE_CODE = "site_code"
        const val PARAMS_IS_RECOMMEND_COURSE = "is_recommend_course"

        const val SORT_TYPE_DATE = ""
        const val SORT_TYPE_RUNNING_TIME = "running"

        @JvmStatic
        fun newInstance(cno: String, tno: String, cname: String, siteCode: String, isRecommendCourse: Boolean = false): CourseDetailFragment {
            val courseDetailFragment = CourseDetailFragment()

            val args = Bundle()
            args.putString(PARAMS_CNO, cno)
            args.putString(PARAMS_TNO, tno)
            args.putString(PARAMS_CNAME, cname)
            args.putString(PARAMS_SITE_CODE, siteCode)
            args.putBoolean(PARAMS_IS_RECOMMEND_COURSE, isRecommendCourse)

            courseDetailFragment.arguments = args

            return courseDetailFragment
        }
    }

    /**
     * Created in initData; it stays null only if onCreate has not run yet, which is why every use
     * is null-safe.
     */
    private var viewModel: CourseDetailViewModel? = null

    private var lectureAdapter: LectureAdapter? = null

    private var downloadViewModel: DownloadListViewModel? = null

    /**
     * Filled from the arguments in initData and used as request parameters, adapter settings and
     * the key for download and database lookups.
     */
    private var courseNumber: String = ""
    private var teacherNumber: String = ""
    private var courseName: String = ""
    private var siteCode = ""

    private var isRecommendCourse: Boolean = false

    /**
     * Copied from each successful response in onChanged and forwarded to the player and the
     * downloader; until then they keep these initial values.
     */
    private var person: String = ""
    private var imageUrl: String = ""
    private var endDate: String? = ""
    /**
     * Playback from a list tap is refused while this equals "Y"; it starts as "N", so taps work
     * before any response arrives.
     */
    private var refundState: String = "N"

    /**
     * The full, unfiltered lecture list from the last response. The adapter may show a filtered
     * subset, but every filter in this class starts again from this list, and the selection flags
     * are set directly on its items.
     */
    private var lectures: ArrayList<DetailLecture>? = null

    /**
     * The category labels for the dropdown. Index 0 always holds course_list_name or total_course.
     * The list stays null until loadFilterCategories runs with a non-empty lecture list.
     */
    private var sortLabels: ArrayList<String>? = null

    /**
     * Only ever set to true, so once a non-empty download list has arrived, downloadLectures keeps
     * the last non-empty list even if later emissions are empty.
     */
    private var hasDownloadList = false
    private var downloadLectures: List<DownloadLecture> = ArrayList()

    /**
     * Set in onChanged from the exam state and forwarded with every playback request.
     */
    private var examEnabled = false

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    private val handler = Handler()

    /**
     * Ignores null or empty emissions. The stored records are applied to the lectures only when
     * the next detail response arrives in onChanged, not at the moment they change.
     */
    private val downloadObserver = Observer<List<DownloadLecture>> { downloadList ->
        Logger.d("DEV_LOG", "다운로드 리스트 value 변화 = ${downloadList?.size}")
        if (!downloadList.isNullOrEmpty()) {
            hasDownloadList = true
            downloadLectures = downloadList
        }
    }


    /**
     * Copies the server fields into a database row for the given user. Local playback position,
     * run time and duration are reset to 0, originalRate keeps the server rate as the starting
     * resume value, and the null download time or play time falls back to the literal
     * "not_download_time".
     */
    private fun toLocalLecture(lecture: DetailLecture, userId: String): LocalLecture {

        val localLecture = LocalLecture()
        localLecture.lectureSno = lecture.lectureSno
        localLecture.cno = lecture.cno
        localLecture.seqno = lecture.seqno
        localLecture.curriculum = lecture.curriculum
        localLecture.cname = lecture.cname
        localLecture.lname = lecture.lname

        localLecture.rmin = lecture.rmin
        localLecture.rsec = lecture.rsec

        localLecture.sample = lecture.sample            //체험여부(y,n)
        localLecture.cate = lecture.cate

        localLecture.thumbnail = lecture.thumbnail
        localLecture.vodlink = lecture.vodlink          //vod 주소

        localLecture.rate = lecture.rate
        localLecture.lessonIdx = lecture.lessonIdx

        localLecture.isSelectMode = lecture.isSelectMode
        localLecture.isSelect = lecture.isSelect

        localLecture.vodlinkWay = lecture.vodlinkWay
        localLecture.downloadState = lecture.downloadState  //다운로드상태
        localLecture.pdflink = lecture.pdflink              //강의자료
        localLecture.downloadTime = lecture.downloadTime ?: "not_download_time"                  //강의저장시간 저장
        localLecture.userId = userId                        //저장한 사용자 아디
        localLecture.localLastPosition = 0
        localLecture.localRunTime = 0
        localLecture.localDuration = 0
        localLecture.originalRate = lecture.rate            //초기 이어듣기값
        localLecture.serverPlayTime = lecture.tsec ?: "not_download_time"

        return localLecture
    }

    /**
     * Builds one row per entry in lectures, in the same order; returns an empty list when lectures
     * is null.
     */
    private fun toLocalLectureList(userId: String): ArrayList<LocalLecture> {
        val list = arrayListOf<LocalLecture>()

        if (lectures != null) {
            for (lecture in lectures!!) {
                val localLecture = toLocalLecture(lecture, userId)
                list.add(localLecture)
            }
        }

        return list
    }

    /**
     * async without a dispatcher runs on Dispatchers.Default, so the database work stays off the
     * main thread. If no row exists yet for this course number and user id, every lecture is
     * inserted at once; otherwise each lecture is sent to updateLecture one by one. Any exception
     * is only logged, and the returned Deferred is never awaited.
     */
    private fun saveLecturesToLocalDb() {

        GlobalScope.async {
            /*
             * 최초 상세 강좌 리스트 불러오기 성공시 서버 리스트를 기본 데이터 베이스에 저장함
             * 리스트가 한개도 없을때만 전체 insert인데..증강리스트가 있다면 개별 update 시켜줌.
             */

            val app: TelbeMexApp? = activity?.application as? TelbeMexApp

            try {

                if (app != null) {
                    val localLectureList = toLocalLectureList(app.loginMember?.id ?: "")

                    val localLectureDao = app.localLectureDatabase.localLectureDao()

                    // For example, on the first visit the count is 0 and the whole list is
                    // inserted; on a later visit the count is greater than 0 and the rows are
                    // updated in place instead.
                    if (localLectureDao.getLectureCountbyCno(courseNumber, app.loginMember?.id ?: "") == 0) {
                        app.localLectureDatabase.localLectureDao().insertAllList(localLectureList)
                    }
                    else {
                        lectures?.let { detailLectures ->
                            for (it in detailLectures) {
                                app.localLectureDatabase.localLectureDao().updateLecture(toLocalLecture(it, app.loginMember?.id ?: ""))
                            }
                        }
                    }
                }

            }
            catch (ex: java.lang.Exception) {
                Logger.e("DB_LOG", "e = ${ex.message}")
            }

            app
        }

    }


    /**
     * initData runs before any view exists, so the request can finish before onCreateView. This is
     * why onChanged guards every binding access with binding?.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, R.layout.fragment_course_detail, container)
    }

    /**
     * The binding and the adapter built in initData both exist by this point, so the adapter can
     * be attached here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViews()
    }

    /**
     * onChanged already cancels and removes the observer after the first response; doing it again
     * here covers a detach that happens before any response arrives.
     */
    override fun onDetach() {
        super.onDetach()

        viewModel?.cancelRequest()
        viewModel?.getCourseDetail()?.removeObserver(this)

        downloadViewModel?.getDownloadClassList()?.removeObserver(downloadObserver)
    }


    /**
     * When the fragment becomes visible again, the page title is announced again because another
     * page may have replaced it while this one was hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            displayPageInfo(TAG, false, courseName, false)
        }

    }

    /**
     * Builds the category labels from the current lectures on a main-thread coroutine. With one
     * distinct category, the only label is course_list_name and the full list is shown. With
     * several, total_course is put at index 0, followed by each category in order of first
     * appearance.
     */
    private fun loadFilterCategories() {

        Logger.d("DEV_LOG", "getfilterCategoryList")

        // Runs on the main dispatcher because it calls getString and updates the adapter.
        GlobalScope.async(Dispatchers.Main) {

            lectures?.let { lectures ->

                Logger.d("DEV_LOG", "mlecturelist")

                if (!lectures.isNullOrEmpty()) {

                    // mutableMapOf returns an insertion-ordered LinkedHashMap, so the label order
                    // follows the first appearance of each category. For example, categories A, B,
                    // A, C give the labels [total_course, A, B, C].
                    val tmpMap = mutableMapOf<String, String>()

                    for (lecture in lectures) {

                        if (!tmpMap.containsKey(lecture.cate)) {
                            tmpMap[lecture.cate] = lecture.cate
                        }
                    }

                    Logger.d("DEV_LOG", "tmpMap size = ${tmpMap.size}")

                    if (tmpMap.isNotEmpty()) {

                        // With a single category there is no dropdown to show, so the full list is
                        // displayed under the course_list_name label.
                        if (tmpMap.size == 1) {
                            sortLabels = arrayListOf()
                            sortLabels?.add(0, getString(R.string.course_list_name))
                            lectureAdapter?.updateList(lectures)
                        }
                        else {
                            sortLabels = ArrayList(tmpMap.values)

                            sortLabels?.add(0, getString(R.string.total_course))

                            // The visibility change is posted to the main thread.
                            handler.post {
                                binding?.tvSortLecture?.visibility = View.VISIBLE
                            }

                            // Filters by whatever label the sort view currently shows; if that
                            // text equals total_course, filterLecturesByCategory shows the full
                            // list.
                            val selectLabelStr = binding?.tvSortLecture?.text.toString()
                            filterLecturesByCategory(selectLabelStr)
                        }

                    }
                }
            }

            lectures
        }
    }


    /**
     * Reads the arguments, then creates a CourseDetailViewModel scoped to this fragment and
     * observes it with this fragment as both lifecycle owner and observer before sending the
     * request.
     */
    private fun initData() {
        arguments?.let { bundle ->
            courseNumber = bundle.getString(PARAMS_CNO, "")
            teacherNumber = bundle.getString(PARAMS_TNO, "")
            courseName = bundle.getString(PARAMS_CNAME, "")
            siteCode = bundle.getString(PARAMS_SITE_CODE, "")

            isRecommendCourse = bundle.getBoolean(PARAMS_IS_RECOMMEND_COURSE, false)

            Logger.d("DEV_LOG", "siteCode = $siteCode, mIsRecommendCourse = $isRecommendCourse")
        }

        viewModel = ViewModelProvider(this, CourseDetailViewModel.CourseDetailViewModelFactory()).get(CourseDetailViewModel::class.java)

        viewModel?.let { viewModel2 ->
            viewModel2.getCourseDetail().observe(this, this)
            viewModel2.requestCourseDetail(getLoginToken2(), siteCode, courseNumber, teacherNumber, "", isRecommendCourse)

            this.viewModel = viewModel2
        }

        // The listener receives item checks and taps. onCheck recomputes the selected count from
        // the adapter, using lesson_idx from the bound user info, or "" before any response.
        lectureAdapter = LectureAdapter(
                object : LectureItemListener { //강의 다운로드나 재생전 선택체크된 리스트
                    override fun onCheck(lecture: DetailLecture, selectedLecturePosition: Int) {
                        lectureAdapter?.let { adapter ->
                            viewModel?.selectedLectureCnt?.set(adapter.getSelectedItems(binding?.userInfo?.lesson_idx
                                    ?: "").size.toString())
                        }
                    }

                    // A tap plays a lecture only when the host is NewMainActivity, lectures are
                    // loaded and selection mode is off; in selection mode taps do nothing here.
                    override fun onClick(lecture: DetailLecture, selectedLecturePosition: Int) {

                        if (activity != null && activity is NewMainActivity) {

                            lectures?.let { lectureList ->

                                if (viewModel != null && viewModel?.isSelectMode?.get() == false) {

                                    val lessonIdx = lecture.lessonIdx
                                    // A lecture counts as a sample when its sample flag is "y",
                                    // compared case-insensitively.
                                    val isSample = lecture.sample.equals("y", true)

                                    trackAnalytics("선택한강의열기")

                                    val filterCategoryText = getSortLabel()

                                    // A refunded course shows a dialog, and the return leaves
                                    // onClick without starting playback.
                                    if (refundState == "Y") {
                                        DialogHelper.showConfirmDialogFix(requireContext(), "", getString(R.string.mypage_error_lecture_refund), getString(R.string.btn_confirm), { _, _ -> }, {})
                                        return
                                    } else {
                                        (activity as NewMainActivity).checkDeviceRegisted(lecture.cno,
                                                courseName, lecture.lname,
                                                lecture.vodlink, courseName, isSample, lessonIdx, lecture.lectureSno,
                                                lectureList, false, selectedLecturePosition, 0L,
                                                person, imageUrl,
                                                endDate ?: "", siteCode, teacherNumber, sortLabels, isRecommendCourse,
                                                filterCategoryText, examEnabled)
                                    }
                                }
                            }
                        }
                    }
                }
                , courseName
                , siteCode
        )

        // The download view model needs the application, so it is created only while an activity
        // is attached. Its observer is tied to this fragment's lifecycle and watches only this
        // course number.
        activity?.let { fragmentActivity ->
            downloadViewModel = ViewModelProvider(this,
                    DownloadListViewModel.DownloadListViewModelFactory(fragmentActivity.application)).get(DownloadListViewModel::class.java)

            downloadViewModel?.let {

                it.getDownloadStateAllList(courseNumber).observe(this, downloadObserver)

            }
        }
    }

    /**
     * Attaches the view model, this click handler, the divider and the adapter to the freshly
     * inflated binding.
     */
    private fun setupViews() {
        trackAnalytics("강좌상세_화면")

        binding?.let {
            it.courseDetailViewModel = viewModel
            it.clickListener = this
            it.rvLectureList.addItemDecoration(ListDividerDecoration(R.drawable.divider_lecture))
            it.rvLectureList.adapter = lectureAdapter
            it.isRecommendCourse = isRecommendCourse
            it.site = siteCode
            it.contents
        }

        displayPageInfo(TAG, false, courseName, false)
    }

    /**
     * A response counts as a success when result is non-null. Both the success path and the
     * failure path hide loading, cancel the request and remove this observer, so only the first
     * non-null response is handled. A null response does nothing and leaves the observer in place.
     */
    override fun onChanged(response: CourseDetailResponse?) {

        Logger.d("DEV_LOG", "detail frag onchanged")
        response?.let {

            var isSuccess = false

            it.result?.let { result ->
                isSuccess = true

                // These values are stored in fields outside the binding block, so later clicks get
                // them even when the binding is null.
                person = result.contents.person
                imageUrl = result.contents.img
                endDate = result.userinfo.edate
                refundState = result.reFundInfo.state

                binding?.let { binding2 ->
                    binding2.contents = result.contents
                    binding2.userInfo = result.userinfo
                    // isPayment is true only when state is exactly "Y", because "y".uppercase()
                    // yields "Y"; a lowercase "y" counts as unpaid.
                    binding2.isPayment = result.state == "y".uppercase()

                    // examState is compared without regard to case. The fail type and any unknown
                    // value hide both exam views and disable the exam. The no, yes and success
                    // types enable the exam and each get their own background, label and color.
                    if (result.userinfo.examState.equals(Consts.ExamStatus.TYPE_FAIL.type, true)) {
                        examEnabled = false
                        binding2.tvExamState.visibility = View.GONE
                        binding2.tvExamStateValue.visibility = View.GONE
                    }
                    else {

                        if (result.userinfo.examState.equals(Consts.ExamStatus.TYPE_NO.type, true)) {
                            examEnabled = true
                            binding2.tvExamState.setBackgroundResource(R.drawable.round_black_bg)
                            binding2.tvExamStateValue.setText(R.string.exam_state_value_non_ready)
                            binding2.tvExamStateValue.setTextColor(ContextCompat.getColor(binding2.root.context, R.color.color_gray_text))
                        } else if (result.userinfo.examState.equals(Consts.ExamStatus.TYPE_YES.type, true)) {
                            examEnabled = true
                            binding2.tvExamState.setBackgroundResource(R.drawable.round_blue_bg)
                            binding2.tvExamStateValue.setText(R.string.exam_state_value_yes)
                            binding2.tvExamStateValue.setTextColor(ContextCompat.getColor(binding2.root.context, R.color.color_blue_text2))
                        } else if (result.userinfo.examState.equals(Consts.ExamStatus.TYPE_SUCCESS.type, true)) {
                            examEnabled = true
                            binding2.tvExamState.setBackgroundResource(R.drawable.round_black_bg)
                            binding2.tvExamStateValue.setText(R.string.exam_state_value_finish)
                            binding2.tvExamStateValue.setTextColor(ContextCompat.getColor(binding2.root.context, R.color.color_gray_text))
                        }
                        else {
                            examEnabled = false
                            binding2.tvExamState.visibility = View.GONE
                            binding2.tvExamStateValue.visibility = View.GONE
                        }
                    }


                    // Applies the contents, userInfo and isPayment bindings immediately instead of
                    // waiting for the next frame.
                    binding2.executePendingBindings()
                }

                // The dates are compared at day precision: today is formatted as yyyy-MM-dd and
                // parsed back, which drops the time of day. If edate is yesterday, today is
                // greater and the course shows as complete; if edate is today, compareTo returns 0
                // and it still shows as in progress.
                endDate?.let { edate ->

                    binding?.let { binding2 ->

                        val sdf = SimpleDateFormat("yyyy-MM-dd")

                        val parseStartDate = sdf.parse(edate)
                        // This local endDate holds today's date and shadows the endDate field.
                        val endDate = sdf.parse(sdf.format(System.currentTimeMillis()))

                        if (endDate.compareTo(parseStartDate) > 0) {
                            binding2.tvCourseState.setBackgroundResource(R.drawable.round_gray_bg)
                            binding2.tvCourseState.text = getString(R.string.course_detail_complete_lecture)
                            binding2.tvCourseStateValue.setTextColor(ContextCompat.getColor(binding2.root.context, R.color.color_gray_text))
                        }
                        else {
                            binding2.tvCourseState.setBackgroundResource(R.drawable.round_blue_bg)
                            binding2.tvCourseState.text = getString(R.string.mapage_lesson_ing)
                            binding2.tvCourseStateValue.setTextColor(ContextCompat.getColor(binding2.root.context, R.color.color_blue_text2))
                        }

                        binding2.tvCourseStateValue.text = getString(R.string.lesson_end_date, edate)
                    }




                }

                // The stored list is replaced by the server list. Every lecture gets the course
                // name and a reset download state before the stored download records are merged
                // in, so only lectures that match a record keep a real state.
                lectures = result.lecture
                lectures?.let { lectures ->
                    for (it in lectures) {

                        it.cname = courseName
                        it.downloadState = "not_download_state"
                    }

                    if (hasDownloadList) {
                        applyDownloadStates(downloadLectures)
                    }

                    // Falls back to "" when the user info has no vodlink.
                    lectureAdapter?.lastVodLink = result.userinfo.vodlink ?: ""
                    lectureAdapter?.setLectureList(result.lecture)
                }

                // Progress, course state and download controls are shown only for a paid course
                // whose user info has both edate and tno.
                updateCourseStateViews(result.userinfo, result.state == "y".uppercase())

                viewModel?.hideLoading()
                viewModel?.cancelRequest()
                viewModel?.getCourseDetail()?.removeObserver(this)


                Logger.d("DEV_LOG", "lecture count = ${lectureAdapter?.itemCount ?: 0}, free count = ${lectureAdapter?.getFreeItemCount() ?: 0}")

                // The selection bar is shown only when at least one lecture is not free; for
                // example, 10 items with 10 free leave it hidden.
                if (lectureAdapter?.itemCount != lectureAdapter?.getFreeItemCount()) {
                    binding?.llSelect?.visibility = View.VISIBLE
                }

                // The category labels are built after the adapter has received the full list,
                // because loadFilterCategories may replace that list with a filtered one; the
                // database save runs last.
                loadFilterCategories()
                saveLecturesToLocalDb()

            }

            if (!isSuccess) {
                // Code "3" logs the user out through the host activity with the error message. Any
                // other code shows the message in a dialog, but only when the message and the
                // binding are both non-null.
                when(it.code) {
                    "3" -> {
                        activity?.let { act ->
                            (act as? NewMainActivity)?.doLogoutWithPopup((it.error?.message ?: ""))
                        }

                    }
                    else -> {
                        it.error?.message?.let { message ->
                            binding?.let { binding2 ->
                                DialogHelper.showConfirmDialog(binding2.root.context, getString(R.string.network_alert_title), message, getString(R.string.btn_confirm), { dialog, _ ->
                                    dialog.dismiss()
                                })
                            }
                        }
                    }
                }

                viewModel?.hideLoading()
                viewModel?.cancelRequest()
                viewModel?.getCourseDetail()?.removeObserver(this)
            }

        }

    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Resume works only for a paid course. Otherwise the progress screen is hidden and a
            // payment notice is shown.
            R.id.ll_lecture_play -> {
                Logger.d("DEV_LOG", "강좌상세 : 이어듣기")

                activity?.let { activity2 ->

                    binding?.let { binding2 ->

                        if (binding2.isPayment == true) {
                            val userInfo = binding2.userInfo

                            if (userInfo != null) {

                                if (activity2 is NewMainActivity) {
                                    // The progress screen is shown before the asynchronous
                                    // last-lesson lookup; every branch below that does not start
                                    // playback hides it again.
                                    activity2.showProgressScreen()
                                }

                                ImageUrlHelper.getLastMov(activity2, "lesson", userInfo.tno, userInfo.lesson_idx, object : ImageUrlHelper.LastMovCallback {
                                    override fun onComplete(isSucess: Boolean, lessonData: MovInfo?, errMsg: String) {
                                        if (isSucess) {
                                            var isPlayed = false

                                            if (lessonData != null) {

                                                if (activity2 is NewMainActivity) {


                                                    viewModel?.let { viewModel2 ->

                                                        if (viewModel2.isSelectMode?.get() == false) {

                                                            lectures?.let { lectureList ->
                                                                var continueTime: Long = 0

                                                                var position = 0
                                                                var tmpLecture: DetailLecture? = null

                                                                // Searches the full list for the lecture whose
                                                                // lectureSno matches the last one played; position
                                                                // is that lecture's index in the full list.
                                                                for (index in lectureList.indices) {
                                                                    if (lectureList[index].lectureSno == lessonData.lectureSno) {
                                                                        tmpLecture = lectureList[index]
                                                                        position = index


                                                                        // With an empty place, continueTime stays 0 and
                                                                        // playback starts at the beginning. Otherwise it is
                                                                        // the smaller of the helper's value for the lecture
                                                                        // length and place seconds times 1000; for example,
                                                                        // a place of "90" caps it at 90000.
                                                                        if (lessonData.place.isNotEmpty()) {
                                                                            continueTime = ImageUrlHelper.getLectureMinuteSecondToMillis(tmpLecture.rmin, tmpLecture.rsec)
                                                                            if (continueTime >= (lessonData.place.toInt() * 1000)) {
                                                                                continueTime = (lessonData.place.toInt() * 1000).toLong()
                                                                            }
                                                                        }
                                                                        break
                                                                    }
                                                                }


                                                                if (tmpLecture != null) {

                                                                    val isPayCardType = tmpLecture.sample.equals("y", true)
                                                                    val filterCategoryText = getSortLabel()

                                                                    (activity2 as NewMainActivity).checkDeviceRegisted(tmpLecture.cno, courseName, tmpLecture.lname,
                                                                            tmpLecture.vodlink, courseName, isPayCardType, userInfo.lesson_idx, tmpLecture.lectureSno, lectureList,
                                                                            false,
                                                                            position,  //시작재생시켜야할 강의 선택
                                                                            continueTime,          //이어듣기시 시작시간
                                                                            person, imageUrl, endDate
                                                                            ?: "", siteCode, userInfo.tno, sortLabels, filterCategory = filterCategoryText, isExamEnabled = examEnabled)


                                                                    // Marks that playback was handed off, so the
                                                                    // progress screen is not hidden below.
                                                                    isPlayed = true

                                                                    // Sends a diagnostic record of the exact values used
                                                                    // to start the resume.
                                                                    if (activity is NewMainActivity) {
                                                                        (activity as NewMainActivity).sendCrashException(
                                                                                "CourseDetailFragment : 이어듣기 : success -> tmpLecture.cno = ${tmpLecture.cno} , title = $courseName" +
                                                                                        " , tmpLecture.lanme = ${tmpLecture.lname} ,tmpLecture.vodlink, = ${tmpLecture.vodlink}" +
                                                                                        " , cname = $courseName , lesson_idx = ${userInfo.lesson_idx} , tmpLecture.lectureSno = ${tmpLecture.lectureSno} ,position = $position , continueTime = $continueTime" +
                                                                                        " , mPerson = $person , mEdate =${endDate ?: ""} , siteCode = $siteCode , tno = ${userInfo.tno}, filterName = $filterCategoryText"
                                                                        )
                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // Reached when the lesson data is missing, selection
                                            // mode is on, or no lecture matches; the progress
                                            // screen is hidden without playing.
                                            if (!isPlayed) {
                                                (getActivity() as? NewMainActivity)?.hideProgressScreen()
                                            }
                                        }
                                        else {
                                            // When the lookup fails, the progress screen is
                                            // hidden, the failure is logged and reported, and
                                            // errMsg is shown in a snackbar.
                                            if (getActivity() is NewMainActivity) {
                                                (getActivity() as NewMainActivity).hideProgressScreen()
                                            }
                                            Logger.e("DEV_LOG", "이어보기 정보 없음")

                                            if (getActivity() is NewMainActivity) {
                                                (getActivity() as NewMainActivity).sendCrashException("CourseDetailFragment : 이어듣기 : fail type = lesson,tno = ${userInfo.tno},lesson_idx = ${userInfo.lesson_idx} msg = $errMsg")
                                            }

                                            binding?.let { binding2 ->

                                                try {
                                                    DialogHelper.showSnackBar(binding2.root, errMsg)
                                                }
                                                catch (e: Exception) {
                                                    // Only an IllegalStateException from showing the
                                                    // snackbar is reported; any other exception is
                                                    // swallowed.
                                                    if (e is IllegalStateException) {
                                                        if(activity is NewMainActivity) {
                                                            (activity as NewMainActivity).sendCrashException("CourseDetailFragment : onClick -> $e")
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                })

                            }
                        }
                        else {
                            (activity2 as? NewMainActivity)?.hideProgressScreen()

                            DialogHelper.showSnackBar(binding2.root, getString(R.string.need_lecture_payment_info))
                        }


                    }

                }

            }
            // Opens the category dropdown built from sortLabels and does nothing while sortLabels
            // is null.
            R.id.tv_sort_lecture -> {
                Logger.d("DEV_LOG", "강의별 정렬 버튼")

                sortLabels?.let { tmpSortLabel ->
                    DialogHelper.showDropDownMenu(v!!.context, v, tmpSortLabel) {
                        onSortMenuItemSelected(it)
                    }
                }
            }
            // Closes the minimized player before switching selection mode.
            R.id.tv_select -> { //선택/선택취소
                (activity as? NewMainActivity)?.closeMinimizePlayer()
                toggleSelectMode()
            }
            // Starts the selected lectures, then leaves selection mode.
            R.id.tv_play -> { //재생
                playSelectedLectures()
                toggleSelectMode()
            }
            // Downloads the lectures selected under the current lesson_idx.
            R.id.tv_download -> { //다운로드

                val selectedItems = (lectureAdapter?.getSelectedItems(binding?.userInfo?.lesson_idx ?: ""))

                if (selectedItems != null) {
                    activity?.let { fragmentActivity ->

                        val prefManager = AppPreferences(fragmentActivity)

                        val isUseWifi = NetworkMonitor.isUseWifi()

                        // On mobile data with data downloads turned off, the user is asked first.
                        // Confirming turns the setting on and starts the download from the dialog
                        // callback, and the return stops the code below from downloading a second
                        // time.
                        if (!isUseWifi) {
                            if (!prefManager.isDataNetworkEnable) {

                                DialogHelper.showAlertDialog(fragmentActivity, "",
                                    getString(R.string.lte_3g_netwok_info_popup_msg),
                                    getString(R.string.lte_3g_netwok_setting_download_msg),
                                        getString(R.string.close), { dialogInterface, _ ->
                                            prefManager.isDataNetworkEnable = true
                                            Toast.makeText(fragmentActivity, R.string.lte_3g_netwok_info_msg, Toast.LENGTH_SHORT).show()

                                            // With external storage turned on, the download starts
                                            // only if a root DocumentFile has been picked;
                                            // otherwise nothing happens.
                                            if(AppPreferences(fragmentActivity).isExternalStorageEnable) {
                                                val fileDownloadManager = (fragmentActivity.application as TelbeMexApp).fileDownloadManager

                                                if(fileDownloadManager.hasRootDocumentFile()) {
                                                    startDownload(fragmentActivity, selectedItems, fileDownloadManager.getRootDocumentFile())
                                                }
                                            }
                                            else {
                                                startDownload(fragmentActivity, selectedItems)
                                            }
                                        }, { dialogInterface, _ -> }, { dialogInterface ->  })

                                return
                            }
                        }

                        // When mobile data downloads are already allowed, the user still gets a
                        // reminder toast.
                        if(!isUseWifi)
                            Toast.makeText(fragmentActivity, R.string.lte_3g_netwok_info_msg, Toast.LENGTH_SHORT).show()

                        trackAnalytics("선택한강의다운로드")

                        if(AppPreferences(fragmentActivity).isExternalStorageEnable) {
                            val fileDownloadManager = (fragmentActivity.application as TelbeMexApp).fileDownloadManager

                            if(fileDownloadManager.hasRootDocumentFile()) {
                                startDownload(fragmentActivity, selectedItems, fileDownloadManager.getRootDocumentFile())
                            }
                        }
                        else {
                            startDownload(fragmentActivity, selectedItems)
                        }
                    }

                }

            }
            R.id.tv_all_select -> { //전체선택/전체선택해제
                toggleAllSelection()
            }
        }
    }

    /**
     * Item id 0 shows the full list. Any other id keeps only the lectures whose cate equals the
     * item title exactly. The chosen title is also written to the sort view, where getSortLabel
     * reads it later.
     */
    private fun onSortMenuItemSelected(item: MenuItem): Boolean {
        Logger.d("DEV_LOG", "itemId = ${item.itemId}, title = ${item.title}")

        binding?.let { bind -> bind.tvSortLecture.text = item.title }

        if (item.itemId == 0) {
            lectures?.let { lectureList ->
                lectureAdapter?.updateList(lectureList)
            }
        } else {
            val tmpList = arrayListOf<DetailLecture>()
            lectures?.let { lectureList ->
                val categoryList = lectureList.filter {
                    it.cate == item.title
                }
                for (category in categoryList) {
                    tmpList.add(category)
                }
            }

            lectureAdapter?.updateList(tmpList)
        }

        return true
    }

    /**
     * Plays the selected lectures as their own list, starting at the first one with index 0 and
     * offset 0L.
     */
    private fun playSelectedLectures() {
        lectureAdapter?.let { adapter ->
            val selectedItems = adapter.getSelectedItems(binding?.userInfo?.lesson_idx ?: "")

            viewModel?.selectedLectureCnt?.set("${selectedItems.size}")

            if (selectedItems.size > 0) {
                val firstLecture = selectedItems[0]   //시작재생시켜야할 강의 선택
                val isPayCardType = selectedItems[0].sample.equals("y", true)

                if(activity != null && activity is NewMainActivity) {
                    trackAnalytics("선택한강의목록열기")

                    // The category labels are rebuilt from the selected lectures only, using the
                    // same rule as loadFilterCategories. One category gives [course_list_name];
                    // several give total_course followed by each category in order of first
                    // appearance.
                    var filterList = arrayListOf<String>()
                    if (selectedItems.isNotEmpty()) { //카테고리 정렬 필터 처리.

                        val tmpMap = mutableMapOf<String, String>()

                        for (lecture in selectedItems) {
                            if (!tmpMap.containsKey(lecture.cate)) {
                                tmpMap[lecture.cate] = lecture.cate
                            }
                        }

                        Logger.d("DEV_LOG", "tmpMap size = ${tmpMap.size}")

                        if (tmpMap.isNotEmpty()) {
                            if (tmpMap.size == 1) {
                                filterList = arrayListOf()
                                filterList.add(0, getString(R.string.course_list_name))
                            }
                            else {
                                filterList = ArrayList(tmpMap.values)
                                filterList.add(0, getString(R.string.total_course))
                            }
                        }
                    }

                    (activity as NewMainActivity).checkDeviceRegisted(firstLecture.cno, courseName, firstLecture.lname,
                            firstLecture.vodlink, courseName, isPayCardType, firstLecture.lessonIdx, firstLecture.lectureSno, selectedItems,
                            false, 0, 0L,
                            person, imageUrl, endDate ?: "", siteCode, teacherNumber, filterList, isExamEnabled = examEnabled)
                }


            }
        }
    }

    /**
     * Always enters selection mode first, then uses the button's current text to decide between
     * selecting and clearing. Selecting marks every lecture in the full list, not just the visible
     * ones, sets the count to the list size and pads the bottom of the list by the navigation bar
     * height. Clearing resets the flags and the count but leaves the padding unchanged.
     */
    private fun toggleAllSelection() {
        trackAnalytics("전체선택")

        binding?.tvSelect?.text = getString(R.string.select_cancel)
        lectureAdapter?.setSelectMode(true)
        viewModel?.isSelectMode?.set(true)

        binding?.let { bind ->

            if (bind.tvAllSelect.text == getString(R.string.title_download_list_all_select)) {
                bind.tvAllSelect.text = getString(R.string.title_download_list_all_unselect)
                lectures?.let { lectureList ->
                    for (lecture in lectureList) {
                        lecture.isSelect = true
                    }
                    viewModel?.selectedLectureCnt?.set("${lectureList.size}")
                }

                val bottomHeight = ImageUrlHelper.getDeviceNavigationHeight(bind.root.context)

                bind.rvLectureList.setPadding(0, 0, 0, bottomHeight)
            }
            else {
                bind.tvAllSelect.text = getString(R.string.title_download_list_all_select)
                lectures?.let { lectureList ->
                    for (lecture in lectureList) {
                        lecture.isSelect = false
                    }
                    viewModel?.selectedLectureCnt?.set("0")
                }

            }
        }

        // A full redraw is needed because the isSelect flags were changed directly on the items,
        // so the adapter has no per-item change to report.
        lectureAdapter?.notifyDataSetChanged()

    }

    /**
     * total_course restores the full list; any other label keeps only the lectures whose cate
     * matches exactly, so an unknown label shows an empty list.
     */
    private fun filterLecturesByCategory(category: String) {

        if (category == getString(R.string.total_course)) {
            lectures?.let { lectureList ->
                lectureAdapter?.updateList(lectureList)
            }
        } else {
            val tmpList = arrayListOf<DetailLecture>()
            lectures?.let { lectureList ->
                val categoryList = lectureList.filter {
                    category == it.cate
                }
                for (item in categoryList) {
                    tmpList.add(item)
                }
            }

            lectureAdapter?.updateList(tmpList)
        }
    }

    /**
     * The state views and the download button appear only for a paid course that has both edate
     * and tno; otherwise they are all hidden.
     */
    private fun updateCourseStateViews(userInfo: DetailUserInfo, isPayment: Boolean) {
        binding?.let {
            if (userInfo.edate == null || userInfo.tno == null || !isPayment) {
                it.groupProgressRate.visibility = View.GONE
                it.tvCourseState.visibility = View.GONE
                it.tvCourseStateValue.visibility = View.GONE
                it.actionBtnDivider.visibility = View.GONE
                it.tvDownload.visibility = View.GONE
            }
            else {
                it.groupProgressRate.visibility = View.VISIBLE
                it.tvCourseState.visibility = View.VISIBLE
                it.tvCourseStateValue.visibility = View.VISIBLE
                it.actionBtnDivider.visibility = View.VISIBLE
                it.tvDownload.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Re-renders the list for a filter title passed in from outside. An empty title or
     * course_list_name only redraws. total_course restores the full list and the label. Any other
     * title filters by cate when labels exist and only redraws when they do not.
     */
    fun onRefreshDetailList(filterTitle: String) {

        if (filterTitle.isEmpty()) {
            lectureAdapter?.notifyDataSetChanged()
            return
        }

        if (filterTitle == getString(R.string.course_list_name)) {
            lectureAdapter?.notifyDataSetChanged()
        }
        else if (filterTitle == getString(R.string.total_course)) {
            binding?.tvSortLecture?.text = filterTitle
            lectures?.let {
                lectureAdapter?.updateList(it)
            }
        } else {
            if (sortLabels == null || sortLabels?.isEmpty() == true) {
                lectureAdapter?.notifyDataSetChanged()
            } else {
                val tmpList = arrayListOf<DetailLecture>()
                lectures?.let {
                    val categoryList = lectures?.filter {
                        filterTitle == it.cate
                    }

                    categoryList?.let {
                        for (item in categoryList) {
                            tmpList.add(item)
                        }
                    }
                }
                binding?.tvSortLecture?.text = filterTitle
            lectureAdapter?.updateList(tmpList)
            }
        }
    }

    /**
     * Matches records to lectures by lname and updates only the first lecture with that name. When
     * several records share an lname, the last one processed wins.
     */
    private fun applyDownloadStates(downloadList: List<DownloadLecture>) {
        //다운로드 중인 리스트 있으면, 현재 강좌에 다운로드되있는 종목이면 다운로드 상태값 적용.
        for (downloadLecture in downloadList) {
            lectures?.let { currentLectures ->
                currentLectures.firstOrNull { downloadLecture.lname == it.lname }?.let {
                    it.downloadState = downloadLecture.downloadState
                }
            }

        }
    }

    /**
     * Flips selection mode and does nothing while the mode or its value is null. The branch tests
     * the old value: true means selection is ending, so the labels are reset and the padding
     * removed; false means selection is starting, so the cancel label and bottom padding are
     * shown. The count is cleared either way.
     */
    private fun toggleSelectMode() {

        viewModel?.let { viewModel ->

            viewModel.isSelectMode?.get()?.let { isSelectMode ->

                lectureAdapter?.setSelectMode(!isSelectMode)
                viewModel.isSelectMode?.set(!isSelectMode)


                if (isSelectMode) { //선택모드 전환
                    context?.let { c ->
                        trackAnalytics("선택모드전환")
                        binding?.let { bind ->

                            bind.tvSelect.text = c.getString(R.string.select_lecture)
                            bind.tvAllSelect.text = c.getString(R.string.title_download_list_all_select)


                            bind.rvLectureList.setPadding(0, 0, 0, 0)
                        }
                    }
                } else { //선택모드 해제
                    context?.let { c ->
                        trackAnalytics("선택모드해제")
                        binding?.let { bind ->

                            bind.tvSelect.text = c.getString(R.string.select_cancel)

                            val bottomHeight = ImageUrlHelper.getDeviceNavigationHeight(bind.root.context)

                            bind.rvLectureList.setPadding(0, 0, 0, bottomHeight)

                        }
                    }
                }

                viewModel.selectedLectureCnt?.set("")

            }

        }

    }


    /**
     * Refuses with a snackbar while another download is running. Otherwise the selected lectures
     * go to the download manager with this course's details and the member id. rootDocument stays
     * null when external storage is off.
     */
    private fun startDownload(activity: Activity, selectedItems: ArrayList<DetailLecture>, rootDocument: DocumentFile? = null) {
        (activity.application as TelbeMexApp).run {

            with (fileDownloadManager) {

                if (isDownloading) {
                    binding?.let { bind ->
                        DialogHelper.showSnackBar(bind.root, getString(R.string.downloading_state))
                    }
                    return
                }

                download(selectedItems, courseName, siteCode, teacherNumber, person, imageUrl, endDate ?: "", object : FileDownloadManager.DownloadCallback {
                    // Each finished lecture is marked in the adapter as ok or failed by its cno
                    // and sno.
                    override fun onDownloadLectureComplete(isSuccess: Boolean, cno: String, sno: String) {
                        if (isSuccess) {
                            lectureAdapter?.setDownloadCheck("download_result_ok", cno, sno)
                        } else if (!isSuccess) {
                            lectureAdapter?.setDownloadCheck("download_result_fail", cno, sno)
                        }
                    }

                    override fun onRecordReport(log: String) {
                        (getActivity() as? NewMainActivity)?.sendCrashException(log)
                    }

                    // Selection mode is left only after the download manager reports that the
                    // request is complete.
                    override fun onRequestComplete() {
                        toggleSelectMode()
                    }
                }, getMember2()?.id ?: "", rootDocument)

            }

        }
    }

    /**
     * A course with a single label always reports course_list_name. Otherwise the sort view's
     * current text is used, with total_course only as the fallback when the binding or text is
     * null; a null sortLabels also takes the text path.
     */
    private fun getSortLabel(): String {
        var filterCategoryText: String

        filterCategoryText = if (sortLabels?.size == 1) {
            getString(R.string.course_list_name)
        } else {
            binding?.tvSortLecture?.text?.toString() ?: getString(R.string.total_course)
        }

        return filterCategoryText
    }
}
