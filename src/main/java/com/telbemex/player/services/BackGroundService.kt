/*
 * Keeps a media-control notification for background playback up to date from broadcasts sent
 * inside the app. onCreate builds a launch PendingIntent and passes it to setupNotification.
 * setupNotification creates the channel and builder, registers two non-exported receivers and
 * sends a completion broadcast, and only after that stores the builder and the PendingIntent
 * flags. The title receiver stores title and detail from a VideoData extra, and the state receiver
 * stores the play flag as a string. Both receivers rebuild the compact and expanded RemoteViews
 * from these shared fields and repost them under one notification id. The first state broadcast
 * also moves the service to the foreground.
 */
package com.telbemex.player.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.telbemex.siwonlectureroom.b2b.R.drawable as DrawableRes
import com.telbemex.siwonlectureroom.b2b.R.layout as LayoutIds
import app.databinding.ViewIds
import app.video.VideoData

class BackGroundService : Service() {
    /**
     * Flags for the button broadcast PendingIntents. Stays 0 until setupNotification sets
     * FLAG_IMMUTABLE on API 31 and later.
     */
    private var pendingFlags = 0
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Becomes true after the state receiver's first startForeground, so later state broadcasts
     * only repost. onDestroy clears it.
     */
    private var foreground = false
    private val channelId = "BACKGROUND_CHANNEL_ID"
    private val channelName = "BACKGROUND_CHANNEL_NAME"
    private val notificationId = 9878878

    /**
     * Empty until a VideoData arrives. The view builders set text only when both title and content
     * are non-empty.
     */
    private var title = ""
    private var content = ""
    /**
     * Empty means the button image has not been chosen yet; otherwise it holds "true" or "false"
     * from Boolean.toString.
     */
    private var playState = ""

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        val mainIntent = applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        // API 31 and later require an explicit mutability flag, so FLAG_IMMUTABLE is used there
        // and FLAG_UPDATE_CURRENT below.
        val mainPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.getActivity(applicationContext, 1, mainIntent, PendingIntent.FLAG_IMMUTABLE)
        else
            PendingIntent.getActivity(applicationContext, 1, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        setupNotification(applicationContext, "notTitle", "notContent", channelId, channelName, notificationId, mainPendingIntent)
    }

    /**
     * Builds the expanded layout from the current title, content and playState. The button intents
     * all use request code 0 but have different actions, so each gets its own PendingIntent.
     */
    private fun createBigNotificationViews() : RemoteViews {
        val big = RemoteViews(application.packageName, LayoutIds.notification_big_player)

        val playIntent = Intent(PARAMS_NOTI_PLAY)
        val prevIntent = Intent(PARAMS_NOTI_REWIND)
        val nextIntent = Intent(PARAMS_NOTI_NEXT)
        val fgIntent = Intent(PARAMS_NOTI_FOREGROUND)

        val playPendIntent = PendingIntent.getBroadcast(applicationContext, 0, playIntent, pendingFlags)
        val prevPendIntent = PendingIntent.getBroadcast(applicationContext, 0, prevIntent, pendingFlags)
        val nextPendIntent = PendingIntent.getBroadcast(applicationContext, 0, nextIntent, pendingFlags)
        val fgPendIntent = PendingIntent.getBroadcast(applicationContext, 0, fgIntent, pendingFlags)

        // "false" shows the pause image, and any other non-empty value shows the play image. For
        // example, a broadcast with playstate=false gives "false", which selects
        // btn_background_pause. An empty value keeps the layout's default image.
        if(playState != "") {
            when (playState) {
                "false" -> {
                    big.setImageViewResource(ViewIds.iv_pause, DrawableRes.btn_background_pause)
                }
                else -> {
                    big.setImageViewResource(ViewIds.iv_pause, DrawableRes.btn_background_play)
                }
            }
        }

        if(title != "" && content != "") {
            big.setTextViewText(ViewIds.tv_title, title)
            big.setTextViewText(ViewIds.tv_content, content)
        }

        big.setOnClickPendingIntent(ViewIds.iv_pause, playPendIntent)
        big.setOnClickPendingIntent(ViewIds.iv_next, nextPendIntent)
        big.setOnClickPendingIntent(ViewIds.iv_prev, prevPendIntent)

        // The tap-to-foreground broadcast on the root layout is attached only below API 31. On
        // newer versions a tap falls to the builder's content intent.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            big.setOnClickPendingIntent(ViewIds.ll_notilayout, fgPendIntent)
        }

