/*
 * Keeps the question form's character counter in step with the body text, writing the current
 * length through text_count_format after every change.
 */
package com.telbemex.siwonlectureroom.ui.myclass

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.StudyQnaWritingBinding
import com.telbemex.siwonlectureroom.b2b.R

class TextCountWatcher(
    private val binding: StudyQnaWritingBinding,
    private val activity: StudyQnaWritingActivity
): TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            // Typing "abc" passes "3" to the format.
            binding.tvTextCount.text = activity.getString(R.string.text_count_format, s.length.toString())
        }
    }
}
