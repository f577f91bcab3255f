/*
 * Loads and shows the details of one free lecture, identified by a cno taken from the intent
 * extras. initData reads cno, obtains a FreeLectureViewModel, registers this activity as the
 * observer of its detail LiveData, shows loading and sends the request. bindViews then gives the
 * binding this click listener and the view model. Each response reaches onChanged, which fills the
 * binding on success or shows an error dialog, and hides loading in every case.
 */
package com.telbemex.siwonlectureroom.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dialog.DialogHelper
import app.base.BaseBindingActivity
import app.databinding2.InstructorInfoBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.FreeDetailResponse
import viewmodel.FreeLectureViewModel

class InstructorInfoActivity : BaseBindingActivity<InstructorInfoBinding>(), View.OnClickListener, Observer<FreeDetailResponse> {
    /**
     * Stays empty when the extra is missing, and the request is then sent with an empty cno.
     */
    private var cno = ""

    companion object {
        const val PARAMS_CNO = "cno"
    }

    private var viewModel: FreeLectureViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set status bar color
        DialogHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)

        // Bound before initData so that the binding exists when responses arrive in onChanged.
        bindContentView(R.layout.activity_instructor_info)

        initData()

        bindViews()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_close -> finish()
        }
    }

    override fun onChanged(it: FreeDetailResponse) {
        it?.result?.let { result ->
            binding?.let {
                it.freeDetailResult = result
                // Empty when the result has no teacher; otherwise the teacher's person is
                // formatted into the string.
                it.teacherName = if (result.teacher == null) "" else getString(R.string.teacher_format, result.teacher.person)
            }

            viewModel?.hideLoading()
            // Returns early because loading was already hidden on the success path.
            return
        } ?: kotlin.run {
            // show error dialog
            it?.error?.message?.let { msg ->
                binding?.let { bd ->
                    DialogHelper.showConfirmDialog(bd.root.context, getString(R.string.network_alert_title), msg, getString(R.string.btn_confirm), { di, i -> dismissDialog(di, i) })
                }
            }
        }

        // Reached only when the result is null, so loading is hidden whether or not an error
        // message was shown.
        viewModel?.hideLoading()
    }

    private fun initData() {
        intent?.let {
            it.extras?.let { b ->
                cno = b.getString(PARAMS_CNO, "")
            }
        }

        viewModel = ViewModelProvider(this, FreeLectureViewModel.FreeLectureViewModelFactory())[FreeLectureViewModel::class.java]

        viewModel?.let {
            // Observing with this activity as lifecycle owner delivers updates only while the
            // activity is active.
            it.getFreeLectureDetailResponse().observe(this, this)

            it.showLoading()

            it.requestFreeDetail(cno)
        }
    }

    private fun bindViews() {
        binding?.let {
            it.clickListener = this
            it.freeLectureViewModel = viewModel
        }
    }

    /**
     * Dismisses the dialog; the button index is ignored.
     */
    private fun dismissDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

}
