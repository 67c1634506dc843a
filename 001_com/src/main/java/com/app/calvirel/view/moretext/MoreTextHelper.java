/*
 * A static helper without state: shorten cuts the text at a given index and appends the dots and a
 * coloured clickable link.
 */
package com.app.huataolife.view.moretext;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds the shortened text of a long post: its first part, "..." and a "全文" (full text) link.
 */
public final class MoreTextHelper {
    public static final String MORE = "全文";

    private MoreTextHelper() {
    }

    /** Hears a tap on the "全文" link. */
    public interface OnAllSpanClickListener {
        void onClick(@Nullable View view);
    }

    public static CharSequence shorten(CharSequence text, int end, int linkColor, @Nullable OnAllSpanClickListener listener) {
        // A negative end is raised to 0, leaving only the dots and the link.
        SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, Math.max(0, end)));
        builder.append("...");
        int start = builder.length();
        builder.append(MORE);
        // Covers only the link characters, from start to the end of the builder.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // Not calling super leaves the link with only this colour and without
                // ClickableSpan's default underline.
                paint.setColor(linkColor);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
