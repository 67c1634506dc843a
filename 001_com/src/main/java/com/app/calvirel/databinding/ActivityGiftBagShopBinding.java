/*
 * Binds the views of the gift bag shop layout to typed fields, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws, naming the first missing id.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.transformers.TransformersLayout;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the root and eleven child views, each set once in the constructor and never reassigned.
 */
public final class ActivityGiftBagShopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AspectRatioView asBanner;

    @NonNull
    public final Banner banner;

    @NonNull
    public final FixRecyclerView fvGoods;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivParallax;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final SwipeRefreshLayout swipeList;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TransformersLayout transformers;

    @NonNull
    public final ImageView tvTitle;

    /**
     * The constructor is private, so instances come only from bind, which passes it only views
     * that were found.
     */
    private ActivityGiftBagShopBinding(@NonNull RelativeLayout rootView,
                                       @NonNull AspectRatioView asBanner, @NonNull Banner banner,
                                       @NonNull FixRecyclerView fvGoods, @NonNull ImageView ivBack,
                                       @NonNull ImageView ivParallax, @NonNull NestedScrollView scrollView,
                                       @NonNull View statusBar, @NonNull SwipeRefreshLayout swipeList,
                                       @NonNull RelativeLayout topBar, @NonNull TransformersLayout transformers,
                                       @NonNull ImageView tvTitle) {
        this.rootView = rootView;
        this.asBanner = asBanner;
        this.banner = banner;
        this.fvGoods = fvGoods;
        this.ivBack = ivBack;
        this.ivParallax = ivParallax;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
        this.swipeList = swipeList;
        this.topBar = topBar;
        this.transformers = transformers;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The result has no parent, so the root gets no layout params from a container, and the caller
     * must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityGiftBagShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftBagShopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies the
        // root's layout params. The explicit addView then attaches it, and bind gets the layout
        // root rather than the parent that inflate would return with attachToRoot true.
        View root = inflater.inflate(R.layout.activity_gift_bag_shop, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's RelativeLayout root, because the constructor call casts it and
     * any other view type fails there.
     */
    @NonNull
    public static ActivityGiftBagShopBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor call, while
        // id still holds the id that failed. If both as_banner and tv_title were absent, only
        // as_banner would be reported, because lookups stop at the first null.
        missingId: {
            id = R.id.as_banner;
            AspectRatioView asBanner = ViewBindings.findChildViewById(rootView, id);
            if (asBanner == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.fv_goods;
            FixRecyclerView fvGoods = ViewBindings.findChildViewById(rootView, id);
            if (fvGoods == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_parallax;
            ImageView ivParallax = ViewBindings.findChildViewById(rootView, id);
            if (ivParallax == null) {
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

            id = R.id.swipeList;
            SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
            if (swipeList == null) {
                break missingId;
            }

            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.transformers;
            TransformersLayout transformers = ViewBindings.findChildViewById(rootView, id);
            if (transformers == null) {
                break missingId;
            }

            id = R.id.tv_title;
            ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This return is reached only when all eleven lookups found a view.
            return new ActivityGiftBagShopBinding((RelativeLayout) rootView, asBanner, banner,
                    fvGoods, ivBack, ivParallax, scrollView, statusBar, swipeList, topBar,
                    transformers, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
