/*
 * Wires MineFragment's views and clicks from the root view given to the constructor, and undoes
 * that wiring in unbind. The constructor looks up each view by its id and writes it into a field
 * of the fragment. It gives 22 views a debounced click listener that forwards to the fragment's
 * single onViewClicked(View). Each clickable view is also held in a field of this class, so unbind
 * can detach its listener even when the fragment keeps no field for it. The constructor runs
 * first, and unbind can succeed only once.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.GradientBorderRoundedImageView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  public MineFragment target;

  /**
   * This field and the others ending in View hold the click sources so unbind can clear their
   * listeners; for the last eleven, from rlYDouView on, this class holds the only reference.
   */
  public View invitationCodeView;

  public View rlGuideView;

  public View tvRealNameView;

  public View rlTeamNumView;

  public View rlVipCardView;

  public View rlCardPackageView;

  public View rlContributionView;

  public View rlActiveView;

  public View rlBondView;

  public View rlMoneyView;

  public View ivQrcodeView;

  public View rlYDouView;

  public View rlJDouView;

  public View rlBalanceView;

  public View rlImgView;

  public View tvCopyView;

  public View rlDayView;

  public View rlMonthView;

  public View rlTotalView;

  public View llService2View;

  public View llSetting2View;

  public View llOrder2View;

  /**
   * Every lookup is a required one, so a layout that lacks any of these ids, or has one with
   * another type, makes construction throw before the remaining views are bound. target is final
   * so the anonymous listeners can capture it.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // The quoted description only feeds the error message of a failed lookup; the field name
    // written in it has no effect on binding.
    target.ivParallax = Utils.findRequiredViewAsType(source, R.id.iv_parallax, "field 'ivParallax'", ImageView.class);
    target.swipeList = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'swipeList'", SwipeRefreshLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", GradientBorderRoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // A view that is both a field and a click source is found once as a plain View and then cast
    // for the field, so the listener and the field refer to the same object.
    View view = Utils.findRequiredView(source, R.id.invitation_code, "field 'invitationCode' and method 'onViewClicked'");
    target.invitationCode = Utils.castView(view, R.id.invitation_code, "field 'invitationCode'", TextView.class);
    // Kept so that unbind can later call setOnClickListener(null) on this exact view.
    invitationCodeView = view;
    // The debouncing listener calls doClick only for clicks it lets through and drops a repeat
    // that arrives before it has re-enabled itself, so a fast double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        // All 22 listeners call this same method with the clicked view, and that view is the only
        // thing onViewClicked has to tell them apart.
        target.onViewClicked(viewFinder);
      }
    });
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtTitle'", TextView.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", RoundedImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    // The local view is reused for each click source, so it has to be stored in its own field
    // before the next reassignment; otherwise its listener could no longer be removed in unbind.
    view = Utils.findRequiredView(source, R.id.rl_guide, "field 'rlGuide' and method 'onViewClicked'");
    target.rlGuide = Utils.castView(view, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    rlGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvYDou = Utils.findRequiredViewAsType(source, R.id.tv_yDou, "field 'tvYDou'", TextView.class);
    target.tvJDou = Utils.findRequiredViewAsType(source, R.id.tv_jDou, "field 'tvJDou'", TextView.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActive'", TextView.class);
    target.tvContribution = Utils.findRequiredViewAsType(source, R.id.tv_contribution, "field 'tvContribution'", TextView.class);
    target.tvCardPackage = Utils.findRequiredViewAsType(source, R.id.tv_card_package, "field 'tvCardPackage'", TextView.class);
    target.txtCardPackage = Utils.findRequiredViewAsType(source, R.id.txt_card_package, "field 'txtCardPackage'", TextView.class);
    target.yinRate = Utils.findRequiredViewAsType(source, R.id.yin_rate, "field 'yinRate'", TextView.class);
    // The id iv_fate is bound to the field ivRate as a TextView, so the layout must supply a
    // TextView under that id.
    target.ivRate = Utils.findRequiredViewAsType(source, R.id.iv_fate, "field 'ivRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName' and method 'onViewClicked'");
    // Despite its name, tvRealName is cast to ImageView, so the element with id tv_real_name must
    // be an ImageView or castView throws.
    target.tvRealName = Utils.castView(view, R.id.tv_real_name, "field 'tvRealName'", ImageView.class);
    tvRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    target.tvVipCard = Utils.findRequiredViewAsType(source, R.id.tv_vip_card, "field 'tvVipCard'", TextView.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    // rlTeamNum, like rlVipCard through rlMoney below, is both a fragment field and a click
    // source, and follows the find, cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.rl_team_num, "field 'rlTeamNum' and method 'onViewClicked'");
    target.rlTeamNum = Utils.castView(view, R.id.rl_team_num, "field 'rlTeamNum'", RelativeLayout.class);
    rlTeamNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_card, "field 'rlVipCard' and method 'onViewClicked'");
    target.rlVipCard = Utils.castView(view, R.id.rl_vip_card, "field 'rlVipCard'", RelativeLayout.class);
    rlVipCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card_package, "field 'rlCardPackage' and method 'onViewClicked'");
    target.rlCardPackage = Utils.castView(view, R.id.rl_card_package, "field 'rlCardPackage'", RelativeLayout.class);
    rlCardPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contribution, "field 'rlContribution' and method 'onViewClicked'");
    target.rlContribution = Utils.castView(view, R.id.rl_contribution, "field 'rlContribution'", RelativeLayout.class);
    rlContributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_active, "field 'rlActive' and method 'onViewClicked'");
    target.rlActive = Utils.castView(view, R.id.rl_active, "field 'rlActive'", RelativeLayout.class);
    rlActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    // These four dividers are bound as plain View with no cast, so any view type is accepted for
    // their ids.
    target.lineZero = Utils.findRequiredView(source, R.id.line_zero, "field 'lineZero'");
    target.lineOne = Utils.findRequiredView(source, R.id.line_one, "field 'lineOne'");
    target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
    target.lineThree = Utils.findRequiredView(source, R.id.line_three, "field 'lineThree'");
    target.tvBond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tvBond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bond, "field 'rlBond' and method 'onViewClicked'");
    target.rlBond = Utils.castView(view, R.id.rl_bond, "field 'rlBond'", RelativeLayout.class);
    rlBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'rlMoney' and method 'onViewClicked'");
    target.rlMoney = Utils.castView(view, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    rlMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    target.lineDou = Utils.findRequiredView(source, R.id.line_dou, "field 'lineDou'");
    target.llDou = Utils.findRequiredViewAsType(source, R.id.ll_dou, "field 'llDou'", LinearLayout.class);
    target.tvDayEarnings = Utils.findRequiredViewAsType(source, R.id.tv_day_earnings, "field 'tvDayEarnings'", TextView.class);
    target.tvMonthEarnings = Utils.findRequiredViewAsType(source, R.id.tv_month_earnings, "field 'tvMonthEarnings'", TextView.class);
    target.tvTotalEarnings = Utils.findRequiredViewAsType(source, R.id.tv_total_earnings, "field 'tvTotalEarnings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    ivQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llAccountBalance = Utils.findRequiredViewAsType(source, R.id.ll_accountBalance, "field 'llAccountBalance'", LinearLayout.class);
    target.rlEarning = Utils.findRequiredViewAsType(source, R.id.rl_earning, "field 'rlEarning'", RelativeLayout.class);
    target.llShenHe = Utils.findRequiredViewAsType(source, R.id.llShenHe, "field 'llShenHe'", LinearLayout.class);
    // Here the field and id names differ (llMyAccount from llMyZh), as with txtTitle from txt_name
    // and bar_line from main_line, so search the layout by the id and not by the field.
    target.llMyAccount = Utils.findRequiredViewAsType(source, R.id.llMyZh, "field 'llMyAccount'", LinearLayout.class);
    target.cvApplication = Utils.findRequiredViewAsType(source, R.id.cv_application, "field 'cvApplication'", CardView.class);
    target.asBanner = Utils.findRequiredViewAsType(source, R.id.as_banner, "field 'asBanner'", AspectRatioView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.total_line = Utils.findRequiredView(source, R.id.total_line, "field 'total_line'");
    target.bar_line = Utils.findRequiredView(source, R.id.main_line, "field 'bar_line'");
    target.horizontal_scrollview = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview, "field 'horizontal_scrollview'", HorizontalScrollView.class);
    // From here on the views are click targets only: the description names just the method, the
    // fragment gets no field, and rlYDouView and its siblings are the only way unbind can reach
    // them.
    view = Utils.findRequiredView(source, R.id.rl_yDou, "method 'onViewClicked'");
    rlYDouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jDou, "method 'onViewClicked'");
    rlJDouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_balance, "method 'onViewClicked'");
    rlBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_img, "method 'onViewClicked'");
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    // tv_copy, like the other listener-only views, can be any View subclass, because it is never
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_day, "method 'onViewClicked'");
    rlDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month, "method 'onViewClicked'");
    rlMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_total, "method 'onViewClicked'");
    rlTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    // ll_service2, ll_setting2 and ll_order2 follow the same pattern; a new click source needs a
    // View field here, a listener in this constructor and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.ll_service2, "method 'onViewClicked'");
    llService2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting2, "method 'onViewClicked'");
    llSetting2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order2, "method 'onViewClicked'");
    llOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View viewFinder) {
        target.onViewClicked(viewFinder);
      }
    });
  }

  /**
   * Clears the fragment's bound view fields first and then detaches each stored click listener; it
   * may be called only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, instead of touching views that were
    // released before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before any field is cleared, so the binding counts as used even if a later step
    // fails.
    this.target = null;

    // Nulling the fragment's fields lets fragment code check for null after unbinding, for example
    // a delayed task that runs once the view is gone; only fields assigned in the constructor are
    // cleared here.
    target.ivParallax = null;
    target.swipeList = null;
    target.rlHead = null;
    target.userIcon = null;
    target.tvUserName = null;
    target.invitationCode = null;
    target.topBarView = null;
    target.scrollView = null;
    target.txtTitle = null;
    target.headIcon = null;
    target.ivType = null;
    target.rlGuide = null;
    target.tvBalance = null;
    target.tvYDou = null;
    target.tvJDou = null;
    target.tvActive = null;
    target.tvContribution = null;
    target.tvCardPackage = null;
    target.txtCardPackage = null;
    target.yinRate = null;
    target.ivRate = null;
    target.tvRealName = null;
    target.tvVipCard = null;
    target.tvTeamNum = null;
    target.rlTeamNum = null;
    target.rlVipCard = null;
    target.rlCardPackage = null;
    target.rlContribution = null;
    target.rlActive = null;
    target.lineZero = null;
    target.lineOne = null;
    target.lineTwo = null;
    target.lineThree = null;
    target.tvBond = null;
    target.rlBond = null;
    target.tvMoney = null;
    target.rlMoney = null;
    target.lineDou = null;
    target.llDou = null;
    target.tvDayEarnings = null;
    target.tvMonthEarnings = null;
    target.tvTotalEarnings = null;
    target.ivQrcode = null;
    target.tvInvitation = null;
    target.llBottom = null;
    target.llAccountBalance = null;
    target.rlEarning = null;
    target.llShenHe = null;
    target.llMyAccount = null;
    target.cvApplication = null;
    target.asBanner = null;
    target.rvCategory = null;
    target.total_line = null;
    target.bar_line = null;
    target.horizontal_scrollview = null;

    // Each stored click source has its listener removed and its reference dropped, so these views
    // no longer keep listeners that capture the fragment.
    invitationCodeView.setOnClickListener(null);
    invitationCodeView = null;
    rlGuideView.setOnClickListener(null);
    rlGuideView = null;
    tvRealNameView.setOnClickListener(null);
    tvRealNameView = null;
    rlTeamNumView.setOnClickListener(null);
    rlTeamNumView = null;
    rlVipCardView.setOnClickListener(null);
    rlVipCardView = null;
    rlCardPackageView.setOnClickListener(null);
    rlCardPackageView = null;
    rlContributionView.setOnClickListener(null);
    rlContributionView = null;
    rlActiveView.setOnClickListener(null);
    rlActiveView = null;
    rlBondView.setOnClickListener(null);
    rlBondView = null;
    rlMoneyView.setOnClickListener(null);
    rlMoneyView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    rlYDouView.setOnClickListener(null);
    rlYDouView = null;
    rlJDouView.setOnClickListener(null);
    rlJDouView = null;
    rlBalanceView.setOnClickListener(null);
    rlBalanceView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    rlDayView.setOnClickListener(null);
    rlDayView = null;
    rlMonthView.setOnClickListener(null);
    rlMonthView = null;
    rlTotalView.setOnClickListener(null);
    rlTotalView = null;
    llService2View.setOnClickListener(null);
    llService2View = null;
    llSetting2View.setOnClickListener(null);
    llSetting2View = null;
    // This is the last of the 22 pairs; a click source added in the constructor but left out here
    // would keep its listener, and with it the fragment, after unbind.
    llOrder2View.setOnClickListener(null);
    llOrder2View = null;
  }
}
