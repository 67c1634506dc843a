/*
 * Shows a dialog with a split code entry view, the amount passed in and a close icon, and reports
 * the typed password or a cancel to an OnRechargeListener. The amount and listener come from the
 * two-argument constructor or setOnClickListener and are read in onViewCreated, so they must be
 * set before the view is created. A full code is reported at most once per instance through the
 * isComplete flag, and then the dialog closes after a short delay. The close icon reports cancel
 * and closes at once.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.view.inputview.VerificationCodeInputView;

import app.calvirel.core.MainThreadHandler;

import java.util.Objects;

public class RechargePasswordDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_cancel)
    ImageView tvCancel;
    @BindView(R.id.splitEditText)
    VerificationCodeInputView splitEditText;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    private OnRechargeListener onClickListener;
    /**
     * Set on the first onComplete and never reset, so later completions on the same instance are
     * not passed to the listener.
     */
    private boolean isComplete = false;

    private String totalAmount;

    public RechargePasswordDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it applies before the dialog is built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Clears the window background so only the inflated layout is drawn; requireNonNull throws
        // NullPointerException when getDialog() returns null.
        Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_recharge_password, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Stretches the window to the full width while its height follows the content.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化 View 和其他逻辑


        tvBalance.setText(totalAmount);
        tvCancel.setOnClickListener(v -> {
            // The listener is optional; without one the icon still closes the dialog.
            if (onClickListener != null) {
                onClickListener.cancel();
            }
            dismiss();
        });

        splitEditText.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInputChanged() {

            }

            @Override
            public void onComplete(String input) {
                if (onClickListener != null && !isComplete) {
                    isComplete = true;
                    onClickListener.onPasswordComplete(input);
                }
                // The dismiss is queued on every completion, even when the listener was skipped or
                // is null, so a full code always ends the dialog.
                MainThreadHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 100); // 延迟 100ms 执行 dismiss
            }
        });
    }

    public void setOnClickListener(OnRechargeListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The only constructor that sets the amount; the no-arg one leaves totalAmount and the
     * listener null.
     */
    public RechargePasswordDialogFragment(String totalAmount, OnRechargeListener onClickListener) {
        this.onClickListener = onClickListener;
        this.totalAmount = totalAmount;
    }

    public interface OnRechargeListener {
        void cancel();

        void onPasswordComplete(String input);
    }

}
