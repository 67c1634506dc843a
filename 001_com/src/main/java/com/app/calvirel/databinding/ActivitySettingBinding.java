/*
 * Binds the activity_setting layout to typed references for its 26 required child views, so
 * callers reach them without repeated lookups. Either inflate overload inflates
 * R.layout.activity_setting and hands the root to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind resolves every required ID in a fixed order and calls the private
 * constructor only when all are found, so each returned instance holds a non-null reference for
 * every field. Beyond these final references the object keeps no state, and it stays tied to the
 * one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot; typed as LinearLayout because bind casts
     * the inflated root to that class before constructing.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final View lineService;

    @NonNull
    public final LinearLayout llUpdate;

    @NonNull
    public final RelativeLayout rlAboutUs;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final RelativeLayout rlLogOff;

    @NonNull
    public final RelativeLayout rlLogin;

    @NonNull
    public final RelativeLayout rlPay;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final RelativeLayout rlReal;

    @NonNull
    public final RelativeLayout rlService;

    @NonNull
    public final RelativeLayout rlUpdateVersion;

    @NonNull
    public final RelativeLayout rlWetchat;

    /**
     * Declared as plain View, so any widget carrying the status_bar ID satisfies bind regardless
     * of its concrete class.
     */
    @NonNull
    public final View statusBar;

    /**
     * bind assigns the lookup result to TopBarView, so the element with ID top_bar_view in this
     * layout must be a TopBarView or subclass; a different class fails with ClassCastException
     * instead of the missing-view exception.
     */
    @NonNull
    public final TopBarView topBarView;

    @NonNull
    public final TextView tvAboutUs;

    @NonNull
    public final TextView tvCurrentVersion;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvReal;

    @NonNull
    public final TextView tvUpdate2;

    @NonNull
    public final TextView tvUpdateVersion;

    @NonNull
    public final TextView tvWetchat;

    /**
     * Private, so bind is the only caller; it stores the references without checking them and
     * relies on bind having already rejected every null.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwitch,
            @NonNull View lineService, @NonNull LinearLayout llUpdate,
            @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlInfo,
            @NonNull RelativeLayout rlLogOff, @NonNull RelativeLayout rlLogin,
            @NonNull RelativeLayout rlPay, @NonNull RelativeLayout rlPhone,
            @NonNull RelativeLayout rlReal, @NonNull RelativeLayout rlService,
            @NonNull RelativeLayout rlUpdateVersion, @NonNull RelativeLayout rlWetchat,
            @NonNull View statusBar, @NonNull TopBarView topBarView, @NonNull TextView tvAboutUs,
            @NonNull TextView tvCurrentVersion, @NonNull TextView tvInfo, @NonNull TextView tvLogin,
            @NonNull TextView tvLogout, @NonNull TextView tvPay, @NonNull TextView tvPhone,
            @NonNull TextView tvReal, @NonNull TextView tvUpdate2,
            @NonNull TextView tvUpdateVersion, @NonNull TextView tvWetchat) {
        this.rootView = rootView;
        this.ivSwitch = ivSwitch;
        this.lineService = lineService;
        this.llUpdate = llUpdate;
        this.rlAboutUs = rlAboutUs;
        this.rlInfo = rlInfo;
        this.rlLogOff = rlLogOff;
        this.rlLogin = rlLogin;
        this.rlPay = rlPay;
        this.rlPhone = rlPhone;
        this.rlReal = rlReal;
        this.rlService = rlService;
        this.rlUpdateVersion = rlUpdateVersion;
        this.rlWetchat = rlWetchat;
        this.statusBar = statusBar;
        this.topBarView = topBarView;
        this.tvAboutUs = tvAboutUs;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvInfo = tvInfo;
        this.tvLogin = tvLogin;
        this.tvLogout = tvLogout;
        this.tvPay = tvPay;
        this.tvPhone = tvPhone;
        this.tvReal = tvReal;
        this.tvUpdate2 = tvUpdate2;
        this.tvUpdateVersion = tvUpdateVersion;
        this.tvWetchat = tvWetchat;
    }

    /**
     * Returns the exact view given to bind, so it is the same object whether it came from inflate
     * or from an existing tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater cannot turn the root element's layout_width and
     * layout_height attributes into LayoutParams; callers that know the container should use the
     * three-argument form.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build matching LayoutParams; attachToRoot
        // is always false here, so adding the view happens solely in the branch below.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so when a required view is missing the exception arrives
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Works on any existing view whose tree matches activity_setting, not only on one produced by
     * inflate; the root itself must be a LinearLayout for the final cast to succeed.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Lookups follow field order and each one overwrites id before its check, so if both
        // iv_switch and tv_wetchat are absent the break happens at the first check and the message
        // names iv_switch.
        missingId: {
            id = R.id.iv_switch;
            // findChildViewById is generic and unchecked, so assigning its result to ImageView
            // inserts a cast; a view of another class under this ID throws ClassCastException here
            // rather than breaking out of the block.
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.line_service;
            View lineService = ViewBindings.findChildViewById(rootView, id);
            if (lineService == null) {
                break missingId;
            }

            id = R.id.ll_update;
            LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llUpdate == null) {
                break missingId;
            }

            id = R.id.rl_about_us;
            RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (rlAboutUs == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.rl_log_off;
            RelativeLayout rlLogOff = ViewBindings.findChildViewById(rootView, id);
            if (rlLogOff == null) {
                break missingId;
            }

            id = R.id.rl_login;
            RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
            if (rlLogin == null) {
                break missingId;
            }

            id = R.id.rl_pay;
            RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
            if (rlPay == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.rl_real;
            RelativeLayout rlReal = ViewBindings.findChildViewById(rootView, id);
            if (rlReal == null) {
                break missingId;
            }

            id = R.id.rl_service;
            RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
            if (rlService == null) {
                break missingId;
            }

            id = R.id.rl_update_version;
            RelativeLayout rlUpdateVersion = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdateVersion == null) {
                break missingId;
            }

            id = R.id.rl_wetchat;
            RelativeLayout rlWetchat = ViewBindings.findChildViewById(rootView, id);
            if (rlWetchat == null) {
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

            id = R.id.tv_about_us;
            TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutUs == null) {
                break missingId;
            }

            id = R.id.tv_current_version;
            TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentVersion == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_real;
            TextView tvReal = ViewBindings.findChildViewById(rootView, id);
            if (tvReal == null) {
                break missingId;
            }

            id = R.id.tv_update2;
            TextView tvUpdate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate2 == null) {
                break missingId;
            }

            id = R.id.tv_update_version;
            TextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateVersion == null) {
                break missingId;
            }

            id = R.id.tv_wetchat;
            TextView tvWetchat = ViewBindings.findChildViewById(rootView, id);
            if (tvWetchat == null) {
                break missingId;
            }

            // Reached only after all 26 lookups returned non-null, which is why every field of the
            // resulting binding can be marked NonNull.
            return new ActivitySettingBinding((LinearLayout) rootView, ivSwitch, lineService,
                    llUpdate, rlAboutUs, rlInfo, rlLogOff, rlLogin, rlPay, rlPhone, rlReal,
                    rlService, rlUpdateVersion, rlWetchat, statusBar, topBarView, tvAboutUs,
                    tvCurrentVersion, tvInfo, tvLogin, tvLogout, tvPay, tvPhone, tvReal, tvUpdate2,
                    tvUpdateVersion, tvWetchat);
        }
        // getResourceName converts the numeric ID into a package:type/entry string, so the message
        // ends in something like id/tv_wetchat instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers get either a complete binding or an exception, never an
        // instance with some references missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
