/*
 * Drives FcmService directly under Robolectric. onNewToken must save the token in AppPreferences
 * and register it with the server that StandInServer points the app at. onMessageReceived must
 * post a notification or start a screen only when the matching preference switch is on. Each
 * message test sends the same data twice: first with the switch at its default, expecting nothing,
 * then with the switch set. Notifications are read from the shadow NotificationManager and started
 * activities from the shadow application.
 */
package com.telbemex.siwonlectureroom.fcm

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.util.AppPreferences
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.telbemex.siwonlectureroom.ui.popup.PopupActivity
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.StandInServer

/** Push: the token is stored and registered on the stand-in server; messages notify only when their switch is on. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FcmServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * setupService creates the service and runs onCreate, so its callbacks can be called directly
     * as the messaging library would call them.
     */
    private val service = Robolectric.setupService(FcmService::class.java)
    /**
     * A getter, so each read fetches the shadow again and sees notifications posted since the last
     * check.
     */
    private val notes get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun newTokenIsStoredAndRegistered() {
        // Port 0 lets the system choose a free port; pointAppHere runs before the service acts, so
        // its registration goes to this server.
        val server = StandInServer().start(0).pointAppHere()
        val probe = HttpRequest.newBuilder(URI.create(server.baseUrl() + "fcm/regist")).header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString("app=probe&device=ANDROID&fcmid=probe")).build()
        // registered() posts the probe registration and returns responseData.result from the
        // reply; the test waits for that value to read "2" after the service has run.
        fun registered() = JsonParser.parseString(HttpClient.newHttpClient().send(probe, HttpResponse.BodyHandlers.ofString()).body())
            .asJsonObject.getAsJsonObject("responseData").get("result").asString
        try {
            service.onNewToken("token-1")
            assertEquals("token-1", AppPreferences(app).fcmId)
            val until = System.currentTimeMillis() + 5000
            // Registration finishes off the test thread, so the loop idles the main looper to run
            // queued callbacks and polls every 50 ms for at most 5 seconds before the final
            // assertion decides.
            while (registered() != "2" && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
            assertEquals("2", registered())
        } finally {
            // Stopped in finally so a failing assertion does not leave the server's port held.
            server.stop()
        }
    }

    /**
     * Builds a data-only RemoteMessage from the given pairs and hands it straight to
     * onMessageReceived.
     */
    private fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())

    @Test
    fun noticeIsGatedByThePushSwitch() {
        push("category" to "notice", "title" to "공지", "body" to "점검 안내", "notice" to "11")
        // With the push switch still at its default, nothing is posted.
        assertEquals(0, notes.allNotifications.size)
        AppPreferences(app).isPushAlarmEnable = true
        push("category" to "notice", "title" to "공지", "body" to "점검 안내", "notice" to "11")
        // The notice number "11" from the message data must travel as an extra on the
        // notification's content intent.
        assertEquals("11", shadowOf(notes.getNotification(98782).contentIntent).savedIntent.getStringExtra("notice"))
    }

    @Test
    fun eventIsGatedByTheEventSwitch() {
        val event = arrayOf("category" to "event", "type" to "text", "title" to "이벤트", "body" to "할인", "url" to "https://example.com/e")
        push(*event)
        assertEquals(0, notes.allNotifications.size)
        AppPreferences(app).isPushEventAlarmEnable = true
        push(*event)
        // For an event, the url from the data becomes the data URI of the content intent.
        assertEquals("https://example.com/e", shadowOf(notes.getNotification(78982).contentIntent).savedIntent.dataString)
    }

    @Test
    fun popupOpensThePopupScreenWhenEventsAreOn() {
        val popup = arrayOf("category" to "popup", "url" to "https://example.com/p", "image_url" to "https://example.com/p.png")
        push(*popup)
        // While the event switch is off, a popup starts no activity, so the shadow's next started
        // activity is null.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        AppPreferences(app).isPushEventAlarmEnable = true
        push(*popup)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("https://example.com/p", started.getStringExtra("url"))
        // Resolving the started intent through the package manager checks that it reaches
        // PopupActivity, whether the intent names its component or not.
        assertEquals(PopupActivity::class.java.name, app.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
    }
}
