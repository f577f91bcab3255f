/*
 * Shows the device's total and free internal storage, plus SD card storage when a card is usable,
 * as gigabyte figures, and lets the user delete all downloaded lecture files. onCreate binds the
 * layout and then calls showStorageInfo, which fills the internal figures and then the SD card
 * figures through updateSdCardOnUiThread. The delete button sets the loading flag and removes the
 * files and database rows for the current member inside a coroutine. It then switches back to the
 * UI thread to clear the flag, show a snackbar and refresh all four figures the same way.
 */
package com.telbemex.siwonlectureroom.ui.settings

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import dialog.DialogHelper
import app.base.BaseBindingActivity
import app.databinding2.ActivityDiskStateBinding
import app.util.SdCardChecker
import app.util.StorageUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import java.text.DecimalFormat

class DiskStateActivity : BaseBindingActivity<ActivityDiskStateBinding>(), View.OnClickListener  {
    /**
     * Uses decimal gigabytes (10^9 bytes), not 2^30. For example, 64,000,000,000 bytes becomes
     * 64.0, shown as "64". The product 1000*1000*1000 still fits in an Int.
     */
    private fun toGigabyteString(byteSize: Long): String {
        return formatDecimal(byteSize.toDouble() / (1000 * 1000 * 1000))
    }

    private fun formatDecimal(value: Double): String {
        // The pattern "#.##" keeps at most two fraction digits and drops trailing zeros: 12.3456
        // gives "12.35" and 5.0 gives "5". The decimal separator follows the default locale.
        val dec = DecimalFormat("#.##")
        return dec.format(value)
    }

    private fun showStorageInfo() {

        sendAnalytics("설정_용량_화면")

        // If binding is null, nothing is filled in, including the SD card rows.
        binding?.let {
            it.isLoading = false
            it.clickListener = this@DiskStateActivity

            val totalSize = StorageUtils.getTotalInternalMemorySize()
            val availableSize = StorageUtils.getAvailableInternalMemorySize()

            it.tvTotalSize.text = getString(R.string.disk_size_format, toGigabyteString(totalSize))
            it.tvAvailableSize.text = getString(R.string.disk_size_format, toGigabyteString(availableSize))

            updateSdCardOnUiThread()
        }
    }

    private fun updateSdCardOnUiThread() {
        // runOnUiThread runs the block at once when already on the main thread and otherwise posts
        // it.
        runOnUiThread {
            binding?.let {
                if (SdCardChecker.isAvailableSDCard(this)) {
                    val totalSize = StorageUtils.getTotalExternalMemorySize(this)
                    val availableSize = StorageUtils.getAvailableExternalMemorySize(this)

                    // A -1 from either call means that size could not be read. Both values must be
                    // valid, otherwise the SD rows are hidden rather than showing half the data.
                    if (totalSize != -1L && availableSize != -1L) {
                        it.isShowSdCardValue = true
                        it.tvSdcardTotalSize.text = getString(R.string.disk_size_format, toGigabyteString(totalSize))
                        it.tvSdcardAvailableSize.text = getString(R.string.disk_size_format, toGigabyteString(availableSize))
                    } else {
                        it.isShowSdCardValue = false
                    }
                } else {
                    it.isShowSdCardValue = false
                }
            }
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            hideKeyboardForView(it)
        }

        // A null view has a null id and matches no branch.
        when (view?.id) {
            R.id.ib_back -> finish()
            R.id.tv_download_file_delete -> {
                binding?.isLoading = true

                // The deletion runs in a GlobalScope coroutine so the click handler returns at
                // once. The Deferred result is never awaited, and all UI changes go back through
                // runOnUiThread.
                GlobalScope.async {
                    //Clear storage
                    val uuid = member?.id ?: ""
                    (application as TelbeMexApp).fileDownloadManager.deleteDownloadAllFiles(uuid)
                    (application as TelbeMexApp).downloadListDatabase.downloadLectureDao().deleteAll(uuid)
                    runOnUiThread {
                        binding?.let {
                            it.isLoading = false
                            DialogHelper.showSnackBar(it.root, getString(R.string.delete_download_file_success))

                            // The sizes are read again after deletion so the free space reflects
                            // the removed files.
                            val totalSize = StorageUtils.getTotalInternalMemorySize()
                            val availableSize = StorageUtils.getAvailableInternalMemorySize()
                            it.tvTotalSize.text = getString(R.string.disk_size_format, toGigabyteString(totalSize))
                            it.tvAvailableSize.text = getString(R.string.disk_size_format, toGigabyteString(availableSize))

                            updateSdCardOnUiThread()
                        }
                    }
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark), false)
        bindContentView(R.layout.activity_disk_state)
        // Must follow bindContentView, because showStorageInfo reads binding.
        showStorageInfo()
    }
}
