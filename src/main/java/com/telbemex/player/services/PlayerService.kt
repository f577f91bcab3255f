/*
 * Runs a media browser service that owns a MediaSessionCompat and turns media-button presses into
 * an in-process broadcast. onCreate builds the session with a MediaButtonReceiver component and a
 * broadcast PendingIntent, attaches the callback and publishes the session token. Browsing accepts
 * only this app's own package and returns no children. Each key-down media-button event, whatever
 * the key, sends one ACTION_MEDIABUTTON local broadcast.
 */
package com.telbemex.player.services

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import android.view.KeyEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import app.common.DebugLog as Logger
class PlayerService : MediaBrowserServiceCompat() {
    private var mediaSession: MediaSessionCompat? = null
    private val sessionTag = "PlayerService"
    private var context: Context = this

    override fun onCreate() {
        super.onCreate()
        initMediaSessions()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        Logger.d("sigu", "onGetRoot: called. ")
        // Returning null for any other package refuses its connection.
        return if (TextUtils.equals(clientPackageName, packageName)){
            BrowserRoot(packageName, null)
        } else null
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        Logger.d("sigu", "onLoadChildren: called: $parentId, $result")
        // Sends null, so connected browsers get no media items.
        result.sendResult(null)
    }

    private fun initMediaSessions() {
        Logger.d("sigu", "initMediaSessions")
        val mediaButtonReceiver = ComponentName(applicationContext, MediaButtonReceiver::class.java)
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        // Same flag choice as elsewhere: API 31 and later need an explicit mutability flag.
        val mbrIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.getBroadcast(
                applicationContext,
                0,
                mediaButtonIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else{
            PendingIntent.getBroadcast(
                applicationContext,
                0,
                mediaButtonIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        mediaSession = MediaSessionCompat(applicationContext, sessionTag, mediaButtonReceiver, mbrIntent)
        mediaSession!!.setCallback(MediaButtonCallback())
        // Publishing the token lets browser clients reach this session.
        sessionToken = mediaSession!!.sessionToken
    }

    private inner class MediaButtonCallback : MediaSessionCompat.Callback() {
        override fun onMediaButtonEvent(mediaButtonEvent: Intent?): Boolean {

            val event: KeyEvent? = mediaButtonEvent?.getParcelableExtra(Intent.EXTRA_KEY_EVENT)
            // Only ACTION_DOWN is forwarded, so a press-and-release sends one broadcast. The key
            // code is not checked.
            if(event == null || event.action != KeyEvent.ACTION_DOWN){
                Logger.d("sigu", "onMediaButtonEvent null ? $mediaButtonEvent")
            }
            else{
                Logger.d("sigu", "onMediaButtonEvent $mediaButtonEvent")
                sendChangePlayBroadcast()
            }
            // Returns false in both branches, so the event is reported as not handled.
            return false
        }

        private fun sendChangePlayBroadcast(){
            Logger.d("sigu", "sendChangePlay")
            // LocalBroadcastManager delivers only to receivers registered with it in this process.
            // The "message" extra is only descriptive text.
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent(ACTION_MEDIABUTTON).apply {
                    putExtra("message", "change play status")
                }
            )
        }
    }

    companion object{
        /**
         * The action that receivers of the play-toggle broadcast must filter on.
         */
        const val ACTION_MEDIABUTTON = "obvelio.rectureroom.action.ACTION_MEDIABUTTON"
    }
}
