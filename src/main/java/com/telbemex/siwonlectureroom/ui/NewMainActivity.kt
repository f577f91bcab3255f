/*
 * Runs the main screen. Page fragments swap inside fragment_container through showFragment, while
 * a lecture player and its list take the area above them. Login flows from MainViewModel's token
 * login into member and the drawer views. checkDeviceRegisted and showCommonLectureVideo run a
 * server device check and fill the shared course fields (detailLectures, courseType, lessonIdx,
 * siteCode, endDate) before startPlayer; auto play, the notification receiver and the note view
 * later read those same fields. The playing flag, kept by the player callbacks, drives the
 * notification state and the local web server's status answers, and onDestroy releases what
 * onCreate registers.
 */
package com.telbemex.siwonlectureroom.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.ApiService
import app.api.ResultCallback
import app.base.BaseBindingActivity
import app.common.LoginConstants
import app.common.LoginPrefs
import app.databinding2.MainActivityBinding
import app.fragment.CourseDetailFragment
import app.fragment.CourseListFragment
import app.fragment.CustomerCenterFragment
import app.fragment.FreeLectureFragment
import app.fragment.HomeFragment
import app.fragment.LectureListFragment
import app.fragment.MyLectureListFragment
import app.lecture.ui.MyClassFragment
import app.lecture.ui.ReviewListFragment
import app.login2.LoginLauncher
import app.player.PlayerViewModel
import app.player.PlayerViewModelFactory
import app.setting.SettingFragment
import app.util.AppPreferences
import app.util.ImageUrlHelper
import app.util.NetworkMonitor
import app.video.VideoData
import alarm.StudyHelperFragment
import com.google.android.exoplayer2.ExoPlaybackException
import com.privofen.ncg2.LocalWebServer.LocalWebServerListener
import com.telbemex.player.services.BackGroundService
import com.telbemex.player.services.BackGroundService.Companion.PARAMS_NOTI_COMPLETE_SERVICE
import com.telbemex.player.services.BackGroundService.Companion.PARAMS_NOTI_FOREGROUND
import com.telbemex.player.services.BackGroundService.Companion.PARAMS_NOTI_NEXT
import com.telbemex.player.services.BackGroundService.Companion.PARAMS_NOTI_PLAY
import com.telbemex.player.services.BackGroundService.Companion.PARAMS_NOTI_REWIND
import com.telbemex.player.services.PlayerService
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import com.telbemex.siwonlectureroom.data.local.Consts
import com.telbemex.siwonlectureroom.data.network.CourseDetailResponse
import com.telbemex.siwonlectureroom.data.network.PushSettingResponse
import com.telbemex.siwonlectureroom.data.network.dto.ProgressTemp
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture
import com.telbemex.siwonlectureroom.data.network.dto.Device
import com.telbemex.siwonlectureroom.data.network.dto.DeviceCount
import com.telbemex.siwonlectureroom.data.network.dto.DeviceCountMonth
import com.telbemex.siwonlectureroom.data.network.dto.FreeLecture
import com.telbemex.siwonlectureroom.data.network.dto.MovInfo
import com.telbemex.siwonlectureroom.data.network.dto.SearchContents
import com.telbemex.siwonlectureroom.data.network.dto.Sementic
import com.telbemex.siwonlectureroom.ui.settings.DeviceRegistrationActivity
import com.telbemex.siwonlectureroom.ui.settings.PlaybackSpeedActivity
import com.telbemex.siwonlectureroom.ui.settings.SkipTimeActivity
import callback.SementicClickCallback
import dialog.DialogHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import listener.DownloadListCallback
import listener.NcgListener
import listener.NoteFileListener
import listener.PlayerListener
import mypage.MyPageFragment
import player.PlayerPreferences
import tortator.TortaTorConstants
import tortator.TortaTorSession
import viewmodel.CourseDetailViewModel
import viewmodel.MainViewModel
import java.io.File
import app.common.DebugLog as Logger

/**
 * The app's main screen: app bar, bottom navigation, right drawer, the page fragments and the
 * lecture player area. Splash starts it with "category_list" and, from a push or a link,
 * "category" ("notice" with "notice", or "popup") and "screen".
 */
