/*
 * Connects GiftGoodsDetailActivity to its layout. The two-argument constructor looks up thirty
 * views under the given root, assigns them to the activity's fields, and hooks six clickable views
 * to debounced listeners that all call the activity's onViewClicked. Five of those clickable views
 * are kept only in the binding's own fields and not in the activity, so unbind can still reach
 * them to remove their listeners. The required order is to construct after the layout exists, then
 * unbind once. Between the two calls, every bound field is non-null, because each lookup is
 * required.
 */
package com.app.huataolife.home.giftbag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.aliyun.player.videoview.AliDisplayView;
import com.app.huataolife.R;
import com.app.huataolife.view.DelTextView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GiftGoodsDetailActivity_ViewBinding implements Unbinder {
  public GiftGoodsDetailActivity target;

  /**
   * tv_buy is stored both here and in the activity's tv_buy field. This copy is the one unbind
   * uses to detach the listener.
   */
  public View tvBuyView;

  public View btnBackView;

  public View btnTitleBackView;

  public View ivTopShareView;

  public View ivShareView;

  public View ivBackView;

  @UiThread
  public GiftGoodsDetailActivity_ViewBinding(GiftGoodsDetailActivity target) {
    // Single-argument form for binding an Activity directly. It searches the full window tree from
    // the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftGoodsDetailActivity_ViewBinding(final GiftGoodsDetailActivity target, View source) {
    this.target = target;

    // Lookups run in this fixed order, and the first missing or wrongly typed id throws. In that
    // case, fields assigned before it stay set on the activity, and no binding object is returned
    // that could unbind them.
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_buy_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tv_buy_num'", TextView.class);
    // The field name differs from its id roll_view_pager. The quoted string only labels error
    // messages, while the R.id constant is what gets searched.
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollViewPager'", Banner.class);
    target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
    target.srl_view = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srl_view'", SwipeRefreshLayout.class);
    // view_bar uses findRequiredView without a class, so any View subclass is accepted;
    // vPriceTitle further down is bound the same way.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.re_tab = Utils.findRequiredViewAsType(source, R.id.re_tab, "field 're_tab'", RelativeLayout.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.imgList, "field 'imgList'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onViewClicked'");
    // Looks up tv_buy again on the view just found. findViewById returns the view itself when its
    // id matches, so this call only checks that it is a TextView.
    target.tv_buy = Utils.findRequiredViewAsType(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ll_no_content = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'll_no_content'", RelativeLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.atv_add_cart = Utils.findRequiredViewAsType(source, R.id.atv_add_cart, "field 'atv_add_cart'", AppCompatTextView.class);
    target.cl_cart = Utils.findRequiredViewAsType(source, R.id.cl_cart, "field 'cl_cart'", ConstraintLayout.class);
    // The field inventory binds to id atv_inventory. Renaming the field changes only the message
    // text, not which view is found.
    target.inventory = Utils.findRequiredViewAsType(source, R.id.atv_inventory, "field 'inventory'", AppCompatTextView.class);
    target.cl_Player = Utils.findRequiredViewAsType(source, R.id.cl_Player, "field 'cl_Player'", ConstraintLayout.class);
    target.aliDisplayView = Utils.findRequiredViewAsType(source, R.id.ali_display_view, "field 'aliDisplayView'", AliDisplayView.class);
    target.playerState = Utils.findRequiredViewAsType(source, R.id.player_state, "field 'playerState'", ImageView.class);
    target.clNewMemberPriceBg = Utils.findRequiredViewAsType(source, R.id.cl_new_member_price_bg, "field 'clNewMemberPriceBg'", ConstraintLayout.class);
    target.clTotalOriginal = Utils.findRequiredViewAsType(source, R.id.cl_total_original, "field 'clTotalOriginal'", ConstraintLayout.class);
    target.vPriceTitle = Utils.findRequiredView(source, R.id.v_price_title, "field 'vPriceTitle'");
    target.tvNewOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_old_price, "field 'tvNewOldPrice'", DelTextView.class);
    target.tvNewBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_new_buy_num, "field 'tvNewBuyNum'", TextView.class);
    target.tvNewTag = Utils.findRequiredViewAsType(source, R.id.tv_new_tag, "field 'tvNewTag'", TextView.class);
    target.tvNewOriginal = Utils.findRequiredViewAsType(source, R.id.tv_new_original, "field 'tvNewOriginal'", AppCompatTextView.class);
    target.atvNewInventory = Utils.findRequiredViewAsType(source, R.id.atv_new_inventory, "field 'atvNewInventory'", AppCompatTextView.class);
    // btn_back, btn_title_back, iv_top_share, iv_share and iv_back are looked up only for their
    // clicks. A missing one still fails construction, because each lookup is required.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // Each listener passes the clicked view to the same onViewClicked, so that one method receives
    // clicks from all six views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'onViewClicked'");
    btnTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_share, "method 'onViewClicked'");
    ivTopShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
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
    GiftGoodsDetailActivity target = this.target;
    // Checking this.target first makes a second unbind throw before any listener removal is
    // attempted on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the activity is cleared here, so any read of them after
    // unbind returns null.
    target.tv_tag = null;
    target.tv_original = null;
    target.tv_old_price = null;
    target.title = null;
    target.tv_type = null;
    target.tv_buy_num = null;
    target.mRollViewPager = null;
    target.nsv_view = null;
    target.srl_view = null;
    target.view_bar = null;
    target.tvIndicator = null;
    target.re_tab = null;
    target.imgList = null;
    target.tv_buy = null;
    target.ll_no_content = null;
    target.ll_content = null;
    target.atv_add_cart = null;
    target.cl_cart = null;
    target.inventory = null;
    target.cl_Player = null;
    target.aliDisplayView = null;
    target.playerState = null;
    target.clNewMemberPriceBg = null;
    target.clTotalOriginal = null;
    target.vPriceTitle = null;
    target.tvNewOldPrice = null;
    target.tvNewBuyNum = null;
    target.tvNewTag = null;
    target.tvNewOriginal = null;
    target.atvNewInventory = null;

    // Each anonymous listener captures the final target parameter. Detaching them keeps views that
    // outlive the activity from holding it reachable.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
    ivTopShareView.setOnClickListener(null);
    ivTopShareView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
