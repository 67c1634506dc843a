package com.app.huataolife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.app.huataolife.R;

/**
 * The app's common dialogs under the name most screens use: the same dialogs as
 * {@link CommonDialog}, with its listener types; and the chat's call-type choice.
 */
public class CommonDialogs extends CommonDialog {

    /** The kind of call picked in {@link #showCallTypeDialog}: 0 video, 1 voice. */
    public interface OnCallTypeSelectedListener {
        void onCallTypeSelected(int callType);
    }

    /** Video (0) or voice (1) call, from the bottom of the screen; cancel or a tap outside closes it. */
    public Dialog showCallTypeDialog(Context context, OnCallTypeSelectedListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_common_video_chat);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.findViewById(R.id.tv_top).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onCallTypeSelected(0);
        });
        dialog.findViewById(R.id.tv_mid).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onCallTypeSelected(1);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
