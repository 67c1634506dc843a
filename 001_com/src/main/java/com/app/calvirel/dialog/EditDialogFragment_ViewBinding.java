/*
 * Binds the dialog's five annotated view fields by id and routes taps on the cancel and confirm
 * views to cancelClick and confirmClick. Each view used for a click method is kept in a field, so
 * that unbind can detach its listener after clearing the fragment's view fields. Missing ids or
 * wrong view types make the constructor throw.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditDialogFragment_ViewBinding implements Unbinder {
    public EditDialogFragment target;
    /**
     * Kept here because the matching fragment fields are nulled in unbind before the listeners are
     * removed.
     */
    public View cancelView;
    public View confirmView;

    @UiThread
    public EditDialogFragment_ViewBinding(EditDialogFragment target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
        // A single lookup serves both the field and the click method; the message names both for
        // the error thrown when the view is missing.
        View cancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'cancelClick'");
        target.mCancelTv = Utils.castView(cancel, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
        cancelView = cancel;
        // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not call
        // cancelClick twice.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick();
            }
        });
        View confirm = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmTv' and method 'confirmClick'");
        target.mConfirmTv = Utils.castView(confirm, R.id.tv_confirm, "field 'mConfirmTv'", TextView.class);
        confirmView = confirm;
        // Routes through the same debounce, so confirmClick runs at most once per rapid burst of
        // taps.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmClick();
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditDialogFragment target = this.target;
        if (target == null) {
            // target is set to null below, so a second unbind fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.mContentTv = null;
        target.mCancelTv = null;
        target.mConfirmTv = null;
        target.etContent = null;

        // Removing the listeners stops the views from calling back into the fragment after
        // unbinding.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
