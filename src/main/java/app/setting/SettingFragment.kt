/*
 * Drives the settings screen. When the activity is created, it fills the binding from
 * AppPreferences, the member and an asynchronous update check, and registers itself as the click
 * listener and the alarm setting listener. Toggle clicks write their checked state back to
 * AppPreferences. Three of the four rows start an activity through the host with a request code,
 * so the host receives the result. The storage toggle stays on only while an SD card is present,
 * and it may ask the host to pick a root folder through a callback. Alarm changes schedule or
 * cancel alarms through TortaTorAlarmScheduler.
 */
package app.setting

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import app.alarm.AlarmSettingListener
import app.base.BaseBindingActivity as BaseActivity
import app.base.BaseFragment
import app.databinding2.SettingFragmentBinding
import dialog.DialogHelper
import app.permission.PermissionHelper
import app.util.AppPreferences
import app.common.DebugLog as Logger
import app.util.NetworkMonitor
import app.util.SdCardChecker
import app.util.UpdateChecker
import app.util.UpdateChecker.UpdateListener
import com.obvelio.tortator.model.dto.TortaTorAlarm
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import com.telbemex.siwonlectureroom.ui.settings.DeviceRegistrationActivity
import com.telbemex.siwonlectureroom.ui.settings.DiskStateActivity
import com.telbemex.siwonlectureroom.ui.settings.PlaybackSpeedActivity
import com.telbemex.siwonlectureroom.ui.settings.SkipTimeActivity
import tortator.TortaTorAlarmScheduler

class SettingFragment : BaseFragment<SettingFragmentBinding>(), View.OnClickListener, AlarmSettingListener {

