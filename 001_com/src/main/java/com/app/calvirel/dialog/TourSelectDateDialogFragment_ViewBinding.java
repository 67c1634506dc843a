/*
 * Wires the views of a TourSelectDateDialogFragment layout into the fragment's fields when
 * constructed, and clears them again on unbind. The constructor looks each id up in the source
 * view and casts it to the field's type, so the layout must contain every id with a matching
 * widget class. unbind may run once: it drops the target reference first, so a second call throws
 * instead of clearing twice.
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

public class TourSelectDateDialogFragment_ViewBinding implements Unbinder {
  public TourSelectDateDialogFragment target;

  @UiThread
  public TourSelectDateDialogFragment_ViewBinding(TourSelectDateDialogFragment target,
      View source) {
    this.target = target;

    // The last argument only names the field in the error raised when the id is missing or the
    // view has another type.
    target.rootView = Utils.findRequiredView(source, R.id.view, "field 'rootView'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.closeIv, "field 'tvCancel'", LinearLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourSelectDateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivIcon = null;
    target.tvContent = null;
    target.rvDate = null;
    target.rvAddress = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.llMore = null;
  }
}
