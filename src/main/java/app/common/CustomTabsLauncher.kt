/*
 * Opens a URL in a Custom Tab of the browser package held in packageName, and starts binding to
 * that browser's Custom Tabs service as soon as the object is built. The connection callback
 * stores the client. getSession then creates one session from that client and caches it, and show
 * passes the session to the intent builder. warmup and mayLaunch act only while a client is
 * connected. Otherwise they set a pending flag that the connect callback checks and replays. The
 * binding made in init is held against mContext until unbindCustomTabsService is called.
 */
package app.common

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * 커스텀 탭을 이용한 웹 페이지 오픈 시 사용한다.
 */
class CustomTabsLauncher(context: Context, url: String) {
    private var client: CustomTabsClient? = null
    private var session: CustomTabsSession? = null
    private var connection: CustomTabsServiceConnection? = null
    private var url: String
    private var mContext: Context
    /**
     * Set by warmup when no client is connected yet; onCustomTabsServiceConnected checks it and
     * calls warmup again.
     */
    private var warmupPending = false
    private var mayLaunchPending = false
    private val packageName = "com.android.chrome"

    /**
     * Unbinds the Activity from the Custom Tabs Service.
     */
    fun unbindCustomTabsService() {
        // connection is null when bindCustomTabsService returned false, so there is then nothing
        // to unbind.
        if (connection == null) return
        mContext.unbindService(connection as CustomTabsServiceConnection)
        client = null
        session = null
    }

    /**
     * Session callback that ignores every navigation event; it only gives newSession a callback to
     * hold.
     */
    internal class NavigationCallback : CustomTabsCallback() {
        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
        }

    }

    init {
        mContext = context
        this.url = url
        bindService()
    }

    private fun bindService() {
        // Skips binding when a client is already connected.
        if (client != null) return
        connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                this@CustomTabsLauncher.client = client
                DebugLog.i(
                    LOG_TAG,
                    "mWarmupWhenReady = " + warmupPending + ", mMayLaunchWhenReady = " + mayLaunchPending
                )
                // Pending calls are replayed in a fixed order: warmup first, then mayLaunch.
                if (warmupPending) {
                    warmup()
                }
                if (mayLaunchPending) {
                    mayLaunch()
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                DebugLog.i(LOG_TAG, "onServiceDisconnected() ~~~~")
                // Only the client is cleared here; the cached session is dropped the next time
                // getSession runs with no client.
                client = null
            }
        }
        if (!CustomTabsClient.bindCustomTabsService(
                mContext,
                packageName,
                connection as CustomTabsServiceConnection
            )
        ) {
            // A failed bind leaves connection null, which unbindCustomTabsService treats as
            // nothing to unbind.
            connection = null
        }
    }

    /**
     * Returns null until the service connects, so show then builds an intent with no session.
     * After connection, the first call creates a session and later calls reuse it.
     */
    private fun getSession(): CustomTabsSession? {
        if (client == null) {
            session = null
        } else if (session == null) {
            session = client!!.newSession(NavigationCallback())
        }
        return session
    }

    private fun mayLaunch() {
        val session = getSession()
        if (client != null) {
            mayLaunchPending = false
            // Hints the browser to preload the current url; the two extra arguments are passed as
            // null.
            session?.mayLaunchUrl(Uri.parse(url), null, null)
        } else {
            mayLaunchPending = true
        }
    }

    private fun warmup() {
        if (client != null) {
            warmupPending = false
            // Zero is passed as the warmup flags value.
            client!!.warmup(0L)
        } else {
            warmupPending = true
        }
    }

    /**
     * 새로운 Url을 등록한다
     *
     * @param url String 새로 등록할 Url
     */
    fun setUrl(url: String) {
        this.url = url
    }

    /**
     * 커스톰 탭을 이용한 웹페이지 오픈
     */
    fun show(context: Context) {
        val builder = CustomTabsIntent.Builder(getSession())
        val customTabsIntent = builder.build()
        // Pins the intent to packageName, so the tab opens in that browser rather than through a
        // chooser.
        customTabsIntent.intent.setPackage(packageName)
        if (mContext == null) mContext = context
        customTabsIntent.launchUrl(mContext, Uri.parse(url))
    }

    companion object {
        private const val LOG_TAG = "LoginLog"
    }
}
