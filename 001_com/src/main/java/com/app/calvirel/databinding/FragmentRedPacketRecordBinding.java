/*
 * Binds the fragment_red_packet_record layout to nine typed fields under a LinearLayout root: a
 * CoordinatorLayout, AppBarLayout and CollapsingToolbarLayout, two LinearLayouts, a TabLayout, a
 * TextView, a RoundedImageView and a ViewPager. The inflate methods build the view tree and hand
 * it to bind, and bind can also be called on an existing view. bind finds each view by ID at any
 * depth below the root, checking in a fixed order. It throws on the first ID it cannot find, so
 * every built instance holds all nine views.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentRedPacketRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; this root, not coordinator, is the view to attach or display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as RoundedImageView, a third-party ImageView type, so the layout must declare that type
   * for the cast in bind to succeed.
   */
  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final ViewPager viewpager;

  private FragmentRedPacketRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llTab, @NonNull TabLayout tabLayout, @NonNull TextView tvName,
      @NonNull RoundedImageView userIcon, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.llHead = llHead;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.userIcon = userIcon;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root carries no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with a non-null parent it only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_red_packet_record, parent, false);
    if (attachToParent) {
      // Attaches only on request; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in this order: appbar, collapsing_toolbar, coordinator, ll_head, ll_tab,
   * tab_layout, tv_name, userIcon, viewpager. If tv_name and viewpager are both absent, the first
   * six succeed, tv_name returns null and the break leaves id at tv_name, so only tv_name is
   * reported.
   */
  @NonNull
  public static FragmentRedPacketRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a failed lookup leaves its own ID here for the error message.
    int id;
    // Every break from this block skips the return and falls through to the throw.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when all
      // nine children are found.
      return new FragmentRedPacketRecordBinding((LinearLayout) rootView, appbar, collapsingToolbar,
          coordinator, llHead, llTab, tabLayout, tvName, userIcon, viewpager);
    }
    // getResourceName returns the full package:id/name form, which names the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; callers that catch failures from bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
