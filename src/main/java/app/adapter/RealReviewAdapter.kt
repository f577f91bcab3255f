/*
 * Shows review items in a RecyclerView and gives each row the constructor's click callback. The
 * first setRealReviewList call inserts every row; later calls diff against the held list with
 * RealReviewDiffCallback, so only changed rows are notified.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.ReviewCallback
import app.databinding2.ItemRealReviewBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.HomeReview

class RealReviewAdapter(private val mRealReviewClickCallback: ReviewCallback): RecyclerView.Adapter<RealReviewAdapter.RealReviewViewHolder>(){

    private var realReviews: List<HomeReview>? = null

    class RealReviewViewHolder(val itemBinding: ItemRealReviewBinding): RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount(): Int = realReviews?.size ?: 0

    fun setRealReviewList(realReviewList: List<HomeReview>){
        // With no earlier list there is nothing to diff, so every row is announced as inserted
        // from index 0.
        if(realReviews != null){
            val diffResult = DiffUtil.calculateDiff(
                RealReviewDiffCallback(realReviews!!, realReviewList)
            )
            // The list is swapped after the diff is computed and before it is dispatched, so the
            // resulting rebinds read the new reviews.
            realReviews = realReviewList
            diffResult.dispatchUpdatesTo(this)
        }
        else{
            realReviews = realReviewList
            notifyItemRangeInserted(0, realReviewList.size)
        }
    }

    override fun onBindViewHolder(holder: RealReviewViewHolder, position: Int) {
        realReviews?.let {
            // No executePendingBindings call here, so the new review reaches the views on the
            // binding's next scheduled pass.
            holder.itemBinding.realReview = it[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RealReviewViewHolder {
        return DataBindingUtil.inflate<ItemRealReviewBinding>(LayoutInflater.from(parent.context), R.layout.item_real_review, parent, false).apply {
            this.callback = mRealReviewClickCallback
        }.let {
            RealReviewViewHolder(it)
        }
    }
}
