/*
 * Lists free lectures as data-bound rows and marks one row, currentPos, with colorPrimaryDark
 * while the others use colorPrimary. positionChange moves that mark by index or by lecture lno,
 * rebinding only the previously marked row and the new one. previousPos remembers which row to
 * clear next time. setFreeLectureList inserts the first list in one go and diffs later lists by
 * cno, and onItemMove reorders the held list in place for drag moves.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FreeLectureItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.FreeLecture
import app.callback.FreeLectureCallback
import qa.ItemMoveListener
import java.util.Collections

class FreeLectureAdapter(private val lectureClickCallback: FreeLectureCallback) : RecyclerView.Adapter<FreeLectureAdapter.FreeLectureViewHolder>(), ItemMoveListener {

    /**
     * Swapped in place by onItemMove and returned as is by getFreeLectureList, so callers see the
     * same list the adapter draws.
     */
    private var freeLectures: ArrayList<FreeLecture>? = null
    var currentPos: Int = 0
        set(value) {
            field = value
        }
    /**
     * The row highlighted before the last positionChange; it is rebound so that its highlight is
     * cleared.
     */
    private var previousPos: Int = 0
    /**
     * Captured from the parent in onCreateViewHolder and used only to resolve colors; resolveColor
     * falls back to Color.BLACK while it is null.
     */
    private var context: Context? = null
    private fun resolveColor(context: Context?, @ColorRes color: Int): Int {
        return context?.getColor(color) ?: Color.BLACK
    }


    fun getFreeLectureList() = freeLectures

    @Override
    override fun getItemCount(): Int = freeLectures?.size ?: 0

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        freeLectures?.let {
            Collections.swap(it, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    fun setFreeLectureList(freeLectureList: ArrayList<FreeLecture>){
        if(freeLectures != null){
            val result = DiffUtil.calculateDiff(FreeLectureDiffCallback(this.freeLectures!!, freeLectureList))
            this.freeLectures = freeLectureList
            result.dispatchUpdatesTo(this)
        }else{
            this.freeLectures = freeLectureList
            notifyItemRangeInserted(0, freeLectureList.size)
        }
    }


    override fun onBindViewHolder(holder: FreeLectureViewHolder, position: Int) {
        freeLectures?.let {
            holder.itemBinding.freeLecture = it[position]
            holder.itemBinding.position = position
        }
        // The color is picked on every bind, so a row recycled away from currentPos loses the dark
        // highlight.
        if(position == currentPos){
            holder.itemBinding.posColor = resolveColor(context, R.color.colorPrimaryDark)
        }else{
            holder.itemBinding.posColor = resolveColor(context, R.color.colorPrimary)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeLectureViewHolder {
        val dataBinding = DataBindingUtil.inflate<FreeLectureItemBinding>(LayoutInflater.from(parent.context), R.layout.item_free_lecture, parent, false)
        dataBinding.callback = lectureClickCallback
        context = parent.context
        return FreeLectureViewHolder(dataBinding)
    }

    fun positionChange(position: Int) {
        // Example: with previousPos 2, positionChange(5) rebinds rows 2 and 5, turning row 2 to
        // colorPrimary and row 5 to colorPrimaryDark, and then sets previousPos to 5.
        currentPos = position
        notifyItemChanged(previousPos)
        notifyItemChanged(currentPos)
        previousPos = currentPos
    }

    fun positionChange(lno: String) {
        // Stays 0 when no lecture has this lno or the list is null, so the first row is marked;
        // with duplicate lno values the last match wins.
        var position = 0
        freeLectures?.let {
            it.forEachIndexed { index, freeLecture ->
                if(freeLecture.lno == lno){
                    position = index
                }
            }
        }
        currentPos = position
        notifyItemChanged(previousPos)
        notifyItemChanged(currentPos)
        previousPos = currentPos
    }

    class FreeLectureViewHolder(val itemBinding: FreeLectureItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    class FreeLectureDiffCallback(private val oldList: ArrayList<FreeLecture>, private val newList: ArrayList<FreeLecture>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].cno == newList[newItemPosition].cno
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return newList[newItemPosition] == oldList[oldItemPosition]
        }

    }

}
