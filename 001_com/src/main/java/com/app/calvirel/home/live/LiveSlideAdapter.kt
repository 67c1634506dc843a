/*
 * Feeds a vertical-slide pager from a PageCursor of live items. The slide widget asks hasPage
 * before a swipe, creates SlidableUIFragment pages and binds each one to the item in the slide's
 * direction. After a swipe completes, onSlideFinished moves the cursor one step, so later next and
 * previous lookups are taken from the new position.
 */
package com.app.huataolife.home.live

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.yy.mobile.widget.SlideDirection
import com.yy.mobile.widget.SlideFragmentAdapter

class LiveSlideAdapter(
    val dataSource: PageCursor<LiveItem>,
    fm: FragmentManager
) : SlideFragmentAdapter(fm) {

    /**
     * A null neighbour blocks the swipe, so bindFragment is not reached for that direction.
     */
    override fun hasPage(direction: SlideDirection): Boolean {
        return itemFor(direction) != null
    }

    /**
     * Only Next and Prev move the cursor; any other direction leaves it in place.
     */
    override fun onSlideFinished(direction: SlideDirection) {
        when (direction) {
            SlideDirection.Next -> dataSource.moveToNext()
            SlideDirection.Prev -> dataSource.moveToPrev()
            else -> {}
        }
    }

    override fun bindFragment(fragment: Fragment, direction: SlideDirection) {
        super.bindFragment(fragment, direction)
        (fragment as SlidableUIFragment).setCurrentData(
            dataSource.let {
                // Throws if no item exists in this direction; hasPage reports that case as not slidable.
                itemFor(direction)!!
            }
        )
    }

    override fun createFragment(context: Context): Fragment {
        return SlidableUIFragment()
    }

    /**
     * Both hasPage and bindFragment resolve items here, so they always agree on which item a
     * direction means.
     */
    fun itemFor(direction: SlideDirection): LiveItem? {
        return when (direction) {
            SlideDirection.Next -> dataSource.next()
            SlideDirection.Prev -> dataSource.previous()
            else -> dataSource.current()
        }
    }
}
