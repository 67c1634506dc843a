package com.app.calvirel.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's dialog base. Its listeners are kept in the lists that BuilderShowListeners,
 * BuilderCancelListeners and BuilderDismissListeners make.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }
}
