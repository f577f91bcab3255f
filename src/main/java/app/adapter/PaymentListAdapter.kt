/*
 * Feeds an ExpandableListView in which each header string is a group and childList maps that
 * header to its payments. Group and child views are inflated once, and each one's holder is stored
 * in the root view's tag, so a recycled convertView is rebound without being inflated again. Child
 * rows show a grouped price with a unit suffix and an address made by joining two optional parts.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import app.databinding2.PaymentHeaderBinding
import app.databinding2.PaymentInfoItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Payment
import java.text.DecimalFormat
import java.text.Format

class PaymentListAdapter(private val context: Context
                         , private val headerList: List<String>
                         , private val childList: Map<String, List<Payment>>) : BaseExpandableListAdapter(){

    class PaymentHeaderViewHolder(val itemBinding: PaymentHeaderBinding)

    class PaymentChildViewHolder(val itemBinding: PaymentInfoItemBinding)

    /**
     * Ids are plain positions, so they do not follow items when the lists change.
     */
    override fun hasStableIds(): Boolean { return false }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {return true }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // Returns null when the header has no entry in childList.
        return childList[headerList[groupPosition]]?.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long { return childPosition.toLong() }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView

        if(convertView == null){
            convertView = DataBindingUtil.inflate<PaymentInfoItemBinding>(LayoutInflater.from(context), R.layout.item_payment_info, parent, false).apply {
                this.root.tag = PaymentChildViewHolder(this)
            }.root
        }

        // The cast depends on convertView having been inflated by this method, which put a
        // PaymentChildViewHolder in its tag.
        val holder: PaymentChildViewHolder = convertView?.tag as PaymentChildViewHolder

        val payment = childList[headerList[groupPosition]]

        // If the header has no payment list, the row comes back with whatever it was last bound
        // to.
        if(payment != null) {
            val context = holder.itemBinding.root.context

            // Inserts grouping separators, so 15000 becomes "15,000", and the unit string is
            // appended after it.
            val priceFormat: Format = DecimalFormat("#,###")

            holder.apply {
                this.itemBinding.payment = payment[childPosition]
                this.itemBinding.price = "${priceFormat.format(payment[childPosition].price.toInt())}${context.getString(R.string.payment_price_unit)}"
                // A null part becomes empty but the space is kept, so an address with no detail
                // ends with a trailing space.
                this.itemBinding.address = "${payment[childPosition].address ?: ""} ${payment[childPosition].addrdetail ?: ""}"
            }
        }

        return holder.itemBinding.root
    }

    /**
     * A header missing from childList gives a group with 0 children.
     */
    override fun getChildrenCount(groupPosition: Int): Int = childList[headerList[groupPosition]]?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = headerList[groupPosition]

    override fun getGroupCount(): Int = headerList.size

    override fun getGroupId(groupPosition: Int): Long { return groupPosition.toLong() }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView

        if(convertView == null){
            convertView = DataBindingUtil.inflate<PaymentHeaderBinding>(LayoutInflater.from(context), R.layout.item_payment_header, parent, false).apply {
                this.root.tag = PaymentHeaderViewHolder(this)
            }.root
        }

        val holder: PaymentHeaderViewHolder = convertView?.tag as PaymentHeaderViewHolder

        holder.itemBinding.apply {
            this.site = headerList[groupPosition]
            this.isExpanded = isExpanded
        }

        return holder.itemBinding.root

    }
}
