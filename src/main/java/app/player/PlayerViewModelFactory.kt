/*
 * Builds a PlayerViewModel from the application and listener it was given, for use with
 * ViewModelProvider.
 */
package app.player

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import listener.PlayerListener

class PlayerViewModelFactory(private val application: Application, private val playerListener: PlayerListener): ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is not checked: every call returns a PlayerViewModel cast to T.
        return PlayerViewModel(application, playerListener) as T
    }
}
