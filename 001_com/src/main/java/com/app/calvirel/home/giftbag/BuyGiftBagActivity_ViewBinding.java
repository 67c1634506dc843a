/*
 * Ties BuyGiftBagActivity's layout to its view fields and sends clicks on the back and submit
 * views to onViewClicked. The one-argument constructor binds against the window's decor view.
 * unbind nulls the fields and detaches both listeners.
 */
package com.app.huataolife.home.giftbag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;

public class BuyGiftBagActivity_ViewBinding implements Unbinder {
  public BuyGiftBagActivity target;

  public View imgBtnBackView;

  public View submitView;

  @UiThread public BuyGiftBagActivity_ViewBinding(BuyGiftBagActivity target) {
    // Uses the whole window as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public BuyGiftBagActivity_ViewBinding(final BuyGiftBagActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    View view;
    // The back button is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.imgBtn_back, "field 'imgBtnBack' and method 'onViewClicked'");
    target.imgBtnBack = Utils.castView(view, R.id.imgBtn_back, "field 'imgBtnBack'", ImageView.class);
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Submit is only a click target, so no field holds it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    BuyGiftBagActivity target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivType = null;
    target.imgBtnBack = null;
    target.tvTitle = null;
    target.tvContent = null;

    // Detaching both listeners stops the views from keeping the activity reachable.
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
