/*
 * Connects the activity_my_travel_list layout to typed references. inflate builds the view tree
 * and passes its root to bind. bind requires four children — status bar, TabLayout, TopBarView and
 * ViewPager — under a LinearLayout root, and returns an instance that exposes them as final
 * fields.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyTravelListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TopBarView topBarView;

    @NonNull
    public final ViewPager viewpager;

    private ActivityMyTravelListBinding(@NonNull LinearLayout rootView, @NonNull View statusBar,
            @NonNull TabLayout tabLayout, @NonNull TopBarView topBarView,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.topBarView = topBarView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyTravelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTravelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's own root, not parent, reaches bind. parent only
        // supplies layout params, and attaching is done by addView when requested.
        View root = inflater.inflate(R.layout.activity_my_travel_list, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyTravelListBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. The first null breaks out with that id, so when views
        // are missing only the earliest one in this order is named.
        missingId: {
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_bar_view;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new ActivityMyTravelListBinding((LinearLayout) rootView, statusBar, tabLayout,
                    topBarView, viewpager);
        }
        // Runs only after a break. It converts the missing id to its resource name, for example
        // one ending in id/top_bar_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
