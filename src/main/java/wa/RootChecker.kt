/*
 * Decides whether the device appears rooted by looking for installed packages and existing files,
 * with names and paths taken from string resources. Each check stops at its first hit and returns
 * true. When the activity is a SplashActivity or NewMainActivity, the hit is also reported through
 * sendCrashException. isRooted combines both checks and logs the result. All members live in the
 * companion object, and isRooted is exposed to Java as a static method.
 */
package wa

import android.app.Activity

import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.SplashActivity

import app.common.DebugLog as Logger
import java.io.File

class RootChecker {

    companion object {

        /**
         * rootingFiles 검사
         */
        private fun checkRootedFiles(activity: Activity): Boolean {
            val rootingFiles = arrayOf(
                activity.getString(R.string.rooting_path_bin_su),
                activity.getString(R.string.rooting_path_xbin_su),
                activity.getString(R.string.rooting_path_superuser),
                activity.getString(R.string.rooting_path_ext_su),
                activity.getString(R.string.rooting_path_su_backup),
                activity.getString(R.string.rooting_path_sd_xbin_su),
                activity.getString(R.string.rooting_path_failsafe_su),
                activity.getString(R.string.rooting_path_su),
                activity.getString(R.string.rooting_path_local_su),
                activity.getString(R.string.rooting_path_noshufou_su),
                activity.getString(R.string.rooting_path_local_xbin_su),
                activity.getString(R.string.rooting_path_local_bin_su),
                activity.getString(R.string.rooting_path_sbin_su),
                activity.getString(R.string.rooting_path_su_bin_su)
            )
            // Any one existing path is enough, and the remaining paths are not checked.
            for (path in rootingFiles) {
                if (File(path).exists()) {

                    if (activity is SplashActivity) {
                        activity.sendCrashException("findRootedFile = $path}")
                    }
                    if (activity is NewMainActivity) {
                        activity.sendCrashException("findRootedFile = $path}")
                    }

                    return true
                }
            }
            return false
        }

        /**
         * 루팅탐지할 앱 검사
         */
        private fun checkRootingApp(activity: Activity): Boolean {
            val rootingApp = arrayOf(
                activity.getString(R.string.rooting_app_su),
                activity.getString(R.string.rooting_app_busybox),
                activity.getString(R.string.rooting_app_tegrak),
                activity.getString(R.string.rooting_app_kingroot)
            )

            for (packageN in rootingApp) {
                try {
                    val packageManager = activity.packageManager
                    // getApplicationInfo throws PackageManager.NameNotFoundException for a package
                    // that is not installed, so the catch below skips it and the loop goes on;
                    // reaching return true means the package was found.
                    val applicationInfo = packageManager.getApplicationInfo(packageN, 0)
                    if (applicationInfo != null) {

                        if (activity is SplashActivity) {
                            activity.sendCrashException("findRootingApp = $packageN}")
                        }
                        if (activity is NewMainActivity) {
                            activity.sendCrashException("findRootingApp = $packageN}")
                        }

                    }

                    return true
                } catch (e: Exception) {
                    // 설치되지 않은 패키지는 건너뜀
                }

            }

            return false
        }

        /**
         * 루팅여부 판단.
         */
        @JvmStatic
        fun isRooted(activity: Activity): Boolean {
            // Both checks run once here for the log line and again for the return value, so any
            // report is sent twice per call.
            Logger.e("sigu", "============check Rooting========== : " + (checkRootingApp(activity) || checkRootedFiles(activity)))
            // Packages are checked first; file paths are checked only when no listed package is
            // installed, because || short-circuits.
            return checkRootingApp(activity) || checkRootedFiles(activity)
        }
    }

}
