// Stand-in for Android-PickerView, which isn't served: a picker is its custom layout in a bottom dialog; the layout's wheels are found by their ids (year, month, ... / options1-3).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final View root;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        root = LayoutInflater.from(options.context).inflate(options.layoutRes, null, false);
        if (options.bgColor != null) root.setBackgroundColor(options.bgColor);
        // The picker always sits in a Dialog at the bottom of the screen in this stub;
        // Android-PickerView by default adds it to the activity's decor view and only uses a
        // dialog when asked to.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Runs the custom listener once the wheels are set up. */
    protected void ready() {
        if (options.customListener != null) options.customListener.customLayout(root);
    }

    protected WheelView wheel(String idName) {
        int id = options.context.getResources().getIdentifier(idName, "id", options.context.getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        if (!(view instanceof WheelView)) return null;
        options.style((WheelView) view);
        return (WheelView) view;
    }

    public void show() {
        dialog.show();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dialog.setOnDismissListener(d -> listener.onDismiss(this));
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
