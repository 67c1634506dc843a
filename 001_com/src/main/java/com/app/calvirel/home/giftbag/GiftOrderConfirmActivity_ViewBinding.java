/*
 * Binds GiftOrderConfirmActivity to its layout through ButterKnife. The constructor looks up each
 * view by id under the root view, casts it to the field's type, and stores it in the activity.
 * Five views get debounced click listeners that all forward to the activity's onViewClicked; three
 * of them (ll_address, iv_use_wx_money and iv_use_yue_money) are also kept as activity fields. The
 * binding keeps its own reference to each clickable view, so that unbind, which must run after
 * construction and only once, can remove the listeners and clear everything it set.
 */
package com.app.huataolife.home.giftbag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GiftOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state marks the binding as spent.
   */
  public GiftOrderConfirmActivity target;

  public View llAddressView;

  public View ivUseWxMoneyView;

  public View ivUseYueMoneyView;

  public View tvSubmitView;

  public View ivBackView;

  @UiThread
  public GiftOrderConfirmActivity_ViewBinding(GiftOrderConfirmActivity target) {
    // Delegates with the window's decor view as the root, so the lookups cover the whole activity
    // hierarchy, including status_bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftOrderConfirmActivity_ViewBinding(final GiftOrderConfirmActivity target, View source) {
    this.target = target;

    // statusBar is bound with findRequiredView and no class argument, so no type check is made for
    // it; line is bound the same way.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    View view;
    // The description names both the field and the method, so if ll_address is missing, the
    // exception says which binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    // Because findViewById on a view whose own id matches returns that view, this call only
    // verifies that the found view is a LinearLayout.
    target.llAddress = Utils.findRequiredViewAsType(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tvCanUse'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDeduct = Utils.findRequiredViewAsType(source, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    // Same find-then-cast pattern as ll_address. The ImageView field and the click listener refer
    // to one view object, which is also kept in ivUseWxMoneyView.
    view = Utils.findRequiredView(source, R.id.iv_use_wx_money, "field 'ivUseWxMoney' and method 'onViewClicked'");
    target.ivUseWxMoney = Utils.findRequiredViewAsType(view, R.id.iv_use_wx_money, "field 'ivUseWxMoney'", ImageView.class);
    ivUseWxMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_use_yue_money, "field 'ivUseYueMoney' and method 'onViewClicked'");
    target.ivUseYueMoney = Utils.findRequiredViewAsType(view, R.id.iv_use_yue_money, "field 'ivUseYueMoney'", ImageView.class);
    ivUseYueMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The class argument, not the field name, sets the checked type: llYue and llWx must be
    // RelativeLayouts.
    target.llYue = Utils.findRequiredViewAsType(source, R.id.llYue, "field 'llYue'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.llWx = Utils.findRequiredViewAsType(source, R.id.llWx, "field 'llWx'", RelativeLayout.class);
    target.ll_safety_info = Utils.findRequiredViewAsType(source, R.id.ll_safety_info, "field 'll_safety_info'", LinearLayout.class);
    // tv_fei_name, tv_fei and their 2 and 3 variants are each required, so the layout must define
    // every one of these ids.
    target.tv_fei_name = Utils.findRequiredViewAsType(source, R.id.tv_fei_name, "field 'tv_fei_name'", TextView.class);
    target.tv_fei = Utils.findRequiredViewAsType(source, R.id.tv_fei, "field 'tv_fei'", TextView.class);
    target.ll_fei2 = Utils.findRequiredViewAsType(source, R.id.ll_fei2, "field 'll_fei2'", LinearLayout.class);
    target.tv_fei_name2 = Utils.findRequiredViewAsType(source, R.id.tv_fei_name2, "field 'tv_fei_name2'", TextView.class);
    target.tv_fei2 = Utils.findRequiredViewAsType(source, R.id.tv_fei2, "field 'tv_fei2'", TextView.class);
    target.ll_fei3 = Utils.findRequiredViewAsType(source, R.id.ll_fei3, "field 'll_fei3'", LinearLayout.class);
    target.tv_fei_name3 = Utils.findRequiredViewAsType(source, R.id.tv_fei_name3, "field 'tv_fei_name3'", TextView.class);
    target.tv_fei3 = Utils.findRequiredViewAsType(source, R.id.tv_fei3, "field 'tv_fei3'", TextView.class);
    target.ll_yindou_info = Utils.findRequiredViewAsType(source, R.id.ll_yindou_info, "field 'll_yindou_info'", LinearLayout.class);
    target.tv_yindou_money = Utils.findRequiredViewAsType(source, R.id.tv_yindou_money, "field 'tv_yindou_money'", TextView.class);
    // Field new_price binds to id atv_new_price and must be a RadiusAppCompatTextView, or
    // construction throws.
    target.new_price = Utils.findRequiredViewAsType(source, R.id.atv_new_price, "field 'new_price'", RadiusAppCompatTextView.class);
    // tv_submit and iv_back have no activity field. The binding's tvSubmitView and ivBackView are
    // the only references kept to them.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GiftOrderConfirmActivity target = this.target;
    // Throws on the second call, so the listener-removal lines below never run against views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirty-two fields the constructor assigned, so any read of them after unbind
    // returns null.
    target.statusBar = null;
    target.title = null;
    target.tvType = null;
    target.tv_original = null;
    target.tv_old_price = null;
    target.ivImg = null;
    target.tvSelect = null;
    target.userName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlInfo = null;
    target.llAddress = null;
    target.tvCanUse = null;
    target.tvPrice = null;
    target.tvDeduct = null;
    target.ivUseWxMoney = null;
    target.ivUseYueMoney = null;
    target.llYue = null;
    target.line = null;
    target.llWx = null;
    target.ll_safety_info = null;
    target.tv_fei_name = null;
    target.tv_fei = null;
    target.ll_fei2 = null;
    target.tv_fei_name2 = null;
    target.tv_fei2 = null;
    target.ll_fei3 = null;
    target.tv_fei_name3 = null;
    target.tv_fei3 = null;
    target.ll_yindou_info = null;
    target.tv_yindou_money = null;
    target.new_price = null;

    // Removing each listener breaks the chain from view to listener to activity, since every
    // listener captures target.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    ivUseWxMoneyView.setOnClickListener(null);
    ivUseWxMoneyView = null;
    ivUseYueMoneyView.setOnClickListener(null);
    ivUseYueMoneyView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
