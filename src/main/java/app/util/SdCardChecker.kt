package app.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import androidx.core.content.ContextCompat
import java.io.File

/**
 * SD card checks and the file path behind a document-tree uri chosen in the storage picker.
 */
object SdCardChecker {

    /** True when a removable volume besides the primary storage is mounted. */
    fun isAvailableSDCard(context: Context): Boolean =
        ContextCompat.getExternalFilesDirs(context, null).drop(1)
            .any { it != null && Environment.getExternalStorageState(it) == Environment.MEDIA_MOUNTED }

    /** The tree's root folder, e.g. ".../tree/1234-ABCD%3AMovies" gives "/storage/1234-ABCD/Movies". */
    fun getPathToUriRoot(context: Context, uri: Uri): File = toFile(DocumentsContract.getTreeDocumentId(uri))

    /** The folder of a document inside the tree (the user's download folder); "" without one. */
    fun getPathToUri(context: Context, uri: Uri?, userId: String): String =
        if (uri == null) "" else toFile(DocumentsContract.getDocumentId(uri)).path

    private fun toFile(documentId: String): File {
        val volume = documentId.substringBefore(':')
        val base = if (volume == "primary") Environment.getExternalStorageDirectory() else File("/storage", volume)
        return File(base, documentId.substringAfter(':', ""))
    }
}
