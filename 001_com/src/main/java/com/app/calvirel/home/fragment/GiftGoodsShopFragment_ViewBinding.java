/*
 * Looks up the staggered list view and the empty-state layout by id when constructed and assigns
 * them to the fragment. unbind nulls both fields and clears the target, so calling it twice throws
 * IllegalStateException.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseStaggeredView;

import butterknife.internal.Utils;

public class GiftGoodsShopFragment_ViewBinding implements Unbinder {
    @UiThread
    public GiftGoodsShopFragment_ViewBinding(GiftGoodsShopFragment giftGoodsShopFragment, View view) {
        this.target = giftGoodsShopFragment;
        // ButterKnife's findRequiredViewAsType throws if the id is absent from the inflated layout
        // or the view is not the expected type.
        giftGoodsShopFragment.mReUseListView = Utils.findRequiredViewAsType(view, R.id.mListView, "field 'mReUseListView'", ReUseStaggeredView.class);
        giftGoodsShopFragment.rlEmpty = Utils.findRequiredViewAsType(view, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftGoodsShopFragment giftGoodsShopFragment = this.target;
        if (giftGoodsShopFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        giftGoodsShopFragment.mReUseListView = null;
        giftGoodsShopFragment.rlEmpty = null;
    }

    /**
     * Bound fragment; null after unbind, which is how a repeated unbind is detected.
     */
    public GiftGoodsShopFragment target;
}
