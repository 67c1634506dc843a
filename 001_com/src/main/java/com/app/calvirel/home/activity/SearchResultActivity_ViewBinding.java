/*
 * Binds a SearchResultActivity to its layout by storing nine views found by id in the activity's
 * fields. Debounced listeners on the back and search views both call the activity's onViewClicked,
 * which receives the clicked view and must branch on it. Those two views are held here so unbind
 * can remove their listeners before it clears the activity's fields. Binding has to wait until the
 * content view is set, and unbind may run only once.
 */
package com.app.huataolife.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.ReUseStaggeredView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchResultActivity_ViewBinding implements Unbinder {
  public SearchResultActivity target;

  public View backView;

  public View searchView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // The views are searched under the window's decor view, so the layout must already be attached
    // to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.etSearchGoods = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'etSearchGoods'", ClearEditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.rlListView = Utils.findRequiredViewAsType(source, R.id.rl_ListView, "field 'rlListView'", RelativeLayout.class);
    // The AsType lookups also check the found view's class, so rv_goods must be a
    // ReUseStaggeredView and lv_goods a ReUseListView, or binding throws with the quoted field
    // name in the message.
    target.mReUseGridView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mReUseGridView'", ReUseStaggeredView.class);
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchTv, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a repeated call throws instead of dereferencing
    // the views again.
    SearchResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.statusBar = null;
    target.etSearchGoods = null;
    target.mListView = null;
    target.rlListView = null;
    target.mReUseGridView = null;
    target.mReUseListView = null;
    target.rlEmpty = null;
    target.llBg = null;
    target.llRoot = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
