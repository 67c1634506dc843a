package com.app.huataolife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.huataolife.R;

/**
 * The first-start prompt to accept the user agreement and privacy policy: "不同意" reports
 * onCancel, "同意" onConfirm; either closes the prompt. The launcher stores KEY_AGREEMENT_POLICY once
 * the user agrees.
 */
public class AgreementAndPolicyDialog extends Dialog {
    public static final String KEY_AGREEMENT_POLICY = "qutao_agreement_policy";

    private AgreementListener listener;

    public interface AgreementListener {
        void onCancel();

        void onConfirm();
    }

    public AgreementAndPolicyDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText(R.string.warm_prompt);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        TextView content = new TextView(context);
        content.setText(R.string.app_agree_content_tip);
        content.setPadding(0, pad / 2, 0, pad / 2);
        LinearLayout buttons = new LinearLayout(context);
        Button decline = new Button(context);
        decline.setText("不同意");
        Button agree = new Button(context);
        agree.setText(R.string.agree);
        buttons.addView(decline, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(agree, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
        decline.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        agree.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }
}
