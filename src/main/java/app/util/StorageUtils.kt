/*
 * Reports free and total byte counts for storage volumes by multiplying the StatFs block size by
 * block counts. It returns ERROR (-1) when the volume is not mounted or cannot be resolved. The
 * two internal methods read the external storage directory when it is mounted. The two external
 * methods resolve a path from the root document file through SdCardChecker.
 */
package app.util

import android.content.Context
import android.os.Environment
import android.os.StatFs

class StorageUtils {
    companion object {
        const val ERROR = -1L

        private fun isExternalStorageMounted(): Boolean {
            val state = Environment.getExternalStorageState()
            return Environment.MEDIA_MOUNTED == state
        }

        @JvmStatic
        fun getAvailableInternalMemorySize(): Long {
            return if (isExternalStorageMounted()) {
                val path = Environment.getExternalStorageDirectory() // Get internal storage directory
                val stat = StatFs(path.path)
                val blockSize: Long = stat.blockSizeLong
                // For example, 4096-byte blocks with 1000 available give 4,096,000 bytes.
                val availableBlocks: Long = stat.availableBlocksLong
                (availableBlocks * blockSize)
            } else {
                ERROR
            }
        }

        @JvmStatic
        fun getTotalInternalMemorySize(): Long {
            return if (isExternalStorageMounted()) {
                val path = Environment.getExternalStorageDirectory() // Get internal storage directory
                val stat = StatFs(path.path)
                val blockSize: Long = stat.blockSizeLong
                val totalBlocks: Long = stat.blockCountLong
                (totalBlocks * blockSize)
            } else {
                ERROR
            }
        }

        @JvmStatic
        fun getAvailableExternalMemorySize(context: Context): Long {
            // This method is gated on SdCardChecker, while the total-size method below uses the
            // mounted-storage check.
            return if (SdCardChecker.isAvailableSDCard(context)) {
                try {
                    // A null root document file throws at !!, which the catch turns into ERROR, as
                    // it does any failure from StatFs.
                    val path = SdCardChecker.getPathToUriRoot(context, FileDownloadManager.getRootDocumentFile(context)!!.uri).toString()
                    val stat = StatFs(path)
                    val blockSize = stat.blockSizeLong
                    val availableBlocks = stat.availableBlocksLong
                    availableBlocks * blockSize
                } catch (e: Exception) {

                    ERROR
                }
            } else {
                ERROR
            }
        }

        @JvmStatic
        fun getTotalExternalMemorySize(context: Context): Long {
            // This method is gated on the mounted-storage state, yet measures the path resolved
            // from the root document file.
            return if (isExternalStorageMounted()) {
                try {
                    val path = SdCardChecker.getPathToUriRoot(context, FileDownloadManager.getRootDocumentFile(context)!!.uri).toString()
                    val stat = StatFs(path)
                    val blockSize = stat.blockSizeLong
                    val totalBlocks = stat.blockCountLong
                    totalBlocks * blockSize
                } catch (e: Exception) {

                    ERROR
                }
            } else {
                ERROR
            }
        }
    }
}
