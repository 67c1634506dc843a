/*
 * Builds a vertical checklist of the callback steps one ad type can report, and turns a row's mark
 * on as each callback arrives. setAdType must run first: it makes one TextView per step, tagged
 * with that Step, and mark finds rows by the tag, so a step the type does not list is ignored.
 * markLoadStarted clears every mark before setting LOAD_START, so a new load starts from a clean
 * list. The many markX and onX methods are aliases that all end in mark.
 */
package com.zj.daylottery.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Lists the callbacks an ad type can send and marks each one when it arrives, so a demo shows
 * which steps of loading and showing have happened. A new load clears the marks.
 */
public class CheckCallBackView extends LinearLayout {

    public enum Step {
        LOAD_START("开始加载"), LOADED("加载成功"), LOAD_ERROR("加载失败"), SHOW("展示"), CLICK("点击"),
        COMPLETE("播放完成"), RENDER_FAILED("渲染失败"), SHOW_ERROR("展示出错"), CLOSE("关闭");

        public final String label;

        Step(String label) {
            this.label = label;
        }
    }

    public enum AdType {
        SplashAd(Step.LOAD_START, Step.LOADED, Step.LOAD_ERROR, Step.SHOW, Step.CLICK, Step.SHOW_ERROR, Step.CLOSE),
        InterstitialAd(Step.LOAD_START, Step.LOADED, Step.LOAD_ERROR, Step.SHOW, Step.CLICK, Step.SHOW_ERROR, Step.CLOSE),
        /**
         * MovieAd has no LOAD_START row, so markLoadStarted only clears its marks; it alone lists
         * COMPLETE and RENDER_FAILED.
         */
        MovieAd(Step.LOADED, Step.LOAD_ERROR, Step.SHOW, Step.CLICK, Step.COMPLETE, Step.RENDER_FAILED, Step.CLOSE);

        public final Step[] steps;

        AdType(Step... steps) {
            this.steps = steps;
        }
    }

    public CheckCallBackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** One row per step of the type, unmarked. */
    public void setAdType(AdType adType) {
        removeAllViews();
        for (Step step : adType.steps) {
            TextView row = new TextView(getContext());
            // The tag ties the row to its step: mark looks the row up by it, and setRow reads the
            // label back from it.
            row.setTag(step);
            addView(row);
        }
        // The new rows have no text until setRow runs, so this gives each its unmarked text.
        reset();
    }

    public void reset() {
        for (int i = 0; i < getChildCount(); i++) {
            setRow((TextView) getChildAt(i), false);
        }
    }

    public void mark(Step step) {
        // findViewWithTag compares with equals, which for enum constants is identity; it gives
        // null when this type has no row for the step.
        TextView row = findViewWithTag(step);
        if (row != null) {
            setRow(row, true);
        }
    }

    private static void setRow(TextView row, boolean marked) {
        // Works only on rows made by setAdType, because it casts the tag to Step; a marked row
        // reads as "✔ " plus the label, an unmarked one as "○ " plus the label.
        row.setText((marked ? "✔ " : "○ ") + ((Step) row.getTag()).label);
        row.setTextColor(marked ? 0xFF2E7D32 : 0xFF757575);
    }

    // The demos name the same steps three ways (splash, interstitial, movie).

    public void markLoadStarted() {
        // Clearing first keeps marks from the previous load off the new run.
        reset();
        mark(Step.LOAD_START);
    }

    public void onLoadStart() {
        markLoadStarted();
    }

    public void markLoaded() {
        mark(Step.LOADED);
    }

    public void markLoadSuccess() {
        markLoaded();
    }

    public void onLoadSuccess() {
        markLoaded();
    }

    public void markLoadError() {
        mark(Step.LOAD_ERROR);
    }

    public void onLoadError() {
        markLoadError();
    }

    public void markShown() {
        mark(Step.SHOW);
    }

    public void markShow() {
        markShown();
    }

    public void onAdShow() {
        markShown();
    }

    public void markClicked() {
        mark(Step.CLICK);
    }

    public void markClick() {
        markClicked();
    }

    public void onAdClick() {
        markClicked();
    }

    public void markShowError() {
        mark(Step.SHOW_ERROR);
    }

    public void onAdShowError() {
        markShowError();
    }

    public void markClosed() {
        mark(Step.CLOSE);
    }

    public void markClose() {
        markClosed();
    }

    public void onAdClose() {
        markClosed();
    }

    public void markComplete() {
        mark(Step.COMPLETE);
    }

    public void markRenderFailed() {
        mark(Step.RENDER_FAILED);
    }
}
