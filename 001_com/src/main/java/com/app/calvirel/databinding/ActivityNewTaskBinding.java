/*
 * Connects the activity_new_task layout to typed references. The one-argument inflate delegates to
 * the three-argument one, which inflates detached, optionally adds the root to parent, and calls
 * bind. bind requires fourteen children, including a Banner and a FixRecyclerView, under a
 * LinearLayout root. It creates an instance through the private constructor only when every lookup
 * succeeds, and otherwise throws naming the first missing id.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;
import com.youth.banner.Banner;

public final class ActivityNewTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner1;

    /**
     * Typed as a TextView despite its name. The element with id image2 in the layout must be a
     * TextView, or bind throws a ClassCastException.
     */
    @NonNull
    public final TextView image2;

    @NonNull
    public final ImageView imgBtnBack;

    @NonNull
    public final ImageView ivBot;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final FixRecyclerView mListView;

    @NonNull
    public final RelativeLayout rlInvite;

    @NonNull
    public final View statusBar;

    /**
     * Here the view with id top_bar_view is a ConstraintLayout, not a TopBarView, so its fields
     * and methods are the ConstraintLayout ones.
     */
    @NonNull
    public final ConstraintLayout topBarView;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView txtTitle;

    /**
     * Called only from bind after all fourteen lookups have succeeded, so none of the final fields
     * it sets can be null.
     */
    private ActivityNewTaskBinding(@NonNull LinearLayout rootView, @NonNull Banner banner1,
            @NonNull TextView image2, @NonNull ImageView imgBtnBack, @NonNull ImageView ivBot,
            @NonNull View line, @NonNull LinearLayout llTop, @NonNull FixRecyclerView mListView,
            @NonNull RelativeLayout rlInvite, @NonNull View statusBar,
            @NonNull ConstraintLayout topBarView, @NonNull TextView tvCopy,
            @NonNull TextView tvInvite, @NonNull TextView tvShare, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.banner1 = banner1;
        this.image2 = image2;
        this.imgBtnBack = imgBtnBack;
        this.ivBot = ivBot;
        this.line = line;
        this.llTop = llTop;
        this.mListView = mListView;
        this.rlInvite = rlInvite;
        this.statusBar = statusBar;
        this.topBarView = topBarView;
        this.tvCopy = tvCopy;
        this.tvInvite = tvInvite;
        this.tvShare = tvShare;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for layout params. With attachToRoot false, the returned view is the
        // layout's LinearLayout root that bind expects.
        View root = inflater.inflate(R.layout.activity_new_task, parent, false);
        // When true, parent must be non-null despite its annotation, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewTaskBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and id is reassigned before each one. The first null
        // breaks out, leaving id on that view. For example, if iv_bot and tv_copy are both
        // missing, id holds R.id.iv_bot and the error names iv_bot.
        missingId: {
            id = R.id.banner1;
            Banner banner1 = ViewBindings.findChildViewById(rootView, id);
            if (banner1 == null) {
                break missingId;
            }

            id = R.id.image2;
            TextView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.imgBtn_back;
            ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnBack == null) {
                break missingId;
            }

            id = R.id.iv_bot;
            ImageView ivBot = ViewBindings.findChildViewById(rootView, id);
            if (ivBot == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.mListView;
            FixRecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
            if (mListView == null) {
                break missingId;
            }

            id = R.id.rl_invite;
            RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
            if (rlInvite == null) {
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

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when every view was found. The root cast throws a ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityNewTaskBinding((LinearLayout) rootView, banner1, image2, imgBtnBack,
                    ivBot, line, llTop, mListView, rlInvite, statusBar, topBarView, tvCopy,
                    tvInvite, tvShare, txtTitle);
        }
        // Converts the id left by the break into its resource name, such as one ending in
        // id/banner1, and throws with that name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
