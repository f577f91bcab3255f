/*
 * Shows a web page whose URL comes from the launching intent. The activity hands a WebViewHolder
 * to the data-bound layout, passing itself as the ViewModelController, and its onFinish closes the
 * screen.
 */
package com.obvelio.loginmodule.ui.web

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.login.binding.WebActivityBinding
import app.common.LoginConstants
import com.telbemex.siwonlectureroom.b2b.R.layout as LayoutIds
import app.webview.ViewModelController
import app.webview.WebViewHolder

class ObvelioWebActivity : AppCompatActivity(), ViewModelController {
    /**
     * Lazy, so setContentView runs on first access in onCreate, after super.onCreate.
     */
    private val _binding = lazy {
        DataBindingUtil.setContentView<WebActivityBinding>(this, LayoutIds.activity_obvelio_web)
    }

    private val mDatabinding: WebActivityBinding by _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty URL rather than null.
        val webUrl = intent.getStringExtra(LoginConstants.PreferenceKey.KEY_WEB_URL) ?: ""
        mDatabinding.obvelioWebViewModel = WebViewHolder(webUrl, this)
    }

    override fun onFinish() {
        finish()
    }

    override fun onDestroy() {
        // Released before unbind, while the binding still holds the holder.
        mDatabinding.obvelioWebViewModel?.release()
        mDatabinding.unbind()
        super.onDestroy()
    }
}
