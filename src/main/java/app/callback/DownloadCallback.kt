package app.callback

import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture

/** Gets taps on a downloaded lecture row: open, check and delete. */
interface DownloadCallback {
    fun onClick(download: DownloadLecture, position: Int)
    fun onChecked(download: DownloadLecture, position: Int)
    fun onDelete(download: DownloadLecture, position: Int)
}
