/*
 * Shows an image popup whose image URL and optional link URL come from intent extras. onCreate
 * binds the layout, requests portrait orientation, reads the extras and then loads the image with
 * Glide. onClick handles taps on the image and on the close and setting buttons. Every button path
 * calls finish first, and the image tap acts only when a link URL was supplied.
 */
package com.telbemex.siwonlectureroom.ui.popup

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import app.base.BaseBindingActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.SplashActivity
import app.databinding2.PopupBinding
import app.common.DebugLog as Logger
class PopupActivity : BaseBindingActivity<PopupBinding>(), View.OnClickListener {
    private var imageUrl = ""
    private var url = ""

    private fun readIntentExtras() {
        intent?.let {
            // Both values are read only when an "image_url" extra exists; otherwise they stay
            // empty, so no image loads and tapping the image does nothing.
            if (it.hasExtra("image_url")) {
                url = it.getStringExtra("url") ?: ""
                imageUrl = it.getStringExtra("image_url").toString()
            }
        }
    }

    private fun loadPopupImage() {
        binding?.let {
            it.setClickListener(this)

            // Memory and disk caching are both turned off, so each opening fetches the image
            // again, and fitCenter scales it to fit inside the view.
            it.ivPopup?.takeIf { imageUrl.isNotEmpty() }?.let { ivPopup ->
                Glide.with(applicationContext)
                    .asBitmap()
                    .load(imageUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .apply(RequestOptions().fitCenter())
                    .into(ivPopup)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_popup -> {
                // finish() does not end this method, so the browser is still started after the
                // popup is marked to close.
                if (url.isNotEmpty()){
                    finish()
                    startWebBrowser(url)
                }
            }

            R.id.btn_close -> {
                finish()
            }

            R.id.btn_setting -> {
                finish()
                // With an empty category list the app goes through SplashActivity, otherwise
                // straight to NewMainActivity, and both receive a "category" extra with the value
                // "popup".
                if ((application as TelbeMexApp).isEmptyCategoryList()) {
                    Logger.d("devuser","goSplash")
                    val intent = Intent(this, SplashActivity::class.java)
                    intent.putExtra("category","popup")
                    startActivity(intent)
                } else {
                    Logger.d("devuser","goMain")
                    val intent = Intent(this, NewMainActivity::class.java)
                    intent.putExtra("category","popup")
                    startActivity(intent)
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindContentView(R.layout.activity_popup)

        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (ex: IllegalStateException) {
            Logger.e("PopupActivity", ex.localizedMessage)
        }
        readIntentExtras()
        loadPopupImage()
    }

}
