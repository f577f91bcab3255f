/*
 * Loads a URL given in the launching intent's extras into a WebView and shows the title from the
 * extras. JavaScript, DOM storage, first-party and third-party cookies are enabled, and zoom
 * controls are hidden. The inner SettingWebViewClient switches the binding's loading flag on at
 * page start and off at finish or error, and reloads redirected requests in the same WebView. On
 * an SSL error it asks the user through a dialog whether to proceed or cancel. System back first
 * steps back through the web history, while the on-screen back button closes the screen at once.
 */
package com.telbemex.siwonlectureroom.ui.settings

import dialog.DialogHelper
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseBindingActivity
import app.databinding2.SettingWebviewBinding
import com.telbemex.siwonlectureroom.b2b.R

class SettingWebViewActivity : BaseBindingActivity<SettingWebviewBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_setting_webview)
        loadWebPage()
    }

    override fun onClick(view: View?) {
        // Unlike onBackPressed, this ignores the WebView history.
        if (view?.id == R.id.ib_back) {
            finish()
        }
    }

    override fun onBackPressed() {
        binding?.let {
            if (it.webView.canGoBack()) it.webView.goBack()
            else super.onBackPressed()
        }
    }

    private fun loadWebPage() {
        intent?.let {
            // A missing extras bundle or key yields an empty string for both the URL and the
            // title.
            val url = it.extras?.getString(WEB_URL_PARAMS, "") ?: ""
            val title = it.extras?.getString(TITLE_PARAMS, "") ?: ""

            binding?.let { b2 ->
                b2.clickListener = this@SettingWebViewActivity
                b2.title = title

                val webSettings = b2.webView.settings
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.displayZoomControls = false
                webSettings.builtInZoomControls = false
                webSettings.domStorageEnabled = true
                // Pages loaded over https may not load http subresources.
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

                val cookieManager = CookieManager.getInstance()
                // CookieManager is a process-wide singleton, so accepting cookies applies to every
                // WebView in the app. Third-party cookies are set per WebView, which is why this
                // one is passed in.
                cookieManager.setAcceptCookie(true)
                cookieManager.setAcceptThirdPartyCookies(b2.webView, true)
                // The client is attached before loadUrl so the first page's start and finish
                // callbacks reach it.
                b2.webView.webViewClient = SettingWebViewClient()
                b2.webView.loadUrl(url)

            }

        }
    }

    companion object {
        const val REQUEST_LOGIN = 1000
        const val WEB_URL_PARAMS = "web_url_params"
        const val TITLE_PARAMS = "title_params"
    }

    inner class SettingWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // On a redirect the target is loaded explicitly and true is returned so the WebView
            // does not load it a second time. Any other navigation returns false and loads
            // normally.
            if (request.isRedirect) {
                view.loadUrl(request.url.toString())
                return true
            }

            return false
        }

        /**
         * Older platform versions call this String overload instead of the request one. It takes
         * over loading only when there is history to go back to, and otherwise lets the WebView
         * load the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (view.canGoBack()) {
                view.loadUrl(url)
                true
            } else false

        }


        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding?.let {
                it.showLoading = true
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding?.let {
                it.showLoading = false
            }
        }

        /**
         * This overload also fires for failed subresources, and it clears the loading flag in that
         * case too.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            binding?.let {
                it.showLoading = false
            }
        }


        /**
         * A null handler makes this a no-op. The dialog and index arguments are not used.
         */
        private fun cancelOnSslError(handler: SslErrorHandler?, dialogInterface: DialogInterface, i: Int) {
            if (handler != null) {
                handler.cancel()
            }
        }

        private fun proceedOnSslError(handler: SslErrorHandler?, dialogInterface: DialogInterface, i: Int) {
            if (handler != null) {
                handler.proceed()
            }
        }

        /**
         * Dismissal takes no action, so only the two buttons resolve the handler.
         */
        private fun onSslDialogDismissed(dialogInterface: DialogInterface) {
        }

        /**
         * The load waits until the handler is resolved. The proceed callback is passed alongside
         * the confirm label and the cancel callback alongside the cancel label.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            DialogHelper.showAlertDialogFix(this@SettingWebViewActivity,
                    getString(R.string.ssl_warning_title),
                    getString(R.string.ssl_warning_msg),
                    getString(R.string.btn_confirm),
                    getString(R.string.btn_cancel),
                    { dialogInterface, i -> proceedOnSslError(handler, dialogInterface, i) },
                    { dialogInterface, i -> cancelOnSslError(handler, dialogInterface, i) },
                    { dialogInterface -> onSslDialogDismissed(dialogInterface) })

        }
    }
}
