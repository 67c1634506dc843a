/*
 * Sets a long-press listener in the constructor that copies the shown text to the clipboard as
 * plain text and shows a short toast.
 */
package com.app.huataolife.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that a long press copies to the clipboard.
 */
public class CopyTextView extends AppCompatTextView {

    public CopyTextView(Context context) {
        this(context, null);
    }

    public CopyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Without a clipboard service the press is not consumed, so other long-press handling
            // can run; otherwise true ends it.
            if (cm == null) return false;
            cm.setPrimaryClip(ClipData.newPlainText("text", getText()));
            Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
            return true;
        });
    }
}
