package tortator

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.MainHost
import app.retrofitAnswersOnTheMainThread
import app.alarm.TortaTorAlarmDialog
import app.prefs.TortaTorPrefs
import app.util.AppPreferences
import com.google.gson.JsonObject
import com.obvelio.tortator.model.dto.CheckResult
import com.obvelio.tortator.model.dto.TortaTorAlarm
import com.obvelio.tortator.model.dto.TortaTorRepeat
import com.obvelio.tortator.view.TortaTorHistoryActivity
import com.obvelio.tortator.view.TortaTorIntroActivity
import com.obvelio.tortator.view.TortaTorMissionActivity
import com.obvelio.tortator.view.TortaTorMissionPlayerActivity
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import java.util.concurrent.TimeUnit
import stubs.StandInServer

/** The word mission from main's drawer and deep link on the stand-in server's word API (student1: course 101 of trade 501 has words). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WordMissionFromMainTest {

    @Before
    fun answersOnTheMainThreadAndExactAlarms() {
        retrofitAnswersOnTheMainThread()
        // Robolectric's AlarmManager then reports that exact alarms may be scheduled, for the
        // tests that expect a scheduled alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    private fun MainHost.next(cls: Class<*>): Intent {
        var found: Intent? = null
        // Each nextStartedActivity call takes one Intent off the application's queue, so Intents
        // of other classes met before the match are dropped. The `found ?:` keeps the first match
        // across polls, so later polls never pull further Intents.
        await(cls.simpleName) { found = found ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }; found != null }
        return found!!
    }

    /** Lets the bindings' pending frame run (click listeners and texts are bound there). */
    private fun frame() = ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)

    private fun MainHost.intro(main: NewMainActivity): TortaTorIntroActivity {
        // The click only queues the intro's Intent; next() takes it and setup() runs create, start
        // and resume on it.
        main.findViewById<View>(R.id.tv_today_word).performClick()
        return Robolectric.buildActivity(TortaTorIntroActivity::class.java, next(TortaTorIntroActivity::class.java)).setup().get().also { frame() }
    }

    private fun MainHost.mission(): TortaTorMissionActivity {
        // Each call builds a fresh main and intro first, so a test calling mission() goes through
        // the whole path from main.
        intro(main()).findViewById<View>(R.id.tv_start_btn).performClick()
        val mission = Robolectric.buildActivity(TortaTorMissionActivity::class.java, next(TortaTorMissionActivity::class.java)).setup().get()
        await("words") { mission.findViewById<RecyclerView>(R.id.rv_mission_list).adapter?.itemCount == 3 }
        frame()
        return mission
    }

    /** The mission's start button opens the player for 1199; the player is run until [play] and its result handed back. */
    private fun MainHost.playFrom(mission: TortaTorMissionActivity, play: (TortaTorMissionPlayerActivity) -> Unit) {
        // The start button is found by its text in the decor view rather than by an id.
        find(mission.window.decorView, app.getString(R.string.today_word_btn_mission_start))!!.performClick()
        val started = shadowOf(mission).nextStartedActivityForResult
        // The request code is checked so that receiveResult below reaches the mission's result
        // handling for this request.
        assertEquals(TortaTorMissionActivity.REQUEST_CODE_MISSION_PLAY, started.requestCode)
        // Granted before setup, so the player sees the permission as already held when it is
        // created.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val player = Robolectric.buildActivity(TortaTorMissionPlayerActivity::class.java, started.intent).setup().get()
        play(player)
        assert(player.isFinishing)
        // receiveResult matches the result to the request by the Intent the mission started, and
        // passes RESULT_OK with the Intent the player set on finishing.
        shadowOf(mission).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(player).resultIntent)
    }

    private fun <T> background(block: () -> T): T {
        var result: T? = null
        // join() makes the thread's write to result visible here, so the value is read only after
        // block has returned.
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun theDrawerAndTheLinkOpenTheIntroOfTheWordCourse() = MainHost(true).use { h ->
        val main = h.main()
        val intro = h.intro(main).intent
        // The course key 501_101 joins trade 501 and course 101, the course with words.
        assertEquals(CheckResult("N", "501_101", "Y"), intro.getSerializableExtra(TortaTorConstants.KEY_CHECK_COURSE_DATA))
        // Opening the intro leaves the host's login token in the shared session.
        assertEquals(h.token, TortaTorSession.loginToken)

        // A second main, started with the same Intent plus screen=tortator, opens the intro by
        // itself with no click.
        Robolectric.buildActivity(NewMainActivity::class.java, Intent(main.intent).putExtra("screen", "tortator")).setup()
        val linked = h.next(TortaTorIntroActivity::class.java)
        assert(linked.getBooleanExtra("isSchemeEnable", false))
        // Given the link's Intent, the intro goes straight on to the mission with no click, for
        // the course found from main.
        Robolectric.buildActivity(TortaTorIntroActivity::class.java, linked).setup()
        assertEquals("501_101", h.next(TortaTorMissionActivity::class.java).getStringExtra(TortaTorConstants.KEY_LESSON_IDX))
    }

    @Test
    fun withoutAWordCourseTheCodesMessageShows() = MainHost(true).use { h ->
        val db = StandInServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(h.server) as JsonObject
        db.getAsJsonObject("words").remove("101")
        h.main().findViewById<View>(R.id.tv_today_word).performClick()
        h.await("message") { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(h.app.getString(R.string.today_word_popup_not_course_record_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // Nothing is started when there is no course, and the session token is left empty.
        assertNull(shadowOf(h.app).nextStartedActivity)
        assertEquals("", TortaTorSession.loginToken)
    }

    @Test
    fun theIntroSetsTheDailyAlarmAndTheRepeatCount() = MainHost(true).use { h ->
        AppPreferences(h.app).isPushAlarmEnable = true
        // Push is on, so the alarm switch opens the alarm dialog directly rather than first asking
        // to turn push on.
        val intro = h.intro(h.main())
        intro.findViewById<View>(R.id.sw_today_word_alarm).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TortaTorAlarmDialog
        // Lets the dialog's bindings run before its day and confirm views are clicked.
        frame()
        for (id in listOf(R.id.tv_tuesday, R.id.tv_confirm)) dialog.findViewById<View>(id).performClick() // 월·수·금 by default, 화 added
        frame()
        val eight = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            // The expected trigger is the next 08:00: run at 09:30, today's 08:00 has passed, so
            // it becomes tomorrow at 08:00.
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DATE, 1)
        }.timeInMillis
        val alarm = TortaTorPrefs.getAlarmData(h.app)!!
        // Keys 1, 2, 3 and 5 are 월, 화, 수 and 금 from the dialog; 0, 4 and 6 stay false.
        assertEquals(TortaTorAlarm(eight, mapOf(0 to false, 1 to true, 2 to true, 3 to true, 4 to false, 5 to true, 6 to false), true), alarm)
        // Exactly one alarm is scheduled, at the same next-08:00 time as the stored one.
        assertEquals(eight, shadowOf(h.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single().triggerAtMs)

        intro.findViewById<View>(R.id.tv_today_word_repeat_setting_info).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The listener is invoked directly with the 4-times item, since the popup is never shown
        // for a real tap.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_repeat_4))
        assertEquals(TortaTorRepeat(4, true), TortaTorPrefs.getRepeatCount(h.app))
    }

    @Test
    fun withPushOffTheIntroAsksAndMainTurnsPushOn() = MainHost(true).use { h ->
        h.intro(h.main()).findViewById<View>(R.id.sw_today_word_alarm).performClick()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(h.app.getString(R.string.today_word_push_enable_check), shadowOf(ask).message)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The test goes on only once the positive button has turned push on, after which the alarm
        // dialog is expected.
        h.await("push on") { AppPreferences(h.app).isPushAlarmEnable }
        assert(ShadowDialog.getLatestDialog() is TortaTorAlarmDialog)
    }

    @Test
    fun mainsSettingsShowTheStoredAlarmAndTheRepeatDefault() = MainHost(true).use { h ->
        AppPreferences(h.app).isPushAlarmEnable = true
        // 20:30 today, shown in 12-hour form as 오후 and 8:30.
        val half = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 20); set(Calendar.MINUTE, 30) }.timeInMillis
        TortaTorPrefs.setAlarmData(h.app, TortaTorAlarm(half, mapOf(1 to true, 3 to true), true))
        val main = h.main()
        main.findViewById<View>(R.id.tv_setting).performClick()
        h.await("settings") { main.findViewById<View>(R.id.sv_today_word) != null }
        val view = main.findViewById<View>(R.id.sv_today_word)
        // Only the three expected strings are kept from the view's texts, so this checks they all
        // appear and in this order.
        assertEquals(listOf("오후", "8:30", "월 화 수 목 금 토 일"), h.texts(view).filter { it in listOf("오후", "8:30", "월 화 수 목 금 토 일") })
        // Checked because push is on and the stored alarm is enabled.
        assert(view.findViewById<Switch>(R.id.sw_today_word_alarm).isChecked)
        view.findViewById<Switch>(R.id.sw_today_word_repeat).performClick()
        frame()
        // Turning repeat on shows the default of 2회 before any count is picked.
        assertEquals("2회", view.findViewById<android.widget.TextView>(R.id.tv_today_word_repeat_setting_info).text.toString())
        view.findViewById<Switch>(R.id.sw_today_word_repeat).performClick()
        // Turning repeat off stores a count of 1 with repeat disabled.
        assertEquals(TortaTorRepeat(1, false), TortaTorPrefs.getRepeatCount(h.app))
    }

    @Test
    fun withPushOffTheSettingsAlarmStaysOff() = MainHost(true).use { h ->
        val main = h.main()
        main.findViewById<View>(R.id.tv_setting).performClick()
        h.await("settings") { main.findViewById<View>(R.id.sv_today_word) != null }
        val switch = main.findViewById<View>(R.id.sv_today_word).findViewById<Switch>(R.id.sw_today_word_alarm)
        switch.performClick()
        // With push off, the settings switch does not turn on, stores no alarm and opens no dialog
        // at all, unlike the intro, which asks.
        assert(!switch.isChecked)
        assertNull(TortaTorPrefs.getAlarmData(h.app))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theWordVideosPlayAndTheResumePointIsStored() = MainHost(true).use { h ->
        val mission = h.mission()
        var second = ""
        // One onEndPlayer moves the player from the first word to the second, so the resume point
        // should be the lno at index 1 of the player's key_word list.
        h.playFrom(mission) { player -> player.onEndPlayer(); second = player.intent.getParcelableArrayListExtra<com.obvelio.tortator.model.dto.Word>("key_word")!![1].lno; player.finish() }
        // The repository is read through background() because it refuses the main thread.
        h.await("stored") { background { TortaTorRepository.getWordData(h.app) }?.continueLno == second }
        // Only one word has ended, so no full round is counted.
        assertEquals(0, background { TortaTorRepository.getWordData(h.app) }!!.currentRepeat)
    }

    @Test
    fun aClearedMissionShowsTheExamplesSendsTheResultAndAsksForARating() = MainHost(true).use { h ->
        TortaTorPrefs.setReviewSevenTortaTorCount(h.app, 6)
        val mission = h.mission()
        h.playFrom(mission) { player -> repeat(6) { player.onEndPlayer() } } // three words, twice
        // The pager holds one page per word, so a count of 3 means the cleared mission shows the
        // examples.
        h.await("cleared") { mission.findViewById<ViewPager>(R.id.vp_mission_info).adapter?.count == 3 }
        h.await("result") { h.post("vendorb2b/word/resultlist", "lesson_idx=501_101").toString().contains("\"state\":\"3\"") }
        assertEquals(h.app.getString(R.string.popup_review_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun theHistoryListsTheClearedDays() = MainHost(true).use { h ->
        h.post("vendorb2b/word/result", "lesson_idx=501_101&setdate=2024-05-02&state=3")
        h.mission().findViewById<View>(R.id.tv_study_history).performClick()
        val history = Robolectric.buildActivity(TortaTorHistoryActivity::class.java, h.next(TortaTorHistoryActivity::class.java)).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_mission_history_list)
        h.await("history") { list.adapter?.itemCount == 1 }
        // Without a measure and layout pass the RecyclerView creates no child rows, so
        // getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The row lists the course's three words, one per line.
        assert("meet\nthanks\nleft" in h.texts(list.getChildAt(0)))
    }
}
