/*
 * Holds typed references to the views of the fragment_ht_home layout, whose root is a
 * RelativeLayout. The inflate methods inflate that layout and hand the root to bind. bind looks up
 * twelve descendant views by ID in order and stops with an exception naming the first one it
 * cannot find; otherwise it builds the holder. roomView needs no lookup because it is the root
 * itself.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentHtHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager homePager;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivParallax;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Same object as rootView, so getRoot() and roomView return one and the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout roomView;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private FragmentHtHomeBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager homePager,
      @NonNull ImageView ivMsg, @NonNull ImageView ivParallax, @NonNull ImageView ivTitle,
      @NonNull TextView msgNum, @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout roomView, @NonNull TextView searchEt, @NonNull ImageView searchIconIv,
      @NonNull RelativeLayout searchRl, @NonNull TextView searchTv,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.homePager = homePager;
    this.ivMsg = ivMsg;
    this.ivParallax = ivParallax;
    this.ivTitle = ivTitle;
    this.msgNum = msgNum;
    this.rlMsg = rlMsg;
    this.rlTop = rlTop;
    this.roomView = roomView;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done below so that the returned
    // root is the layout's own view. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ht_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_pager;
      ViewPager homePager = ViewBindings.findChildViewById(rootView, R.id.home_pager);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_parallax;
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, R.id.iv_parallax);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.msg_num;
      TextView msgNum = ViewBindings.findChildViewById(rootView, R.id.msg_num);
      if (msgNum == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, R.id.rl_msg);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup, so it can never trigger the missing-view
      // error. If the seven earlier lookups succeed but the root is not a RelativeLayout, this
      // cast throws ClassCastException before searchEt is looked up.
      RelativeLayout roomView = (RelativeLayout) rootView;

      id = R.id.searchEt;
      TextView searchEt = ViewBindings.findChildViewById(rootView, R.id.searchEt);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIconIv;
      ImageView searchIconIv = ViewBindings.findChildViewById(rootView, R.id.searchIconIv);
      if (searchIconIv == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, R.id.search_rl);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, R.id.searchTv);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // This root cast repeats the one made for roomView, so it cannot fail here.
      return new FragmentHtHomeBinding((RelativeLayout) rootView, homePager, ivMsg, ivParallax,
          ivTitle, msgNum, rlMsg, rlTop, roomView, searchEt, searchIconIv, searchRl, searchTv,
          tabLayout);
    }
    // id holds the ID whose lookup failed. If search_rl is missing while all earlier views exist,
    // the message carries the resource name for search_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
