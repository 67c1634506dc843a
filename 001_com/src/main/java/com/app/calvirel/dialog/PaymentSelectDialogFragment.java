/*
 * A full-screen dialog that shows the user's available balance against an amount to pay. The
 * amount arrives through the constructor and is saved to and restored from the instance state. The
 * balance is read from UserSessionManager when the view is created and compared with the amount to
 * choose the label. A tap on the cancel icon or the backdrop dismisses it.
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

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.pojo.ht.UserAccountBean;

import java.util.Objects;

import android.annotation.SuppressLint;

public class PaymentSelectDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_money)
    TextView tvAccount;
    @BindView(R.id.iv_use_account)
    ImageView ivUseAccount;
    @BindView(R.id.view)
    View rootView;
    @BindView(R.id.tv_cancel)
    ImageView tvCancel;
    /**
     * Not saved with the instance state, so after recreation it is null until setOnClickListener
     * is called again.
     */
    private PaymentSelectListener onClickListener;
    /**
     * The amount to pay, held as a string. It must parse as a number by the time the view is
     * created.
     */
    private String moneyStr;


    public PaymentSelectDialogFragment() {
    }


    public PaymentSelectDialogFragment(String moneyStr, PaymentSelectListener onClickListener) {
        this.onClickListener = onClickListener;
        this.moneyStr = moneyStr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment comes back through the no-argument constructor with moneyStr null,
        // so the value is restored from the key written in onSaveInstanceState. A value already
        // set takes precedence.
        if (savedInstanceState != null && moneyStr == null) {
            moneyStr = savedInstanceState.getString("moneyStr");
        }
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putString("moneyStr", moneyStr);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the window's own background so only the layout's panel is drawn.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.dialog_payment_select, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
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
            // Both dimensions fill the screen, so the backdrop view covers everything outside the
            // panel and turns outside taps into a dismiss.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCancel.setOnClickListener(v -> dismiss());
        rootView.setOnClickListener(v -> dismiss());
        // The account option is always shown as selected; nothing in this class toggles it.
        ivUseAccount.setSelected(true);
        UserAccountBean userAccount = UserSessionManager.getUserAccount();
        // Without an account, the amount label keeps its layout text.
        if (userAccount!=null){
            // Both strings go through Double.parseDouble, which throws on null or non-numeric
            // text. Example: moneyStr "50" against a total of "30.5" gives the shortfall label
            // showing 30.5. "30.5" against "30.5" counts as enough, because only a strictly larger
            // amount is short.
            if (Double.parseDouble(moneyStr) > Double.parseDouble(userAccount.getTotalAmount())){
                tvAccount.setText("余额不足，剩余：" + "¥" + userAccount.getTotalAmount());
            }else {
                tvAccount.setText("可用：" + "¥" + userAccount.getTotalAmount());
            }
        }
    }

    /**
     * Host callback: reports a chosen payment type as a string, or a cancel.
     */
    public interface PaymentSelectListener {
        void onPaymentSelected(String type);

        void cancel();
    }

    /**
     * Lets the host attach or replace the listener after construction. This is how the listener is
     * restored after recreation.
     */
    public void setOnClickListener(PaymentSelectListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
