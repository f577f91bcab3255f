/*
 * Shows the user's study-helper alarm list and lets them register, switch off or delete entries,
 * with at most five entries allowed. The adapter is built in onCreate and initView runs from
 * onActivityCreated; initView attaches the adapter to the list, gets the view model, requests the
 * list and routes each list response to onChanged. Row actions come back through the adapter
 * callback and start edit requests on the view model. Each reply goes to RemoveAlarmObserver or
 * SwitchOffObserver, which share selectedHelper to decide whether a reply still counts.
 */
package alarm

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dialog.DialogHelper
import app.adapter.StudyHelperAlarmAdapter
import app.base.BaseFragment
import app.databinding2.FragmentStudyHelperBinding
import app.util.AlarmScheduler
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.StudyHelperResponse
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelper
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import app.callback.AlarmClickCallback
import viewmodel.StudyHelperViewModel
import wa.VerticalDividerDecoration

/**
 * 스터디헬퍼 리스트 화면
 */
class StudyHelperFragment : BaseFragment<FragmentStudyHelperBinding>(), Observer<StudyHelperResponse>, View.OnClickListener {

    /**
     * Assigned only in createAdapter from onCreate; initView, onClick and the nested observers all
     * read it, so touching it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: StudyHelperAlarmAdapter


    companion object {
        const val TAG: String = "StudyHelperFragment"
        /**
         * Compared with adapter.itemCount in onClick: at 5 rows the register button shows a
         * snackbar instead of opening the course dialog.
         */
        const val MAX_COUNT: Int = 5  //최대 등록 가능한 스터디헬퍼 설정 개수

