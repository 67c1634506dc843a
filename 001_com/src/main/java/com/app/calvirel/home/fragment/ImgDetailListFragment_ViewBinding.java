/*
 * Binds the imgList container of ImgDetailListFragment from a root view and clears it again in
 * unbind; a second unbind throws because target is already null.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huataolife.R;

public class ImgDetailListFragment_ViewBinding implements Unbinder {
  public ImgDetailListFragment target;

  @UiThread
  public ImgDetailListFragment_ViewBinding(ImgDetailListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no imgList view or that view is not a LinearLayout.
    target.imgList = Utils.findRequiredViewAsType(source, R.id.imgList, "field 'imgList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgDetailListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgList = null;
  }
}
