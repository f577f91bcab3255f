/*
 * Shows a list of MyProgress entries passed in the intent and opens the per-lecture progress
 * screen for a tapped entry. initProgressList reads the extras and builds the adapter. Its
 * callback forwards the entry's lname and cno, together with this screen's site and sno.
 * setupViews then shows courseName as the title and attaches that adapter.
 */
package com.telbemex.siwonlectureroom.ui.mypage

import dialog.DialogHelper
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseBindingActivity
import app.databinding2.ActivityDetailProgressRateBinding
import app.adapter.ProgressRateAdapter
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.MyProgress
import listener.ProgressRateCallback

class DetailProgressRateActivity : BaseBindingActivity<ActivityDetailProgressRateBinding>(), View.OnClickListener {

    private var courseName = ""
    private var site = ""
    private var sno = ""
    private var progressAdapter: ProgressRateAdapter? = null

    companion object {
        const val PARAMS_PROGRESS_LIST = "progress_list"
        const val PARAMS_TNAME = "tname"
        const val PARAMS_SITE = "site"
        const val PARAMS_SNO = "sno"
    }

    private fun initProgressList() {
        intent?.let { intent ->
            val list = intent.getParcelableArrayListExtra<MyProgress>(PARAMS_PROGRESS_LIST)
            // Missing string extras become the text "null" through toString rather than an empty
            // string.
            courseName = intent.getStringExtra(PARAMS_TNAME).toString()
            site = intent.getStringExtra(PARAMS_SITE).toString()
            sno = intent.getStringExtra(PARAMS_SNO).toString()

            progressAdapter = ProgressRateAdapter(object: ProgressRateCallback {
                override fun onClick(progress: MyProgress) {
                    Logger.d("DEV", "cno = ${progress.cno}")
                    startActivity(Intent(this@DetailProgressRateActivity, LectureDetailProgressRateActivity::class.java).apply {
                        putExtra(LectureDetailProgressRateActivity.PARAMS_TNAME, progress.lname)
                        putExtra(LectureDetailProgressRateActivity.PARAMS_CNO, progress.cno)
                        putExtra(LectureDetailProgressRateActivity.PARAMS_SITE, site)
                        putExtra(LectureDetailProgressRateActivity.PARAMS_SNO, sno)
                    })
                }
            }).apply {
                list?.let {
                    setProgressList(it)
                }
            }
        }
    }

    private fun setupViews() {
        sendAnalytics("마이페이지_진도율_상세보기_화면")

        binding?.run {
            clickListener = this@DetailProgressRateActivity

            courseName = this@DetailProgressRateActivity.courseName
            // Applies the courseName variable to the views immediately instead of waiting for the
            // next frame.
            executePendingBindings()

            rvProgressRate.adapter = progressAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)
        bindContentView(R.layout.activity_detail_progress_rate)
        // initProgressList must come before setupViews, which attaches progressAdapter to the
        // RecyclerView; in the reverse order the list would get a null adapter.
        initProgressList()
        setupViews()
    }

    override fun onClick(view: View?) {
        // The keyboard is hidden for any clicked view; only the back button also closes the
        // screen.
        view?.let {
            hideKeyboardForView(it)
        }

        when(view?.id) {
            R.id.ib_back -> finish()
        }
    }

}
