/*
 * Opens main through MainHost, waits for the member that the login token yields, then switches to
 * the my page tab and polls until the member's header and its three tabs show.
 */
package mypage

import app.MainHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telbemex.siwonlectureroom.b2b.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class MyPagesTest {
    @Test
    fun myPageShowsTheMemberFromTheServer() = MainHost(true).use { h ->
        val main = h.main()
        // The tab is changed only after the member has loaded, so the page has a member to show.
        h.await("member from the token") { main.member != null }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_my_page
        // Polls every text under the fragment container; containsAll passes once the name, id,
        // join date and all three tab labels are present, in any order.
        h.await("my page header and tabs") {
            h.texts(main.findViewById(R.id.fragment_container)).containsAll(listOf("김학생", "student1", "가입일 2023-12-01", "수강 내역", "결제 내역", "1:1 문의"))
        }
    }
}
