/*
 * Shows the downloaded lectures of one course, lets the user select, delete or play them, and
 * offers to download again any that failed. Course fields arrive through newInstance's arguments
 * and are read in setupViews, which creates the view model, the adapter and the click callbacks.
 * Each emission of the download list reaches downloadObserver, which fills the adapter, asks the
 * server for lecture details through loadLectureDetail, and may show a re-download dialog for
 * failed items. Selection state is kept in DownloadListViewModel; selectModeObserver and the click
 * handlers keep the badge, labels and button bar in step with it. update() resets selection and
 * subscribes to the list again after a re-download.
 */
package app.download

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.DownloadListAdapter
import dialog.DialogHelper as AlertHelper
import app.api.ApiService
import app.api.ResultCallback
import app.base.BaseFragment
import app.databinding2.DownloadLectureListBinding
import app.util.FileDownloadManager
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import com.telbemex.siwonlectureroom.data.network.CourseDetailResponse
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import dialog.DialogHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.permission.PermissionHelper
import app.callback.DownloadCallback as DownloadItemCallback
import callback.ListCallback
import viewmodel.DownloadListViewModel

/**
 * Implements View.OnClickListener because setupViews assigns the fragment itself as the binding's
 * clickListener, so every bound view click comes to onClick below.
 */
class DownloadLectureListFragment(): BaseFragment<DownloadLectureListBinding>(), View.OnClickListener {

    /**
     * Set only by newInstance and never put in the arguments bundle; every use is null-safe, so a
     * fragment built any other way simply sends no back or update events.
     */
    private var callback: ListCallback? = null
    /**
     * These course fields stay empty strings until setupViews copies them from the arguments; cno
     * also keys the list query, the delete call and the detail request.
     */
    private var cno = ""
    private var cname = ""
    private var person = ""
    private var personImg = ""
    private var edate = ""
    private var siteCode = ""
    private var tno = ""

    /**
     * Mirrors the binding's downloadCheck variable; setDownloadCheck writes both so they do not
     * drift apart.
     */
    private var downloadCheck: Boolean = false
    /**
     * Becomes true when any emitted item has the fail state, and is cleared only once the
     * re-download prompt path runs, so it can carry over to a later emission.
     */
    private var hasFailedDownload: Boolean = false
    /**
     * Gates the failure prompt: a successful re-download sets it false so the refreshed list does
     * not prompt again, and the re-download icon sets it back to true.
     */
    private var autoRefresh: Boolean = true
    /**
     * Holds only the failed items from the latest non-empty emission; the dialog's OK handler
     * reads it when clicked, not when shown.
     */
    private var downloadLectures: ArrayList<DownloadLecture> = ArrayList()
    /**
     * Kept so cancelJob can stop the progress-merge coroutine when the fragment detaches.
     */
    private var rateJob: Job? = null
    /**
     * Server lecture state; only "2" lets item clicks through, and until loadLectureDetail
     * succeeds that default applies.
     */
    private var lectureState: String = "2"

