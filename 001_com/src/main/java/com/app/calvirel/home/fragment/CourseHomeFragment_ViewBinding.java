/*
 * Binds and releases the three views of CourseHomeFragment. The constructor finds each id in the
 * inflated view and assigns it to the fragment's field, and it fails if a view is missing or has
 * another type. unbind sets those fields back to null.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;

import butterknife.internal.Utils;

public class CourseHomeFragment_ViewBinding implements Unbinder {
  public CourseHomeFragment target;

  @UiThread
  public CourseHomeFragment_ViewBinding(CourseHomeFragment target, View source) {
    this.target = target;

    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", FixRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.navListView = Utils.findRequiredViewAsType(source, R.id.navListView, "field 'navListView'", FixRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseHomeFragment target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReUseListView = null;
    target.rlEmpty = null;
    target.navListView = null;
  }
}
