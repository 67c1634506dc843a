/*
 * Binds views from a layout root into a PersonalActivity's fields and sends clicks on four views
 * to the activity's onViewClicked. The constructor looks up each view by id with ButterKnife's
 * Utils helpers, which throw if a required view is missing or has the wrong type. The four
 * clickable views are also kept in this object's fields, because unbind needs them to detach the
 * listeners. unbind releases every field set on the activity and may run only once; a second call
 * throws.
 */
package com.app.huataolife.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to mark the bindings as
     * already cleared.
     */
    public PersonalActivity target;

    /**
     * Kept only so unbind can remove the back view's click listener, since the activity holds no
     * field for this view.
     */
    public View backView;

    public View followView;

    public View fansView;

    public View isFollowView;

    @UiThread
    public PersonalActivity_ViewBinding(PersonalActivity activity) {
        // Uses the window's decor view as the root so the lookups search the whole activity
        // layout; the content view must already be set, or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNickname'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        // This view needs both a field and a click handler, so it is found once as a plain View
        // and then cast, rather than looked up twice.
        View view = Utils.findRequiredView(source, R.id.tv_isFollow, "field 'tvIsFollow' and method 'onViewClicked'");
        target.tvIsFollow = Utils.castView(view, R.id.tv_isFollow, "field 'tvIsFollow'", TextView.class);
        isFollowView = view;
        // All four handlers call the same onViewClicked, so that method must tell the clicks apart
        // by the view's id; the debouncing listener drops clicks that arrive too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a View is needed here, so no type cast is checked.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'refreshLayout'", SwipeRefreshLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
        target.llFans = Utils.castView(view2, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
        fansView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
        target.llFollow = Utils.castView(view3, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
        followView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button has a click binding but no activity field, so only backView keeps a
        // reference to it.
        View view4 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final PersonalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that any later call fails at the guard above.
        this.target = null;

        target.tvTitle = null;
        target.userIcon = null;
        target.tvNickname = null;
        target.ivType = null;
        target.tvFollow = null;
        target.tvFans = null;
        target.tvIsFollow = null;
        target.statusBar = null;
        target.rlEmpty = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.llFans = null;
        target.llFollow = null;

        // Detaching the listeners drops the anonymous handlers, which hold the activity, from
        // views that may outlive this binding.
        isFollowView.setOnClickListener(null);
        isFollowView = null;

        fansView.setOnClickListener(null);
        fansView = null;

        followView.setOnClickListener(null);
        followView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
