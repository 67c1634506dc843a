/*
 * Gives typed access to the sixteen required children of the activity_share_group_and_contact
 * layout, among them ClearEditText, FixRecyclerView and WaveSideBar widgets from the app's own
 * view packages. inflate builds the tree from that layout and passes the root to bind, which looks
 * up each ID in field order. bind stops at the first absent ID and throws an exception naming it,
 * and otherwise constructs the binding. Because only bind reaches the private constructor, every
 * returned instance has all sixteen references set and none change afterward.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.im.WaveSideBar;

public final class ActivityShareGroupAndContactBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot as a LinearLayout, matching the cast applied in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView emptyIv;

    @NonNull
    public final TextView emptyMsg;

    /**
     * ClearEditText comes from the app's own view package; bind assigns to this type, so the
     * et_search element must be that class or a subclass.
     */
    @NonNull
    public final ClearEditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final RelativeLayout rlEmpty;

    /**
     * Declared as FrameLayout, so the rl_list element must be a FrameLayout or subclass; otherwise
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout rlList;

    /**
     * Both list fields are required: rv_my_friend and rv_my_group must each be present in the
     * tree, whatever their visibility, or bind throws.
     */
    @NonNull
    public final FixRecyclerView rvMyFriend;

    @NonNull
    public final FixRecyclerView rvMyGroup;

    @NonNull
    public final ImageView searchIconIv;

    @NonNull
    public final RelativeLayout searchRl;

    /**
     * WaveSideBar is likewise app-specific and must appear under side_bar for bind to succeed.
     */
    @NonNull
    public final WaveSideBar sideBar;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, so no instance exists with a null reference.
     */
    private ActivityShareGroupAndContactBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView emptyIv, @NonNull TextView emptyMsg, @NonNull ClearEditText etSearch,
            @NonNull ImageView ivBack, @NonNull LinearLayout llGroup,
            @NonNull RelativeLayout rlEmpty, @NonNull FrameLayout rlList,
            @NonNull FixRecyclerView rvMyFriend, @NonNull FixRecyclerView rvMyGroup,
            @NonNull ImageView searchIconIv, @NonNull RelativeLayout searchRl,
            @NonNull WaveSideBar sideBar, @NonNull View statusBar, @NonNull TextView tvConfirm,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.emptyIv = emptyIv;
        this.emptyMsg = emptyMsg;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.llGroup = llGroup;
        this.rlEmpty = rlEmpty;
        this.rlList = rlList;
        this.rvMyFriend = rvMyFriend;
        this.rvMyGroup = rvMyGroup;
        this.searchIconIv = searchIconIv;
        this.searchRl = searchRl;
        this.sideBar = sideBar;
        this.statusBar = statusBar;
        this.tvConfirm = tvConfirm;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareGroupAndContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so no LayoutParams are derived from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareGroupAndContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater never adds the view itself; the check
        // below does that, and it requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_share_group_and_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a view added on the previous line stays inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityShareGroupAndContactBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // The order of checks decides which ID is reported: with only tv_title present, the break
        // occurs at the empty_iv lookup and that ID is named.
        missingId: {
            id = R.id.empty_iv;
            ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
            if (emptyIv == null) {
                break missingId;
            }

            id = R.id.empty_msg;
            TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
            if (emptyMsg == null) {
                break missingId;
            }

            id = R.id.et_search;
            ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_group;
            LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
            if (llGroup == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.rl_list;
            FrameLayout rlList = ViewBindings.findChildViewById(rootView, id);
            if (rlList == null) {
                break missingId;
            }

            id = R.id.rv_my_friend;
            FixRecyclerView rvMyFriend = ViewBindings.findChildViewById(rootView, id);
            if (rvMyFriend == null) {
                break missingId;
            }

            id = R.id.rv_my_group;
            FixRecyclerView rvMyGroup = ViewBindings.findChildViewById(rootView, id);
            if (rvMyGroup == null) {
                break missingId;
            }

            // Unlike the underscore-separated IDs around it, this one is camelCase, so its
            // constant is R.id.searchIconIv and the field name matches it exactly.
            id = R.id.searchIconIv;
            ImageView searchIconIv = ViewBindings.findChildViewById(rootView, id);
            if (searchIconIv == null) {
                break missingId;
            }

            id = R.id.search_rl;
            RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
            if (searchRl == null) {
                break missingId;
            }

            id = R.id.side_bar;
            WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast still requires the root
            // element to be a LinearLayout.
            return new ActivityShareGroupAndContactBinding((LinearLayout) rootView, emptyIv,
                    emptyMsg, etSearch, ivBack, llGroup, rlEmpty, rlList, rvMyFriend, rvMyGroup,
                    searchIconIv, searchRl, sideBar, statusBar, tvConfirm, tvTime, tvTitle);
        }
        // Resolves the failing integer ID to its resource name, such as one ending in
        // id/tv_confirm, before building the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
