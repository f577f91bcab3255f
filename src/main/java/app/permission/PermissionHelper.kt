package app.permission

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.telbemex.siwonlectureroom.b2b.R

object PermissionHelper {
    /** Tells that the named permission is needed; the setting button opens the app's settings page. */
    fun permissionAlert(context: Context, permissionName: String) {
        AlertDialog.Builder(context)
            .setMessage("$permissionName 권한이 필요합니다. 설정에서 권한을 허용해 주세요.")
            .setPositiveButton(R.string.btn_setting) { _, _ ->
                context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)))
            }
            .setNegativeButton(R.string.btn_cancel, null)
            .show()
    }
}
