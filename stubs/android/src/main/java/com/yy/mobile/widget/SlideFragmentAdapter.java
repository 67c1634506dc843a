// Stand-in for the YY slidable-layout widget, which isn't published: the base of a fragment adapter for vertically slid pages (the member names are the ones its caller overrides).
package com.yy.mobile.widget;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class SlideFragmentAdapter {
    protected final FragmentManager fragmentManager;

    public SlideFragmentAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Whether there is a page in that direction. */
    public abstract boolean hasPage(SlideDirection direction);

    /** A slide in that direction has finished. */
    public abstract void onSlideFinished(SlideDirection direction);

    /** Binds the page fragment that is sliding in from that direction. */
    public void bindFragment(Fragment fragment, SlideDirection direction) {
    }

    /** Makes a page fragment. */
    public abstract Fragment createFragment(Context context);
}
