// Stand-in for the YY slidable-layout widget, which isn't published: the base of a fragment adapter for vertically slid pages (the member names are the ones its caller overrides).
package com.yy.mobile.widget;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class k_2 {
    protected final FragmentManager fragmentManager;

    public k_2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Whether there is a page in that direction. */
    public abstract boolean f(SlideDirection direction);

    /** A slide in that direction has finished. */
    public abstract void i(SlideDirection direction);

    /** Binds the page fragment that is sliding in from that direction. */
    public void j(Fragment fragment, SlideDirection direction) {
    }

    /** Makes a page fragment. */
    public abstract Fragment m(Context context);
}
