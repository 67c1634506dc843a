/*
 * Binds AllCommentActivity's views by id and routes clicks on iv_more, tv_send and iv_back to
 * onViewClicked; unbind undoes all of it. The one-argument constructor searches the activity
 * window's decor view. Each required lookup throws if the id is missing or has the wrong type. The
 * click listeners extend DebouncingOnClickListener, which suppresses taps that follow in quick
 * succession.
 */
package com.app.huataolife.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AllCommentActivity_ViewBinding implements Unbinder {
  public AllCommentActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners.
   */
  public View ivMoreView;

  public View tvSendView;

  public View ivBackView;

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommentActivity_ViewBinding(final AllCommentActivity target, View source) {
    this.target = target;

    View view;
    // tvTitle, statusBar, mReUseListView and etMessage are only looked up; no listener is attached
    // to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // iv_back has no field on the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * target is cleared first, so a second call throws IllegalStateException. The activity's view
   * fields are then nulled and the click listeners removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    AllCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMore = null;
    target.statusBar = null;
    target.mReUseListView = null;
    target.etMessage = null;
    target.tvSend = null;

    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
