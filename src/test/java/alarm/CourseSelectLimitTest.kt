package alarm

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.common.LoginConstants
import app.common.LoginPrefs
import app.crypto.AesCrypto
import com.google.gson.JsonParser
import com.telbemex.siwonlectureroom.b2b.R
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.StandInServer

/** The course picker on the server's form (student1: courses 101, 103, 201): with four entries, a fifth is allowed, a sixth gets the limit message. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CourseSelectLimitTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Collects the text of every TextView under a view, depth first, including views that are not
     * shown.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun aSixthCourseGetsTheLimitMessage() {
        System.setProperty("app.crypto.key", "k".repeat(16))
        val server = StandInServer().start(0).pointAppHere()
        try {
            // The encrypted password is URL-encoded so that any reserved characters in it survive
            // the form body.
            val pw = URLEncoder.encode(AesCrypto.encryptCBC("pass1234"), "UTF-8")
            val login = HttpRequest.newBuilder(URI.create(server.baseUrl() + "member/login")).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("input_id=student1&input_pw=$pw")).build()
            // The token comes from result.member.token in the login reply and is stored in
            // LoginPrefs for the app code to use.
            val token = JsonParser.parseString(HttpClient.newHttpClient().send(login, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
                .getAsJsonObject("result").getAsJsonObject("member").get("token").asString
            LoginPrefs.setLoginToken(app, token, "student1", LoginConstants.LoginType.TYPE_TELBEMEX, true)
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val dialog = CourseSelectDialog.newInstance(4)
            dialog.show(activity.supportFragmentManager, CourseSelectDialog.TAG)
            // Polls for up to five seconds, draining the main looper between 50 ms sleeps, until
            // the list has an adapter. On timeout list stays null and the test fails at the !!
            // below.
            val until = System.currentTimeMillis() + 5000
            var list: ExpandableListView? = null
            while (list?.expandableListAdapter == null && System.currentTimeMillis() < until) {
                ShadowLooper.idleMainLooper(); Thread.sleep(50)
                list = dialog.dialog?.findViewById(R.id.lv_product)
            }
            val adapter = list!!.expandableListAdapter
            // Three courses across all groups, matching student1's 101, 103 and 201.
            assertEquals(3, (0 until adapter.groupCount).sumOf { adapter.getChildrenCount(it) })
            adapter.getChildView(0, 0, false, null, list).performClick()
            adapter.getChildView(0, 1, false, null, list).performClick()
            // Runs the main-looper work queued by the two clicks before anything is checked.
            ShadowLooper.idleMainLooper()
            val message = app.getString(R.string.study_helper_max_setting_msg)
            assert(message in texts(dialog.requireDialog().window!!.decorView))
            // Only the first child stays selected after both clicks.
            assertEquals(listOf(true, false), (0..1).map { (adapter.getChild(0, it) as com.telbemex.siwonlectureroom.data.network.dto.StudyHelperContents).isSelect })
        } finally {
            // Stopped in finally, so a failed assertion doesn't leave the server running.
            server.stop()
        }
    }
}
