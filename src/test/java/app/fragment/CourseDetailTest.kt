package app.fragment

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.MainHost
import app.retrofitAnswersOnTheMainThread
import app.util.AppPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.popup.CurriculumActivity
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu

/** The main screen as Splash starts it, with the server's sites as its categories (one test a class: the app keeps its first server). */
private fun main(h: MainHost): NewMainActivity {
    retrofitAnswersOnTheMainThread()
    return Robolectric.buildActivity(NewMainActivity::class.java, Intent(h.app, NewMainActivity::class.java)
        .putParcelableArrayListExtra("category_list", arrayListOf(Category("toeic", "영어"), Category("japan", "일본어"), Category("china", "중국어")))).setup().get()
}

private fun NewMainActivity.page() = supportFragmentManager.findFragmentById(R.id.fragment_container)

private fun courseNames(h: MainHost, main: NewMainActivity) = h.texts(main.findViewById(R.id.rv_course_list))

private fun <T> off(f: () -> T): T = Executors.newSingleThreadExecutor().submit(f).get()

private fun pick(menu: PopupMenu, title: String) {
    val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == title }
    shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
}

/** Opens the course tab and taps the course's picture. */
private fun openCourse(h: MainHost, main: NewMainActivity, name: String): View {
    main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_course
    h.await("course list") { h.find(main.findViewById(R.id.rv_course_list), name) != null }
    (h.find(main.findViewById(R.id.rv_course_list), name)!!.parent as View).findViewById<View>(R.id.iv_teacher).performClick()
    h.await("detail") { main.page() is CourseDetailFragment && (main.findViewById<RecyclerView>(R.id.rv_lecture_list)?.childCount ?: 0) > 0 }
    return main.page()!!.requireView()
}

/** The course list's category dialog, a site's sub-category filter and its curriculum popup. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class CourseListFilterTest {
    @Test
    fun categoryDialogSubCategoryFilterAndCurriculum() = MainHost(false).use { h ->
        val main = main(h)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_course
        h.await("course list") { "중국어 성조 입문" in courseNames(h, main) }
        main.findViewById<View>(R.id.ib_category).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("전체", "영어", "일본어", "중국어"), (0 until dialog.listView.count).map { dialog.listView.getItemAtPosition(it).toString() })
        shadowOf(dialog.listView).performItemClick(2)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        h.await("japanese only") { courseNames(h, main) == listOf("일본어 (2)", "커리큘럼 보기", "전체", "이하나 선생님", "JLPT N3 대비", "이하나 선생님", "일본어 히라가나") }
        assertEquals("일본어", main.findViewById<TextView>(R.id.tv_course_category).text.toString())
        main.findViewById<RecyclerView>(R.id.rv_course_list).findViewById<View>(R.id.tv_sort).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(listOf("전체", "입문", "시험"), (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() })
        pick(menu, "입문")
        h.await("sub-category") { courseNames(h, main) == listOf("일본어 (1)", "커리큘럼 보기", "입문", "이하나 선생님", "일본어 히라가나") }
        main.findViewById<RecyclerView>(R.id.rv_course_list).findViewById<View>(R.id.tv_curi).performClick()
        val started = shadowOf(main).nextStartedActivity
        val curriculum = Robolectric.buildActivity(CurriculumActivity::class.java, started).setup().get()
        assertEquals("일본어 커리큘럼", curriculum.findViewById<TextView>(R.id.tv_curri_title).text.toString())
        assertEquals(h.server.baseUrl() + "media/curi-japan.png", shadowOf(curriculum.findViewById<WebView>(R.id.wv_course)).lastLoadedUrl)
        curriculum.findViewById<View>(R.id.iv_exit).performClick()
        assertEquals(true, curriculum.isFinishing)
    }
}

/** A lecture row of the detail page by its title. */
private fun row(h: MainHost, main: NewMainActivity, lname: String): View {
    val rv = main.findViewById<RecyclerView>(R.id.rv_lecture_list)
    return rv.findContainingItemView(h.find(rv, lname)!!)!!
}

/** Logs student1 in (this device registered) and opens the course's detail from the course list. */
private fun detail(h: MainHost, name: String): NewMainActivity {
    AppPreferences(h.app).deviceUUID = "device-a1"
    val main = main(h)
    h.await("member") { (h.app as TelbeMexApp).loginMember != null }
    openCourse(h, main, name)
    return main
}

/** Waits as MainHost.await does, letting a frame pass each round (bindings and lists draw on frames). */
private fun frames(h: MainHost, what: String, cond: () -> Boolean) = h.await(what) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); cond() }

/** The lecture main's player area plays. */
private fun media(main: NewMainActivity) = main.getBinding()!!.videoView.getPlayerView().player?.currentMediaItem?.playbackProperties?.uri?.toString() ?: ""

