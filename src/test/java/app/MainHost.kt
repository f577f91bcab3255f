package app

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import app.common.LoginConstants
import app.common.LoginPrefs
import app.crypto.AesCrypto
import com.google.gson.JsonParser
import com.telbemex.player.services.PlayerService
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.StandInServer

/** Retrofit picks its Android callback executor (the main looper) by the VM's name: answers come on the main thread, as on a device. */
fun retrofitAnswersOnTheMainThread() {
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    try { Class.forName("retrofit2.Platform", true, MainHost::class.java.classLoader) } finally { System.setProperty("java.vm.name", vm) }
}

/** Test host: the stand-in server (or one the test class shares), a login on it, and the main screen started as Splash starts it. */
class MainHost(login: Boolean, val server: StandInServer = StandInServer().start(0).pointAppHere()) : AutoCloseable {
    val app: android.app.Application = ApplicationProvider.getApplicationContext()
    var token = ""

    init {
        System.setProperty("app.crypto.key", "k".repeat(16))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Main's media browser binds PlayerService as the system would (Robolectric hands out a null binder)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java),
            Robolectric.buildService(PlayerService::class.java).create().get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        if (login) {
            token = post("member/login", "input_id=student1&input_pw=" + URLEncoder.encode(AesCrypto.encryptCBC("pass1234"), "UTF-8"))
                .getAsJsonObject("result").getAsJsonObject("member").get("token").asString
            LoginPrefs.setLoginToken(app, token, "student1", LoginConstants.LoginType.TYPE_TELBEMEX, true)
        }
    }

    fun post(path: String, form: String) = JsonParser.parseString(HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
        .header("Content-Type", "application/x-www-form-urlencoded").header("token", token).POST(HttpRequest.BodyPublishers.ofString(form)).build(),
        HttpResponse.BodyHandlers.ofString()).body()).asJsonObject

    fun main(): NewMainActivity = Robolectric.buildActivity(NewMainActivity::class.java, Intent(app, NewMainActivity::class.java)
        .putParcelableArrayListExtra("category_list", arrayListOf(Category("eng", "영어"), Category("jpn", "일본어")))).setup().get()

    /** Idles the main looper while Retrofit's calls run, until [cond] holds (a few seconds at most). */
    fun await(what: String = "", cond: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        ShadowLooper.idleMainLooper()
        assertTrue("timed out: $what", cond())
    }

    /** The texts shown under [v], in layout order. */
    fun texts(v: View?): List<String> = when (v) {
        is TextView -> if (v.isShown && v.text.isNotEmpty()) listOf(v.text.toString()) else listOf()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    fun find(v: View?, text: String): View? = when (v) {
        is TextView -> if (v.text.toString() == text) v else null
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    override fun close() = server.stop()
}
