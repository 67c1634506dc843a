/*
 * Gives typed access to eleven views of the activity_gold_bean_sale layout: an input field, a
 * list, a scroll container, a plain View, a top bar and six text labels. inflate produces the
 * tree, and bind resolves every id beneath the root in declaration order. The private constructor
 * then stores the results. A single missing view aborts with an exception whose message carries
 * that view's resource name.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.TopBarView;

public final class ActivityGoldBeanSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final FixRecyclerView rvBean;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as plain View, so bind accepts whatever class the layout places under status_bar.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; each argument was already checked non-null by bind.
   */
  private ActivityGoldBeanSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etContent, @NonNull FixRecyclerView rvBean,
      @NonNull NestedScrollView scrollView, @NonNull View statusBar,
      @NonNull TopBarView topBarView, @NonNull TextView tvConfirm, @NonNull TextView tvContact,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTip,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rvBean = rvBean;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
    this.tvConfirm = tvConfirm;
    this.tvContact = tvContact;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldBeanSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given layout params from a
    // parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldBeanSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one code path whether or not the
    // caller wants attaching. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gold_bean_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called on a tree inflated by other means, as long as its root is a
   * LinearLayout and all eleven ids exist below it.
   */
  @NonNull
  public static ActivityGoldBeanSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks here, so id still names the missing view when the block is left.
    missingId: {
      id = R.id.et_content;
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_bean;
      FixRecyclerView rvBean = ViewBindings.findChildViewById(rootView, id);
      if (rvBean == null) {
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

      id = R.id.top_bar_view;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // tv_value is checked last, so it is reported only when every earlier view was found.
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All lookups succeeded. The cast needs rootView to be a LinearLayout, or ClassCastException
      // is thrown.
      return new ActivityGoldBeanSaleBinding((LinearLayout) rootView, etContent, rvBean,
          scrollView, statusBar, topBarView, tvConfirm, tvContact, tvLeft, tvRight, tvTip,
          tvValue);
    }
    // getResourceName resolves the id against the root's resources into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
