package com.app.huataolife.view.moretext;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Types of the folded texts (ListMoreTextView).
 */
public class MoreTextHelper {

    /** A tap anywhere on the text. */
    public interface OnAllSpanClickListener {
        void onClick(@Nullable View view);
    }
}
