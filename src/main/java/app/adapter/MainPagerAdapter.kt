/*
 * Supplies the pages of a ViewPager, one fragment per position, with tab titles taken from the
 * given array, whose length sets the page count.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import mypage.CourseStatusFragment
import mypage.PaymentListFragment
import mypage.ProgressRateFragment
import mypage.QnaFragment

class MainPagerAdapter(manager: FragmentManager, fragmentTitleList: Array<String>) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentTitles: Array<String> = fragmentTitleList


    override fun getCount(): Int {
        return fragmentTitles.size
    }

    /**
     * Creates a fresh fragment on each call; positions past 3, which exist only when more than
     * four titles are passed, fall back to CourseStatusFragment.
     */
    override fun getItem(position: Int): Fragment {
        return when(position){
            0 -> CourseStatusFragment.newInstance()
            1 -> ProgressRateFragment.newInstance()
            2 -> PaymentListFragment.newInstance()
            3 -> QnaFragment.newInstance()
            else -> CourseStatusFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitles[position]
    }

}
