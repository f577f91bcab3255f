/*
 * Drives the my-class and my-page screens of NewMainActivity against StandInServer through
 * MainHost extensions. login stores a server token, and splashMain loads the server's site list
 * into the application and opens main. myPage selects the bottom tab and then a pager tab, and
 * page finds the newest fragment of a type. Each test class covers one screen job and checks the
 * rendered texts with until, which lets layout run between polls. Screens opened from these pages
 * are built by hand from the intent that main or the page recorded, and results go back through
 * receiveResult.
 */
package mypage

import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.MainHost
import app.retrofitAnswersOnTheMainThread
import app.common.LoginConstants
import app.common.LoginPrefs
import app.crypto.AesCrypto
import app.download.DownloadListFragment
import app.fragment.CourseDetailFragment
import app.lecture.ui.MyClassFragment
import app.lecture.ui.ReferenceDetailFragment
import app.util.AppPreferences
import app.util.DeviceId
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.data.network.dto.ReferenceContent
import com.telbemex.siwonlectureroom.data.network.dto.ReferenceFile
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.mypage.DetailProgressRateActivity
import com.telbemex.siwonlectureroom.ui.mypage.LectureDetailProgressRateActivity
import com.telbemex.siwonlectureroom.ui.mypage.QnaDetailActivity
import com.telbemex.siwonlectureroom.ui.mypage.QnaWritingActivity
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Logs [id] in on the stand-in and keeps the token as the login screen does. */
private fun MainHost.login(id: String, pw: String) {
    // The login reply's result.member.token is kept on the host and saved in LoginPrefs, so the
    // app starts logged in as id.
    token = post("member/login", "input_id=$id&input_pw=" + URLEncoder.encode(AesCrypto.encryptCBC(pw), "UTF-8"))
        .getAsJsonObject("result").getAsJsonObject("member").get("token").asString
    LoginPrefs.setLoginToken(app, token, id, LoginConstants.LoginType.TYPE_TELBEMEX, true)
}

/** The main screen as Splash leaves it (the server's site list in the app), logged in. */
private fun MainHost.splashMain(): NewMainActivity {
    // Switches Retrofit to answering on the main thread before any request is made.
    retrofitAnswersOnTheMainThread()
    // Parses the reply's result.category array into Category objects; the anonymous TypeToken
    // keeps the element type available to Gson at runtime.
    val sites: ArrayList<Category> = Gson().fromJson(post("category/list", "").getAsJsonObject("result").get("category"), object : TypeToken<ArrayList<Category>>() {}.type)
    (app as TelbeMexApp).setCategoryList(sites)
    // Returns only once main has loaded a member.
    return main().also { main -> await("member") { main.member != null } }
}

/** Waits as MainHost.await does, letting a frame pass each round so that lists lay out and bind. */
private fun MainHost.until(what: String, cond: () -> Boolean) = await(what) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); cond() }

/** My page on the tab [tab]. */
private fun MainHost.myPage(tab: Int): NewMainActivity {
    val main = splashMain()
    // Setting the bottom navigation's selected item takes the same path as a tap; the pager exists
    // only once the page's view is made, hence the wait.
    main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_my_page
    await("my page") { main.findViewById<ViewPager>(R.id.viewpager_mypage) != null }
    // The pager index as the tests use it: 0 course status, 1 progress, 2 payments, 3 inquiries.
    main.findViewById<ViewPager>(R.id.viewpager_mypage).currentItem = tab
    return main
}

/**
 * Searches only one level of child fragments; last() throws when nothing matches, which fails the
 * test at once.
 */
