package app.base

import dialog.DialogHelper
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util.AppPreferences
import app.util.NetworkMonitor
import app.video.VideoData
import com.telbemex.player.ui.PlayerActivity
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Member
import com.telbemex.siwonlectureroom.ui.NewMainActivity

open class BaseFragment<T : ViewDataBinding> : Fragment() {
    @JvmField protected var binding: T? = null

    fun getBinding(): T? = binding

    /**
     * Does nothing unless the host activity is NewMainActivity.
     */
    protected fun displayPageInfo(fragmentTag:String, isBack: Boolean, toolbarTitle: String, isSetMenu: Boolean, subTitle: Boolean = true, isUseMain: Boolean = true) {
        activity?.let {
            if ( it is NewMainActivity )
                it.changePageInfo( fragmentTag, isBack, toolbarTitle, isSetMenu, subTitle, isUseMain )
        }
    }
    /**
     * Returns null when loading fails; the error is reported only when hosted by NewMainActivity.
     */
    protected fun loadCustomFont(context: Context, resId: Int) : Typeface? {
        var typeface: Typeface? = null
        try {
            typeface = ResourcesCompat.getFont(context, resId!!)
        } catch (e: Exception) {
            activity?.let {
                if ( it is NewMainActivity ) it.sendCrashException("customFont : ${e.localizedMessage}")
            }
        }
        return typeface
    }
    /**
     * Returns "" when not hosted by NewMainActivity, so callers still trim it with ?. because the
     * host may return null.
     */
    protected fun getLoginToken2(): String? {
        activity?.let {
            if ( it is NewMainActivity ) return it.getLoginToken()
        }
        return ""
    }
    fun getMember2(): Member? = (activity as? NewMainActivity)?.getMember()
    protected fun hideKeyboard() {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Does nothing when no view in the window has focus.
            if (it.window.currentFocus != null) imm.hideSoftInputFromWindow(it.window.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
    /**
     * A token that is empty or only whitespace counts as logged out.
     */
    fun isLogin(): Boolean = !TextUtils.isEmpty(getLoginToken2()?.trim())
    fun trackAnalytics(type: String) {
        activity?.let {
            if ( it is NewMainActivity ) it.sendAnalytics(type)
        }
    }
    protected fun inflateBinding(inflater: LayoutInflater, @LayoutRes resourceId: Int, container: ViewGroup?): View {
        // Inflated detached from the container; the fragment host attaches the returned root.
        binding = DataBindingUtil.inflate<T>(inflater, resourceId, container, false)
        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
    }
    protected fun playVideo(videoData: VideoData) {
        activity?.let {
            val prefManager = AppPreferences(it)
            var useWifi = true
            if (!NetworkMonitor.isUseWifi()) {
                // Logged-in users on mobile data must confirm before playback unless already allowed
                if (!TextUtils.isEmpty(getLoginToken2()?.trim()) && !prefManager.isDataNetworkEnable) {
                    DialogHelper.showAlertDialog(it, "",
                            getString(R.string.lte_3g_netwok_info_popup_msg),
                            getString(R.string.lte_3g_netwok_setting_msg),
                            getString(R.string.close),
                            DialogInterface.OnClickListener { dialog, which ->
                                prefManager.isDataNetworkEnable = true
                                // Confirming stores the permission, so later videos on mobile data
                                // skip this dialog.
                                val intent = Intent(it, PlayerActivity::class.java)
                                val bundle = Bundle()
                                bundle.classLoader = VideoData::class.java.classLoader
                                // The video is put in its own Bundle, and that Bundle is stored
                                // under the same "video_info" key.
                                bundle.putParcelable("video_info", videoData)
                                intent.putExtra("video_info", bundle)
                                // Missing member id or token is sent as an empty string, so both
                                // extras are always present.
                                intent.putExtra("userid", getMember2()?.id ?: "")
                                intent?.putExtra("login_token", getLoginToken2() ?: "")
                                startActivity(intent)
                                Toast.makeText(it.applicationContext, R.string.lte_3g_netwok_info_msg, Toast.LENGTH_SHORT).show()
                            },
                            DialogInterface.OnClickListener { dialog, which -> },
                            DialogInterface.OnDismissListener { dialog ->
                            }
                    )
                    // Stop here so the player opens only from the dialog's positive button;
                    // closing the dialog starts nothing.
                    return
                }
                // Reached on mobile data by guests or by users who already allowed it, so playback
                // starts at once and the data-use toast is shown.
                useWifi = false
            }
            val intent = Intent(it, com.telbemex.player.ui.PlayerActivity::class.java)
            val bundle = Bundle()
            bundle.classLoader = VideoData::class.java.classLoader
            bundle.putParcelable("video_info", videoData)
            intent.putExtra("video_info", bundle)
            intent.putExtra("userid", getMember2()?.id ?: "")
            intent.putExtra("login_token", getLoginToken2() ?: "")
            startActivity(intent)
            if (!useWifi) {
                Toast.makeText(it.applicationContext, R.string.lte_3g_netwok_info_msg, Toast.LENGTH_SHORT).show()
            }

        }
    }
}
