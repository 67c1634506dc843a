/*
 * Builds a three-part stepper in code: a minus button, a number field and a plus button, each 28
 * dp tall. Clicks and typed text both go through change(). It ignores values below 1, shows a
 * toast for values above the stock, and otherwise stores the value, rewrites the field and
 * notifies the listener. The text watcher feeds typed numbers into change() and puts the field
 * back when a value is refused.
 */
package com.app.huataolife.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A quantity stepper "- n +" from 1 up to the stock; member-only goods (member type 1) are
 * limited to the stock given. Each change is reported to the listener.
 */
public class AmountView extends LinearLayout {

    /** Hears the new quantity. */
    public interface OnAmountChangeListener {
        void onAmountChanged(View view, int amount);
    }

    private final EditText amountText;
    /**
     * Stays between 1 and stock, because only change() assigns it and change() rejects anything
     * outside that range.
     */
    private int amount = 1;
    /**
     * There is no limit until setStock is called.
     */
    private int stock = Integer.MAX_VALUE;
    private int memberType;
    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The buttons are h pixels square and the field is 1.5 h wide. At density 2 that is 56
        // pixels high and 84 pixels wide.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        TextView minus = button(context, "-");
        amountText = new EditText(context);
        amountText.setInputType(InputType.TYPE_CLASS_NUMBER);
        amountText.setGravity(Gravity.CENTER);
        amountText.setBackground(border());
        amountText.setPadding(0, 0, 0, 0);
        amountText.setText(String.valueOf(amount));
        TextView plus = button(context, "+");
        addView(minus, new LayoutParams(h, h));
        addView(amountText, new LayoutParams(h * 3 / 2, h));
        addView(plus, new LayoutParams(h, h));
        minus.setOnClickListener(v -> change(amount - 1));
        plus.setOnClickListener(v -> change(amount + 1));
        amountText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs for every edit, including the setText calls in change() and onTyped.
                // Those calls write the current amount, so onTyped stops at its equality check
                // instead of looping.
                onTyped(s.toString());
            }
        });
    }

    private void onTyped(String text) {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // An empty, non-numeric or too-large entry stays as typed, and amount keeps its last
            // value until a valid number is entered.
            return;
        }
        if (value == amount) return;
        change(value);
        // change() refused the value, so the field shows the kept amount again. For example,
        // typing 0 over 1 brings back 1.
        if (amount != value) {
            amountText.setText(String.valueOf(amount));
            amountText.setSelection(amountText.length());
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    /** The most that can be bought, and the goods' member type (1: member-only goods). */
    public void setStock(int stock, int memberType) {
        // A stock of 0 or less becomes 1, so one item can always be chosen. An amount above the
        // new stock is lowered to it through change(), which also notifies the listener.
        this.stock = Math.max(1, stock);
        this.memberType = memberType;
        if (amount > this.stock) change(this.stock);
    }

    /** Whether the quantity may also be typed in. */
    public void setEditEnabled(boolean enabled) {
        // Without focus the field cannot be typed into, but the buttons still change the amount.
        amountText.setFocusable(enabled);
        amountText.setFocusableInTouchMode(enabled);
        amountText.setCursorVisible(enabled);
    }

    private void change(int value) {
        if (value < 1) return;
        // For member type 1 the toast names the stock as the purchase limit; otherwise it reports
        // that stock is short. Either way the amount is left as it was.
        if (value > stock) {
            Toast.makeText(getContext(), memberType == 1 ? "该商品限购" + stock + "件" : "库存不足", Toast.LENGTH_SHORT).show();
            return;
        }
        amount = value;
        amountText.setText(String.valueOf(amount));
        // Moves the cursor to the end so further typing goes after the digits.
        amountText.setSelection(amountText.length());
        // The listener hears every accepted change, whether from the buttons, typing or setStock,
        // but never a refused one.
        if (listener != null) listener.onAmountChanged(this, amount);
    }

    private TextView button(Context context, String text) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        b.setTextColor(Color.BLACK);
        b.setBackground(border());
        return b;
    }

    /**
     * Each call makes a new drawable, so the three children never share one background's state.
     */
    private static GradientDrawable border() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setStroke(1, Color.LTGRAY);
        return bg;
    }
}
