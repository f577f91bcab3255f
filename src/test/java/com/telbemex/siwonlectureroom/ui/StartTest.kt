/*
 * Runs SplashActivity under Robolectric through its permission dialog and its start-up checks,
 * with the package's only signature set to a fixed byte array so the signing-key check can be
 * steered. A full start is expected to stop on the wrong-app message and never start
 * NewMainActivity, online or offline. Other tests call single pieces directly: RootChecker against
 * an installed package, compareVersion on version strings, and the private resolveRootingStatus,
 * reached by reflection, against Remote Config defaults holding SHA-256 digests.
 */
package com.telbemex.siwonlectureroom.ui

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telbemex.siwonlectureroom.b2b.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.security.MessageDigest
import wa.RootChecker

/** The start: Splash's permission steps, then the start-up checks in the code's order. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * These bytes are installed as the signature and hashed again in the key test, so both places
     * always use the same value.
     */
    private val certificate = "30820100".toByteArray()

    @Before
    fun installedOnADevice() {
        // Sets the secure ID and the signatures before every test, so each run starts from the
        // same device state.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature(certificate))
    }

    /**
     * Creates, starts and resumes Splash, then taps next on its first dialog. It grants every
     * permission Splash then requests and reports them back as granted: a zeroed IntArray is
     * PERMISSION_GRANTED for each entry. Finally it idles the main looper twenty times, 50 ms
     * apart, about one second, so the checks can run.
     */
    private fun startToTheChecks(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.next).performClick()
        val request = shadowOf(splash).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return splash
    }

    /**
     * Takes the message of the last dialog still showing, since earlier dialogs may already have
     * been dismissed.
     */
    private fun shownMessage() =
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun startEndsAtTheSigningKeyCheck() {
        val splash = startToTheChecks()
        assertEquals(splash.getString(R.string.wrong_app_message), shownMessage())
        // generateSequence drains every recorded start until null; none of them may target
        // NewMainActivity.
        assertTrue(generateSequence { shadowOf(splash).nextStartedActivity }
            .none { it.component?.className == NewMainActivity::class.java.name })
    }

    @Test
    fun offlineStartEndsAtTheSigningKeyCheckToo() {
        // With no active network the start still ends on the same message.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val splash = startToTheChecks()
        assertEquals(splash.getString(R.string.wrong_app_message), shownMessage())
    }

    @Test
    fun rootingAppIsFound() {
        // Only create() runs, so the permission flow is not started. Before the package named by
        // R.string.rooting_app_su is installed the check finds nothing, and afterwards it reports
        // rooted.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertFalse(RootChecker.isRooted(splash))
        val rootingApp = app.getString(R.string.rooting_app_su)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = rootingApp
            applicationInfo = ApplicationInfo().apply { packageName = rootingApp }
        })
        assertTrue(RootChecker.isRooted(splash))
    }

    @Test
    fun versionComparison() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        // True only when the second version is strictly newer: "1.2.3" against "1.3.0" is true,
        // equal or older is false, and "1.2" against "1.2.1" is also false.
        assertTrue(splash.compareVersion("1.2.3", "1.3.0"))
        assertFalse(splash.compareVersion("1.2.3", "1.2.3"))
        assertFalse(splash.compareVersion("1.3.0", "1.2.9"))
        assertFalse(splash.compareVersion("1.2", "1.2.1"))
    }

    @Test
    fun signingKeyOutcomes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        // The method is private, so it is fetched by reflection and made accessible before
        // invoking.
        val resolve = SplashActivity::class.java.getDeclaredMethod("resolveRootingStatus", FirebaseRemoteConfig::class.java)
        resolve.isAccessible = true
        val config = FirebaseRemoteConfig.getInstance()
        // Lowercase hex SHA-256 of the installed signature bytes, two digits per byte.
        val ours = MessageDigest.getInstance("SHA-256").digest(certificate).joinToString("") { "%02x".format(it) }
        // Only defaults are set and nothing is fetched, so resolveRootingStatus sees exactly these
        // three key values.
        fun outcome(debug: String, release: String, market: String): Any? {
            config.setDefaultsAsync(mapOf("android_key_sha256_debug" to debug, "android_key_sha256_release" to release,
                "android_key_sha256_market" to market))
            return resolve.invoke(splash, config)
        }
        // A matching digest under the market key gives "app_pass", the word "default" under
        // release gives "default", and no match at all gives "app_rooting".
        assertEquals("app_pass", outcome("none", "none", ours))
        assertEquals("default", outcome("none", "default", "none"))
        assertEquals("app_rooting", outcome("none", "none", "none"))
    }
}