class NewMainActivity : BaseBindingActivity<MainActivityBinding>(), View.OnClickListener,
    PlayerListener, NcgListener, LocalWebServerListener, SementicClickCallback {

    /**
     * These are request codes for activities this screen starts. onActivityResult matches them in
     * one when together with the codes of SearchActivity and ReviewListFragment, so a shared value
     * would reach only the first matching branch.
     */
    companion object {
        const val REQUEST_CODE_LOGIN = 1010
        const val REQUEST_CODE_PLAYBACK_SPEED = 1004
        const val REQUEST_CODE_SKIP_TIME = 1005
        const val REQUEST_CODE_DEVICE_REGISTRATION = 9823
    }

    // The course and lecture state that the device check and download hand-overs fill in before
    // the player opens.
    val freeLectureList = ArrayList<FreeLecture>()
    /**
     * The lecture list of the course playing now; courseType indexes into it for the next lecture
     * and for the note link.
     */
    val detailLectures = ArrayList<DetailLecture>()
    var courseName = ""
    var isDownloadMode = false
    var lessonIdx = ""
    var siteCode = ""
    /**
     * Holds tno, not a date: checkDeviceRegisted and downloadListUpdate both store tno here, and
     * showMyLectureVideo passes it on to the lecture list.
     */
    var endDate = ""
    /**
     * Index of the playing lecture within detailLectures; playNextLecture advances it, and
     * changeDownloadLecturePosition or changeMyLecturePosition move it to a chosen lectureSno.
     */
    var courseType = 0
    var isAutoStart = false
    var mVodlinkWay = ""

    /**
     * Written by showFragment and by pages through changePageInfo; code outside this class can
     * only read it.
     */
    var currentPageTag = ""
        private set

    private var categoryList = ArrayList<Category>()
    private var mainViewModel: MainViewModel? = null
    private var playerViewModel: PlayerViewModel? = null
    private var videoData: VideoData? = null
    /**
     * Set by onPlayPlayer and cleared by onPausePlayer, onEndPlayer, onErrorPlayer and
     * closeMinimizePlayer; the play button, the notification state and onCheckPlayerStatus all
     * read it.
     */
    private var playing = false
    private var courseDetailViewModel: CourseDetailViewModel? = null
    private var mediaBrowser: MediaBrowserCompat? = null
    /**
     * Bottom bar state saved on entering full screen so that leaving restores it; a page that had
     * hidden the bar keeps it hidden.
     */
    private var bottomBarVisibility = View.VISIBLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_main_new)

        // The Splash list wins. When that extra is missing or empty the list saved in preferences
        // is used, and if that is missing too, every page receives an empty list.
        intent.getParcelableArrayListExtra<Category>("category_list")?.let { categoryList = it }
        if (categoryList.isEmpty()) AppPreferences(this).getCategoryList()?.let { categoryList = it }

        // Scoped to this activity, so the same MainViewModel survives configuration changes and
        // all the bindings share it.
        mainViewModel = ViewModelProvider(this, MainViewModel.MainViewModelFactory())[MainViewModel::class.java]
        getBinding()?.let { binding ->
            binding.mainViewModel = mainViewModel
            binding.clickListener = this
            binding.layoutAppbar.mainViewModel = mainViewModel
            binding.layoutAppbar.clickListener = this
            binding.layoutRightMenu.mainViewModel = mainViewModel
            binding.layoutRightMenu.clickListener = this
            binding.sementicClickCallback = this // the main binding hands it on to the drawer header
            // Returning true lets the bar mark the tapped item; the back stack listener later
            // re-marks it from the page actually on top.
            binding.bottomNavigation.setOnItemSelectedListener { item ->
                onBottomMenuSelected(item.itemId)
                true
            }
        }

        // The drawer's recent lecture shows while online.
        mainViewModel?.isNetworkMode?.set(NetworkMonitor.getNetworkType() != NetworkMonitor.NetworkType.NONE)
        // The Handler on mainLooper delivers onAvailable and onLost on the main thread, where the
        // observable field is set.
        getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(networkCallback, Handler(mainLooper))
        // RECEIVER_NOT_EXPORTED limits both receivers to broadcasts from within this app.
        ContextCompat.registerReceiver(this, pushEnableReceiver,
            IntentFilter(TortaTorConstants.TODAY_PUSH_ENABLE_INTENT_FILTER), ContextCompat.RECEIVER_NOT_EXPORTED)
        // One receiver handles the service completion action and the four notification buttons; it
        // is registered again below with LocalBroadcastManager for PlayerService's media button
        // action.
        ContextCompat.registerReceiver(this, backgroundReceiver, IntentFilter(PARAMS_NOTI_COMPLETE_SERVICE).apply {
            listOf(PARAMS_NOTI_PLAY, PARAMS_NOTI_REWIND, PARAMS_NOTI_NEXT, PARAMS_NOTI_FOREGROUND).forEach(::addAction)
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
        LocalBroadcastManager.getInstance(this).registerReceiver(backgroundReceiver, IntentFilter(PlayerService.ACTION_MEDIABUTTON))
        // Any pop, whether from back or from showFragment going home, re-marks the bottom tab from
        // the tag of the fragment now in the container.
        supportFragmentManager.addOnBackStackChangedListener { selectTabOf(supportFragmentManager.findFragmentById(R.id.fragment_container)?.tag) }
        observeLogin()
        // Home is shown before the start extras are handled, so a page opened from a push sits
        // above home on the back stack and back returns to home.
        showFragment(HomeFragment.newInstance(categoryList), HomeFragment.TAG)
        handleStartExtras(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the extras are handled again; categoryList keeps what onCreate read.
        handleStartExtras(intent)
    }

    /** Opens what a push, popup or link asked for. */
    private fun handleStartExtras(intent: Intent) {
        // Any other category, or none, opens nothing. Example: category "notice" with no notice
        // extra opens CustomerCenterFragment at page 1 with an empty string.
        when (intent.getStringExtra("category")) {
            "notice" -> showFragment(
                CustomerCenterFragment.newInstance(1, intent.getStringExtra("notice") ?: ""),
                CustomerCenterFragment.TAG)
            "popup" -> showFragment(SettingFragment.newInstance(), SettingFragment.TAG)
        }
        // Checked apart from category, so one intent can both open a page and start the word
        // mission.
        if (intent.getStringExtra(Consts.Scheme.PARAMS_SCHEME_SCREEN) == Consts.Scheme.PARAMS_SCHEME_TORTATOR) {
            sendAnalytics(Consts.AnalyticsParam.SCHEME_TORTATOR_CLICK)
            startTortaTor(true)
        }
    }

    // ------------------------------------------------------------------ login and member

    private fun observeLogin() {
        // Code "3" forces a logout with the server's message. Any other answer with a member
        // stores it here and in the application object, and an answer with neither changes
        // nothing.
        mainViewModel?.getTokenLogin()?.observe(this) { response ->
            val memberResult = response?.result
            if (response?.code == "3") {
                doLogoutWithPopup(response.error?.message ?: "")
            } else if (memberResult?.member != null) {
                member = memberResult.member
                (application as TelbeMexApp).loginMember = memberResult.member
                updateLoginViews()
            }
        }
        // A missing result or missing contents marks the drawer's recent-lecture area as empty.
        mainViewModel?.getSementic()?.observe(this) { response ->
            getBinding()?.layoutRightMenu?.let {
                it.sementic = response?.result?.contents
                it.isEmptyRightMenuContents = response?.result?.contents == null
            }
        }
        // Requests go out only for a non-blank token; otherwise the screen stays logged out.
        loginToken?.let { token ->
            if (token.isNotBlank()) {
                mainViewModel?.requestTokenLogin(token)
                mainViewModel?.requestSementic(token)
            }
        }
        // Runs at once with whatever member already holds, before any server answer; the observer
        // above calls it again when the member arrives.
        updateLoginViews()
    }

    private fun updateLoginViews() {
        mainViewModel?.isLogin?.set(isLogin())
        getBinding()?.let {
            // Without a member the names and id fall back to empty strings, so logged-out views
            // show blanks.
            it.userName = member?.k_name ?: ""
            it.layoutRightMenu.userName = member?.k_name ?: ""
            it.layoutRightMenu.layoutHeaderRightMenu.tvLoginId.text = member?.id ?: ""
            it.layoutRightMenu.tvLogout.visibility = if (isLogin()) View.VISIBLE else View.GONE
            it.layoutRightMenu.tvBottomLogin.visibility = if (isLogin()) View.GONE else View.VISIBLE
            if (!isLogin()) it.isEmptyRightMenuContents = true // no recent lecture without a member; the binding hands it to the drawer
        }
    }

    fun showLoginActivity() {
        val prefs = AppPreferences(this)
        // The login screen's answer returns in onActivityResult under REQUEST_CODE_LOGIN, which
        // refreshes the member and the drawer.
        LoginLauncher.login(this, LoginConstants.AppName.APP_OBVELIO, REQUEST_CODE_LOGIN, prefs.deviceUUID, prefs.fcmId, brightness)
    }

    /** Ends the session on the server and here, then shows the logged-out home page. */
    fun doLogout() {
        val token = LoginPrefs.getLoginToken(applicationContext)
        // The server logout goes out only when a token is stored; the local token, the member and
        // the player are cleared either way.
        if (token != null) {
            LoginLauncher.logout(this, token.loginToken, token.loginType, LoginConstants.AppName.APP_OBVELIO, null)
        }
        LoginPrefs.removeLoginToken(applicationContext)
        member = null
        // The player closes before the pages reset, which also stops the background service and
        // the media browser.
        closeMinimizePlayer()
        updateLoginViews()
        showFragment(HomeFragment.newInstance(categoryList), HomeFragment.TAG)
    }

    /** A forced logout (code "3", a login elsewhere) shows the server's message first. */
    fun doLogoutWithPopup(message: String) {
        // A finishing activity gets no dialog, and so no logout either.
        if (isFinishing) return
        DialogHelper.showConfirmDialog(this, getString(R.string.network_alert_title), message,
            getString(R.string.btn_confirm), { dialog, _ ->
                dialog.dismiss()
                doLogout()
            })
    }

    /** Stores the push choices on the server and in the preferences. */
    fun pushChangeSetting(push: String, event: String, night: String) {
        val prefs = AppPreferences(this)
        // Only "Y" turns an option on; "N", an empty string or even "y" turns it off. The night
        // choice goes to the server but is not kept in preferences.
        prefs.isPushAlarmEnable = push == "Y"
        prefs.isPushEventAlarmEnable = event == "Y"
        // Without a token, only the preferences change.
        loginToken?.let {
            ApiService.create().pushSetting(it, push, event, night).enqueue(object : ResultCallback<PushSettingResponse>() {
                override fun onSuccess(response: PushSettingResponse) {
                    // A non-empty errcode is logged, not shown, and the preferences keep the
                    // values already written.
                    if (response.errcode.isNotEmpty()) Logger.e("push", response.errmessage)
                }

                override fun onFailed(e: Throwable?) = sendCrashException("pushChangeSetting : ${e?.message}")
            })
        }
    }

    // ------------------------------------------------------------------ pages

    private fun showFragment(fragment: Fragment, tag: String) {
        // Committing after the state is saved would throw, so the page change is dropped and
        // currentPageTag stays as it was.
        if (supportFragmentManager.isStateSaved) return
        currentPageTag = tag
        // Home starts the pages afresh; each other page goes over the page before, which waits hidden on the back stack,
        // so back shows it again as it was left.
        if (tag == HomeFragment.TAG) supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // executePendingTransactions completes the pop just requested, so findFragmentById returns
        // the fragment really on top rather than one about to leave.
        val shown = supportFragmentManager.run { executePendingTransactions(); findFragmentById(R.id.fragment_container) }
        // Example: from home, opening the course list hides home and adds the list under the back
        // stack name CourseListFragment.TAG; back pops it and home shows again. Choosing home
        // later pops every entry and replaces the container.
        supportFragmentManager.beginTransaction()
            .apply { if (tag == HomeFragment.TAG) replace(R.id.fragment_container, fragment, tag)
                else { shown?.let(::hide); add(R.id.fragment_container, fragment, tag).addToBackStack(tag) } }
            .commit()
        // The drawer closes after any page change, since several drawer items lead here.
        getBinding()?.mainDrawerLayout?.closeDrawer(GravityCompat.END)
    }

    /** The bottom bar marks the tab of the page shown; a page without a tab leaves the mark. */
    private fun selectTabOf(tag: String?) {
        // Tags outside these five pages return early. Example: back from the course list leaves
        // HomeFragment on top, so navigation_home is checked again.
        val itemId = mapOf(HomeFragment.TAG to R.id.navigation_home, CourseListFragment.TAG to R.id.navigation_course,
            FreeLectureFragment.TAG to R.id.navigation_free, MyClassFragment.TAG to R.id.navigation_my_class,
            MyPageFragment.TAG to R.id.navigation_my_page)[tag] ?: return
        getBinding()?.bottomNavigation?.menu?.findItem(itemId)?.isChecked = true
    }

    private fun onBottomMenuSelected(itemId: Int) {
        // My class and my page need a login; without one the login screen opens and the current
        // page stays.
        when (itemId) {
            R.id.navigation_home -> showFragment(HomeFragment.newInstance(categoryList), HomeFragment.TAG)
            R.id.navigation_course -> showFragment(CourseListFragment.newInstance(categoryList), CourseListFragment.TAG)
            // Free lectures open at the first category, or with null when the list is empty.
            R.id.navigation_free -> goFreeLecturePage(categoryList.firstOrNull())
            R.id.navigation_my_class -> if (isLogin()) {
                showFragment(MyClassFragment.newInstance(categoryList = categoryList), MyClassFragment.TAG)
            } else showLoginActivity()
            R.id.navigation_my_page -> if (isLogin()) {
                showFragment(MyPageFragment.newInstance(), MyPageFragment.TAG)
            } else showLoginActivity()
        }
    }

    /**
     * Sets the app bar for the page a fragment shows: its title, the back button instead of the
     * logo, the menu button, and whether the bottom navigation stays. isBack is true for the pages
     * the bottom bar and drawer lead to (logo or title, no back button), false for the others.
     */
    fun changePageInfo(fragmentTag: String, isBack: Boolean, toolbarTitle: String, isSetMenu: Boolean,
                       subTitle: Boolean = true, isUseMain: Boolean = true) {
        currentPageTag = fragmentTag
        // Example: isBack true with an empty title shows the logo and the menu button but no back
        // button. isBack false with a title and isSetMenu false shows the back button and the
        // title, with no logo and no menu.
        mainViewModel?.run {
            this.toolbarTitle.set(toolbarTitle)
            visibleToolbarBtnBack.set(!isBack)
            visibleToolbarLogo.set(isBack && toolbarTitle.isEmpty())
            visibleToolbarMenuBtn.set(isSetMenu || isBack)
            visibleToolbarSearchBtn.set(subTitle)
        }
        // isUseMain defaults to true, so a page that leaves it out brings the bottom bar back.
        getBinding()?.bottomNavigation?.visibility = if (isUseMain) View.VISIBLE else View.GONE
    }

    fun goCourseDetailPage(cno: String, tno: String, cname: String, siteCate: String, isRecommendCourse: Boolean = false) {
        showFragment(CourseDetailFragment.newInstance(cno, tno, cname, siteCate, isRecommendCourse), CourseDetailFragment.TAG)
    }

    fun goFreeLecturePage(category: Category?) {
        showFragment(FreeLectureFragment.newInstance(categoryList, category), FreeLectureFragment.TAG)
    }

    fun goCustomerCenterPage(pageIndex: Int) {
        showFragment(CustomerCenterFragment.newInstance(pageIndex), CustomerCenterFragment.TAG)
    }

    fun goMyClassPageFromDownload() {
        // Unlike the my class tab, this opens the page without a login check.
        showFragment(MyClassFragment.newInstance(categoryList = categoryList), MyClassFragment.TAG)
    }

    /** Opens the word mission; the deep link goes straight to today's mission. */
    private fun startTortaTor(fromScheme: Boolean) {
        // Without a login the login screen opens and the mission does not start; the user has to
        // choose it again.
        if (!isLogin()) {
            showLoginActivity()
            return
        }
        // The member id falls back to loginId and then to an empty string; fromScheme is true only
        // when a link asked for the mission.
        TortaTorSession.startTortaTor(this, loginToken ?: "", member?.id ?: loginId ?: "", "",
            AppPreferences(this).isPushAlarmEnable, fromScheme)
    }

    /**
     * Runs on the main handler given at registration; the flag follows the default network, true
     * when one becomes available and false when it is lost.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { mainViewModel?.isNetworkMode?.set(true) }
        override fun onLost(network: Network) { mainViewModel?.isNetworkMode?.set(false) }
    }

    /** The word mission's intro asks main to turn the push messages on. */
    private val pushEnableReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Push turns on, the event choice is kept as stored, and night is always sent as "N".
            pushChangeSetting("Y", if (AppPreferences(this@NewMainActivity).isPushEventAlarmEnable) "Y" else "N", "N")
        }
    }

    fun showProgressScreen() {
        mainViewModel?.isLoding?.set(true)
        getBinding()?.isLoding = true
    }

    fun hideProgressScreen() {
        mainViewModel?.isLoding?.set(false)
        getBinding()?.isLoding = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Back goes through the dispatcher, so the fragment back stack pops before the
            // activity would finish.
            R.id.ib_back -> onBackPressedDispatcher.onBackPressed()
            R.id.ib_menu -> getBinding()?.mainDrawerLayout?.openDrawer(GravityCompat.END)
            // The chosen course returns in onActivityResult under REQUESTCODE_SEARCH and opens its
            // detail page.
            R.id.ib_search -> startActivityForResult(Intent(this, SearchActivity::class.java)
                .putExtra(LoginConstants.PreferenceKey.KEY_BRIGHTNESS, brightness), SearchActivity.REQUESTCODE_SEARCH)
            R.id.tv_course_introduction -> showFragment(CourseListFragment.newInstance(categoryList), CourseListFragment.TAG)
            R.id.tv_free_lecture -> goFreeLecturePage(categoryList.firstOrNull())
            R.id.tv_customer_center -> goCustomerCenterPage(0)
            R.id.tv_setting -> showFragment(SettingFragment.newInstance(), SettingFragment.TAG)
            R.id.tv_study_helper -> if (isLogin()) {
                showFragment(StudyHelperFragment.newInstance(), StudyHelperFragment.TAG)
            } else showLoginActivity()
            R.id.tv_today_word -> {
                sendAnalytics(Consts.AnalyticsParam.SIDE_MENU_TODAY_WORD)
                startTortaTor(false)
            }
            R.id.tv_telbemex_home -> startWebBrowser(Consts.LINK_DEFAULT_URL)
            R.id.tv_bottom_login, R.id.tv_open_login_page, R.id.tv_login_request -> showLoginActivity()
            R.id.tv_logout -> doLogout()
            R.id.tv_sign_up -> startWebBrowser(LoginConstants.Url.JOIN_MEMBERSHIP)
            R.id.ib_close -> getBinding()?.mainDrawerLayout?.closeDrawer(GravityCompat.END)
            R.id.tv_myclass -> onBottomMenuSelected(R.id.navigation_my_class)
            R.id.tv_mypage -> onBottomMenuSelected(R.id.navigation_my_page)
            R.id.tv_download_locker -> if (isLogin()) {
                // The download locker is my class opened with "DownloadListFragment" as its first
                // argument.
                showFragment(MyClassFragment.newInstance("DownloadListFragment", categoryList), MyClassFragment.TAG)
            } else showLoginActivity()
            R.id.iv_close_player -> closeMinimizePlayer()
            // Toggles: pauses while playing, plays otherwise.
            R.id.iv_player_control -> controlVideoBar(!playing)
            // Tapping the player bar itself always asks to play.
            R.id.cl_player_bar -> controlVideoBar(true)
        }
    }

    /** The drawer's recent lecture continues that course at its saved point; with none, the button enters my class. */
    override fun onClickSementic(sementic: Sementic?) {
        getBinding()?.mainDrawerLayout?.closeDrawer(GravityCompat.END)
        // A null sementic returns the Unit result of onBottomMenuSelected, which opens my class or
        // the login screen.
        if (sementic == null) return onBottomMenuSelected(R.id.navigation_my_class)
        // Passes an empty tno, sample "N" and a null movInfo, so a non-empty lesson_idx takes the
        // saved-point path in showCommonLectureVideo.
        showCommonLectureVideo(sementic.cno, "", sementic.lesson_idx, sementic.site_code, "N", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SearchActivity.REQUESTCODE_SEARCH -> if (resultCode == Activity.RESULT_OK) {
                // A result without contents does nothing.
                data?.getParcelableExtra<SearchContents>(SearchActivity.PARAM_DATA_CONTENTS)?.let {
                    goCourseDetailPage(it.cno, "", it.cname, it.siteCate)
                }
            }
            REQUEST_CODE_LOGIN -> if (resultCode == Activity.RESULT_OK) {
                AppPreferences(this).isShowPushAlarmOneTime = true // home asks once for event pushes
                // The new token fetches the member and the drawer contents, as observeLogin does
                // at start.
                loginToken?.let { token ->
                    if (token.isNotBlank()) {
                        mainViewModel?.requestTokenLogin(token)
                        mainViewModel?.requestSementic(token)
                    }
                }
                updateLoginViews()
            }
            // The registration screen ends with RESULT_OK when the server asks for a logout.
            REQUEST_CODE_DEVICE_REGISTRATION -> if (resultCode == Activity.RESULT_OK) doLogout()
            // Both screens store their choice in PlayerPreferences; the values are reapplied to
            // the current player, and with no player nothing happens.
            REQUEST_CODE_PLAYBACK_SPEED, REQUEST_CODE_SKIP_TIME -> if (resultCode == Activity.RESULT_OK) {
                getBinding()?.videoView?.let {
                    it.mVideoPlayer?.setPlaybackSpeed(PlayerPreferences(this).playbackSpeed)
                    it.mVideoPlayer?.setSkipInterval(it.getPlayerView(), PlayerPreferences(this).skipInterval)
                }
            }
            // A review written or edited from the review list: the list reloads as its 새로고침 does.
            ReviewListFragment.REQUEST_CODE_WRITE -> if (resultCode == Activity.RESULT_OK) {
                // Taps each review list's refresh view through its own onClick; a list whose view
                // is gone passes null.
                supportFragmentManager.fragments.filterIsInstance<ReviewListFragment>().forEach { it.onClick(it.view?.findViewById(R.id.tv_refresh)) }
            }
        }
    }

    // ------------------------------------------------------------------ playback hand-over

    fun isVideoPlayState(): Boolean = playing

    /**
     * Checks this device's registration with the server; a registered device plays the chosen
     * lecture in the player area, an unregistered one is offered the registration screen.
     */
    fun checkDeviceRegisted(
        cno: String, cname: String, lname: String, vodlink: String, courseName: String,
        isSample: Boolean, lessonIdx: String, lectureSno: String, lectureList: ArrayList<DetailLecture>,
        isDownload: Boolean, position: Int, continueTime: Long = 0L, person: String = "",
        personImg: String = "", edate: String = "", siteCode: String = "", tno: String = "",
        sortLabels: ArrayList<String>? = null, isRecommendCourse: Boolean = false,
        filterCategory: String = "", isExamEnabled: Boolean = false,
    ) {
        // The progress screen stays up until the server answers, and onComplete hides it first on
        // either outcome.
        showProgressScreen()
        ImageUrlHelper.checkRegisterDevice(this, object : ImageUrlHelper.DeviceCountCallback {
            override fun onComplete(success: Boolean, listDevice: ArrayList<Device>?,
                                    deviceCount: DeviceCount?, deviceCountByMonth: DeviceCountMonth?) {
                hideProgressScreen()
                // An unregistered device gets a dialog. Its setting button opens registration with
                // the device list and the member, cancel does nothing, and a later RESULT_OK logs
                // out.
                if (!success) {
                    DialogHelper.showAlertDialog(this@NewMainActivity,
                        getString(R.string.not_device_registed_title),
                        getString(R.string.not_device_registed_msg),
                        getString(R.string.btn_setting), getString(R.string.btn_cancel), { _, _ ->
                            startActivityForResult(Intent(this@NewMainActivity, DeviceRegistrationActivity::class.java)
                                .putExtra("PARAM_DEVICE_DATA", listDevice)
                                .putExtra("PARAM_MEMBER_DATA", member), REQUEST_CODE_DEVICE_REGISTRATION)
                        })
                    return
                }
                // These fields are set before playback so later callbacks, auto play and the list
                // fragments read this course's values; position becomes courseType and tno goes to
                // endDate.
                this@NewMainActivity.isDownloadMode = isDownload
                this@NewMainActivity.lessonIdx = lessonIdx
                this@NewMainActivity.siteCode = siteCode
                this@NewMainActivity.endDate = tno
                this@NewMainActivity.courseType = position
                if (isDownload) {
                    this@NewMainActivity.courseName = courseName
                    // The identity check matters when a caller passes detailLectures itself:
                    // clear() would empty the source and addAll would then add nothing.
                    if (detailLectures !== lectureList) {
                        detailLectures.clear()
                        detailLectures.addAll(lectureList)
                    }
                    // Downloaded lectures start from continueTime and get the download lecture
                    // list; courseName is stored only on this path, since showMyLectureVideo
                    // stores its own.
                    startPlayer(VideoData(cno, lname, cname, vodlink, lessonIdx, lectureSno, continueTime))
                    showDetailList(LectureListFragment.newInstance(lectureList, courseName, person, personImg,
                        edate, true, lessonIdx, siteCode, tno, position, filterCategory, lectureSno), courseName, lname)
                } else {
                    // The streaming path hands everything on; lessonIdx and siteCode reach it
                    // through the fields set above.
                    showMyLectureVideo(lectureSno, cno, cname, lname, vodlink, courseName, isSample, lectureList,
                        continueTime, person, personImg, edate, position, sortLabels, isRecommendCourse, filterCategory)
                }
            }
        })
    }

    /** Plays a lecture of the course in the player area with its lecture list below. */
    fun showMyLectureVideo(
        lectureSno: String, cno: String, cname: String, lname: String, vodlink: String, courseName: String,
        isSample: Boolean, lectureList: ArrayList<DetailLecture>, continueTime: Long = 0L, person: String = "",
        personImg: String = "", edate: String = "", position: Int = courseType,
        sortLabels: ArrayList<String>? = null, isRecommendCourse: Boolean = false, filter: String = "",
    ) {
        this.courseName = courseName
        isAutoStart = isSample
        if (detailLectures !== lectureList) {
            detailLectures.clear()
            detailLectures.addAll(lectureList)
        }
        // lessonIdx, siteCode and endDate here are the fields, so a direct caller plays with
        // whatever the last device check or initVideoData left in them.
        startPlayer(VideoData(cno, lname, cname, vodlink, lessonIdx, lectureSno, continueTime))
        showDetailList(MyLectureListFragment.newInstance(lectureList, courseName, cno, person, personImg, edate,
            lessonIdx, siteCode, endDate, position, sortLabels, lectureSno, isRecommendCourse, filter), courseName, lname)
    }

    /** Plays the lecture chosen in a course's lecture list. */
    fun initVideoData(lectureSno: String, cno: String, cname: String, lname: String, vodlink: String,
                      isSample: Boolean, position: Int, lectureList: List<DetailLecture>,
                      lessonIdx: String, vodlinkWay: String) {
        // Only the index, lessonIdx and vodlinkWay change; the titles come from startPlayer and
        // the lecture list stays as shown.
        courseType = position
        isAutoStart = isSample
        this.lessonIdx = lessonIdx
        mVodlinkWay = vodlinkWay
        if (detailLectures !== lectureList) {
            detailLectures.clear()
            detailLectures.addAll(lectureList)
        }
        // No continueTime is passed, so VideoData's default start applies.
        startPlayer(VideoData(cno, lname, cname, vodlink, lessonIdx, lectureSno))
    }

    /** Plays a free lecture; free lectures need no device check. */
    fun initVideoDataForFreeLecture(cno: String, cname: String, lname: String, vodlink: String,
                                    isSample: Boolean, position: Int, lectureList: ArrayList<FreeLecture>) {
        courseType = position
        isAutoStart = isSample
        if (freeLectureList !== lectureList) {
            freeLectureList.clear()
            freeLectureList.addAll(lectureList)
        }
        // Free lectures live in freeLectureList, so detailLectures is emptied; playNextLecture
        // then finds no next lecture and the note button reports no note.
        detailLectures.clear()
        startPlayer(VideoData(cno, lname, cname, vodlink, isFree = true))
        fitPlayerArea(true)
        getBinding()?.tvCourseName?.text = cname
        getBinding()?.tvLectureTitle?.text = lname
    }

    /**
     * Continues a course where the member stopped: the course detail is read from the server and
     * the device check opens the lecture of movInfo, or the first lecture without one. Without
     * movInfo, a lessonIdx (the drawer's recent lecture) asks for the saved point first
     * (lecture/lastmov), as course detail's 이어서 학습하기 does.
     */
    fun showCommonLectureVideo(cno: String, tno: String, lessonIdx: String, site: String, sample: String, movInfo: MovInfo?) {
        // Without a token the login screen opens and nothing is requested.
        val token = loginToken ?: return showLoginActivity()
        showProgressScreen()
        // Created on first use and kept, so repeated calls reuse one view model and its LiveData.
        val viewModel = courseDetailViewModel ?: ViewModelProvider(this,
            CourseDetailViewModel.CourseDetailViewModelFactory())[CourseDetailViewModel::class.java].also { courseDetailViewModel = it }
        // An object rather than a lambda, so the observer can remove itself through this once the
        // right answer arrives.
        viewModel.getCourseDetail().observe(this, object : Observer<CourseDetailResponse?> {
            override fun onChanged(value: CourseDetailResponse?) {
                // The repository is shared with the course detail page: its cleared state (null) or
                // another course's answer is not ours.
                val result = (value ?: return).result
                // Example: while waiting for course B, an answer whose first lecture is from
                // course A is skipped and the observer keeps waiting; an answer with no lectures
                // is accepted.
                if (result != null && result.lecture.firstOrNull()?.cno.let { it != null && it != cno }) return
                // Removed before acting, so a later answer for the same course, such as one
                // requested by the course detail page, does not start the player again.
                viewModel.getCourseDetail().removeObserver(this)
                if (result == null) {
                    hideProgressScreen()
                    showSnackbar(getString(R.string.mypage_continue_error_message))
                } else if (movInfo == null && lessonIdx.isNotEmpty()) {
                    // The server's tno is preferred; the argument, which is empty when coming from
                    // the drawer, is the fallback.
                    val courseTno = result.userinfo?.tno ?: tno
                    ImageUrlHelper.getLastMov(this@NewMainActivity, "lesson", courseTno, lessonIdx, object : ImageUrlHelper.LastMovCallback {
                        // The answer's movInfo is handed on as it is, whatever isSuccess says.
                        override fun onComplete(isSuccess: Boolean, movInfo: MovInfo?, errMsg: String) =
                            ImageUrlHelper.checkRegisterDevice(this@NewMainActivity,
                                DeviceCheckCallback(this@NewMainActivity, result, result.contents.cname, movInfo, site, courseTno))
                    })
                } else {
                    ImageUrlHelper.checkRegisterDevice(this@NewMainActivity,
                        DeviceCheckCallback(this@NewMainActivity, result, result.contents.cname, movInfo, site, tno))
                }
            }
        })
        // The request follows the observer. A value the LiveData already holds is delivered on
        // observe as well, and the cno check screens it out when it belongs to another course.
        viewModel.requestCourseDetail(token, site, cno, tno, "", false)
    }

    private fun startPlayer(data: VideoData) {
        // videoData is kept even when the binding is gone, for the notification and progress code.
        videoData = data
        val binding = getBinding() ?: return
        // Created once; later lectures reuse it.
        if (playerViewModel == null) {
            playerViewModel = ViewModelProvider(this, PlayerViewModelFactory(application, this))[PlayerViewModel::class.java]
        }
        // The previous lecture's player is released before the new one is set up.
        binding.videoView.mVideoPlayer?.releasePlayer()
        mainViewModel?.visibleVideoView?.set(true)
        mainViewModel?.videoTitle?.set(data.detail) // the layout shows videoTitle as the course name
        mainViewModel?.videoSubTitle?.set(data.title)
        binding.llVideoView.visibility = View.VISIBLE
        binding.flVideoView.visibility = View.VISIBLE // hidden by a minimise
        binding.tvCourseName.text = data.detail
        binding.tvLectureTitle.text = data.title
        binding.videoView.init(this, playerViewModel, data, loginToken ?: "", this, this, this)
        binding.videoView.isMinimize(true) // the top bar's minimise button minimises to the player bar
        sendAnalytics(data, "강의재생")
        // Started for every lecture; starting a service that is already running only delivers the
        // intent again.
        startService(Intent(this, BackGroundService::class.java))
        // Connected once; stopBackground clears it, so the next lecture reconnects.
        if (mediaBrowser == null) mediaBrowser = MediaBrowserCompat(this, ComponentName(this, PlayerService::class.java),
            MediaBrowserCompat.ConnectionCallback(), null).apply { connect() }
        // Sends the new title and then the current play state.
        notifyBackground(true)
    }

    /**
     * BackGroundService's notification shows the lecture (with [title]) and whether it plays: the
     * service shows its pause button for false, as the player bar shows btn_pause while playing.
     */
    private fun notifyBackground(title: Boolean) {
        // setPackage limits delivery to receivers in this app.
        if (title) sendBroadcast(Intent(BackGroundService.PARAMS_NOTI_TITLE).setPackage(packageName)
            .putExtra(BackGroundService.PARAMS_NOTI_VIDEODATA, videoData))
        // Sent after the title when a lecture starts, and alone after each play or pause callback.
        sendBroadcast(Intent(BackGroundService.PARAMS_NOTI_STATE).setPackage(packageName)
            .putExtra(BackGroundService.PARAMS_NOTI_PLAYSTATE, !playing))
    }

    /** The notification's buttons and PlayerService's media buttons act on the player. */
    private val backgroundReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                PARAMS_NOTI_COMPLETE_SERVICE -> notifyBackground(true)
                // playerState != true covers both false and null: a paused player resumes, a
                // playing one pauses, and with no player controlVideoBar returns without effect.
                PARAMS_NOTI_PLAY, PlayerService.ACTION_MEDIABUTTON ->
                    controlVideoBar(getBinding()?.videoView?.mVideoPlayer?.playerState != true)
                PARAMS_NOTI_REWIND -> getBinding()?.videoView?.mVideoPlayer?.setPlayReWind()
                PARAMS_NOTI_NEXT -> playNextLecture()
                // REORDER_TO_FRONT brings the running instance forward instead of stacking a new
                // one.
                PARAMS_NOTI_FOREGROUND -> startActivity(Intent(this@NewMainActivity, NewMainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            }
        }
    }

    private fun stopBackground() {
        stopService(Intent(this, BackGroundService::class.java))
        // Cleared so that startPlayer builds and connects a fresh browser next time.
        mediaBrowser?.disconnect()
        mediaBrowser = null
    }

    private fun showDetailList(fragment: Fragment, courseName: String, lname: String) {
        getBinding()?.let {
            it.tvCourseName.text = courseName
            it.tvLectureTitle.text = lname
        }
        fitPlayerArea(false)
        // With saved state the titles and layout still change, but the list fragment is not
        // replaced.
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_video_detail, fragment).commit()
        }
    }

    /**
     * A free lecture has no list under it: the player area takes the player's height and the page
     * (the free list and its site tabs) follows it. A course's lecture fills the screen with its list.
     */
    private fun fitPlayerArea(free: Boolean) {
        val binding = getBinding() ?: return
        binding.executePendingBindings() // the binding shows fl_video_detail with the player area
        binding.flVideoDetail.visibility = if (free) View.GONE else View.VISIBLE
        // A height of 0 in a ConstraintLayout means match constraints, letting the course layout
        // stretch the player area along with its list; WRAP_CONTENT keeps a free lecture to the
        // player's own height.
        binding.flVideoView.updateLayoutParams { height = if (free) ViewGroup.LayoutParams.WRAP_CONTENT else 0 }
        binding.fragmentContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = if (free) R.id.barrier_page_top else R.id.layout_appbar
        }
    }

    /** Shows or hides the small player bar and resumes or pauses the lecture with it. */
    fun controlVideoBar(play: Boolean) {
        // Without a player nothing happens; the playing flag is not set here but follows the
        // onPlayPlayer and onPausePlayer callbacks.
        val player = getBinding()?.videoView?.mVideoPlayer ?: return
        if (play) player.playPlayer() else player.pausePlayer()
    }

    fun closeMinimizePlayer() {
        getBinding()?.let {
            // The player is released first, then the views hide. Clearing playing and videoData
            // stops the progress and position callbacks from acting on the closed lecture.
            it.videoView.mVideoPlayer?.releasePlayer()
            it.llVideoView.visibility = View.GONE
            it.flVideoDetail.visibility = View.GONE
            it.clPlayerBar.visibility = View.GONE
            it.rlPlayerMenuLayout.visibility = View.GONE
        }
        mainViewModel?.visibleVideoView?.set(false)
        playing = false
        videoData = null
        stopBackground()
    }

    fun changeDownloadLecturePosition(lectureSno: String) {
        // indexOfFirst gives -1 for an unknown lectureSno, and coerceAtLeast turns that into 0,
        // the first lecture.
        courseType = detailLectures.indexOfFirst { it.lectureSno == lectureSno }.coerceAtLeast(0)
        isDownloadMode = true
    }

    fun changeMyLecturePosition(lectureSno: String) {
        courseType = detailLectures.indexOfFirst { it.lectureSno == lectureSno }.coerceAtLeast(0)
        isDownloadMode = false
    }

    /** The lecture list under the player was rebuilt: its filter label goes to the course detail page. */
    fun onRefreshDetailList(title: String) {
        (supportFragmentManager.findFragmentByTag(CourseDetailFragment.TAG) as? CourseDetailFragment)?.onRefreshDetailList(title)
    }

    // ------------------------------------------------------------------ downloads and notes

    private val fileDownloadManager get() = (application as TelbeMexApp).fileDownloadManager

    /** Reads this course's download rows off the main thread and hands them to the callback. */
    fun loadDownloadStates(cno: String, callback: DownloadListCallback) {
        // The member id falls back to loginId and then to an empty string.
        val userId = member?.id ?: loginId ?: ""
        // GlobalScope uses the default background dispatcher, so the callback runs off the main
        // thread and must switch threads itself before touching views.
        GlobalScope.async {
            try {
                val list = (application as TelbeMexApp).downloadListDatabase.downloadLectureDao()
                    .getDownloadStateAllListByCno(cno, userId)
                callback.onComplete(true, list)
            } catch (e: Exception) {
                // Any failure is reported and answered with false and an empty list.
                sendCrashException(e)
                callback.onComplete(false, emptyList())
            }
        }
    }

    /** Copies each stored download state onto the lecture with the same lectureSno. */
    fun applyDownloadStates(lectures: List<DetailLecture>, downloads: List<DownloadLecture>) {
        for (lecture in lectures) {
            // Each lecture takes the first download row with its lectureSno; lectures without one
            // keep their own state and time.
            downloads.firstOrNull { it.lectureSno == lecture.lectureSno }?.let {
                lecture.downloadState = it.downloadState
                lecture.downloadTime = it.downloadTime
            }
        }
    }

    /**
     * Leaving a course's download list hands its lectures back, with their download states, so a
     * lecture played next from that course uses them.
     */
    fun downloadListUpdate(lectures: List<DetailLecture>, courseName: String, siteCode: String, tno: String,
                           person: String, personImg: String, edate: String, downloadDone: Boolean) {
        // Only the course already loaded is updated. Example: with course A in detailLectures, a
        // list for course B returns here and changes nothing.
        if (lectures.isEmpty() || detailLectures.firstOrNull()?.cno != lectures[0].cno) return
        if (detailLectures !== lectures) {
            detailLectures.clear()
            detailLectures.addAll(lectures)
        }
        this.courseName = courseName
        this.siteCode = siteCode
        endDate = tno
    }

    /** Tells whether the lecture note is already on disk. */
    fun findDownloadPdfFile(fileName: String, userId: String, listener: NoteFileListener) {
        // Checks synchronously on the calling thread and passes the path in both cases.
        val path = fileDownloadManager.getPathDownloadFile(fileName, userId)
        listener.onComplete(File(path).exists(), path)
    }

    /** Downloads the lecture note, then shows it in the note view. */
    fun startNoteDownload(url: String, fileName: String, userId: String) {
        // The progress screen stays up until the manager reports that the note download has
        // finished.
        showProgressScreen()
        fileDownloadManager.startNoteDownload(url, fileName, userId, object : app.util.FileDownloadManager.DownloadCallback {
            override fun onRequestComplete() {}
            override fun onDownloadLectureComplete(isSuccess: Boolean, cno: String, lecno: String) {
                // runOnUiThread moves the UI work to the main thread, whatever thread the manager
                // calls back on.
                runOnUiThread {
                    hideProgressScreen()
                    getBinding()?.let {
                        // This is the same listener toggleShowNote uses for a file already on
                        // disk, given the path rebuilt from the name and user.
                        NoteFileCompleteListener(it, this@NewMainActivity, url, fileName)
                            .onComplete(isSuccess, fileDownloadManager.getPathDownloadFile(fileName, userId))
                    }
                }
            }
            override fun onRecordReport(message: String) = sendCrashException(message)
        })
    }

    fun hideNoteView() {
        getBinding()?.let {
            it.noteView.visibility = View.GONE
            it.rlNoteCover.visibility = View.GONE
        }
        getBinding()?.videoView?.hideNoteView()
    }

    // ------------------------------------------------------------------ player callbacks

    override fun onPlayPlayer() {
        // The flag, the icon and the notification state follow each play callback; the title is
        // not resent.
        playing = true
        mainViewModel?.isPlayingVideo?.set(true)
        getBinding()?.ivPlayerControl?.setImageResource(R.drawable.btn_pause)
        notifyBackground(false)
    }

    override fun onPausePlayer() {
        playing = false
        mainViewModel?.isPlayingVideo?.set(false)
        getBinding()?.ivPlayerControl?.setImageResource(R.drawable.btn_play)
        notifyBackground(false)
    }

    override fun onExitPlayer() = closeMinimizePlayer()

    override fun onMinimizePlayer() {
        getBinding()?.let {
            it.flVideoView.visibility = View.GONE // the page shows above the player bar
            it.clPlayerBar.visibility = View.VISIBLE
            it.videoView.isMinimize(true)
        }
    }

    override fun onClickOptionMenu(view: View, item: VideoData) {
        val binding = getBinding() ?: return
        val prefs = PlayerPreferences(this)
        val onOff = { on: Boolean -> getString(if (on) R.string.on else R.string.off) }
        binding.rlPlayerMenuLayout.visibility = View.VISIBLE
        binding.rlPlayerMenu.visibility = View.VISIBLE
        binding.layoutMenuMain.run {
            tvLessonDetail.text = item.title
            tvOnOff.text = onOff(prefs.isAutoPlay)
            tvFullscreenOnOff.text = onOff(binding.videoView.isFullScreen())
            // Close hides only the outer layout; rlPlayerMenu keeps its visibility until the next
            // open sets it again.
            btnClose.setOnClickListener { binding.rlPlayerMenuLayout.visibility = View.GONE }
            rlAutoPlayOnOff.setOnClickListener {
                // The preference changes at once, and onEndPlayer reads it at the end of each
                // lecture.
                prefs.isAutoPlay = !prefs.isAutoPlay
                tvOnOff.text = onOff(prefs.isAutoPlay)
            }
            rlFullscreenOnOff.setOnClickListener {
                binding.videoView.findViewById<View>(R.id.iv_toggle_fullscreen).performClick() // as the player's own button
                tvFullscreenOnOff.text = onOff(binding.videoView.isFullScreen())
            }
            // The chosen skip and speed values reach the player in onActivityResult.
            rlSkip.setOnClickListener { startActivityForResult(Intent(this@NewMainActivity, SkipTimeActivity::class.java), REQUEST_CODE_SKIP_TIME) }
            rlSpeed.setOnClickListener { startActivityForResult(Intent(this@NewMainActivity, PlaybackSpeedActivity::class.java), REQUEST_CODE_PLAYBACK_SPEED) }
        }
    }

    override fun toggleShowNote(showNote: Boolean) {
        val binding = getBinding() ?: return
        if (!showNote) return hideNoteView()
        // getOrNull covers a courseType beyond the list, as happens after a free lecture empties
        // it; both that case and a missing pdflink end in the snackbar.
        val lecture = detailLectures.getOrNull(courseType)
        val url = lecture?.pdflink.orEmpty()
        if (url.isEmpty()) {
            showSnackbar(getString(R.string.dont_have_note_info_msg))
            return
        }
        // The file name is the link's last path segment: a link ending in /notes/note.pdf gives
        // note.pdf.
        val fileName = Uri.parse(url).lastPathSegment ?: ""
        binding.rlNoteCover.visibility = View.VISIBLE
        // Only the member id is used here, with an empty string when there is no member.
        findDownloadPdfFile(fileName, member?.id ?: "", NoteFileCompleteListener(binding, this, url, fileName))
    }

    override fun toggleTopTitleBar() {
        getBinding()?.videoView?.toggleTopTitleBar()
    }

    override fun toggleFullScreen(enable: Boolean) {
        getBinding()?.let {
            // Saved only while the app bar is still visible, so a second enable call in full
            // screen does not overwrite the saved value with GONE. Example: VISIBLE is saved, the
            // bar hides, and leaving full screen restores VISIBLE.
            if (enable && it.layoutAppbar.mainAppbar.visibility == View.VISIBLE) bottomBarVisibility = it.bottomNavigation.visibility
            it.bottomNavigation.visibility = if (enable) View.GONE else bottomBarVisibility
            it.layoutAppbar.mainAppbar.visibility = if (enable) View.GONE else View.VISIBLE
            // The list stays hidden in full screen and, for a free lecture, also after leaving it.
            it.flVideoDetail.visibility = if (enable || videoData?.isFree == true) View.GONE else View.VISIBLE
            it.videoView.setFullscreenData(enable)
            if (enable) fullScreenImmersive(window) else clearfullScreenImmersive(window.decorView)
        }
    }

    override fun toggleControllerLock(enable: Boolean) {
        PlayerPreferences(this).isLock = enable
    }

    override fun toggleRepeatPlay(enable: Boolean) {
        PlayerPreferences(this).isRepeatPlay = enable
    }

    override fun onReplayPlayer(time: Long) {
        // Keeps continueTime at the latest position the player reports, for the VideoData that
        // notifyBackground sends.
        videoData?.continueTime = time
    }

    override fun onMoveSeekBar(duration: Long) {
        videoData?.continueTime = duration
    }

    override fun onUpdateAudioVolume(volume: Int) {
        getBinding()?.videoView?.showControlInfo(volume.toString(), 1)
    }

    override fun onUpdateBrightness(brightness: Float) {
        // this.brightness is the level when the gesture began; the delta is added to it and kept
        // within 0.1 to 1. Example: 0.5 plus 0.7 gives 1.0, shown as 100.
        val value = (this.brightness + brightness).coerceIn(0.1f, 1f)
        window.attributes = window.attributes.apply { screenBrightness = value }
        getBinding()?.videoView?.showControlInfo((value * 100).toInt().toString(), 2)
    }

    override fun onCompleteBrightness() {
        // The final level becomes the base for the next gesture.
        brightness = window.attributes.screenBrightness
    }

    /** At the end of a lecture the next one of the list plays when auto play is on. */
    override fun onEndPlayer() {
        playing = false
        // With auto play off, the player stays ended on this lecture.
        if (PlayerPreferences(this).isAutoPlay) playNextLecture()
    }

    private fun playNextLecture() {
        // Example: with three lectures and courseType 2, next is 3, which is not below 3, so
        // nothing plays and courseType stays 2.
        val next = courseType + 1
        if (next < detailLectures.size) {
            val lecture = detailLectures[next]
            courseType = next
            // The next lecture plays without another device check and without a saved point, with
            // courseName as the course title.
            startPlayer(VideoData(lecture.cno, lecture.lname, courseName, lecture.vodlink, lecture.lessonIdx, lecture.lectureSno))
        }
    }

    /** Each minute of a paid lecture is kept as a progress record and sent with the ones not yet sent. */
    override fun onOneMinuteTick(minutes: Int, seconds: Int) {
        val data = videoData ?: return
        // Free lectures and an empty player record nothing.
        if (data.isFree) return
        val prefs = AppPreferences(this)
        // The record is appended to the stored list, then saveAllProgress is asked to send what is
        // stored.
        prefs.setProgressTemp(prefs.getProgressTemp() +
            ProgressTemp(data.lessonIdx, data.cno, data.lno, "V", minutes.toString(), seconds.toString(), "APP", courseType))
        ImageUrlHelper.saveAllProgress(this)
    }

    override fun onUpdateLocalProgress(totalDuration: Int, currentPosition: Int) {
        videoData?.continueTime = currentPosition.toLong()
    }

    override fun onErrorPlayer(error: ExoPlaybackException?) {
        playing = false
        // A null error shows the message with an empty detail.
        showSnackbar(getString(R.string.message_failed_play, error?.message ?: ""))
    }

    override fun onNcgSuccess(filePath: String) {
        // The player is built on the main thread, with the reported path as its media Uri.
        runOnUiThread {
            getBinding()?.videoView?.let { it.mVideoPlayer?.initializePlayer(it.getPlayerView(), Uri.parse(filePath)) }
        }
    }

    override fun onNcgError(message: String?) {
        // With no binding left the snackbar is skipped, but the crash report is still sent.
        runOnUiThread { DialogHelper.showSnackBar(getBinding()?.root ?: return@runOnUiThread, message ?: "") }
        sendCrashException(message ?: "onNcgError")
    }

    override fun onNcgException(code: Int, message: String) {
        runOnUiThread { DialogHelper.showSnackBar(getBinding()?.root ?: return@runOnUiThread, message) }
        sendCrashException("onNcgException : $code $message")
    }

    override fun onNcgLicenseError(title: String, message: String?, errorCode: String?) {
        runOnUiThread {
            // Confirming the dialog closes the player.
            DialogHelper.showConfirmDialog(this, title, message ?: "", getString(R.string.btn_confirm), { dialog, _ ->
                dialog.dismiss()
                closeMinimizePlayer()
            })
        }
        sendCrashException(title, message, errorCode)
    }

    /** The DRM agent's local web server failed: the lecture can't go on. */
    override fun onError(errorCode: Int, errorMessage: String?) {
        // Reuses the player error path, which shows the failure message with an empty detail and
        // clears playing.
        runOnUiThread { onErrorPlayer(null) }
        sendCrashException("LocalWebServer onError : $errorCode $errorMessage")
    }

    override fun onNotification(notifyCode: Int, message: String?) {
        Logger.d("LocalWebServer", "notify $notifyCode $message")
    }

    /**
     * Example: while paused, playing is false and the answer is Fail.
     */
    override fun onCheckPlayerStatus(data: String?): LocalWebServerListener.PlayerStatus =
        if (playing) LocalWebServerListener.PlayerStatus.ReadyToPlay else LocalWebServerListener.PlayerStatus.Fail

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the screen leaves the foreground.
        getBinding()?.videoView?.mVideoPlayer?.pausePlayer()
    }

    override fun onDestroy() {
        unregisterReceiver(pushEnableReceiver)
        // backgroundReceiver is registered twice, once with the context and once with
        // LocalBroadcastManager, so both registrations are undone.
        unregisterReceiver(backgroundReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(backgroundReceiver)
        stopBackground()
        getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(networkCallback)
        getBinding()?.videoView?.mVideoPlayer?.releasePlayer()
        // Pending requests are cancelled so that no answer arrives after destruction.
        mainViewModel?.cancelTokenLoginRequest()
        mainViewModel?.cancelSementicRequest()
        super.onDestroy()
    }
}
