/*
 * Drives an ExpandableListView of progress rows grouped by header. headerList orders the groups,
 * childList maps each header to its MyProgressContents, and both are fixed when the adapter is
 * constructed. Header views reuse the shared header layout but hide its lesson count and play
 * button. Child views show each item's b2b_rate as text and as a progress-bar value, and hide the
 * detail-progress link for single items. Views are recycled through a binding kept in each view's
 * tag, and every child row gets the same click callback.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import app.databinding2.ItemProgressRateChildBinding
import app.databinding2.MypageHeaderBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.MyProgressContents
import app.callback.MyProgressDetailClickCallback

class MyPageProgressAdapter(
    private val context: Context,
    private val headerList: List<String>,
    private val childList: Map<String, List<MyProgressContents>>,
    private val myProgressDetailClickCallback: MyProgressDetailClickCallback
) : BaseExpandableListAdapter() {

    /**
     * Holders stored in a row view's tag, so a recycled convertView keeps its binding and is not
     * inflated again.
     */
    class ProgressHeaderViewHolder(val itemBinding: MypageHeaderBinding)

    class ProgressChildViewHolder(val itemBinding: ItemProgressRateChildBinding)

    /**
     * Returns null when the header has no list. Positions outside the list throw.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        val list = childList[headerList[groupPosition]]
        return list?.get(childPosition)
    }

    /**
     * Position-based IDs; hasStableIds reports false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val viewHolder: ProgressChildViewHolder?
        val view: View
        if (null == convertView) {
            val inflater = LayoutInflater.from(context)
            val parentView = DataBindingUtil.inflate<ItemProgressRateChildBinding>(
                inflater,
                R.layout.item_progress_rate_child,
                parent,
                false
            )
            view = parentView.root
            viewHolder = ProgressChildViewHolder(parentView)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as ProgressChildViewHolder
        }

        viewHolder.itemBinding.callback = myProgressDetailClickCallback
        // Visibility is set again on every bind because recycled rows keep whatever state they had
        // before.
        viewHolder.itemBinding.llProgressRate.visibility = View.VISIBLE
        viewHolder.itemBinding.progressBarRate.visibility = View.VISIBLE

        val list = childList[headerList[groupPosition]]
        if (list != null) {
            // A rate such as "72" becomes 72. Text that is not an integer, like "45.5" or empty
            // text, falls back to 0 instead of throwing out of the adapter.
            val rate = try {
                list[childPosition].b2b_rate.toInt()
            } catch (e: Exception) {
                0
            }
            viewHolder.itemBinding.contents = list[childPosition]
            // Rate text and bar show the rate only when progress is non-empty; otherwise they are reset.
            if (list[childPosition].progress.isNotEmpty()) {
                viewHolder.itemBinding.rate = rate.toString()
                // ProgressBar clamps values outside its min–max range.
                viewHolder.itemBinding.progressBarRate.progress = rate
            } else {
                viewHolder.itemBinding.rate = "0"
                viewHolder.itemBinding.progressBarRate.progress = 0
            }

            // The match ignores case, so "Y" and "y" both hide the detail link.
            if (list[childPosition].is_single.equals("y", true)) {
                viewHolder.itemBinding.tvDetailProgress.visibility = View.GONE
            } else {
                viewHolder.itemBinding.tvDetailProgress.visibility = View.VISIBLE
            }
        }
        // Flushes the bindings now, so the recycled view shows the new values before it is
        // returned.
        viewHolder.itemBinding.executePendingBindings()
        return view
    }

    /**
     * A header without a list reports zero children.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val list = childList[headerList[groupPosition]]
        return list?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return headerList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return headerList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var viewHolder: ProgressHeaderViewHolder?
        val view: View
        if (null == convertView) {
            val inflater = LayoutInflater.from(context)
            val parentView = DataBindingUtil.inflate<MypageHeaderBinding>(
                inflater,
                R.layout.item_mypage_header,
                parent,
                false
            )
            view = parentView.root
            viewHolder = ProgressHeaderViewHolder(parentView)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as ProgressHeaderViewHolder
        }
        viewHolder.itemBinding.site = headerList[groupPosition]
        viewHolder.itemBinding.isExpanded = isExpanded
        // The shared header layout's lesson count and play button are always hidden for progress
        // groups.
        viewHolder.itemBinding.tvLessonCount.visibility = View.GONE
        viewHolder.itemBinding.flHeaderLecturePlay.visibility = View.GONE

        viewHolder.itemBinding.executePendingBindings()
        return view
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
