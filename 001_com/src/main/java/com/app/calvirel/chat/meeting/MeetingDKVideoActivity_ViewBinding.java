/*
 * Binds the activity's views and click handlers from a root view and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as that root. The two-argument
 * constructor looks up each view, stores it on the activity's fields, and routes clicks on
 * tv_right, ll_share, ll_download and iv_back to onViewClicked through debouncing listeners.
 * unbind nulls those fields, removes the listeners, and throws if called a second time.
 */
package com.app.huataolife.chat.meeting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.videoplayer.player.VideoView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeetingDKVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null to detect a second call.
     */
    public MeetingDKVideoActivity target;

    /**
     * These click-target views are kept so unbind can remove their listeners.
     */
    public View viewTvRight;
    public View viewLlShare;
    public View viewLlDownload;
    public View viewIvBack;

    @UiThread
    public MeetingDKVideoActivity_ViewBinding(MeetingDKVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetingDKVideoActivity_ViewBinding(final MeetingDKVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the root view, and the text names the
        // field in that error.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", VideoView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right is both a bound field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        viewLlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onViewClicked'");
        target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
        viewLlDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // iv_back is only a click target; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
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
        MeetingDKVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so a repeated unbind fails at the check above.
        this.target = null;

        target.statusBar = null;
        target.player = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.llShare = null;
        target.llDownload = null;

        // Each listener is removed and its view reference dropped, so the views no longer point
        // back to the activity.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewLlShare.setOnClickListener(null);
        viewLlShare = null;
        viewLlDownload.setOnClickListener(null);
        viewLlDownload = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

    }
}
