/*
 * Drives video playback from the main screen against the server MainHost runs, one test class per
 * scenario, all sharing PlaybackHost's helpers. Each test starts main, optionally registers the
 * device, and opens a lecture through its course page. It then polls media() until the player's
 * URI names the expected file. Later steps check the player bar, option menu, note, progress save,
 * device question, DRM error and background notification, each through what main shows or starts.
 */
package player

import android.content.DialogInterface
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.MainHost
import app.retrofitAnswersOnTheMainThread
import app.util.AppPreferences
import app.util.DeviceId
import app.util.NetworkMonitor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telbemex.player.services.BackGroundService
import com.telbemex.player.ui.PlayerActivity
import com.telbemex.player.ui.VideoPlayerView
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.settings.DeviceRegistrationActivity
import com.telbemex.siwonlectureroom.ui.settings.PlaybackSpeedActivity
import com.telbemex.siwonlectureroom.ui.settings.SkipTimeActivity
import java.util.concurrent.TimeUnit
import ncg.player.NcgPlayerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Playback as main hands it over, on the stand-in server. One class a job: the app's singletons keep a JVM's first server. */
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
abstract class PlaybackHost {
    /** On a device Retrofit answers on the main thread, where main's player hand-overs build their views. */
    @Before
    fun answersOnTheMainThread() = retrofitAnswersOnTheMainThread()

    /** Splash stores this device's id; the member registers it on the server. */
    fun MainHost.registerThisDevice() {
        // Built only for its side effect, before deviceUUID is read into the post body.
        DeviceId(app)
        post("device/regist", "deviceid=${AppPreferences(app).deviceUUID}&model=test")
    }

    /**
     * Gives an empty string when there is no player, media item or URI. That lets the awaits use
     * endsWith or isNotEmpty, and lets the device test assert that nothing was loaded.
     */
    fun media(v: VideoPlayerView) = v.getPlayerView().player?.currentMediaItem?.playbackProperties?.uri?.toString() ?: ""

    fun NewMainActivity.player() = getBinding()!!.videoView

    /** Clicks the row that shows [text] under [root]; frames lay the list out. */
    fun MainHost.clickRow(root: View, text: String) {
        // Each poll idles the main looper for 20 ms, so layout passes run and the row can appear.
        await("row $text") { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); find(root, text) != null }
        var v: View = find(root, text)!!
        // The text usually sits in a child view, so this climbs to the nearest ancestor with a
        // click listener, which is the row itself.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * tno and site default to the course 101 values. The DRM test passes its own pair for course
     * 201.
     */
    fun MainHost.openLecture(main: NewMainActivity, cno: String, cname: String, lname: String, tno: String = "501", site: String = "toeic") {
        main.goCourseDetailPage(cno, tno, cname, site)
        // The course page opens in the fragment container, and its lecture row is clicked there.
        clickRow(main.findViewById(R.id.fragment_container), lname)
    }

    fun MainHost.startMain(registered: Boolean): NewMainActivity {
        // Registration must come before main starts, because main's device check reads the
        // server's state.
        if (registered) registerThisDevice()
        val main = main()
        // Every test waits for the member, because main's flows need it.
        await("member") { main.member != null }
        return main
    }

    /**
     * Needs an alert dialog to have been shown. The looper is idled so that whatever the positive
     * button posts runs before the next assertion.
     */
    fun positive() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }
}

@RunWith(RobolectricTestRunner::class)
class PlaybackFromMainTest : PlaybackHost() {
    @Test
    fun homeVideoStreamsInThePlayerAfterTheDataQuestion() = MainHost(true).use { h ->
        val cm = h.app.getSystemService(ConnectivityManager::class.java)
        // Marks the active network as cellular, so checkConnectionType records a mobile-data
        // connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) })
        NetworkMonitor.checkConnectionType(h.app) // as Splash does: on mobile data
        val main = h.startMain(false)
        h.await("home") { (main.findViewById<RecyclerView>(R.id.rv_update_list)?.adapter?.itemCount ?: 0) > 0 }
        main.findViewById<View>(R.id.fl_bnf_video_thumbnail).performClick()
        // The mobile-data question is answered yes; only then is PlayerActivity started.
        positive()
        // The thumbnail hands over through an Intent rather than main's own player area. The user
        // id and the host's token travel as extras.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals("student1", started.getStringExtra("userid"))
        assertEquals(h.token, started.getStringExtra("login_token"))
        // Granted before the activity is built, since it is set up with the permission already in
        // place.
        shadowOf(h.app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, started).setup().get()
        val view = player.findViewById<VideoPlayerView>(R.id.video_player_view)
        // The URL is the server's base URL plus media/sample.mp4, read from the built player's
        // current item.
        assertEquals(h.server.baseUrl() + "media/sample.mp4", media(view))
        assertTrue(h.find(view, "맛보기 강의") != null) // the title is set; the controller that shows it may have hidden
    }
}

