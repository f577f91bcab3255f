package app.callback

import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture

/** Gets a tap on a download folder (one course). */
interface FolderClickCallback {
    fun onFolderClick(downloadLecture: DownloadLecture)
}
