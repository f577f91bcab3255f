/*
 * Robolectric tests of main-screen behaviour driven through MainHost, with one StandInServer
 * shared by the whole class. Each test builds a host, calls h.main() to get a main activity, and
 * uses h.post with server paths and form bodies for setup and checks. The tests cover the push
 * opt-in dialog and the choice it stores, adding and deleting recent searches in SearchActivity,
 * and the drawer's lecture-room entry both with saved progress and without it, when the entry
 * opens MyClassFragment.
 */
package com.telbemex.siwonlectureroom

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.MainHost
import app.common.LoginConstants
import app.common.LoginPrefs
import app.crypto.AesCrypto
import app.lecture.ui.MyClassFragment
import app.util.AppPreferences
import app.util.DeviceId
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.ui.SearchActivity
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.StandInServer

/** Main screen jobs beside MainScreenTest's: recent searches, the drawer's recent lecture, the push opt-in popup. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class MainShellTest {
    companion object { // one server for the class: the app's data sources keep their first base URL
        val server: StandInServer by lazy { StandInServer().start(0).pointAppHere() }
    }

    @Test
    fun pushOptInPopupShowsOnceAndStoresTheChoice() {
        val h = MainHost(true, server)
        val first = h.main()
        first.findViewById<View>(R.id.tv_open_login_page).performClick()
        // receiveResult is given the intent that was actually started, so main can match this
        // RESULT_OK reply to its request.
        shadowOf(first).receiveResult(shadowOf(first).nextStartedActivityForResult.intent, Activity.RESULT_OK, null) // logged in
        h.main() // home asks on its next start
        // Before home asks, there may be no alert dialog at all, hence the safe call.
        h.await("popup") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val popup = ShadowAlertDialog.getLatestAlertDialog()
        // The message is compared with the app's own string resource, not with literal text.
        assertEquals(h.app.getString(R.string.push_event_enable_popup_msg), shadowOf(popup).message.toString())
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The choice is checked on the server: the mylog reply must contain the settings line
        // ending in Y/Y/N.
        h.await("choice on the server") { h.post("mylog", "").toString().contains("알림 설정: Y/Y/N") }
        assertTrue(AppPreferences(h.app).isPushAlarmEnable && AppPreferences(h.app).isPushEventAlarmEnable)
        // The count of all dialogs shown so far must stay the same through another main start, so
        // the popup does not return once the choice is stored.
        val shown = ShadowDialog.getShownDialogs().size
        h.main()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun recentSearchesDeleteOneAndClearAll() {
        val h = MainHost(false, server)
        val main = h.main()
        main.findViewById<View>(R.id.ib_search).performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // Reads the texts in the recent-search list, newest first, as the expected lists below
        // show.
        val recent = { s: SearchActivity -> h.texts(s.findViewById(R.id.rv_search_list)) }
        for (keyword in listOf("박영희", "왕리")) {
            search.findViewById<EditText>(R.id.et_search).setText(keyword)
            search.findViewById<View>(R.id.ib_search).performClick()
            // Results count as shown once fl_course_list is visible; cancel is clicked before the
            // next keyword is typed.
            h.await("results of $keyword") { search.findViewById<View>(R.id.fl_course_list).isShown }
            search.findViewById<View>(R.id.ib_cancel).performClick()
        }
        // Running the two keywords in order puts the later one, 왕리, first; its remove button is
        // then found in the row that holds that text, through the text view's parent.
        h.await("recent searches") { recent(search) == listOf("왕리", "박영희") }
        (h.find(search.findViewById(R.id.rv_search_list), "왕리")!!.parent as View).findViewById<View>(R.id.fl_remove).performClick()
        h.await("one deleted") { recent(search) == listOf("박영희") }
        // The deletion is also stored, not just taken out of the list on screen.
        assertEquals(listOf("박영희"), AppPreferences(h.app).searchListData)
        search.findViewById<View>(R.id.tv_remove_all).performClick()
        h.await("all cleared") { recent(search).isEmpty() }
        // A new SearchActivity built from the same intent reads the stored list again, and it must
        // be empty.
        val again = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        h.await("still cleared when opened again") { again.findViewById<RecyclerView>(R.id.rv_search_list).adapter!!.itemCount == 0 }
    }

    @Test
    fun drawerRecentLectureContinuesItsCourse() {
        val h = MainHost(true, server)
        // DeviceId is built before deviceUUID is read for the registration post.
        DeviceId(h.app) // this device, registered to the member on the server
        h.post("device/regist", "deviceid=${AppPreferences(h.app).deviceUUID}&model=test")
        // Progress for lecture 1012 of course 101 stops at 300 of its 845 seconds, which gives the
        // drawer a recent lecture to show.
        h.post("progress/save", "lno=1012&cno=101&runtime=845&current_time=300&play_place_type=A") // stopped in the second lecture
        val main = h.main()
        val header = main.findViewById<View>(R.id.layout_header_right_menu)
        // The header title 자기소개 is the name of the expected recent lecture.
        h.await("recent lecture") { header.findViewById<TextView>(R.id.tv_lecture_title).text.toString() == "자기소개" }
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.lv_recent_lecture).visibility)
        header.findViewById<View>(R.id.enter_lecture_room).performClick()
        // Entering the lecture room from the header plays that same lecture, whose name shows in
        // main's own lecture title.
        h.await("lecture plays") { main.getBinding()!!.tvLectureTitle.text.toString() == "자기소개" }
    }

    @Test
    fun drawerWithoutRecentLectureEntersMyClass() {
        val h = MainHost(false, server)
        // student2 is logged in by hand, so the host holds that member's token; the await below
        // expects this member to have no recent lecture.
        h.token = h.post("member/login", "input_id=student2&input_pw=" + URLEncoder.encode(AesCrypto.encryptCBC("study5678"), "UTF-8"))
            .getAsJsonObject("result").getAsJsonObject("member")["token"].asString
        // The token is saved the same way as in MainScreenTest's logIn(), so main starts with
        // student2.
        LoginPrefs.setLoginToken(h.app, h.token, "student2", LoginConstants.LoginType.TYPE_TELBEMEX, true)
        val main = h.main()
        val room = main.findViewById<View>(R.id.layout_header_right_menu).findViewById<TextView>(R.id.enter_lecture_room)
        // The member must have loaded first; otherwise the default label could show only because
        // no one is logged in yet.
        h.await("no recent lecture") { main.member != null && room.text.toString() == main.getString(R.string.enter_lecture_room) }
        room.performClick()
        // With no recent lecture, the same entry opens MyClassFragment in the page container.
        h.await("my class") { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is MyClassFragment }
    }
}
