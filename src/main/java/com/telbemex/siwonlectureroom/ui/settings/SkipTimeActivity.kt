/*
 * Shows a screen for choosing the player's skip interval and stores the choice in
 * PlayerPreferences as milliseconds. onCreate sets the status bar colour and binds the layout,
 * then setupViews attaches the change listener before preselecting the stored value, so that
 * preselection also runs through saveSkipInterval and writes the same value back. Leaving by the
 * back key or the ib_back button ends the activity with RESULT_OK.
 */
package com.telbemex.siwonlectureroom.ui.settings

import dialog.DialogHelper
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.base.BaseBindingActivity
import app.databinding2.SkipTimeBinding
import com.telbemex.siwonlectureroom.b2b.R
import player.PlayerPreferences

class SkipTimeActivity : BaseBindingActivity<SkipTimeBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DialogHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)

        bindContentView(R.layout.activity_skip_time)
        setupViews()
    }

    private fun setupViews() {
        sendAnalytics("설정_스킵시간_화면")
        getBinding()?.apply {
            clickListener = this@SkipTimeActivity
            // The listener is attached before checkSkipInterval runs, so the initial check is
            // handled like a user choice.
            rgSkipTime.setOnCheckedChangeListener { radioGroup, i -> saveSkipInterval(this@apply, radioGroup, i) }
            checkSkipInterval(this@apply.rgSkipTime)
        }
    }

    /**
     * RESULT_OK is returned whether or not the interval changed.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onClick(v: View?) {
        v?.let {
            hideKeyboardForView(it)
        }

        when (v?.id) {
            R.id.ib_back -> {
                onBackPressed()
            }
        }
    }

    /**
     * Maps the stored millisecond value to its button; any value other than 5000, 10000, 15000 or
     * 30000 leaves no button checked.
     */
    private fun checkSkipInterval(radioGroup: RadioGroup) {
        val playerPreferences = PlayerPreferences(radioGroup.context)
        when (playerPreferences.skipInterval) {
            5000 -> radioGroup.check(R.id.rb_5)
            10000 -> radioGroup.check(R.id.rb_10)
            15000 -> radioGroup.check(R.id.rb_15)
            30000 -> radioGroup.check(R.id.rb_30)
        }
    }

    /**
     * Each button stores seconds times 1000 (rb_15 stores 15000), the same numbers
     * checkSkipInterval matches; an id that matches no button writes nothing.
     */
    private fun saveSkipInterval(binding: SkipTimeBinding, radioGroup: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_5 -> {
                PlayerPreferences(binding.root.context).skipInterval = 5 * 1000
            }
            R.id.rb_10 -> {
                PlayerPreferences(binding.root.context).skipInterval = 10 * 1000
            }
            R.id.rb_15 -> {
                PlayerPreferences(binding.root.context).skipInterval = 15 * 1000
            }
            R.id.rb_30 -> {
                PlayerPreferences(binding.root.context).skipInterval = 30 * 1000
            }
        }
    }

    companion object {
        const val REQUEST_CODE_SKIPTIME_CHANGE = 1005
    }
}
