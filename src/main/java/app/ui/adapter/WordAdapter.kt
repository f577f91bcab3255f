/*
 * Lists Word entries in a RecyclerView, each showing its word, a time built from rmin and rsec,
 * and a 1-based index. The first setItemList call reports every row as inserted, and later calls
 * diff by lno. The stored list is replaced before dispatching so that onBindViewHolder reads the
 * new entries.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvelio.tortator.model.dto.Word

import com.telbemex.siwonlectureroom.b2b.R.layout as LayoutIds
import app.tortator.databinding.ItemMissionBinding

class WordAdapter : RecyclerView.Adapter<WordAdapter.WordViewHolder>() {

    /**
     * Null until the first setItemList call; getItemCount returns 0 until then.
     */
    private var words: List<Word>? = null

    override fun getItemCount() = words?.size ?: 0

    fun setItemList(wordList: List<Word>) {
        words?.let { list ->
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback(){
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    list[oldItemPosition].lno == wordList[newItemPosition].lno

                override fun getOldListSize() = list.size

                override fun getNewListSize() = wordList.size

                // Compares lno again, so entries with equal lno are not reported as changed.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    wordList[newItemPosition].lno ==  list[oldItemPosition].lno
            })
            words = wordList
            diffResult.dispatchUpdatesTo(this)
        }?:run {
            words = wordList
            notifyItemRangeInserted(0, wordList.size)
        }
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        words?.let { list ->
            holder.itemBinding.time = "${list[position].rmin}:${list[position].rsec}"
            holder.itemBinding.word = list[position].word
            // Position 0 is shown as 1.
            holder.itemBinding.index = (position + 1).toString()
            holder.itemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WordViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.item_mission, parent, false))


    class WordViewHolder(val itemBinding : ItemMissionBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
