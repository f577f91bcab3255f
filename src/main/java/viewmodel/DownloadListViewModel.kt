/*
 * Routes download-list operations to the download list repository, passing the app instance to
 * every call that needs it and forwarding the selection calls unchanged. Selection state (selected
 * item map, select mode, the all-selected check) lives in the repository, so this class keeps none
 * of it itself. The two bindable flags for loading and edit mode start false and are set by
 * callers. The nested factory exists because the constructor needs an Application, which
 * NewInstanceFactory's default no-argument creation cannot supply.
 */
package viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import com.telbemex.siwonlectureroom.data.repository.DownloadListRepositoryProvider

class DownloadListViewModel(application: Application) : ViewModel() {
    /**
     * Throws ClassCastException at construction unless the application is a TelbeMexApp.
     */
    private val app = application as TelbeMexApp
    private val downloadListRepository =
        DownloadListRepositoryProvider.provideDownloadListRepository()
    val mIsLoading = ObservableBoolean(false)
    val mIsEditMode = ObservableBoolean(false)


    fun getDownloadClassList() = downloadListRepository.getDownloadClassList(app)

    fun getDownloadStateAllList(cno: String) = downloadListRepository.getDownloadStateAllList(app,cno)

    fun updateDownloadList() = downloadListRepository.updateDownloadList(app)

    fun convertToDetailLectureList() = downloadListRepository.convertToDetailLectureList()

    /**
     * unselectData receives only the index, so a caller undoing a selection passes the same index
     * it used here.
     */
    fun selectData(index: Int, lecture: DownloadLecture) = downloadListRepository.selectData(index, lecture)

    fun unselectData(index: Int) = downloadListRepository.unselectData(index)

    fun isAllSelected() = downloadListRepository.isAllSelected()


    fun setSelectMode(value:Boolean) = downloadListRepository.setSelectMode(value)

    fun getSelectMode() = downloadListRepository.isSelectMode()

    fun getSelectItemMap() = downloadListRepository.getSelectItemMap()

    fun deleteDownloadList(cno: String) = downloadListRepository.deleteDownloadList(app,cno)

    fun deleteDownloadClassList(cno: String) = downloadListRepository.deleteDownloadClassList(app,cno)

    fun getDownloadListData(cno: String) = downloadListRepository.getAllDownloadList(app,cno)

    /**
     * Holds the Application so create can hand it to the constructor; modelClass is ignored and
     * the cast to T is unchecked, so asking for another class fails only where the caller uses the
     * result.
     */
    class DownloadListViewModelFactory(private val application: Application) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DownloadListViewModel(application) as T
        }
    }

}
