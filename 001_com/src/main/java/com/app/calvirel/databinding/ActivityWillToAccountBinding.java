/*
 * Holds typed references to the views of the activity_will_to_account layout: a LinearLayout root,
 * a SmartRefreshLayout, a RecyclerView, a TopBarView and a TextView. Both inflate overloads end in
 * bind, which looks up each child by id and builds the holder only when all four are found. As a
 * result, every public field is non-null in any constructed instance.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWillToAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvTips;

  private ActivityWillToAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull TopBarView topBarView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.topBarView = topBarView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWillToAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWillToAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own top view rather than the
    // parent, and bind needs that view to cast to LinearLayout. The parent still supplies layout
    // params. The view is added by hand only when asked, so a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.activity_will_to_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWillToAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so id ends on the first absent view: if refresh is found but
      // rv_list and tv_tips are both missing, the block exits with id equal to R.id.rv_list and
      // the exception names rv_list.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityWillToAccountBinding((LinearLayout) rootView, refresh, rvList, topBarView,
          tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
