/*
 * Drives main, the writing screens and the detail screens against MainHost's server, covering free
 * lectures, home review videos, the instructor page, course reviews and study questions. All four
 * classes share the helpers at the top. started takes the next intent an activity fired and builds
 * that screen from it. submit sends a writing screen and waits until it finishes with RESULT_OK.
 * type fills a field. Each test polls with h.await until the screens show what the server sent,
 * then checks texts, intents or the server's own lists.
 */
package app.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.MainHost
import app.retrofitAnswersOnTheMainThread
import app.util.AppPreferences
import app.util.DeviceId
import app.video.VideoData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.telbemex.player.ui.PlayerActivity
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.data.network.dto.QnaContents
import com.telbemex.siwonlectureroom.ui.InstructorInfoActivity
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.myclass.ReviewWritingActivity
import com.telbemex.siwonlectureroom.ui.myclass.StudyQnaDetailActivity
import com.telbemex.siwonlectureroom.ui.myclass.StudyQnaWritingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// One class for each job that reaches the server: the app's repositories keep the first server's address for the JVM.

/** Main as Splash starts it, with the server's sites. */
private fun main(h: MainHost): NewMainActivity = Robolectric.buildActivity(NewMainActivity::class.java, Intent(h.app, NewMainActivity::class.java)
    .putParcelableArrayListExtra("category_list", arrayListOf(Category("toeic", "영어"), Category("japan", "일본어"), Category("china", "중국어")))).setup().get()

/** The list row that holds [v]. */
private fun row(v: View?): View = if (v!!.parent is RecyclerView) v else row(v.parent as View)

/**
 * Consumes the next intent that from started, so each call sees the following one. The class check
 * fails the test if another screen opened, and the screen is then built from that same intent so
 * its extras arrive as the app sent them.
 */
private fun <T : Activity> started(from: Activity, type: Class<T>): ActivityController<T> {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup()
}

/** Sends the writing screen's form and waits until it has closed itself, as the app would destroy it. */
private fun submit(h: MainHost, w: ActivityController<out Activity>) {
    w.get().findViewById<View>(R.id.btn_registration).performClick()
    // Polls until the screen calls finish after the server answered; a refused or failed send
    // leaves it open and the wait runs out.
    h.await("sent and closed") { w.get().isFinishing }
    assertEquals(Activity.RESULT_OK, shadowOf(w.get()).resultCode)
    // Robolectric leaves a finished activity alive, so the controller walks it through pause, stop
    // and destroy in that order.
    w.pause().stop().destroy()
}

/**
 * Setting the text runs the field's listeners, which is how the counters checked later, such as
 * 8/1000, get updated.
 */
private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

