package app.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat

/** The SD card is any mounted storage volume after the primary one. */
object SdCardChecker {
    fun isAvailableSDCard(context: Context): Boolean =
        ContextCompat.getExternalFilesDirs(context, null).drop(1)
            .any { it != null && Environment.getExternalStorageState(it) == Environment.MEDIA_MOUNTED }

    /** The volume root of a storage document uri: ".../1A2B-3C4D:Folder" gives "/storage/1A2B-3C4D". */
    fun getPathToUriRoot(context: Context, uri: Uri): String {
        val volume = uri.lastPathSegment.orEmpty().substringBefore(":")
        return if (volume == "primary") Environment.getExternalStorageDirectory().path else "/storage/$volume"
    }

    /** The file path of a storage document uri: ".../1A2B-3C4D:Folder/user" gives "/storage/1A2B-3C4D/Folder/user". */
    fun getPathToUri(context: Context, uri: Uri?, userId: String): String {
        if (uri == null) return ""
        return getPathToUriRoot(context, uri) + "/" + uri.lastPathSegment.orEmpty().substringAfter(":")
    }
}
