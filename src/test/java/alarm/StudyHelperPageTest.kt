package alarm

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import app.MainHost
import app.retrofitAnswersOnTheMainThread
import app.util.AlarmScheduler
import app.util.AppPreferences
import com.google.firebase.messaging.RemoteMessage
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.local.StudyHelperAlarmInfo
import com.telbemex.siwonlectureroom.fcm.FcmService
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** The study-helper page from main's drawer on the stand-in server (student1: entry sno 1, course 101, 월·수·금 20:00), and picture pushes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StudyHelperPageTest {

    /**
     * Shadow of the AlarmManager, read fresh for each assertion.
     */
    private fun MainHost.alarms() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /** Main from the drawer's study-helper entry; the list laid out once the server's entries are in. */
    private fun MainHost.page(main: NewMainActivity): RecyclerView {
        main.findViewById<View>(R.id.tv_study_helper).performClick()
        val list = { main.supportFragmentManager.findFragmentByTag(StudyHelperFragment.TAG)?.view?.findViewById<RecyclerView>(R.id.rv_study_helper_list) }
        await("entries") { (list()?.adapter?.itemCount ?: 0) > 0 }
        // Measured and laid out at 1080 by 1920 so the RecyclerView has row children; getChildAt
        // has nothing to return before layout.
        return list()!!.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
    }

    private fun MainHost.setAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // One alarm a minute ahead for sno 1 and course 101 with weekday index 1 chosen, also
        // stored in preferences.
        AlarmScheduler.setStudyHelperAlarm(app, StudyHelperAlarmInfo(System.currentTimeMillis() + 60_000, mapOf(1 to true), "1", "101", "영어 첫걸음 묶음", "왕초보 영어 첫걸음")
            .also { AppPreferences(app).setStudyHelperAlarmData(it) })
    }

    @Before
    fun answersOnTheMainThread() = retrofitAnswersOnTheMainThread()

    @Test
    fun theDrawerListsMyEntries() = MainHost(true).use { h ->
        val row = h.page(h.main()).getChildAt(0)
        // The first row's visible, non-empty texts, in layout order.
        assertEquals(listOf("왕초보 영어 첫걸음", "영어 첫걸음 묶음", "알림 켬, 월,수,금/오후 8:00"), h.texts(row))
    }

    @Test
    fun pickedCoursesAreAddedToTheListAndTheServer() = MainHost(true).use { h ->
        val main = h.main()
        val list = h.page(main)
        main.findViewById<View>(R.id.btn_study_helper_popup).performClick()
        val dialog = { (main.supportFragmentManager.findFragmentByTag(CourseSelectDialog.TAG) as CourseSelectDialog?)?.dialog }
        h.await("courses") { dialog()?.findViewById<ExpandableListView>(R.id.lv_product)?.expandableListAdapter != null }
        val courses = dialog()!!.findViewById<ExpandableListView>(R.id.lv_product)
        val adapter = courses.expandableListAdapter
        // The second course of the first group and the first course of the second group are picked
        // before confirming.
        adapter.getChildView(0, 1, false, null, courses).performClick()
        adapter.getChildView(1, 0, false, null, courses).performClick()
        dialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        // Student1's one entry plus the two picked courses make three, both on the page and on the
        // server.
        h.await("three entries") { list.adapter!!.itemCount == 3 }
        assertEquals(3, h.post("studyhelper/list", "").getAsJsonObject("result").getAsJsonArray("study_helper").size())
    }

    @Test
    fun switchingAnAlarmOffTellsTheServerAndCancelsIt() = MainHost(true).use { h ->
        h.setAlarm()
        // Clicking the first row's switch is expected to set is_on to N on the server and to
        // cancel the alarm set above.
        h.page(h.main()).getChildAt(0).findViewById<View>(R.id.switch_alarm).performClick()
        h.await("is_on N") { h.post("studyhelper/list", "").toString().contains("\"is_on\":\"N\"") }
        assertEquals(0, h.alarms().scheduledAlarms.size)
    }

    @Test
    fun removingAnEntryHidesItOnTheServerAndCancelsItsAlarm() = MainHost(true).use { h ->
        h.setAlarm()
        val list = h.page(h.main())
        list.getChildAt(0).findViewById<View>(R.id.iv_remove).performClick()
        h.await("removed") { list.adapter!!.itemCount == 0 }
        // The server's study_helper array is expected to be empty.
        assertEquals("[]", h.post("studyhelper/list", "").getAsJsonObject("result").get("study_helper").toString())
        assertEquals(0, h.alarms().scheduledAlarms.size)
    }

    @Test
    fun aPictureEventPostsThePictureOpeningItsUrl() = MainHost(false).use { h ->
        AppPreferences(h.app).isPushEventAlarmEnable = true
        Robolectric.setupService(FcmService::class.java).onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("category" to "event",
            "type" to "image", "title" to "이벤트", "body" to "할인", "url" to "https://example.com/e", "image_url" to h.server.baseUrl() + "media/e1.png")).build())
        // Read by this fixed id. If no notification has that id, the lookup gives null and the
        // next line fails.
        val note = shadowOf(h.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(78982)
        assertNotNull(note.extras.get(Notification.EXTRA_PICTURE))
        // The notification's content intent is expected to open the push's url.
        assertEquals("https://example.com/e", shadowOf(note.contentIntent).savedIntent.dataString)
    }
}
