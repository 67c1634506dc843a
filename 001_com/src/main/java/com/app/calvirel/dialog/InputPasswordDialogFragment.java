package com.app.huataolife.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.view.inputview.VerificationCodeInputView;

/**
 * Asks for the six-digit trade password before a bean sale or exchange. The close icon reports
 * cancel(); a full code goes to onPasswordComplete and closes the dialog.
 */
public class InputPasswordDialogFragment extends BaseDialogFragment {
    private OnPasswordCompleteListener listener;

    public InputPasswordDialogFragment() {
    }

    public InputPasswordDialogFragment(OnPasswordCompleteListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_password, container, false);
        VerificationCodeInputView input = view.findViewById(R.id.splitEditText);
        input.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String password) {
                dismiss();
                if (listener != null) {
                    listener.onPasswordComplete(password);
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        return view;
    }

    public interface OnPasswordCompleteListener {
        void onPasswordComplete(String password);

        void cancel();
    }
}
