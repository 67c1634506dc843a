/*
 * Binds the profile screen's views and routes clicks on five rows to the activity's onViewClicked.
 * Each clickable row is kept in its own field so that unbind can remove its listener. rlCard and
 * rlGrade are also stored on the activity, while rl_head, rl_name and rl_invite are only click
 * targets. unbind may run once: it clears the target first, so a repeat call throws
 * IllegalStateException, and then it nulls the activity fields and detaches every listener.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  public UserInfoActivity target;

  public View rlCardView;

  public View rlGradeView;

  public View rlHeadView;

  public View rlNameView;

  public View rlInviteView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the per-row fields keep the lasting references.
    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    // The description names both the field and the click method, and it appears in the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_card, "field 'rlCard' and method 'onViewClicked'");
    target.rlCard = Utils.castView(view, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    rlCardView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, on top of the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade, "field 'rlGrade' and method 'onViewClicked'");
    target.rlGrade = Utils.castView(view, R.id.rl_grade, "field 'rlGrade'", RelativeLayout.class);
    rlGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite, "method 'onViewClicked'");
    rlInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.tvName = null;
    target.tvInvite = null;
    target.tvGrade = null;
    target.statusBar = null;
    target.topBarView = null;
    target.rlCard = null;
    target.rlGrade = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    rlCardView.setOnClickListener(null);
    rlCardView = null;
    rlGradeView.setOnClickListener(null);
    rlGradeView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlInviteView.setOnClickListener(null);
    rlInviteView = null;
  }
}
