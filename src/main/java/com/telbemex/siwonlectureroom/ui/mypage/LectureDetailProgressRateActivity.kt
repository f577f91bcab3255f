/*
 * Fetches one course's detail and shows its lecture-level progress list, or shows a refund notice
 * instead. onCreate binds the layout, readIntentExtras loads the tname, site, sno and cno extras,
 * and setupViews sets the title and then calls requestLectureDetail. That request runs
 * asynchronously through enqueue, with the binding's isLoading flag set around it. On success it
 * either shows the refund dialog or fills the RecyclerView with a new LectureProgressAdapter.
 */
package com.telbemex.siwonlectureroom.ui.mypage

import dialog.DialogHelper
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.adapter.LectureProgressAdapter
import app.api.ApiService
import app.api.ResultCallback
import app.base.BaseBindingActivity
import app.databinding2.ActivityLectureDetailProgressRateBinding
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.CourseDetailResponse
import kotlinx.coroutines.Job

class LectureDetailProgressRateActivity: BaseBindingActivity<ActivityLectureDetailProgressRateBinding>(), View.OnClickListener {

    companion object {
        const val PARAMS_TNAME = "tname"
        const val PARAMS_SITE = "site"
        const val PARAMS_SNO = "sno"
        const val PARAMS_CNO = "cno"
    }

    private var courseName = ""
    private var site = ""
    private var sno = ""
    private var cno = ""

    private var detailRequest: Job? = null

    private fun requestLectureDetail() {
        // When no login token is available, nothing is requested and the loading flag is never
        // set.
        loginToken?.let { loginToken ->
            binding?.isLoading = true

            ApiService.create()
                .getLectureDetail(
                    loginToken,
                    site,
                    cno,
                    sno,
                    "",
                    "n".uppercase()
                ).enqueue(object : ResultCallback<CourseDetailResponse>() {
                    override fun onFailed(e: Throwable?) {
                        Logger.e("DEV", "error = $e")

                        // Loading is cleared on both failure and success, so the indicator cannot
                        // stay on.
                        binding?.isLoading = false
                    }

                    override fun onSuccess(response: CourseDetailResponse) {
                        Logger.i("DEV", "code = ${response.code}")

                        binding?.isLoading = false
                        // The refund check comes before the code check, so a refunded course shows
                        // only the dialog and no list, whatever code the response carries.
                        if (response?.result?.reFundInfo?.state == "Y") {
                            DialogHelper.showConfirmDialogFix(
                                context = this@LectureDetailProgressRateActivity,
                                title = "",
                                msg = getString(R.string.mypage_error_lecture_refund),
                                posBtnStringId = getString(R.string.btn_confirm),
                                posBtnClick = { dialog, _ ->

                                },
                                negBtnClick = {

                                }
                            )
                        } else if (response.code.equals("1")) {
                            // Each successful response builds a fresh adapter from result.lecture
                            // and replaces whatever adapter the list held.
                            response?.result?.let {
                                binding?.rvProgressRate?.let { r ->
                                    val adapter = LectureProgressAdapter()
                                    adapter.setLectureList(it.lecture)

                                    r.adapter = adapter
                                }
                            }

                        }
                    }
                })
        }
    }

    private fun readIntentExtras() {
        intent?.run {
            // Missing extras become the text "null" through toString, and that text is what gets
            // sent as site, sno or cno.
            courseName = this.getStringExtra(PARAMS_TNAME).toString()
            site = this.getStringExtra(PARAMS_SITE).toString()
            sno = this.getStringExtra(PARAMS_SNO).toString()
            cno = this.getStringExtra(PARAMS_CNO).toString()
        }

    }

    private fun setupViews() {
        binding?.run {
            clickListener = this@LectureDetailProgressRateActivity

            courseName = this@LectureDetailProgressRateActivity.courseName
            executePendingBindings()
        }

        // Called after the title is bound, so the request starts on every onCreate, including when
        // the Activity is recreated.
        requestLectureDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)
        bindContentView(R.layout.activity_lecture_detail_progress_rate)
        readIntentExtras()
        setupViews()
    }


    override fun onClick(view: View?) {
        view?.let {
            hideKeyboardForView(it)
        }

        when(view?.id) {
            R.id.ib_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        detailRequest?.let {
            if(!it.isCancelled) {
                it.cancel()
            }
        }
    }

}
