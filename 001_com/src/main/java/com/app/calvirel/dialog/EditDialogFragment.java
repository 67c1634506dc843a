/*
 * Shows a centred confirm/cancel dialog with a title, an optional message and an optional text
 * field, and reports the outcome through OnEditDialogListener. The constructors only store the
 * texts. onCreateView binds the views, applies those texts and installs a text watcher that
 * enables or disables the confirm button as the user types. A non-empty hint switches the dialog
 * into input mode, in which confirmClick requires typed text. onStart sizes the window to three
 * quarters of the screen width.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.utils.AppHolder;

import java.util.Objects;

public class EditDialogFragment extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;
    @BindView(R.id.tv_cancel)
    TextView mCancelTv;
    @BindView(R.id.tv_confirm)
    TextView mConfirmTv;
    @BindView(R.id.et_content)
    EditText etContent;
    private OnEditDialogListener onClickListener;
    /**
     * A null content, confirm or cancel keeps the text defined in the layout; hint also decides
     * whether input is required.
     */
    private String title, content, confirm, cancel, hint;
    /**
     * Trimmed text of the field, rewritten by the watcher on every change.
     */
    private String strContent;

    /**
     * Without a hint, confirming always reports an empty string.
     */
    public EditDialogFragment(String title, String content, String confirm, String cancel, OnEditDialogListener onClickListener) {
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
        this.onClickListener = onClickListener;
    }

    public EditDialogFragment(String title, String content, String confirm, String cancel, String hint, OnEditDialogListener onClickListener) {
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
        this.hint = hint;
        this.onClickListener = onClickListener;
    }

    /**
     * Sets a hint, so confirming needs typed text; the message and button labels keep the layout's
     * values.
     */
    public EditDialogFragment(String title, String hint, OnEditDialogListener onClickListener) {
        this.onClickListener = onClickListener;
        this.hint = hint;
        this.title = title;
    }

    /**
     * Notifies any listener, then closes in every case.
     */
    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        if (onClickListener != null) {
            onClickListener.cancel();
        }
        dismiss();
    }

    /**
     * With no listener set, a tap does nothing and the dialog stays open.
     */
    @OnClick(R.id.tv_confirm)
    public void confirmClick() {
        if (onClickListener != null) {
            if (!TextUtils.isEmpty(hint)) {
                // The text is read untrimmed here, although the watcher trims it when it decides
                // whether the button is enabled.
                String content = etContent.getText().toString();
                // Empty input keeps the dialog open and sends no callback.
                if (!TextUtils.isEmpty(content)) {
                    onClickListener.onConfirm(content);
                    dismiss();
                }
            } else {
                // Outside input mode the listener gets an empty string and the dialog closes.
                onClickListener.onConfirm("");
                dismiss();
            }
        }
    }

    /**
     * Used when Android recreates the fragment; all texts and the listener are then null.
     */
    public EditDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_fragment_common, container, false);
        ButterKnife.bind(this, view);
        // The title is set even when null, which shows empty text.
        mTitleTv.setText(title);
        if (content != null) {
            mContentTv.setText(content);
        }
        if (confirm != null) {
            mConfirmTv.setText(confirm);
        }
        if (cancel != null) {
            mCancelTv.setText(cancel);
        }
        // A null hint leaves the field without placeholder text.
        etContent.setHint(hint);
        // The watcher only fires on edits, so until the first keystroke the button keeps the state
        // the layout gives it.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint(value = "SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only input count as empty, so "  " becomes "" and
                // disables the button.
                strContent = s.toString().trim();
                if (!TextUtils.isEmpty(strContent)) {
                    mConfirmTv.setEnabled(true);
                    // Enabled state uses the bg_0bd3ee_2dp background with color_303133 text; the
                    // disabled branch below reverses both.
                    mConfirmTv.setBackground(ContextCompat.getDrawable(AppHolder.getTopActivity(), R.drawable.bg_0bd3ee_2dp));
                    mConfirmTv.setTextColor(ContextCompat.getColor(AppHolder.getTopActivity(), R.color.color_303133));
                } else {
                    mConfirmTv.setEnabled(false);
                    mConfirmTv.setTextColor(ContextCompat.getColor(AppHolder.getTopActivity(), R.color.color_606266));
                    mConfirmTv.setBackground(ContextCompat.getDrawable(AppHolder.getTopActivity(), R.drawable.bg_cef6fc_2dp));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // On a screen 1080 px wide this gives a window 810 px wide; the height wraps the
            // content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnClickListener(OnEditDialogListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * onConfirm receives either the typed text or an empty string outside input mode; cancel takes
     * no data.
     */
    public interface OnEditDialogListener {
        void onConfirm(String content);

        void cancel();
    }
}
