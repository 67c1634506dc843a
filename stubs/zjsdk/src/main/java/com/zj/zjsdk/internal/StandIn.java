// Stand-in for the ZJ ad SDK, which isn't served: the SDK state, main-thread callbacks and the plain labelled ad view.
package com.zj.zjsdk.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class StandIn {
    public static final int NOT_STARTED = 40001;
    /** Set by ZjSdk.start: until then every load answers onError(NOT_STARTED, ...). */
    public static boolean started;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Error {
        void onError(int code, @NonNull String message);
    }

    private StandIn() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    /** Loads answer on the main thread after the call returns, as a network load would. */
    public static void load(Runnable onLoaded, Error onError) {
        MAIN.post(() -> {
            if (started) {
                onLoaded.run();
            } else {
                onError.onError(NOT_STARTED, "ZJ SDK not started");
            }
        });
    }

    /** A grey box with the ad's label (tapping it is the ad click) and, if onClose is given, a close control. */
    public static LinearLayout adView(Context context, String label, @Nullable Runnable onClick, @Nullable Runnable onClose) {
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * dp);
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setBackgroundColor(0xFFE0E0E0);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumHeight((int) (80 * dp));
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(0xFF212121);
        text.setTextSize(16);
        text.setGravity(Gravity.CENTER);
        if (onClick != null) {
            text.setOnClickListener(v -> onClick.run());
        }
        box.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("关闭");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(0xFF616161);
            close.setPadding(pad, pad / 2, pad, pad / 2);
            close.setOnClickListener(v -> onClose.run());
            box.addView(close);
        }
        return box;
    }

    /** Shows the labelled ad view in a dialog over the activity; closing it (control or back) runs onClose once. */
    public static Dialog dialog(Activity activity, String label, @Nullable Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(adView(activity, label, onClick, dialog::dismiss));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }

    /** Adds the page to the container, or shows it again if it was hidden. */
    public static void showPage(Fragment page, int containerId, FragmentManager fragmentManager) {
        if (page.isAdded()) {
            page.getParentFragmentManager().beginTransaction().show(page).commit();
        } else {
            fragmentManager.beginTransaction().add(containerId, page).commit();
        }
    }

    public static void hidePage(@Nullable Fragment page) {
        if (page != null && page.isAdded()) {
            page.getParentFragmentManager().beginTransaction().hide(page).commit();
        }
    }

    /** The fragment the news, content and tube ads show: one labelled view, with hooks for its page events. */
    public static class Page extends Fragment {
        public String label = "";
        @Nullable public Runnable onClick, onShow, onPause, onResume, onLeave;
        @Nullable public TextView text;
        private boolean shown;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
            LinearLayout box = adView(inflater.getContext(), label, onClick, null);
            text = (TextView) box.getChildAt(0);
            return box;
        }

        @Override
        public void onResume() {
            super.onResume();
            run(shown ? onResume : onShow);
            shown = true;
        }

        @Override
        public void onPause() {
            super.onPause();
            run(onPause);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            run(onLeave);
            text = null;
        }

        private static void run(@Nullable Runnable r) {
            if (r != null) {
                r.run();
            }
        }
    }
}
