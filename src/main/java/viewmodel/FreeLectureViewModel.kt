/*
 * Forwards free-lecture list and free-lecture detail requests to the contents repository and
 * exposes that repository's current response for each. Loading starts visible through
 * LoadingViewModel's init, and nothing in this class hides it, so callers call hideLoading once a
 * response arrives.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.data.repository.ContentsRepositoryProvider

class FreeLectureViewModel : LoadingViewModel() {
    private val contentsRepository =
        ContentsRepositoryProvider.provideContentsRepository()

    fun getFreeLectureListResponse() = contentsRepository.currentFreeLectureListResponse

    fun getFreeLectureDetailResponse() = contentsRepository.currentFreeDetail

    fun requestFreeLectureList(site: String) {
        contentsRepository.getFreeLectureList(site)
    }

    fun requestFreeDetail(cno: String) {
        contentsRepository.getFreeDetail(cno)
    }

    class FreeLectureViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FreeLectureViewModel() as T
        }
    }
}
