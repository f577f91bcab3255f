/*
 * A bottom-anchored dialog that loads a form of trades and their lecture contents from
 * StudyHelperViewModel, lists them through StudyHelperPopupAdapter, and registers the lectures the
 * user ticks. onCreate reads the registered count from the arguments, creates the view model,
 * observes the form LiveData and requests it with the stored login token. onChanged fills trades
 * and contentsTotalMap, builds the adapter and stops observing. confirm gathers the ticked
 * lectures and sends one registration request per lecture. The dialog closes after as many
 * registration responses as selections, and the dismiss listener is told whether data should be
 * reloaded.
 */
package alarm

import dialog.DialogHelper
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.StudyHelperPopupAdapter
import app.common.LoginPrefs
import app.databinding2.FragmentDialogCourseSelectBinding
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.local.StudyHelperInfo
import com.telbemex.siwonlectureroom.data.network.StudyHelperFormResponse
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelperContents
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelperTrade
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import callback.StudyHelperCallback
import viewmodel.StudyHelperViewModel

class CourseSelectDialog : DialogFragment(), View.OnClickListener, Observer<StudyHelperFormResponse> {

    private var binding: FragmentDialogCourseSelectBinding? = null
    private var adapter: StudyHelperPopupAdapter? = null
    private var viewModel: StudyHelperViewModel? = null
    private var dismissListener: DismissListener? = null

    /**
     * Becomes true only when every registration response has arrived, so a cancel or outside
     * dismissal reports false to DismissListener.
     */
    private var isRegisteredDismissClose: Boolean = false

    private val trades = ArrayList<StudyHelperTrade>() // t code, t name
    private val contentsTotalMap = HashMap<String, ArrayList<StudyHelperContents>>() // sno, lectures
    private val selectedLectures = ArrayList<StudyHelperInfo>() // sno, tcode, cno

