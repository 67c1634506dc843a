/*
 * Connects SettingActivity to its layout, and unbind undoes that wiring. The constructor looks up
 * thirteen views into the activity's fields and gives twelve clickable views a debouncing listener
 * that forwards to onViewClicked. Nine of the clickable views, such as rl_info or tv_logout, have
 * no activity field and are held only in this object's view fields, which is why unbind keeps its
 * own references. Construction must happen after the layout is in the window, and unbind may run
 * only once.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value here is how a second
   * unbind is detected.
   */
  public  SettingActivity target;

  /**
   * Each of these twelve fields holds a clicked view so that unbind can remove its listener,
   * including the nine views that have no field on the activity.
   */
  public View viewIvSwitch;

  public View viewRlService;

  public View viewLlUpdate;

  public View viewRlInfo;

  public View viewRlPhone;

  public View viewRlReal;

  public View viewRlAboutUs;

  public View viewTvLogout;

  public View viewRlLogin;

  public View viewRlPay;

  public View viewRlWetchat;

  public View viewRlLogOff;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; any required id that is not found makes the lookup throw.
   */
  @UiThread public SettingActivity_ViewBinding(SettingActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  @UiThread public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target=target;
    // findRequiredViewAsType finds and casts in one step; the quoted text only names the field in
    // the exception raised when the id is missing or the type does not match.
    target.tvPhone=Utils.findRequiredViewAsType(source,R.id.tv_phone,"field 'tvPhone'",TextView.class);
    target.tvReal=Utils.findRequiredViewAsType(source,R.id.tv_real,"field 'tvReal'",TextView.class);
    target.tvWetchat=Utils.findRequiredViewAsType(source,R.id.tv_wetchat,"field 'tvWetchat'",TextView.class);
    target.tvCurrentVersion=Utils.findRequiredViewAsType(source,R.id.tv_current_version,"field 'tvCurrentVersion'",TextView.class);
    target.statusBar=Utils.findRequiredView(source,R.id.status_bar,"field 'statusBar'");
    target.topBarView=Utils.findRequiredViewAsType(source,R.id.top_bar_view,"field 'topBarView'",TopBarView.class);
    // Reused for each clickable view in turn; what matters afterwards is the copy saved in the
    // matching view field.
    View view;
    // Looked up once as a plain View for the listener, then cast separately for the ImageView
    // field.
    view=Utils.findRequiredView(source,R.id.iv_switch,"field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch=Utils.castView(view,R.id.iv_switch,"field 'ivSwitch'",ImageView.class);
    viewIvSwitch=view;
    // The listener captures target, so it keeps the activity reachable until unbind detaches it.
    // DebouncingOnClickListener drops a click that arrives before it resets, before the activity's
    // own antiShakeUtil check is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineService=Utils.findRequiredView(source,R.id.line_service,"field 'lineService'");
    view=Utils.findRequiredView(source,R.id.rl_service,"field 'rlService' and method 'onViewClicked'");
    target.rlService=Utils.castView(view,R.id.rl_service,"field 'rlService'",RelativeLayout.class);
    viewRlService=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUpdateVersion=Utils.findRequiredViewAsType(source,R.id.tv_update_version,"field 'tvUpdateVersion'",TextView.class);
    target.tvUpdate2=Utils.findRequiredViewAsType(source,R.id.tv_update2,"field 'tvUpdate2'",TextView.class);
    view=Utils.findRequiredView(source,R.id.ll_update,"field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate=Utils.castView(view,R.id.ll_update,"field 'llUpdate'",LinearLayout.class);
    viewLlUpdate=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLogin=Utils.findRequiredViewAsType(source,R.id.tv_login,"field 'tvLogin'",TextView.class);
    // From here on the ids bind only a method: nothing is written to the activity, and the lookup
    // text names only onViewClicked.
    view=Utils.findRequiredView(source,R.id.rl_info,"method 'onViewClicked'");
    viewRlInfo=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.rl_phone,"method 'onViewClicked'");
    viewRlPhone=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.rl_real,"method 'onViewClicked'");
    viewRlReal=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.rl_about_us,"method 'onViewClicked'");
    viewRlAboutUs=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.tv_logout,"method 'onViewClicked'");
    viewTvLogout=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.rl_login,"method 'onViewClicked'");
    viewRlLogin=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.rl_pay,"method 'onViewClicked'");
    viewRlPay=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.rl_wetchat,"method 'onViewClicked'");
    viewRlWetchat=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.rl_log_off,"method 'onViewClicked'");
    viewRlLogOff=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target before anything else so that a repeated call throws IllegalStateException, nulls
   * every bound activity field, then detaches each listener so the views no longer reference the
   * activity.
   */
  @Override @CallSuper public void unbind() {
    SettingActivity activity=this.target;
    if(activity == null)    throw new IllegalStateException("Bindings already cleared.");
      this.target=null;
    activity.tvPhone=null;
    activity.tvReal=null;
    activity.tvWetchat=null;
    activity.tvCurrentVersion=null;
    activity.statusBar=null;
    activity.topBarView=null;
    activity.ivSwitch=null;
    activity.lineService=null;
    activity.rlService=null;
    activity.tvUpdateVersion=null;
    activity.tvUpdate2=null;
    activity.llUpdate=null;
    activity.tvLogin=null;
    // Each listener is removed before its view reference is dropped, since after that this object
    // could no longer reach the view.
    viewIvSwitch.setOnClickListener(null);
    viewIvSwitch=null;
    viewRlService.setOnClickListener(null);
    viewRlService=null;
    viewLlUpdate.setOnClickListener(null);
    viewLlUpdate=null;
    viewRlInfo.setOnClickListener(null);
    viewRlInfo=null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone=null;
    viewRlReal.setOnClickListener(null);
    viewRlReal=null;
    viewRlAboutUs.setOnClickListener(null);
    viewRlAboutUs=null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout=null;
    viewRlLogin.setOnClickListener(null);
    viewRlLogin=null;
    viewRlPay.setOnClickListener(null);
    viewRlPay=null;
    viewRlWetchat.setOnClickListener(null);
    viewRlWetchat=null;
    viewRlLogOff.setOnClickListener(null);
    viewRlLogOff=null;
  }
}
