/*
 * Connects LiveMemberListDialogFragment's five view fields to the inflated layout and clears them
 * again later. The constructor finds each view by id and checks its type, so a missing view or one
 * of the wrong type fails at bind time rather than on first use. unbind sets every field to null
 * and drops the target.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.Utils;

public class LiveMemberListDialogFragment_ViewBinding implements Unbinder {
  public LiveMemberListDialogFragment target;

  @UiThread
  public LiveMemberListDialogFragment_ViewBinding(LiveMemberListDialogFragment target,
      View source) {
    this.target = target;

    target.rvMate = Utils.findRequiredViewAsType(source, R.id.rv_mate, "field 'rvMate'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMemberListDialogFragment target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMate = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvInvite = null;
    target.etSearch = null;
  }
}
