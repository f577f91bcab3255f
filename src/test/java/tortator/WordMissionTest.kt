/*
 * Robolectric tests, on a plain Application, that call the word mission's repository, alarm
 * receiver and result updater directly, with no screens. Repository calls run through
 * background(), and the per-user cache is switched by the login id set before each read. The alarm
 * tests seed TortaTorPrefs, feed the receiver one Intent and then check the stored time,
 * Robolectric's scheduled alarm and the posted notifications. The result test runs a JDK
 * HttpServer on a free loopback port and points the updater at it through the word.base.url system
 * property, which is cleared again in finally.
 */
package tortator

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.prefs.TortaTorPrefs
import com.obvelio.tortator.model.dto.TortaTorAlarm
import com.obvelio.tortator.model.dto.Word
import com.obvelio.tortator.model.dto.WordData
import com.obvelio.tortator.util.TortaTorAlarmReceiver
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.net.InetSocketAddress
import java.util.Calendar
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/** The word mission's rules: today's words cached per user, the resume point stored, the alarm notice, the result sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WordMissionTest {
    /**
     * The one application context shared by prefs, repository, receiver and the system managers
     * read in the assertions.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    // Room refuses the main thread, as the providers' background work does.
    private fun <T> background(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Seconds and milliseconds are zeroed so stored times compare exactly. days may be negative:
     * todayAt(20, 30, 1) is tomorrow at 20:30 and todayAt(7, 15, -3) is three days ago at 07:15.
     */
    private fun todayAt(hour: Int, minute: Int, days: Int = 0): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        add(Calendar.DATE, days)
    }.timeInMillis

    @Test
    fun todaysWordsAreStoredPerUserAndKeepTheResumePoint() {
        val words = arrayListOf(Word("11", "apple", "사과"), Word("12", "river", "강"), Word("13", "cloud", "구름"))
        // Cached words are kept per login id, so this id decides which record the reads below see.
        TortaTorRepository.setLoginId(context, "kim")
        assertNull(background { TortaTorRepository.getWordData(context) })
        background { TortaTorRepository.insertData(context, WordData("7", "2024-05-02", 2, "1", word = words)) }

        val stored = background { TortaTorRepository.getWordData(context) }!!
        // Compared as sets, so the order the words come back in is not asserted.
        assertEquals(setOf("apple", "river", "cloud"), stored.word!!.map { it.word }.toSet())
        assertEquals("7", stored.lessonIdx)

        // After this update a read gives the resume point: continueLno "12", continueTime 4200 and
        // currentRepeat 1.
        background { TortaTorRepository.updateMission(context, "river", "12", 4200L, 1) }
        val resumed = background { TortaTorRepository.getWordData(context) }!!
        assertEquals("12", resumed.continueLno)
        assertEquals(4200L, resumed.continueTime)
        assertEquals(1, resumed.currentRepeat)

        TortaTorRepository.setLoginId(context, "lee")
        // Under another login id, kim's record is not visible.
        assertNull(background { TortaTorRepository.getWordData(context) })
    }

    /** The one alarm that is set, as the AlarmManager holds it. */
    private fun nextAlarm(): Long? = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm?.triggerAtTime

    @Test
    fun alarmPostsItsNoticeAndMovesToTomorrow() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        TortaTorPrefs.setAlarmData(context, TortaTorAlarm(todayAt(20, 30), mapOf(1 to true), true))
        // The receiver is called directly with the alarm's action, as if the alarm had fired.
        TortaTorAlarmReceiver().onReceive(context, Intent(TortaTorConstants.ACTION_TODAY_WORD_ALARM))

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only day 1 is set, yet one notice is expected whichever weekday the test runs on.
        assertEquals(1, shadowOf(manager).allNotifications.size)
        // Both the stored time and the scheduled alarm move by one day, from today 20:30 to
        // tomorrow 20:30.
        assertEquals(todayAt(20, 30, 1), TortaTorPrefs.getAlarmData(context)!!.time)
        assertEquals(todayAt(20, 30, 1), nextAlarm())
    }

    @Test
    fun alarmIsKeptAfterReboot() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        TortaTorPrefs.setAlarmData(context, TortaTorAlarm(todayAt(7, 15, -3), mapOf(1 to true), true))
        TortaTorAlarmReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        // From a time three days back, boot gives tomorrow at 07:15, whatever hour the test runs
        // at.
        assertEquals(todayAt(7, 15, 1), TortaTorPrefs.getAlarmData(context)!!.time)
        assertEquals(todayAt(7, 15, 1), nextAlarm())
    }

    @Test
    fun clearedMissionIsSentAsResult() {
        // Room for one request only; a second add would throw inside the handler.
        val bodies = ArrayBlockingQueue<String>(1)
        // Port 0 lets the system pick a free port, read back from server.address below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Method, path, token header and body go into one line so a single assertEquals checks all
        // four.
        server.createContext("/") { exchange ->
            bodies.add("${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("token")} " +
                    exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val answer = "{\"code\":\"1\",\"message\":\"\"}".toByteArray()
            // The exact length is sent, so the client reads just the JSON with code "1".
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        System.setProperty("word.base.url", "http://127.0.0.1:${server.address.port}/")
        try {
            TortaTorResultUpdater.updateResult("token-1", "7")
            val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
            // poll waits up to ten seconds, so this holds whether the request is sent before or
            // after updateResult returns; if none arrives it gives null and the assertion fails.
            assertEquals("POST /vendorb2b/word/result token-1 lesson_idx=7&setdate=$day&state=3", bodies.poll(10, TimeUnit.SECONDS))
        } finally {
            // Cleared so later tests do not send to this stopped server.
            System.clearProperty("word.base.url")
            server.stop(0)
        }
    }
}
