/*
 * Binds the activity_my_card_bag layout. bind looks up eight required children by id in a fixed
 * order, throws on the first that is absent, and otherwise passes them all to the private
 * constructor, whose final fields then stay non-null for the object's life. The inflate overloads
 * only create the view tree from the layout and hand its root to bind, so a binding built either
 * way is checked the same.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyCardBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvDou;

  /**
   * Declared as LinearLayout, so the view with id tv_go must be one. The lookup's result is cast
   * on assignment, and any other type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvGo;

  @NonNull
  public final TextView tvReleasedBag;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMyCardBagBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llHead,
      @NonNull View statusBar, @NonNull TabLayout tabLayout, @NonNull TopBarView topBarView,
      @NonNull TextView tvDou, @NonNull LinearLayout tvGo, @NonNull TextView tvReleasedBag,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.topBarView = topBarView;
    this.tvDou = tvDou;
    this.tvGo = tvGo;
    this.tvReleasedBag = tvReleasedBag;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCardBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_card_bag, parent, false);
    // addView runs only on request and needs a non-null parent. inflate itself never attaches, so
    // the root is added to the parent once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCardBagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one here is
      // reported, such as ll_head before status_bar.
      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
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

      id = R.id.top_bar_view;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_dou;
      TextView tvDou = ViewBindings.findChildViewById(rootView, id);
      if (tvDou == null) {
        break missingId;
      }

      id = R.id.tv_go;
      LinearLayout tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_released_bag;
      TextView tvReleasedBag = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasedBag == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All eight lookups succeeded; this is the only path that builds an instance.
      return new ActivityMyCardBagBinding((LinearLayout) rootView, llHead, statusBar, tabLayout,
          topBarView, tvDou, tvGo, tvReleasedBag, viewpager);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
