/*
 * Looks up the activity's views by resource id under a root view, stores them in the activity's
 * fields, and routes clicks on the back and right-hand views to the activity's onViewClicked. The
 * constructor must run after the activity's layout is in place, and unbind undoes both the field
 * assignments and the click listeners.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RedPacketSendDetailActivity_ViewBinding implements Unbinder {
  public RedPacketSendDetailActivity target;

  public View ivBack;

  public View tvRight;

  @UiThread
  public RedPacketSendDetailActivity_ViewBinding(RedPacketSendDetailActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketSendDetailActivity_ViewBinding(final RedPacketSendDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at bind time instead of leaving a null
    // field; the quoted text names the field in that error.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field \'userIcon\'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field \'tvName\'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field \'tvContent\'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field \'tvDesc\'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field \'mListView\'", FixRecyclerView.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field \'statusBar\'");
    // Views that only carry a click handler are kept in this binding's own fields, not the
    // activity's, so unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method \'onViewClicked\'");
    ivBack = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method \'onViewClicked\'");
    tvRight = view;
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
    RedPacketSendDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.userIcon = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvDesc = null;
    target.mListView = null;
    target.statusBar = null;

    // Detaching the listeners drops the anonymous listeners that still reference the activity
    // through the captured target.
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvRight.setOnClickListener(null);
    tvRight = null;
  }
}
