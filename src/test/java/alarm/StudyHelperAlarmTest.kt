package alarm

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.common.LoginConstants
import app.common.LoginPrefs
import app.crypto.AesCrypto
import app.util.AlarmScheduler
import app.util.AppPreferences
import com.google.gson.JsonParser
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.local.StudyHelperAlarmInfo
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelper
import com.telbemex.siwonlectureroom.ui.studyhelper.StudyHelperAlarmReceiver
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import stubs.StandInServer

/** Study-helper alarms on the stand-in server (student1 has entry sno 1 for course 101). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StudyHelperAlarmTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * These getters wrap the system services again on each use, so every read sees the current
     * shadow state.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notes get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private lateinit var server: StandInServer

    @Before
    fun login() {
        System.setProperty("app.crypto.key", "k".repeat(16))
        // Lets the shadow AlarmManager report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        server = StandInServer().start(0).pointAppHere()
        val pw = URLEncoder.encode(AesCrypto.encryptCBC("pass1234"), "UTF-8")
        // Logs in with the encrypted, URL-encoded password and keeps the token from
        // result.member.token.
        val token = JsonParser.parseString(http("member/login", "input_id=student1&input_pw=$pw")).asJsonObject
            .getAsJsonObject("result").getAsJsonObject("member").get("token").asString
        LoginPrefs.setLoginToken(app, token, "student1", LoginConstants.LoginType.TYPE_TELBEMEX, true)
    }

    @After
    fun stop() = server.stop()

    /**
     * Sends a GET when form is null and a form POST otherwise. The stored login token goes in the
     * token header when there is one, and the raw body is returned.
     */
    private fun http(path: String, form: String? = null): String {
        val b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
        LoginPrefs.getLoginToken(app)?.let { b.header("token", it.loginToken) }
        if (form != null) b.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form))
        return HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    /**
     * Polls for up to five seconds, idling the main looper between 50 ms sleeps. It doesn't fail
     * on timeout; the assertion that follows does.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    /**
     * Stores and returns alarm data for sno 1 and course 101, with every weekday index 0 to 6 set
     * to chosen.
     */
    private fun stored(time: Long, chosen: Boolean = true) = StudyHelperAlarmInfo(time, (0..6).associateWith { chosen }, "1", "101", "영어 첫걸음 묶음", "왕초보 영어 첫걸음")
        .also { AppPreferences(app).setStudyHelperAlarmData(it) }

    @Test
    fun anAlarmIsStoredAndSetExactlyThenRemoved() {
        val info = stored(System.currentTimeMillis() + 60_000)
        AlarmScheduler.setStudyHelperAlarm(app, info)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(info.time, alarm.triggerAtMs)
        // The alarm must be allowed while idle, and its PendingIntent must carry sno "1" under
        // STUDY_HELPER_SNO.
        assert(alarm.isAllowWhileIdle && shadowOf(alarm.operation).savedIntent.getStringExtra("STUDY_HELPER_SNO") == "1")
        assertEquals(info, AppPreferences(app).getStudyHelperAlarmData("1"))
        // Removing sno "1" for course 101 is expected to leave no alarm at all.
        AlarmScheduler.removeStudyHelperAlarm(app, "1", 101)
        assert(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun theAlarmDialogSendsTheDaysThenStoresAndSetsTheAlarm() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val helper = StudyHelper("1", "501", "501", "101", "1,3,5", "20:00", "Y", "2024-01-06", "영어 첫걸음 묶음", "왕초보 영어 첫걸음")
        val dialog = AlarmDialogFragment.newInstance(helper).setIsOn(true)
        dialog.show(activity.supportFragmentManager, AlarmDialogFragment.TAG)
        ShadowLooper.idleMainLooper()
        // Monday, Sunday and confirm are clicked, in that order, on the shown dialog.
        for (id in listOf(R.id.tv_monday, R.id.tv_sunday, R.id.tv_confirm)) dialog.requireDialog().findViewById<View>(id).performClick()
        await { AppPreferences(app).getStudyHelperAlarmData("1") != null }
        val info = AppPreferences(app).getStudyHelperAlarmData("1")!!
        // Indexes 0 and 1 are the clicked Sunday and Monday here; the server is expected to list
        // them as week "1,0".
        assertEquals(listOf(0, 1), info.dayOfWeekMap!!.filterValues { it }.keys.sorted())
        assert(http("studyhelper/list").contains("\"week\":\"1,0\""))
        assertEquals(info.time, alarms.scheduledAlarms.single().triggerAtMs)
    }

    @Test
    fun theAlarmChecksTheEntryAndNotifies() {
        // on a day not chosen: no notice, but the next day's alarm is set and stored
        val now = System.currentTimeMillis()
        // Every day is unchosen and the time is now.
        stored(now, chosen = false)
        StudyHelperAlarmReceiver().onReceive(app, Intent("obvelio.rectureroom.action.STUDYHELPER_ALARM").putExtra("STUDY_HELPER_SNO", "1"))
        await { alarms.scheduledAlarms.isNotEmpty() }
        // No notification is posted, yet the stored time has moved past now and the single
        // scheduled alarm matches it.
        assert(notes.allNotifications.isEmpty() && AppPreferences(app).getStudyHelperAlarmData("1")!!.time > now)
        assertEquals(AppPreferences(app).getStudyHelperAlarmData("1")!!.time, alarms.scheduledAlarms.single().triggerAtMs)
        // Second round with every day chosen. This time the receiver is expected to post one
        // notification whose big text ends with the course title.
        stored(System.currentTimeMillis())
        StudyHelperAlarmReceiver().onReceive(app, Intent("obvelio.rectureroom.action.STUDYHELPER_ALARM").putExtra("STUDY_HELPER_SNO", "1"))
        await { notes.allNotifications.isNotEmpty() }
        assert(notes.allNotifications.single().extras.getCharSequence(Notification.EXTRA_BIG_TEXT)!!.endsWith(" 왕초보 영어 첫걸음"))
        assertEquals(AppPreferences(app).getStudyHelperAlarmData("1")!!.time, alarms.scheduledAlarms.single().triggerAtMs)
    }

    @Test
    fun bootSetsTheAlarmsAgain() {
        val past = System.currentTimeMillis() / 60_000 * 60_000 // missed today (at this minute's start, so on any clock)
        stored(past)
        StudyHelperAlarmReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        await { alarms.scheduledAlarms.isNotEmpty() }
        // Example: at 12:34:56.789, past is 12:34:00.000 today and the expected trigger is
        // 12:34:00.000 tomorrow, 86,400,000 ms later.
        assertEquals(past + 86_400_000, alarms.scheduledAlarms.single().triggerAtMs)
    }
}
