/*
 * Shows a payment confirmation dialog with the payee name, a computed amount and a six-digit
 * password pad, and hands the entered password to a PasswordCallback. The amount, count and price
 * adjustments come in through a constructor, are written to the saved-state bundle and are read
 * back in onCreate. The callback lives only in the instance or arrives through setOnClickListener.
 * onViewCreated fills the labels, takes the grid and key values from VirtualKeyboardView, and then
 * wires the keys and the finish listener. Taps move currentIndex through the PasswordLayoutView
 * slots; when the layout reports finished input, the callback runs at most once and the dialog
 * closes shortly after.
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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.huataolife.R;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.pwd.widget.PasswordLayoutView;
import com.app.huataolife.view.pwd.widget.VirtualKeyboardView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import android.annotation.SuppressLint;
import password.PasswordInputFinishListener;
import app.calvirel.core.MainThreadHandler;

public class DealPasswordDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    @BindView(R.id.ll_pay)
    RelativeLayout llPay;

    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;
    @BindView(R.id.tv_cancel)
    ImageView tvCancel;
    @BindView(R.id.psw_ly)
    PasswordLayoutView pwdLayoutView;


    /**
     * Taken from virtualKeyboardView in onViewCreated; valueList holds one map per grid position,
     * and its "name" entry is the text written into a password slot.
     */
    private GridView gridView;
    private ArrayList<Map<String, String>> valueList;

    private PasswordCallback onClickListener;
    /**
     * Index of the last filled password slot: -1 when empty and at most 5, so six digits fit; the
     * digit handler pre-increments it, and backspace deletes at it before decrementing.
     */
    private int currentIndex = -1;
    /**
     * Set on the first finished input and never cleared, so the callback fires at most once per
     * instance.
     */
    private boolean isComplete = false;
    /**
     * 1 shows both the tag and the pay row, 99 shows the tag only, and any other value shows
     * neither; see onViewCreated.
     */
    private int redType = 1;
    /**
     * 2 shows moneyStr as given; any other value computes the amount from numStr and the price
     * adjustments.
     */
    private int useType = 0;
    private String realName, moneyStr, numStr;
    private double oneDeductionPrice = 0.0; // 1金豆抵扣
    private double extraPrice = 0.0;  // 额外价格
    /**
     * Only the value 1 subtracts oneDeductionPrice per unit in onViewCreated; any other value
     * skips the deduction.
     */
    private int consumptionCreditOffset = 0; // 金豆抵扣门槛

    private void noShowSoftInput() {
    }

    private void setupView() {
        // The close icon dismisses without calling the callback.
        tvCancel.setOnClickListener(view -> dismiss());
        // Opens the payment method picker as a child fragment, so it lives under this dialog's
        // fragment manager; it receives the raw moneyStr, not the computed amount.
        tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出支付选项
                new PaymentSelectDialogFragment(moneyStr, new PaymentSelectDialogFragment.PaymentSelectListener() {
                    @Override
                    public void onPaymentSelected(String paymentMethod) {
                    }

                    @Override
                    public void cancel() {

                    }
                }).show(getChildFragmentManager(), "PaymentSelectDialogFragment");
            }
        });
        // 点击软键盘
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0-8 and 10 write a digit, and position 9 does nothing; once
                // currentIndex reaches 5, further digits are dropped. Example: from -1, a tap
                // writes slot 0 and leaves currentIndex at 0.
                if (position < 11 && position != 9) { // 点击 0~9 按钮
                    if (currentIndex >= -1 && currentIndex < 5) { //判断输入位数
                        pwdLayoutView.setNumberAt(++currentIndex, valueList.get(position).get("name"));
                    }
                } else {
                    // Backspace acts only while currentIndex is 0 or more: it clears the last
                    // filled slot and steps back, so from 2 it clears slot 2 and leaves 1.
                    if (position == 11) { // 点击退格键
                        if (currentIndex - 1 >= -1) { //判断是否删除完毕
                            pwdLayoutView.deleteNumberAt(currentIndex);
                            currentIndex--;
                        }
                    }
                }
            }
        });
    }

    public DealPasswordDialogFragment() {
        // Empty constructor required for DialogFragment
    }

    /**
     * Leaves oneDeductionPrice and extraPrice at 0.0 and consumptionCreditOffset at 0, so the
     * computed amount is moneyStr times numStr with nothing deducted or added.
     */
    public DealPasswordDialogFragment(String realName, String moneyStr, String numStr, int redType, int useType, PasswordCallback onClickListener) {
        this.realName = realName;
        this.moneyStr = moneyStr;
        this.numStr = numStr;
        this.redType = redType;
        this.useType = useType;
        this.onClickListener = onClickListener;
    }

    public DealPasswordDialogFragment(String realName, String moneyStr, String numStr,
                                      double oneDeductionPrice, double extraPrice, int redType, int useType, int consumptionCreditOffset,
                                      PasswordCallback callback
    ) {
        this.realName = realName;
        this.moneyStr = moneyStr;
        this.numStr = numStr;
        this.redType = redType;
        this.useType = useType;
        this.oneDeductionPrice = oneDeductionPrice;
        this.extraPrice = extraPrice;
        this.consumptionCreditOffset = consumptionCreditOffset;
        this.onClickListener = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // Restores what onSaveInstanceState wrote; the callback is not in the bundle, so a
        // recreated dialog has none unless setOnClickListener is called.
        if (savedInstanceState != null) {
            realName = savedInstanceState.getString("realName");
            moneyStr = savedInstanceState.getString("moneyStr");
            numStr = savedInstanceState.getString("numStr");
            redType = savedInstanceState.getInt("redType", redType);
            useType = savedInstanceState.getInt("useType", useType);
            oneDeductionPrice = savedInstanceState.getDouble("oneDeductionPrice", oneDeductionPrice);
            extraPrice = savedInstanceState.getDouble("extraPrice", extraPrice);
            consumptionCreditOffset = savedInstanceState.getInt("consumptionCreditOffset", consumptionCreditOffset);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("realName", realName);
        outState.putString("moneyStr", moneyStr);
        outState.putString("numStr", numStr);
        outState.putInt("redType", redType);
        outState.putInt("useType", useType);
        outState.putDouble("oneDeductionPrice", oneDeductionPrice);
        outState.putDouble("extraPrice", extraPrice);
        outState.putInt("consumptionCreditOffset", consumptionCreditOffset);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets only the layout's own background show.
        // getDialog() is null when not shown as a dialog, and requireNonNull then throws.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_send_password, container, false);
        // Fills the @BindView fields through DealPasswordDialogFragment_ViewBinding; onViewCreated
        // reads them, so this must run first.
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

            // The window fills the screen both ways.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && onClickListener == null) {
            // Recreated without a callback: the password would have nowhere to go.
            dismiss();
        }
        tvName.setText(realName);
        if (useType == 2) {
            tvOriginal.setText(moneyStr);
        } else {
            // moneyStr and numStr must parse as numbers here, or parsing throws
            // NumberFormatException. With moneyStr 10, oneDeductionPrice 1.5, extraPrice 0.5 and
            // consumptionCreditOffset 1, the steps are 10 − 1.5 + 0.5; with any other offset only
            // the extra is added, 10 + 0.5.
            if (numStr.equals("1")) {
                // 判断是否满足1金抵扣门槛
                double price = Double.parseDouble(moneyStr);
                if (consumptionCreditOffset == 1) {
                    price = PriceUtils.subtract(price, oneDeductionPrice);
                    // 加额外补贴
                    price = PriceUtils.add(price, extraPrice);
                } else { // 不满足
                    // 加额外补贴
                    price = PriceUtils.add(price, extraPrice);
                }
                // A double concatenated into a string, so a whole value shows with a trailing .0,
                // such as 9.0.
                tvOriginal.setText(price + "");
            } else {
                // 乘数量
                double price1 = PriceUtils.multiply(Double.parseDouble(moneyStr), Integer.parseInt(numStr) * 1.0);
                // 判断是否1金抵扣
                if (consumptionCreditOffset == 1) {
                    // The deduction scales with the count. For moneyStr 10, numStr 3, deduction
                    // 1.5 and extra 0.5: 10 × 3 = 30, minus 1.5 × 3 = 4.5, plus 0.5.
                    price1 = PriceUtils.subtract(price1, oneDeductionPrice * Integer.parseInt(numStr));
                }
                // 再加上额外补贴
                price1 = PriceUtils.add(price1, extraPrice);
                tvOriginal.setText(price1 + "");
            }
        }
        if (redType == 1) {
            tvTag.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
        } else if (redType == 99) {
            tvTag.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
        }
        noShowSoftInput();
        // The grid and its values must be taken before setupView, which sets the grid's item
        // listener and reads valueList on each tap.
        gridView = virtualKeyboardView.getGridView();
        valueList = virtualKeyboardView.getValueList();
        setupView();
        setOnFinishInput();
    }

    // Setter for the listener
    public void setOnClickListener(PasswordCallback listener) {
        // The only way a dialog rebuilt from the bundle gets a callback; it must be set before the
        // first finished input to be called.
        this.onClickListener = listener;
    }


    /**
     * Registers the finish listener on pwdLayoutView and then clears the layout, so input starts
     * from empty slots; onViewCreated calls it last.
     */
    public void setOnFinishInput() {
        pwdLayoutView.setOnPasswordInputFinish(new PasswordInputFinishListener() {
            // 输入完成后会回调此方法
            @Override
            public void onInputFinish(String password) {
                // Dismissal is scheduled on every finish; the callback runs first, while the
                // dialog still shows, and the dismiss follows 100 ms later unless the screen has
                // closed the dialog with itself by then.
                if (onClickListener != null && !isComplete) {
                    isComplete = true;
                    onClickListener.onPasswordComplete(password);
                }
                MainThreadHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // isAdded skips the dismiss once the fragment has been removed, since
                        // dismiss goes through its fragment manager.
                        if (isAdded()) dismiss();
                    }
                }, 100L);
            }

            @Override
            public void onInputCleared() {
            }
        });

        pwdLayoutView.clearPassword();
    }


    /**
     * 密码输入完成后的回调接口
     */
    public interface PasswordCallback {
        /**
         * Receives the password as PasswordLayoutView reports it, at most once per dialog
         * instance.
         */
        void onPasswordComplete(String password);

        void cancel();
    }

}