/** A course's detail from the course list: its info, teacher and lectures, kept in Room; a tapped lecture plays in main's player area. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class CourseDetailTest {
    @Test
    fun detailShowsCourseAndLecturesCachesThemAndPlaysATappedOne() = MainHost(true).use { h ->
        val main = detail(h, "왕초보 영어 첫걸음")
        val page = main.page()!!.requireView()
        assertEquals(listOf("박영희 선생님", "강의 수", "총 3강", "수강 기간", "90일", "수강 중", "2099-12-31까지", "시험 응시", "준비 중", "이어서 학습하기", "진도율 45%", "선택", "전체 선택"),
            h.texts(page.findViewById(R.id.ap_detail)))
        assertEquals(listOf("12 : 30", "기초", "무료", "100%", "인사하기", "14 : 05", "최근 학습", "기초", "35%", "자기소개", "15 : 40", "응용", "0%", "길 묻기"),
            h.texts(page.findViewById(R.id.rv_lecture_list)))
        val dao = (h.app as TelbeMexApp).localLectureDatabase.localLectureDao()
        h.await("cached lectures") { off { dao.getLectureCountbyCno("101", "student1") } == 3 }
        assertEquals("35", off { dao.getLecture("101", "1012", "student1") }!!.originalRate)
        row(h, main, "길 묻기").performClick()
        h.await("player") { media(main).endsWith("media/101-3.mp4") }
        assertEquals(listOf("1011", "1012", "1013"), main.detailLectures.map { it.lectureSno })
        assertEquals(2, main.courseType)
    }
}

/** Select mode: one, all, none; the play button hands the selection to main's player, the download button to the download manager. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class CourseSelectModeTest {
    private fun check(h: MainHost, main: NewMainActivity, lname: String) = row(h, main, lname).findViewById<View>(R.id.cb_select_lesson).performClick()

    private fun checked(main: NewMainActivity) = main.findViewById<RecyclerView>(R.id.rv_lecture_list).let { rv ->
        (0 until rv.childCount).filter { rv.getChildAt(it).findViewById<CheckBox>(R.id.cb_select_lesson).isChecked }
    }

    @Test
    fun selectOneAllNoneThenPlayAndDownloadTheSelection() = MainHost(true).use { h ->
        val main = detail(h, "왕초보 영어 첫걸음")
        val badge = main.findViewById<TextView>(R.id.tv_badge_count)
        val all = main.findViewById<TextView>(R.id.tv_all_select)
        main.findViewById<View>(R.id.tv_select).performClick()
        frames(h, "select mode") { main.findViewById<View>(R.id.ll_action).visibility == View.VISIBLE }
        check(h, main, "자기소개")
        frames(h, "one") { badge.text.toString() == "1" }
        all.performClick()
        frames(h, "all") { checked(main) == listOf(0, 1, 2) }
        assertEquals(listOf("3", "전체 해제"), listOf(badge.text.toString(), all.text.toString()))
        all.performClick()
        frames(h, "none") { checked(main).isEmpty() && badge.visibility == View.GONE }
        check(h, main, "길 묻기")
        main.findViewById<View>(R.id.tv_play).performClick()
        h.await("player") { media(main).endsWith("media/101-3.mp4") }
        assertEquals(listOf("1013"), main.detailLectures.map { it.lectureSno })
        frames(h, "select mode off") { main.findViewById<View>(R.id.ll_action).visibility == View.GONE }
        main.findViewById<View>(R.id.tv_select).performClick()
        check(h, main, "인사하기")
        main.findViewById<View>(R.id.tv_download).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick() // on mobile data: allow it
        val downloads = (h.app as TelbeMexApp).downloadListDatabase.downloadLectureDao()
        h.await("download") { off { downloads.getDownloadList("101", "1", "student1") }?.downloadState == "download_result_ok" }
        h.await("row marked") { h.texts(row(h, main, "인사하기")).contains(h.app.getString(R.string.download_check_ok)) }
    }
}

/** A course whose lectures fall in several categories starts with all of them and filters by the picked one. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class CourseLectureFilterTest {
    @Test
    fun lecturesFilterByTheirCategory() = MainHost(true).use { h ->
        val main = detail(h, "영어 발음 교정")
        val sort = main.findViewById<TextView>(R.id.tv_sort_lecture)
        h.await("labels") { sort.visibility == View.VISIBLE }
        assertEquals("전체", sort.text.toString())
        assertEquals(true, h.texts(main.findViewById(R.id.rv_lecture_list)).containsAll(listOf("모음 소리", "자음 소리")))
        sort.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(listOf("전체", "모음", "자음"), (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() })
        pick(menu, "자음")
        h.await("filtered") { "모음 소리" !in h.texts(main.findViewById(R.id.rv_lecture_list)) }
        assertEquals(listOf("자음", true), listOf(sort.text.toString(), "자음 소리" in h.texts(main.findViewById(R.id.rv_lecture_list))))
    }
}

/** "이어서 학습하기" asks the server for the last lecture (lecture/lastmov) and plays it from its saved place. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class CourseResumeTest {
    @Test
    fun continueStudyPlaysTheLastLectureFromItsSavedPlace() = MainHost(true).use { h ->
        val main = detail(h, "왕초보 영어 첫걸음")
        main.findViewById<View>(R.id.ll_lecture_play).performClick()
        h.await("player") { media(main).endsWith("media/101-2.mp4") }
        assertEquals(300_000L, main.getBinding()!!.videoView.mVideoPlayer!!.currentPosition)
        assertEquals(1, main.courseType)
    }
}
