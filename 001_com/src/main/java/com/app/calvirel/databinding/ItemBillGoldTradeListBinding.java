/*
 * Binds the item_bill_gold_trade_list layout, a RelativeLayout root with nine required children,
 * to final fields: one ImageView from iv_gold and eight TextViews, including the one with id
 * iv_type. inflate builds the tree and forwards it to bind, which searches the ids one after
 * another. It calls the private constructor only when each of the nine was found; the first absent
 * id stops the search and is reported by name.
 */
package com.app.calvirel.databinding;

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

import com.app.huataolife.R;

public final class ItemBillGoldTradeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final TextView ivType;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTag;

  /**
   * Parameters arrive in the order bind finds them, which is alphabetical by id. Keeping the two
   * lists aligned matters because eight of the nine share the TextView type, so a swapped argument
   * would still compile.
   */
  private ItemBillGoldTradeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGold,
      @NonNull TextView ivType, @NonNull TextView recordTime, @NonNull TextView tvContent,
      @NonNull TextView tvLeft, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvRight, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.ivType = ivType;
    this.recordTime = recordTime;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillGoldTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillGoldTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below does the attaching, so bind
    // receives the inflated RelativeLayout itself.
    View root = inflater.inflate(R.layout.item_bill_gold_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillGoldTradeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_type;
      // iv_type is typed as a TextView here, so the layout must declare a TextView, or a subclass
      // of one, under that id. The generic result is cast on assignment, and a mismatch throws
      // ClassCastException.
      TextView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemBillGoldTradeListBinding((RelativeLayout) rootView, ivGold, ivType, recordTime,
          tvContent, tvLeft, tvMoney, tvName, tvRight, tvTag);
    }
    // Because the nine lookups run in sequence, a layout missing both tv_left and tv_tag reports
    // tv_left first; tv_tag is reported only once tv_left is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
