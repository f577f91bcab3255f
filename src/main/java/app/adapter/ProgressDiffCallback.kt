/*
 * Tells DiffUtil how two progress lists relate. Rows with the same lname count as the same item,
 * and equals decides whether that item needs rebinding.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telbemex.siwonlectureroom.data.network.dto.MyProgress

class ProgressDiffCallback(private val oldList: ArrayList<MyProgress>, private val newList: ArrayList<MyProgress>): DiffUtil.Callback(){

    override fun getOldListSize(): Int  = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is lname alone, so two entries with the same lname are treated as the same
        // item.
        return oldList[oldItemPosition].lname == newList[newItemPosition].lname
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] ==  oldList[oldItemPosition]
    }

}
