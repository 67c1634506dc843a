/*
 * Builds its three children in code: a back arrow at the start, a single-line ellipsized title in
 * the centre, and a right text that stays hidden until it is given text. The title comes from the
 * layout's android:title or a setTitle call; failing both, the hosting activity's title is used on
 * attach. titleSet records whether either of the first two happened. The back press and the
 * activity title both go through activity(), which unwraps the context to reach the Activity.
 */
package com.app.huataolife.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The title bar of a screen: a back arrow that closes the screen, the title in the middle and an
 * optional text button on the right. Until a title is set, the screen's own title shows.
 */
public class TopBarView extends FrameLayout {

    private final TextView backView;
    private final TextView titleView;
    private final TextView rightView;
    private boolean titleSet;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar height is 44dp in pixels, and pad is a quarter of it: at density 3, 132px gives
        // 33px of padding.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int pad = h / 4;
        setMinimumHeight(h);

        backView = new TextView(context);
        backView.setText("\u2039");
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        backView.setTextColor(Color.BLACK);
        backView.setGravity(Gravity.CENTER);
        backView.setPadding(pad, 0, pad, 0);
        backView.setContentDescription("返回");
        backView.setOnClickListener(v -> {
            Activity activity = activity();
            // With no Activity in the context chain, the tap does nothing.
            if (activity != null) activity.onBackPressed();
        });
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, h, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams tlp = new LayoutParams(LayoutParams.WRAP_CONTENT, h, Gravity.CENTER);
        // Margins of the bar height plus padding on both sides keep a long title clear of the back
        // and right areas.
        tlp.leftMargin = tlp.rightMargin = h + pad;
        addView(titleView, tlp);

        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setTextColor(Color.DKGRAY);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(pad, 0, pad, 0);
        rightView.setVisibility(GONE);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, h, Gravity.END | Gravity.CENTER_VERTICAL));

        // A layout's android:title is the title of a screen whose code sets none.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        CharSequence title = a.getText(0);
        a.recycle();
        // This goes through setTitle, so titleSet becomes true and the attach step keeps the
        // layout's title.
        if (title != null) setTitle(title);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = activity();
        // This runs on every attach, so only a title set neither in the layout nor in code is
        // replaced by the activity's.
        if (!titleSet && activity != null) titleView.setText(activity.getTitle());
    }

    public void setTitle(CharSequence title) {
        // Set before the text, so a later attach keeps this title even when it is empty.
        titleSet = true;
        titleView.setText(title);
    }

    /** The title, with or without the back arrow. */
    public void setTitle(CharSequence title, boolean showBack) {
        setTitle(title);
        backView.setVisibility(showBack ? VISIBLE : GONE);
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    /** Shows a text button on the right that runs the listener. */
    public void setRightText(CharSequence text, OnClickListener listener) {
        rightView.setText(text);
        rightView.setOnClickListener(listener);
        // An empty or null text hides the button, though the listener is still set on the hidden
        // view.
        rightView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private Activity activity() {
        Context c = getContext();
        // A context wrapper such as a themed context can sit in front of the Activity, so each
        // base context is checked in turn; null comes back when the chain ends without one.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
