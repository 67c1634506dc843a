/*
 * Binds AddContactMsgActivity's status bar, top bar and text box into its fields, and routes taps
 * on the send button to onViewClicked through a debouncing listener. unbind clears all of these
 * and may run only once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddContactMsgActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; nulled by unbind to detect a repeat call.
     */
    public AddContactMsgActivity target;

    /**
     * The send button has no field on the activity; it is kept here only so unbind can detach its
     * listener.
     */
    public View viewTvSend;

    @UiThread
    public AddContactMsgActivity_ViewBinding(AddContactMsgActivity target) {
        // Searches the whole window, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddContactMsgActivity_ViewBinding(final AddContactMsgActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ClearEditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        viewTvSend = view;
        // The listener captures target, so it keeps the activity reachable until unbind removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddContactMsgActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBar = null;
        target.topBarView = null;
        target.etContent = null;

        // Dropping the listener releases the listener's captured reference to the activity.
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;

    }
}
