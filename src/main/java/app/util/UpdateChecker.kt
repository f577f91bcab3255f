/*
 * Asks a store web page for this app's listing, scrapes the version text from its HTML and
 * compares it with the installed version name. The result reaches the listener asynchronously. A
 * network error, an unsuccessful response or a parse exception all report false, so false means
 * either up to date or unknown.
 */
package app.util

import android.content.Context
import app.api.ApiClient
import app.api.ApiService
import app.common.DebugLog as Logger
import app.util.ImageUrlHelper as AppInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateChecker {
    interface UpdateListener {
        fun onCheckUpdateComplete(hasUpdate: Boolean)
    }

    companion object {
        fun hasUpdate(context: Context, listener: UpdateListener) {
            // The base URL can be overridden with the store.base.url system property.
            val RETROFIT_URL = System.getProperty("store.base.url", "https://play.google.com/")
            val apiService = ApiClient(RETROFIT_URL).create(ApiService::class.java)
            val callGetAppVersion = apiService.checkUpdate(hashMapOf("id" to context.packageName, "hl" to "en"))

            callGetAppVersion.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (response.isSuccessful) {
                        try {
                            val html = response.body() as String
                            val tag = "<div class=\"BgcNfc\">Current Version</div><span class=\"htlgb\"><div><span class=\"htlgb\">"
                            // Takes a 50-character window after the marker, so the version text
                            // must end inside it.
                            var currentVersion = html.substring(html.indexOf(tag) + tag.length, html.indexOf(tag) + tag.length + 50)
                            // If "</span></div>" is not in the window, indexOf gives -1 and
                            // substring throws, which the catch reports as false.
                            currentVersion = currentVersion.substring(0, currentVersion.indexOf("</span></div>"))

                            Logger.d("UpdateChecker", "version = " + currentVersion)

                            // Any difference between the strings, not only a newer version,
                            // reports an update.
                            if(AppInfo.getAppVersionName(context) == currentVersion) {
                                listener.onCheckUpdateComplete(false)
                            } else {
                                listener.onCheckUpdateComplete(true)
                            }
                        } catch (e: Exception) {
                            Logger.e("UpdateChecker", "exception = " + e)
                            listener.onCheckUpdateComplete(false)
                        }
                    } else {
                        Logger.e("UpdateChecker", "no response")
                        listener.onCheckUpdateComplete(false)
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    Logger.e("UpdateChecker", "error = " + t)
                    listener.onCheckUpdateComplete(false)
                }
            })
        }
    }
}
