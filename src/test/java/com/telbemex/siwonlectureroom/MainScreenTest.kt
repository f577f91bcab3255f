/*
 * Robolectric tests of NewMainActivity against one StandInServer shared by the whole class.
 * startMain does what the code calls Splash's hand-over: it loads the categories through
 * HomeRepositoryProvider, stores them on TelbeMexApp and passes them in the intent. Before each
 * test, setUp sets a device id and a package signature and refreshes NetworkMonitor. await() polls
 * a condition while advancing the main looper and fails after five seconds. The tests cover the
 * home sections, toolbar back navigation between fragments, the drawer and bottom tabs, logging in
 * from a token saved by logIn(), handing a search result back, and the offline home.
 */
package com.telbemex.siwonlectureroom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import app.common.LoginConstants
import app.common.LoginPrefs
import app.crypto.AesCrypto
import app.fragment.CourseDetailFragment
import app.fragment.CourseListFragment
import app.fragment.CustomerCenterFragment
import app.fragment.HomeFragment
import app.util.AppPreferences
import app.util.NetworkMonitor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.obvelio.loginmodule.ui.login.ObvelioLoginActivity
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.data.network.dto.SearchContents
import com.telbemex.siwonlectureroom.data.repository.HomeRepositoryProvider
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.SearchActivity
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import java.net.URL
import java.net.URLEncoder
import mypage.MyPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.StandInServer

