/*
 * Connects DealPasswordDialogFragment's view fields to an inflated layout and later clears them.
 * The constructor looks up each id in the source view, checks its type and stores it in the
 * fragment. unbind nulls those same fields, drops the target, and may run only once.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.pwd.widget.PasswordLayoutView;
import com.app.huataolife.view.pwd.widget.VirtualKeyboardView;

import butterknife.internal.Utils;

public class DealPasswordDialogFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public DealPasswordDialogFragment target;

    @UiThread
    public DealPasswordDialogFragment_ViewBinding(DealPasswordDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in the message; all eight fields are set before the fragment uses any of
        // them.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", RelativeLayout.class);
        target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", ImageView.class);
        target.pwdLayoutView = Utils.findRequiredViewAsType(source, R.id.psw_ly, "field 'pwdLayoutView'", PasswordLayoutView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealPasswordDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call fails at the check above rather than
        // nulling the fields again.
        this.target = null;

        target.tvName = null;
        target.tvOriginal = null;
        target.tvAccount = null;
        target.tvTag = null;
        target.llPay = null;
        target.virtualKeyboardView = null;
        target.tvCancel = null;
        target.pwdLayoutView = null;
    }
}
