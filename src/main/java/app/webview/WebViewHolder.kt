/*
 * Connects a WebView to a data-binding layout. The binding adapter receives the view, the URL
 * field and the holder. It records the view in the holder, sets up settings and cookies, and then
 * loads the URL. UrlOverrideClient opens each followed link in the same view. release tears down
 * the last view the adapter recorded, so it does nothing until binding has run.
 */
package app.webview

import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

class WebViewHolder(url: String, private val viewModelController: ViewModelController) {

    val mUrl = ObservableField(url)
    /**
     * Only onWebLoad sets this field; it stays null until a binding supplies a view.
     */
    private var webView: WebView? = null

    fun release() {
        if(webView != null) {
            // Loading about:blank first swaps out the current page, and then the view is stopped,
            // its cache and history are cleared, and it is destroyed.
            webView?.loadUrl("about:blank")
            webView?.stopLoading()
            webView?.clearCache(true)
            webView?.clearHistory()
            webView?.destroy()
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("obvelioLoginWebLoadUrl", "obvelioWebViewModel")
        fun onWebLoad(view: WebView?, url: ObservableField<String>?, webViewHolder: WebViewHolder?) {
            view?.let {
                // When no holder is bound, the view is still set up and loaded, but release will
                // have no view to tear down.
                webViewHolder?.webView = it
                view.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                view.settings.javaScriptCanOpenWindowsAutomatically = true
                view.settings.setSupportMultipleWindows(true)
                view.settings.useWideViewPort = true
                view.settings.loadWithOverviewMode = true
                view.webViewClient = UrlOverrideClient()
                view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

                CookieManager.getInstance().apply {
                    setAcceptCookie(true)
                    setAcceptThirdPartyCookies(view, true)
                    // Session cookies are cleared on each binding, before the URL loads.
                    removeSessionCookies(null)
                }

                // If the field or its value is null, toString turns it into the text "null", and
                // that text is what gets loaded.
                view.loadUrl(url?.get().toString())

            }
        }
    }

    // Keeps every navigation inside the same WebView.
    class UrlOverrideClient: WebViewClient() {

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Loading the URL here and returning true stops the default handling; if the view or
            // URL is null, the superclass decides.
            view?.let { wv ->
                url?.let {
                    wv.loadUrl(it)
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * This request-based overload does the same thing, using the request's URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.let {
                request?.let { req ->
                    it.loadUrl(req.url.toString())
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
