/*
 * Binds VideoMeetingActivity's annotated view fields and its click handler by finding views under
 * a root view, then releases them in unbind. The constructor looks up the nine fields and five
 * clickable views. It gives each clickable view a DebouncingOnClickListener that forwards to
 * onViewClicked, keeping the view so unbind can detach it. unbind clears the target's fields and
 * listeners, and a second call throws because target is already null.
 */
package com.app.huataolife.chat.meeting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoMeetingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which later calls use to detect that bindings were already cleared.
     */
    public VideoMeetingActivity target;

    public View backView;
    public View historyView;
    public View recordView;
    public View createView;
    public View bookView;

    @UiThread
    public VideoMeetingActivity_ViewBinding(VideoMeetingActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoMeetingActivity_ViewBinding(final VideoMeetingActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws IllegalStateException naming the field if the id
        // is absent from the layout, so a missing view fails here rather than later.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", 
                RoundedImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", 
                TextView.class);
        target.llMeeting = Utils.findRequiredViewAsType(source, R.id.ll_meeting, "field 'llMeeting'", 
                LinearLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", 
                RelativeLayout.class);
        target.rvMeeting2 = Utils.findRequiredViewAsType(source, R.id.rv_meeting2, "field 'rvMeeting2'", 
                RecyclerView.class);
        target.bookMeeting = Utils.findRequiredViewAsType(source, R.id.book_meeting, "field 'bookMeeting'", 
                LinearLayout.class);
        target.rvMeeting = Utils.findRequiredViewAsType(source, R.id.rv_meeting, "field 'rvMeeting'", 
                RecyclerView.class);
        target.goingMeeting = Utils.findRequiredViewAsType(source, R.id.going_meeting, "field 'goingMeeting'",
                LinearLayout.class);
        // The local view is reused for each clickable id, while the matching field keeps the
        // reference unbind needs.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener suppresses further clicks from bound views until the next
        // main-loop pass, on top of the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
        historyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_record, "method 'onViewClicked'");
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_create, "method 'onViewClicked'");
        createView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_book, "method 'onViewClicked'");
        bookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoMeetingActivity target = this.target;
        // Guards against a double unbind, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views of the destroyed layout.
        target.statusBar = null;
        target.userIcon = null;
        target.tvUserName = null;
        target.llMeeting = null;
        target.rlEmpty = null;
        target.rvMeeting2 = null;
        target.bookMeeting = null;
        target.rvMeeting = null;
        target.goingMeeting = null;

        // Each listener captures target, so it is removed from its view before the view reference
        // is dropped.
        backView.setOnClickListener(null);
        backView = null;
        historyView.setOnClickListener(null);
        historyView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        createView.setOnClickListener(null);
        createView = null;
        bookView.setOnClickListener(null);
        bookView = null;
    }
}
