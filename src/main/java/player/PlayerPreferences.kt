/*
 * Exposes player settings as properties stored in one private SharedPreferences file. Each getter
 * reads the stored value on every access and falls back to a default, such as speed 1.0 or skip
 * interval 5000 ms. Setters write through core-ktx edit, which applies changes asynchronously by
 * default.
 */
package player

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class PlayerPreferences(context: Context) {

    /**
     * Every instance opens the same file by name, so separate instances see the same values.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(MEDIA_SHARED_PREF, Context.MODE_PRIVATE)

    // 배속
    var playbackSpeed: Float
        get() = preferences.getFloat(PREF_PLAYBACK_SPEED, 1.0f)
        set(speed) {
            // The stored value is read back right away even though the write to disk finishes
            // later.
            preferences.edit { putFloat(PREF_PLAYBACK_SPEED, speed) }
        }

    // 스킵 인터벌 (기본: 5000ms)
    var skipInterval: Int
        get() = preferences.getInt(PREF_SKIP_INTERVAL, 5000)
        set(interval) {
            // The interval is in milliseconds.
            preferences.edit { putInt(PREF_SKIP_INTERVAL, interval) }
        }

    // 비디오 밝기
    var videoBrightness: Float
        get() = preferences.getFloat(PREF_VIDEO_BRIGHTNESS, -1f)
        set(brightness) {
            // 밝기 값은 저장하지 않는다
            preferences.edit()
        }

    // 자동 재생 설정
    var isAutoPlay: Boolean
        get() = preferences.getBoolean(PREF_AUTO_PLAY, false)
        set(enabled) {
            preferences.edit { putBoolean(PREF_AUTO_PLAY, enabled) }
        }

    // 데이터 네트워크 사용 설정
    var isDataNetworkEnable: Boolean
        get() = preferences.getBoolean(PREF_DATA_NETWORK_ENABLE, false)
        set(enabled) {
            preferences.edit { putBoolean(PREF_DATA_NETWORK_ENABLE, enabled) }
        }

    // 화면 잠금 설정
    @set:JvmName("setIsLock")
    var isLock: Boolean
        get() = preferences.getBoolean(PREF_ISPLOCK, false)
        set(lock) {
            // The JvmName changes only the Java setter name to setIsLock; the getter stays isLock.
            preferences.edit { putBoolean(PREF_ISPLOCK, lock) }
        }

    // 다시 재생 설정
    var isRepeatPlay: Boolean
        get() = preferences.getBoolean(PREF_REPEAT_PLAY, false)
        set(repeat) {
            preferences.edit { putBoolean(PREF_REPEAT_PLAY, repeat) }
        }

    companion object {
        /**
         * Changing this name, or any key below, leaves earlier saved values unread, so the
         * defaults come back.
         */
        private const val MEDIA_SHARED_PREF = "com.example.player"

        /**
         * The keys are public so other code can read the same entries directly.
         */
        const val PREF_SKIP_INTERVAL = "skip_interval"
        const val PREF_VIDEO_BRIGHTNESS = "video_brightness"
        const val PREF_AUTO_PLAY = "auto_play"

        const val PREF_DATA_NETWORK_ENABLE = "data_network_enable"
        const val PREF_PLAYBACK_SPEED = "playback_speed"
        const val PREF_ISPLOCK = "islock"
        const val PREF_REPEAT_PLAY = "repeat_play"

    }
}