/**
 * The very tall window lets RecyclerViews bind more rows at once than a phone-sized one, so rows
 * looked up by text have been laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class FreeAndReviewTest {
    /** On a device Retrofit answers on the main thread, where main's player is built. */
    @Before
    fun answersOnTheMainThread() = retrofitAnswersOnTheMainThread()

    @Test
    fun freeLecturesPerSiteGoToThePlayer() = MainHost(false).use { h ->
        val main = main(h)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_free
        // Two free lectures for the first site mean that site's list has been handed to main, not
        // just requested.
        h.await("first site's first free lecture handed over") { main.freeLectureList.size == 2 }
        // The binding holds the player area whose title and course name are checked below.
        val bar = main.getBinding()!!
        assertEquals("인사하기", bar.tvLectureTitle.text.toString())
        val tabs = main.findViewById<TabLayout>(R.id.tabs_category)
        // Gives a view's y position in the window; getLocationInWindow fills x first, then y.
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        // Each round passes 16 ms of main looper time. The tabs count as below when their top is
        // at or past the video frame's bottom; a frame at y 0 with height 231 needs the tabs at
        // 231 or lower.
        h.await("site tabs below the player area") { // frames lay it out
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); bar.flVideoView.height > 0 && top(tabs) >= top(bar.flVideoView) + bar.flVideoView.height }
        // Tab labels come from the Category list that main() passes in, in the same order.
        assertEquals(listOf("영어", "일본어", "중국어"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = main.findViewById<ViewPager>(R.id.viewpager_lesson_list)
        // row climbs from the title text to the whole list row, because the click listener sits on
        // the row.
        row(h.find(pager, "회의 시작하기")).performClick()
        h.await("clicked lecture handed over") { bar.tvLectureTitle.text.toString() == "회의 시작하기" }
        // The course name shown with the handed-over lecture must be that lecture's course.
        assertEquals("실전 비즈니스 회화", bar.tvCourseName.text.toString())
        assertEquals(1, main.courseType)
        // Selecting the second tab should move the pager to page 1 and load that site's free
        // lectures.
        tabs.getTabAt(1)!!.select()
        h.await("second site's list") { pager.currentItem == 1 && h.texts(pager).contains("히라가나 1") }
    }

    /** A blank subject or content stops the write with the code's own message. */
    @Test
    fun reviewAndQuestionNeedSubjectAndContent() {
        // No MainHost is opened, since only the screens' own checks run here.
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        for (kind in listOf(ReviewWritingActivity::class.java, StudyQnaWritingActivity::class.java)) {
            // Each screen gets a course number under the key cno.
            val w = Robolectric.buildActivity(kind, Intent(app, kind).putExtra("cno", "101")).setup().get()
            // Polls in 100 ms steps, at most 30 rounds or three seconds of looper time, and stops
            // at the first round whose window holds a view with that text.
            val snack = { msg: String -> // a shown snackbar is dismissed (animated) before the next one shows
                (1..30).any { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); w.window.decorView.findViewWithText(msg) } }
            // Two spaces must count as a blank title for the expected refusal to appear.
            type(w, R.id.et_title, "  ")
            type(w, R.id.et_write_text, "내용")
            w.findViewById<View>(R.id.btn_registration).performClick()
            // The screen's simple name labels the assertion, telling which of the two screens
            // failed.
            assertTrue(kind.simpleName, snack("제목을 입력해 주세요."))
            type(w, R.id.et_title, "제목")
            type(w, R.id.et_write_text, " ")
            w.findViewById<View>(R.id.btn_registration).performClick()
            assertTrue(kind.simpleName, snack("내용을 입력해 주세요."))
            // After two refused sends the button is still clickable, so a refusal does not lock
            // the form.
            assertTrue(w.findViewById<View>(R.id.btn_registration).isClickable)
        }
    }
}

/**
 * findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the given text,
 * ignoring case, so a longer message that holds it also counts.
 */
