/*
 * Holds the observable UI state of a player screen as ObservableField values for data binding. The
 * init block gives each field a default: the speed label comes from a string resource, loading
 * starts on, repeat, full-screen and control-info start off, and the control value starts empty.
 * The listener is only stored and exposed.
 */
package app.player

import com.telbemex.siwonlectureroom.b2b.R.string as StringRes
import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel

import listener.PlayerListener

class PlayerViewModel(application: Application, val playerListener: PlayerListener): AndroidViewModel(application) {

    val playbackSpeed = ObservableField<String>()
    val loading = ObservableField<Boolean>()
    val repeatPlay = ObservableField<Boolean>()
    val fullScreen = ObservableField<Boolean>()
    val showControlInfo = ObservableField<Boolean>()
    val controlValue = ObservableField<String>()

    init {
        playbackSpeed.set(application.resources.getString(StringRes.play_speed_default))
        loading.set(true)
        repeatPlay.set(false)
        fullScreen.set(false)
        showControlInfo.set(false)

        controlValue.set("")
    }
}