@RunWith(RobolectricTestRunner::class)
class PlaybackFromMainCourseTest : PlaybackHost() {
    @Test
    fun courseLectureOnARegisteredDevicePlaysInMainsPlayerArea() = MainHost(true).use { h ->
        val main = h.startMain(true)
        h.openLecture(main, "101", "왕초보 영어 첫걸음", "자기소개")
        // Each lecture row maps to its own file. For example, 자기소개 plays 101-2.mp4, 길 묻기 plays
        // 101-3.mp4 and 인사하기 plays 101-1.mp4, as the later awaits show.
        h.await("player") { media(main.player()).endsWith("media/101-2.mp4") }
        assertEquals("자기소개", main.getBinding()!!.tvLectureTitle.text.toString())
        val detail = main.findViewById<View>(R.id.fl_video_detail)
        // The detail area under the player lists the course's lectures and a reviews heading.
        h.await("lecture list and reviews under the player") { h.texts(detail).containsAll(listOf("인사하기", "길 묻기", "수강 후기")) }
        val all = detail.findViewById<TextView>(R.id.tv_all_select)
        all.performClick() // every lecture picked, then none: the button offers to pick all again
        all.performClick()
        assertEquals(h.app.getString(R.string.course_all_select), all.text.toString())
        // tv_select switches the list to picking one lecture. The next row click then replaces
        // what plays.
        detail.findViewById<View>(R.id.tv_select).performClick()
        h.clickRow(detail, "길 묻기")
        h.await("changed lecture") { media(main.player()).endsWith("media/101-3.mp4") }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_minimize).visibility)
        main.findViewById<View>(R.id.iv_minimize).performClick()
        // Minimizing shows the player bar and hides the video view.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.cl_player_bar, R.id.fl_video_view).map { main.findViewById<View>(it).visibility })
        main.findViewById<View>(R.id.iv_player_control).performClick()
        // The bar's control button starts playback, so playerState reads true.
        assertEquals(true, main.player().mVideoPlayer!!.playerState)
        main.onPausePlayer()
        h.clickRow(main.findViewById(R.id.fragment_container), "인사하기") // played again from the course page: the list under the player is rebuilt
        h.await("second play") { media(main.player()).endsWith("media/101-1.mp4") }
        assertEquals("왕초보 영어 첫걸음", main.getBinding()!!.tvCourseName.text.toString())
        main.findViewById<View>(R.id.iv_close_player).performClick()
        // Closing hides the whole video area.
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_video_view).visibility)
        assertEquals(null, main.player().mVideoPlayer!!.playerState) // released and dropped
    }
}

