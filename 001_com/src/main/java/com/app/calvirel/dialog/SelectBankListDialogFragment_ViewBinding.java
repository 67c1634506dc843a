/*
 * Binds the four views of SelectBankListDialogFragment from its inflated layout into its fields
 * and clears them again on unbind. The fragment reaches this class through ButterKnife.bind in
 * onCreateView, so the fields are usable from onViewCreated onward.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.Utils;

public class SelectBankListDialogFragment_ViewBinding implements Unbinder {
  public SelectBankListDialogFragment target;

  @UiThread
  public SelectBankListDialogFragment_ViewBinding(SelectBankListDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the inflated
    // layout must provide all four.
    target.rvMate = Utils.findRequiredViewAsType(source, R.id.rv_mate, "field 'rvMate'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llAddBank = Utils.findRequiredViewAsType(source, R.id.ll_add_bank, "field 'llAddBank'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankListDialogFragment target = this.target;
    // Guards against a second unbind, so the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMate = null;
    target.ivBack = null;
    target.llAddBank = null;
    target.tvTitle = null;
  }
}
