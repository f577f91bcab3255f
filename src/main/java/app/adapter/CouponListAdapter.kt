/*
 * Groups coupons by their site value into an expandable list, with one header per site and one
 * child row per coupon, and binds both through data binding layouts. setCouponList rebuilds the
 * two shared collections: headerList holds the group order and couponsBySite holds each group's
 * coupons. Every getter reaches couponsBySite through headerList[groupPosition], so the two must
 * always be filled together. Child rows pick a coupon type, button text and color from usedate,
 * useable and the discount fields, and carry their positions so the click callback can report
 * them. changeItem edits one coupon in place and refreshes, and the discountText binding adapter
 * formats the discount label.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import app.callback.CouponCallback
import app.databinding2.CouponHeaderItemBinding
import app.databinding2.ItemCouponChildBinding
import app.util.DateUtils
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.local.Consts
import com.telbemex.siwonlectureroom.data.network.dto.Coupon
import java.text.DecimalFormat

class CouponListAdapter(private val couponClickCallback: CouponCallback) :
    BaseExpandableListAdapter() {

    /**
     * Site names in first-seen order; an index in this list is a group position.
     */
    private val headerList = ArrayList<String>()
    /**
     * Coupons for each site in input order, keyed by the same strings that headerList holds.
     */
    private val couponsBySite = HashMap<String, ArrayList<Coupon>>()

    /**
     * Empties both collections without notifying the view; setCouponList calls it first and
     * notifies afterwards.
     */
    fun removeCouponList() {
        headerList.clear()
        couponsBySite.clear()
    }

    /**
     * Replaces all data. For input sites A, B, A the headers become [A, B], group 0 holds both A
     * coupons in input order and group 1 holds the one B coupon. Duplicate coupons are kept, and
     * an empty list leaves zero groups.
     */
    fun setCouponList(couponList: List<Coupon>) {
        removeCouponList()

        couponList.forEach {

            if (!headerList.contains(it.site)) {
                headerList.add(it.site)
                couponsBySite[it.site] = ArrayList()
            }

            couponsBySite[it.site]?.add(it)
        }
        notifyDataSetChanged()
    }

    override fun getGroup(groupPosition: Int): Any {
        return headerList[groupPosition]
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Ids are plain positions (see getGroupId and getChildId), so they change whenever
     * setCouponList reorders the data.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Reuses a recycled row through the holder stored in its tag, then sets every field again,
     * because a recycled view still shows the previous coupon's type, text and color.
     */
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {

        val binding: ItemCouponChildBinding
        val viewHolder: CouponChildViewHolder
        val view: View

        if (convertView == null) {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent?.context),
                    R.layout.item_coupon_child,
                    parent,
                    false
                )

            view = binding.root
            viewHolder = CouponChildViewHolder(binding)

            view.tag = viewHolder
        } else {
            viewHolder = convertView.tag as CouponChildViewHolder
            view = convertView
        }

        // Positions are bound so the click callback can pass them back, for example to changeItem.
        viewHolder.itemCouponChildBinding.groupPosition = groupPosition
        viewHolder.itemCouponChildBinding.childPosition = childPosition

        couponsBySite[headerList[groupPosition]]?.let {
            viewHolder.itemCouponChildBinding.coupon = it[childPosition]
            viewHolder.itemCouponChildBinding.executePendingBindings()
            viewHolder.itemCouponChildBinding.callback = couponClickCallback

            // When parent is null nothing below runs, so the row keeps whatever button state it
            // had.
            parent?.context?.let {context ->
                val useDate: String = it[childPosition].usedate
                // With usedate all-zero, useable y (any case), dispercent "100" and disprice "0",
                // the row gets TYPE_USEALBE in blue. All-zero with any other discount, or with
                // useable not y, gives TYPE_WEBSITE. Any other usedate gives TYPE_WEBSITE when
                // useable is y and TYPE_DONE otherwise. Every case except the first is grey.
                if (useDate == "0000-00-00 00:00:00") {

                    if (it[childPosition].useable.equals("y", ignoreCase = true)) {

                        if (it[childPosition].dispercent == "100" && it[childPosition].disprice == "0") {

                            viewHolder.itemCouponChildBinding.couponType = Consts.CouponType.TYPE_USEALBE
                            viewHolder.itemCouponChildBinding.tvCouponUse.text = context.getString(R.string.btn_coupon_use_normal)
                            viewHolder.itemCouponChildBinding.tvCouponUse.setTextColor(ContextCompat.getColor(context, R.color.color_blue))

                        } else {

                            viewHolder.itemCouponChildBinding.couponType = Consts.CouponType.TYPE_WEBSITE
                            viewHolder.itemCouponChildBinding.tvCouponUse.text = context.getString(R.string.btn_coupon_use_website)
                            viewHolder.itemCouponChildBinding.tvCouponUse.setTextColor(ContextCompat.getColor(context, R.color.color_grey))

                        }

                    } else {

                        viewHolder.itemCouponChildBinding.couponType = Consts.CouponType.TYPE_WEBSITE
                        viewHolder.itemCouponChildBinding.tvCouponUse.text = context.getString(R.string.btn_coupon_use_website)
                        viewHolder.itemCouponChildBinding.tvCouponUse.setTextColor(ContextCompat.getColor(context, R.color.color_grey))

                    }

                } else {

                    if (it[childPosition].useable.equals("y", ignoreCase = true)) {

                        viewHolder.itemCouponChildBinding.couponType = Consts.CouponType.TYPE_WEBSITE
                        viewHolder.itemCouponChildBinding.tvCouponUse.text = context.getString(R.string.btn_coupon_use_website)
                        viewHolder.itemCouponChildBinding.tvCouponUse.setTextColor(ContextCompat.getColor(context, R.color.color_grey))

                    } else {

                        viewHolder.itemCouponChildBinding.couponType = Consts.CouponType.TYPE_DONE
                        viewHolder.itemCouponChildBinding.tvCouponUse.text = context.getString(R.string.btn_coupon_use_done)
                        viewHolder.itemCouponChildBinding.tvCouponUse.setTextColor(ContextCompat.getColor(context, R.color.color_grey))

                    }

                }
            }
        }

        return view
    }

    /**
     * setCouponList gives every header a list, so 0 comes back only for a header that has no entry
     * in couponsBySite.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (couponsBySite[headerList[groupPosition]] == null) {
            0
        } else {
            couponsBySite[headerList[groupPosition]]!!.size
        }
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return childPosition.toLong()
    }

    /**
     * Both branches bind the same fields (name, expanded flag, divider, count); the first inflates
     * and tags a new header, while the second reuses the holder of a recycled one.
     */
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {

        val binding: CouponHeaderItemBinding
        val viewHolder: CouponHeaderViewHolder

        if (convertView == null) {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent?.context),
                    R.layout.item_coupon_header,
                    parent,
                    false
                )

            val view = binding.root
            viewHolder =
                CouponHeaderViewHolder(
                    binding
                )

            view.tag = viewHolder
            val convertViewNew = view

            viewHolder.itemCouponHeaderBinding.name = headerList[groupPosition]

            viewHolder.itemCouponHeaderBinding.isExpanded = isExpanded

            // The bottom divider shows only while the group is collapsed.
            if (isExpanded) {
                viewHolder.itemCouponHeaderBinding.viewBottomDivider.visibility = View.GONE
            } else {
                viewHolder.itemCouponHeaderBinding.viewBottomDivider.visibility = View.VISIBLE
            }

            // The count label is hidden for a site with no coupons; with 3 coupons,
            // mapage_lecture_count is formatted with 3.
            val listSize = couponsBySite[headerList[groupPosition]]?.size ?: 0
            if (listSize > 0) {
                viewHolder.itemCouponHeaderBinding.tvCouponCount.visibility = View.VISIBLE
                viewHolder.itemCouponHeaderBinding.tvCouponCount.text = parent?.context?.getString(R.string.mapage_lecture_count, listSize)
            } else {
                viewHolder.itemCouponHeaderBinding.tvCouponCount.visibility = View.GONE
            }
            return convertViewNew
        } else {
            viewHolder = convertView.tag as CouponHeaderViewHolder

            viewHolder.itemCouponHeaderBinding.name = headerList[groupPosition]
            viewHolder.itemCouponHeaderBinding.isExpanded = isExpanded
            if (isExpanded) {
                viewHolder.itemCouponHeaderBinding.viewBottomDivider.visibility = View.GONE
            } else {
                viewHolder.itemCouponHeaderBinding.viewBottomDivider.visibility = View.VISIBLE
            }

            val listSize = couponsBySite[headerList[groupPosition]]?.size ?: 0
            if (listSize > 0) {
                viewHolder.itemCouponHeaderBinding.tvCouponCount.visibility = View.VISIBLE
                viewHolder.itemCouponHeaderBinding.tvCouponCount.text = parent?.context?.getString(R.string.mapage_lecture_count, listSize)
            } else {
                viewHolder.itemCouponHeaderBinding.tvCouponCount.visibility = View.GONE
            }
            return convertView
        }
    }

    /**
     * Sets useable to the given value and usedate to the current date on the same Coupon instance
     * that was passed to setCouponList, then refreshes all rows so getChildView re-runs its state
     * table. An invalid position makes the indexing throw.
     */
    fun changeItem(useable: String, groupPosition: Int, childPosition: Int) {
        Logger.e(
            "sigu",
            "use coupon groupPosition = $groupPosition / childPosition = $childPosition"
        )
        Logger.e("sigu", "usedate = ${DateUtils.getCurrentDate()}")

        // change useable  / usedate
        couponsBySite[headerList[groupPosition]]?.let {
            it[childPosition].useable = useable
            it[childPosition].usedate = DateUtils.getCurrentDate()

            notifyDataSetChanged()
        }
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return headerList.size
    }

    companion object {

        /**
         * Binding adapter for the discountText attribute. When dispercent is "0" it shows disprice
         * as an amount with thousands grouping, so "15000" becomes "15,000" under a comma-grouping
         * locale; otherwise it shows dispercent through the rate string. A null coupon leaves the
         * text unchanged.
         */
        @JvmStatic
        @BindingAdapter("discountText")
        fun setDiscountValue(
            textView: TextView,
            coupon: Coupon?
        ) {
            coupon?.let {
                if (coupon.dispercent == "0") {
                    try {
                        val formatter = DecimalFormat("#,###")
                        // toInt throws for a non-integer or out-of-range disprice, and the catch
                        // then shows the raw string instead.
                        val takeOffTotal = formatter.format(it.disprice.toInt())
                        textView.text = textView.context.getString(R.string.discount_price_value, takeOffTotal)
                    } catch (e: Exception) {
                        textView.text = textView.context.getString(R.string.discount_price_value, it.disprice)
                    }

                } else {
                    textView.text = textView.context.getString(R.string.discount_rate_value, it.dispercent)
                }
            }
        }
    }

    /**
     * Holds the header binding; it is stored as the view tag so getGroupView can rebind recycled
     * headers.
     */
    class CouponHeaderViewHolder(
        val itemCouponHeaderBinding: CouponHeaderItemBinding
    )

    class CouponChildViewHolder(val itemCouponChildBinding: ItemCouponChildBinding)
}
