/*
 * Backs an expandable list of study-helper groups (StudyHelperTrade headers) whose children are
 * looked up in childList by each header's sno. Tapping a child toggles its isSelect. The adapter
 * keeps a running count of picks and refuses a pick that would push maxCount plus that count above
 * 5. Each change is reported through StudyHelperCallback, and getSelectedCnt exposes the count.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import app.databinding2.StudyHelperPopupChildBinding
import app.databinding2.StudyHelperPopupHeaderBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelperContents
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelperTrade
import callback.StudyHelperCallback

class StudyHelperPopupAdapter(
    private val context: Context,
    private val maxCount: Int,
    private val headerList: ArrayList<StudyHelperTrade>,
    private val childList: Map<String, ArrayList<StudyHelperContents>,
    >,
    private val courseClickCallback: StudyHelperCallback,
) : BaseExpandableListAdapter() {

    /**
     * Counts only the toggles made through this adapter instance and starts at 0.
     */
    private var selectedCount = 0

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // A header whose sno has no entry in childList yields null.
        val childs = childList[headerList[groupPosition].sno]
        return childs?.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A new binding is inflated on every call, and convertView is not reused.
        val binding: StudyHelperPopupChildBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_studyhelper_popup_child,
            parent,
            false
        )

        val childs = childList[headerList[groupPosition].sno]
        childs?.let {
            val data = it[childPosition]
            binding.contents = it[childPosition]
            binding.callback = courseClickCallback
            binding.root.setOnClickListener { v ->
                if (data.isSelect) {
                    selectedCount--
                } else {
                    ++selectedCount
                    // With maxCount 3, the first two picks bring the count to 2 (total 5) and are
                    // allowed. A third pick makes the total 6, so the count is rolled back and
                    // onShowMaxCount is called without toggling the item.
                    if (maxCount + selectedCount > 5) {
                        --selectedCount
                        courseClickCallback.onShowMaxCount()
                        return@setOnClickListener
                    }
                }
                data.isSelect = !data.isSelect
                binding.contents = data
                binding.executePendingBindings()

                // Receives the group header, the toggled item and the updated count.
                courseClickCallback.onClick(headerList[groupPosition], data, selectedCount)
            }
            binding.trade = headerList[groupPosition]
        }
        return binding.root
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A header with no entry in childList has zero children.
        return childList[headerList[groupPosition].sno]?.size ?: 0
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
        parent: ViewGroup
    ): View {
        val binding: StudyHelperPopupHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_studyhelper_popup_header,
            parent,
            false
        )

        binding.isExpanded = isExpanded
        binding.trade = headerList[groupPosition]

        return binding.root
    }

    /**
     * Ids are plain positions, so they are not stable across data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Returns the number of picks counted in this adapter since it was created.
     */
    fun getSelectedCnt() = selectedCount
}
