/*
 * Bridges the home screen to the home repository: banner and home-data requests go out through it,
 * and their results are read back through getBanner and getHome. As an AndroidViewModel it holds
 * the Application, yet none of the repository calls here take it. Banner and home requests each
 * have their own cancel call.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.data.repository.HomeRepositoryProvider

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    private val homeRepository =
        HomeRepositoryProvider.provideHomeRepository()

    fun getBanner() = homeRepository.getBanner()

    fun getHome() = homeRepository.getCurrentHomeResponse()

    fun requestHome() {
        homeRepository.getHome()
    }

    fun requestBanner(token: String, bid: String) =
        homeRepository.requestBanner(token, bid)

    fun cancelBannerRequest() {
        homeRepository.cancelBannerRequest()
    }

    fun cancelHomeRequest() {
        homeRepository.cancelHomeRequest()
    }

    class HomeViewModelFactory(private val application: Application) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HomeViewModel(application) as T
        }
    }
}
