/*
 * Holds bindable UI state for the main screen (login flag, toolbar title and button visibility,
 * video player state, download count and size text, network mode) and forwards banner, token login
 * and semantic requests to the home repository. Results are read back through matching getters,
 * and the token login and semantic requests can be cancelled.
 */
package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.data.repository.HomeRepositoryProvider

class MainViewModel : ViewModel() {
    private val homeRepository =
        HomeRepositoryProvider.provideHomeRepository()

    val isLogin = ObservableField<Boolean>()
    val downloadedSize = ObservableField<String>()
    val toolbarTitle = ObservableField<String>()
    val visibleToolbarLogo = ObservableField<Boolean>()
    val visibleToolbarBtnBack = ObservableField<Boolean>()
    val visibleToolbarBtnQrCode = ObservableField<Boolean>()
    val visibleToolbarSearchBtn = ObservableField<Boolean>()
    val visibleToolbarMenuBtn = ObservableField<Boolean>()
    val visibleVideoView = ObservableField<Boolean>()
    val isPlayingVideo = ObservableField<Boolean>()
    val isEmptySearchList = ObservableField<Boolean>()
    val showCourseList = ObservableField<Boolean>()
    val videoTitle = ObservableField<String>()
    val videoSubTitle = ObservableField<String>()
    val mDownloadCount = ObservableField<String>()
    val isNetworkMode = ObservableField<Boolean>()
    val isLoding = ObservableField<Boolean>()

    /**
     * Fields not set here (the back, QR code, search and menu button flags, videoTitle,
     * videoSubTitle, mDownloadCount) start null, so bindings reading them see null rather than
     * false or an empty string.
     */
    init {
        isLogin.set(false)
        visibleToolbarLogo.set(true)
        downloadedSize.set("0")
        toolbarTitle.set("")
        visibleVideoView.set(false)
        // isPlayingVideo starts true even though the video view itself starts hidden.
        isPlayingVideo.set(true)
        isEmptySearchList.set(true)
        showCourseList.set(false)
        isNetworkMode.set(false)
        isLoding.set(false)
    }

    fun requestBanner(token: String, bid: String) = homeRepository.requestBanner(token, bid)

    fun requestTokenLogin(token: String) {
        homeRepository.tokenLogin(token)
    }

    fun requestSementic(token: String) {
        homeRepository.getSementic(token)
    }


    fun getBanner() = homeRepository.getBanner()

    fun getTokenLogin() = homeRepository.getCurrentTokenLogin()

    fun getSementic() = homeRepository.getCurrentSementicResponse()

    fun cancelSementicRequest() = homeRepository.cancelSementicRequest()

    fun cancelTokenLoginRequest() = homeRepository.cancelTokenLoginRequest()

    class MainViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MainViewModel() as T
        }
    }
}
