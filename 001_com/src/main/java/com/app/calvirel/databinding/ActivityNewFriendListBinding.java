/*
 * Connects the activity_new_friend_list layout to typed references. It requires a ReUseListView, a
 * status bar view and a TopBarView under a LinearLayout root. inflate hands the new tree to bind,
 * which returns an instance only when all three are present.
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

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;

public final class ActivityNewFriendListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReUseListView mListView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TopBarView topBarView;

    private ActivityNewFriendListBinding(@NonNull LinearLayout rootView,
            @NonNull ReUseListView mListView, @NonNull View statusBar,
            @NonNull TopBarView topBarView) {
        this.rootView = rootView;
        this.mListView = mListView;
        this.statusBar = statusBar;
        this.topBarView = topBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewFriendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root for bind.
        // Attaching happens afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_friend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewFriendListBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id still set to it. Checks run in the order
        // mListView, status_bar, top_bar_view, so if both mListView and top_bar_view are absent,
        // only mListView is reported.
        missingId: {
            id = R.id.mListView;
            ReUseListView mListView = ViewBindings.findChildViewById(rootView, id);
            if (mListView == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.top_bar_view;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            // The cast to LinearLayout fails with a ClassCastException if the bound root has
            // another type.
            return new ActivityNewFriendListBinding((LinearLayout) rootView, mListView, statusBar,
                    topBarView);
        }
        // Only a break reaches this point. The resource name of the missing id forms the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
