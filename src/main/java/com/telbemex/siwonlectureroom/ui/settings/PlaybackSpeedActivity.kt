/*
 * Lets the user pick one of eight fixed playback speeds from 0.25 to 2.0 and saves the choice to
 * PlayerPreferences as soon as a radio button is checked. On creation, the radio group is first
 * preset to the stored speed and only then gets its change listener, so the preset neither writes
 * back nor shows a snackbar. Choosing a speed above 1.0 also shows an information snackbar. Both
 * the back button and system back set RESULT_OK and finish.
 */
package com.telbemex.siwonlectureroom.ui.settings

import dialog.DialogHelper
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.base.BaseBindingActivity
import app.databinding2.PlaybackSpeedActivityBinding
import com.telbemex.siwonlectureroom.b2b.R
import player.PlayerPreferences

class PlaybackSpeedActivity : BaseBindingActivity<PlaybackSpeedActivityBinding>(), View.OnClickListener {
    override fun onClick(view: View?) {
        view?.let {
            hideKeyboardForView(view)
        }
        // Goes through onBackPressed so the result is set the same way as for system back.
        if (view?.id == R.id.ib_back) {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // OK is returned even when the speed was not changed. The chosen speed is not put into any
        // result intent; it is kept only in PlayerPreferences.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Exact float equality works here because each listed speed is a sum of powers of two and so
     * exactly representable, which means a value saved by this screen matches. A stored speed
     * outside the list leaves no button checked.
     */
    private fun selectCurrentSpeed(group: RadioGroup) {
        val playbackSpeed = PlayerPreferences(group.context).playbackSpeed

        if (playbackSpeed == 0.25f) {
            group.check(R.id.rb_25)
        } else if (playbackSpeed == 0.5f) {
            group.check(R.id.rb_5)
        } else if (playbackSpeed == 0.75f) {
            group.check(R.id.rb_75)
        } else if (playbackSpeed == 1.0f) {
            group.check(R.id.rb_normal)
        } else if (playbackSpeed == 1.25f) {
            group.check(R.id.rb_125)
        } else if (playbackSpeed == 1.5f) {
            group.check(R.id.rb_15)
        } else if (playbackSpeed == 1.75f) {
            group.check(R.id.rb_175)
        } else if (playbackSpeed == 2.0f) {
            group.check(R.id.rb_2)
        }
    }

    private fun setupSpeedControls() {
        sendAnalytics("설정_재생속도_화면")

        binding?.let {
            it.clickListener = this@PlaybackSpeedActivity

            // Runs before setOnCheckedChangeListener, so this initial check does not trigger a
            // save or a snackbar.
            selectCurrentSpeed(it.rgPlaybackSpeed)

            val activity = this@PlaybackSpeedActivity

            // Each selection writes through a fresh PlayerPreferences right away, with no confirm
            // step.
            it.rgPlaybackSpeed.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_normal -> PlayerPreferences(it.root.context).playbackSpeed = 1.0f
                    // Only the speeds above normal (1.25, 1.5, 1.75, 2.0) show the snackbar before
                    // saving. Normal and slower speeds are saved silently.
                    R.id.rb_125 -> {
                        binding?.let { currentBinding -> DialogHelper.showSnackBar(currentBinding.root, activity.getString(R.string.course_progress_speeed_info)) }
                        PlayerPreferences(it.root.context).playbackSpeed = 1.25f
                    }
                    R.id.rb_15 -> {
                        binding?.let { currentBinding -> DialogHelper.showSnackBar(currentBinding.root, activity.getString(R.string.course_progress_speeed_info)) }
                        PlayerPreferences(it.root.context).playbackSpeed = 1.5f
                    }
                    R.id.rb_175 -> {
                        binding?.let { currentBinding -> DialogHelper.showSnackBar(currentBinding.root, activity.getString(R.string.course_progress_speeed_info)) }
                        PlayerPreferences(it.root.context).playbackSpeed = 1.75f
                    }
                    R.id.rb_2 -> {
                        binding?.let { currentBinding -> DialogHelper.showSnackBar(currentBinding.root, activity.getString(R.string.course_progress_speeed_info)) }
                        PlayerPreferences(it.root.context).playbackSpeed = 2.0f
                    }
                    R.id.rb_25 -> PlayerPreferences(it.root.context).playbackSpeed = 0.25f
                    R.id.rb_5 -> PlayerPreferences(it.root.context).playbackSpeed = 0.5f
                    R.id.rb_75 -> PlayerPreferences(it.root.context).playbackSpeed = 0.75f
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)
        bindContentView(R.layout.activity_playback_speed)
        setupSpeedControls()
    }

    companion object {
        const val REQUEST_CODE_SPEED_CHANGE = 1004
    }
}
