/*
 * Shows the mission-clear history screen for one lesson: it reads the lesson index passed by the
 * mission screen and binds a HistoryViewModel built with it, with this activity as its
 * HistoryController.
 */
package com.obvelio.tortator.view

import android.os.Bundle
import app.binding.BaseBindingActivity
import com.telbemex.siwonlectureroom.b2b.R.layout as LayoutIds
import com.telbemex.siwonlectureroom.b2b.R.string as StringRes
import app.tortator.databinding.TortaTorHistoryBinding
import controller.HistoryController
import tortator.TortaTorConstants
import valletro.HistoryViewModel

class TortaTorHistoryActivity : BaseBindingActivity<TortaTorHistoryBinding>(), HistoryController {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(LayoutIds.activity_today_word_history)
        setupHistory()
    }

    private fun setupHistory() {
        setTopBarTitle(getString(StringRes.today_word_mssion_clear_history_title))

        intent?.run {
            // A missing extra becomes an empty index rather than null.
            val lessonIdx = getStringExtra(TortaTorConstants.KEY_LESSON_IDX)?:""

            binding?.run {
                // The view model gets the binding and the binding gets the view model, so each can
                // reach the other. None of this happens if binding is null.
                val viewModel = HistoryViewModel(application, lessonIdx, this@TortaTorHistoryActivity)
                viewModel.dataBinding = this
                this.viewModel = viewModel
            }
        }
    }
}
