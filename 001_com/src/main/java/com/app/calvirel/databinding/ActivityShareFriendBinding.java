/*
 * Holds typed references to the seven required children of the activity_share_friend layout, among
 * them a Banner from the com.youth.banner library. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up each ID in field order, throws on the first one absent,
 * and otherwise builds the instance through the private constructor. The references are final and
 * belong to that single view tree.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.youth.banner.Banner;

public final class ActivityShareFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner1;

    @NonNull
    public final ImageView imgBtnBack;

    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final View statusBar;

    /**
     * Unlike the settings binding, top_bar_view here is a ConstraintLayout, so the same ID can
     * carry a different class in each layout and each binding types it separately.
     */
    @NonNull
    public final ConstraintLayout topBarView;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private; only bind constructs instances, after confirming all seven views exist.
     */
    private ActivityShareFriendBinding(@NonNull LinearLayout rootView, @NonNull Banner banner1,
            @NonNull ImageView imgBtnBack, @NonNull LinearLayout llDownload,
            @NonNull LinearLayout llShare, @NonNull View statusBar,
            @NonNull ConstraintLayout topBarView, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.banner1 = banner1;
        this.imgBtnBack = imgBtnBack;
        this.llDownload = llDownload;
        this.llShare = llShare;
        this.statusBar = statusBar;
        this.topBarView = topBarView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root's layout attributes are not converted
        // to LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive LayoutParams; adding the view is left to the check
        // below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_share_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareFriendBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // banner1 is checked first, so a tree missing every required view reports banner1 in the
        // exception.
        missingId: {
            id = R.id.banner1;
            Banner banner1 = ViewBindings.findChildViewById(rootView, id);
            if (banner1 == null) {
                break missingId;
            }

            id = R.id.imgBtn_back;
            ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnBack == null) {
                break missingId;
            }

            id = R.id.ll_download;
            LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
            if (llDownload == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.top_bar_view;
            ConstraintLayout topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast demands that the layout's outermost element be a LinearLayout; otherwise it
            // throws ClassCastException even though every child was found.
            return new ActivityShareFriendBinding((LinearLayout) rootView, banner1, imgBtnBack,
                    llDownload, llShare, statusBar, topBarView, txtTitle);
        }
        // The numeric ID of the failed lookup is converted to its resource name, so the message
        // identifies the view by its layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
