/*
 * Binds the exchange-list screen's views into a DuiCardPackageActivity from the given root, and
 * unbind clears them. Each lookup is required, so a missing id fails construction with the field
 * name in the error. The one-argument constructor uses the decor view, so the content view must
 * already be set. No click listeners are set here, so unbind only nulls fields.
 */
package com.app.huataolife.mine.cardbag;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.Utils;

public class DuiCardPackageActivity_ViewBinding implements Unbinder {
  public DuiCardPackageActivity target;

  @UiThread
  public DuiCardPackageActivity_ViewBinding(DuiCardPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuiCardPackageActivity_ViewBinding(DuiCardPackageActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.ivCardCag = Utils.findRequiredViewAsType(source, R.id.card_bag, "field 'ivCardCag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuiCardPackageActivity target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.topBarView = null;
    target.mReUseListView = null;
    target.rlEmpty = null;
    target.ivCardCag = null;
  }
}
