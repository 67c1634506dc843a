/*
 * Connects the order list screen's top bar, RecyclerView and refresh layout to layout views,
 * searching the window's decor view when given only the activity. Each lookup throws if its id is
 * missing. unbind clears the target first, so a second call throws IllegalStateException, and then
 * it nulls the three fields.
 */
package com.app.huataolife.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WillToAccountActivity_ViewBinding implements Unbinder {
  public WillToAccountActivity target;

  @UiThread
  public WillToAccountActivity_ViewBinding(WillToAccountActivity target) {
    // Needs the activity's content view to be set already, because the lookups search its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WillToAccountActivity_ViewBinding(WillToAccountActivity target, View source) {
    this.target = target;

    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WillToAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
