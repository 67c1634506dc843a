/*
 * Connects TransferAccountActivity to its layout: the constructor finds each required view by id,
 * stores it in the activity's fields, and routes clicks on the back, transfer and record views to
 * the activity's onViewClicked. unbind clears those fields and detaches the three listeners. The
 * activity's fields are valid only between construction and unbind, and unbind may run once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.pwd.widget.VirtualKeyboardView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TransferAccountActivity_ViewBinding implements Unbinder {
  public TransferAccountActivity target;

  /**
   * The three click targets are kept here only so unbind can remove their listeners.
   */
  public View tvRecordView;

  public View ivBackView;

  public View tvTransferView;

  @UiThread
  public TransferAccountActivity_ViewBinding(TransferAccountActivity target) {
    // The decor view is the search root, so the ids must lie in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferAccountActivity_ViewBinding(final TransferAccountActivity target, View source) {
    this.target = target;

    View view;
    // tv_record is both a field and a click target, so it is fetched as a plain View and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    // Debouncing drops a click that follows another too closely; the activity then tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
    // The field textAmount is bound to the view with id et_money; a missing id or wrong type
    // throws here with that field named.
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'textAmount'", ClearEditText.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", ClearEditText.class);
    target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // iv_back and tv_transfer get listeners only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer, "method 'onViewClicked'");
    tvTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferAccountActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;
    target.tvName = null;
    target.tvPhone = null;
    target.userIcon = null;
    target.textAmount = null;
    target.etMark = null;
    target.virtualKeyboardView = null;
    target.statusBar = null;

    // The listeners capture the activity, so detaching them keeps a lingering view from holding
    // the finished activity in memory.
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTransferView.setOnClickListener(null);
    tvTransferView = null;
  }
}