        return big
    }

    /**
     * Same steps as the expanded builder, but for the compact layout. The local `content` shadows
     * the field, so the field's text is read through this.content.
     */
    private fun createNotificationViews() : RemoteViews {
        val buildNumber = Build.VERSION.SDK_INT

        val content = RemoteViews(application.packageName, LayoutIds.notification_player)

        val playIntent = Intent(PARAMS_NOTI_PLAY)
        val prevIntent = Intent(PARAMS_NOTI_REWIND)
        val nextIntent = Intent(PARAMS_NOTI_NEXT)
        val fgIntent = Intent(PARAMS_NOTI_FOREGROUND)

        val playPendIntent = PendingIntent.getBroadcast(applicationContext, 0, playIntent, pendingFlags)
        val prevPendIntent = PendingIntent.getBroadcast(applicationContext, 0, prevIntent, pendingFlags)
        val nextPendIntent = PendingIntent.getBroadcast(applicationContext, 0, nextIntent, pendingFlags)
        val fgPendIntent = PendingIntent.getBroadcast(applicationContext, 0, fgIntent, pendingFlags)

        if(playState != "") {
            when (playState) {
                "false" -> {
                    content.setImageViewResource(ViewIds.iv_pause, DrawableRes.btn_background_pause)
                }
                else -> {
                    content.setImageViewResource(ViewIds.iv_pause, DrawableRes.btn_background_play)
                }
            }
        }

        if(title != "" && this.content != "") {
            content.setTextViewText(ViewIds.tv_title, title)
            content.setTextViewText(ViewIds.tv_content, this.content)
        }

        content.setOnClickPendingIntent(ViewIds.iv_pause, playPendIntent)
        content.setOnClickPendingIntent(ViewIds.iv_next, nextPendIntent)
        content.setOnClickPendingIntent(ViewIds.iv_prev, prevPendIntent)

        if(buildNumber < Build.VERSION_CODES.S){
            content.setOnClickPendingIntent(ViewIds.ll_notilayout, fgPendIntent)
        }

        return content
    }

    private var stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if(intent != null && notificationBuilder != null) {
                // A missing extra defaults to true, which becomes "true" and shows the play image.
                playState = intent.getBooleanExtra(PARAMS_NOTI_PLAYSTATE, true).toString()

                // Style and both views are set again on every broadcast, so the posted
                // notification always reflects both the latest title and the latest state.
                notificationBuilder!!.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                notificationBuilder!!.setCustomBigContentView(createBigNotificationViews())
                notificationBuilder!!.setCustomContentView(createNotificationViews())

                val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Posting with the same id replaces the existing notification instead of adding a
                // new one.
                manager.notify(notificationId, notificationBuilder!!.build())

                // Uses the same id as notify, so the foreground notification and the posted one
                // are the same entry.
                if(!isForeground()) {
                    startForeground(notificationId, notificationBuilder!!.build())
                    setForegroundFlag(true)
                }
            }
        }
    }

    private var titleReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if(intent != null && notificationBuilder != null) {
                // If the extra is missing, the fields stay unchanged and the notification is
                // reposted with its previous views.
                val data = intent.getParcelableExtra<VideoData>(PARAMS_NOTI_VIDEODATA)
                if (data != null){
                    title = data.title
                    content = data.detail

                    // The fields are already overwritten when this check fails. A later state
                    // broadcast therefore rebuilds the views without setting text, and the
                    // layout's default text shows.
                    if(title != "" && content != "") {
                        notificationBuilder!!.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        notificationBuilder!!.setCustomBigContentView(createBigNotificationViews())
                        notificationBuilder!!.setCustomContentView(createNotificationViews())
                    }
                }

                val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(notificationId, notificationBuilder!!.build())
            }
        }
    }

    /**
     * Only the context, channel ids, notification id and pendingIntent are used here. Receivers
     * are registered before the builder is stored.
     */
    private fun setupNotification(
        context: Context,
        title: String,
        message: String,
        channelId: String,
        channelName: String,
        notificationId: Int,
        pendingIntent: PendingIntent?
    ) {
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = createChannelBuilder(context, channelId, channelName, manager)
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent)
        }

        val buildNumber = Build.VERSION.SDK_INT
        // API 33 and later accept the export flag directly. Older versions go through
        // ContextCompat, which applies the same not-exported rule across versions.
        if (buildNumber >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                titleReceiver,
                IntentFilter(PARAMS_NOTI_TITLE), RECEIVER_NOT_EXPORTED
            )

            registerReceiver(
                stateReceiver,
                IntentFilter(PARAMS_NOTI_STATE), RECEIVER_NOT_EXPORTED
            )
        } else {
            ContextCompat.registerReceiver(
                this,
                titleReceiver, IntentFilter(
                    PARAMS_NOTI_TITLE
                ),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

            ContextCompat.registerReceiver(
                this,
                stateReceiver, IntentFilter(
                    PARAMS_NOTI_STATE
                ),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // Both receivers check notificationBuilder for null, so any broadcast that reaches them
        // before the next line runs is ignored.
        sendCompleteBroadcast()

        notificationBuilder = builder

        // Set here, before any receiver can build views, because the receivers only build views
        // once notificationBuilder is non-null.
        pendingFlags = if (buildNumber >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
    }

    /**
     * Registers a high-importance channel with lights on, vibration off, no badge and public
     * lock-screen visibility, then returns a builder bound to that channel.
     */
    private fun createChannelBuilder(
        context: Context,
        channelId: String,
        channelName: String,
        manager: NotificationManager
    ): NotificationCompat.Builder {
        val notificationChannel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description = "siwonlectureroom_background_play_noti"
        notificationChannel.setShowBadge(false)
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(false)
        notificationChannel.lightColor = Color.GREEN
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        manager.createNotificationChannel(notificationChannel)
        val builder = NotificationCompat.Builder(context, notificationChannel.id)
        builder.setAutoCancel(true)
        builder.setSmallIcon(DrawableRes.favicon)
        // Reposting after every broadcast does not sound or vibrate again.
        builder.setOnlyAlertOnce(true)
        builder.priority = NotificationCompat.PRIORITY_DEFAULT
        return builder
    }

    private fun isForeground(): Boolean {
        return foreground
    }

    private fun sendCompleteBroadcast(){
        val intent = Intent()
        intent.action = PARAMS_NOTI_COMPLETE_SERVICE
        sendBroadcast(intent)
    }

    private fun setForegroundFlag(flag: Boolean) {
        foreground = flag
    }

    /**
     * Unregisters the two receivers registered in setupNotification during onCreate.
     */
    override fun onDestroy() {
        unregisterReceiver(titleReceiver)
        unregisterReceiver(stateReceiver)

        setForegroundFlag(false)
        super.onDestroy()
    }

    /**
     * Action names for broadcasts this service sends and receives, plus the extra keys "videodata"
     * and "playstate" that the receivers read.
     */
    companion object{
        const val PARAMS_NOTI_TITLE = "notification_title"
        const val PARAMS_NOTI_VIDEODATA = "videodata"
        const val PARAMS_NOTI_STATE = "notification_state"
        const val PARAMS_NOTI_PLAYSTATE = "playstate"
        const val PARAMS_NOTI_PLAY = "notification_play"
        const val PARAMS_NOTI_REWIND = "notification_rewind"
        const val PARAMS_NOTI_NEXT = "notification_next"
        const val PARAMS_NOTI_FOREGROUND = "notification_foreground"
        const val PARAMS_NOTI_COMPLETE_SERVICE = "complete_service"
    }
}