private inline fun <reified T> NewMainActivity.page(): T = // the latest visit's, a page or one of its tabs
    supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().last()

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class MyClassJobTest {
    /** My class: products from the server, one expanded shows its courses and the recommended ones; a recommended course opens its detail; the downloads tab. */
    @Test
    fun myClassListsProductsCoursesAndRecommendations() = MainHost(true).use { h ->
        val main = h.splashMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_my_class
        // A lambda, so every read fetches the current RecyclerView, which can change when the
        // fragment switches tabs.
        val list = { main.findViewById<RecyclerView>(R.id.rv_myclass_list) }
        h.until("products") { list() != null && h.texts(list()).containsAll(listOf("영어 첫걸음 묶음", "일본어 히라가나")) }
        val myClass = main.page<MyClassFragment>()
        // Switching to downloads replaces the child fragment, and switching back must load the
        // products again.
        myClass.requireView().findViewById<View>(R.id.fr_download).performClick()
        h.until("downloads tab") { myClass.getChildFragment() is DownloadListFragment }
        myClass.requireView().findViewById<View>(R.id.fr_myclass).performClick()
        h.until("products again") { list() != null && h.texts(list()).contains("영어 첫걸음 묶음") }
        // The first product's view-all link expands that row in place to show its courses, a close
        // label and the recommended courses.
        list().getChildAt(0).findViewById<View>(R.id.tv_view_all).performClick()
        h.until("expanded") { h.texts(list().getChildAt(0)).containsAll(listOf("닫기", "왕초보 영어 첫걸음", "영어 발음 교정", "추천 강좌", "실전 비즈니스 회화")) }
        // Tapping the first recommended course must show CourseDetailFragment, checked by its
        // visibility and by the course title in the toolbar.
        list().getChildAt(0).findViewById<RecyclerView>(R.id.rv_recommend_course_list).getChildAt(0).performClick()
        h.until("course detail") { main.supportFragmentManager.fragments.any { it is CourseDetailFragment && it.isVisible } && h.find(main.findViewById(R.id.main_toolbar), "실전 비즈니스 회화") != null }
        h.until("its teacher and lectures") { h.texts(main.findViewById(R.id.ap_detail)).containsAll(listOf("최민수 선생님", "총 2강")) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class CourseStatusJobTest {
    /** Course status, on a second visit to my page: the products per site; "resume" hands the last lecture seen to the player. */
    @Test
    fun courseStatusResumesTheLastLecture() = MainHost(true).use { h ->
        DeviceId(h.app)
        // Registers, on the server, the UUID that AppPreferences holds after DeviceId has run,
        // before main opens.
        h.post("device/regist", "deviceid=${AppPreferences(h.app).deviceUUID}&model=test")
        val main = h.myPage(0)
        // page() then returns the CourseStatusFragment of this newer visit, not the first one.
        main.findViewById<View>(R.id.tv_mypage).performClick() // the drawer's my page
        val list = { main.page<CourseStatusFragment>().requireView().findViewById<ExpandableListView>(R.id.lv_course_status) }
        h.until("products") { h.texts(list()).containsAll(listOf("영어", "영어 첫걸음 묶음", "일본어", "일본어 히라가나")) }
        // Row 1 is the first product below the first site header, and its play button resumes that
        // product.
        list().getChildAt(1).findViewById<View>(R.id.fl_lecture_play).performClick()
        // The resumed lectures reach main.detailLectures, and the first must be cno "101".
        h.until("lectures handed over") { main.detailLectures.isNotEmpty() }
        assertEquals("101", main.detailLectures[0].cno)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class ProgressJobTest {
    /** Progress rates: a product's rate, then its courses' rates, then one course's lectures. A single-course product has no detail link. */
    @Test
    fun progressRatesPerProductCourseAndLecture() = MainHost(true).use { h ->
        val main = h.myPage(1)
        val list = { main.page<ProgressRateFragment>().requireView().findViewById<ExpandableListView>(R.id.lv_progress) }
        h.until("products") { h.texts(list()).containsAll(listOf("영어", "일본어")) }
        // Both sites are expanded by hand so that each product and its rate are laid out.
        list().expandGroup(0)
        list().expandGroup(1)
        h.until("rates") { h.texts(list()).containsAll(listOf("영어 첫걸음 묶음", "22%", "일본어 히라가나", "12%")) }
        // Exactly one detail link must show, so the find below picks that one without ambiguity.
        assertEquals(1, h.texts(list()).count { it == "상세 진도율 보기" })
        h.find(list(), "상세 진도율 보기")!!.performClick()
        // The course screen is built from the intent main recorded for a result and must list each
        // course and its rate in this order.
        val detail = Robolectric.buildActivity(DetailProgressRateActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        h.until("courses") { h.texts(detail.findViewById(R.id.rv_progress_rate)) == listOf("왕초보 영어 첫걸음", "45%", "영어 발음 교정", "0%") }
        detail.findViewById<RecyclerView>(R.id.rv_progress_rate).getChildAt(0).performClick()
        // The course row starts the lecture screen without a result, so its intent is read with
        // nextStartedActivity.
        val lectures = Robolectric.buildActivity(LectureDetailProgressRateActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        h.until("lectures") { h.texts(lectures.findViewById(R.id.rv_progress_rate)) == listOf("인사하기", "100%", "자기소개", "35%", "길 묻기", "0%") }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class PaymentAndInquiryJobTest {
    /** Payment history per site; 1:1 inquiries, the next page below the first, and an answered one's detail. */
    @Test
    fun paymentsAndInquiries() = MainHost(true).use { h ->
        repeat(11) { h.post("oneonone/write", "site=toeic&type=etc&subject=문의${it + 1}&content=내용") }
        // Ten inquiries fit on a page, so the eleven posted above reach a second page. The tall
        // h4000dp screen from @Config lets every row lay out.
        val main = h.myPage(2)
        val payments = { main.page<PaymentListFragment>().requireView().findViewById<ExpandableListView>(R.id.el_payment_list) }
        h.until("payments") { h.texts(payments()).containsAll(listOf("영어", "일본어")) }
        // Group 1 is the second site, and its payment shows the order number, product and price.
        payments().expandGroup(1)
        h.until("a payment") { h.texts(payments()).containsAll(listOf("P240220001", "일본어 히라가나", "49,000원")) }
        main.findViewById<ViewPager>(R.id.viewpager_mypage).currentItem = 3
        val list = { main.page<QnaFragment>().requireView().findViewById<RecyclerView>(R.id.rv_qna_list) }
        h.until("both pages (all ten rows show, so load more asks at once)") { list().adapter!!.itemCount == 12 && h.texts(list()).containsAll(listOf("[수강 문의] 수강 기간 문의", "답변 완료")) }
        // Child 11 is the last of the twelve rows, the answered inquiry whose detail is opened
        // next.
        list().getChildAt(11).performClick()
        val detail = Robolectric.buildActivity(QnaDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(h.texts(detail.window.decorView).containsAll(listOf("[수강 문의] 수강 기간 문의", "기간을 늘릴 수 있나요?", "한 번 연장할 수 있습니다.")))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class InquiryWritingJobTest {
    /** Writing a 1:1 inquiry: each empty field shows its own message, the count follows the text, and the inquiry then heads the list. */
    @Test
    fun writtenInquiryShowsInTheList() = MainHost(true).use { h ->
        System.setProperty("robolectric.useRealSpinnerSelection", "true") // a choice reaches the listener with its view, after layout
        val main = h.myPage(3)
        val page = main.page<QnaFragment>()
        h.until("inquiries") { h.texts(page.requireView().findViewById(R.id.rv_qna_list)).isNotEmpty() }
        page.requireView().findViewById<View>(R.id.tv_qna).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val write = Robolectric.buildActivity(QnaWritingActivity::class.java, started.intent).setup().get()
        // register taps the registration button; says taps it and waits until the given message
        // appears.
        val register = { write.findViewById<View>(R.id.btn_registration).performClick() }
        // a shown snackbar is dismissed (animated) before the next one shows: let that time pass round each click
        val says = { text: String -> h.until(text) { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); register()
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); h.find(write.window.decorView, text) != null } }
        // Both spinners must hold four entries and have a selected view laid out before any choice
        // is made.
        h.until("spinners") { listOf(R.id.spinner_site, R.id.spinner_type).all { write.findViewById<Spinner>(it).run { count == 4 && selectedView != null } } }
        // The fields are left empty in order, site, type, title and content, and each click must
        // surface that field's own message.
        says("언어를 선택해 주세요.")
        write.findViewById<Spinner>(R.id.spinner_site).setSelection(2)
        says("문의 유형을 선택해 주세요.")
        write.findViewById<Spinner>(R.id.spinner_type).setSelection(2)
        says("제목을 입력해 주세요.")
        write.findViewById<EditText>(R.id.et_title).setText("환불 문의")
        says("내용을 입력해 주세요.")
        write.findViewById<EditText>(R.id.et_write_text).setText("환불할 수 있나요?")
        // The counter shows the text's length against a limit of 1000: the content typed above is
        // 10 characters with spaces and the question mark.
        assertEquals("10/1000", write.findViewById<android.widget.TextView>(R.id.tv_text_count).text.toString())
        register()
        h.until("written") { write.isFinishing }
        // Main receives the write screen's result code, which leads to the list reload checked
        // next.
        shadowOf(main).receiveResult(started.intent, shadowOf(write).resultCode, null)
        // The new inquiry, typed by spinner index 2, must be among the first rows together with
        // its state label.
        h.until("in the list") { h.texts(page.requireView().findViewById(R.id.rv_qna_list)).take(3).containsAll(listOf("[결제 문의] 환불 문의", "접수")) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class MyPageRulesTest {
    /** student2: no payments and no inquiries show the empty messages; the state filter; inquiries come ten to a page, newest first. */
    @Test
    fun emptyListsStateFilterAndPaging() = MainHost(false).use { h ->
        h.login("student2", "study5678")
        val main = h.myPage(0)
        val status = main.page<CourseStatusFragment>()
        // Reads every group straight from the adapter, so the check does not depend on which rows
        // are laid out.
        val groups = { status.requireView().findViewById<ExpandableListView>(R.id.lv_course_status).expandableListAdapter.let { a -> (0 until a.groupCount).map { a.getGroup(it) } } }
        h.until("ongoing") { groups() == listOf("영어") }
        // Opens the sort menu and calls its click listener with the item at the given index, as a
        // tap would.
        fun filter(item: Int) {
            status.requireView().findViewById<View>(R.id.tv_sort_lecture).performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(item))
        }
        // Item 3 leaves one site and item 0 brings back both, judged by the group titles.
        filter(3); h.until("ended") { groups() == listOf("일본어") }
        filter(0); h.until("all") { groups() == listOf("영어", "일본어") }
        h.until("no payments") { h.find(main.page<PaymentListFragment>().view, "결제 내역이 없습니다.")?.isShown == true }
        val qna = main.page<QnaFragment>()
        assertTrue(h.find(qna.view, "문의 내역이 없습니다.")!!.isShown)
        // Twelve inquiries are posted after the page loaded; returning RESULT_OK for btn_qna's
        // launch makes the page load again.
        repeat(12) { h.post("oneonone/write", "site=toeic&type=etc&subject=문의${it + 1}&content=내용") }
        qna.requireView().findViewById<View>(R.id.btn_qna).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, null)
        val list = { qna.requireView().findViewById<RecyclerView>(R.id.rv_qna_list) }
        // 12 rows mean the first page of ten plus the two from the next page, loaded below it.
        h.until("first page, then the next below it") { list().adapter!!.itemCount == 12 }
        // Newest first: 문의12 heads the list and 문의1 ends it.
        assertEquals(listOf("[기타] 문의12", "[기타] 문의1"), h.texts(list()).filter { it.startsWith("[") }.let { listOf(it.first(), it.last()) })
        assertTrue(h.find(qna.view, "문의 내역이 없습니다.")?.isShown != true)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReferenceDetailJobTest {
    @Test
    fun theDetailKeepsItsDescriptionAndFilesWhenRecreated() {
        // The single file and the description make up the two items expected below.
        val file = ReferenceFile("1", "단어장.pdf", "120KB", "0", "http://localhost/words.pdf")
        val content = ReferenceContent("1", "7", "N", "자료", "이번 주 자료입니다.", "3", "Y", "2026-12-01", "Y", arrayListOf(file))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ReferenceDetailFragment.newInstance(content), "reference").commitNow()
        // recreate destroys and rebuilds the activity, and the fragment returns from saved state
        // under its tag; idling lets it finish binding.
        host.recreate()
        ShadowLooper.idleMainLooper()
        val view = host.get().supportFragmentManager.findFragmentByTag("reference")!!.requireView()
        assertEquals(2, view.findViewById<RecyclerView>(R.id.rv_reference_list).adapter!!.itemCount)
    }
}
