/*
 * Lists the member's devices and lets the user register or remove them, while showing device
 * limits and monthly registration limits with their current counts. initView wires a
 * DeviceListAdapter whose click callback chooses deleteDevice or registerDevice, then asks
 * ImageUrlHelper.checkRegisterDevice for the list and counts. Each server call toggles the
 * binding's isLoading flag, and a response with code "1" repeats the same check to refresh the
 * counts and list. Code "3" leads to doLogout, and other codes and failures show a snackbar.
 */
package com.telbemex.siwonlectureroom.ui.settings

import app.adapter.DeviceListAdapter
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.api.ApiService
import app.api.ResultCallback
import app.base.BaseBindingActivity
import callback.DeviceClickCallback
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.dto.Device
import com.telbemex.siwonlectureroom.data.network.dto.DeviceCount
import com.telbemex.siwonlectureroom.data.network.dto.DeviceCountMonth
import com.telbemex.siwonlectureroom.data.network.dto.Member
import app.databinding2.ActivityDeviceRegistrationBinding
import dialog.DialogHelper
import app.util.ImageUrlHelper
import app.common.DebugLog as Logger
class DeviceRegistrationActivity : BaseBindingActivity<ActivityDeviceRegistrationBinding>(), View.OnClickListener {
    /**
     * Created in initView and reused by every refresh callback through setListItem.
     */
    private var deviceAdapter: DeviceListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar color is set before the layout is bound.
        DialogHelper.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.colorPrimaryDark), false
        )

        bindContentView(R.layout.activity_device_registration)

        initView()
    }

    private fun initView() {
        sendAnalytics("설정_기기등록_화면")

        // Only the member's id is shown, and if the extra is missing the name binding is left
        // unset.
        val member: Member? = intent.getParcelableExtra(PARAM_MEMBER_DATA)
        member?.let{
            binding?.memberName = it.id
        }

        binding?.let { binding ->
            binding.clickListener = this

            deviceAdapter = DeviceListAdapter(object : DeviceClickCallback {
                override fun onClick(
                    device: Device,
                    position: Int,
                    isRegistedDevice: Boolean
                ) {
                    Logger.d(
                        "ABC",
                        "device = ${device.model}, position = $position, isRegistedDevice = $isRegistedDevice"
                    )
                    // Registered devices are removed by id, model and idx, while unregistered ones
                    // are registered by id and model only.
                    if (isRegistedDevice) deleteDevice(
                        device.deviceid,
                        device.model,
                        device.idx
                    ) else registerDevice(device.deviceid, device.model)
                }
            })
            binding.rvDeviceListLayout.adapter = deviceAdapter
        }

        // The spinner stays on until the first check answers, and its callback clears it without
        // looking at the success flag.
        binding?.isLoading = true
        ImageUrlHelper.checkRegisterDevice(
            this,
            object : ImageUrlHelper.DeviceCountCallback {
                override fun onComplete(
                    success: Boolean,
                    listDevice: ArrayList<Device>?,
                    deviceCount: DeviceCount?,
                    deviceCountByMonth: DeviceCountMonth?
                ) {
                    binding?.isLoading = false
                    // Each pair holds a limit and a current value, and a null DeviceCount or
                    // DeviceCountMonth leaves the matching fields null.
                    binding?.deviceAvailableLimit = deviceCount?.limit
                    binding?.deviceAvailableCount = deviceCount?.now
                    binding?.registeredAvailableLimit = deviceCountByMonth?.limit
                    binding?.registeredAvailableCount = deviceCountByMonth?.now
                    // A null list keeps whatever the adapter already shows.
                    listDevice?.let {
                        deviceAdapter?.setListItem(it)
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden for any clicked view before its id is checked.
        v?.let {
            hideKeyboardForView(it)
        }

        when (v?.id) {
            R.id.ib_back -> {
                finish()
            }
        }
    }

    /**
     * A new ApiService is created for each call, and a null login token is sent as an empty
     * string.
     */
    private fun deleteDevice(deviceId: String?, model: String?, idx: String?) {
        val api = ApiService.create()
        // Local copy of the activity's loginToken property.
        val loginToken: String? = loginToken
        binding?.isLoading = true
        api.deleteDevice(loginToken?:"", deviceId, model, idx)
            .enqueue(object : ResultCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    // isLoading is cleared here before the refresh starts, so the follow-up check
                    // runs without the spinner.
                    binding?.isLoading = false
                    // Codes are compared as strings: "1" refreshes the list and counts, "3" opens
                    // the logout dialog, and anything else shows a snackbar.
                    when (response.code) {
                        "1" -> {
                            ImageUrlHelper.checkRegisterDevice(
                                this@DeviceRegistrationActivity,
                                object : ImageUrlHelper.DeviceCountCallback {
                                    override fun onComplete(
                                        success: Boolean,
                                        listDevice: ArrayList<Device>?,
                                        deviceCount: DeviceCount?,
                                        deviceCountByMonth: DeviceCountMonth?
                                    ) {
                                        binding?.let {
                                            binding?.deviceAvailableLimit = deviceCount?.limit
                                            binding?.deviceAvailableCount = deviceCount?.now
                                            binding?.registeredAvailableLimit = deviceCountByMonth?.limit
                                            binding?.registeredAvailableCount = deviceCountByMonth?.now
                                        }
                                        listDevice?.let {
                                            deviceAdapter?.setListItem(it)
                                        }
                                    }
                                })
                        }
                        "3" -> {
                            binding?.let {
                                doLogout(response.message?:"")
                            }
                        }
                        else -> {
                            // The server's message is preferred, and only a null message falls
                            // back to the local delete failure text.
                            response.message?.let { message ->
                                binding?.let {
                                    DialogHelper.showSnackBar(
                                        it.root,
                                        message
                                    )
                                }
                            }?:run {
                                binding?.let {
                                    DialogHelper.showSnackBar(
                                        it.root,
                                        getString(R.string.delete_device_fail_msg)
                                    )
                                }
                            }
                        }
                    }
                }

                override fun onFailed(throwable: Throwable?) {
                    // With no binding left nothing happens here, and isLoading is not cleared
                    // either.
                    binding?.let {
                        binding?.isLoading = false
                        DialogHelper.showSnackBar(
                            it.root,
                            getString(R.string.delete_device_fail_msg)
                        )
                    }
                }
            })
    }

    /**
     * Works like deleteDevice but sends no idx and uses the register failure text.
     */
    private fun registerDevice(deviceId: String?, model: String?) {
        val api = ApiService.create()
        val loginToken: String? = loginToken
        binding?.isLoading = true
        api.registerDevice(loginToken?:"", deviceId, model)
            .enqueue(object : ResultCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    binding?.isLoading = false
                    Logger.d("ABC", "code = ${response.code}")
                    when (response.code) {
                        "1" -> {
                            ImageUrlHelper.checkRegisterDevice(this@DeviceRegistrationActivity, object : ImageUrlHelper.DeviceCountCallback {
                                    override fun onComplete(
                                        success: Boolean,
                                        listDevice: ArrayList<Device>?,
                                        deviceCount: DeviceCount?,
                                        deviceCountByMonth: DeviceCountMonth?
                                    ) {
                                        binding?.let {
                                            binding?.deviceAvailableLimit = deviceCount?.limit
                                            binding?.deviceAvailableCount = deviceCount?.now
                                            binding?.registeredAvailableLimit = deviceCountByMonth?.limit
                                            binding?.registeredAvailableCount = deviceCountByMonth?.now

                                        }
                                        listDevice?.let {
                                            deviceAdapter?.setListItem(it)
                                        }
                                    }
                                })
                        }
                        "3" -> binding?.let { doLogout(response.message?:"") }
                        else -> {
                            response.message?.let { message ->
                                binding?.let {
                                    DialogHelper.showSnackBar(
                                        it.root,
                                        message
                                    )
                                }
                            }?:run {
                                binding?.let {
                                    DialogHelper.showSnackBar(
                                        it.root,
                                        getString(R.string.register_device_fail_msg)
                                    )
                                }
                            }

                        }
                    }
                }

                override fun onFailed(throwable: Throwable?) {
                    binding?.let {
                        binding?.isLoading = false
                        DialogHelper.showSnackBar(it.root, getString(R.string.register_device_fail_msg))
                    }
                }
            })
    }

    /**
     * The id is ignored; only the dialog is closed.
     */
    private fun dismissDialog(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }

    /**
     * RESULT_OK is set before finish so that the launching screen receives it as the result; the
     * dialog argument is not used.
     */
    private fun finishWithResult(activity: DeviceRegistrationActivity, dialog: DialogInterface) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * Shows a confirm dialog with an empty title and the server message. The two-argument handler
     * only dismisses it, while the one-argument handler finishes this screen with RESULT_OK.
     */
    fun doLogout(msg: String) {
        val str = this.getString(R.string.btn_confirm)
        DialogHelper.showConfirmDialog(
            this,
            "", msg,
            str,
            { dialog, id -> dismissDialog(dialog, id) },
            { dialog -> finishWithResult(this, dialog) })
    }

    /**
     * PARAM_MEMBER_DATA is the key initView reads the Member from.
     */
    companion object {
        const val REQUEST_CODE_DUPLICATE_LOGIN = 9823
        const val PARAM_DEVICE_DATA = "PARAM_DEVICE_DATA"
        const val PARAM_MEMBER_DATA = "PARAM_MEMBER_DATA"
    }
}
