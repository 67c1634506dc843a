/*
 * Holds typed references to the views of the activity_course_record layout: header controls, a
 * TabLayout and a ViewPager. Either inflate overload inflates the layout and passes the root to
 * bind, which looks up the 11 required child views by id in a fixed order and only then builds the
 * holder. Any absent view stops binding with a NullPointerException naming that id, so every field
 * of a returned instance is non-null and final.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCourseRecordBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout only after all 11 lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final View statusBar;

  /**
   * tabLayout and viewpager are only exposed here; nothing in this class links them to each other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityCourseRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDownload, @NonNull ImageView ivShare,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llOrder, @NonNull View statusBar,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDownload, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.llHistory = llHistory;
    this.llOrder = llOrder;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Attaches to no parent, so the caller must place the returned root in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the returned view is the
    // layout root that bind expects. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_course_record, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view's id. For
    // example, if ll_order is absent, the lookups stop there and ll_order is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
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

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 11 views exist with their declared types.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityCourseRecordBinding((LinearLayout) rootView, ivBack, ivDownload, ivShare,
          llHistory, llOrder, statusBar, tabLayout, tvDownload, tvShare, tvTitle, viewpager);
    }
    // Converts the numeric id into its resource name for a readable message; an id unknown to
    // these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
