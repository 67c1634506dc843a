/*
 * Connects GroupJoinActivity's annotated fields to the views in its layout and routes clicks on
 * the join label and the back button to onViewClicked. The one-argument constructor searches the
 * activity window's decor view. unbind clears the fields and both listeners and can run only once;
 * a second call throws IllegalStateException.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupJoinActivity_ViewBinding implements Unbinder {
  public GroupJoinActivity target;

  public View tvJoinView;
  public View ivBackView;

  @UiThread
  public GroupJoinActivity_ViewBinding(GroupJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupJoinActivity_ViewBinding(final GroupJoinActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.groupIcon = Utils.findRequiredViewAsType(source, R.id.groupIcon, "field 'groupIcon'", RoundedImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'tvGroupName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'tvNum'", TextView.class);
    // tv_join is looked up once and used both for the tvJoin field and as a click source; the
    // reference is kept in tvJoinView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked, which then applies
    // its own antiShakeUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJoined = Utils.findRequiredViewAsType(source, R.id.tv_joined, "field 'tvJoined'", TextView.class);
    // iv_back has no field, only a click handler, so its view is kept only in ivBackView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.statusBar = null;
    target.groupIcon = null;
    target.tvGroupName = null;
    target.tvNum = null;
    target.tvJoin = null;
    target.tvJoined = null;

    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