    /**
     * Runs on every change of the course's download list while the view lifecycle is active.
     */
    private val downloadObserver: Observer<List<DownloadLecture>> = Observer { downloadLectureList ->
        Logger.d("JDH", "다운로드 리스트 value 변화 = ${downloadLectureList?.size}")
        if(downloadLectureList != null) {
            // An empty list means nothing is left to show, so loading stops and the owner is asked
            // to go back and refresh.
            if(downloadLectureList.isEmpty()) {
                viewModel?.mIsLoading?.set(false)
                callback?.onBackEvent()
                callback?.onUpdate()
            }else{
                adapter?.setDownloadList(downloadLectureList)
                // Details are requested again on every non-empty emission, so progress and lecture
                // state follow each database change.
                loadLectureDetail(downloadLectureList)

                // Cleared first so failures from an earlier emission are not offered twice.
                downloadLectures.clear()
                for(i in downloadLectureList.indices) {
                    if(downloadLectureList[i].downloadState == "download_result_fail") {
                        hasFailedDownload = true
                        downloadLectures.add(downloadLectureList[i])
                    }
                }
            }

            // Example: three failed items with autoRefresh true show a dialog; with autoRefresh
            // false the flag stays set and the dialog appears on the first emission after
            // autoRefresh returns to true.
            if(hasFailedDownload && autoRefresh) {
                setDownloadCheck(true)

                // Reset before the dialog so a later emission without new failures does not show
                // it again.
                hasFailedDownload = false
                if(downloadLectures.size > 0) {
                    context?.let { context ->
                        val size = downloadLectures.size
                        // The count is put in front of the string, e.g. size 3 gives "3" followed
                        // by the download_requestion text.
                        val title = size.toString().plus(context.getString(R.string.download_requestion))
                        val ok = context.getString(R.string.title_download_btn_download)
                        val cancel = context.getString(R.string.course_cancel)

                        AlertHelper.showConfirmDialog(
                            context,
                            title,
                            ok, DialogInterface.OnClickListener { _, _ ->
                                if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    // Without write-storage permission only the permission alert
                                    // appears and nothing is downloaded; the user must press OK
                                    // again once it is granted.
                                    PermissionHelper.permissionAlert(requireContext(), getString(R.string.file))
                                } else {
                                    activity?.let { activity ->
                                        val downloadManager = (activity.application as TelbeMexApp).fileDownloadManager

                                        // Checked again at click time because a newer emission may
                                        // have emptied the list while the dialog was open.
                                        if(downloadLectures.size > 0) {
                                            // The first failed item's course name, site, tno,
                                            // teacher, image and end date are passed for the whole
                                            // batch.
                                            val download = downloadLectures[0]
                                            // 강의 다시 받기
                                            downloadManager.redownload(downloadLectures, download.cname, download.siteCode, download.tno, download.person, download.personImg, download.edate, object : FileDownloadManager.DownloadCallback {
                                                override fun onDownloadLectureComplete(successCheck: Boolean, cno: String, sno: String) {
                                                    // On success the prompt is turned off, the list is
                                                    // subscribed again through update(), and the
                                                    // download banner is hidden; a failed result changes
                                                    // nothing here.
                                                    if (successCheck) {
                                                        autoRefresh = false
                                                        update()

                                                        downloadLectures.clear()
                                                        setDownloadCheck(false)
                                                    }
                                                }

                                                override fun onRequestComplete() {

                                                }
                                                // Log text from the download manager is forwarded to
                                                // the host activity's crash report when the host is
                                                // a NewMainActivity.
                                                override fun onRecordReport(log: String) {
                                                    if(activity is NewMainActivity) {
                                                        activity.sendCrashException(log)
                                                    }
                                                }
                                            }, getMember2()?.id ?: "")
                                        } else {
                                            // Reached when the failed list became empty between
                                            // showing the dialog and pressing OK.
                                            Toast.makeText(context, getString(R.string.download_fail_re_try), Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            },
                            cancel, DialogInterface.OnClickListener { _, _ ->

                            }, false
                        )
                    }
                }
            }
        }
    }

    /**
     * Keeps the adapter, the select/cancel label, the badge and the button bar consistent with the
     * view model's select mode.
     */
    private val selectModeObserver:Observer<Boolean>  = Observer { selectMode ->
        Logger.d("JDH", "선택모드 = $selectMode")
        // A null mode is passed to the adapter as off, but the label and buttons below are left
        // unchanged for null.
        adapter?.setSelectMode(selectMode ?: false)

        if(selectMode != null) {
            binding?.let {
                it.tvSelect.text = if(selectMode) getString(R.string.title_download_list_cancel) else getString(R.string.title_download_list_select)

                viewModel?.let {
                    // 선택텍스트 및 버튼모음 셋팅
                    it.getSelectItemMap().size.let {
                        // The badge always shows the size of the view model's selection map, even
                        // when it is hidden.
                        binding?.tvBadgeCount?.text = it.toString()
                    }
                    // The button bar and badge are shown only in select mode with at least one
                    // item selected; in every other case both are hidden.
                    if(selectMode) {
                        if(it.getSelectItemMap().isEmpty()) {
                            binding?.llBtnLayout?.visibility = View.GONE
                            binding?.tvBadgeCount?.visibility = View.GONE
                        }else {
                            binding?.llBtnLayout?.visibility = View.VISIBLE
                            binding?.tvBadgeCount?.visibility = View.VISIBLE
                        }
                    }else {
                        binding?.llBtnLayout?.visibility = View.GONE
                        binding?.tvBadgeCount?.visibility = View.GONE
                    }

                    // The all-select label flips to the unselect text whenever every item is
                    // already selected.
                    if(it.isAllSelected()) { // 전체선택이 전부인경우
                        binding?.tvAllSelect?.text = getString(R.string.title_download_list_all_unselect)
                    }else {
                        binding?.tvAllSelect?.text = getString(R.string.title_download_list_all_select)
                    }
                }
            }
        }
    }

    var adapter: DownloadListAdapter? = null

    var viewModel: DownloadListViewModel? = null

    companion object {
        const val TAG = "DownloadLectureListFragment"

        const val PARAM_CNO = "CNO"
        const val PARAM_CNAME = "CNAME"
        const val PARAM_PERSON = "PERSON"
        const val PARAM_PERSON_IMG = "PERSON_IMG"
        const val PARAM_EDATE = "EDATE"
        const val PARAM_SITE_CODE = "SITE_CODE"
        const val PARAM_TNO = "TNO"

        @JvmStatic
        fun newInstance(downloadLecture: DownloadLecture, callback: ListCallback): DownloadLectureListFragment {
            val fragment = DownloadLectureListFragment()
            val args = Bundle()
            args.putString(PARAM_CNO, downloadLecture.cno)
            args.putString(PARAM_CNAME, downloadLecture.cname)
            args.putString(PARAM_PERSON, downloadLecture.person)
            args.putString(PARAM_PERSON_IMG, downloadLecture.personImg)
            args.putString(PARAM_EDATE, downloadLecture.edate)
            args.putString(PARAM_SITE_CODE, downloadLecture.siteCode)
            args.putString(PARAM_TNO, downloadLecture.tno)
            fragment.arguments = args
            fragment.callback = callback

            return fragment
        }
    }

    /**
     * Views are wired here because setupViews needs both the activity's application and the
     * created binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    /**
     * Stops the background merge job before removing the observers so it cannot post into a
     * fragment that has left.
     */
    override fun onDetach() {
        super.onDetach()
        cancelJob()
        viewModel?.getDownloadClassList()?.removeObserver(downloadObserver)
        viewModel?.getSelectMode()?.removeObserver(selectModeObserver)

    }

    /**
     * Cancels only a job that exists and is not already cancelled; calling it with no job does
     * nothing.
     */
    fun cancelJob() {
        if (rateJob != null) {
            if(!rateJob!!.isCancelled) rateJob!!.cancel()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflateBinding(inflater, R.layout.fragment_download_lecture_list, container)

    /**
     * Refreshes the adapter from server lecture data; when the adapter's current list has a
     * different length from list, only matching items are patched and the list is not rebuilt.
     */
    fun invalidateList(list: List<DetailLecture>, cName: String, siteCode:String, tno:String, person:String, personImg:String, edate:String, updateDBOnly: Boolean = false) {
        adapter?.getDownloadList()?.let {
            // 개수가 다르면 기존 목록의 진도 정보만 갱신
            if(list.size != it.size) {
                // Items are matched by comparing the adapter item's fileName with the server
                // vodlink; unmatched entries are left as they were.
                for(i in list.indices) {
                    it.firstOrNull {
                        it.fileName == list[i].vodlink
                    }?.let {
                        // A missing or non-integer rate becomes 0, and missing time fields become
                        // "not_download_time".
                        it.rate = list[i].rate?.let { rate -> parseRate(rate) } ?: 0
                        it.downloadTime = list[i].downloadTime ?: "not_download_time"
                        it.serverPlayTime = list[i].tsec ?: "not_download_time"
                    }
                }
                // Returning here skips the full rebuild below; with equal sizes, or no adapter
                // list, every item is built anew.
                adapter?.setDownloadList(it)
                return
            }
        }

        // Each server lecture becomes a new DownloadLecture carrying the course-level fields
        // passed in.
        val downloadList = ArrayList<DownloadLecture>()
        for(i in list.indices) {
            try {
                val downloadLecture = DownloadLecture()
                downloadLecture.seqno = list[i].seqno
                downloadLecture.cno = list[i].cno
                downloadLecture.curriculum = list[i].curriculum
                downloadLecture.cname = cName
                downloadLecture.lname = list[i].lname
                downloadLecture.rmin = list[i].rmin
                downloadLecture.rsec = list[i].rsec
                downloadLecture.sample = list[i].sample
                downloadLecture.cate = list[i].cate
                downloadLecture.thumbnail = list[i].thumbnail ?: ""
                downloadLecture.vodlink = list[i].vodlink
                // The file name is the last path segment of vodlink, e.g. ".../vod/lesson1.mp4"
                // gives "lesson1.mp4", or an empty string when there is none.
                downloadLecture.fileName = Uri.parse(list[i].vodlink)?.lastPathSegment ?: ""
                downloadLecture.siteCode = siteCode
                downloadLecture.lessonIdx = list[i].lessonIdx ?: ""
                downloadLecture.lectureSno = list[i].lectureSno

                downloadLecture.person = person
                downloadLecture.personImg = personImg
                downloadLecture.edate = edate
                downloadLecture.tno = tno
                downloadLecture.userId = downloadLecture.userId ?: ""
                downloadLecture.vodlinkWay = list[i].vodlinkWay
                downloadLecture.downloadState = list[i].downloadState
                downloadLecture.rate = list[i].rate?.let { rate -> parseRate(rate) } ?: 0
                downloadLecture.downloadTime = list[i].downloadTime
                downloadLecture.serverPlayTime = list[i].tsec

                downloadList.add(downloadLecture)

            } catch (e: Exception) {
                // An item whose conversion throws is logged and left out, so the adapter may get
                // fewer items than list holds.
                Logger.e("Exception", "invalidateList : error = $e")
            }
        }
        adapter?.setDownloadList(downloadList)
    }

    /**
     * Inside run, the unqualified name refers to the binding's variable, while the qualified one
     * is the fragment's field; both must be set for the layout and the field to agree.
     */
    private fun setDownloadCheck(check: Boolean) {
        binding?.run {
            this@DownloadLectureListFragment.downloadCheck = check
            downloadCheck = check
        }
    }

    /**
     * Restores arguments, then creates the view model, the list subscriptions, the adapter and the
     * bindings, in that order, because the item callback and the binding both read viewModel.
     */
    private fun setupViews() {
        activity?.let {
            arguments?.let {
                cno = it.getString(PARAM_CNO, "")
                cname = it.getString(PARAM_CNAME, "")
                person = it.getString(PARAM_PERSON, "")
                personImg = it.getString(PARAM_PERSON_IMG, "")
                edate = it.getString(PARAM_EDATE, "")
                siteCode = it.getString(PARAM_SITE_CODE, "")
                tno = it.getString(PARAM_TNO, "")
            }

            val factory = DownloadListViewModel.DownloadListViewModelFactory(it.application)
            val model = ViewModelProvider(this, factory).get(DownloadListViewModel::class.java)
            // Select mode is reset and loading is switched on before observing, so the first
            // emission starts from a clean, loading state.
            model.setSelectMode(false)
            model.mIsLoading.set(true)
            model.getDownloadStateAllList(cno).observe(viewLifecycleOwner, downloadObserver)
            model.getSelectMode().observe(viewLifecycleOwner, selectModeObserver)
            viewModel = model

            val downloadManager = (it.application as TelbeMexApp).fileDownloadManager
            // Directory of the downloaded files for the current member id, or for an empty id when
            // no member is known; it is resolved once here and reused by every click.
            val path = downloadManager.getDirPath(getMember2()?.id ?: "")

            val downloadCallback = object : DownloadItemCallback {

                // Plays a tapped lecture after several gates: the lecture state, a missing view
                // model, an active download, a failed item, and select mode.
                override fun onClick(downloadLecture: DownloadLecture, pos:Int) {

                    // Each of "0", "1", "3" and "4" picks its own message resource; any other
                    // value gives the text "2", which is never shown because "2" passes the check
                    // below.
                    val runMsg: String = when(lectureState) {
                        "0" -> getString(R.string.lecture_sate_refund)
                        "3" -> getString(R.string.lecture_sate_expiration)
                        "1" -> getString(R.string.lecture_sate_wating)
                        "4" -> getString(R.string.lecture_sate_pause)
                        else -> "2"
                    }

                    // For any state other than "2" only a snackbar is shown; if showing it throws,
                    // the exception text is sent to the host's crash report.
                    if (lectureState != "2") {
                        binding?.let {
                            try {
                                DialogHelper.showSnackBar(it.root, runMsg)
                            } catch (e:Exception) {
                                when(e) {
                                    is IllegalStateException -> {
                                        (this@DownloadLectureListFragment.getActivity() as? NewMainActivity)?.sendCrashException("DownloadLecutreListFragment : onClick -> "+e)
                                    }

                                    else -> {
                                        (this@DownloadLectureListFragment.getActivity() as? NewMainActivity)?.sendCrashException("DownloadLecutreListFragment : onClick -> "+e)
                                    }
                                }
                            }
                        }
                        return
                    }

                    if (viewModel == null) return
                    Logger.d("JDH", "cno = ${downloadLecture.cno}, cname = ${downloadLecture.cname}")

                    activity?.let { activity ->
                        val downloadManager = (activity.application as TelbeMexApp).fileDownloadManager
                        // Taps are ignored while the download manager reports a download in
                        // progress.
                        if(downloadManager.isDownloading) {
                            Logger.d("JDH", "다운로드중~~~")
                            return
                        }

                        viewModel?.let {
                            Logger.d("JDH", "it.getSelectMode().value = ${it.getSelectMode().value}")
                            // A failed item cannot be played, so only a toast appears.
                            if(downloadLecture.downloadState == "download_result_fail") {
                                context?.let {
                                    Toast.makeText(it, activity.getString(R.string.download_after_play), Toast.LENGTH_SHORT).show()
                                }
                                return
                            }

                            // Playback happens only when select mode is exactly false; in select
                            // mode or with no value yet, a tap does nothing here.
                            if(it.getSelectMode().value == false) { // 전체 선택모드가 아닌 경우
                                if(activity is NewMainActivity) {
                                    var vodLink = ""
                                    // 스토리지(볼륨) 처리
                                    if(downloadLecture.fileName.startsWith("/storage/") || downloadLecture.fileName.startsWith("storage/")) {
                                        // Names that already start with a storage root are used as
                                        // complete paths.
                                        vodLink = downloadLecture.fileName
                                    } else {
                                        // Other names are joined to the download directory, e.g.
                                        // "/dir" and "a.mp4" give "/dir/a.mp4".
                                        vodLink = path.plus("/").plus(downloadLecture.fileName)
                                        Logger.d("sigu", "vodLink = $vodLink")
                                    }

                                    val selectLecture = ArrayList<DetailLecture>()
                                    // 디비에 저장된 데이터 가져오기
                                    val downloadList = adapter?.getDownloadList()
                                    if(downloadList != null) {
                                        for(i in downloadList.indices) {
                                            // The whole adapter list is converted to a playlist so
                                            // the player can move between lectures, with pos
                                            // marking the tapped one; rate is sent as its string
                                            // form.
                                            selectLecture.add(DetailLecture(downloadList[i].lectureSno, downloadList[i].cno, downloadList[i].seqno, downloadList[i].curriculum, downloadList[i].cname
                                                , downloadList[i].lname, downloadList[i].rmin, downloadList[i].rsec, downloadList[i].sample, downloadList[i].cate
                                                , downloadList[i].thumbnail, downloadList[i].vodlink
                                                , downloadList[i].rate.toString(), downloadList[i].lessonIdx, false, false, downloadList[i].vodlinkWay, downloadList[i].downloadState, downloadList[i].pdflink, downloadList[i].downloadTime, downloadList[i].serverPlayTime))
                                        }
                                    }

                                    // 동영상 시청
                                    activity.checkDeviceRegisted(downloadLecture.cno, downloadLecture.cname, downloadLecture.lname, vodLink, cname, false, downloadLecture.lessonIdx, downloadLecture.lectureSno, selectLecture, true, pos)
                                }
                            }
                        }
                    }
                }

                // Adds or removes the item in the view model's selection by position, based on the
                // checked flag the adapter has already set.
                override fun onChecked(downloadLecture: DownloadLecture, pos: Int) {
                    viewModel?.let {
                        if(downloadLecture.isChecked) {
                            it.selectData(pos, downloadLecture)
                        } else {
                            it.unselectData(pos)
                        }

                        binding?.let { dataBinding ->
                            if(it.getSelectItemMap().isEmpty()) {
                                dataBinding.tvAllSelect.text = getString(R.string.title_download_list_all_select)
                                dataBinding.llBtnLayout.visibility = View.GONE
                                dataBinding.tvBadgeCount.visibility = View.GONE
                            }else {
                                // The select and all-select labels are enabled again whenever at
                                // least one item is selected.
                                dataBinding.tvSelect.isEnabled = true
                                dataBinding.tvAllSelect.isEnabled = true

                                if(it.isAllSelected()) { // 전체선택이 전부인경우
                                    dataBinding.tvAllSelect.text = getString(R.string.title_download_list_all_unselect)
                                }else {
                                    dataBinding.tvAllSelect.text = getString(R.string.title_download_list_all_select)
                                }

                                dataBinding.llBtnLayout.visibility = View.VISIBLE
                                dataBinding.tvBadgeCount.visibility = View.VISIBLE
                                dataBinding.tvBadgeCount.text = it.getSelectItemMap().size.toString()
                            }
                        }
                    }
                }

                // Deleting single items is not handled from the row; deletion goes through the
                // tv_delete button.
                override fun onDelete(downloadLecture: DownloadLecture, pos:Int) {

                }
            }

            // The adapter is created only after the callback exists, because it receives that
            // callback at construction.
            adapter = DownloadListAdapter(downloadCallback)

            binding?.let {
                it.rvDownloadList.adapter = adapter
                it.clickListener = this

                it.downloadListViewModel = viewModel
                it.cname = cname
                // The teacher line adds a suffix string to the name, and the end date is prefixed
                // with "~ ".
                it.person = "${person} ${getString(R.string.download_item_teacher)}"
                it.personImg = personImg
                it.edate = "~ $edate"
                it.downloadCheck = downloadCheck
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Turning select mode off also clears every adapter selection; turning it on only
            // updates the view model, and the adapter follows through selectModeObserver.
            R.id.tv_select -> { // 선택 : 선택모드 on/off
                binding?.let {
                    viewModel?.let {
                        if(it.getSelectMode().value  == true) {
                            it.setSelectMode(false)
                            adapter?.setSelectMode(false)
                            adapter?.selectOrUnSelectAllItem(false)
                        }else {
                            it.setSelectMode(true)
                        }
                    }
                }
            }

            // Enters select mode first when it is off, then toggles: all selected becomes all
            // cleared, otherwise everything is selected.
            R.id.tv_all_select -> { // 전체선택
                binding?.let {
                    viewModel?.let {
                        if(it.getSelectMode().value == false) {// 전체 선택모드가 아닌 경우
                            it.setSelectMode(true)
                            adapter?.setSelectMode(true)
                        }

                        if(it.isAllSelected()) { // 전체선택이 전부인경우
                            Logger.d("JDH", "전체선택 -> 전체해제")
                            adapter?.selectOrUnSelectAllItem(false)
                        }else {
                            Logger.d("JDH", "전체해제 -> 전체선택")
                            adapter?.selectOrUnSelectAllItem(true)
                        }
                    }
                }
            }

            // Shows loading and asks the view model to delete the course's selected downloads.
            R.id.tv_delete -> {// 삭제
                viewModel?.let {
                    it.mIsLoading.set(true)
                    it.deleteDownloadList(cno)
                }
            }

            R.id.tv_play -> {// 강의보기
                activity?.let { activity ->
                    viewModel?.let {
                        if(activity is NewMainActivity) {
                            // The selected items are converted before the selection is cleared
                            // below; reversing the order would leave an empty playlist.
                            val lectureList = it.convertToDetailLectureList()
                            binding?.let { dataBinding ->
                                it.setSelectMode(false)
                                adapter?.selectOrUnSelectAllItem(false)
                                dataBinding.tvSelect.text = getString(R.string.title_download_list_select)
                                dataBinding.llBtnLayout.visibility = View.GONE
                                dataBinding.tvBadgeCount.visibility = View.GONE
                            }
                            if(lectureList.isNotEmpty()) {
                                val lecture = lectureList[0]
                                val vodLink = Uri.parse(lecture.vodlink).toString()
                                // Playback always starts from the first selected lecture, index 0.
                                activity.checkDeviceRegisted(lecture.cno, cname, lecture.lname, vodLink, cname, false, lecture.lessonIdx, lecture.lectureSno, lectureList, true, 0)
                            } else {
                                binding?.let { dataBinding ->
                                    DialogHelper.showSnackBar(dataBinding.root, getString(R.string.download_msg_empty_play_list))
                                }
                            }
                        }
                    }
                }
            }

            // Turns the failure prompt back on and subscribes again, so failed items can be
            // offered for download on the next emission.
            R.id.iv_redownload -> { // 다시 다운로드
                setDownloadCheck(false)
                autoRefresh = true
                update()
            }

        }
    }

    // cno에 해당하는 데이터 전부 업데이트
    fun update() {
        // Resets select mode, shows loading and hides the download banner even when the fragment
        // is not resumed.
        viewModel?.let {
            it.setSelectMode(false)
            it.mIsLoading.set(true)
            setDownloadCheck(false)
            // Subscribes again only while resumed; otherwise only the state reset above takes
            // effect.
            if(isResumed) {
                it.getDownloadStateAllList(cno).observe(viewLifecycleOwner, downloadObserver)
                it.getSelectMode().observe(viewLifecycleOwner, selectModeObserver)
            }
        }
    }

    /**
     * Fetches the course detail to read the lecture state and merge server progress into the
     * emitted items; without a login token nothing is requested and loading is not cleared.
     */
    private fun loadLectureDetail(downloadLectureList: List<DownloadLecture>) {
        if(getLoginToken2() != null) {
            // The last argument is "N", the upper-case form of "n".
            ApiService.create().getLectureDetail(getLoginToken2()!!, siteCode, cno, tno, "", "n".uppercase()).enqueue(object : ResultCallback<CourseDetailResponse>() {
                override fun onFailed(error: Throwable?) {
                    Logger.e("JDH", "error = $error")
                    viewModel?.mIsLoading?.set(false)
                }

                override fun onSuccess(response: CourseDetailResponse) {
                    Logger.i("JDH", "code = ${response.code}")
                    // A refund state of "Y" shows a fixed dialog and stops before the lecture
                    // state or progress are updated.
                    if(response.result?.reFundInfo?.state == "Y") {
                        context?.let { ctx ->
                            DialogHelper.showConfirmDialogFix(ctx, "", ctx.getString(R.string.mypage_error_lecture_refund), ctx.getString(R.string.btn_confirm), DialogInterface.OnClickListener { dialogInterface, i ->
                            }, { dialogInterface -> })
                        }
                        return
                    }

                    // Any code other than "1" just ends the loading indicator.
                    if(response.code == "1") {
                        response.result?.let {
                            // Created on the thread running onSuccess, so the post below brings
                            // the adapter update back to that thread from the coroutine.
                            val handler = Handler()
                            lectureState = it.userinfo.lec_state

                            // Items are matched to server lectures by both cno and lname; with no
                            // match, rate becomes 0, pdflink empty and serverPlayTime
                            // "not_download_time".
                            rateJob = GlobalScope.launch {
                                try {
                                    async {
                                        for(i in downloadLectureList.indices) {
                                            it.lecture?.firstOrNull {
                                                it.cno == downloadLectureList[i].cno &&
                                                        it.lname == downloadLectureList[i].lname
                                            }.let {
                                                downloadLectureList[i].rate = it?.rate?.let { rate -> parseRate(rate) } ?: 0
                                                downloadLectureList[i].pdflink = it?.pdflink ?: ""
                                                downloadLectureList[i].serverPlayTime = it?.tsec ?: "not_download_time"
                                            }
                                        }
                                    }.await()
                                    // Loading ends and the adapter gets the same list objects, now
                                    // changed in place with server data.
                                    handler.post {
                                        viewModel?.let {
                                            it.mIsLoading?.set(false)
                                        }
                                        adapter?.setDownloadList(downloadLectureList)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    } else{
                        viewModel?.let {
                            it.mIsLoading?.set(false)
                        }
                    }
                }
            })
        }
    }

    /**
     * Converts a server rate string to an Int; for example "75" gives 75, while "75.5" or "" logs
     * the error and gives 0.
     */
    private fun parseRate(rate: String): Int {
        var result = 0
        try {
            result = rate.toInt()
        } catch (e: NumberFormatException) {
            Logger.e("NumberFormatException", "Rate NumberFormatException = $e")
        }

        return result
    }
}
