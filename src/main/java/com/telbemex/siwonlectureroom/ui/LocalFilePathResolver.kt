/*
 * Finds the path to play for a lecture: the manager's local file, or defaultPath, is resolved
 * against the user's download directory and reported to the listener only if that file exists,
 * else defaultPath is reported; the flag passed is always false.
 */
package com.telbemex.siwonlectureroom.ui

import app.util.FileDownloadManager
import com.telbemex.siwonlectureroom.TelbeMexApp
import java.io.File
import listener.OnCompleteListener

fun resolveLocalFilePath(
    fileDownloadManager: FileDownloadManager,
    cno: String,
    sno: String,
    activity: NewMainActivity,
    checkedPath: String,
    defaultPath: String,
    listener: OnCompleteListener,
) {
    var localFilePath: String? = fileDownloadManager.getLocalFileCheck(
        cno,
        sno,
        activity.loginId ?: "unknown",
        checkedPath,
    ) ?: defaultPath

    // 로컬경로체크
    val loginId = activity.loginId
    if (!loginId.isNullOrEmpty()) {
        val dirPath = (activity.application as TelbeMexApp)
            .fileDownloadManager.getDirPath(loginId)

        // Paths beginning with storage/ or /storage/ are taken as absolute; others are made
        // relative to the login's directory.
        if (!localFilePath!!.startsWith("/storage/")
            && !localFilePath.startsWith("storage/")
        ) {
            localFilePath = "$dirPath/$localFilePath"
        }

        val file = File(localFilePath)

        if (!file.exists()) {
            // 파일이 존재하지 않음
            listener.onComplete(false, defaultPath)
        } else {
            // 파일이 존재함. 로컬주소로 변경
            listener.onComplete(false, localFilePath)
        }
    }
    if (activity.loginId.isNullOrEmpty()) listener.onComplete(false, defaultPath)
}
