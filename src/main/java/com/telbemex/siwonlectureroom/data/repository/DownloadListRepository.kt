/*
 * Passes downloaded-lecture queries, deletions and selection state straight through to a
 * DownloadListDataSource, adding no logic. Select mode, the selected-item map and the all-selected
 * flag live in that data source. Anything holding the same repository instance shares them.
 */
package com.telbemex.siwonlectureroom.data.repository

import android.app.Application
import androidx.lifecycle.LiveData
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture
import com.telbemex.siwonlectureroom.data.source.DownloadListDataSource

class DownloadListRepository(private val downloadListDataSource: DownloadListDataSource) {

    fun isSelectMode(): LiveData<Boolean> = downloadListDataSource.isSelectMode

    fun setSelectMode(boolean: Boolean) = downloadListDataSource.setSelectMode(boolean)

    /**
     * Each list and delete call takes an Application, which this class forwards and never stores.
     * cno is passed on unchanged.
     */
    fun getDownloadClassList(application: Application): LiveData<List<DownloadLecture>> = downloadListDataSource.getDownloadClassList(application)

    fun getAllDownloadList(application: Application, cno: String): LiveData<List<DownloadLecture>> = downloadListDataSource.getAllDownloadList(application, cno)

    fun getDownloadStateAllList(application: Application, cno: String) : LiveData<List<DownloadLecture>> = downloadListDataSource.getDownloadStateAllList(application, cno)

    fun deleteDownloadClassList(application: Application, cno: String) = downloadListDataSource.deleteDownloadClassList(application, cno)

    fun deleteDownloadList(application: Application, cno: String) = downloadListDataSource.deleteDownloadList(application, cno)

    fun updateDownloadList(application: Application) = downloadListDataSource.updateDownloadList(application)

    fun convertToDetailLectureList(): ArrayList<DetailLecture> = downloadListDataSource.convertToDetailLectureList()

    /**
     * isAllSelected and getSelectItemMap read the data source's current values on each call rather
     * than keeping a copy here.
     */
    fun getSelectItemMap() = downloadListDataSource.selectItemMap

    fun isAllSelected(): Boolean = downloadListDataSource.isAllSelected

    /**
     * Positions are forwarded unchanged, so select and unselect must be given the same position
     * for one item.
     */
    fun selectData(position: Int, lecture: DownloadLecture) = downloadListDataSource.selectData(position, lecture)

    fun unselectData(position: Int) = downloadListDataSource.unselectData(position)

}