    /**
     * Passed unchanged into the adapter when it is built in populateTrades.
     */
    private var registered: Int = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_course_select, container, false)
        return binding!!.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.clickListener = this
        // onCreate runs before onActivityCreated, so viewModel is already set when it is bound
        // here.
        binding?.studyHelperViewModel = viewModel
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments

        if (null != bundle) {
            registered = bundle.getInt(PARAMS_REGISTED_COUNT, 0)
        }

        // The observer is attached before the request is sent. Without a context or a stored
        // token, no request is made and the list stays empty.
        viewModel = ViewModelProvider(this, StudyHelperViewModel.StudyHelperViewModelFactory()).get(StudyHelperViewModel::class.java)
        viewModel!!.getStudyHelperForm().observe(this, this)

        val context = context ?: return
        val token = loadLoginToken(context) ?: return

        viewModel!!.requestStudyHelperForm(token)
    }


    private fun loadLoginToken(context: Context): String? {
        val loginToken = LoginPrefs.getLoginToken(context)
        return loginToken?.loginToken
    }


    override fun onResume() {
        super.onResume()

        val dialog = dialog

        if (null != dialog) {
            val window = dialog.window
            val layoutParams = window?.attributes

            // The dialog spans the full width and the screen height minus 40 dp. With gravity
            // BOTTOM, that leaves a 40 dp strip of the activity visible at the top.
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

            activity?.apply {
                val size = DialogHelper.getScreenSize(this)
                layoutParams?.height = size.y - DialogHelper.convertDpToPixels(dialog.context, 40f).toInt()
            }

            layoutParams?.gravity = Gravity.BOTTOM
            dialog.window?.attributes = layoutParams!!
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal, including cancel, the logout path and the close after
        // registration.
        dismissListener?.onDismiss(isRegisteredDismissClose)
    }


    override fun onDetach() {
        super.onDetach()

        // Cancels pending work and drops the form observer so no response reaches a detached
        // fragment.
        viewModel?.releaseRequest()
        viewModel?.getStudyHelperForm()?.removeObserver(this)
    }


    /**
     * A response with a result fills the list and returns early. Code "3" shows the error message
     * and, once that confirm dialog is dismissed, logs out when the host is NewMainActivity and
     * closes this dialog. Any other response only stops observing. Loading is hidden in every
     * case.
     */
    override fun onChanged(response: StudyHelperFormResponse) {
        var dismissMessage: String? = null

        if (null != response) {
            val result = response.result
            if (null != result) {
                populateTrades(result.trade)
                viewModel?.getStudyHelperForm()?.removeObserver(this)
                viewModel?.hideLoading()
                return
            } else if (response.code == "3") {
                activity?.let { fragmentActivity ->
                    dismissMessage = response.error?.message ?: ""
                    val confirm = fragmentActivity.getString(R.string.btn_confirm)
                    DialogHelper.showConfirmDialog(fragmentActivity,
                            "",
                            dismissMessage!!,
                            confirm,
                            DialogInterface.OnClickListener { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            },
                            DialogInterface.OnDismissListener {
                                if (fragmentActivity is NewMainActivity) {
                                    fragmentActivity.doLogout()
                                }
                                this.dismiss()
                            })
                }
            }

            viewModel?.getStudyHelperForm()?.removeObserver(this)
        }

        viewModel?.hideLoading()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> confirm()
        }
    }


    /**
     * A null trade list only shows the no-lecture snackbar and leaves the adapter unset.
     */
    private fun populateTrades(trade: ArrayList<StudyHelperTrade>?) {
        if (null == trade) {
            binding?.let {
                DialogHelper.showSnackBar(it.root, getString(R.string.study_helper_no_lecture))
            }
            return
        }

        for (value in trade) {
            // A later trade with the same sno replaces the earlier contents. Null contents are
            // stored as an empty list, so every map value is a list.
            contentsTotalMap[value.sno] = value.contents ?: ArrayList()
            // Uses StudyHelperTrade equality, so an equal trade that arrives again is not listed
            // twice.
            if (!trades.contains(value)) {
                trades.add(value)
            }
        }

        activity?.let {
            adapter = StudyHelperPopupAdapter(it,
                    registered,
                    trades,
                    contentsTotalMap,
                    object : StudyHelperCallback {
                        override fun onShowMaxCount() {
                            binding?.let {bd->
                                DialogHelper.showSnackBar(bd.root, it.getString(R.string.study_helper_max_setting_msg))
                            }
                        }

                        override fun onClick(trade: StudyHelperTrade, contents: StudyHelperContents, count: Int) {
                            Logger.d("JDH", "trade tname = ${trade.tname}, contents.lname = ${contents.lname}")
                            // The adapter's running count is kept in courseSelectCnt, which
                            // confirm reads to refuse an empty selection.
                            viewModel?.courseSelectCnt?.set(count)
                        }
                    })

            binding?.lvProduct?.setAdapter(adapter)
        }
    }


    /**
     * Returns the dialog so the call can be chained after newInstance.
     */
    fun setOnDismissListener(dismissListener: DismissListener): CourseSelectDialog {
        this.dismissListener = dismissListener
        return this
    }


    private fun confirm() {
        // Does nothing while a request is loading or while the adapter reports zero selected
        // lectures.
        if (viewModel?.mIsLoading?.get() == true) return
        if (viewModel?.courseSelectCnt?.get() == 0) return

        var studyHelperInfo: StudyHelperInfo
        var tcode: String
        var cno: String
        // Cleared so that repeated confirms do not resend earlier selections.
        selectedLectures.clear()

        val entries = contentsTotalMap.entries.iterator()

        while (entries.hasNext()) {
            val entry = entries.next()
            val code = entry.key
            val lectures = entry.value

            if (null == lectures) continue

            for (lecture in lectures) {
                // Example: if sno "A" holds lectures with cno "1" ticked and cno "2" not ticked,
                // one StudyHelperInfo("A", tcode of A, "1") is added.
                if (lecture.isSelect) {
                    tcode = findTradeCode(code)
                    cno = lecture.cno
                    studyHelperInfo = StudyHelperInfo(code, tcode, cno)
                    selectedLectures.add(studyHelperInfo)
                }
            }
        }

        requestRegisted()
    }


    /**
     * Returns the tcode of the first trade whose sno matches, or an empty string if no trade
     * matches.
     */
    private fun findTradeCode(sno: String): String {
        for (trade in trades) {
            if (sno == trade.sno) {
                return trade.tcode
            }
        }

        return ""
    }


    /**
     * Counts every emission of the registration LiveData. With three selected lectures, the third
     * response marks the close as registered, hides loading and dismisses. requestCnt is local, so
     * each confirm starts counting from zero.
     */
    private fun requestRegisted() {
        var requestCnt = 0
        viewModel?.getStudyHelperRegist()?.observe(this, Observer {
            requestCnt++
            if (selectedLectures.size == requestCnt) {
                isRegisteredDismissClose = true
                viewModel?.hideLoading()
                dismiss()
            }
        })

        for (info in selectedLectures) {
            // Loading is shown once per lecture but hidden only once, after the last response.
            viewModel?.showLoading()

            val context = context ?: continue
            val token = loadLoginToken(context) ?: continue

            viewModel?.requestStudyHelperRegist(token, info)
        }
    }


    interface DismissListener {
        /**
         * isReloadData carries isRegisteredDismissClose.
         */
        fun onDismiss(isReloadData: Boolean)
    }

    companion object {
        const val PARAMS_REGISTED_COUNT = "registed_count"

        const val TAG = "CourseSelectDialogFragment"

        /**
         * Stores the count in the fragment arguments, which onCreate reads back. Arguments are
         * kept when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(registed: Int): CourseSelectDialog {
            val args = Bundle()
            args.putInt(PARAMS_REGISTED_COUNT, registed)
            val fragment = CourseSelectDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
