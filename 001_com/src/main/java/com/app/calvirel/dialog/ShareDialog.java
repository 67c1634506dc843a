/*
 * Shows a styled confirm dialog with a title, content and an optional cancel button, and reports
 * the outcome through two listener interfaces. The strings are stored in the constructor, but the
 * views exist only after onCreate calls initViews. For that reason setShowCancelButton must be
 * called before the dialog is first shown, and setContentText only after. Confirm sets a flag
 * before dismissing so that the shared dismiss listener can tell a confirmation from any other
 * close. Every other way out, whether by button, icon, back key or outside touch, reaches
 * cancelListener.
 */
package com.app.huataolife.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.huataolife.R;

/**
 * 系统弹框.
 */
public class ShareDialog extends Dialog {
    public String content;
    public String title;
    public TextView confirmButton;
    public TextView cancelButton;
    public TextView titleText;
    public TextView contentText;
    public ImageView cancelIcon;
    public OnConfirmClickListener confirmListener;
    public OnCancelClickListener cancelListener;
    public String confirmText;
    public boolean showCancelButton = false;
    /**
     * Set only by the confirm button and reset after every dismissal, so a reused dialog starts
     * out unconfirmed.
     */
    private boolean confirmed = false;


    public ShareDialog(Activity context, String title, String content, String okText) {
        super(context, R.style.dialog);
        this.title = title;
        this.content = content;
        this.confirmText = okText;
    }


    public final void initViews() {
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton = findViewById(R.id.tv_cancel);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        cancelIcon = findViewById(R.id.iv_cancel);

        titleText.setText(title);
        contentText.setText(content);
        // A null or empty okText keeps the confirm text defined in the layout.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        if (showCancelButton) {
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before dismiss(), because the dismiss listener reads it to skip the
                // cancel callback.
                confirmed = true;
                ShareDialog.this.dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog.this.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog.this.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        // Back-key and outside-touch cancels arrive here, and cancelButton is passed as the view
        // even when it is hidden.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelListener != null) {
                    cancelListener.onClick(cancelButton);
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs after every dismissal, so any close other than confirm is reported to
                // cancelListener with cancelButton as the view.
                if (cancelListener != null && !confirmed) {
                    cancelListener.onClick(cancelButton);
                }
                confirmed = false;
            }
        });
    }

    public void setContentText(String content){
        // Throws NullPointerException if called before onCreate, because contentText is assigned
        // only in initViews.
        contentText.setText(content);
    }
    public void setCancelListener(OnCancelClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setShowCancelButton(boolean showCancelButton) {
        this.showCancelButton = showCancelButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xiaomi_share);
        // Outside touches go through cancel(), so they trigger both the cancel and dismiss
        // listeners set in initViews.
        setCanceledOnTouchOutside(true);
        initViews();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        final Window window = getWindow();
        // Only a focus gain on an existing window is checked; losing focus needs no layout pass.
        if (!hasFocus || window == null) return;
        final View decorView = window.getDecorView();
        if (decorView.getHeight() == 0 || decorView.getWidth() == 0) {
            // 窗口尺寸尚未确定时重新布局
            decorView.requestLayout();
        }
    }

    public interface OnConfirmClickListener {
        void onClick(View view);
    }
    public interface OnCancelClickListener {
        void onClick(View view);
    }
}
