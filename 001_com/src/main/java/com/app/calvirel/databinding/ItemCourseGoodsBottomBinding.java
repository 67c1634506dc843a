/*
 * Wraps an inflated item_course_goods_bottom layout as typed fields: a LinearLayout root with
 * seven child views, namely price, tag image, divider, title, buy count, tag and type text. Both
 * inflate overloads route through bind. bind looks the children up in that order and builds the
 * binding only when all seven are present. The first absent one stops the search, and its resource
 * name goes into a NullPointerException.
 */
package com.app.calvirel.databinding;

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

import com.app.huataolife.R;

public final class ItemCourseGoodsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView goodMallTag;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvType;

  private ItemCourseGoodsBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountPrice, @NonNull ImageView goodMallTag, @NonNull View line,
      @NonNull TextView title, @NonNull TextView tvBuyNum, @NonNull TextView tvTag,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.goodMallTag = goodMallTag;
    this.line = line;
    this.title = title;
    this.tvBuyNum = tvBuyNum;
    this.tvTag = tvTag;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseGoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_course_goods_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseGoodsBottomBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported below.
    int id;
    missingId: {
      // Example: with discount_price, good_mall_tag and line present but title absent, the break
      // leaves id at R.id.title. Later children such as tv_buy_num are never checked, and the
      // message names title.
      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.good_mall_tag;
      ImageView goodMallTag = ViewBindings.findChildViewById(rootView, id);
      if (goodMallTag == null) {
        break missingId;
      }

      id = R.id.line;
      // The divider is typed as plain View, so any view class carrying this id satisfies the
      // lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All seven lookups have succeeded to get here; only now is the root cast to LinearLayout,
      // which throws ClassCastException for another root type.
      return new ItemCourseGoodsBottomBinding((LinearLayout) rootView, discountPrice, goodMallTag,
          line, title, tvBuyNum, tvTag, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
