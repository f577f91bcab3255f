/*
 * Shows HistoryWords rows in a RecyclerView, each with its setdate and three words on separate
 * lines. On the first call, setItemList reports every row as inserted; on later calls it diffs the
 * old list against the new one by setdate. onBindViewHolder reads the stored list, so that list is
 * replaced before updates are dispatched.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvelio.tortator.model.dto.HistoryWords

import com.telbemex.siwonlectureroom.b2b.R.layout as LayoutIds
import app.tortator.databinding.ItemHistoryBinding

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * Null until the first setItemList call, which is how that call tells a first load from an
     * update; the count is 0 until then.
     */
    private var historyList: List<HistoryWords>? = null

    override fun getItemCount() = historyList?.size ?: 0

    fun setItemList(wordList: List<HistoryWords>) {
        historyList?.let { list ->
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback(){
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    list[oldItemPosition].setdate == wordList[newItemPosition].setdate

                override fun getOldListSize() = list.size

                override fun getNewListSize() = wordList.size

                // Uses the same setdate test as areItemsTheSame, so rows matched by setdate are
                // not reported as changed.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    wordList[newItemPosition].setdate ==  list[oldItemPosition].setdate

            })
            // Set before dispatching so that rebinds triggered by the diff read the new rows.
            historyList = wordList
            diffResult.dispatchUpdatesTo(this)
        }?:run {
            historyList = wordList
            // On the first load, every row from position 0 is reported as inserted; an empty list
            // inserts nothing.
            notifyItemRangeInserted(0, wordList.size)
        }
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        historyList?.let { list->
            holder.itemBinding.isFirst = position == 0
            // With 3 rows, only position 2 is last; a single row is both first and last.
            holder.itemBinding.isLast = if(list.size == 1) true else position == list.size -1
            holder.itemBinding.date = list[position].setdate
            holder.itemBinding.words = "${list[position].word1}\n${list[position].word2}\n${list[position].word3}"
            holder.itemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HistoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.item_history, parent, false))


    class HistoryViewHolder(val itemBinding : ItemHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
