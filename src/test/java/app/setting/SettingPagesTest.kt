/*
 * Robolectric tests that drive the main activity from MainHost through its settings and
 * customer-centre pages. The first test waits for the member, opens settings from the drawer's
 * entry, checks the id and version text and that two rows stay hidden, then follows the
 * playback-speed entry into the activity it starts for a result and checks that the choice is
 * stored in PlayerPreferences. The second test opens the notice list without a member, taps a
 * notice row and builds the started activity to check the detail text.
 */
package app.setting

import android.view.View
import app.MainHost
import com.telbemex.siwonlectureroom.b2b.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import player.PlayerPreferences

/**
 * The very tall screen lets list pages lay out many rows at once, so text lookups can reach
 * entries far down a page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class SettingPagesTest {
    @Test
    fun settingsShowMemberAndVersionAndStoreSpeed() = MainHost(true).use { h ->
        val main = h.main()
        h.await("member from the token") { main.member?.id == "student1" }
        // Settings opens only after the member has loaded, so the page has the id to show.
        main.onClick(main.findViewById(R.id.tv_setting))
        h.await("settings page") { h.texts(main.findViewById(R.id.fragment_container)).containsAll(listOf("student1", "1.7.0")) }
        assertTrue(listOf(R.id.ll_screen_lock, R.id.ll_background_play).none { main.findViewById<View>(it).isShown }) // switches the page never handles
        main.findViewById<View>(R.id.tv_playback_speed).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(1004, started.requestCode)
        // The class comes from the started intent's component, so the test names no speed screen;
        // building it with that intent replays the launch.
        val speed = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<android.app.Activity>, started.intent).setup().get()
        speed.findViewById<View>(R.id.rb_15).performClick()
        // A new PlayerPreferences reads the stored value, not a field of the speed screen.
        assertEquals(1.5f, PlayerPreferences(h.app).playbackSpeed)
    }

    @Test
    fun noticeListAndDetail() = MainHost(false).use { h ->
        val main = h.main()
        val page = { h.texts(main.findViewById(R.id.fragment_container)) }
        main.goCustomerCenterPage(1)
        h.await("notices") { page().contains("[공지] 서버 점검 안내") }
        var row: View = h.find(main.findViewById(R.id.fragment_container), "[공지] 서버 점검 안내")!!
        // The text view itself is not clickable, so the loop climbs to the nearest clickable
        // ancestor, the row that takes the tap.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        val started = shadowOf(main).nextStartedActivity
        // As above, the detail activity is built from whatever class the row's click started.
        val detail = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<android.app.Activity>, started).setup().get()
        h.await("notice detail") { h.texts(detail.window.decorView).contains("매주 월요일 새벽 2시부터 4시까지 점검합니다.") }
    }
}
