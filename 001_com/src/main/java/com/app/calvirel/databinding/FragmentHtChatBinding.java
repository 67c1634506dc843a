/*
 * Inflates or wraps the fragment_ht_chat layout and holds typed references to its pager, add icon,
 * tab container, status bar view and TabLayout, plus the root itself. inflate delegates to bind,
 * which resolves each child by id in a fixed order and stops at the first one missing, so the
 * thrown message always names that first gap.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding wrapper represents layout R.layout.fragment_ht_chat.
 */
public final class FragmentHtChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager homePager;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout roomView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentHtChatBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager homePager,
      @NonNull ImageView ivAdd, @NonNull LinearLayout llTab, @NonNull RelativeLayout roomView,
      @NonNull View statusBar, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.homePager = homePager;
    this.ivAdd = ivAdd;
    this.llTab = llTab;
    this.roomView = roomView;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflated root, not the parent, reaches bind. Attaching is done by hand
    // only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ht_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtChatBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on break, it still holds the id that failed. For
    // example, if home_pager and iv_add are found but ll_tab is not, the message reads "Missing
    // required view with ID: <package>:id/ll_tab".
    missingId: {
      id = R.id.home_pager;
      ViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // roomView is not searched for because it is the root view itself, so roomView and getRoot()
      // return the same object. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout roomView = (RelativeLayout) rootView;

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentHtChatBinding((RelativeLayout) rootView, homePager, ivAdd, llTab, roomView,
          statusBar, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
