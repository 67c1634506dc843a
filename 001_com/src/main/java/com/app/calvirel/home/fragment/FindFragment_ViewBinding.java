/*
 * Looks up the tab strip, pager and status bar by id, and routes clicks on the publish button to
 * the fragment's onViewClicked. unbind nulls those fields, detaches the click listener and clears
 * the target, so a second unbind throws IllegalStateException.
 */
package com.app.huataolife.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FindFragment_ViewBinding implements Unbinder {
    @UiThread
    public FindFragment_ViewBinding(final FindFragment findFragment, View view) {
        this.target = findFragment;
        findFragment.mXTabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'mXTabLayout'", SlidingTabLayout.class);
        findFragment.mViewPager = Utils.findRequiredViewAsType(view, R.id.home_pager, "field 'mViewPager'", ViewPager.class);
        findFragment.statusBar = Utils.findRequiredView(view, R.id.status_bar, "field 'statusBar'");
        // The publish view is kept in a field so unbind can detach its listener later.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_publish, "method 'onViewClicked'");
        this.publishView = findRequiredView;
        // Clicks pass through DebouncingOnClickListener before reaching onViewClicked.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                findFragment.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFragment findFragment = this.target;
        if (findFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        findFragment.mXTabLayout = null;
        findFragment.mViewPager = null;
        findFragment.statusBar = null;
        // Detaching the listener drops the anonymous listener's reference to the fragment.
        this.publishView.setOnClickListener(null);
        this.publishView = null;
    }

    public FindFragment target;
    /**
     * Publish button bound in the constructor; unbind sets it back to null.
     */
    public View publishView;
}
