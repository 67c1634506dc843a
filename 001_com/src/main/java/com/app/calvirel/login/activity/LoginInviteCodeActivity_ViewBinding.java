/*
 * Connects LoginInviteCodeActivity's fields to the views in its layout, sends clicks on the
 * confirm, scan, copy and back views to the activity's onViewClicked, and undoes both in unbind.
 * The one-argument constructor looks views up in the activity window's decor view, while the
 * two-argument one accepts any root view. Each view that gets a listener is also kept in a field
 * of this class, so unbind can clear its listener. That includes the back view, which has no field
 * in the activity.
 */
package com.app.huataolife.login.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginInviteCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind, which is how a second unbind is detected.
     */
    public LoginInviteCodeActivity target;

    public View tvConfirmView;
    public View codeCopyView;
    public View ivScanView;
    public View ivBackView;

    @UiThread
    public LoginInviteCodeActivity_ViewBinding(LoginInviteCodeActivity target) {
        // Searching from the decor view covers the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginInviteCodeActivity_ViewBinding(final LoginInviteCodeActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is what ButterKnife reports if the id is missing from the layout
        // or the view has the wrong type.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", RadiusAppCompatTextView.class);
        tvConfirmView = view;
        // ButterKnife's debouncing listener drops a click that follows another too closely. The
        // activity's own isFastClick check applies on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onViewClicked'");
        target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.atv_code_copy, "field 'code_copy' and method 'onViewClicked'");
        target.code_copy = Utils.castView(view, R.id.atv_code_copy, "field 'code_copy'", AppCompatTextView.class);
        codeCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // operation_code is display-only and gets no listener.
        target.operation_code = Utils.findRequiredViewAsType(source, R.id.atv_operation_code, "field 'operation_code'", AppCompatTextView.class);
        // The back view only gets a listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
        LoginInviteCodeActivity target = this.target;
        // A second call throws instead of clearing listeners on views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhone = null;
        target.tvConfirm = null;
        target.iv_scan = null;
        target.code_copy = null;
        target.operation_code = null;

        // Every listener is removed so the views no longer reference the activity, and each kept
        // view reference is dropped.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        codeCopyView.setOnClickListener(null);
        codeCopyView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
