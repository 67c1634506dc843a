/*
 * Builds the screen in code: a container that the SDK fills with the feed, and a round badge on
 * top of it. onCreate starts the load, and onAdLoaded registers this activity for video events and
 * shows the feed. Each completed video raises watched and redraws the badge. Back goes to the ad
 * first.
 */
package com.zj.daylottery.demo.activity.content.task;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zj.daylottery.demo.activity.content.task.config.CTDConfig;
import com.zj.daylottery.demo.activity.content.task.config.TaskInfo;
import com.zj.zjsdk.api.v2.contentad.ZJContentAd;
import com.zj.zjsdk.api.v2.contentad.ZJContentAdItem;
import com.zj.zjsdk.api.v2.contentad.ZJContentAdLoadListener;
import com.zj.zjsdk.api.v2.contentad.ZJContentAdVideoListener;

import org.zzh.relax.R;

/**
 * Shows the content feed as a task: a badge over the feed counts the videos watched to the end
 * against the task's target, and the reward is given when the target is reached. The task and the
 * badge's look come from the "task" and "config" extras, else their defaults.
 */
public class ContentTaskActivity extends AppCompatActivity implements ZJContentAdLoadListener, ZJContentAdVideoListener {

    /** Videos to watch: the task's target, at least one. */
    public int goal;
    public TextView badge;
    /**
     * Stays null until onAdLoaded, so code that uses it must check for null.
     */
    public ZJContentAd ad;
    /**
     * Never reset. It keeps counting past goal.
     */
    public int watched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaskInfo task = getIntent().hasExtra("task") ? (TaskInfo) getIntent().getSerializableExtra("task") : TaskInfo.def;
        // A target of 0 or less becomes 1; for example, a target of 0 shows "0/1".
        goal = Math.max(task.target, 1);
        CTDConfig config = getIntent().hasExtra("config") ? (CTDConfig) getIntent().getSerializableExtra("config") : CTDConfig.def;
        FrameLayout root = new FrameLayout(this);
        FrameLayout container = new FrameLayout(this);
        // Gives showAd an id it can find in this layout.
        container.setId(R.id.container);
        root.addView(container);
        badge = new TextView(this);
        badge.setGravity(Gravity.CENTER);
        badge.setTextColor(config.textColor);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(config.foregroundColor);
        // The ring is 4 pixels wide and drawn in the config's background color.
        shape.setStroke(4, config.backgroundColor);
        badge.setBackground(shape);
        // Added after the container, so the badge draws above the feed, in the bottom-end corner
        // at the size given by config.
        root.addView(badge, new FrameLayout.LayoutParams(config.width, config.height, Gravity.END | Gravity.BOTTOM));
        setContentView(root);
        // Shows "0/goal" before any video plays.
        showProgress();
        ZJContentAd.loadAd("YOUR_CONTENT_AD_UNIT_ID", this);
    }

    public final void showProgress() {
        // For example, 2 watched of a goal of 5 shows "2/5".
        badge.setText(watched + "/" + goal);
    }

    @Override
    public void onAdLoaded(@NonNull ZJContentAd zjContentAd) {
        ad = zjContentAd;
        ad.setVideoListener(this);
        ad.showAd(this, R.id.container);
    }

    @Override
    public void onError(int i, @NonNull String s) {
        // On a load error the badge stays at its starting count.
        Toast.makeText(this, "加载出错: " + i + "-" + s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVideoPlayCompleted(@NonNull ZJContentAdItem item) {
        watched++;
        showProgress();
        // The check is for equality, so the reward toast shows only once. Later videos still
        // count, for example "6/5".
        if (watched == goal) {
            Toast.makeText(this, "完成观看任务，发奖", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts, pauses, resumes and play errors leave the progress unchanged; only completions
     * count.
     */
    @Override
    public void onVideoPlayStart(@NonNull ZJContentAdItem item) {
    }

    @Override
    public void onVideoPlayPaused(@NonNull ZJContentAdItem item) {
    }

    @Override
    public void onVideoPlayResume(@NonNull ZJContentAdItem item) {
    }

    @Override
    public void onVideoPlayError(@NonNull ZJContentAdItem item, int what, int extra) {
    }

    @Override
    public void onBackPressed() {
        // Before the ad loads, Back acts as usual. Afterwards the ad gets Back first, and the
        // activity closes only when the ad reports it did not handle it.
        if (ad == null || !ad.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
