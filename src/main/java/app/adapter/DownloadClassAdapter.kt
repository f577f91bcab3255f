/*
 * Shows downloaded lectures as data-bound rows that share one click callback and an edit-mode
 * flag. setDownloadList replaces the list and always leaves edit mode, setEditMode only flips the
 * flag and rebinds, and onBindViewHolder pushes the flag, row position, lecture and teacher label
 * into each binding.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.DownloadClassItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import app.callback.DownloadCallback

class DownloadClassAdapter (private val listClickCallback: DownloadCallback) : RecyclerView.Adapter<DownloadClassAdapter.ItemViewHolder>(){
    private var downloadList: List<DownloadLecture>? = null
    /**
     * Applied to every row on its next bind; only the two setters change it.
     */
    private var editMode = false

    override fun getItemCount(): Int {
        return downloadList?.size ?: 0
    }

    /**
     * Resets edit mode before the full refresh, so a newly set list never opens in edit mode.
     */
    fun setDownloadList(downloadList: List<DownloadLecture>){
        editMode = false
        this.downloadList = downloadList
        notifyDataSetChanged()
    }

    fun setEditMode(edit: Boolean){
        editMode = edit
        // Rebinds every current row so each picks up the new flag while the list stays the same.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        downloadList?.let {
            holder.itemBinding.position = position
            holder.itemBinding.isEditMode = editMode
            holder.itemBinding.downloadLecture = it[position]
            // Appends the localized teacher suffix to the person field, separated by one space.
            holder.itemBinding.person = it[position].person + " " + holder.itemBinding.root.context.getString(R.string.download_item_teacher)

            holder.itemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: DownloadClassItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_download_class, parent, false)
        // Set once per holder, since the callback does not vary by row.
        binding.callback = listClickCallback
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val itemBinding:DownloadClassItemBinding): RecyclerView.ViewHolder(itemBinding.root)
}
