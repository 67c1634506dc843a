/*
 * Binds LiveVideoView's videoView field from the view's own subtree when constructed. unbind
 * clears that field once and throws if it is called a second time.
 */
package com.app.huataolife.chat.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.app.huataolife.R;

import butterknife.internal.Utils;

public class LiveVideoView_ViewBinding implements Unbinder {
    public LiveVideoView target;

    @UiThread
    public LiveVideoView_ViewBinding(LiveVideoView target) {
        // The view is its own search root, so the inflated child layout must already be added when
        // this binding is created.
        this(target, target);
    }

    @UiThread
    public LiveVideoView_ViewBinding(LiveVideoView target, View source) {
        this.target = target;

        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", RCRTCVideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveVideoView target = this.target;
        // Nulling target before clearing makes any later unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;
    }
}
