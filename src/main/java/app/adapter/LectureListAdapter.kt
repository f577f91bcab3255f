/*
 * Shows HomeLecture items in a RecyclerView and lets them be reordered through
 * ItemMoveListener.onItemMove. The adapter keeps the caller's ArrayList itself, so moves swap
 * elements in that same list. setLectureList announces the first list as an inserted range and
 * sends later lists through a DiffUtil pass.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import qa.ItemMoveListener
import app.callback.LectureCallback
import app.databinding2.NewUpdateLectureItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.HomeLecture
import java.util.Collections

class LectureListAdapter(private val lectureClickCallback: LectureCallback) : RecyclerView.Adapter<LectureListAdapter.LectureViewHolder>(), ItemMoveListener {

    private var lectureList: ArrayList<HomeLecture>? = null

    override fun getItemCount() : Int {
        return lectureList?.size ?: 0
    }

    /**
     * Does nothing before a list has been set.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        lectureList?.let {
            Collections.swap(it, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    /**
     * The order matters: the diff is computed while the field still holds the old list, then the
     * field is replaced, and only then are updates dispatched, so rebinds read the new list. Items
     * match by title and compare contents with equals; old titles [A, B] against new [B, C] remove
     * A, keep B and insert C.
     */
    fun setLectureList(lectureList: ArrayList<HomeLecture>){
        if(this.lectureList != null){
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback(){
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    this@LectureListAdapter.lectureList?.get(oldItemPosition)?.title == lectureList[newItemPosition].title

                override fun getOldListSize() = this@LectureListAdapter.lectureList?.size ?: 0

                override fun getNewListSize() = lectureList.size

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

                    val new = lectureList[newItemPosition]
                    val old = this@LectureListAdapter.lectureList?.get(oldItemPosition)
                    return new == old
                }

            })
            this.lectureList = lectureList
            result.dispatchUpdatesTo(this)
        } else {
            // For the first list there is no old state to diff against, so all rows are announced
            // as inserted.
            this.lectureList = lectureList
            notifyItemRangeInserted(0, lectureList.size)
        }
    }

    override fun onBindViewHolder(holder: LectureViewHolder, position: Int) {
        lectureList?.let {
            holder.itemBinding.lecture = it[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : LectureViewHolder {
        val binding: NewUpdateLectureItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_new_update_lecture,
            parent, false )
        binding.callback = lectureClickCallback
        return LectureViewHolder(binding)
    }

    class LectureViewHolder(val itemBinding: NewUpdateLectureItemBinding) : RecyclerView.ViewHolder(itemBinding.root){

    }
}
