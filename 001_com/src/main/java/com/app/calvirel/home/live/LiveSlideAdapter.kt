package com.app.huataolife.home.live

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.yy.mobile.widget.SlideDirection
import com.yy.mobile.widget.k_2

class LiveSlideAdapter(
    val dataSource: PageCursor<LiveItem>,
    fm: FragmentManager
) : k_2(fm) {

    /**
     * Sliding is allowed only when the cursor holds an item in that direction.
     */
    override fun f(direction: SlideDirection): Boolean {
        return itemFor(direction) != null
    }

    /**
     * Directions other than Next and Prev leave the cursor unmoved.
     */
    override fun i(direction: SlideDirection) {
        when (direction) {
            SlideDirection.Next -> dataSource.moveToNext()
            SlideDirection.Prev -> dataSource.moveToPrev()
            else -> {}
        }
    }

    override fun j(fragment: Fragment, direction: SlideDirection) {
        super.j(fragment, direction)
        (fragment as SlidableUIFragment).setCurrentData(
            dataSource.let {
                // Throws if no item exists in this direction; f reports that case as not slidable.
                itemFor(direction)!!
            }
        )
    }

    override fun m(context: Context): Fragment {
        return SlidableUIFragment()
    }

    /**
     * Any direction other than Next or Prev maps to the current item.
     */
    fun itemFor(direction: SlideDirection): LiveItem? {
        return when (direction) {
            SlideDirection.Next -> dataSource.next()
            SlideDirection.Prev -> dataSource.previous()
            else -> dataSource.current()
        }
    }
}
