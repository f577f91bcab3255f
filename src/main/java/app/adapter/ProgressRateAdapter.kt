/*
 * Shows progress rates in a RecyclerView, colouring the rate blue when it is above 0 and gray
 * otherwise. The first setProgressList call inserts every row; later calls diff against the held
 * list with ProgressDiffCallback, so only changed rows animate. The constructor's callback is
 * handed to each row's binding.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import listener.ProgressRateCallback
import app.databinding2.ItemDetailProgressRateBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.MyProgress

class ProgressRateAdapter(private val progressRateCallback: ProgressRateCallback): RecyclerView.Adapter<ProgressRateAdapter.ProgressViewHolder>(){

    private var progressList: ArrayList<MyProgress>? = null

    class ProgressViewHolder(val itemBinding: ItemDetailProgressRateBinding): RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount(): Int = progressList?.size ?: 0

    fun setProgressList(myProgressList: ArrayList<MyProgress>){
        // The first call has no old list to diff against, so it announces all rows as an insertion
        // from index 0.
        if(progressList != null){
            // The diff is computed against the old list, and the field is swapped before dispatch
            // so the rebinds it triggers read the new list.
            val diffResult = DiffUtil.calculateDiff(ProgressDiffCallback(progressList!!, myProgressList))
            progressList = myProgressList
            diffResult.dispatchUpdatesTo(this)
        }else{
            progressList = myProgressList
            notifyItemRangeInserted(0, myProgressList.size)
        }
    }

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        progressList?.let {
            holder.itemBinding.apply {
                this.progress = it[position]
                val context = this.root.context
                // A rate of exactly 0 or below is shown in gray.
                if(it[position].rate > 0){
                    this.tvProgressRateValue.setTextColor(ContextCompat.getColor(context, R.color.color_blue))
                }else{
                    this.tvProgressRateValue.setTextColor(ContextCompat.getColor(context, R.color.color_gray_text))
                }
            }.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        return DataBindingUtil.inflate<ItemDetailProgressRateBinding>(LayoutInflater.from(parent.context), R.layout.item_detail_progress_rate, parent, false).apply {
            this.callback = progressRateCallback
        }.let {
            ProgressViewHolder(it)
        }
    }
}
