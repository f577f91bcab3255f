/*
 * Shows free-lecture rows in a RecyclerView through data binding. The list stays null until the
 * first setFreeLectureList call, which inserts every row at once. Later calls diff the old list
 * against the new one with FreeLectureDiffCallback and send only the changes to the adapter. Each
 * inflated row gets the shared click callback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.HomeFreeLectureItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.HomeFreeLecture
import app.callback.FreeLectureCallback2

class FreeLectureAdapter2(
    private val lectureClickCallback: FreeLectureCallback2,
) : RecyclerView.Adapter<FreeLectureAdapter2.FreeLectureViewHolder>() {

    /**
     * Null means nothing has been loaded yet, which tells the first load apart from later updates.
     */
    private var freeLectureList: ArrayList<HomeFreeLecture>? = null

    override fun getItemCount(): Int = freeLectureList?.count() ?: 0

    fun setFreeLectureList(newFreeLectureList: ArrayList<HomeFreeLecture>) {
        freeLectureList?.let {
            val result = DiffUtil.calculateDiff(FreeLectureDiffCallback(it, newFreeLectureList))
            // The list is swapped before dispatchUpdatesTo because the binds it triggers read
            // freeLectureList.
            this.freeLectureList = newFreeLectureList
            result.dispatchUpdatesTo(this)
        } ?: kotlin.run {
            this.freeLectureList = newFreeLectureList
            notifyItemRangeInserted(0, newFreeLectureList.size)
        }
    }

    override fun onBindViewHolder(holder: FreeLectureViewHolder, position: Int) {
        freeLectureList?.let {
            holder.itemBinding.category = it[position]
            holder.itemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeLectureViewHolder {
        val binding: HomeFreeLectureItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_free_lecture,
            parent,
            false
        )
        // The callback does not depend on position, so it is set once per inflated row rather than
        // on every bind.
        binding.callback = lectureClickCallback
        return FreeLectureViewHolder(binding)
    }

    class FreeLectureViewHolder(
        val itemBinding: HomeFreeLectureItemBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root)
}
