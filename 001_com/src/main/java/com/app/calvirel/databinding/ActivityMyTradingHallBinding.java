/*
 * Connects the activity_my_trading_hall layout to typed view references. One inflate overload
 * calls the other, which builds the view tree and hands its root to bind. bind looks up fifteen
 * required children by id and, only if every one is found, creates an instance that holds them
 * together with the root LinearLayout. Callers use getRoot as the screen's content and the public
 * fields to reach the children. The private constructor is called only from bind, so every field
 * of an existing instance refers to a found view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyTradingHallBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot. It is typed as LinearLayout, so bind succeeds
     * only when the layout's root element is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout llHead;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvDou;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvOrder;

    /**
     * Typed as LinearLayout rather than TextView. The layout element with id tv_record must match
     * this type, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final LinearLayout tvRecord;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvSale;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Called only after every lookup in bind has returned a non-null view. This is what keeps all
     * fields non-null and fixed for the instance's lifetime.
     */
    private ActivityMyTradingHallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RelativeLayout llHead, @NonNull NestedScrollView scrollView,
            @NonNull View statusBar, @NonNull TabLayout tabLayout, @NonNull TextView tvBuy,
            @NonNull TextView tvDou, @NonNull TextView tvExchange, @NonNull TextView tvGrade,
            @NonNull TextView tvOrder, @NonNull LinearLayout tvRecord, @NonNull TextView tvRule,
            @NonNull TextView tvSale, @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llHead = llHead;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.tvBuy = tvBuy;
        this.tvDou = tvDou;
        this.tvExchange = tvExchange;
        this.tvGrade = tvGrade;
        this.tvOrder = tvOrder;
        this.tvRecord = tvRecord;
        this.tvRule = tvRule;
        this.tvSale = tvSale;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyTradingHallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no layout params from a container and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTradingHallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, using parent only to build the root's layout
        // params. Attaching with true would make inflate return parent instead, and bind would
        // then receive the wrong view.
        View root = inflater.inflate(R.layout.activity_my_trading_hall, parent, false);
        // parent is declared nullable, but passing attachToParent true with a null parent throws a
        // NullPointerException on the next line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyTradingHallBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup. When a break leaves the block, it still holds the id of
        // the view that was just found missing.
        int id;
        // Each null lookup breaks out of this labeled block at once, skipping the return below.
        // Only the first missing view in this order is reported. For example, if both tv_grade and
        // tv_rule are absent, the error names tv_grade.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_head;
            RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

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

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_dou;
            TextView tvDou = ViewBindings.findChildViewById(rootView, id);
            if (tvDou == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_record;
            LinearLayout tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_sale;
            TextView tvSale = ViewBindings.findChildViewById(rootView, id);
            if (tvSale == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast assumes the bound root is a LinearLayout. A root of any other type throws a
            // ClassCastException here, even after all fifteen lookups have passed.
            return new ActivityMyTradingHallBinding((LinearLayout) rootView, ivBack, llHead,
                    scrollView, statusBar, tabLayout, tvBuy, tvDou, tvExchange, tvGrade, tvOrder,
                    tvRecord, tvRule, tvSale, tvTitle, viewpager);
        }
        // Reached only through a break. getResourceName turns the numeric id into a full name
        // ending in, for example, id/iv_back, which goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
