/*
 * Connects LoginPhoneActivity's fields to its layout's views and sends clicks on eleven views to
 * the activity's single onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor searches the activity window's decor view, while the two-argument one accepts any
 * root view. Six fields are plain lookups with no listener: the phone, code and password inputs,
 * both layout rows and the description text. Six views are both fields and click sources. Five
 * views, for the protocol, privacy, wx login, back and phone login, only get a listener. Each
 * clickable view is also kept in a field here so unbind can remove its listener.
 */
package com.app.huataolife.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind, so a second unbind is detected and throws.
     */
    public LoginPhoneActivity target;

    public View tvPhoneRegisterView;
    public View checkboxView;
    public View tvSendView;
    public View ivEyeView;
    public View ivOtherLoginView;
    public View tvForgetKeyView;
    public View tvProtocolView;
    public View tvPrivacyView;
    public View ivWxLoginView;
    public View ivBackView;
    public View phoneLoginView;

    @UiThread
    public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
        // Uses the decor view so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text is what ButterKnife reports when an id is missing from the layout or
        // cast to the wrong type. Any such failure stops the binding at that view.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_phone_register, "field 'tvPhoneRegister' and method 'onViewClicked'");
        target.tvPhoneRegister = Utils.castView(view, R.id.tv_phone_register, "field 'tvPhoneRegister'", TextView.class);
        tvPhoneRegisterView = view;
        // Every listener here is ButterKnife's debouncing listener, which drops a click that
        // arrives right after another one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A CheckBox toggles its checked state before its click listener runs, so onViewClicked
        // sees the new state. A debounced click skips onViewClicked but still toggles the box.
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        checkboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The code and password inputs are looked up only. How they are shown or hidden is decided
        // in the activity, not here.
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
        // Bound both as a field and as a click source, so the activity can change the icon as well
        // as react to taps.
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
        target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        ivEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_other_login, "field 'ivOtherLogin' and method 'onViewClicked'");
        target.ivOtherLogin = Utils.castView(view, R.id.iv_other_login, "field 'ivOtherLogin'", ImageView.class);
        ivOtherLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_key, "field 'tvForgetKey' and method 'onViewClicked'");
        target.tvForgetKey = Utils.castView(view, R.id.tv_forget_key, "field 'tvForgetKey'", TextView.class);
        tvForgetKeyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two rows and the description are looked up only, with no listener.
        target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // This view and the four after it have no activity field, only a listener. The View kept
        // here is the only reference unbind can use to remove it.
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        tvProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
        tvPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onViewClicked'");
        ivWxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last binding. All eleven clickable views route to the same onViewClicked, which has
        // to tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.phone_login, "method 'onViewClicked'");
        phoneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPhoneActivity target = this.target;
        // Guards against clearing twice, since the kept view fields are already null after the
        // first pass.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops all twelve activity fields so the activity no longer holds these views.
        target.etPhone = null;
        target.tvPhoneRegister = null;
        target.checkbox = null;
        target.etCode = null;
        target.tvSend = null;
        target.etPassword = null;
        target.ivEye = null;
        target.ivOtherLogin = null;
        target.tvForgetKey = null;
        target.rlPassword = null;
        target.rlCode = null;
        target.tvDesc = null;

        // Each of the eleven listeners is removed before its reference is dropped, because the
        // listener holds the activity. Dropping the field alone would leave the view referencing
        // it.
        tvPhoneRegisterView.setOnClickListener(null);
        tvPhoneRegisterView = null;
        checkboxView.setOnClickListener(null);
        checkboxView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        ivEyeView.setOnClickListener(null);
        ivEyeView = null;
        ivOtherLoginView.setOnClickListener(null);
        ivOtherLoginView = null;
        tvForgetKeyView.setOnClickListener(null);
        tvForgetKeyView = null;
        tvProtocolView.setOnClickListener(null);
        tvProtocolView = null;
        tvPrivacyView.setOnClickListener(null);
        tvPrivacyView = null;
        ivWxLoginView.setOnClickListener(null);
        ivWxLoginView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        phoneLoginView.setOnClickListener(null);
        phoneLoginView = null;
    }
}
