/*
 * Screen for writing a one-on-one inquiry. It fills two spinners from lists held by
 * QnaWritingViewModel, records the code of each chosen item, checks the form and sends it through
 * the view model. onCreate binds the layout and wires the listeners before the view model exists,
 * so the selection listeners read viewModel only when they fire. The spinner-list observers detach
 * themselves after their first value. resultObserver stays attached until onDestroy and turns the
 * response code into a finish, a confirm dialog or a snackbar.
 */
package com.telbemex.siwonlectureroom.ui.mypage

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingActivity
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOneCategory
import app.databinding2.QnaWritingBinding
import dialog.DialogHelper
import app.common.DebugLog as Logger
import viewmodel.QnaWritingViewModel

class QnaWritingActivity : BaseBindingActivity<QnaWritingBinding>(),
    View.OnClickListener {

    /**
     * Created in setupViewModel, after setupViews has wired the listeners, so every use goes
     * through a safe call.
     */
    private var viewModel: QnaWritingViewModel? = null
    /**
     * Holds the code looked up in the view model's site map for the chosen site item. An empty
     * value means nothing valid is selected, and onClick then blocks the send.
     */
    private var siteCategory = ""
    private var typeCategory = ""

    /**
     * Copies the first site list into the binding, then detaches itself, so later values of the
     * same LiveData do not reset the spinner.
     */
    private val siteSpinnerObserver = Observer<ArrayList<String>> { list ->
        list?.let {
            binding?.siteSpinnerList = it
        }
        removeSiteObserver()
    }

    private val typeSpinnerObserver = Observer<ArrayList<String>> { list ->
        list?.let {
            binding?.typeSpinnerList = it
        }
        removeTypeObserver()
    }

    /**
     * Clears the loading flag before branching, so the progress state ends whatever the code is.
     * Code "1" returns RESULT_OK to the caller. Code "3" shows a confirm dialog whose dismiss
     * callback finishes with the duplicate-login flag. Any other code, or a null code, shows a
     * failure snackbar and keeps the screen open.
     */
    private val resultObserver = Observer<BaseResponse> { response ->
        response?.let {
            Logger.d("XYZ", "code = ${response.code}")
            viewModel?.mIsLoading?.set(false)
            when (it.code) {
                "1" -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                "3" -> {
                    // A null message still opens the dialog, with an empty body.
                    val message = it.message ?: ""
                    val confirmText = getString(R.string.btn_confirm)
                    DialogHelper.showConfirmDialog(
                        this,
                        "",
                        message, confirmText,
                        this::dismissDialog,
                        this::finishWithDuplicateLogin
                    )
                }
                else -> {
                    binding?.let { binding ->
                        DialogHelper.showSnackBar(
                            binding.root,
                            getString(R.string.qna_one_on_one_regist_failed)
                        )
                    }
                }
            }

        }
    }

    /**
     * Called from inside the observer it removes, which is what makes each spinner observer fire
     * only once.
     */
    private fun removeTypeObserver() {
        viewModel?.let {
            it.getCategorySpinnerList()?.removeObserver(typeSpinnerObserver)
        }
    }

    private fun removeSiteObserver() {
        viewModel?.let {
            it.getSiteSpinnerList()?.removeObserver(siteSpinnerObserver)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DialogHelper.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.colorPrimaryDark),
            false
        )

        bindContentView(R.layout.activity_qna_writing)

        setupViews()
        // Runs after setupViews, so the bindings and listeners exist before the lists arrive and
        // before the binding receives the view model.
        setupViewModel()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            QnaWritingViewModel.QnaWritingViewModelFactory()
        ).get(QnaWritingViewModel::class.java)

        binding?.qnaWritingViewModel = viewModel
        val application = this.application as TelbeMexApp
        val categoryList = application.getCategoryList()
        viewModel?.let { viewModel ->
            viewModel.requestSiteSpinnerList(categoryList, getString(R.string.select_language))
            viewModel.getSiteSpinnerList().observe(this, siteSpinnerObserver)
            // Without this extra the category list is never requested, and the type spinner gets
            // no list from this screen.
            intent.getParcelableArrayListExtra<OneOnOneCategory>(PARAMS_ONE_ON_ONE_CATEGORY)?.let {
                viewModel.requestCategorySpinnerList(it, getString(R.string.select_qna_type))
            }
            viewModel.getCategorySpinnerList().observe(this, typeSpinnerObserver)

        }
    }

    private fun setupViews() {
        sendAnalytics("\ub9c8\uc774\ud398\uc774\uc9c0_\ubb38\uc758_\uae00\uc4f0\uae30_\ud654\uba74")

        binding?.let { binding ->
            binding.clickListener = this
            binding.tvTextCount.text = getString(R.string.text_count_format, "0")
            binding.etWriteText.addTextChangedListener(TextCountWatcher(binding, this))
            binding.siteSpinnerSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // Restyles the selected view with the regular font on every selection. If the
                    // font fails to load, the error is reported and the padding change still
                    // applies through finally.
                    val tv = view as TextView
                    try {
                        tv.typeface = ResourcesCompat.getFont(
                            tv.context,
                            R.font.kr_regular
                        )
                    } catch (e: Exception) {
                        sendCrashException(e)
                    } finally {
                        tv.includeFontPadding = false
                    }
                    // The item text is the key into the view model's site map. An item with no
                    // entry is logged as null and leaves siteCategory empty, which onClick treats
                    // as no selection.
                    parent?.let { adapterView ->
                        val item = adapterView.getItemAtPosition(position) as String


                        viewModel?.let { vm ->
                            val siteCate = vm.getSiteMap()[item]
                            Logger.d("XYZ", "siteCate = $siteCate")
                            siteCategory = siteCate ?: ""
                        }
                    }
                }

            }
            binding.typeSpinnerSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // Same restyling as the site spinner.
                    val tv = view as TextView
                    try {
                        tv.typeface = ResourcesCompat.getFont(
                            tv.context, R.font.kr_regular
                        )
                    } catch (e: Exception) {
                        sendCrashException(e)
                    } finally {
                        tv.includeFontPadding = false
                    }
                    parent?.let { adapterView ->
                        val item = adapterView.getItemAtPosition(position) as String
                        // Maps the item text to a category code the same way, and a missing key
                        // empties typeCategory.
                        viewModel?.let { vm ->
                            val code = vm.getCategoryMap()[item]
                            Logger.d("XYZ", "code = $code")
                            typeCategory = code ?: ""
                        }
                    }
                }

            }
            // The spinner's width is known only after layout, so the drop-down is sized to match
            // it in a posted runnable.
            binding.spinnerSite.post {
                binding.spinnerSite.dropDownWidth = binding.spinnerSite.width
            }
            binding.spinnerType.post {
                binding.spinnerType.dropDownWidth = binding.spinnerType.width
            }
        }
    }

    override fun onClick(v: View?) {
        v?.let { view ->
            when (view.id) {
                R.id.ib_back -> {
                    hideKeyboardForView(view)
                    finish()
                }
                // The checks run in order: site, type, title, body. The first failure shows its
                // snackbar and returns, so one tap shows only one message. The category codes are
                // trimmed before the check, while the title and body are checked only for zero
                // length.
                R.id.btn_registration -> {
                    hideKeyboardForView(view)
                    viewModel?.let { vm ->
                        binding?.let { binding ->

                            if (siteCategory.trim().isEmpty()) {
                                DialogHelper.showSnackBar(
                                    binding.root,
                                    getString(R.string.site_not_selected)
                                )
                                return
                            }

                            if (typeCategory.trim().isEmpty()) {
                                DialogHelper.showSnackBar(
                                    binding.root,
                                    getString(R.string.type_not_selected)
                                )
                                return
                            }

                            if (binding.etTitle.text.isEmpty()) {
                                DialogHelper.showSnackBar(
                                    binding.root,
                                    getString(R.string.hint_title)
                                )
                                return
                            }

                            if (binding.etWriteText.text.isEmpty()) {
                                DialogHelper.showSnackBar(
                                    binding.root,
                                    getString(R.string.hint_detail)
                                )
                                return
                            }

                            // With no login token nothing is sent and the loading flag is not
                            // raised.
                            loginToken?.let { token ->
                                vm.mIsLoading?.set(true)
                                vm.requestQnaWriting(
                                    token,
                                    siteCategory,
                                    typeCategory,
                                    binding.etTitle.text.toString(),
                                    binding.etWriteText.text.toString()
                                )
                                // On a later tap, observing again with the same owner and observer
                                // does not add a second registration.
                                vm.getQnaWritingResult().observe(this, resultObserver)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Its signature fits a dialog button callback, and it only closes the dialog.
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()

    /**
     * Finishes as cancelled but puts a flag in the result intent. This lets the caller tell this
     * exit apart from the back button, which finishes without setting any result.
     */
    private fun finishWithDuplicateLogin(dialogInterface: DialogInterface) {
        val returnIntent = Intent().apply {
            putExtra("RESULT_CODE_DUPLICATE_LOGIN", true)
        }
        setResult(Activity.RESULT_CANCELED, returnIntent)
        finish()
    }

    /**
     * Detaches all three observers and cancels the pending request, so no response reaches a
     * destroyed screen. The spinner observers may already have detached themselves, and removing
     * them again is a no-op in LiveData.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseInputMethodViews(this)
        viewModel?.let {
            it.getSiteSpinnerList().removeObserver(siteSpinnerObserver)
            it.getCategorySpinnerList().removeObserver(typeSpinnerObserver)
            it.getQnaWritingResult().removeObserver(resultObserver)
            it.cancelFaqRequest()
        }
        hideSoftKeyboard()
    }

    companion object {
        /**
         * Intent extra key under which the caller supplies an ArrayList of OneOnOneCategory.
         */
        const val PARAMS_ONE_ON_ONE_CATEGORY = "one_on_one_category"
    }
}
