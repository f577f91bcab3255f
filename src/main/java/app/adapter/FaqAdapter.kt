/*
 * Lists FAQ entries as data-bound rows. Each row shows a bracketed category name looked up by the
 * entry's cate, a new flag derived from its regdate, and a title that hands the entry to
 * FaqClickCallback when clicked. Lists arrive through two setFaqList overloads. The one taking a
 * name map animates changes with FaqDiffCallback after a first full insert, while the list-only
 * one keeps the earlier map and redraws every row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dialog.DialogHelper
import app.databinding2.FaqItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Faq
import app.callback.FaqClickCallback
import java.util.HashMap

class FaqAdapter(private val faqClickCallback: FaqClickCallback) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    private var faqs: List<Faq>? = null
    private var categoryNames: HashMap<String, String>? = null

    @Override
    override fun getItemCount(): Int = faqs?.size ?: 0

    /**
     * Stores the name map before any notify call, so rows rebound by the dispatched updates
     * already see the new names.
     */
    fun setFaqList(faqList: List<Faq>, nameMap: HashMap<String, String>){
        this.categoryNames = nameMap
        if(faqs != null){
            val result = DiffUtil.calculateDiff(FaqDiffCallback(this.faqs!!, faqList))
            this.faqs = faqList
            result.dispatchUpdatesTo(this)
        }else{
            this.faqs = faqList
            notifyItemRangeInserted(0, faqList.size)
        }
    }

    /**
     * Replaces the list without diffing and leaves categoryNames as it was, so every row is
     * rebound against the previous name map.
     */
    fun setFaqList(faqList: List<Faq>){
        this.faqs = faqList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        if (faqs != null) {
            holder.itemBinding.faq = faqs!![position]
            holder.itemBinding.categoryName = "[" + categoryNames?.get(faqs!![position].cate) + "]"
            // An empty regdate counts as not new. Otherwise only the text before the first space
            // is passed to DialogHelper.isNewDate, together with 7.
            if(faqs!![position].regdate.isNotEmpty()){
                holder.itemBinding.isNew = DialogHelper.isNewDate(faqs!![position].regdate.split(" ")[0], 7)
            }else{
                holder.itemBinding.isNew = false
            }
            // Reads the faq from the binding at click time, so a recycled row reports the item it
            // was bound to last.
            holder.itemBinding.llTitle.setOnClickListener {
                holder.itemBinding.faq?.let(faqClickCallback::onClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val dataBinding = DataBindingUtil.inflate<FaqItemBinding>(LayoutInflater.from(parent.context), R.layout.item_faq, parent, false)
        return FaqViewHolder(dataBinding)
    }

    class FaqViewHolder(val itemBinding: FaqItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    class FaqDiffCallback(private val oldList: List<Faq>, private val newList: List<Faq>) : DiffUtil.Callback(){
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Entries are matched by question text, so two entries with the same question are
            // treated as the same item.
            return oldList[oldItemPosition].question == newList[newItemPosition].question
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return newList[newItemPosition] == oldList[oldItemPosition]
        }
    }

}
