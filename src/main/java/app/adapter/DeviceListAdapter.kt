package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import callback.DeviceClickCallback
import app.databinding2.DeviceItemBinding
import app.util.AppPreferences
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Device

/**
 * Lists devices and marks the one whose id matches this device's stored UUID.
 */
class DeviceListAdapter(private val listClickCallback: DeviceClickCallback): RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>(){

    private var devices: List<Device>? = null

    /**
     * Read again each time a view holder is created. Rows compare against the value read at the
     * latest creation.
     */
    private var currentDeviceUuid = ""

    class DeviceViewHolder(val itemBinding: DeviceItemBinding): RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount(): Int = devices?.size ?: 0

    fun setListItem(devices: List<Device>){
        this.devices = devices
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        devices?.also { devices ->
            holder.itemBinding.apply binding@{
                this.position = position
                this.device = devices[position]
                val context = this.root.context
                devices[position]?.apply {
                    // A device with a non-empty idx counts as registered. Only a registered device
                    // can show the "current" icon.
                    if(this.idx.isNotEmpty()){
                        this@binding.isRegisted = true
                        this@binding.tvRegIcon.isSelected = true
                        // Both visibility branches are set, so a recycled row never keeps the icon
                        // from an earlier device.
                        if(currentDeviceUuid == devices[position].deviceid){
                            this@binding.tvNowRegIcon.visibility = View.VISIBLE
                        }else{
                            this@binding.tvNowRegIcon.visibility = View.GONE
                        }
                    }else{
                        this@binding.isRegisted = false
                        this@binding.tvRegIcon.isSelected = false
                        this@binding.tvNowRegIcon.visibility = View.GONE
                    }
                    this@binding.executePendingBindings()
                }?:also {
                    this.isRegisted = false
                    this.tvRegIcon.isSelected = false
                    this.tvNowRegIcon.visibility = View.GONE
                    this.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        return DataBindingUtil.inflate<DeviceItemBinding>(LayoutInflater.from(parent.context), R.layout.item_device, parent, false)
            .apply {
                this.callback = listClickCallback
            }.let {
                val context = parent.context
                // Stores the UUID in the adapter for onBindViewHolder to compare against.
                currentDeviceUuid = AppPreferences(context).getDeviceUUID()

                DeviceViewHolder(it)
            }
    }

}
