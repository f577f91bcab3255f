/*
 * Shows one-on-one inquiries in a RecyclerView and asks for more pages as the user scrolls.
 * setQnaList replaces the contents, while addQnaList appends a page and notifies only the new
 * range. setRecyclerView installs a scroll listener that calls onLoadMore once near the end and
 * then sets moreLoading. The caller must clear moreLoading with setMoreLoading(false) after a page
 * arrives, or no further loads are requested.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnLoadMoreListener
import app.callback.QnaClickCallback
import app.databinding2.QnaItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOne

class QnaListAdapter(private val mItemClickCallback: QnaClickCallback): RecyclerView.Adapter<QnaListAdapter.QnaViewHolder>(){

    private var qnaList = ArrayList<OneOnOne>()

    /**
     * Guards against firing onLoadMore again on every scroll event while a page is already being
     * fetched.
     */
    private var moreLoading: Boolean = false

    /**
     * These four are written only by the scroll listener and keep the last measured state of the
     * list.
     */
    private var firstVisiblePosition: Int = 0
    private var visibleCount: Int = 0
    private var totalCount: Int = 0
    private var lastVisiblePosition: Int = 0

    class QnaViewHolder(val itemBinding: QnaItemBinding): RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount(): Int = qnaList.size

    fun setMoreLoading(moreLoading: Boolean){
        this.moreLoading = moreLoading
    }

    fun setQnaList(qnaList: List<OneOnOne>){
        this.qnaList.clear()
        this.qnaList.addAll(qnaList)
        notifyDataSetChanged()
    }

    fun addQnaList(qnaList: List<OneOnOne>){
        this.qnaList.addAll(qnaList)
        // The start index is the new size minus the added count, so adding 10 items to 20 notifies
        // the range from 20 with a count of 10.
        notifyItemRangeInserted(this.qnaList.size - qnaList.size, qnaList.size)
    }

    fun setRecyclerView(view: RecyclerView, listener: OnLoadMoreListener){
        view.addOnScrollListener(object: RecyclerView.OnScrollListener(){

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only LinearLayoutManager and its subclasses get paging; any other layout manager
                // never triggers onLoadMore.
                if(recyclerView.layoutManager is LinearLayoutManager){
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    visibleCount = recyclerView.childCount
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    totalCount = layoutManager.itemCount
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                    // Fires when the number of rows not on screen is at most the first visible
                    // position plus 1. For example, with 20 rows and 8 visible, it fires once the
                    // first visible position reaches 11.
                    if (!moreLoading && totalCount - visibleCount <= (firstVisiblePosition + 1)) {
                        listener.onLoadMore()
                        moreLoading = true
                    }
                }
            }
        })
    }

    override fun onBindViewHolder(holder: QnaViewHolder, position: Int) {
        val itemList = qnaList.also {
            // The click callback is set at bind time, since onCreateViewHolder does not set it.
            holder.itemBinding.qnaClickCallback = mItemClickCallback
            holder.itemBinding.oneOnOne = it[position]
            val context = holder.itemBinding.root.context
            // Only states "1", "2" and "3" set a status label and colour; any other value sets
            // neither.
            when(it[position].state){
                "1" -> { holder.itemBinding.status = context.getString(R.string.qna_status_1)
                    holder.itemBinding.tvQnaStatus.setTextColor(ContextCompat.getColor(context, R.color.color_state_pending))
                }
                "2" -> { holder.itemBinding.status = context.getString(R.string.qna_status_2)
                    holder.itemBinding.tvQnaStatus.setTextColor(ContextCompat.getColor(context, R.color.color_state_processing))
                }
                "3" -> { holder.itemBinding.status = context.getString(R.string.qna_status_3)
                    holder.itemBinding.tvQnaStatus.setTextColor(ContextCompat.getColor(context, R.color.color_state_complete))
                }
            }
        }
        holder.itemBinding.title = "[${itemList[position].askType}] ${itemList[position].subject}"
        // Keeps only the text before the first space, and keeps the whole string when there is no
        // space.
        holder.itemBinding.date = itemList[position].wDate.split(" ")[0]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QnaViewHolder {
        return DataBindingUtil.inflate<QnaItemBinding>(LayoutInflater.from(parent.context), R.layout.item_qna, parent, false)
            .let {
                QnaViewHolder(it)
            }
    }
}
