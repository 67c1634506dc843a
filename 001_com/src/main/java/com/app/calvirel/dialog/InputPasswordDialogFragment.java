/*
 * Lets the user type a password in a dialog built on BaseDialogFragment. onCreate sets a no-title
 * Holo style, and onCreateView clears the window background and inflates the layout. onViewCreated
 * wires cancel and the code input, and onStart sets the full-width layout. The listener arrives
 * only through the one-argument constructor. The no-argument one leaves it null, so a recreated
 * dialog reports neither a password nor a cancel.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.view.inputview.VerificationCodeInputView;

import java.util.Objects;

import app.calvirel.core.MainThreadHandler;

/**
 * Full-width dialog that collects the 6-digit trade password through a code input view and hands
 * it to the listener once; closing it tells the listener to cancel.
 */
public class InputPasswordDialogFragment extends BaseDialogFragment {
    private OnPasswordCompleteListener listener;
    /**
     * Set on the first completion, so the listener gets a password at most once per instance, even
     * if the input completes again before the delayed dismiss.
     */
    private boolean isComplete = false;

    public InputPasswordDialogFragment() {
    }

    public InputPasswordDialogFragment(OnPasswordCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws NullPointerException when there is no dialog or window, which happens when the
        // fragment is not shown as a dialog.
        Objects.requireNonNull(Objects.requireNonNull(this.getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.dialog_input_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (listener != null) {
                // The listener hears cancel before the dismiss runs.
                listener.cancel();
            }
            dismiss();
        });
        VerificationCodeInputView input = view.findViewById(R.id.splitEditText);
        input.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInputStart() {
            }

            @Override
            public void onComplete(String password) {
                // A null listener skips the callback but not the delayed dismiss below.
                if (listener != null && !isComplete) {
                    isComplete = true;
                    listener.onPasswordComplete(password);
                }
                // Runs on every completion, 100 ms later. Allowing state loss lets the dismiss go
                // through even if the activity saved its state within that delay.
                MainThreadHandler.getInstance().postDelayed(() -> dismissAllowingStateLoss(), 100L);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // super.onStart in BaseDialogFragment already sets this same layout; this sets it
            // again. requireNonNull throws if the window is missing.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnPasswordCompleteListener {
        void onPasswordComplete(String password);

        void cancel();
    }
}
