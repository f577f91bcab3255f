/*
 * Base view model giving subclasses one bindable loading flag, set true during construction so
 * loading shows until hideLoading runs.
 */
package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

open class LoadingViewModel: ViewModel() {
    val mIsLoading = ObservableField<Boolean>()

    init {
        showLoading()
    }

    fun showLoading() {
        mIsLoading.set(true)
    }

    fun hideLoading() {
        mIsLoading.set(false)
    }
}
