/*
 * Supplies one FreeLectureListFragment page per Category in siteList to a ViewPager, titling each
 * page with its siteName. Pages are built lazily in getItem and cached by position in fragmentMap
 * until destroyItem drops them. The page the pager reports as primary is kept in currentFragment
 * so AutoplayChangePosition can reach it. Only the page at autoplayPosition is created with
 * autoplay on, and only while isPlayingVideo is false at the moment it is built.
 */
package app.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragment.FreeLectureListFragment
import com.telbemex.siwonlectureroom.data.network.dto.Category
import app.callback.FreeLectureCallback

class CategoryPagerAdapter(private val freeLectureClickCallback: FreeLectureCallback, manager: FragmentManager, private val siteList: ArrayList<Category>, private val autoplayPosition: Int, private val selectedSiteId: Int, private val mSelectLno: String = "") : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var currentFragment: FreeLectureListFragment? = null
    /**
     * Keeps the first fragment built for each position; getFragment reads it and returns null once
     * destroyItem has removed that position.
     */
    private val fragmentMap: HashMap<Int, Fragment> = HashMap()

    /**
     * Read only in getItem, so setting it affects pages created afterwards, not pages that already
     * exist.
     */
    var isPlayingVideo = false


    /**
     * Does nothing while currentFragment is null, which is the case before any page is built or
     * when the primary object is not a FreeLectureListFragment.
     */
    fun AutoplayChangePosition(position: Int) {
        currentFragment?.changeCurrentPosition(position)
    }

    fun clearFragmentMap(){
        fragmentMap.clear()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragmentMap.remove(position)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        currentFragment = `object` as? FreeLectureListFragment
    }

    override fun getCount(): Int {
        return siteList.size
    }

    override fun getItem(position: Int): Fragment {
        val f = if (autoplayPosition == position && !isPlayingVideo) {
            FreeLectureListFragment.newInstance(freeLectureClickCallback, siteList[position].siteCate, true, selectedSiteId, mSelectLno)
        } else {
            FreeLectureListFragment.newInstance(freeLectureClickCallback, siteList[position].siteCate, false, selectedSiteId, mSelectLno)
        }
        // Set to the page just built; setPrimaryItem then points it at the page
        // shown.
        currentFragment = f
        if (!fragmentMap.containsKey(position)) {
            fragmentMap[position] = f
        }
        return f
    }

    fun getFragment(position: Int): Fragment? {
        return fragmentMap[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return siteList[position].siteName
    }

}
