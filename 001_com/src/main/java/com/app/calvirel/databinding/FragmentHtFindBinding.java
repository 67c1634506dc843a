/*
 * Inflates or wraps the fragment_ht_find layout, holding a pager, a publish icon, a tab container,
 * a status bar view, a flyco SlidingTabLayout, and the root as roomView. Its shape matches
 * FragmentHtChatBinding except for the icon id and the tab widget class. bind resolves five
 * children in order and throws on the first absent one.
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
import com.flyco.tablayout.SlidingTabLayout;

/**
 * A view binding wrapper represents layout R.layout.fragment_ht_find.
 */
public final class FragmentHtFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager homePager;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout roomView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private FragmentHtFindBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager homePager,
      @NonNull ImageView ivPublish, @NonNull LinearLayout llTab, @NonNull RelativeLayout roomView,
      @NonNull View statusBar, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.homePager = homePager;
    this.ivPublish = ivPublish;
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
  public static FragmentHtFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root. The addView below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ht_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtFindBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, the code after this block knows which view was
    // missing. For instance, an absent iv_publish leaves id at R.id.iv_publish, and the message
    // ends in ":id/iv_publish".
    missingId: {
      id = R.id.home_pager;
      ViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // roomView needs no lookup or null check since it is the root itself, so getRoot() and
      // roomView return the same RelativeLayout.
      RelativeLayout roomView = (RelativeLayout) rootView;

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // findChildViewById is generic, so assigning the result to SlidingTabLayout casts it
      // implicitly. A view with this id but of another class throws ClassCastException rather than
      // breaking out of the block.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentHtFindBinding((RelativeLayout) rootView, homePager, ivPublish, llTab,
          roomView, statusBar, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
