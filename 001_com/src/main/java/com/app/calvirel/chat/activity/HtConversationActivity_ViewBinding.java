/*
 * Connects HtConversationActivity's views and clicks to its fields. The constructor looks up each
 * required view in a source view and assigns it to the matching field. It also gives five views a
 * debouncing listener that forwards to onViewClicked. tv_notice and iv_close have no activity
 * field and are held only here so their listeners can be removed. unbind clears both the fields
 * and the listeners, and it can run only once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HtConversationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public HtConversationActivity target;

  public View viewIvBack;

  public View viewTvContent;

  public View viewIvMore;

  public View viewTvNotice;

  public View viewIvClose;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public HtConversationActivity_ViewBinding(HtConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtConversationActivity_ViewBinding(final HtConversationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is missing from the layout.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is found once, cast to the field type, kept for unbind, and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing base listener filters rapid repeat clicks before the activity's own
    // isFastClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    viewTvContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.etBottom = Utils.findRequiredViewAsType(source, R.id.et_bottom, "field 'etBottom'", EditText.class);
    // This view has no field in the activity; it is kept in viewTvNotice only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onViewClicked'");
    viewTvNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HtConversationActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.llNotice = null;
    target.tvContent = null;
    target.ivMore = null;
    target.llBottom = null;
    target.etBottom = null;

    // Removing the listeners drops their references to the activity, so the views no longer lead
    // back to it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvContent.setOnClickListener(null);
    viewTvContent = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewTvNotice.setOnClickListener(null);
    viewTvNotice = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
