/*
 * Holds references to fourteen views of the activity_gold_bean_buy layout: two text inputs of a
 * custom type, two plain View entries, a list, a scroll container, a top bar, a RelativeLayout and
 * six text labels. inflate builds the view tree and hands it to bind. bind finds each view under
 * the root by id, and the private constructor stores them. Any missing id stops construction with
 * an exception, so a binding that exists has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.TopBarView;

public final class ActivityGoldBeanBuyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final ClearEditText etPrice;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final FixRecyclerView rvBean;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvAreaCode;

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

  /**
   * Arguments arrive in the order bind found them; swapping two arguments of the same type here
   * would bind the wrong view without any compile error.
   */
  private ActivityGoldBeanBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etContent, @NonNull ClearEditText etPrice, @NonNull View line,
      @NonNull RelativeLayout rlPrice, @NonNull FixRecyclerView rvBean,
      @NonNull NestedScrollView scrollView, @NonNull View statusBar,
      @NonNull TopBarView topBarView, @NonNull TextView tvAreaCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvContact, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPrice = etPrice;
    this.line = line;
    this.rlPrice = rlPrice;
    this.rvBean = rvBean;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
    this.tvAreaCode = tvAreaCode;
    this.tvConfirm = tvConfirm;
    this.tvContact = tvContact;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldBeanBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldBeanBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params apply to the root without adding it
    // yet. The addView below does that only on request, and throws if parent is null then.
    View root = inflater.inflate(R.layout.activity_gold_bean_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as on the result of inflate; findChildViewById
   * searches only the views under rootView, not rootView itself.
   */
  @NonNull
  public static ActivityGoldBeanBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the failed lookup, which the code after the block turns into a
    // name.
    missingId: {
      id = R.id.et_content;
      // The element type is taken from the assignment, so a view of another class under et_content
      // fails here with ClassCastException rather than returning null.
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_price;
      ClearEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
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

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, so this is the same tv_confirm id the
      // other bindings use; only its lookup under this root matters here.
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

      // Reached only when all fourteen lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new ActivityGoldBeanBuyBinding((LinearLayout) rootView, etContent, etPrice, line,
          rlPrice, rvBean, scrollView, statusBar, topBarView, tvAreaCode, tvConfirm, tvContact,
          tvLeft, tvRight, tvTip);
    }
    // Converts the id to its package:type/name string. For example, on a first miss at et_price
    // the message names et_price, and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
