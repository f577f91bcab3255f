/*
 * Handles push tokens and push data messages. When a new token arrives, it is saved to preferences
 * and registered with the server, and FcmRegisterCallback only logs the outcome. An incoming
 * message is routed by its "category" value: "popup" launches an activity right away, "event"
 * shows a text or image notification that opens a URL, and "notice" posts a notification that
 * opens the splash or main screen. Popup and event messages depend on the event-alarm preference
 * and notice messages on the push-alarm preference. Messages with no category or an unknown one
 * are ignored.
 */
package com.telbemex.siwonlectureroom.fcm

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.api.ApiService
import app.api.ResultCallback
import app.util.AppPreferences
import app.common.DebugLog as Logger
import tortator.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.data.local.Consts
import com.telbemex.siwonlectureroom.data.network.FcmResponse
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.SplashActivity

class FcmService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Logger.i("JDH", "fcm token = $token")

        // The token is stored locally before the server request, so it is kept even if
        // registration fails.
        AppPreferences(applicationContext).fcmId = token
        ApiService.create().registerFcmId("siwonb2b","ANDROID",token).enqueue(FcmRegisterCallback())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data ?: return
        Logger.i("JDH", "fcm data = $data")
        Logger.d("sigu", "fcm data = $data")

        // Messages without a "category" key are ignored, and a missing title or body becomes an
        // empty string.
        data["category"]?.let { category ->
            val intent = Intent("obvelio.lectureroom.fcm.filter")
            val title = data["title"] ?: String()
            val body = data["body"] ?: String()

            when(category) {
                "popup" -> {
                    // The return leaves onMessageReceived entirely, so when the preference is off
                    // the message is dropped before any analytics event is logged.
                    if (!AppPreferences(applicationContext).isPushEventAlarmEnable) return
                    logAnalyticsEvent("푸시_POPUP_수신")
                    intent.action = "OPEN_POPUP_ACTIVITY"
                    intent.putExtra("url", data["url"])
                    intent.putExtra("image_url", data["image_url"])

                    // send() launches the intent at once instead of posting a notification, so the
                    // popup opens without a user tap.
                    PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE).send()
                }
                "event" -> {
                    if (!AppPreferences(applicationContext).isPushEventAlarmEnable) return
                    val url = data["url"]
                    // An event without a URL is dropped, because viewing that URL is the only
                    // action its notification offers.
                    if (url.isNullOrEmpty()) return
                    try {
                        val uri = Uri.parse(url)
                        val pushIntent = Intent(Intent.ACTION_VIEW, uri)
                        val type = data["type"]
                        // Only the "text" and "image" types build a notification; any other or
                        // missing type shows nothing.
                        if (type == "text") {
                            // From Android 12 (API S) on, a mutability flag is required, so
                            // FLAG_IMMUTABLE is used; older versions use FLAG_UPDATE_CURRENT,
                            // which replaces the extras of a matching pending intent.
                            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                PendingIntent.getActivity(applicationContext, 0, pushIntent, PendingIntent.FLAG_IMMUTABLE)
                            else
                                PendingIntent.getActivity(applicationContext, 0, pushIntent, PendingIntent.FLAG_UPDATE_CURRENT)

                            NotificationHelper.createTextNotification(
                                applicationContext, title, body, "FCM_EVENT_CHANNEL_ID", "FCM_EVENT_CHANNEL_NAME", Consts.FCM.NOTIFICATION_EVENT_ID, pendingIntent
                            )
                        }
                        else if (type == "image") {
                            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                PendingIntent.getActivity(applicationContext, 0, pushIntent, PendingIntent.FLAG_IMMUTABLE)
                            else
                                PendingIntent.getActivity(applicationContext, 0, pushIntent, PendingIntent.FLAG_UPDATE_CURRENT)

                            NotificationHelper.createBigPictureNotification(
                                applicationContext, title, body, "FCM_EVENT_CHANNEL_ID", "FCM_EVENT_CHANNEL_NAME", Consts.FCM.NOTIFICATION_EVENT_ID, pendingIntent, data["image_url"]
                            )
                        }
                    } catch (e: Exception) {
                        // Errors from URI parsing or notification building are logged and
                        // swallowed, so one bad message does not crash the service.
                        Logger.e("sigu", "fcm event = ${e.printStackTrace()}")
                    }
                }
                "notice" -> {
                    if (!AppPreferences(applicationContext).isPushAlarmEnable) return
                    logAnalyticsEvent("푸시_NOTICE_수신")
                    // The screen depends on the application's category list: when it is empty the
                    // notice opens SplashActivity, otherwise NewMainActivity.
                    val intent = if ((application as TelbeMexApp).isEmptyCategoryList())
                        Intent(applicationContext, SplashActivity::class.java)
                    else
                        Intent(applicationContext, NewMainActivity::class.java)

                    // The category and the raw notice payload are passed to the opened activity as
                    // extras.
                    intent.putExtra("category", category)
                    intent.putExtra("notice", data["notice"])
                    val pendingIntent = PendingIntent.getActivity(
                        applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    NotificationHelper.createNotification(
                        applicationContext, title, body, "FCM_CHANNEL_ID", "FCM_CHANNEL_NAME", Consts.FCM.NOTIFICATION_ID, pendingIntent
                    )
                }
            }
        }
    }

    /**
     * Only logs the outcome and never retries: result "200" counts as success, and any other
     * result logs the server's errcode and errmessage.
     */
    private class FcmRegisterCallback : ResultCallback<FcmResponse>() {
        override fun onSuccess(response: FcmResponse) {
            Logger.d("JDH", "result = ${response.result}")
            if(response.result == "200"){
                Logger.d("JDH", "FCM ID 저장 성공~~")
            } else {
                Logger.e("JDH","errcode = ${response.errcode}, errmessage = ${response.errmessage}")
            }
        }

        override fun onFailed(t: Throwable?) {
            Logger.e("JDH", "error = $t")
        }
    }

    /**
     * The safe cast makes this a no-op if the application is not TelbeMexApp.
     */
    private fun logAnalyticsEvent(eventName: String) {
        (application as? TelbeMexApp)?.sendAnalytics(eventName)
    }
}
