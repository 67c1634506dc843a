/*
 * Binds a CourseHistoryActivity's layout views to its fields and sends clicks on four views
 * (tv_right, iv_back, ll_check_all, delete) to the activity's one onViewClicked handler. Each
 * lookup throws if its id is missing from the hierarchy or the view has the wrong type, so the
 * layout must contain every id used here. The four clickable views are also kept in this object's
 * own fields so unbind can detach their listeners. unbind can run only once, because it nulls the
 * target first and throws on a second call.
 */
package com.app.huataolife.home.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseStaggeredView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CourseHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared" and throws.
   */
  public CourseHistoryActivity target;

  /**
   * Views holding listeners are stored here because three of them (iv_back, ll_check_all, delete)
   * have no field on the activity, and unbind needs them to remove the listeners.
   */
  public View tvRightView;

  public View ivBackView;

  public View llCheckAllView;

  public View deleteView;

  @UiThread
  public CourseHistoryActivity_ViewBinding(CourseHistoryActivity target) {
    // The decor view is the root of the whole window, so this constructor only works after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseHistoryActivity_ViewBinding(final CourseHistoryActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is looked up once and used twice: it is cast to TextView for the activity field,
    // and the uncast reference is kept for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // All four listeners call the same onViewClicked, so the handler must tell the views apart by
    // the clicked view's id; the debouncing listener drops a rapid second click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseStaggeredView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.llRemove = Utils.findRequiredViewAsType(source, R.id.ll_remove, "field 'llRemove'", LinearLayout.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
    // The local variable is reused for each listener-only view; only the stored field keeps the
    // reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_all, "method 'onViewClicked'");
    llCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.statusBar = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mReUseListView = null;
    target.rlEmpty = null;
    target.checkbox = null;
    target.llRemove = null;
    target.emptyMsg = null;

    // Each anonymous listener captures the final target parameter, so a listener left attached
    // would keep the activity reachable through the view.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCheckAllView.setOnClickListener(null);
    llCheckAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
