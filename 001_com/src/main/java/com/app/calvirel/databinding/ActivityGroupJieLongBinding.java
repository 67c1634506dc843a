/*
 * Inflates or wraps the activity_group_jie_long layout and holds typed references to sixteen
 * looked-up views plus the top-level LinearLayout. The root is exposed both through getRoot() and
 * through the public root field. Both inflate overloads end in bind, which looks up each required
 * id under the given root in a fixed order. It builds the instance only when every lookup
 * succeeds; otherwise it throws, naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGroupJieLongBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as the public root field, since bind passes the cast
   * rootView for both; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final ClearEditText etExample;

  @NonNull
  public final ClearEditText etSupplement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLong;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExample;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Not looked up by id: it is rootView itself cast to LinearLayout, so changing the layout's
   * top-level element type breaks the cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FixRecyclerView rvLong;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Private so that the only way to get an instance is through bind, which reaches this call only
   * after every looked-up view proved non-null.
   */
  private ActivityGroupJieLongBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etContent, @NonNull ClearEditText etExample,
      @NonNull ClearEditText etSupplement, @NonNull ImageView ivBack, @NonNull ImageView ivLong,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llExample, @NonNull LinearLayout llTop,
      @NonNull LinearLayout root, @NonNull FixRecyclerView rvLong,
      @NonNull NestedScrollView scrollView, @NonNull View statusBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvNum, @NonNull TextView tvTitle, @NonNull RoundedImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etExample = etExample;
    this.etSupplement = etSupplement;
    this.ivBack = ivBack;
    this.ivLong = ivLong;
    this.llBottom = llBottom;
    this.llExample = llExample;
    this.llTop = llTop;
    this.root = root;
    this.rvLong = rvLong;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupJieLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root, for example via setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupJieLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent but defers insertion; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_group_jie_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupJieLongBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and falls through to the throw with id still
    // holding the failed lookup.
    missingId: {
      // The lookup order decides which id gets reported: if both et_content and tv_num are absent,
      // the block stops at et_content and only that name appears in the exception.
      id = R.id.et_content;
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_example;
      ClearEditText etExample = ViewBindings.findChildViewById(rootView, id);
      if (etExample == null) {
        break missingId;
      }

      id = R.id.et_supplement;
      ClearEditText etSupplement = ViewBindings.findChildViewById(rootView, id);
      if (etSupplement == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_long;
      ImageView ivLong = ViewBindings.findChildViewById(rootView, id);
      if (ivLong == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_example;
      LinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The cast happens after eight successful lookups, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_long;
      FixRecyclerView rvLong = ViewBindings.findChildViewById(rootView, id);
      if (rvLong == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityGroupJieLongBinding((LinearLayout) rootView, etContent, etExample,
          etSupplement, ivBack, ivLong, llBottom, llExample, llTop, root, rvLong, scrollView,
          statusBar, tvConfirm, tvNum, tvTitle, userIcon, userName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
