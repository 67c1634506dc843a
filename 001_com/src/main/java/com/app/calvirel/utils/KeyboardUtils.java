/*
 * Holds three groups of helpers: hiding or showing the soft keyboard through InputMethodManager,
 * short toasts, and passing text to the system share sheet. The many extra names are
 * pass-throughs. Every hide variant ends in hideSoftInput(Context, View), and every toast variant
 * ends in showToast(Context, CharSequence), so changing those two changes all callers.
 */
package com.app.huataolife.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * The soft keyboard (hide/show), the app's toasts and the pending "share activity" text.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still gives a window token, so the keyboard can be
        // hidden anyway.
        if (view == null) view = activity.getWindow().getDecorView();
        hideSoftInput(activity, view);
    }

    public static void hide(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hide the keyboard however it was opened.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Shows the keyboard for the view that has the focus. */
    public static void showKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // Nothing is shown when no view has focus, because showSoftInput needs a target view;
        // SHOW_IMPLICIT asks for the keyboard only as a soft request.
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showToast(Context context, CharSequence text) {
        // A null context or empty text shows nothing.
        if (context == null || TextUtils.isEmpty(text)) return;
        // The application context, when present, keeps the toast from holding on to the calling
        // activity.
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        // getString throws Resources.NotFoundException when resId is not a string resource.
        if (context != null) showToast(context, context.getString(resId));
    }

    public static void showToastRes(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showToastResId(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showMessage(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void showWarning(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void showErrorToast(Context context, CharSequence text) {
        showToast(context, text);
    }

    /** Offers the stored share text to the apps that take text (the system share sheet). */
    public static void handleShare(Activity activity, String content) {
        if (activity == null || TextUtils.isEmpty(content)) return;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, content);
        // The chooser has no title and lists the apps that accept a text/plain ACTION_SEND.
        activity.startActivity(Intent.createChooser(send, null));
    }
}
