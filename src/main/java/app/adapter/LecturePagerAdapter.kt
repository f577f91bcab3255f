/*
 * Supplies the tabs of a lecture screen: one page per title, where tab 0 lists every lecture,
 * later tabs list the lectures of one category, and the review-titled tab shows a
 * ReviewListFragment. All list fragments are built together on the first getItem call and cached
 * by tab position. mSelectPosition tracks the chosen tab, and the helper methods forward to the
 * cached fragment at that index, so getItem must have run before they are called. POSITION_NONE
 * makes notifyDataSetChanged recreate every page.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.fragment.LectureListFragment
import app.lecture.ui.ReviewListFragment
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture

class LecturePagerAdapter(
        manager: FragmentManager,
        private val fragmentTitleList: ArrayList<String>,
        private val lectureList: ArrayList<DetailLecture>,
        private val courseName: String,
        private val cno: String,
        private val person: String = "",
        private val personImg: String = "",
        private val edate: String = "",
        private val lessonIdx: String = "",
        private val siteCode: String = "",
        private val tno: String = "",
        private val courseCode: Int,
        private val mLno: String = "",
        private val includeLast: Boolean = false,
        private var mSelectPosition: Int = 0
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Filled once in getItem; entry i belongs to tab i.
     */
    private val fragmentArrayList: ArrayList<LectureListFragment> = ArrayList()
    /**
     * Starts as mLno once the fragments are built, then holds the last non-empty sno given to
     * findCurrentPosition.
     */
    private var lastSno: String = ""

    /**
     * A non-empty argument is stored for later; an empty one reuses the stored sno.
     */
    fun findCurrentPosition(lectureSno: String = ""): Int {
        if (lectureSno.isNotEmpty()) {
            lastSno = lectureSno
            return fragmentArrayList[mSelectPosition].findCurrentPosition(lectureSno)
        }

        return fragmentArrayList[mSelectPosition].findCurrentPosition(lastSno)
    }

    fun getNoteLink(lectureSno: String): String {
        // Takes the row for that sno from the selected tab's adapter list and returns its pdflink,
        // or "" when the adapter or list is null.
        return fragmentArrayList[mSelectPosition].mLectureListAdapter?.itemList?.get(findCurrentPosition(lectureSno))?.pdflink
                ?: ""
    }

    fun getItemCount(): Int {
        return lectureList.size
    }

    fun getFreeItemCount(): Int {
        // Only an exact "y" in sample is counted; "Y" is not.
        return lectureList.count { it.sample == "y" }
    }

    fun changeAutoPlayPosition(position: Int) {
        fragmentArrayList[mSelectPosition].changeCurrentPosition(position)
    }

    /**
     * Selection mode is switched off on the tab being left before the index moves to the new tab.
     */
    fun setSelectTabPosition(position: Int) {
        fragmentArrayList[mSelectPosition].disableSelectMode()
        mSelectPosition = position
    }

    fun setProgressChange(progress: String?, lectureSno: String) {
        try {
            fragmentArrayList[mSelectPosition].setProgress(progress, lectureSno)
        } catch (e: Exception) {
            if (e is IndexOutOfBoundsException) {
                e.localizedMessage
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        val title = fragmentTitleList[position]

        if (fragmentArrayList.size == 0) {
            var lectureListFragment: LectureListFragment
            lastSno = mLno
            // With includeLast false, the last title gets no list fragment; with four titles,
            // fragments are built for positions 0 to 2, so position 3 works only if its title
            // takes the review branch.
            for (i in 0 until (if (!includeLast) fragmentTitleList.size - 1 else fragmentTitleList.size)) {
                if (i == 0) {
                    lectureListFragment = LectureListFragment.newInstance(lectureList, courseName, person, personImg, edate, false, lessonIdx, siteCode, tno, courseCode, fragmentTitleList[i], mLno)
                    lectureListFragment?.let {
                        fragmentArrayList.add(i, it)
                    }
                } else {
                    // Tabs after the first keep the lectures whose cate equals the tab title
                    // exactly.
                    val cateList = ArrayList<DetailLecture>(lectureList.filter { fragmentTitleList[i] == it.cate })
                    // A category with no lectures gets a fragment with an empty list, so tab positions stay aligned.
                    lectureListFragment = LectureListFragment.newInstance(cateList, courseName, person, personImg, edate, false, lessonIdx, siteCode, tno, courseCode, fragmentTitleList[i], mLno)
                    lectureListFragment?.let {
                        fragmentArrayList.add(i, it)
                    }
                }
            }
        }

        // The review title is matched as an exact string; its fragment is created anew on each
        // call instead of being cached, while all other titles come from the cache.
        return when (title) {
            "수강 후기" -> {
                ReviewListFragment.newInstance(cno, 1)
            }

            else -> {
                fragmentArrayList[position]
            }
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentTitleList[position]
    }

    override fun getCount(): Int {
        return fragmentTitleList.size
    }
}
