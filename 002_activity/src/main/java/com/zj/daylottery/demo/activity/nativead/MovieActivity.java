/*
 * Demo screen that loads a movie ad through ZJMovieAd, can show it at once, and reports each load
 * and interaction callback to a CheckCallBackView. The activity holds at most one loaded ad in
 * movieAd. A newer load releases the previous ad, closing releases and clears it, and onDestroy
 * releases whatever is left. Buttons reach onClick: loadAndShow loads and then shows, loadOnly
 * only loads, and show displays the stored ad or asks the user to load first.
 */
package com.zj.daylottery.demo.activity.nativead;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zj.daylottery.demo.view.CheckCallBackView;
import com.zj.zjsdk.api.v2.movie.ZJMovieAd;
import com.zj.zjsdk.api.v2.movie.ZJMovieAdLoadListener;
import com.zj.zjsdk.api.v2.movie.ZJMovieInteractionListener;

import org.zzh.relax.R;

public class MovieActivity extends AppCompatActivity implements ZJMovieInteractionListener {

    public FrameLayout adContainer;
    /**
     * Current loaded ad, or null before any load and after the ad is closed; showLoadedAd checks
     * it for null.
     */
    public ZJMovieAd movieAd;
    public CheckCallBackView checkCallBackView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化toolbar
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getIntent().getStringExtra("title"));

        setContentView(R.layout.activity_native_movie);
        adContainer = findViewById(R.id.nativeAdContainer);
        checkCallBackView = findViewById(R.id.checkCallBackView);
        checkCallBackView.setAdType(CheckCallBackView.AdType.MovieAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (movieAd != null) {
            movieAd.onDestroy();
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.loadAndShow) {
            loadMovieAd(true);
            checkCallBackView.reset();
        } else if (id == R.id.loadOnly) {
            loadMovieAd(false);
            checkCallBackView.reset();
        } else if (id == R.id.show) {
            showLoadedAd();
        }
    }

    /**
     * With show true the ad is displayed as soon as it arrives; with false it waits for the show
     * button.
     */
    public void loadMovieAd(boolean show) {
        ZJMovieAd.loadAd(this, "YOUR_PLACEMENT_ID", true, new ZJMovieAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull ZJMovieAd movieAd) {
                // If the screen was destroyed before the load finished, the new ad is released and
                // no views are touched.
                if (isDestroyed()) {
                    movieAd.onDestroy();
                    return;
                }
                checkCallBackView.markLoadSuccess();
                // The identity check releases only a different, older ad, so an instance handed
                // back twice is not destroyed right before it is stored.
                if (MovieActivity.this.movieAd != null && MovieActivity.this.movieAd != movieAd) {
                    MovieActivity.this.movieAd.onDestroy();
                }
                MovieActivity.this.movieAd = movieAd;
                // The container is made visible again because a load error, a render failure or a
                // close hides it.
                adContainer.setVisibility(View.VISIBLE);
                if (show) {
                    showLoadedAd();
                }
            }

            @Override
            public void onError(int code, @NonNull String message) {
                checkCallBackView.markLoadError();
                Toast.makeText(MovieActivity.this, code + "-" + message, Toast.LENGTH_SHORT).show();
                adContainer.setVisibility(View.GONE);
            }
        });
    }

    private void showLoadedAd() {
        if (movieAd != null) {
            // The listener is attached before show so that the show, click, complete and close
            // callbacks reach this activity.
            movieAd.setInteractionListener(this);
            movieAd.show(this, adContainer);
        } else {
            Toast.makeText(this, "请加载广告后展示", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMovieAdShow() {
        checkCallBackView.markShow();
    }

    @Override
    public void onMovieAdClose() {
        checkCallBackView.markClose();
        adContainer.setVisibility(View.GONE);
        // Releasing and nulling the ad means a later press of show prompts the user to load
        // instead of reusing the closed ad.
        if (movieAd != null) {
            movieAd.onDestroy();
        }
        movieAd = null;
    }

    @Override
    public void onMovieAdCompleted() {
        checkCallBackView.markComplete();
    }

    @Override
    public void onMovieAdClick() {
        checkCallBackView.markClick();
    }

    @Override
    public void onMovieAdRenderFailed(int errCode, String message) {
        checkCallBackView.markRenderFailed();
        Toast.makeText(this, "onMovieAdRenderFailed: " + errCode + "-" + message, Toast.LENGTH_SHORT).show();
        // A render failure hides the container but keeps movieAd, so the show button can try the
        // same ad again.
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public int getSkipTime(int videoDurationSeconds) {
        Log.d("ZJMovieAd", "获取跳过时间，当前视频时长为" + videoDurationSeconds + "秒");
        // Skip delay in seconds, chosen from the video length: 10 s gives 5, exactly 15 s still
        // gives 5, and 30 s gives 15.
        return videoDurationSeconds <= 15 ? 5 : 15;
    }
}
