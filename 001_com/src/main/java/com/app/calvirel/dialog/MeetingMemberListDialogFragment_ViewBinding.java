/*
 * Connects the seven view fields of MeetingMemberListDialogFragment to views in an inflated
 * layout, and clears them again on unbind, in the shape ButterKnife uses. Each field is looked up
 * by its layout id and checked against its expected view type. After unbind, the fragment's view
 * fields are null and this binder can't be used again.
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

public class MeetingMemberListDialogFragment_ViewBinding implements Unbinder {
  public MeetingMemberListDialogFragment target;

  @UiThread
  public MeetingMemberListDialogFragment_ViewBinding(MeetingMemberListDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source view or has a different
    // type; the quoted field name appears in that error.
    target.rvMate = Utils.findRequiredViewAsType(source, R.id.rv_mate, "field 'rvMate'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAllNoTalk = Utils.findRequiredViewAsType(source, R.id.tvAllNoTalk, "field 'tvAllNoTalk'", TextView.class);
    target.tvAllTalk = Utils.findRequiredViewAsType(source, R.id.tvAllTalk, "field 'tvAllTalk'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingMemberListDialogFragment target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so code touching them after unbind would
    // fail.
    target.rvMate = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAllNoTalk = null;
    target.tvAllTalk = null;
    target.tvInvite = null;
    target.etSearch = null;
  }
}
