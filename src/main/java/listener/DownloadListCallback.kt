package listener

import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture

/** Gets the download states once they are loaded. */
interface DownloadListCallback {
    fun onComplete(isSuccess: Boolean, downloadList: List<DownloadLecture>)
}
