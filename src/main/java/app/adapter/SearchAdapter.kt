/*
 * Shows search strings as data-bound rows that share one SearchCallback, set when each binding is
 * inflated. setLessonList inserts the first list as one range and diffs later ones with
 * SearchDiffCallback, where a string serves as both its own identity and its content. onItemMove
 * swaps two entries of the held list and reports the move for drag reordering.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SearchItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import qa.ItemMoveListener
import app.callback.SearchCallback
import java.util.Collections

class SearchAdapter(private val listener: SearchCallback) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>(), ItemMoveListener {

    private var items: List<String>? = null

    @Override
    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Example: old [a, b] and new [b, c] dispatch a removal of a and an insertion of c, keeping
     * the row for b.
     */
    fun setLessonList(searchList: List<String>){
        if(items != null){
            val result = DiffUtil.calculateDiff(SearchDiffCallback(this.items!!, searchList))
            this.items = searchList
            result.dispatchUpdatesTo(this)
        }else{
            this.items = searchList
            notifyItemRangeInserted(0, searchList.size)
        }
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        if (items != null) {
            holder.itemBinding.searchInfo = items!![position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val dataBinding = DataBindingUtil.inflate<SearchItemBinding>(LayoutInflater.from(parent.context), R.layout.item_search, parent, false)
        dataBinding.callback = listener
        return SearchViewHolder(dataBinding)
    }

    class SearchViewHolder(val itemBinding: SearchItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    class SearchDiffCallback(private val oldList: List<String>, private val newList: List<String>) : DiffUtil.Callback() {
        /**
         * Because identity is the string itself, an edited string counts as a removal plus an
         * insertion, never as a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return newList[newItemPosition] == oldList[oldItemPosition]
        }
    }

    /**
     * Does nothing until a list has been set; otherwise it swaps the two entries and notifies the
     * move, so the list and the rows stay in the same order.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        items?.let{
            Collections.swap(it, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
        }
    }

}
