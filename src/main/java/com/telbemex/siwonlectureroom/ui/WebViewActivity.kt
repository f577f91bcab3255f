/*
 * Shows one web page in a WebView, using the address from the WEB_URL_PARAMS extra. setupWebView
 * turns on JavaScript, DOM storage and cookies, installs PageWebViewClient to drive the
 * showLoading flag and handle navigation, and exposes HistoryBridge to page script. Back presses,
 * whether from the device or from script calling back(), step through WebView history before the
 * activity closes.
 */
package com.telbemex.siwonlectureroom.ui

import android.annotation.SuppressLint
import dialog.DialogHelper
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseBindingActivity
import app.databinding2.ActivityWebviewBinding
import com.telbemex.siwonlectureroom.b2b.R

class WebViewActivity : BaseBindingActivity<ActivityWebviewBinding>() {

    companion object {
        const val WEB_URL_PARAMS = "web_url_params"

        const val REQUEST_LOGIN = 1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this@WebViewActivity.bindContentView(R.layout.activity_webview)
        setupWebView()
    }

    /**
     * View Setting
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {

        intent?.let {
            // A missing extra falls back to an empty URL string.
            val url = it.extras?.getString(WEB_URL_PARAMS, "") ?: ""

            getBinding()?.let { binding ->
                val webSettings = binding.webView.settings
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.userAgentString = "Chrome/56.0.0.0 Mobile"
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.displayZoomControls = false
                webSettings.builtInZoomControls = false
                webSettings.domStorageEnabled = true
                // Plain-http subresources are blocked on https pages.
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                // Third-party cookies are accepted for this WebView only.
                cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

                binding.webView.webViewClient = PageWebViewClient()
                // Page script reaches back() through the object registered under this name.
                binding.webView.addJavascriptInterface(HistoryBridge(), "window.history")
                binding.webView.loadUrl(url)
            }
        }
    }

    override fun onBackPressed() {
        getBinding()?.let { binding ->
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }


    inner class HistoryBridge {
        /**
         * JavascriptInterface methods are called on a WebView background thread, so the back step
         * is posted to the UI thread.
         */
        @JavascriptInterface
        fun back() {
            this@WebViewActivity.runOnUiThread { this@WebViewActivity.onBackPressed() }
        }
    }

    inner class PageWebViewClient : WebViewClient() {
        /**
         * Older overload: once the view has history, the URL is loaded by the app itself; on the
         * first page, false lets the WebView load it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (view.canGoBack()) {
                view.loadUrl(url)
                return true
            }
            return false
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Redirects are loaded again through loadUrl; all other requests are left to the
            // WebView.
            if (request.isRedirect) {
                view.loadUrl(request.url.toString())
                return true
            }
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // showLoading is set true when a page starts and false again when it finishes or
            // reports an error.
            getBinding()?.showLoading = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            getBinding()?.showLoading = false
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
            super.onReceivedError(view, request, e)
            getBinding()?.showLoading = false
        }

        // ssl error
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
            // The user chooses: confirm calls proceed and continues loading, cancel calls cancel
            // and stops the load.
            DialogHelper.showAlertDialogFix(this@WebViewActivity, getString(R.string.ssl_warning_title), getString(R.string.ssl_warning_msg), getString(R.string.btn_confirm), getString(R.string.btn_cancel),
                    { dialog, _ -> handler?.proceed() },
                    { dialog, _ -> handler?.cancel() },
                    { dialog -> }
            )
        }
    }
}