/** The main screen as Splash hands it over (the server's categories), on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    companion object { // one server for the class: the app's data sources keep their first base URL
        val server: StandInServer by lazy {
            // The property is set inside the lazy initialiser, before the server starts, so it is
            // in place when the first test touches server; its value is sixteen "k" characters.
            System.setProperty("app.crypto.key", "k".repeat(16))
            StandInServer().start(0).pointAppHere()
        }
    }

    @Before
    fun setUp() {
        // Reading server runs the lazy initialiser, so the server is running and pointAppHere()
        // has been called before each test builds anything.
        server.baseUrl()
        // The ANDROID_ID and a one-entry signature array are set before any activity is built.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820100".toByteArray()))
        // This refreshes NetworkMonitor's reading of the connection;
        // offlineHomeComesFromTheCachedResult changes the connection and calls it again.
        NetworkMonitor.checkConnectionType(app)
    }

    private fun await(what: String, cond: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!cond()) {
            // The deadline is checked before each round, so a condition that never holds fails
            // with "timed out:" and its label after about five seconds.
            assertTrue("timed out: $what", System.currentTimeMillis() < until)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // lets frames (layout) run too
            Thread.sleep(50)
        }
    }

    /** Splash's hand-over: the categories read from the server, as the app's own repository reads them. */
    private fun startMain(): NewMainActivity {
        // The returned holder's value stays null until the server answers; await runs the main
        // looper so the answer can be delivered.
        val categories = HomeRepositoryProvider.provideHomeRepository().getCategoryList()
        await("categories") { categories.value != null }
        // The !! calls fail the test at once if the reply has no result or no category list; the
        // list is copied into an ArrayList because putParcelableArrayListExtra needs one.
        val list = ArrayList<Category>(categories.value!!.result!!.category)
        (app as TelbeMexApp).setCategoryList(list)
        val intent = Intent(app, NewMainActivity::class.java).putParcelableArrayListExtra("category_list", list)
        // setup() runs create, start, post-create, resume and visible, so the activity is on
        // screen when it is returned.
        return Robolectric.buildActivity(NewMainActivity::class.java, intent).setup().get()
    }

    /**
     * The current page is whichever fragment sits in fragment_container at the moment of the call.
     */
    private fun NewMainActivity.fragment() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Returns 0 when the page, its view, the list or its adapter does not exist yet, so await can
     * poll before home has loaded.
     */
    private fun newLectures(main: NewMainActivity) =
        main.fragment()?.view?.findViewById<RecyclerView>(R.id.rv_update_list)?.adapter?.itemCount ?: 0

    @Test
    fun homeLoadsItsSectionsFromTheServer() {
        val main = startMain()
        // This test and the offline test both expect exactly five new lectures, so both depend on
        // the same server data.
        await("new lectures") { newLectures(main) == 5 }
        val home = main.fragment()!!.view!!
        assertTrue(main.fragment() is HomeFragment)
        assertTrue(home.findViewById<RecyclerView>(R.id.rv_free_lecture).adapter!!.itemCount > 0)
        await("top banners") { home.findViewById<View>(R.id.banner_view).visibility == View.VISIBLE }
        // Three seconds of looper time run in one step; the pager is then expected to have moved
        // from item 0 to item 1.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("banners roll", 1, home.findViewById<ViewPager>(R.id.banner_view).currentItem)
    }

    /** Keeps student1's token as the login screen does, so main logs in at its start. */
    private fun logIn() {
        // The login request goes straight to the server over HttpURLConnection, outside the app's
        // own login screen.
        val conn = URL(server.baseUrl() + "member/login").openConnection() as HttpURLConnection
        conn.doOutput = true
        // The encrypted password is URL-encoded so its characters pass through the form body
        // unchanged.
        conn.outputStream.write("input_id=student1&input_pw=${URLEncoder.encode(AesCrypto.encryptCBC("pass1234"), "UTF-8")}".toByteArray())
        // The token is read from result.member.token in the JSON reply; if member is absent, this
        // line fails.
        val token = JsonParser.parseString(conn.inputStream.reader().readText()).asJsonObject
            .getAsJsonObject("result").getAsJsonObject("member")["token"].asString
        // Both tests that log in call this before startMain, so the token is saved before the
        // activity is built.
        LoginPrefs.setLoginToken(app, token, "student1", LoginConstants.LoginType.TYPE_TELBEMEX, true)
    }

    @Test
    fun toolbarBackArrowReturnsToThePageBefore() {
        logIn()
        val main = startMain()
        val back = main.findViewById<View>(R.id.ib_back)
        // Home counts as ready once it is the current page and the view model shows the logo; only
        // then is the back arrow's visibility checked.
        await("home without the back arrow") { main.fragment() is HomeFragment && main.getBinding()!!.mainViewModel!!.visibleToolbarLogo.get() == true }
        assertEquals(View.GONE, back.visibility)
        // A lambda, so each await reads the bottom bar's current selection.
        val tab = { main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId }
        main.findViewById<View>(R.id.tv_course_introduction).performClick() // the drawer's entry marks the page's tab
        await("course list, its tab marked") { main.fragment() is CourseListFragment && tab() == R.id.navigation_course }
        // Going back from the course list opened by the drawer must also move the bottom tab back
        // to home.
        back.performClick()
        await("home, its tab marked again") { main.fragment() is HomeFragment && tab() == R.id.navigation_home }
        main.findViewById<View>(R.id.tv_customer_center).performClick()
        await("customer centre with the back arrow") { main.fragment() is CustomerCenterFragment && back.visibility == View.VISIBLE }
        back.performClick()
        await("home again") { main.fragment() is HomeFragment && back.visibility == View.GONE }
        // shows() searches the whole window for views with that text and needs one that is
        // actually shown, not one that only exists on a hidden page.
        val shows = { w: String -> ArrayList<View>().also { main.window.decorView.findViewsWithText(it, w, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Setting selectedItemId switches the tab the same way a tap on the bottom bar does.
        nav.selectedItemId = R.id.navigation_my_page
        await("my page's course list") { main.fragment() is MyPageFragment && shows("영어 첫걸음 묶음") }
        nav.selectedItemId = R.id.navigation_course
        await("course list") { main.fragment() is CourseListFragment }
        back.performClick()
        // The same text is checked again, so my page must still hold its course list after the
        // course list page closes.
        await("my page with its course list, as it was left") { main.fragment() is MyPageFragment && shows("영어 첫걸음 묶음") }
        main.findViewById<View>(R.id.tv_mypage).performClick() // the drawer's my page: a second over the first, each with its own tabs
        // Two back-stack entries mean the drawer's my page was added on top of the tab's my page,
        // not put in its place.
        await("the second my page's course list") { main.supportFragmentManager.backStackEntryCount == 2 && shows("영어 첫걸음 묶음") }
        back.performClick() // the second closes, its tabs with it
        await("the first my page again") { main.supportFragmentManager.backStackEntryCount == 1 && shows("영어 첫걸음 묶음") }
    }

    @Test
    fun appBarDrawerAndBottomNavigationOpenTheirPages() {
        val main = startMain()
        assertEquals(null, main.supportActionBar) // main draws its own top bar
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Unlike shows() in the previous test, this searches only inside the bottom bar.
        val shown = { w: String -> ArrayList<View>().also { nav.findViewsWithText(it, w, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
        assertTrue((0 until nav.menu.size()).all { shown(nav.menu.getItem(it).title.toString()) }) // every tab shows its word
        main.findViewById<View>(R.id.ib_menu).performClick()
        val drawer = main.getBinding()!!.mainDrawerLayout
        repeat(20) { // the drawer slides open frame by frame
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // computeScroll is called by hand after each 50 ms step to move the drawer's slide on;
            // twenty steps give it one second.
            drawer.computeScroll()
        }
        // The drawer opens from the END edge, which is the right edge in a left-to-right layout.
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.END))
        assertEquals(main.getString(R.string.enter_lecture_room), main.findViewById<android.widget.TextView>(R.id.enter_lecture_room).text.toString()) // no one logged in: no recent lecture
        val login = main.findViewById<android.widget.TextView>(R.id.tv_open_login_page)
        assertTrue(login.height >= login.paddingTop + login.paddingBottom + login.lineHeight) // the header's 로그인하기 link shows whole
        main.findViewById<View>(R.id.tv_customer_center).performClick()
        await("customer centre") { main.fragment() is CustomerCenterFragment }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_course
        val onPage = { id: Int -> main.fragment()!!.requireView().findViewById<View>(id) } // pages before wait hidden under it
        // A width above zero means the course list has been laid out, so the bounds compared next
        // are real values.
        await("course list") { main.fragment() is CourseListFragment && onPage(R.id.fl_category).width > 0 }
        assertTrue(onPage(R.id.fl_category).right <= onPage(R.id.ly_box1).left) // the category box stops before the sort buttons
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_my_class
        // No one is logged in here, so the my-class tab starts ObvelioLoginActivity instead of
        // opening a page.
        assertEquals(ObvelioLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.ib_search).performClick()
        // nextStartedActivity takes each started intent in turn, so this one is the search screen,
        // not the login screen.
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun savedAutoLoginTokenLogsInAtStart() {
        logIn()
        val main = startMain()
        // Once the saved token has loaded the member, the drawer's binding must show the same name
        // and the logout entry must be visible.
        await("member") { main.member?.k_name == "김학생" }
        assertEquals("김학생", main.getBinding()!!.layoutRightMenu.userName)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_logout).visibility)
    }

    @Test
    fun searchPicksACourseAndMainOpensItsDetail() {
        val main = startMain()
        main.findViewById<View>(R.id.ib_search).performClick()
        // Search is started for a result; the same intent is handed to receiveResult later so main
        // can match the reply to its request.
        val started = shadowOf(main).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchActivity::class.java, started.intent).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText("박영희")
        search.findViewById<View>(R.id.ib_search).performClick()
        val list: RecyclerView = search.findViewById(R.id.rv_course_list)
        // A teacher image in the list means at least one result row has been bound.
        await("results") { list.findViewById<View>(R.id.iv_teacher) != null }
        // Running the search stores the keyword as the only recent search.
        assertEquals(arrayListOf("박영희"), AppPreferences(app).searchListData)
        list.findViewById<View>(R.id.iv_teacher).performClick()
        // Tapping a result finishes the search screen with RESULT_OK and puts the chosen
        // SearchContents in the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        val picked = shadowOf(search).resultIntent
        assertEquals("박영희", picked.getParcelableExtra<SearchContents>(SearchActivity.PARAM_DATA_CONTENTS)!!.person)
        // The two activities are built separately, so the result is delivered to main by hand.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, picked)
        await("course detail") { main.fragment() is CourseDetailFragment }
    }

    @Test
    fun offlineHomeComesFromTheCachedResult() {
        val first = startMain()
        await("first home") { newLectures(first) == 5 }
        // The default-network flag and the active NetworkInfo are both cleared before
        // NetworkMonitor reads the connection again.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        NetworkMonitor.checkConnectionType(app)
        assertEquals(NetworkMonitor.NetworkType.NONE, NetworkMonitor.getNetworkType())
        // The second activity gets the first one's intent and so the same categories; with no
        // network, its five new lectures can only come from what the first start left behind.
        val main = Robolectric.buildActivity(NewMainActivity::class.java, first.intent).setup().get()
        await("cached new lectures") { newLectures(main) == 5 }
    }
}
