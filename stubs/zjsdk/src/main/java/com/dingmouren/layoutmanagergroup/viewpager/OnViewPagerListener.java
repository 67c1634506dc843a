// Stand-in for LayoutManagerGroup's pager listener, which isn't served (kept beside the ZJ stand-in because only the 002 demo uses it): page events of a ViewPagerLayoutManager.
package com.dingmouren.layoutmanagergroup.viewpager;

public interface OnViewPagerListener {
    /** The first page is laid out. */
    void onInitComplete();

    /** A page left the screen; isNext: the list moved on to a later page. */
    void onPageRelease(boolean isNext, int position);

    /** The list settled on a page; isBottom: it is the last one. */
    void onPageSelected(int position, boolean isBottom);
}
