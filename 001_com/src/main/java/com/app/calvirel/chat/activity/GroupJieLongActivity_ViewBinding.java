/*
 * Binds GroupJieLongActivity's fields to the views found under a source view. Clicks on
 * tv_confirm, iv_back and iv_long go to onViewClicked through DebouncingOnClickListener. unbind
 * nulls every bound field and detaches the three click listeners, and calling it a second time
 * throws IllegalStateException.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class GroupJieLongActivity_ViewBinding implements Unbinder {
  public GroupJieLongActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  public View tvConfirmView;

  public View ivBackView;

  public View ivLongView;

  @UiThread
  public GroupJieLongActivity_ViewBinding(GroupJieLongActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupJieLongActivity_ViewBinding(final GroupJieLongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The quoted field name is used in that error
    // message.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ClearEditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etExample = Utils.findRequiredViewAsType(source, R.id.et_example, "field 'etExample'", ClearEditText.class);
    target.rvLong = Utils.findRequiredViewAsType(source, R.id.rv_long, "field 'rvLong'", FixRecyclerView.class);
    target.etSupplement = Utils.findRequiredViewAsType(source, R.id.et_supplement, "field 'etSupplement'", ClearEditText.class);
    // tv_confirm is both a bound field and a click target, so it is looked up once, cast for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llExample = Utils.findRequiredViewAsType(source, R.id.ll_example, "field 'llExample'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_long, "method 'onViewClicked'");
    ivLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupJieLongActivity target = this.target;
    // The target is cleared first, so a second unbind fails here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.userIcon = null;
    target.userName = null;
    target.etContent = null;
    target.tvNum = null;
    target.etExample = null;
    target.rvLong = null;
    target.etSupplement = null;
    target.tvConfirm = null;
    target.llTop = null;
    target.llExample = null;
    target.llBottom = null;
    target.root = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // onViewClicked.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLongView.setOnClickListener(null);
    ivLongView = null;
  }
}
