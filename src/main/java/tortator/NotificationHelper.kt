/*
 * Posts and removes system notifications through NotificationManager. Every public posting method
 * first calls createNotificationBuilder, which registers the channel with the given id and name
 * and returns a builder with shared defaults. Each method then adds its own text, style and
 * optional tap intent, and posts under notificationId, so reusing an id replaces the notification
 * already shown. The progress pair works in order: createProgressNotification returns its builder,
 * and the caller passes it back to updateProgressNotification for each new percentage.
 * cancelNotification removes both the notification and its channel.
 */
package tortator

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color

import androidx.core.app.NotificationCompat
import java.net.URL

import com.telbemex.siwonlectureroom.b2b.R
object NotificationHelper {
    /**
     * Runs on every post, so the channel is registered again each time. For a channel that already
     * exists, Android may update only its name and description, so changes to the other settings
     * here do not reach existing channels.
     */
    private fun createNotificationBuilder(
        context: Context,
        channelId: String,
        channelName: String,
        manager: NotificationManager
    ): NotificationCompat.Builder {

        val importance = NotificationManager.IMPORTANCE_HIGH

        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = "acme_today_word_notification"
        channel.setShowBadge(false)
        channel.enableLights(true)
        channel.lightColor = Color.GREEN
        channel.enableVibration(true)
        channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC

        manager.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(context, channel.id).apply {
            setAutoCancel(true)
            setSmallIcon(R.drawable.icon_noti)
            setDefaults(Notification.DEFAULT_SOUND)
            // On Android 8 and later, the channel's IMPORTANCE_HIGH decides how intrusive the
            // notification is; this priority matters only below that.
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }
        return builder
    }

    fun cancelNotification(context: Context, notificationId: Int, channelId: String) {
        val manager =
            context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(notificationId)
        // The channel is deleted after the cancel, and the next post with this channel id
        // registers it again.
        manager.deleteNotificationChannel(channelId)
    }
    fun createNotification(
        context: Context,
        title: String,
        msg: String,
        channelId: String,
        channelName: String,
        notificationId: Int,
        intent: PendingIntent?,
    ) {
        //1. 노티피케이션 매니저 생성
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //2. 노티피케이션 빌더 생성
        val builder = createNotificationBuilder(context, channelId, channelName, notificationManager)
        // run returns the result of setSummaryText, which is the same style object, so
        // bigTextStyle holds the configured style.
        val bigTextStyle = NotificationCompat.BigTextStyle().run {
            setSummaryText(title)
        }
        builder.apply {
            // Title and message are joined with one space, so title "Word" and msg "apple" give
            // the expanded text "Word apple". No separate content title or text is set here.
            setStyle(bigTextStyle.bigText(title + " " + msg))
            if (intent != null) {
                setContentIntent(intent)
            }
        }
        //4. 빌더로 노티피케이션 생성
        notificationManager.notify(notificationId, builder.build())
    }

    /** A plain notification: title as its title, msg as its text. */
    fun createTextNotification(
        context: Context,
        title: String,
        msg: String,
        channelId: String,
        channelName: String,
        notificationId: Int,
        intent: PendingIntent?,
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = createNotificationBuilder(context, channelId, channelName, manager)
            .setContentTitle(title)
            .setContentText(msg)
        // Without an intent, tapping the notification opens nothing.
        if (intent != null) builder.setContentIntent(intent)
        manager.notify(notificationId, builder.build())
    }

    /**
     * Shows the image at imageUrl under the text. It is read on the calling thread, so this must not
     * run on the main thread; an image that can't be read leaves a plain text notification.
     */
    fun createBigPictureNotification(
        context: Context,
        title: String,
        msg: String,
        channelId: String,
        channelName: String,
        notificationId: Int,
        intent: PendingIntent?,
        imageUrl: String?,
    ) {
        // A null imageUrl makes URL throw, and that error and any read error are caught.
        // decodeStream can also return null for data it cannot decode, and use closes the stream
        // in every case.
        val bitmap = try {
            URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = createNotificationBuilder(context, channelId, channelName, manager)
            .setContentTitle(title)
            .setContentText(msg)
        // Only a decoded image switches to the big picture style, whose summary repeats msg.
        if (bitmap != null) builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(msg))
        if (intent != null) builder.setContentIntent(intent)
        manager.notify(notificationId, builder.build())
    }

    /** A download notification at 0 percent with one action button; the builder is kept for updates. */
    fun createProgressNotification(
        context: Context,
        lname: String,
        channelId: String,
        channelName: String,
        notificationId: Int,
        actionText: String,
        actionPendingIntent: PendingIntent,
    ): NotificationCompat.Builder {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // These calls override the shared defaults: auto-cancel is turned off and ongoing is set,
        // so the user can't swipe the notification away. onlyAlertOnce keeps later updates from
        // sounding again.
        val builder = createNotificationBuilder(context, channelId, channelName, manager).apply {
            setContentTitle(lname)
            setOngoing(true)
            setAutoCancel(false)
            setOnlyAlertOnce(true)
            // A maximum of 100 makes the progress a percentage, and false means a determinate bar.
            setProgress(100, 0, false)
            // Icon 0 gives the action button no icon.
            addAction(0, actionText, actionPendingIntent)
        }
        manager.notify(notificationId, builder.build())
        return builder
    }

    fun updateProgressNotification(
        context: Context,
        notificationBuilder: NotificationCompat.Builder,
        notificationId: Int,
        percentage: Int,
    ) {
        // The builder is changed in place, so the percentage stays on it for later builds. For 42,
        // the bar sits at 42 of 100 and the text reads "42%".
        notificationBuilder.setProgress(100, percentage, false).setContentText("$percentage%")
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The same notificationId replaces the shown notification, and a builder from
        // createProgressNotification keeps this update silent.
        manager.notify(notificationId, notificationBuilder.build())
    }
}
