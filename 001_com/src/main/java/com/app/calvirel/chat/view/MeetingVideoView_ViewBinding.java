/*
 * Binds MeetingVideoView's child views from the view's own subtree. The constructor finds each
 * required id, checks its type and stores the view in the matching package-visible field. unbind
 * nulls all ten fields once and throws if the bindings were already cleared. No listeners are
 * attached, so unbind only clears references.
 */
package com.app.huataolife.chat.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class MeetingVideoView_ViewBinding implements Unbinder {
    public MeetingVideoView target;

    @UiThread
    public MeetingVideoView_ViewBinding(MeetingVideoView target) {
        // The view itself is the search root, so its child layout must be added before binding, as
        // initView does by calling addView first.
        this(target, target);
    }

    @UiThread
    public MeetingVideoView_ViewBinding(MeetingVideoView target, View source) {
        this.target = target;

        // Each lookup throws with the quoted description if the id is missing or the view has
        // another type. Because either layout may be inflated, the compact and the full layouts
        // must both contain every one of these ids.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", RCRTCVideoView.class);
        target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", AppCompatImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.ivAudio1 = Utils.findRequiredViewAsType(source, R.id.iv_audio1, "field 'ivAudio1'", AppCompatImageView.class);
        target.llAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.ivType1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'ivType1'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetingVideoView target = this.target;
        // Nulling target first makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the tile's references to its child views, including the video
        // view.
        target.videoView = null;
        target.ivAudio = null;
        target.tvName = null;
        target.rlVideo = null;
        target.userIcon = null;
        target.tvName1 = null;
        target.ivAudio1 = null;
        target.llAudio = null;
        target.ivType = null;
        target.ivType1 = null;
    }
}
