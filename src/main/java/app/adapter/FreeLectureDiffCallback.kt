/*
 * Tells DiffUtil how to match two HomeFreeLecture lists, using siteCode both as row identity and
 * as the content check.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telbemex.siwonlectureroom.data.network.dto.HomeFreeLecture

class FreeLectureDiffCallback(
    private val oldList: ArrayList<HomeFreeLecture>,
    private val newList: ArrayList<HomeFreeLecture>,

    ) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
        = oldList[oldItemPosition].siteCode == newList[newItemPosition].siteCode

    /**
     * Contents are compared only on siteCode. A row that keeps its siteCode but changes other
     * fields is reported as unchanged and is not rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
        = newList[newItemPosition].siteCode == oldList[oldItemPosition].siteCode

}