        @JvmStatic
        fun newInstance() = StudyHelperFragment()
    }

    /**
     * Stays null until initView finishes, so row callbacks fired earlier skip the server request;
     * every use goes through a null-safe call.
     */
    private var viewModel: StudyHelperViewModel? = null
    /**
     * Holds the row whose remove or switch-off request is in flight; both reply observers drop
     * replies while it is null.
     */
    private var selectedHelper: StudyHelper? = null


    private fun createAdapter() {
        // Each callback receives the tapped StudyHelper and its adapter position; the position is
        // captured at tap time and used later when the reply arrives.
        adapter = StudyHelperAlarmAdapter(object : AlarmClickCallback {
            //리스트 Row 클릭 : 알람 설정 다이얼로그 띄우기 (ON/OFF 및 시간설정 변경)
            override fun onClickAlarm(studyHelper: StudyHelper, position: Int) {
                Logger.d("DEV", "알림 리스트 선택 : studyHelper.sno = ${studyHelper.sno}")

                parentFragmentManager?.let {
                    // The dialog opens with on set to true; AlarmToggleListener marks the row on
                    // only if the dialog reports a registration when it closes.
                    AlarmDialogFragment.newInstance(studyHelper).setIsOn(true)
                        .setOnDismissListener(
                            AlarmToggleListener(this@StudyHelperFragment, studyHelper, position))
                        .show(it, "AlarmDialogFragment")
                }
            }

            //알람 리스트 X 클릭 : 삭제 요청 후 목록에서 제거
            override fun onRemove(studyHelper: StudyHelper, position: Int) {
                Logger.d("DEV", "알림 X")

                // Nothing is requested unless there is both a context and a login token, so the
                // row stays in the list otherwise.
                context?.let { context ->
                    getLoginToken2()?.let { token ->
                        val sno = studyHelper.sno
                        // sno and cno are copied now so the observer cancels the alarm of this row
                        // even if the object changes before the reply.
                        val cno = studyHelper.cno
                        selectedHelper = studyHelper

                        // Passes true here and false in onSwitchOff; each call returns a fresh
                        // LiveData observed with the fragment, not the view, as lifecycle owner.
                        val live: LiveData<com.telbemex.siwonlectureroom.data.network.BaseResponse>? = viewModel?.requestStudyHelperEdit(token, studyHelper, true)
                        live?.observe(this@StudyHelperFragment, RemoveAlarmObserver(this@StudyHelperFragment, sno, cno, position, context))
                    }
                }
            }

            //스위치 OFF : on 값을 'N' 으로 변경 요청
            override fun onSwitchOff(studyHelper: StudyHelper, position: Int) {
                Logger.i("DEV", "알림 스위치 OFF : sno = ${studyHelper.sno}, cno = ${studyHelper.cno}, position = $position")
                context?.let { context ->

                    //알람 등록/아이디에 따라 반복알람 해제
                    AlarmScheduler.removeStudyHelperAlarm(context, studyHelper.sno, studyHelper.cno.toInt())

                    //로그인 토큰 있으면 : 스위치 OFF 요청
                    getLoginToken2()?.let { loginToken ->
                        // on='N' 값으로 알람 설정 변경
                        studyHelper.isOn = "n".uppercase()
                        selectedHelper = studyHelper

                        val live: LiveData<com.telbemex.siwonlectureroom.data.network.BaseResponse>? = viewModel?.requestStudyHelperEdit(loginToken, studyHelper, false)
                        live?.observe(this@StudyHelperFragment, SwitchOffObserver(this@StudyHelperFragment, studyHelper))
                    }
                }
            }
        }
        )
    }


    /**
     * 스터디헬퍼 리스트 조회 화면 설정 
     * bind와 viewModel 관계 설정
     * 리스트 조회 API 호출 
     */
    @Suppress("NAME_SHADOWING")
    private fun initView()
    {
        trackAnalytics("스터디헬퍼_화면")

        binding?.let { binding ->
            binding.clickListener = this
            binding.rvStudyHelperList.adapter = adapter
            // Spacing is 7dp converted to pixels for the list's context and truncated to an Int.
            binding.rvStudyHelperList.addItemDecoration(
                VerticalDividerDecoration(
                    DialogHelper.convertDpToPixels(binding.root.context, 7f).toInt()
                )
            )
        }

        //viewModel
        val factory = StudyHelperViewModel.StudyHelperViewModelFactory()
        // Scoped to the fragment, so the same view model survives view recreation while the list
        // observer below is tied to the view.
        val viewModel = ViewModelProvider(this, factory)[StudyHelperViewModel::class.java]


        //로그인된 경우 리스트 조회 호출 
        getLoginToken2()?.let { loginToken ->
            viewModel.requestStudyHelperList(loginToken)
        }

        // onDestroyView also removes this observer explicitly.
        viewModel.getStudyHelperListResponse().observe(viewLifecycleOwner, this)

        binding?.studyHelperViewModel = viewModel

        // Published to the field only after setup, so callbacks see either null or a fully wired
        // view model.
        this.viewModel = viewModel


        displayPageInfo(TAG, false, getString(R.string.study_helper), false)
    }
   
    
    //alert 확인 버튼이 눌렸을 때 dismiss 처리
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * observer
     */
    override fun onChanged(response: StudyHelperResponse)
    {
        // A non-null result ends here: a non-empty list goes to updateStudyHelperList, an empty
        // one to setStudyHelperList, and a null list leaves the adapter unchanged.
        response?.result?.let { result ->
            if (result.study_helper != null) {
                val isUpdate = result.study_helper.isNotEmpty()
                if (isUpdate)
                    adapter.updateStudyHelperList(result.study_helper)
                else
                    adapter.setStudyHelperList(result.study_helper)
            }

            viewModel?.hideLoading()
            return
        }

        // Code "3" logs out through the host only when it is a NewMainActivity; any other failure
        // shows a confirm dialog only when a message and binding exist.
        if(response?.code == "3"){
            (activity as? com.telbemex.siwonlectureroom.ui.NewMainActivity)?.doLogoutWithPopup(response?.error?.message ?: "")
        } else
            response?.error?.message?.let { message ->
                binding?.let { binding ->
                    DialogHelper.showConfirmDialog(binding.root.context,
                        getString(R.string.network_alert_title),
                        message,
                        getString(R.string.btn_confirm), { dialog, which -> dismissDialog(dialog, which) })
                }
            }

        // Loading is hidden on every path, including the early return above.
        viewModel?.hideLoading()
    }


    /******************************************************************************************************
     * override function
     ******************************************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Created here rather than in onCreateView, so the adapter and its rows outlive a view
        // rebuild.
        createAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflateBinding(inflater, R.layout.fragment_study_helper, container)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        initView()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()

        // Cancels a pending list request when the view goes away.
        viewModel?.cancelStudyHelperListRequest()
        viewModel?.getStudyHelperListResponse()?.removeObserver(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Restores the same page info that initView sets whenever the fragment is shown again.
            displayPageInfo(TAG, false, getString(R.string.study_helper), false)
        }
    }


    override fun onClick(v: View?)
    {
        when(v?.id) {
            //등록 버튼 클릭
            R.id.btn_study_helper_popup -> {
                // For example, with 4 rows the check passes and CourseSelectDialog gets 4 as its
                // count.
                val curCnt = this.adapter.itemCount

                if (curCnt >= MAX_COUNT) {
                    binding?.let { binding ->
                        DialogHelper.showSnackBar(binding.root, getString(R.string.study_helper_max_setting_msg))
                    }
                    return
                }

                //팝업으로 수강 선택 후 등록
                parentFragmentManager?.let { pm ->
                    val csd: CourseSelectDialog = CourseSelectDialog.newInstance(curCnt)
                    csd.setOnDismissListener(object : CourseSelectDialog.DismissListener {
                        override fun onDismiss(isRegisted: Boolean) {
                            Logger.d("DEV", "스터디헬퍼 등록 : isRegisted = $isRegisted")

                            // The list is fetched again only when the dialog reports a
                            // registration and a login token exists.
                            if (isRegisted) {
                                getLoginToken2()?.let { loginToken ->
                                    viewModel?.requestStudyHelperList(loginToken)
                                }
                            }
                        }
                    })
                    csd.show(pm, "CourseSelectDialogFragment")
                }
            }
        }
    }

    private class RemoveAlarmObserver(
        private val fragment: StudyHelperFragment,
        private val sno: String,
        private val cno: String,
        private val position: Int,
        private val context: Context
        ): Observer<BaseResponse> {
        override fun onChanged(baseResponse: BaseResponse) {
            // Responses are ignored while selectedHelper is null. Remove and switch-off share this
            // field; a switch-off reply clears it only while it still holds that row, and later
            // emissions from either observer are dropped once it is cleared.
            fragment.selectedHelper ?: return

            // Code "1" cancels the alarm, removes the row and clears the gate, "3" triggers
            // logout, and any other code is ignored with selectedHelper still set.
            baseResponse?.let {
                when (it.code) {
                    "1" -> {
                        Logger.d(
                            "DEV", "알림 삭제 완료 : sno = $sno, cno = $cno, position = $position"
                        )
                        //알람 등록/아이디에 따라 반복알람 해제
                        AlarmScheduler.removeStudyHelperAlarm(context, sno, cno.toInt())

                        // Removes whatever row now sits at the position captured when X was
                        // tapped.
                        fragment.adapter.removeListItem(position)
                        fragment.selectedHelper = null
                    }
                    "3" -> {
                        (fragment.activity as? com.telbemex.siwonlectureroom.ui.NewMainActivity)?.doLogoutWithPopup(it.message ?: "")
                    }
                }
            }
        }
    }

    private class SwitchOffObserver(
        private val fragment: StudyHelperFragment,
        private val helper: StudyHelper
    ): Observer<BaseResponse> {
        override fun onChanged(baseResponse: BaseResponse) {
            // Uses the same null gate as RemoveAlarmObserver.
            fragment.selectedHelper ?: return

            baseResponse?.let {
                when (it.code) {
                    "1" -> {
                        Logger.d(
                            "DEV", "알림 삭제 완료 : sno = ${helper.sno}, cno = ${helper.cno}"
                        )
                        // The identity check clears the gate only if it still holds this row, so a
                        // later remove on another row keeps its own gate.
                        if (fragment.selectedHelper === helper) fragment.selectedHelper = null
                    }
                    "3" -> {
                        (fragment.activity as? com.telbemex.siwonlectureroom.ui.NewMainActivity)?.doLogoutWithPopup(it.message ?: "")
                    }
                }
            }
        }
    }

    private class AlarmToggleListener(
        private val fragment: StudyHelperFragment,
        private val helper: StudyHelper,
        private val position: Int
        ): AlarmDialogFragment.DismissListener {
        /**
         * A false flag leaves the row as it was; nothing runs unless the fragment still has a
         * context.
         */
        override fun onDismiss(isRegited: Boolean) {
            Logger.d("DEV", "알림 ON/OFF : isRegisted = $isRegited")

            fragment.context?.let { context ->
                if (isRegited) {
                    // Written as "Y", matching the upper-case "N" written in onSwitchOff, and then
                    // only this position is redrawn.
                    helper.isOn = "y".uppercase()
                    fragment.adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
