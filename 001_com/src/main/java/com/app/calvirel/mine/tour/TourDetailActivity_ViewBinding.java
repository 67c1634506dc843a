/*
 * Connects a TourDetailActivity to the views of its window. The constructor looks up each required
 * view by resource id and stores it in the activity's fields. For seven clickable views it also
 * keeps its own reference and installs a debouncing listener that forwards every click to the
 * single onViewClicked(View) method. unbind() reverses this in one pass: it nulls the activity's
 * view fields, then detaches and drops the seven listener views. Binding has to run on the UI
 * thread after the layout is set, and unbind may run only once, since a second call throws.
 */
package com.app.huataolife.mine.tour;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.aliyun.player.videoview.AliDisplayView;
import com.app.huataolife.R;
import com.app.huataolife.view.CopyTextView;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TourDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here to detect a repeated call.
   */
  public TourDetailActivity target;

  /**
   * Listener views are kept here, not only in the activity, so that unbind can clear their
   * listeners. btn_back, btn_title_back, ll_go_sign and ll_share_btn have no activity field at
   * all, so this is their only reference.
   */
  public View viewTvTel;

  public View viewTvConfirm;

  public View viewTravelShare;

  public View viewBtnBack;

  public View viewBtnTitleBack;

  public View viewLlGoSign;

  public View viewLlShareBtn;

  @UiThread
  public TourDetailActivity_ViewBinding(TourDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourDetailActivity_ViewBinding(final TourDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is absent from source or the view is not of the given class. The first failure stops every
    // binding after it.
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollViewPager'", Banner.class);
    target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CopyTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the field and the listener share the same instance.
    View view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    viewTvTel = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // then calls doClick. Every bound click goes to the one onViewClicked, which must tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelNum = Utils.findRequiredViewAsType(source, R.id.tv_tel_num, "field 'tvTelNum'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.carAddress = Utils.findRequiredViewAsType(source, R.id.car_address, "field 'carAddress'", TextView.class);
    // The field llSignUpEd is bound to the id ll_msg_travel; the quoted text is used only in the
    // error message.
    target.llSignUpEd = Utils.findRequiredViewAsType(source, R.id.ll_msg_travel, "field 'llSignUpEd'", LinearLayout.class);
    target.llSignUp = Utils.findRequiredViewAsType(source, R.id.ll_sign_up, "field 'llSignUp'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view2, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llYuYue = Utils.findRequiredViewAsType(source, R.id.llYuYue, "field 'llYuYue'", LinearLayout.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.imgList, "field 'imgList'", LinearLayout.class);
    target.pdfList = Utils.findRequiredViewAsType(source, R.id.pdfList, "field 'pdfList'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view3 = Utils.findRequiredView(source, R.id.travel_share, "field 'travelShare' and method 'onViewClicked'");
    target.travelShare = Utils.castView(view3, R.id.travel_share, "field 'travelShare'", ImageView.class);
    viewTravelShare = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.re_tab = Utils.findRequiredViewAsType(source, R.id.re_tab, "field 're_tab'", RelativeLayout.class);
    // view_bar is kept as a plain View, so no type check is made.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.cl_Player = Utils.findRequiredViewAsType(source, R.id.cl_Player, "field 'cl_Player'", ConstraintLayout.class);
    target.aliDisplayView = Utils.findRequiredViewAsType(source, R.id.ali_display_view, "field 'aliDisplayView'", AliDisplayView.class);
    target.playerState = Utils.findRequiredViewAsType(source, R.id.player_state, "field 'playerState'", ImageView.class);
    // This view and the next three exist only as click targets; the activity sees them solely
    // through onViewClicked.
    View view4 = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.btn_title_back, "method 'onViewClicked'");
    viewBtnTitleBack = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.ll_go_sign, "method 'onViewClicked'");
    viewLlGoSign = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.ll_share_btn, "method 'onViewClicked'");
    viewLlShareBtn = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a second unbind fail fast instead of touching the
    // views again.
    TourDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its view tree.
    target.tvIndicator = null;
    target.mRollViewPager = null;
    target.nsv_view = null;
    target.title = null;
    target.subTitle = null;
    target.tvOldPrice = null;
    target.tvOriginal = null;
    target.tvTel = null;
    target.ivIcon = null;
    target.tvContent = null;
    target.tvName = null;
    target.tvTelNum = null;
    target.tvCardNum = null;
    target.tvDate = null;
    target.carAddress = null;
    target.llSignUpEd = null;
    target.llSignUp = null;
    target.llDetail = null;
    target.llBottom = null;
    target.tvConfirm = null;
    target.llShare = null;
    target.llYuYue = null;
    target.imgList = null;
    target.pdfList = null;
    target.tvTitle = null;
    target.travelShare = null;
    target.re_tab = null;
    target.view_bar = null;
    target.cl_Player = null;
    target.aliDisplayView = null;
    target.playerState = null;

    // Each listener captures the activity through target, so removing it releases the views' hold
    // on the activity. These fields are non-null here because construction either set all seven or
    // threw.
    viewTvTel.setOnClickListener(null);
    viewTvTel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTravelShare.setOnClickListener(null);
    viewTravelShare = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnTitleBack.setOnClickListener(null);
    viewBtnTitleBack = null;
    viewLlGoSign.setOnClickListener(null);
    viewLlGoSign = null;
    viewLlShareBtn.setOnClickListener(null);
    viewLlShareBtn = null;
  }
}
