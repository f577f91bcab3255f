/*
 * Opens the course tab from main's bottom navigation and waits until three known course titles are
 * listed in the server's order. It then taps the difficulty sort and waits for the same three
 * titles to reorder.
 */
package app.fragment

import app.MainHost
import com.telbemex.siwonlectureroom.b2b.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class CoursePagesTest {
    @Test
    fun courseListBySiteWithSort() = MainHost(false).use { h ->
        val main = h.main()
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_course
        // Re-reads the list on every call and keeps only these three course titles, so other row
        // texts don't disturb the order being compared.
        val names = { h.texts(main.findViewById(R.id.rv_course_list)).filter { it.startsWith("왕초보") || it.startsWith("실전") || it.startsWith("영어 발음") } }
        h.await("course list") { names().size == 3 }
        assertEquals(listOf("실전 비즈니스 회화", "영어 발음 교정", "왕초보 영어 첫걸음"), names())
        main.findViewById<android.view.View>(R.id.btn_sort_difficulty).performClick()
        h.await("sorted by level") { names() == listOf("왕초보 영어 첫걸음", "영어 발음 교정", "실전 비즈니스 회화") }
    }
}
