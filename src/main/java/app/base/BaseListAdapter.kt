package app.base

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** A pager adapter over a list: each page is the view that getView makes for its item. */
abstract class BaseListAdapter<T>(private val itemList: ArrayList<T>) : PagerAdapter() {
    abstract fun getView(position: Int, item: T): View

    override fun getCount(): Int = itemList.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = getView(position, itemList[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
