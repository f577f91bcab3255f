/*
 * Holds the downloaded-lecture list, the per-class download list and a position-keyed selection
 * used for delete mode, and exposes them as LiveData. Each load or delete method gets the DAO from
 * TelbeMexApp inside a GlobalScope coroutine and scopes every query to the logged-in member id, or
 * to an empty id when no one is logged in. It then hands the result to the thread that made the
 * call through a Handler. The selection is filled by selectData and unselectData, read by
 * convertToDetailLectureList and deleteDownloadList, and cleared when select mode ends.
 */
package com.telbemex.siwonlectureroom.data.source

import android.app.Application
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.DebugLog as Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture
import java.io.File

class DownloadListDataSource {

    private val mDownloadListData = MutableLiveData<List<DownloadLecture>>()

    private val mDownloadClassListData = MutableLiveData<List<DownloadLecture>>()

    /*삭제 모드를 위한 멤버*/
    private val mSelectdItemMap = HashMap<Int, DownloadLecture>()

    /**
     * Returns the backing map itself, not a copy, so callers change the same selection.
     */
    val selectItemMap: HashMap<Int, DownloadLecture>
        get() = mSelectdItemMap

    /**
     * True only when the selection count equals the loaded list size. It is recomputed in
     * selectData and unselectData and reset by setSelectMode(false).
     */
    private var mAllSelected = false

    private val mIsSelectMode = MutableLiveData<Boolean>()

    val isAllSelected: Boolean
        get() = mAllSelected

    val isSelectMode: LiveData<Boolean>
        get() = mIsSelectMode

    /**
     * Builds one DetailLecture per selected entry in HashMap iteration order, not position order.
     * fileName and rate are passed as strings, and the two boolean arguments are fixed to false.
     */
    fun convertToDetailLectureList(): ArrayList<DetailLecture> {
        val list = ArrayList<DetailLecture>()
        mSelectdItemMap.forEach {
            list.add(DetailLecture(it.value.lectureSno, it.value.cno, it.value.seqno,
                it.value.curriculum, it.value.cname, it.value.lname, it.value.rmin, it.value.rsec,
                it.value.sample, it.value.cate, it.value.thumbnail, it.value.fileName.toString(),
                it.value.rate.toString(), it.value.lessonIdx, false,
                false, it.value.vodlinkWay, it.value.downloadState,
                it.value.pdflink))
        }
        return list
    }

    fun setSelectMode(selectMode: Boolean) {
        mIsSelectMode.value = selectMode
        // Leaving select mode drops the selection and resets mAllSelected.
        if(!selectMode) {
            mSelectdItemMap.clear()
            mAllSelected = false
        }
    }

    /**
     * Example: with 3 loaded items and positions 0, 1 and 2 selected, mAllSelected is true;
     * unselecting 1 leaves 2 of 3, so it becomes false. If no list has loaded yet, the flag is
     * left unchanged.
     */
    fun unselectData(position: Int) {
        mSelectdItemMap.remove(position)
        mDownloadListData.value?.let {
            mAllSelected = it.size == mSelectdItemMap.size
        }
    }

    /**
     * Keyed by position, so selecting the same position again replaces the entry without changing
     * the count.
     */
    fun selectData(position: Int, lecture: DownloadLecture) {
        mSelectdItemMap[position] = lecture
        mDownloadListData.value?.let {
            mAllSelected = it.size == mSelectdItemMap.size
        }
    }

    fun getAllDownloadList(application: Application, cno: String): LiveData<List<DownloadLecture>> {
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, usually the main thread.
        val handler = Handler()
        GlobalScope.async {
            val downloadListDao =
                (application as TelbeMexApp).downloadListDatabase.downloadLectureDao()

            val id = application.loginMember?.id ?: ""
            val downloadListData = downloadListDao.getDownloadListByCno(cno, id)
            // 실제 파일이 없는 항목은 DB에서 삭제
            val existingList = downloadListData.filter {
                val fullPath = application.fileDownloadManager.getDirPath(id) + "/" + it.fileName
                val exists = File(fullPath).exists()
                if (!exists) {
                    downloadListDao.deleteListByFileName(it.fileName, id)
                }
                exists
            }
            handler.post {
                mDownloadListData.postValue(existingList)
            }
        }
        // Returns the LiveData at once; the filtered list arrives later through the posted update.
        return mDownloadListData
    }

