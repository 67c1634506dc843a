/*
 * Each setText posts a check that runs after layout; when the text still matches and takes more
 * than five lines, it is replaced by the shortened version from MoreTextHelper.
 */
package com.app.huataolife.view.moretext;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A post's text in a list: past MAX_LINES lines it is cut short and ends in a "全文" link that
 * calls the listener set with setOnAllSpanClickListener.
 */
public class ListMoreTextView extends AppCompatTextView {
    public static final int MAX_LINES = 5;
    private MoreTextHelper.OnAllSpanClickListener listener;
    /**
     * True while shorten sets the cut text, so that this setText does not post another check.
     */
    private boolean shortening;

    public ListMoreTextView(Context context) {
        super(context);
    }

    public ListMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAllSpanClickListener(MoreTextHelper.OnAllSpanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (!shortening && text != null) {
            post(() -> shorten(text));
        }
    }

    private void shorten(CharSequence text) {
        Layout layout = getLayout();
        // The equality check skips a posted check whose text was replaced in the meantime, as in a
        // reused list row.
        if (layout == null || layout.getLineCount() <= MAX_LINES || !text.toString().equals(getText().toString())) {
            return;
        }
        // Leaves room in the fifth line for the dots and the link: if that line ends at character
        // 120, 115 characters are kept.
        int end = layout.getLineEnd(MAX_LINES - 1) - MoreTextHelper.MORE.length() - 3;
        shortening = true;
        setText(MoreTextHelper.shorten(text, end, Color.rgb(0, 0x6B, 0xBD), listener));
        shortening = false;
        // Needed for the clickable link to receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
