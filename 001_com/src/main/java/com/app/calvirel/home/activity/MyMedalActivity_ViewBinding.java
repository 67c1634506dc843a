/*
 * Fills MyMedalActivity's view fields by looking up each id under the given root, and clears them
 * all in unbind. Each lookup fails at once, naming the quoted field, if the view is missing or,
 * for typed lookups, not of the expected class. A layout change that drops or retypes one of these
 * ids therefore breaks the screen when it opens. No listeners are attached; medal clicks go
 * through the adapter the activity sets up.
 */
package com.app.huataolife.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

public class MyMedalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  public MyMedalActivity target;

  @UiThread
  public MyMedalActivity_ViewBinding(MyMedalActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMedalActivity_ViewBinding(MyMedalActivity target, View source) {
    this.target = target;

    // Taken as a plain View, so any view class with this id is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The field nowLevelName is bound to the id tv_level_name, so renaming either side means
    // updating this line.
    target.nowLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'nowLevelName'", TextView.class);
    target.tvANum = Utils.findRequiredViewAsType(source, R.id.tvANum, "field 'tvANum'", TextView.class);
    target.tvARequire = Utils.findRequiredViewAsType(source, R.id.tvARequire, "field 'tvARequire'", TextView.class);
    target.tvCNum = Utils.findRequiredViewAsType(source, R.id.tvCNum, "field 'tvCNum'", TextView.class);
    target.tvCRequire = Utils.findRequiredViewAsType(source, R.id.tvCRequire, "field 'tvCRequire'", TextView.class);
    target.tvDNum = Utils.findRequiredViewAsType(source, R.id.tvDNum, "field 'tvDNum'", TextView.class);
    target.tvDRequire = Utils.findRequiredViewAsType(source, R.id.tvDRequire, "field 'tvDRequire'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.tvWay2 = Utils.findRequiredViewAsType(source, R.id.tv_way2, "field 'tvWay2'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMedalActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops holding the activity even though the local
    // copy is still in use below.
    this.target = null;

    target.statusBar = null;
    target.topBarView = null;
    target.recycler = null;
    target.nowLevelName = null;
    target.tvANum = null;
    target.tvARequire = null;
    target.tvCNum = null;
    target.tvCRequire = null;
    target.tvDNum = null;
    target.tvDRequire = null;
    target.tvWay = null;
    target.tvWay2 = null;
    target.tvGrade = null;
    target.ivType = null;
  }
}