@RunWith(RobolectricTestRunner::class)
class PlaybackFromMainMenuTest : PlaybackHost() {
    @Test
    fun optionMenuItemsChangeWhatTheyName() = MainHost(true).use { h ->
        val main = h.startMain(true)
        // b and menu are the binding's views, which the assertions read directly.
        val b = main.getBinding()!!
        val menu = b.layoutMenuMain
        h.openLecture(main, "101", "왕초보 영어 첫걸음", "자기소개")
        h.await("player") { media(main.player()).isNotEmpty() }
        main.findViewById<View>(R.id.iv_etc).performClick()
        assertTrue(menu.tvLessonDetail.isShown)
        assertEquals("자기소개", menu.tvLessonDetail.text.toString())
        menu.rlAutoPlayOnOff.performClick()
        // Auto play is stored in PlayerPreferences, and the menu label changes to match.
        assertEquals(listOf(true, "켬"), listOf(PlayerPreferences(h.app).isAutoPlay, menu.tvOnOff.text.toString()))
        menu.rlFullscreenOnOff.performClick()
        // Full screen hides the bottom navigation as well as switching the player.
        assertEquals(listOf(true, View.GONE, "켬"), listOf(main.player().isFullScreen(), b.bottomNavigation.visibility, menu.tvFullscreenOnOff.text.toString()))
        menu.rlSkip.performClick()
        // Skip and speed each open a settings screen for result. The request code is what main
        // uses to route the answer back.
        assertEquals(SkipTimeActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.also {
            assertEquals(NewMainActivity.REQUEST_CODE_SKIP_TIME, it.requestCode) }.intent.component!!.className)
        menu.rlSpeed.performClick()
        assertEquals(PlaybackSpeedActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.also {
            assertEquals(NewMainActivity.REQUEST_CODE_PLAYBACK_SPEED, it.requestCode) }.intent.component!!.className)
        menu.btnClose.performClick()
        // The close button hides the menu layout.
        assertEquals(View.GONE, b.rlPlayerMenuLayout.visibility)
        main.findViewById<View>(R.id.iv_etc).performClick()
        // The menu is reopened first, so this checks that closing the player also hides it.
        main.findViewById<View>(R.id.iv_close_player).performClick() // closing the player closes its menu
        assertEquals(View.GONE, b.rlPlayerMenuLayout.visibility)
    }
}

@RunWith(RobolectricTestRunner::class)
class PlaybackFromMainDeviceCheckTest : PlaybackHost() {
    @Test
    fun anUnregisteredDeviceIsOfferedTheRegistrationScreen() = MainHost(true).use { h ->
        val main = h.startMain(false)
        // from a course's lecture list (checkDeviceRegisted) and from my class (DeviceCheckCallback)
        h.openLecture(main, "101", "왕초보 영어 첫걸음", "자기소개")
        // The device question is a dialog; this waits until one is showing.
        h.await("question") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        positive()
        val first = shadowOf(main).nextStartedActivityForResult
        assertEquals(DeviceRegistrationActivity::class.java.name, first.intent.component!!.className)
        assertEquals(NewMainActivity.REQUEST_CODE_DEVICE_REGISTRATION, first.requestCode)
        // Clears the recorded dialogs, so the next await waits for the my class question rather
        // than seeing the first one.
        ShadowAlertDialog.reset()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_my_class
        // Looked up on every call, since the fragment in the container changes after the tab
        // switch.
        val play = { main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView().findViewById<View>(R.id.fl_lecture_play) } // not the course's, hidden under it
        h.await("my class") { play() != null }
        play().performClick()
        h.await("question") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        positive()
        // The second path starts its screen under a different request code from the course path.
        assertEquals(9823, shadowOf(main).nextStartedActivityForResult.requestCode)
        // Neither path loaded anything into the player.
        assertEquals("", media(main.player()))
    }
}

@RunWith(RobolectricTestRunner::class)
class PlaybackFromMainDrmTest : PlaybackHost() {
    @Test
    fun drmLectureFromMainEndsInTheLicenceRefusal() = MainHost(true).use { h ->
        NcgPlayerManager.initNcg2Agent(h.app, true) // as Splash does
        val main = h.startMain(true)
        // Course 201 is opened with tno 502 and site japan.
        h.openLecture(main, "201", "일본어 히라가나", "히라가나 2", "502", "japan")
        // The refusal text is searched across the whole window, so it counts wherever it appears.
        h.await("licence error") { h.texts(main.window.decorView).any { it.contains("refused to issue a license") } }
    }
}

