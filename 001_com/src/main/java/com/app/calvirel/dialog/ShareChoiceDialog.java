/*
 * Builds the option list in code, one centred TextView per entry in a vertical LinearLayout, and
 * shows it as a full-width dialog at the bottom. Each tap closes the dialog. Every entry except
 * the last, cancel, also passes its fixed index to the listener.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Where to share a poster, from the bottom of the screen: 0 WeChat friends, 1 Moments, 2 save to
 * the phone (when offered). The invite poster's dialog names its friend option "invite".
 */
public class ShareChoiceDialog {

    public Dialog showShareOptionsDialog(Context context, boolean isShowInvite, boolean showSave,
                                         CommonDialog.MessageDialogListener listener) {
        Dialog dialog = new Dialog(context);
        LinearLayout options = new LinearLayout(context);
        options.setOrientation(LinearLayout.VERTICAL);
        options.setBackgroundColor(Color.WHITE);
        // Indexes are fixed: 0 friends, 1 Moments, 2 save, 3 cancel. isShowInvite changes only the
        // first label.
        String[] names = {isShowInvite ? "邀请微信好友" : "微信好友", "朋友圈", "保存到手机", "取消"};
        for (int i = 0; i < names.length; i++) {
            // Skipping index 2 keeps the rest unchanged. With showSave false the rows are 0, 1 and
            // 3, so Moments still reports 1.
            if (i == 2 && !showSave) continue;
            final int position = i;
            TextView option = new TextView(context);
            option.setText(names[i]);
            option.setGravity(Gravity.CENTER);
            option.setTextColor(Color.parseColor("#303133"));
            // Padding is in raw pixels, so the row height differs with screen density.
            option.setPadding(0, 36, 0, 36);
            option.setOnClickListener(v -> {
                dialog.dismiss();
                // Cancel, index 3, only closes the dialog.
                if (position < 3 && listener != null) {
                    listener.onOptionSelected(position);
                }
            });
            options.addView(option, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Must come before setContentView. Android throws if a window feature is requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(options);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }
}
