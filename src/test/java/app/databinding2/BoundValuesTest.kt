package app.databinding2

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.MainHost
import app.fragment.FreeLectureFragment
import app.fragment.HomeFragment
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h4000dp")
class BoundValuesTest {
    /** Home shows its sample video's title and message from the server; a tap on a free lecture opens its page. */
    @Test
    fun homeShowsItsSampleAndOpensAFreeLecture() = MainHost(true).use { h ->
        val main = Robolectric.buildActivity(NewMainActivity::class.java, Intent(h.app, NewMainActivity::class.java)
            .putParcelableArrayListExtra("category_list", arrayListOf(Category("toeic", "영어")))).setup().get() // the server's site, as Splash hands it over
        val page = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        val text = { id: Int -> page()?.view?.findViewById<TextView>(id)?.text?.toString() }
        h.await("sample") { text(R.id.tv_bnf_video_title) == "맛보기 강의" }
        assertEquals("첫 강의를 무료로 들어 보세요", text(R.id.tv_bnf_video_msg))
        val free = { page()?.view?.findViewById<RecyclerView>(R.id.rv_free_lecture)?.getChildAt(0) }
        h.await("free lectures") { page() is HomeFragment && free() != null }
        free()!!.performClick()
        h.await("free lecture page") { page() is FreeLectureFragment }
    }
}
