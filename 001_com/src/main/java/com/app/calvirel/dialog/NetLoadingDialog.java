/*
 * A modal loading dialog with a spinner and an optional message over a partly transparent panel.
 * onCreate sets up the window and loads the layout, then initViews looks up the views and applies
 * the message.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.huataolife.R;

public class NetLoadingDialog extends Dialog implements android.view.View.OnClickListener {
    public ProgressBar progressBar;
    public TextView messageView;
    public Context context;
    public String message;

    /**
     * This constructor leaves message null, so the layout's own text is kept.
     */
    public NetLoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * theme selects the dialog's style resource. message replaces the layout's text when it is
     * non-empty.
     */
    public NetLoadingDialog(Context context, int theme, String message) {
        super(context, theme);
        this.context = context;
        this.message = message;
    }

    @Override
    public void onClick(View view) {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside are ignored, but the dialog remains cancelable, so the back key can still
        // close it.
        setCanceledOnTouchOutside(false);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_netloading);
        LinearLayout LinearLayout = findViewById(R.id.LinearLayout);
        // 获取LinearLayout的背景Drawable对象
        Drawable drawable = LinearLayout.getBackground();
        // 设置背景的透明度
        drawable.setAlpha(210); // 0表示完全透明，255表示完全不透明
        // Runs after setContentView, because findViewById finds views only once the layout is
        // inflated.
        initViews();
    }


    public final void initViews() {
        progressBar = findViewById(R.id.progressBar1);
        messageView = findViewById(R.id.tv);
        if (messageView != null) {
            // A null or empty message leaves the layout's default text in place.
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
            }
        }
    }

}
