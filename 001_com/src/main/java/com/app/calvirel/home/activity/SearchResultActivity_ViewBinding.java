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

import j.c_2;
import j.f_2;

/**
 * Binds views and the back and search handlers onto a SearchResultActivity. The bound fields must
 * stay non-private, because they are written directly.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
  public SearchResultActivity target;

  public View backView;

  public View searchView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Uses the decor view, so setContentView must have run before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = f_2.e(source, R.id.status_bar, "field 'statusBar'");
    target.etSearchGoods = f_2.f(source, R.id.searchEt, "field 'etSearchGoods'", ClearEditText.class);
    target.mListView = f_2.f(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.rlListView = f_2.f(source, R.id.rl_ListView, "field 'rlListView'", RelativeLayout.class);
    target.mReUseGridView = f_2.f(source, R.id.rv_goods, "field 'mReUseGridView'", ReUseStaggeredView.class);
    target.mReUseListView = f_2.f(source, R.id.lv_goods, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = f_2.f(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llBg = f_2.f(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.llRoot = f_2.f(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Both clicks go to one onViewClicked, which has to branch on the view id.
    view = f_2.e(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void c(View v) {
        target.onViewClicked(v);
      }
    });
    view = f_2.e(source, R.id.searchTv, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void c(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first makes a repeated unbind throw rather than run twice.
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

    // Listeners are detached before the view references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