private fun View.findViewWithText(text: String): Boolean = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class FreeAndReviewTestHome {
    @Test
    fun homeReviewVideoPlaysAndInstructorPageShowsTheFreeCourse() = MainHost(false).use { h ->
        val main = main(h)
        // Looked up anew on each call, so the wait sees the pager as it is at that moment.
        val reviews = { main.findViewById<View>(R.id.viewpager_real_review) }
        // Waiting for another review's title shows the list is filled before the second row is
        // tapped.
        h.await("review videos") { h.find(reviews(), "히라가나를 일주일에 뗐어요") != null }
        row(h.find(reviews(), "석 달 만에 회의가 편해졌어요")).performClick()
        // The tap starts the player directly; nextStartedActivity takes that intent.
        val play = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        // The video is a Parcelable inside a Bundle extra, and both are named video_info. The
        // bundle needs the app's class loader before VideoData can be read back from it.
        val video = play.getBundleExtra("video_info")!!.apply { classLoader = VideoData::class.java.classLoader }.getParcelable<VideoData>("video_info")!!
        assertEquals("석 달 만에 회의가 편해졌어요", video.title)
        // The playback address is the server's base URL followed by the media path, so it follows
        // whichever port the server runs on.
        assertEquals(h.server.baseUrl() + "media/review1.mp4", video.playbackUrl)

        // no screen of the app opens the instructor page: it is started as its intent names it
        val info = Robolectric.buildActivity(InstructorInfoActivity::class.java,
            Intent(h.app, InstructorInfoActivity::class.java).putExtra(InstructorInfoActivity.PARAMS_CNO, "102")).setup().get()
        // The instructor's name appears once the free course detail for course 102 has loaded.
        h.await("free course detail") { h.texts(info.window.decorView).contains("최민수 선생님") }
        assertTrue(h.texts(info.window.decorView).containsAll(listOf("실전 비즈니스 회화", "통번역사", "비즈니스 영어", "회의와 메일 표현")))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class FreeAndReviewTestReviews {
    @Test
    fun courseReviewsAreReadWrittenEditedAndDeleted() = MainHost(true).use { h ->
        DeviceId(h.app)
        // Registers this device's UUID on the server before main starts, so the review screens run
        // as a registered device.
        h.post("device/regist", "deviceid=" + AppPreferences(h.app).deviceUUID + "&model=test")
        val main = main(h)
        // the drawer's last lecture (course 201) opens under the player, its reviews in the last tab
        h.await("last lecture in the drawer") { main.getBinding()!!.layoutRightMenu.sementic != null }
        // Opens the drawer's last lecture in place under the player.
        main.findViewById<View>(R.id.enter_lecture_room).performClick()
        val below = main.findViewById<View>(R.id.fl_video_detail)
        // The tab labelled 수강 후기 shows the lecture's tabs have been built in the detail area.
        h.await("lecture tabs") { h.find(below, "수강 후기") != null }
        // The reviews sit in the last tab, whatever the number of tabs.
        below.findViewById<TabLayout>(R.id.tabs_category).let { it.getTabAt(it.tabCount - 1)!!.select() }
        // Found again on each call because selecting a tab swaps the list in; it is null until the
        // list exists.
        val list = { below.findViewById<RecyclerView>(R.id.rv_study_qna) }
        // Reads the subject of every row the list has laid out; with no list yet the result is
        // empty.
        val subjects = { (0 until (list()?.childCount ?: 0)).map { list()!!.getChildAt(it).findViewById<TextView>(R.id.tv_qna_detail).text.toString() } }
        // The server starts with one review for this course.
        h.await("reviews") { subjects() == listOf("글자 외우기 좋아요") }

        // Tapping the reply area of the first review opens its detail screen.
        list()!!.getChildAt(0).findViewById<View>(R.id.ll_reply).performClick()
        val detail = started(main, StudyQnaDetailActivity::class.java).get().window.decorView
        h.await("review with its reply") { h.texts(detail).contains("고맙습니다.") }
        assertTrue(h.texts(detail).containsAll(listOf("수강 후기", "이수강", "반복이 많아 좋아요.")))
        assertTrue(h.find(detail, "수정")!!.visibility != View.VISIBLE) // not the member's own

        below.findViewById<View>(R.id.tv_write).performClick()
        val write = started(main, ReviewWritingActivity::class.java)
        type(write.get(), R.id.et_title, "발음이 쉬워요")
        type(write.get(), R.id.et_write_text, "매일 따라 해요")
        // The counter counts the content's characters, spaces included. 매일 따라 해요 has six letters
        // and two spaces, so it shows 8 of 1000.
        assertEquals("8/1000", write.get().findViewById<TextView>(R.id.tv_text_count).text.toString())
        write.get().findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        submit(h, write)
        shadowOf(main).receiveResult(write.get().intent, Activity.RESULT_OK, null) // as the writing screen's finish hands it to main
        // The newest review comes first.
        h.await("the new review on top") { subjects() == listOf("발음이 쉬워요", "글자 외우기 좋아요") }

        // The modify link on the first row, the new review, opens the same writing screen filled
        // with that review.
        list()!!.getChildAt(0).findViewById<View>(R.id.tv_modify).performClick()
        val edit = started(main, ReviewWritingActivity::class.java)
        assertEquals("발음이 쉬워요", edit.get().findViewById<EditText>(R.id.et_title).text.toString())
        assertEquals(4f, edit.get().findViewById<RatingBar>(R.id.rating_bar).rating)
        type(edit.get(), R.id.et_title, "발음이 정말 쉬워요")
        submit(h, edit)
        // This time the result is not handed to main; the refresh link reloads the list instead.
        below.findViewById<View>(R.id.tv_refresh).performClick()
        h.await("the edit seen") { subjects() == listOf("발음이 정말 쉬워요", "글자 외우기 좋아요") }

        // The delete link asks first, and the positive button of that dialog confirms.
        list()!!.getChildAt(0).findViewById<View>(R.id.tv_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        h.await("deleted") { subjects() == listOf("글자 외우기 좋아요") }
        // Asks the server itself, so the deletion is seen in its data and not only in the list.
        assertEquals(1, h.post("review/list", "cno=201").getAsJsonObject("result").getAsJsonArray("contents").size())
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class FreeAndReviewTestQna {
    /** No screen of the app opens these two: they are started as their intents name them. */
    @Test
    fun studyQuestionIsWrittenEditedAndReadWithItsReplies() = MainHost(true).use { h ->
        val questions = { h.post("studyqna/list", "cno=101").getAsJsonObject("result").getAsJsonArray("contents") }
        // Built with course 101 and a tno of 501, the way a new question is started.
        val write = Robolectric.buildActivity(StudyQnaWritingActivity::class.java, Intent(h.app, StudyQnaWritingActivity::class.java)
            .putExtra(StudyQnaWritingActivity.PARAMS_CNO, "101").putExtra(StudyQnaWritingActivity.PARAMS_TNO, "501")).setup()
        type(write.get(), R.id.et_title, "3강 질문")
        type(write.get(), R.id.et_write_text, "길 묻기 표현")
        // 길 묻기 표현 is five letters and two spaces, hence 7/1000.
        assertEquals("7/1000", write.get().findViewById<TextView>(R.id.tv_text_count).text.toString())
        submit(h, write)
        // The newest question is first in the server's list. Gson turns it into QnaContents so it
        // can be passed back to the writing screen.
        val mine = Gson().fromJson(questions()[0], QnaContents::class.java)
        assertEquals("3강 질문", mine.subject)

        // Passing the question under QNADATA makes the screen edit it, with its fields filled from
        // it.
        val edit = Robolectric.buildActivity(StudyQnaWritingActivity::class.java, Intent(h.app, StudyQnaWritingActivity::class.java)
            .putExtra(StudyQnaWritingActivity.PARAMS_CNO, "101").putExtra(StudyQnaWritingActivity.QNADATA, mine)).setup()
        assertEquals("길 묻기 표현", edit.get().findViewById<EditText>(R.id.et_write_text).text.toString())
        type(edit.get(), R.id.et_write_text, "길 묻는 표현이 궁금해요")
        submit(h, edit)
        // Reads the server again to see the edited content on the first question.
        assertEquals("길 묻는 표현이 궁금해요", questions()[0].asJsonObject["content"].asString)

        // The second question is one already on the server with replies, handed straight to the
        // detail screen.
        val answered = Gson().fromJson(questions()[1], QnaContents::class.java)
        val detail = Robolectric.buildActivity(StudyQnaDetailActivity::class.java, Intent(h.app, StudyQnaDetailActivity::class.java)
            .putExtra(StudyQnaDetailActivity.PARAMS_STUDY_QNA, answered)).setup().get()
        // Replies arrive after the detail screen asks the server, so the test waits for one.
        h.await("replies") { h.texts(detail.window.decorView).contains("교재 12쪽을 보세요.") }
        assertTrue(h.texts(detail.window.decorView).containsAll(listOf("학습 질문", "자기소개 표현을 더 알고 싶어요.")))
    }
}
