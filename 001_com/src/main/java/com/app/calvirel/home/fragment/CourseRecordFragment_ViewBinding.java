/*
 * Binds and releases the three views of CourseRecordFragment. The constructor finds each id in the
 * inflated view and assigns it to the fragment's field, and it fails if a view is missing or has
 * another type. unbind clears those fields again.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseStaggeredView;

import butterknife.internal.Utils;

public class CourseRecordFragment_ViewBinding implements Unbinder {
  public CourseRecordFragment target;

  @UiThread
  public CourseRecordFragment_ViewBinding(CourseRecordFragment target, View source) {
    this.target = target;

    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseStaggeredView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRecordFragment target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReUseListView = null;
    target.rlEmpty = null;
    target.emptyMsg = null;
  }
}
