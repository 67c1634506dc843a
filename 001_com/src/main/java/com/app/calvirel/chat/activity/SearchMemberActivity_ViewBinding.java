/*
 * Looks up the group-member search screen's views by id, assigns them to the activity's fields,
 * and sends clicks on the back view to the activity's onViewClicked. unbind clears the fields and
 * the listener and throws if called twice.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchMemberActivity_ViewBinding implements Unbinder {
  public SearchMemberActivity target;

  public View ivBack;

  @UiThread
  public SearchMemberActivity_ViewBinding(SearchMemberActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMemberActivity_ViewBinding(final SearchMemberActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong class, so a
    // layout change shows up at bind time.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field \'statusBar\'");
    target.rvMyFriend = Utils.findRequiredViewAsType(source, R.id.rv_my_friend, "field \'rvMyFriend\'", RecyclerView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field \'rlList\'", LinearLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field \'rlEmpty\'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field \'etSearch\'", ClearEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
    // The back view has no field in the activity; this binding keeps it only to remove the
    // listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method \'onViewClicked\'");
    ivBack = view;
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
    SearchMemberActivity target = this.target;
    // The null check makes a second unbind fail, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.statusBar = null;
    target.rvMyFriend = null;
    target.rlList = null;
    target.rlEmpty = null;
    target.etSearch = null;
    target.tvTitle = null;

    // Detaching the listener removes its captured reference to the activity.
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