@RunWith(RobolectricTestRunner::class)
class PlaybackFromMainNoteTest : PlaybackHost() {
    @Test
    fun lectureNoteIsDownloadedThenShown() = MainHost(true).use { h ->
        val main = h.startMain(true)
        val b = main.getBinding()!!
        h.openLecture(main, "101", "왕초보 영어 첫걸음", "자기소개")
        h.await("player") { media(main.player()).isNotEmpty() }
        // The first toggle shows a cover rather than the note itself.
        main.findViewById<View>(R.id.ll_show_note_on_off).performClick()
        assertEquals(View.VISIBLE, b.rlNoteCover.visibility)
        // The note view becomes visible only once the download finishes, so this polls for it.
        b.btnShowNote.performClick()
        h.await("note shown") { b.noteView.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.rlNoteCover.visibility)
        // A second toggle hides the note.
        main.findViewById<View>(R.id.ll_show_note_on_off).performClick()
        assertEquals(View.GONE, b.noteView.visibility)
    }
}

@RunWith(RobolectricTestRunner::class)
class PlaybackFromMainProgressTest : PlaybackHost() {
    /** Each minute the player ticks, main keeps a progress record and sends it (progress/save); a sent one is dropped. */
    @Test
    fun aPlayedMinuteIsSavedOnTheServer() = MainHost(true).use { h ->
        val main = h.startMain(true)
        h.openLecture(main, "101", "왕초보 영어 첫걸음", "길 묻기")
        h.await("player") { media(main.player()).endsWith("media/101-3.mp4") }
        // 60 is passed as minutes and 125 as seconds.
        main.onOneMinuteTick(60, 125) // as VideoPlayer's timer calls it
        // The record is kept in AppPreferences until sent. An empty list means the send went
        // through.
        h.await("sent") { AppPreferences(h.app).getProgressTemp().isEmpty() }
        // Reads back what the server stored for sno 501: lecture_sno 1013 for 길 묻기, and place 125,
        // the seconds passed to the tick.
        val movInfo = h.post("lecture/lastmov", "type=trade&sno=501").getAsJsonObject("result").getAsJsonObject("movinfo")
        assertEquals("1013", movInfo["lecture_sno"].asString)
        assertEquals("125", movInfo["place"].asString)
    }
}

@RunWith(RobolectricTestRunner::class)
class PlaybackFromMainBackgroundTest : PlaybackHost() {
    /** The service that main starts (built here as the system would) shows the lecture and its state; its play button acts on main's player. */
    @Test
    fun theNotificationShowsTheLectureAndPausesAndResumesIt() = MainHost(true).use { h ->
        val main = h.startMain(true)
        h.openLecture(main, "101", "왕초보 영어 첫걸음", "자기소개")
        h.await("player") { media(main.player()).endsWith("media/101-2.mp4") }
        // Main started the service when the lecture began; this takes that Intent.
        val started = shadowOf(h.app).nextStartedService
        assertEquals(BackGroundService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(BackGroundService::class.java, started).create().get()
        val nm = shadowOf(h.app.getSystemService(NotificationManager::class.java))
        // Inflates the foreground notification's RemoteViews, so their texts and images can be
        // read.
        fun shown() = nm.getNotification(shadowOf(service).lastForegroundNotificationId).contentView.apply(h.app, null)
        // Gives the drawable resource behind the pause image.
        fun button() = shadowOf(shown().findViewById<ImageView>(R.id.iv_pause).drawable).createdFromResId
        h.await("foreground") { shadowOf(service).lastForegroundNotification != null }
        assertEquals("자기소개", shown().findViewById<TextView>(R.id.tv_title).text.toString())
        // Before any broadcast, the button shows the play image.
        assertEquals(R.drawable.btn_background_play, button())
        // Each PARAMS_NOTI_PLAY broadcast flips main's player: the first makes playerState true,
        // the second false.
        for (play in listOf(true, false)) {
            h.app.sendBroadcast(Intent(BackGroundService.PARAMS_NOTI_PLAY))
            ShadowLooper.idleMainLooper()
            assertEquals(play, main.player().mVideoPlayer!!.playerState)
        }
        main.onPlayPlayer() // as the player calls it once it plays
        ShadowLooper.idleMainLooper()
        // After onPlayPlayer, the notification is rebuilt with the pause image.
        assertEquals(R.drawable.btn_background_pause, button())
        main.closeMinimizePlayer()
        // Closing the minimized player stops the same service that was started.
        assertEquals(started.component, shadowOf(h.app).nextStoppedService.component)
    }
}