    fun getDownloadClassList(application: Application): LiveData<List<DownloadLecture>> {
        val handler = Handler()
        GlobalScope.async {
            val downloadListDao =
                (application as TelbeMexApp).downloadListDatabase.downloadLectureDao()

            val id = application.loginMember?.id ?: ""
            val downloadClassList = downloadListDao.getAllDownloadClassList(id)
            handler.post {
                mDownloadClassListData.postValue(downloadClassList)
            }
        }
        return mDownloadClassListData
    }

    fun getDownloadStateAllList(application: Application, cno: String): LiveData<List<DownloadLecture>> {
        val handler = Handler()
        GlobalScope.async {
            val downloadListDao =
                (application as TelbeMexApp).downloadListDatabase.downloadLectureDao()

            val id = application.loginMember?.id ?: ""
            val downloadStateListData = downloadListDao.getDownloadStateAllListByCno(cno, id)
            handler.post {

                /**
                 * 실제 파일이 없는 항목은 다운로드 실패 상태로 표시
                 */
                downloadStateListData.forEach {
                    Logger.d("sigu", "path_before = ${it.fileName}")
                    val dirPath = application.fileDownloadManager.getDirPath(id)

                    // 상대 경로로 저장된 파일명에는 다운로드 디렉토리 경로를 붙임
                    if (!it.fileName.startsWith("/storage/") && !it.fileName.startsWith("storage/")) {
                        it.fileName = dirPath + "/" + it.fileName
                        Logger.d("sigu", "path_after = ${it.fileName}")
                    }
                    val file = File(it.fileName)
                    if (!file.exists()) {
                        // Unlike getAllDownloadList, rows with missing files are kept and only
                        // marked as failed.
                        it.downloadState = "download_result_fail"
                    }

                }
                // Posts to the same LiveData as getAllDownloadList and the delete path, so
                // observers see whichever result was posted last.
                mDownloadListData.postValue(downloadStateListData)
            }
        }
        return mDownloadListData
    }


    fun updateDownloadList(application: Application) {
        val handler = Handler()
        GlobalScope.async {
            val downloadListDao = (application as TelbeMexApp).downloadListDatabase.downloadLectureDao()
            val id = application.loginMember?.id ?: ""
            // Loads every row for the member without filtering by cno.
            val updatedList = downloadListDao.getAllList(id)
            handler.post {
                mDownloadListData.postValue(updatedList)
            }
            // Runs on the coroutine after the post is queued; mAllSelected is not reset here.
            mSelectdItemMap.clear()
        }
    }

    fun deleteDownloadList(application: Application, cno: String) {
        val handler = Handler()
        GlobalScope.async {
            val downloadListDao = (application as TelbeMexApp).downloadListDatabase.downloadLectureDao()
            val id = application.loginMember?.id ?: ""
            // For each selected entry, the file is deleted first and then its DB row, using the
            // same fileName for both.
            mSelectdItemMap.forEach {
                Logger.e("sigu", "fileName = ${it.value.fileName}")
                application.fileDownloadManager.deleteFile(it.value.fileName.toString())
                downloadListDao.deleteListByFileName(it.value.fileName, id)
            }
            mSelectdItemMap.clear()
            // Reloads only this class's rows, and select mode ends through the LiveData alone.
            val updatedList = downloadListDao.getDownloadListByCno(cno, id)
            handler.post {
                mDownloadListData.postValue(updatedList)
                mIsSelectMode.postValue(false)
            }
        }
    }

    fun deleteDownloadClassList(application: Application, cno:String) {
        val handler = Handler()
        GlobalScope.async {
            val downloadLectureDao = (application as TelbeMexApp).downloadListDatabase.downloadLectureDao()
            val id = application.loginMember?.id ?: ""
            // Files are removed while the class rows still exist, because their names are read
            // from those rows before deleteDownloadClassList drops them.
            downloadLectureDao.getDownloadListByCno(cno, id).forEach {
                application.fileDownloadManager.deleteFile(it.fileName.toString())
            }
            downloadLectureDao.deleteDownloadClassList(cno, id)
            // Reloads the class list after the deletion so the removed class no longer appears.
            val updatedDownloadClassList = downloadLectureDao.getAllDownloadClassList(id)
            handler.post {
                mDownloadClassListData.postValue(updatedDownloadClassList)
            }
        }

    }

}
