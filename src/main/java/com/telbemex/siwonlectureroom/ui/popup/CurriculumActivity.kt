/*
 * Shows a curriculum page in a WebView over a translucent window, using a title and a URL passed
 * in as intent extras. onCreate binds the layout, sets the window background and requests portrait
 * orientation. It then calls readIntentExtras before loadCourseWeb, because loadCourseWeb reads
 * the fields it fills.
 */
package com.telbemex.siwonlectureroom.ui.popup

import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.base.BaseBindingActivity
import com.telbemex.siwonlectureroom.b2b.R
import app.databinding2.CurriculumActivityBinding
import app.common.DebugLog as Logger
class CurriculumActivity : BaseBindingActivity<CurriculumActivityBinding>(), View.OnClickListener {


    /**
     * readIntentExtras overwrites both fields, and either becomes null when its extra is absent.
     */
    private var title: String? = ""
    private var imageUrl: String? = ""

    private fun readIntentExtras() {
        intent?.let {
            title = it.getStringExtra("curriculum_title")
            imageUrl = it.getStringExtra("curriculum_image_url")
        }

    }

    private fun loadCourseWeb() {

        binding?.let {
            it.setClickListener(this)

            // An empty or missing URL closes the popup at once, and the title is set only when
            // there is a page to show.
            if (!imageUrl.isNullOrEmpty()) {
                // Fall back to http when the URL has no scheme
                if(!imageUrl!!.startsWith("http://") && !imageUrl!!.startsWith("https://")) {
                    imageUrl = "http://$imageUrl"
                }
                it.tvCurriTitle.text = getString(R.string.curriculum_format, title)

                it.wvCourse.settings.javaScriptEnabled = true
                it.wvCourse.settings.builtInZoomControls = true
                it.wvCourse.settings.loadWithOverviewMode = true
                it.wvCourse.settings.useWideViewPort = true
                it.wvCourse.loadUrl(imageUrl!!)

            } else {
                finish()
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_exit -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindContentView(R.layout.activity_curriculum)

        window.setBackgroundDrawable(ColorDrawable(0x7f000000))
        // If the orientation request throws, the error is logged and the page still loads.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (ex: IllegalStateException) {
            Logger.e("CurriculumActivity", ex.localizedMessage)
        }
        readIntentExtras()
        loadCourseWeb()

    }

}
