/*
 * Turns an inflated activity_ht_shaopping_cart_confirm layout into typed references to 35 of its
 * child views plus the root LinearLayout. inflate creates the view tree and hands it to bind. bind
 * looks up each id in a fixed order inside a labelled block and, once all are found, passes them
 * to the private constructor. A missing id breaks out of the block and is reported by resource
 * name in a NullPointerException, so a layout mismatch fails at setup rather than on first use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.huataolife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_ht_shaopping_cart_confirm: the views the screen looks up, each required.
 */
public final class ActivityHtShaoppingCartConfirmBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the view that bind receives and returned by getRoot; it
   * is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSelect;

  /**
   * Typed as the SmartRefreshLayout library class, so the layout must use that class or a subclass
   * for this id.
   */
  @NonNull
  public final SmartRefreshLayout swipeList;

  @NonNull
  public final RecyclerView rvShoppingCartList;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final LinearLayout llSafetyInfo;

  @NonNull
  public final TextView tvFeiName;

  @NonNull
  public final TextView tvFei;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvConsumeMoney;

  @NonNull
  public final LinearLayout llMoneyInfo;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final ImageView ivUseDeduction;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final LinearLayout llYindouInfo;

  @NonNull
  public final TextView tvYindouMoney;

  @NonNull
  public final LinearLayout llYue;

  @NonNull
  public final ImageView ivUseYueMoney;

  @NonNull
  public final TextView balancePay;

  @NonNull
  public final TextView tvBalancePay;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final ImageView ivUseWxMoney;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Declared as plain View, so whatever view class the layout uses under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView rtvAdd;

  @NonNull
  public final TextView rtvSubtract;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling here.
   */
  private ActivityHtShaoppingCartConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llAddress, @NonNull TextView userName, @NonNull TextView tvPhone, @NonNull TextView tvAddress, @NonNull TextView tvSelect, @NonNull SmartRefreshLayout swipeList, @NonNull RecyclerView rvShoppingCartList, @NonNull RelativeLayout rlInfo, @NonNull LinearLayout llSafetyInfo, @NonNull TextView tvFeiName, @NonNull TextView tvFei, @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGive, @NonNull TextView tvConsumeMoney, @NonNull LinearLayout llMoneyInfo, @NonNull TextView tvCanUse, @NonNull ImageView ivUseDeduction, @NonNull TextView tvDeduct, @NonNull LinearLayout llYindouInfo, @NonNull TextView tvYindouMoney, @NonNull LinearLayout llYue, @NonNull ImageView ivUseYueMoney, @NonNull TextView balancePay, @NonNull TextView tvBalancePay, @NonNull LinearLayout llWx, @NonNull ImageView ivUseWxMoney, @NonNull TextView tvWxPay, @NonNull View line, @NonNull TextView tvTotalPrice, @NonNull TextView tvSubmit, @NonNull TextView rtvAdd, @NonNull TextView rtvSubtract) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.userName = userName;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.tvSelect = tvSelect;
    this.swipeList = swipeList;
    this.rvShoppingCartList = rvShoppingCartList;
    this.rlInfo = rlInfo;
    this.llSafetyInfo = llSafetyInfo;
    this.tvFeiName = tvFeiName;
    this.tvFei = tvFei;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGive = tvGive;
    this.tvConsumeMoney = tvConsumeMoney;
    this.llMoneyInfo = llMoneyInfo;
    this.tvCanUse = tvCanUse;
    this.ivUseDeduction = ivUseDeduction;
    this.tvDeduct = tvDeduct;
    this.llYindouInfo = llYindouInfo;
    this.tvYindouMoney = tvYindouMoney;
    this.llYue = llYue;
    this.ivUseYueMoney = ivUseYueMoney;
    this.balancePay = balancePay;
    this.tvBalancePay = tvBalancePay;
    this.llWx = llWx;
    this.ivUseWxMoney = ivUseWxMoney;
    this.tvWxPay = tvWxPay;
    this.line = line;
    this.tvTotalPrice = tvTotalPrice;
    this.tvSubmit = tvSubmit;
    this.rtvAdd = rtvAdd;
    this.rtvSubtract = rtvSubtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params and nothing is
   * attached; the caller adds the root where needed.
   */
  @NonNull
  public static ActivityHtShaoppingCartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater and adding the view by hand keeps root pointing at the
   * inflated layout, since inflating with attach set to true returns the parent instead. The
   * parent still supplies the layout params. With attachToParent true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityHtShaoppingCartConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ht_shaopping_cart_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView or throws. rootView must itself be the layout's
   * LinearLayout, because the final cast is unconditional.
   */
  @NonNull
  public static ActivityHtShaoppingCartConfirmBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the code below the block knows
    // which view was absent.
    int id;
    // A labelled block used as a structured jump: any break skips the constructor call and lands
    // on the error path after the closing brace.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is checked against ImageView on assignment, so a view of another class under this
      // id throws ClassCastException instead of the missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below rootView carries this id. The first absent id in this
      // order is the one reported, even when later ones are absent too.
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.swipe_list;
      // The lookups do not depend on each other; their order only decides which missing id is
      // reported first.
      SmartRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      id = R.id.rv_shopping_cart_list;
      // The id search descends through nested groups, so this view is found whether or not it sits
      // inside another container.
      RecyclerView rvShoppingCartList = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCartList == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.ll_safety_info;
      LinearLayout llSafetyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSafetyInfo == null) {
        break missingId;
      }

      id = R.id.tv_fei_name;
      TextView tvFeiName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeiName == null) {
        break missingId;
      }

      id = R.id.tv_fei;
      TextView tvFei = ViewBindings.findChildViewById(rootView, id);
      if (tvFei == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_consume_money;
      TextView tvConsumeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeMoney == null) {
        break missingId;
      }

      id = R.id.ll_money_info;
      LinearLayout llMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.iv_use_deduction;
      ImageView ivUseDeduction = ViewBindings.findChildViewById(rootView, id);
      if (ivUseDeduction == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.ll_yindou_info;
      LinearLayout llYindouInfo = ViewBindings.findChildViewById(rootView, id);
      if (llYindouInfo == null) {
        break missingId;
      }

      id = R.id.tv_yindou_money;
      TextView tvYindouMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYindouMoney == null) {
        break missingId;
      }

      id = R.id.ll_yue;
      LinearLayout llYue = ViewBindings.findChildViewById(rootView, id);
      if (llYue == null) {
        break missingId;
      }

      id = R.id.iv_use_yue_money;
      ImageView ivUseYueMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivUseYueMoney == null) {
        break missingId;
      }

      // balancePay and tvBalancePay are separate ids and both are required; renaming either one in
      // the layout makes bind fail at this point.
      id = R.id.balance_pay;
      TextView balancePay = ViewBindings.findChildViewById(rootView, id);
      if (balancePay == null) {
        break missingId;
      }

      id = R.id.tv_balance_pay;
      TextView tvBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePay == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.iv_use_wx_money;
      ImageView ivUseWxMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivUseWxMoney == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      TextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      id = R.id.line;
      // Any View subclass satisfies this lookup, so only absence can make it fail.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rtvAdd and rtvSubtract are bound as TextView, so a TextView subclass used in the layout
      // also passes the type check on assignment.
      id = R.id.rtv_add;
      TextView rtvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rtvAdd == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 35 ids were found.
      id = R.id.rtv_subtract;
      TextView rtvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubtract == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind received a different root, and
      // this can only happen after every child was found.
      return new ActivityHtShaoppingCartConfirmBinding((LinearLayout) rootView, ivBack, llAddress, userName, tvPhone, tvAddress, tvSelect, swipeList, rvShoppingCartList, rlInfo, llSafetyInfo, tvFeiName, tvFei, tvNum, tvPrice, tvGoodsPrice, tvGive, tvConsumeMoney, llMoneyInfo, tvCanUse, ivUseDeduction, tvDeduct, llYindouInfo, tvYindouMoney, llYue, ivUseYueMoney, balancePay, tvBalancePay, llWx, ivUseWxMoney, tvWxPay, line, tvTotalPrice, tvSubmit, rtvAdd, rtvSubtract);
    }
    // Reached only through a break. id still holds the failed lookup's id, and getResourceName
    // expands it to the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially built binding escapes; the exception propagates to whoever called inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
