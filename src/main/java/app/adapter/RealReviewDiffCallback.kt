/*
 * Tells DiffUtil how two review lists relate. Reviews with the same title count as the same item,
 * and equals decides whether that item needs rebinding.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telbemex.siwonlectureroom.data.network.dto.HomeReview

class RealReviewDiffCallback(private val oldList: List<HomeReview>, private val newList: List<HomeReview>): DiffUtil.Callback(){
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is the title alone, so two reviews with the same title are treated as the same
        // item.
        return oldList[oldItemPosition].title == newList[newItemPosition].title
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }


}
