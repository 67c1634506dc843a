package com.app.huataolife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.huataolife.R;

/**
 * The user agreement and privacy policy, shown on the first start. Agreeing closes it and tells
 * the listener; declining tells the listener and leaves it open under whatever the listener shows
 * next, so the user can still agree.
 */
public class AgreementAndPolicyDialog extends Dialog {
    /**
     * Preference key written once the user has agreed; its presence alone marks acceptance.
     */
    public static final String KEY_AGREEMENT_POLICY = "qutao_agreement_policy";

    private AgreementListener listener;

    public AgreementAndPolicyDialog(@NonNull Context context) {
        super(context, R.style.MyDialogTheme);
        setContentView(R.layout.dialog_agreement_policy);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    public interface AgreementListener {
        void onCancel();

        void onConfirm();
    }
}
