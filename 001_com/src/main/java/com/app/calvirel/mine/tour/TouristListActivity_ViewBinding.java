/*
 * Binds the four views that TouristListActivity uses, looking each one up by id under source,
 * which defaults to the window's decor view. No click handlers are bound here; the activity wires
 * its list listeners in code. unbind clears the fields and throws if run twice.
 */
package com.app.huataolife.mine.tour;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.Utils;

public class TouristListActivity_ViewBinding implements Unbinder {
  public TouristListActivity activity;

  @UiThread
  public TouristListActivity_ViewBinding(TouristListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TouristListActivity_ViewBinding(TouristListActivity activity, View source) {
    this.activity = activity;

    // Each lookup fails when the id is missing or, for the typed lookups, when the view class does
    // not match the layout.
    activity.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    activity.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    activity.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    activity.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouristListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity reference is dropped first, so a repeat unbind is caught by the check above.
    this.activity = null;

    activity.statusBar = null;
    activity.topBarView = null;
    activity.mReUseListView = null;
    activity.rlEmpty = null;
  }
}
