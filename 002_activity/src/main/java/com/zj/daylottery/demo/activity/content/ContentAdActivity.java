/*
 * Demo screen that fetches a content ad only when the user first asks for it, then shows it in the
 * layout's container view in one of two ways, or opens two other demo screens. On the first tap,
 * showAsFragment and showAsFragmentNative both call loadAd. loadAd stores the ad, attaches toast
 * and log listeners, then runs the callback it was given to do the first display. Later taps only
 * toggle visibility. Both display paths share the ad field and the adShown flag, and a back press
 * is offered to the ad before the activity handles it.
 */
package com.zj.daylottery.demo.activity.content;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zj.daylottery.demo.activity.content.task.ContentTaskActivity;
import com.zj.zjsdk.api.v2.contentad.ZJContentAd;
import com.zj.zjsdk.api.v2.contentad.ZJContentAdInteractionListener;
import com.zj.zjsdk.api.v2.contentad.ZJContentAdItem;
import com.zj.zjsdk.api.v2.contentad.ZJContentAdLoadListener;
import com.zj.zjsdk.api.v2.contentad.ZJContentAdPageListener;
import com.zj.zjsdk.api.v2.contentad.ZJContentAdVideoListener;

import org.zzh.relax.R;

public class ContentAdActivity extends AppCompatActivity {

    /**
     * Tag for every log line written by the page and video listeners in loadAd.
     */
    public static final String logTag = "ContentAdActivity";

    public ZJContentAd ad;
    /**
     * Starts false, is set true by the first display, and is flipped on each later toggle tap, so
     * it tells the toggle handlers whether the next tap must hide or show.
     */
    public boolean adShown = false;
    /**
     * showAdFragment adds the fragment under this tag so that showAsFragmentNative can find the
     * same instance again with findFragmentByTag.
     */
    public static final String fragmentTag = "ZJ_CONTENT";

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Passed to loadAd and run only after a successful load, so the caller chooses which show
     * method follows the load.
     */
    public interface ReadyCallback {
        void onReady();
    }

    // 展示在container中
    public final void showAdInContainer() {
        // Marked shown before display so that the next showAsFragment tap takes the hide branch.
        adShown = true;
        ad.showAd(this, R.id.container);
    }

    // 展示原生fragment
    public final void showAdFragment() {
        adShown = true;
        Fragment f = ad.getFragmentObject();
        // Adding under fragmentTag is what makes the later lookup work; commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().add(R.id.container, f, fragmentTag).show(f).commit();
    }

    /**
     * Requests the ad for the placeholder unit ID. On failure it only shows a toast, so ad stays
     * null and the next button tap starts a new load.
     */
    public final void loadAd(ReadyCallback c) {
        ZJContentAd.loadAd("YOUR_CONTENT_AD_UNIT_ID", new ZJContentAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull ZJContentAd zjContentAd) {
                // Stored before the callback runs, because both show methods dereference ad.
                ad = zjContentAd;
                zjContentAd.setInteractionListener(new ZJContentAdInteractionListener() {
                    @Override
                    public void onContentAdShow() {
                        Toast.makeText(ContentAdActivity.this, "展示成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onContentAdShowError(int i, @NonNull String s) {
                        Toast.makeText(ContentAdActivity.this, "展示出错: " + i + "-" + s, Toast.LENGTH_SHORT).show();
                    }
                });

                zjContentAd.setPageListener(new ZJContentAdPageListener() {
                    @Override
                    public void onPageEnter(@NonNull ZJContentAdItem item) {
                        Log.i(logTag, "onPageEnter: " + item);
                    }

                    @Override
                    public void onPageLeave(@NonNull ZJContentAdItem item) {
                        Log.i(logTag, "onPageLeave: " + item);
                    }

                    @Override
                    public void onPagePause(@NonNull ZJContentAdItem item) {
                        Log.i(logTag, "onPagePause: " + item);
                    }

                    @Override
                    public void onPageResume(@NonNull ZJContentAdItem item) {
                        Log.i(logTag, "onPageResume: " + item);
                    }
                });

                zjContentAd.setVideoListener(new ZJContentAdVideoListener() {
                    @Override
                    public void onVideoPlayCompleted(@NonNull ZJContentAdItem item) {
                        Log.i(logTag, "onVideoPlayCompleted: " + item);
                    }

                    @Override
                    public void onVideoPlayError(@NonNull ZJContentAdItem item, int i, int i1) {
                        Log.i(logTag, "onVideoPlayError: " + item + " | " + i + "&" + i1);
                    }

                    @Override
                    public void onVideoPlayPaused(@NonNull ZJContentAdItem item) {
                        Log.i(logTag, "onVideoPlayPaused: " + item);
                    }

                    @Override
                    public void onVideoPlayResume(@NonNull ZJContentAdItem item) {
                        Log.i(logTag, "onVideoPlayResume: " + item);
                    }

                    @Override
                    public void onVideoPlayStart(@NonNull ZJContentAdItem item) {
                        Log.i(logTag, "onVideoPlayStart: " + item);
                    }
                });

                // Called last, so the ad already has its interaction, page and video listeners
                // before it is first shown.
                c.onReady();
            }

            @Override
            public void onError(int i, @NonNull String s) {
                Toast.makeText(ContentAdActivity.this, "加载出错: " + i + "-" + s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A null ad falls straight through to default back handling; otherwise a true result from
        // the ad means it consumed the press and the activity stays open.
        if (ad == null || !ad.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setHomeButtonEnabled(true);
            bar.setDisplayHomeAsUpEnabled(true);
        }
        // The title comes from the launching intent's "title" extra and is null when that extra is
        // absent.
        setTitle(getIntent().getStringExtra("title"));
        setContentView(R.layout.activity_content_ad);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up is treated as a back press through the dispatcher; the item is still passed on to
            // super afterwards.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * First tap: load, then showAdInContainer. Later taps alternate between hideAd and showAd with
     * the support fragment manager, flipping adShown each time; for example, the first later tap
     * sees true and hides.
     */
    public void showAsFragment(View view) {
        if (ad == null) {
            loadAd(this::showAdInContainer);
        } else {
            if (adShown) {
                ad.hideAd();
            } else {
                ad.showAd(this, R.id.container, getSupportFragmentManager());
            }
            adShown = !adShown;
        }
    }

    /**
     * Same toggle pattern as showAsFragment, but visibility is changed by hand through a
     * FragmentTransaction on the tagged fragment instead of through the ad's own methods.
     */
    public void showAsFragmentNative(View view) {
        if (ad == null) {
            loadAd(this::showAdFragment);
        } else {
            // 手动处理显示/隐藏
            Fragment f = getSupportFragmentManager().findFragmentByTag(fragmentTag);
            // When nothing is registered under the tag, the method returns without flipping
            // adShown, so the state is left as it was.
            if (f == null) {
                Toast.makeText(this, "未知错误：Fragment对象为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // 变更显示/隐藏
            FragmentTransaction r = getSupportFragmentManager().beginTransaction();
            if (adShown) {
                r.hide(f);
            } else {
                r.show(f);
            }
            r.commit();
            adShown = !adShown;
        }
    }

    /**
     * Opens the task-style demo with no extras.
     */
    public void showAsTask(View view) {
        Intent i = new Intent(this, ContentTaskActivity.class);
        startActivity(i);
    }

    /**
     * Opens the ViewPager demo with no extras.
     */
    public void showAsViewPager(View view) {
        Intent i = new Intent(this, ContentFragmentActivity.class);
        startActivity(i);
    }
}
