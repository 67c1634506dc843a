/*
 * Binds the view fields of MyFansActivity to views in its layout, and clears them again on unbind.
 * The one-argument constructor uses the activity window's decor view as the lookup root, so the
 * layout must already be set when it runs.
 */
package com.app.huataolife.find.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.Utils;

public class MyFansActivity_ViewBinding implements Unbinder
{
  public MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity paramMyFansActivity)
  {
    this(paramMyFansActivity, paramMyFansActivity.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity paramMyFansActivity, View paramView)
  {
    this.target = paramMyFansActivity;
    // Each lookup searches under the given root; if an id is missing, Butter Knife throws, and the
    // quoted field name goes into the error message.
    paramMyFansActivity.statusBar = Utils.findRequiredView(paramView, R.id.status_bar, "field 'statusBar'");
    paramMyFansActivity.topBarView = Utils.findRequiredViewAsType(paramView, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    paramMyFansActivity.mReUseListView = Utils.findRequiredViewAsType(paramView, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    paramMyFansActivity.rlEmpty = Utils.findRequiredViewAsType(paramView, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    MyFansActivity localMyFansActivity = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (localMyFansActivity == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind hits the check above. Nulling
    // the fields drops the activity's references to the bound views.
    this.target = null;
    localMyFansActivity.statusBar = null;
    localMyFansActivity.topBarView = null;
    localMyFansActivity.mReUseListView = null;
    localMyFansActivity.rlEmpty = null;
  }
}
