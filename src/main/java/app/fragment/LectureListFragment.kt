/*
 * Shows one course's lectures in a list, plays the one the user taps, downloads the lectures the
 * user selects, and shows each lecture's PDF note. Arguments from newInstance are read in onCreate
 * through initData, which builds the LectureAdapter; initView then attaches that adapter to the
 * RecyclerView once the view exists, so the adapter must be built before the view step runs. When
 * the fragment resumes, a background job compares the local Room lecture count with the argument
 * list and writes the list to the database if the counts differ. Downloads and note fetches go
 * through the application's FileDownloadManager, and its callbacks update the adapter and the
 * selection bar. The host NewMainActivity plays video, shows the progress screen and syncs the
 * download list when the view is destroyed.
 */
package app.fragment

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.FragmentActivity
import app.adapter.LectureAdapter
import app.adapter.ListDividerDecoration
import app.base.BaseFragment
import app.databinding2.LectureListFragmentBinding
import app.util.AppPreferences
import app.util.FileDownloadManager
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.lecture.entity.LocalLecture
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import dialog.DialogHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import listener.InsertCompleteListener
import listener.LectureCountListener
import listener.LectureItemListener
import listener.NoteFileListener
import java.io.File

/**
 * Also acts as the click listener for the select, select-all and download buttons, which the
 * layout binds through binding.clickListener in initView.
 */
