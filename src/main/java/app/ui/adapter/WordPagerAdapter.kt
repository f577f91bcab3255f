/*
 * Pages through a list of Word items, creating one MissionExampleFragment per position from that
 * item and its index.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.obvelio.tortator.model.dto.Word

import app.mission.MissionExampleFragment

/**
 * Only the current page's fragment is moved to the resumed state.
 */
class WordPagerAdapter(manager: FragmentManager, listItem: ArrayList<Word>) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val listItems: ArrayList<Word> = listItem

    override fun getItem(position: Int): Fragment {
        return MissionExampleFragment.newInstance(listItems[position],position)
    }

    override fun getCount() = listItems.size
}
