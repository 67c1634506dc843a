/*
 * Every public method funnels into show, which drops a null context or empty text. It uses the
 * application context when one exists.
 */
package com.app.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short and long toasts; an empty text or a missing context shows nothing.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToastShort(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastShort(Context context, int resId) {
        // The context must be checked before getString, since the resource is resolved through it.
        if (context != null) show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private static void show(Context context, CharSequence text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) return;
        // Falling back to the given context covers contexts whose getApplicationContext returns
        // null.
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context, text, duration).show();
    }
}
