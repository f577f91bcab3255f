/*
 * Shows the length of the inquiry body in the count label on every edit, as long as it is at most
 * 1000 characters. Past that limit it leaves the label at its last value and shows a limit
 * snackbar instead. For example, pasting text that takes the length from 10 to 1500 characters
 * leaves the label at 10.
 */
package com.telbemex.siwonlectureroom.ui.mypage

import android.text.Editable
import android.text.TextWatcher
import com.telbemex.siwonlectureroom.b2b.R
import app.databinding2.QnaWritingBinding
import dialog.DialogHelper
class TextCountWatcher(
    private val binding: QnaWritingBinding,
    private val activity: QnaWritingActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            if (it.length <= 1000) {
                binding.tvTextCount.text = activity.getString(R.string.text_count_format, "${s.length}")
            } else {
                DialogHelper.showSnackBar(binding.root, activity.getString(R.string.text_count_limit))
            }
        }
    }

}