class LectureListFragment : BaseFragment<LectureListFragmentBinding>(),
    View.OnClickListener {
    /**
     * Built in initData during onCreate, so it stays null until then; every use goes through a
     * safe call for that reason.
     */
    var mLectureListAdapter: LectureAdapter? = null
    /**
     * The lectures passed as arguments. settingNote indexes this list by currentPosition, and
     * buildLocalLectures copies it into local DB rows.
     */
    private var lectureList: ArrayList<DetailLecture>? = null
    /**
     * True when the screen was opened from downloads. It picks which position method the activity
     * is told about on a tap, and it makes onDestroyView push the adapter's list back to the
     * activity.
     */
    private var fromDownload = false
    /**
     * Index of the lecture in focus. It is set from the argument, replaced in initView by the
     * index that matches lectureSno, and changed when the user taps a row.
     */
    private var currentPosition = 0
    /**
     * Set once any lecture in a download batch succeeds, then handed to downloadListUpdate in
     * onDestroyView.
     */
    private var downloadDone = false
    private var filterCategories: ArrayList<String>? = null
    private var courseName = ""
    /**
     * person, personImg, edate, siteCode and tno are passed on unchanged to the download manager
     * and to downloadListUpdate.
     */
    private var person = ""
    private var personImg = ""
    private var edate = ""
    private var lessonIdx = ""
    private var siteCode = ""
    private var tno = ""
    private var filter = ""
    private var lectureSno = ""
    private val handler = Handler()
    
    private fun onDownloadDialogCancel(dialog: DialogInterface) {}
    
    /**
     * Starts a batch download of the rows checked in the adapter, saved into the given
     * DocumentFile tree when one is passed and to the manager's default place when file is null.
     * It does nothing while the adapter is null.
     */
    private fun startDownload(
        activity: Activity,
        file: DocumentFile? = null
    ) {
        mLectureListAdapter?.let { lectureAdapter ->
            val application: Application = activity.application
            val fileDownloadManager = (application as TelbeMexApp).fileDownloadManager
            // Only one batch may run at a time; a second request just shows a snackbar and returns
            // without touching the selection.
            if (fileDownloadManager.isDownloading) {
                binding?.let {
                    DialogHelper.showSnackBar(
                        it.getRoot(),
                        getString(R.string.downloading_state)
                    )
                }
            } else {
                // The adapter picks the checked rows, with lessonIdx passed along as its argument.
                val selectedItems: ArrayList<DetailLecture> = lectureAdapter.getSelectedItems(lessonIdx)
                fileDownloadManager.download(
                    selectedItems,
                    courseName,
                    siteCode,
                    tno,
                    person,
                    personImg,
                    edate,
                    object : FileDownloadManager.DownloadCallback {
                        // Called once per lecture in the batch. The adapter stores
                        // "download_result_ok" or "download_result_fail" against that cno and
                        // lectureSno pair so the row can show the result.
                        override fun onDownloadLectureComplete(
                            result: Boolean,
                            cno: String,
                            lectureSno: String
                        ) {
                            if (result) {
                                downloadDone = true
                                lectureAdapter.setDownloadCheck("download_result_ok", cno, lectureSno)
                            } else {
                                lectureAdapter.setDownloadCheck("download_result_fail", cno, lectureSno)
                            }
                        }
                        
                        // Called when the whole request finishes. It hides the activity's video
                        // bar and returns the bar to its unselected state, the same reset that
                        // tapping Cancel does in onClick.
                        override fun onRequestComplete() {
                            (activity as? NewMainActivity)?.let {
                                it.controlVideoBar(false)
                            }
                            if (!fromDownload) {
                                filterCategories?.size
                            }
                            // Button labels return to "select" and "select all", and the download
                            // button and badge are hidden, before the adapter leaves select mode.
                            binding?.tvSelect?.text = getString(R.string.course_select)
                            binding?.tvAllSelect?.text =
                                getString(R.string.course_all_select)
                            binding?.tvDownload?.visibility = View.GONE
                            binding?.tvBadgeCount?.visibility = View.GONE
                            mLectureListAdapter?.setSelectMode(false)
                        }
                        
                        // Error text from the manager is forwarded to the activity's crash
                        // reporter when the host is a NewMainActivity.
                        override fun onRecordReport(log: String) {
                            this@LectureListFragment.activity.let {
                                if (it is NewMainActivity) {
                                    it.sendCrashException(log)
                                }
                            }
                        }
                    },
                    getMember2()?.id ?: "",
                    file
                )
            }
        }
    }
    
    /**
     * Fetches a lecture's PDF note and, on success, loads the saved file into noteView. name is
     * the file name that settingNote takes from the URL path, and id is the member id used to
     * build the storage path.
     */
    private fun downloadNote(
        pdfUri: String,
        name: String,
        id: String
    ) {
        (activity?.application as TelbeMexApp).fileDownloadManager.startNoteDownload(
            pdfUri, name, id,
            object : FileDownloadManager.DownloadCallback {
                // In this flow onRequestComplete shows the progress screen and
                // onDownloadLectureComplete hides it, so the spinner covers the time between the
                // two calls.
                override fun onRequestComplete() {
                    activity.let {
                        if (it is NewMainActivity) {
                            it.showProgressScreen()
                        }
                    }
                }
                
                override fun onDownloadLectureComplete(
                    isDownload: Boolean,
                    cno: String,
                    lectureSno: String
                ) {
                    activity.let {
                        if (it is NewMainActivity) {
                            it.hideProgressScreen()
                        }
                    }
                    // binding is null once the view is destroyed, so a result that arrives after
                    // that changes nothing.
                    binding?.let { lectureListFragment ->
                        if (isDownload) {
                            val fileDownloadManager =
                                (activity?.application as TelbeMexApp).fileDownloadManager
                            // The path is rebuilt from the same name and member id passed to
                            // startNoteDownload, so it points at the file the manager just wrote.
                            val filePath =
                                fileDownloadManager.getPathDownloadFile(name, getMember2()?.id ?: "")
                            lectureListFragment.noteView.fromFile(File(filePath)).load()
                            lectureListFragment.rlNoteCover.visibility = View.GONE
                            lectureListFragment.noteView.visibility = View.VISIBLE
                        } else {
                            DialogHelper.showSnackBar(
                                lectureListFragment.getRoot(),
                                getString(R.string.download_msg_failed)
                            )
                        }
                    }
                }
                
                override fun onRecordReport(log: String) {
                    activity.let {
                        if (it is NewMainActivity) {
                            it.sendCrashException(log)
                        }
                    }
                }
            })
        
    }
    
    /**
     * Tells a MyLectureListFragment, found by tag in the parent fragment manager, which lecture is
     * now playing so it can update its own list.
     */
    private fun notifyMyLectureSoundtrack(
        cno: String,
        lectureSno: String
    ) {
        try {
            // The lookup uses the tag string, and the is check skips any other fragment type
            // stored under it.
            parentFragmentManager.findFragmentByTag("MyLectureListFragment")?.let {
                if (it is MyLectureListFragment)
                    it.changeSoundtrack(cno, lectureSno)
            }
        } catch (e: ClassCastException) {
        }
        
    }
    
    
    /**
     * Runs on a GlobalScope coroutine and reports how many local rows exist for the first
     * lecture's cno and the signed-in member. The callback runs on that background thread, not on
     * the main thread.
     */
    private fun checkLocalLectureDb(
        lectureList: List<DetailLecture>,
        callback: LectureCountListener
    ) {
        // Nothing happens if the activity is gone or the application is not a TelbeMexApp; the
        // callback is simply never called.
        GlobalScope.async {
            (activity?.application as? TelbeMexApp)?.apply {
                try {
                    // The course id is taken from element 0, so an empty list throws
                    // IndexOutOfBoundsException, which the catch turns into onFail just like a
                    // database error.
                    callback.onSuccess(
                        localLectureDatabase.localLectureDao().getLectureCountbyCno(
                            lectureList[0].cno,
                            loginMember?.id ?: ""
                        )
                    )
                } catch (e: Exception) {
                    // Database errors are not rethrown; the caller only learns that the check
                    // failed.
                    callback.onFail()
                }
            }
        }
    }
    
    /**
     * Copies each argument lecture into a LocalLecture row owned by the given user id. The rows
     * keep the list order, and a null lectureList gives an empty result.
     */
    private fun buildLocalLectures(id: String): ArrayList<LocalLecture> {
        return ArrayList<LocalLecture>().apply {
            lectureList?.forEach {
                LocalLecture().apply {
                    lectureSno = it.lectureSno
                    cno = it.cno
                    seqno = it.seqno
                    curriculum = it.curriculum
                    // A null course name on a lecture falls back to this fragment's courseName.
                    cname = it.cname ?: courseName
                    lname = it.lname
                    rmin = it.rmin
                    rsec = it.rsec
                    sample = it.sample
                    cate = it.cate
                    thumbnail = it.thumbnail
                    vodlink = it.vodlink
                    rate = it.rate
                    lessonIdx = it.lessonIdx
                    isSelectMode = it.isSelectMode
                    isSelect = it.isSelect
                    vodlinkWay = it.vodlinkWay
                    downloadState = it.downloadState
                    pdflink = it.pdflink
                    // A null downloadTime or tsec is stored as the marker "not_download_time"
                    // rather than as null.
                    downloadTime = it.downloadTime ?: "not_download_time"
                    userId = id
                    // Local playback counters always start at zero for newly built rows.
                    localLastPosition = 0
                    localRunTime = 0
                    localDuration = 0
                    // originalRate keeps a separate copy of the server rate next to rate.
                    originalRate = it.rate
                    serverPlayTime = it.tsec ?: "not_download_time"
                }.let(::add)
            }
        }
    }
    
    /**
     * Builds the rows for the signed-in member and inserts them all on a background coroutine. The
     * listener is called on that thread, so UI work in it must be posted to the main thread.
     */
    private fun insertLocalLectures(listener: InsertCompleteListener) {
        GlobalScope.async {
            (activity?.application as? TelbeMexApp)?.apply {
                try {
                    buildLocalLectures(loginMember?.id ?: "")
                        .run {
                            // The insert and the success report run only when at least one row was
                            // built; an exception from the insert reports false.
                            if (size != 0) {
                                localLectureDatabase.localLectureDao().insertAllList(this)
                                listener.onComplete(true)
                            }
                        }
                } catch (e: Exception) {
                    listener.onComplete(false)
                }
            }
        }
    }
    
    
    /**
     * Reads every argument into fields and builds the adapter with its row listener. It runs from
     * onCreate, before any view exists, so it must not touch binding.
     */
    private fun initData() {
        Logger.d("JDH", "lecture list fragment initdata")
        // The keys here must match the ones newInstance writes. A missing key falls back to "",
        // false or 0, and lectureList stays null.
        arguments?.run {
            lectureList = getParcelableArrayList(PARAMS_LECTURE_LIST)
            courseName = getString(PARAMS_COURSE_NAME, "")
            person = getString(PARAMS_PERSON, "")
            personImg = getString(PARAMS_PERSON_IMG, "")
            edate = getString(PARAMS_EDATE, "")
            fromDownload = getBoolean(PARAMS_FROM_DOWNLOAD, false)
            lessonIdx = getString(PARAMS_LESSON_IDX, "")
            siteCode = getString(PARAMS_SITE_CODE, "")
            tno = getString(PARAMS_TNO, "")
            currentPosition = getInt(PARAMS_POS, 0)
            filter = getString(PARAMS_FILTER, "")
            lectureSno = getString(PARAMS_LECTURE_SNO, "")
        }
        
        // The listener handles two events: onCheck keeps the selection bar in step with the
        // checked rows, and onClick starts playback of the tapped lecture.
        mLectureListAdapter = LectureAdapter(
            object : LectureItemListener {
                override fun onCheck(
                    detailLectures: DetailLecture,
                    position: Int
                ) {
                    Logger.d("JDH", "position = $position")
                    mLectureListAdapter?.let {
                        // If every row is checked, the button changes to "unselect all" and the
                        // badge shows the count; for example, 5 of 5 checked shows 5.
                        if (it.isAllSelected()) {
                            binding?.tvAllSelect?.text =
                                getString(R.string.course_all_unselect)
                            binding?.tvDownload?.visibility = View.VISIBLE
                            binding?.tvBadgeCount?.visibility = View.VISIBLE
                            binding?.tvBadgeCount?.text = it.checkedCount.toString()
                            
                        } else {
                            // With no rows checked the download button and badge are hidden; with
                            // some checked, for example 2 of 5, they show a badge of 2 while the
                            // label stays "select all".
                            if (it.checkedCount == 0) {
                                binding?.tvDownload?.visibility = View.GONE
                                binding?.tvBadgeCount?.visibility = View.GONE
                            } else {
                                binding?.tvDownload?.visibility = View.VISIBLE
                                binding?.tvBadgeCount?.visibility = View.VISIBLE
                                binding?.tvBadgeCount?.text = it.checkedCount.toString()
                            }
                            binding?.tvAllSelect?.text =
                                getString(R.string.course_all_select)
                        }
                    }
                }
                
                // Starts playback of the tapped lecture. The host must be a NewMainActivity, and
                // the course title is courseName or, when that is empty, the lecture's own cname.
                override fun onClick(
                    detailLectures: DetailLecture,
                    position: Int
                ) {
                    activity?.let { activity ->
                        if (activity is NewMainActivity) {
                            // If courseName is empty and cname is null, the let block below is
                            // skipped and the tap does nothing.
                            if (TextUtils.isEmpty(courseName)) {
                                detailLectures.cname
                            } else {
                                courseName
                            }?.let {
                                // A tap is ignored while isVideoPlayState returns true. Otherwise
                                // the player is paused before the new position is recorded and the
                                // video data is swapped.
                                if(!activity.isVideoPlayState()) {
                                    activity.onPausePlayer()
                                    currentPosition = position
                                    if (fromDownload) {
                                        activity.changeDownloadLecturePosition(
                                            detailLectures.lectureSno
                                        )
                                    } else {
                                        activity.changeMyLecturePosition(
                                            detailLectures.lectureSno
                                        )
                                    }
                                    trackAnalytics("선택한강의열기")
                                    // The whole adapter list is handed to the activity together
                                    // with the tapped index, and a sample value of "y" in any
                                    // letter case marks the lecture as a sample.
                                    mLectureListAdapter?.itemList?.let { items ->
                                        activity.initVideoData(
                                            detailLectures.lectureSno,
                                            detailLectures.cno,
                                            it,
                                            detailLectures.lname,
                                            detailLectures.vodlink,
                                            detailLectures.sample.equals("y", true),
                                            position,
                                            items,
                                            detailLectures.lessonIdx,
                                            detailLectures.vodlinkWay
                                        )
                                    }
                                    
                                    // The soundtrack list is notified after the video data
                                    // changes, so both lists point at the same lecture.
                                    notifyMyLectureSoundtrack(
                                        detailLectures.cno,
                                        detailLectures.lectureSno
                                    )
                                    
                                }
                            }
                        }
                    }
                }
            },
            courseName,
            ""
        ).apply {
            // Whatever the download flag or filter value, the argument list goes to the adapter
            // unchanged; a null list leaves the adapter empty.
            lectureList?.let { list ->
                if (fromDownload) {
                    setLectureList(list as ArrayList<DetailLecture>)
                } else {
                    when (filter) {
                        "전체" -> {
                            setLectureList(list as ArrayList<DetailLecture>)
                        }
                        "강의 목록" -> {
                            setLectureList(list as ArrayList<DetailLecture>)
                        }
                        else -> {
                            setLectureList(list as ArrayList<DetailLecture>)
                        }
                    }
                }
            }
        }
    }
    
    
    /**
     * Attaches the adapter to the RecyclerView, binds this fragment as click listener, scrolls to
     * the lecture named by lectureSno, and hides the note view in the activity.
     */
    private fun initView() {
        Logger.d("JDH", "lecture list fragment initview")
        trackAnalytics("상단_플레이어_하단_강의리스트_화면")
        
        activity?.let {
            if (activity is NewMainActivity) {
                (activity as NewMainActivity).hideNoteView()
            }
        }
        
        binding?.let { binding ->
            binding.rvLectureList.addItemDecoration(ListDividerDecoration(R.drawable.divider_lecture))
            binding.rvLectureList.adapter = mLectureListAdapter
            binding.clickListener = this
            binding.fromDownload = fromDownload
            // The argument position is replaced by the index of the lecture whose lectureSno
            // matches, or by 0 when none does.
            currentPosition = findCurrentPosition(lectureSno);
            binding.rvLectureList.scrollToPosition(currentPosition)
            Logger.d("JDH", "lecture count = " + (mLectureListAdapter?.itemCount ?: 0) + ", free count = " + (mLectureListAdapter?.getFreeItemCount() ?: 0))
            // When every lecture is free, the select and select-all buttons are made invisible,
            // since the adapter reports as many free items as items in total.
            if (mLectureListAdapter?.itemCount == mLectureListAdapter?.getFreeItemCount()) {
                binding.tvSelect.visibility = View.INVISIBLE
                binding.tvAllSelect.visibility = View.INVISIBLE
            }
            // Marks the row in the adapter and scrolls again, so the highlight matches the scroll
            // target.
            changeCurrentPosition(currentPosition)
        }
    }
    
    
    /**
     * initData runs here, before the view is created, so the adapter exists when initView needs
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.d("JDH", "lecture list fragment")
        super.onCreate(savedInstanceState)
        initData()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, R.layout.fragment_lecture_list, container)
    }
    
    /**
     * initView needs both the inflated binding and an attached activity, and both are ready at
     * this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Only a list opened from downloads sends its current items, metadata and the downloadDone
        // flag back to the activity.
        if (fromDownload) {
            (activity as? NewMainActivity)?.run {
                mLectureListAdapter?.itemList?.run {
                    downloadListUpdate(this, courseName, siteCode, tno, person, personImg, edate, downloadDone)
                }
            }
        }
        
    }
    
    
    /**
     * Each resume checks whether the local DB holds as many rows for this course as the argument
     * list, and rewrites them if not.
     */
    override fun onResume() {
        super.onResume()
        lectureList?.let { list ->
            val handler = Handler()
            
            // Fill the local lecture DB when its count differs from the lecture list
            checkLocalLectureDb(
                list, object : LectureCountListener {
                    // The Handler is created here on the main thread, so post moves the progress
                    // screen calls off the coroutine thread and onto the UI thread.
                    override fun onSuccess(localCount: Int) {
                        // For example, 10 lectures in the list against 7 local rows starts an
                        // insert of all 10 rows, with the progress screen shown until it reports
                        // back.
                        if (localCount != list.size) {
                            activity?.let {
                                if (it is NewMainActivity) {
                                    handler.post { it.showProgressScreen() }
                                    insertLocalLectures(object : InsertCompleteListener {
                                        override fun onComplete(result: Boolean) {
                                            handler.post { it.hideProgressScreen() }
                                        }
                                    })
                                }
                            }
                        }
                    }
                    
                    // A failed count, such as an empty list or a database error, is ignored and no
                    // insert is tried.
                    override fun onFail() {}
                })
        }
    }
    
    /**
     * Handles the three buttons on the selection bar; any other view id falls through with no
     * effect.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_select -> {
                mLectureListAdapter?.let {
                    // In select mode the same button cancels: labels are reset, the download
                    // button and badge are hidden, and the adapter leaves select mode. Outside
                    // select mode it turns into "cancel" and select mode begins with nothing
                    // checked.
                    if (it.isSelectMode) {
                        trackAnalytics("선택모드해제")
                        if (!fromDownload) {
                            filterCategories?.size
                        }
                        binding?.tvSelect?.text = getString(R.string.course_select)
                        binding?.tvAllSelect?.text = getString(R.string.course_all_select)
                        binding?.tvDownload?.visibility = View.GONE
                        binding?.tvBadgeCount?.visibility = View.GONE
                        it.setSelectMode(false)
                        
                    } else {
                        trackAnalytics("선택모드전환")
                        binding?.tvSelect?.text = getString(R.string.course_cancel)
                        it.setSelectMode(true)
                    }
                }
            }
            // Select-all works both in and out of select mode. If all rows are checked it clears
            // them; otherwise it checks all of them and shows the count in the badge.
            R.id.tv_all_select -> {
                trackAnalytics("전체선택")
                mLectureListAdapter?.let {
                    if (it.isSelectMode) {
                        if (it.isAllSelected()) {
                            binding?.tvAllSelect?.text =
                                getString(R.string.course_all_select)
                            binding?.tvDownload?.visibility = View.GONE
                            binding?.tvBadgeCount?.visibility = View.GONE
                            it.setSelectMode(true, false)
                        } else {
                            binding?.tvAllSelect?.text =
                                getString(R.string.course_all_unselect)
                            binding?.tvDownload?.visibility = View.VISIBLE
                            binding?.tvBadgeCount?.visibility = View.VISIBLE
                            it.setSelectMode(true, true)
                            binding?.tvBadgeCount?.text = it.checkedCount.toString()
                        }
                    } else {
                        // Pressing select-all outside select mode enters select mode with every
                        // row checked, so the select button must also switch to "cancel".
                        binding?.tvSelect?.text = getString(R.string.course_cancel)
                        binding?.tvAllSelect?.text = getString(R.string.course_all_unselect)
                        binding?.tvDownload?.visibility = View.VISIBLE
                        binding?.tvBadgeCount?.visibility = View.VISIBLE
                        it.setSelectMode(true, true)
                        binding?.tvBadgeCount?.text = it.checkedCount.toString()
                    }
                }
            }
            // Asks for confirmation before downloading; only the confirm button goes on to
            // startDownload.
            R.id.tv_download -> {
                activity?.let { activity ->
                    DialogHelper.showAlertDialog(
                        activity,
                        "",
                        getString(R.string.download_video_stop_msg),
                        getString(R.string.btn_confirm),
                        getString(R.string.btn_cancel),
                        { di, i -> onDownloadConfirmed(activity, di, i) },
                        { di, i -> onDownloadDialogIgnore(di, i) },
                        { onDownloadDialogCancel(it) }
                    )
                }
            }
        }
    }
    
    /**
     * Chooses where the download goes: with external storage turned on in AppPreferences it uses
     * the manager's root DocumentFile, and otherwise it uses the manager's default location.
     */
    private fun onDownloadConfirmed(
        act: FragmentActivity,
        di: DialogInterface,
        i: Int
    ) {
        trackAnalytics("선택한강의다운로드")
        Logger.d("JDH", "mTno = $tno")
        if (AppPreferences(act).isExternalStorageEnable) {
            val app = this.activity?.application
            val manager = (app as TelbeMexApp).fileDownloadManager
            // With external storage turned on but no root DocumentFile available, nothing starts
            // and no message is shown.
            if (manager.hasRootDocumentFile()) {
                startDownload(act, manager.getRootDocumentFile())
            }
        } else {
            startDownload(act)
        }
    }
    
    private fun onDownloadDialogIgnore(
        di: DialogInterface,
        i: Int
    ) {
    }
    
    /**
     * Moves the adapter's highlight and scrolls the list to the same index; the host can call it
     * when playback moves to another lecture.
     */
    fun changeCurrentPosition(position: Int) {
        mLectureListAdapter?.positionChange(position)
        binding?.rvLectureList?.scrollToPosition(position)
    }
    
    /**
     * Leaves select mode and resets the bar the same way the cancel button does, and does nothing
     * when select mode is off.
     */
    fun disableSelectMode() {
        mLectureListAdapter?.run {
            if (isSelectMode) {
                binding?.tvSelect?.text = getString(R.string.course_select)
                binding?.tvAllSelect?.text = getString(R.string.course_all_select)
                binding?.tvDownload?.visibility = View.GONE
                binding?.tvBadgeCount?.visibility = View.GONE
                setSelectMode(false)
            }
        }
    }
    
    /**
     * Linear search over the adapter's items for the first row with this lectureSno. For example,
     * with rows a, b and c, the key b gives 1, and a missing key or a null adapter gives 0.
     */
    fun findCurrentPosition(lectureSno: String): Int {
        mLectureListAdapter?.itemList?.let { items ->
            items.size.run {
                (0 until this).forEach { index ->
                    if (items[index].lectureSno == lectureSno) return index
                }
            }
        }
        return 0
    }
    
    /**
     * Returns the tsec of the first row matching lectureSno, or "" when there is no match, tsec is
     * null, or the adapter is null.
     */
    fun getServerPlaytime(lectureSno: String): String {
        mLectureListAdapter?.itemList?.let { items ->
            items.size.run {
                (0 until this).forEach { index ->
                    if (items[index].lectureSno == lectureSno) return items[index].tsec ?: ""
                }
            }
        }
        return ""
    }
    
    /**
     * Writes runtime into tsec on every row that matches, not just the first. The RecyclerView is
     * not notified, so the list is not redrawn.
     */
    fun setServerPlayTime(lectureSno: String,runtime: String) {
        mLectureListAdapter?.itemList?.let { items ->
            items.size.run {
                (0 until this).forEach { index ->
                    if (items[index].lectureSno == lectureSno) items[index].tsec = runtime
                }
            }
        }
    }
    
    /**
     * Stores a new rate on the first matching row and redraws only that row. A null rate changes
     * nothing.
     */
    fun setProgress(rate: String?, lectureSno: String) {
        mLectureListAdapter?.itemList?.let { items ->
            rate?.let {
                items.size.run {
                    (0 until this).forEach { index ->
                        if (items[index].lectureSno == lectureSno) {
                            items[index].rate = it
                            mLectureListAdapter?.notifyItemChanged(index)
                            return
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Shows or hides the PDF note for the lecture at currentPosition in the argument list. With
     * show set, it loads an existing local copy, or shows a cover whose button fetches the note.
     */
    fun settingNote(show: Boolean, lectureSno: String) {
        binding?.let { binding ->
            val pdfUri =
                lectureList?.get(currentPosition)?.pdflink
                    ?: ""
            if (show) {
                // A pdflink that is missing or not a valid URL hides the activity's note view and
                // shows a snackbar instead.
                if (URLUtil.isValidUrl(pdfUri)) {
                    // The local file name is the URL's last path segment; a path ending in
                    // /notes/unit1.pdf gives unit1.pdf, and downloadNote saves under that same
                    // name.
                    val filePath = Uri.parse(pdfUri)?.lastPathSegment ?: ""
                    activity?.let {
                        if (activity is NewMainActivity) {
                            (activity as NewMainActivity).findDownloadPdfFile(
                                filePath,
                                getMember2()?.id ?: "",
                                object : NoteFileListener {
                                    override fun onComplete(isExist: Boolean, path: String) {
                                        // If a local copy exists it is loaded straight away and
                                        // the cover is hidden, so the note view is only shown once
                                        // a file is there.
                                        if (isExist) {
                                            binding.rlNoteCover.visibility = View.GONE
                                            binding.noteView.visibility = View.VISIBLE
                                            binding.noteView.fromFile(File(path)).load()
                                        } else {
                                            // With no local copy the cover stays visible, and its
                                            // button starts downloadNote, which swaps the cover
                                            // for the note view on success.
                                            binding.rlNoteCover.visibility = View.VISIBLE
                                            binding.btnShowNote.setOnClickListener {
                                                downloadNote(pdfUri, filePath, getMember2()?.id ?: "")
                                            }
                                        }
                                    }
                                })
                        }
                    }
                } else {
                    activity?.let {
                        if (activity is NewMainActivity) {
                            (activity as NewMainActivity).hideNoteView()
                        }
                    }
                    DialogHelper.showSnackBar(
                        binding.getRoot(),
                        getString(R.string.dont_have_note_info_msg)
                    )
                }
            } else {
                // Hiding clears both the note view and its download cover.
                binding.noteView.visibility = View.GONE
                binding.rlNoteCover.visibility = View.GONE
            }
            
        }
    }
    
    /**
     * Bundle keys shared by newInstance and initData; changing a key in one place only breaks the
     * value's round trip.
     */
    companion object {
        const val TAG = "LectureListFragment"
        const val PARAMS_LECTURE_LIST = "lecture_list"
        const val PARAMS_COURSE_NAME = "course_name"
        const val PARAMS_PERSON = "person"
        const val PARAMS_PERSON_IMG = "person_img"
        const val PARAMS_EDATE = "edate"
        const val PARAMS_FROM_DOWNLOAD = "from_download"
        const val PARAMS_LESSON_IDX = "lesson_idx"
        const val PARAMS_SITE_CODE = "site_code"
        const val PARAMS_TNO = "tno"
        const val PARAMS_POS = "position"
        const val PARAMS_CNO = "cno"
        const val PARAMS_FILTER = "filter"
        const val PARAMS_FILTER_LIST = "filter_list"
        const val PARAMS_FILTER_NAME = "filter_name"
        const val PARAMS_RECOMEND_COURSE = "recomend_course"
        const val PARAMS_WORKBOOK = "workbook"
        const val PARAMS_LECTURE_SNO = "lecture_sno"

        /**
         * Creates the fragment and places every parameter into its arguments Bundle, so the values
         * are kept when the system recreates the fragment and initData reads them back in
         * onCreate.
         */
        @JvmStatic
        fun newInstance(
            lectureList: ArrayList<DetailLecture>,
            courseName: String,
            person: String = "",
            personImg: String = "",
            edate: String = "",
            fromDownload: Boolean = false,
            lessonIdx: String = "",
            siteCode: String = "",
            tno: String = "",
            pos: Int = 0,
            filter: String = "",
            lectureSno: String = ""
        ): LectureListFragment {
            val fragment = LectureListFragment()
            val args = Bundle()
            args.putParcelableArrayList(PARAMS_LECTURE_LIST, lectureList)
            args.putString(PARAMS_COURSE_NAME, courseName)
            args.putString(PARAMS_PERSON, person)
            args.putString(PARAMS_PERSON_IMG, personImg)
            args.putString(PARAMS_EDATE, edate)
            args.putBoolean(PARAMS_FROM_DOWNLOAD, fromDownload)
            args.putString(PARAMS_LESSON_IDX, lessonIdx)
            args.putString(PARAMS_SITE_CODE, siteCode)
            args.putString(PARAMS_TNO, tno)
            args.putInt(PARAMS_POS, pos)
            args.putString(PARAMS_FILTER, filter)
            args.putString(PARAMS_LECTURE_SNO, lectureSno)
            fragment.arguments = args
            return fragment
        }
    }
}
