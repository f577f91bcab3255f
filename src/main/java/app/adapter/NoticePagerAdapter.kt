/*
 * Builds a two-kind tab pager: position 0 is always the FAQ list, and every other position is a
 * notice list created with the notice number that was set most recently. The page count and the
 * titles both come from the title array. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page reaches the resumed state.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragment.FaqListFragment
import app.fragment.NoticeListFragment

class NoticePagerAdapter(manager: FragmentManager, private val fragmentTitleList: Array<String>): FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    private var noticeNumber: String = ""

    /**
     * Only affects notice fragments that getItem creates after this call.
     */
    fun setNoticeNumber(noticeNum: String = ""){
        noticeNumber = noticeNum
    }

    override fun getCount(): Int = fragmentTitleList.size
    override fun getItem(position: Int): Fragment {
        return when(position){
            0 -> FaqListFragment.newInstance()
            else -> NoticeListFragment.newInstance(noticeNumber)
        }
    }
    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }
}
