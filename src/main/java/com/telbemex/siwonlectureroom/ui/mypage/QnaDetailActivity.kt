/*
 * Displays one OneOnOne question passed in the intent and, when its state is "3", the answer to
 * it. bindQnaDetail copies the fields into the layout's binding variables and shows or hides the
 * answer section; the close button finishes the Activity.
 */
package com.telbemex.siwonlectureroom.ui.mypage

import dialog.DialogHelper
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseBindingActivity
import app.databinding2.QnaDetailBinding3
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOne

class QnaDetailActivity : BaseBindingActivity<QnaDetailBinding3>(), View.OnClickListener {

    companion object {
        const val PARAMS_ONE_ON_ONE = "one_on_one_data"
    }

    private fun bindQnaDetail() {
        binding?.run {
            clickListener = this@QnaDetailActivity

            // If the extra is missing, only the click listener is bound and all text variables
            // stay unset.
            intent.getParcelableExtra<OneOnOne>(PARAMS_ONE_ON_ONE)?.let { oneOnOne ->
                askSubject = "[${oneOnOne.askType}] ${oneOnOne.subject}"
                askContent = oneOnOne.content
                // Only the part before the first space is kept, so "d t" becomes "d"; a value
                // without a space is kept whole.
                askDate = oneOnOne.wDate.split(" ")[0]

                if(oneOnOne.state == "3") {
                    liAnswer.visibility = View.VISIBLE
                    answerContent = oneOnOne.answer
                    answerDate = oneOnOne.eDate.split(" ")[0]
                } else {
                    // Cleared as well as hidden, so no answer text is left bound.
                    answerContent = ""
                    answerDate = ""

                    liAnswer.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)
        bindContentView(R.layout.activity_qna_detail)
        bindQnaDetail()
    }

    override fun onClick(view: View?) {
        view?.let {
            hideKeyboardForView(it)
        }

        when(view?.id) {
            R.id.ib_close -> finish()
        }
    }

}