    companion object {
        const val TAG = "SettingFragment"

        @JvmStatic
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(inflater, R.layout.fragment_setting, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs here, not in onCreate, because it needs binding and requireActivity to be
        // ready.
        setupViews()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The page title is refreshed only when the fragment is shown again; hiding it changes
        // nothing.
        if (!hidden) {
            displayPageInfo(TAG, false, getString(R.string.setting), false)
        }
    }

    private fun initState() {
    }

    private fun setupViews() {
        trackAnalytics("설정_화면")

        binding?.let {
            // hasUpdate starts false, and only the update callback below can set it true.
            it.hasUpdate = false
            context?.let { context ->
                it.isPushEnable = AppPreferences(context).isPushAlarmEnable
                it.eventType = "today_word_setting"
            }
            it.clickListener = this
            it.tvCurrentVersion.text = "1.7.0"
            it.svTortaTor.mSettingEventListener = this

            // If getMember2 returns null, tvId keeps its layout text.
            getMember2()?.let { member -> it.tvId.text = member.id }

            context?.let { context ->
                val preferences = AppPreferences(context)
                it.tbDataNetworkOnOff.isChecked = preferences.isDataNetworkEnable

                it.tbPushOnOff.isChecked = preferences.isPushAlarmEnable
                // The saved preference is checked against the real card. If storage is enabled but
                // no card is present, the toggle shows off, a snackbar explains why and the
                // preference is cleared so the next visit does not repeat the warning.
                if (preferences.isExternalStorageEnable) {
                    if (SdCardChecker.isAvailableSDCard(requireActivity())) {
                        it.tbStorageOnOff.isChecked = true
                    } else {
                        it.tbStorageOnOff.isChecked = false
                        binding?.let { settingBinding ->
                            DialogHelper.showSnackBar(settingBinding.root, context.getString(R.string.check_sd_card))
                        }
                        preferences.isExternalStorageEnable = false
                    }
                } else {
                    it.tbStorageOnOff.isChecked = false
                }

                // The result can arrive later, so the callback goes through binding? again rather
                // than using the binding captured above.
                UpdateChecker.hasUpdate(context, object : UpdateListener {
                    override fun onCheckUpdateComplete(hasUpdate: Boolean) {
                        Logger.d("XYZ", "hasUpdate = $hasUpdate")
                        binding?.hasUpdate = hasUpdate
                    }
                })
            }
        }

        // Together with onHiddenChanged, this sets the title on first display and on every
        // re-show.
        displayPageInfo(TAG, false, getString(R.string.setting), false)
    }

    private fun openDiskState() {
        activity?.let {
            startActivity(Intent(it, DiskStateActivity::class.java))
        }
    }

    private fun openDeviceRegistration() {
        activity?.let { activity ->
            if ((activity is NewMainActivity)) {
                val networkType = NetworkMonitor.getNetworkType()
                if (networkType == NetworkMonitor.NetworkType.NONE) {
                    binding?.let {
                        DialogHelper.showConfirmDialog(
                            it.root.context, getString(R.string.offline_mode_title), getString(R.string.offline_mode_content), getString(R.string.btn_confirm),
                        { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        })
                    }
                    // Because let is inline, this returns from openDeviceRegistration itself, so
                    // the registration screen never opens while offline.
                    return
                }
            }

            val intent = Intent(activity, DeviceRegistrationActivity::class.java)
                .apply { putExtra("PARAM_MEMBER_DATA", getMember2()) }

            // The activity is started from the host, so its result goes to the host's
            // onActivityResult and not to this fragment.
            activity.startActivityForResult(intent, NewMainActivity.REQUEST_CODE_DEVICE_REGISTRATION)
        }
    }

    private fun openPlaybackSpeed() {
        activity?.let { activity ->
            activity.startActivityForResult(Intent(activity, PlaybackSpeedActivity::class.java), NewMainActivity.REQUEST_CODE_PLAYBACK_SPEED)
        }
    }

    private fun openSkipTime() {
        activity?.let { activity ->
            activity.startActivityForResult(Intent(activity, SkipTimeActivity::class.java), NewMainActivity.REQUEST_CODE_SKIP_TIME)
        }
    }

    override fun onAlarmCheckedChanged(enable: Boolean, alarm: TortaTorAlarm?) {
        // Enabling needs a non-null alarm, so enable true with a null alarm does nothing.
        // Disabling removes the alarm whatever alarm is passed.
        if (enable) {
            alarm?.let {
                context?.let { context ->
                    TortaTorAlarmScheduler.setAlarm(context, it)
                }
            }
        } else {
            context?.let {
                TortaTorAlarmScheduler.removeAlarm(it)
            }
        }
    }

    override fun onRepeatCheckedChanged(isRepeat: Boolean) {
    }

    override fun onSelectedRepeat(days: Int) {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cache_setting -> {
                openDiskState()
            }
            R.id.tv_playback_speed -> {
                openPlaybackSpeed()
            }
            R.id.tv_skip_time -> {
                openSkipTime()
            }
            R.id.ll_device_registration -> {
                openDeviceRegistration()
            }
            R.id.tb_data_network_on_off -> {
                if (view is ToggleButton) {
                    Logger.d("XYZ", "view.isChecked = " + (view as ToggleButton).isChecked)

                    // The click fires after the toggle has flipped, so this saves the new state.
                    context?.let { AppPreferences(it).isDataNetworkEnable = (view as ToggleButton).isChecked }
                }
            }
            R.id.tb_push_on_off -> {
                // On API 33 and above, notification permission is required. Without it the toggle
                // is forced back off, the preference is left as it was, and onClick returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        PermissionHelper.permissionAlert(requireContext(), getString(R.string.alarm))

                        if (view is ToggleButton) {
                            view.isChecked = false
                        }
                        return
                    }
                }

                if (view is ToggleButton) {
                    Logger.d("XYZ", "view.isChecked = " + (view as ToggleButton).isChecked)

                    binding?.let {
                        context?.let { context ->
                            AppPreferences(context).isPushAlarmEnable = (view as ToggleButton).isChecked
                            // The preference and the bound isPushEnable are set together so the
                            // layout stays in step with the stored value.
                            it.isPushEnable = (view as ToggleButton).isChecked
                        }
                    }
                }
            }
            R.id.tb_storage_on_off -> {
                if (view is ToggleButton) {
                    // Switching the toggle off skips this block, and the write at the end of this
                    // branch then saves false.
                    if (view.isChecked) {
                        val context = requireContext()
                        if (SdCardChecker.isAvailableSDCard(context)) {
                            // These casts require the application to be TelbeMexApp and the
                            // host to be NewMainActivity.
                            val fileDownloadManager = (activity?.application as TelbeMexApp).fileDownloadManager
                            // A folder is requested only when no root document exists yet. If one
                            // exists, the toggle stays on and true is saved.
                            if (!fileDownloadManager.hasRootDocumentFile()) {
                                (activity as NewMainActivity).selectSdCard((activity as NewMainActivity).member?.id
                                    ?: "", object : BaseActivity.RootCallback {
                                    // This runs after onClick has already saved true, so it
                                    // overwrites that value with the final result: false if no
                                    // folder was picked.
                                    override fun onRootReceive(rootDocumentFile: DocumentFile?) {
                                        if (rootDocumentFile != null) {
                                            // The member id is read again at callback time, and an
                                            // empty string is used when there is no member.
                                            val id = (activity as NewMainActivity).member?.id ?: ""
                                            fileDownloadManager.setRootDocumentFile(rootDocumentFile, id)
                                            (view as ToggleButton).isChecked = true
                                        } else {
                                            (view as ToggleButton).isChecked = false
                                        }
                                        this@SettingFragment.context?.let { AppPreferences(it).isExternalStorageEnable = (view as ToggleButton).isChecked }
                                    }
                                })
                            }
                        } else {
                            binding?.let { DialogHelper.showSnackBar(it.root, getString(R.string.check_sd_card)) }
                            // Unchecking here makes the shared write below save false.
                            view.isChecked = false
                        }
                    }

                    // This write covers every path of the storage toggle except the later folder
                    // callback.
                    context?.let { AppPreferences(it).isExternalStorageEnable = view.isChecked }
                }
            }
            R.id.tv_app_update -> {
                activity?.let {
                    // The store URI uses this app's own package name, so it opens the listing for
                    // the installed app.
                    val uri = Uri.parse("market://details?id=${it.packageName}")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }
    }
}
