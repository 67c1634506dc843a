/*
 * Holds typed references to the views of the activity_my_order_detail layout so callers can reach
 * them without repeated lookups. Either inflate overload builds that layout and hands its root to
 * bind, which finds each child by resource ID, checks that it is present, and passes them all to
 * the private constructor. The resulting object keeps the root privately, exposes it through
 * getRoot, and exposes each child as a public final field that never changes after construction.
 * If any expected child is absent, bind throws instead of returning a partly filled object, so
 * every field of a returned instance is non-null.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.DelTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot; the constructor is
 * private, so instances come only from bind, which both inflate overloads also go through.
 */
public final class ActivityMyOrderDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and returned by getRoot; bind casts it to
   * LinearLayout, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is its layout ID in camel case, so iv_back becomes ivBack and tv_fei_name2
   * becomes tvFeiName2; renaming an ID in the layout means renaming the field, its constructor
   * parameter and its lookup in bind together.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RoundedImageView from the makeramen library, so the iv_icon element in the layout
   * must be that class or the cast in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llFei2;

  @NonNull
  public final LinearLayout llFei3;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llMoneyInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final LinearLayout llPayYue;

  @NonNull
  public final LinearLayout llSafetyInfo;

  @NonNull
  public final LinearLayout llYindouInfo;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlToDetail;

  /**
   * Declared as the AndroidX NestedScrollView and looked up under R.id.scrollView, an ID that is
   * already camel case in the layout, so its field name matches the ID exactly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  /**
   * The only field typed as the app's own DelTextView; the tv_buy_price element must use that
   * class for bind to succeed.
   */
  @NonNull
  public final DelTextView tvBuyPrice;

  @NonNull
  public final TextView tvConfirmReceiveGood;

  @NonNull
  public final TextView tvConsumeMoney;

  @NonNull
  public final TextView tvConsumeName;

  @NonNull
  public final TextView tvCopyNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFei;

  @NonNull
  public final TextView tvFei2;

  @NonNull
  public final TextView tvFei3;

  @NonNull
  public final TextView tvFeiName;

  @NonNull
  public final TextView tvFeiName2;

  @NonNull
  public final TextView tvFeiName3;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPayYue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefundApply;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToLogistics;

  @NonNull
  public final TextView tvWxMoney;

  @NonNull
  public final TextView tvYindouMoney;

  @NonNull
  public final TextView tvYindouName;

  @NonNull
  public final TextView tvYueMoney;

  @NonNull
  public final TextView userName;

  /**
   * Only stores the references it receives and does no lookup or checking, since bind has already
   * done both. Many parameters share a type, so a swapped pair at the call in bind would still
   * compile but wire the wrong views; the argument order there must match this list exactly.
   */
  private ActivityMyOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivIcon, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCreateTime,
      @NonNull LinearLayout llFei2, @NonNull LinearLayout llFei3, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llMoneyInfo, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llOrderNum,
      @NonNull LinearLayout llOriginal, @NonNull LinearLayout llPayInfo,
      @NonNull LinearLayout llPayWx, @NonNull LinearLayout llPayYue,
      @NonNull LinearLayout llSafetyInfo, @NonNull LinearLayout llYindouInfo,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlToDetail,
      @NonNull NestedScrollView scrollView, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView tvAddress, @NonNull DelTextView tvBuyPrice,
      @NonNull TextView tvConfirmReceiveGood, @NonNull TextView tvConsumeMoney,
      @NonNull TextView tvConsumeName, @NonNull TextView tvCopyNum, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFei, @NonNull TextView tvFei2, @NonNull TextView tvFei3,
      @NonNull TextView tvFeiName, @NonNull TextView tvFeiName2, @NonNull TextView tvFeiName3,
      @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOriginal, @NonNull TextView tvPayWx, @NonNull TextView tvPayYue,
      @NonNull TextView tvPhone, @NonNull TextView tvRefundApply, @NonNull TextView tvRefundStatus,
      @NonNull TextView tvState, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull TextView tvToLogistics, @NonNull TextView tvWxMoney, @NonNull TextView tvYindouMoney,
      @NonNull TextView tvYindouName, @NonNull TextView tvYueMoney, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llCreateTime = llCreateTime;
    this.llFei2 = llFei2;
    this.llFei3 = llFei3;
    this.llMoney = llMoney;
    this.llMoneyInfo = llMoneyInfo;
    this.llName = llName;
    this.llOrderInfo = llOrderInfo;
    this.llOrderNum = llOrderNum;
    this.llOriginal = llOriginal;
    this.llPayInfo = llPayInfo;
    this.llPayWx = llPayWx;
    this.llPayYue = llPayYue;
    this.llSafetyInfo = llSafetyInfo;
    this.llYindouInfo = llYindouInfo;
    this.rlInfo = rlInfo;
    this.rlToDetail = rlToDetail;
    this.scrollView = scrollView;
    this.subTitle = subTitle;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvBuyPrice = tvBuyPrice;
    this.tvConfirmReceiveGood = tvConfirmReceiveGood;
    this.tvConsumeMoney = tvConsumeMoney;
    this.tvConsumeName = tvConsumeName;
    this.tvCopyNum = tvCopyNum;
    this.tvCreateTime = tvCreateTime;
    this.tvFei = tvFei;
    this.tvFei2 = tvFei2;
    this.tvFei3 = tvFei3;
    this.tvFeiName = tvFeiName;
    this.tvFeiName2 = tvFeiName2;
    this.tvFeiName3 = tvFeiName3;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvOrderNum = tvOrderNum;
    this.tvOriginal = tvOriginal;
    this.tvPayWx = tvPayWx;
    this.tvPayYue = tvPayYue;
    this.tvPhone = tvPhone;
    this.tvRefundApply = tvRefundApply;
    this.tvRefundStatus = tvRefundStatus;
    this.tvState = tvState;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvToLogistics = tvToLogistics;
    this.tvWxMoney = tvWxMoney;
    this.tvYindouMoney = tvYindouMoney;
    this.tvYindouName = tvYindouName;
    this.tvYueMoney = tvYueMoney;
    this.userName = userName;
  }

  /**
   * Returns the root stored at construction, the same instance on every call, typed as
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and passes false, so this path never reaches addView. Without a parent,
    // LayoutInflater does not apply the layout parameters declared on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout's own root
    // rather than the parent. When a parent is given, it still supplies the layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes to bind whether or not it was attached. A missing child therefore still ends
    // in bind's exception even though the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a view that was inflated elsewhere, provided it is a LinearLayout holding every
   * required ID somewhere beneath it.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup and is reported.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // error path, with id still holding the ID that was just tried.
    missingId: {
      // id is reassigned before each lookup so that the error path can report exactly which ID was
      // absent. For example, if iv_back is found but iv_icon is not, the break at the second check
      // leaves id equal to R.id.iv_icon and the message names that resource.
      id = R.id.iv_back;
      // The result type is inferred from the local's declared type, so a view of another class
      // under this ID fails with a ClassCastException at this assignment rather than taking the
      // null branch.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null. When several IDs are absent, only
      // the earliest in this sequence is reported, so reordering these blocks changes which name
      // appears in the message.
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_create_time;
      LinearLayout llCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.ll_fei2;
      LinearLayout llFei2 = ViewBindings.findChildViewById(rootView, id);
      if (llFei2 == null) {
        break missingId;
      }

      id = R.id.ll_fei3;
      LinearLayout llFei3 = ViewBindings.findChildViewById(rootView, id);
      if (llFei3 == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_money_info;
      LinearLayout llMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyInfo == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_original;
      LinearLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      LinearLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.ll_pay_yue;
      LinearLayout llPayYue = ViewBindings.findChildViewById(rootView, id);
      if (llPayYue == null) {
        break missingId;
      }

      id = R.id.ll_safety_info;
      LinearLayout llSafetyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSafetyInfo == null) {
        break missingId;
      }

      id = R.id.ll_yindou_info;
      LinearLayout llYindouInfo = ViewBindings.findChildViewById(rootView, id);
      if (llYindouInfo == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_to_detail;
      RelativeLayout rlToDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlToDetail == null) {
        break missingId;
      }

      // A child with this ID is found wherever it sits beneath rootView, so views nested inside
      // this scroll container are looked up the same way as direct children.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The null branch covers only an ID that no view under rootView carries. A view with the
      // right ID but the wrong class, here anything that is not a DelTextView, fails at the cast
      // instead.
      id = R.id.tv_buy_price;
      DelTextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receive_good;
      TextView tvConfirmReceiveGood = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceiveGood == null) {
        break missingId;
      }

      id = R.id.tv_consume_money;
      TextView tvConsumeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeMoney == null) {
        break missingId;
      }

      id = R.id.tv_consume_name;
      TextView tvConsumeName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeName == null) {
        break missingId;
      }

      id = R.id.tv_copy_num;
      TextView tvCopyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_fei;
      TextView tvFei = ViewBindings.findChildViewById(rootView, id);
      if (tvFei == null) {
        break missingId;
      }

      id = R.id.tv_fei2;
      TextView tvFei2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFei2 == null) {
        break missingId;
      }

      id = R.id.tv_fei3;
      TextView tvFei3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFei3 == null) {
        break missingId;
      }

      id = R.id.tv_fei_name;
      TextView tvFeiName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeiName == null) {
        break missingId;
      }

      id = R.id.tv_fei_name2;
      TextView tvFeiName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeiName2 == null) {
        break missingId;
      }

      id = R.id.tv_fei_name3;
      TextView tvFeiName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeiName3 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_pay_wx;
      TextView tvPayWx = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tv_pay_yue;
      TextView tvPayYue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayYue == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_refund_apply;
      TextView tvRefundApply = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundApply == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_logistics;
      TextView tvToLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogistics == null) {
        break missingId;
      }

      id = R.id.tv_wx_money;
      TextView tvWxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWxMoney == null) {
        break missingId;
      }

      id = R.id.tv_yindou_money;
      TextView tvYindouMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYindouMoney == null) {
        break missingId;
      }

      id = R.id.tv_yindou_name;
      TextView tvYindouName = ViewBindings.findChildViewById(rootView, id);
      if (tvYindouName == null) {
        break missingId;
      }

      id = R.id.tv_yue_money;
      TextView tvYueMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYueMoney == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds every local is non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast of rootView is not checked earlier, so a root that is not a LinearLayout fails
      // here with a ClassCastException, and only after every child lookup has passed.
      return new ActivityMyOrderDetailBinding((LinearLayout) rootView, ivBack, ivIcon, llAddress,
          llBottom, llCreateTime, llFei2, llFei3, llMoney, llMoneyInfo, llName, llOrderInfo,
          llOrderNum, llOriginal, llPayInfo, llPayWx, llPayYue, llSafetyInfo, llYindouInfo, rlInfo,
          rlToDetail, scrollView, subTitle, title, tvAddress, tvBuyPrice, tvConfirmReceiveGood,
          tvConsumeMoney, tvConsumeName, tvCopyNum, tvCreateTime, tvFei, tvFei2, tvFei3, tvFeiName,
          tvFeiName2, tvFeiName3, tvMoney, tvNum, tvOrderNum, tvOriginal, tvPayWx, tvPayYue,
          tvPhone, tvRefundApply, tvRefundStatus, tvState, tvTag, tvTitle, tvToLogistics, tvWxMoney,
          tvYindouMoney, tvYindouName, tvYueMoney, userName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message carries a readable name ending in something like
    // id/iv_icon rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that catches it sees the same exception type as a
    // null dereference. Nothing is returned on this path, so no binding ever exists with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
