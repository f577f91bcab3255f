/*
 * Splits a list of reviews into pages of ITEM_COUNT and gives each page a fragment holding that
 * slice; a list of ITEM_COUNT or fewer becomes one page holding the whole list. Only the current
 * fragment is resumed.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragment.RealReviewVideoFragment
import com.telbemex.siwonlectureroom.data.network.dto.HomeReview
import java.util.ArrayList

class ReviewPagerAdapter(manager: FragmentManager,
                         private val realReviewList: ArrayList<HomeReview>): FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        const val ITEM_COUNT = 6
    }

    override fun getCount(): Int {
        // For 14 reviews this gives 1 + 13/6 = 3 pages, while an empty list still yields one page.
        return if (realReviewList.size > ITEM_COUNT) {
            // Number of pages of ITEM_COUNT reviews, rounding up
            1 + ((realReviewList.size - 1)/ITEM_COUNT)
        } else {
            1
        }
    }

    override fun getItem(position: Int): Fragment {
        return if (realReviewList.size > ITEM_COUNT) {
            // Page 2 of 14 reviews spans 12 to 18, clamped to 14, so it holds two reviews.
            val fromIndex = position*ITEM_COUNT
            var toIndex = fromIndex+ ITEM_COUNT
            toIndex = if (toIndex >= realReviewList.size) realReviewList.size else toIndex
            // The slice is copied into a new ArrayList because subList is only a view of the
            // source list.
            RealReviewVideoFragment.newInstance(ArrayList(realReviewList.subList(fromIndex, toIndex)))
        }
        else {
            RealReviewVideoFragment.newInstance(realReviewList)
        }
    }
}
