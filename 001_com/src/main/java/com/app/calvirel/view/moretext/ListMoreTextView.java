package com.app.huataolife.view.moretext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A post's text in a list, folded to its first lines with "…"; a tap on it goes to the whole post.
 */
public class ListMoreTextView extends AppCompatTextView {
    public static final int MAX_LINES = 4;

    public ListMoreTextView(Context context) {
        this(context, null);
    }

    public ListMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(MAX_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setOnAllSpanClickListener(MoreTextHelper.OnAllSpanClickListener listener) {
        setOnClickListener(listener == null ? null : listener::onClick);
    }
}
