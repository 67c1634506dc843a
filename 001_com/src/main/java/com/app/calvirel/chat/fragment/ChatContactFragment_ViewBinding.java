/*
 * Looks up the fragment's four views by id in the inflated layout and stores them in its fields.
 * unbind later clears them, so the fragment holds no views after its layout is gone.
 */
package com.app.huataolife.chat.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;

import butterknife.internal.Utils;

public class ChatContactFragment_ViewBinding implements Unbinder {
    public ChatContactFragment target;

    @UiThread
    public ChatContactFragment_ViewBinding(ChatContactFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or has another view type, naming the
        // field in its message.
        target.rvMyFriend = Utils.findRequiredViewAsType(source, R.id.rv_my_friend, "field 'rvMyFriend'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final ChatContactFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyFriend = null;
        target.sideBar = null;
        target.etSearch = null;
        target.rlEmpty = null;
    }
}
