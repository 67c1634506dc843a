/*
 * Shows one loaded news ad in three ways: as its own activity, as a fragment that the ad object
 * places and hides, or as a fragment this activity adds and toggles with its own hide/show
 * transactions. Each button handler calls loadAd when nothing is loaded yet, and its callback runs
 * the matching show step only after the load succeeds. All three modes share the ad in newsAd, and
 * both fragment modes share the fragmentShown flag; the ad is released in onDestroy.
 */
package com.zj.daylottery.demo.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zj.zjsdk.api.v2.news.ZJNewsAd;
import com.zj.zjsdk.api.v2.news.ZJNewsAdInteractionListener;
import com.zj.zjsdk.api.v2.news.ZJNewsAdLoadListener;

import org.zzh.relax.R;

import settings.SettingsManager;

public class NewsActivity extends AppCompatActivity {

    /**
     * Tag under which addAdFragment registers the ad fragment, so that showAsFragmentNative can
     * look it up later.
     */
    public static final String TAG = "ZJ_NEWS";
    /**
     * Null until the first successful load; after that every show method reuses it instead of
     * loading again.
     */
    public ZJNewsAd newsAd;

    /**
     * One flag serves both fragment modes; each toggle acts on its current value and then flips
     * it.
     */
    public boolean fragmentShown = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String pageName = getIntent().getStringExtra("title");
        setTitle(pageName);
        setContentView(R.layout.activity_news);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newsAd != null) {
            newsAd.onDestroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes the Up arrow through the back dispatcher so it behaves like a back press.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showAsViewPager(View view) {
        startActivity(new Intent(this, NewsFragmentActivity.class));
    }

    /**
     * Asynchronous: the callback runs only on success. On error only a toast appears and newsAd
     * stays null, so the next button press tries the load again.
     */
    public final void loadAd(OnAdReadyCallback callback) {
        ZJNewsAd.loadAd("NEWS_AD_POS_ID", SettingsManager.getInstance().getUserId(), new ZJNewsAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull ZJNewsAd ad) {
                // onDestroy has already run with newsAd still null, so an ad that arrives now is
                // released here, or nothing would ever release it.
                if (isDestroyed()) {
                    ad.onDestroy();
                    return;
                }
                Toast.makeText(NewsActivity.this, "加载成功", Toast.LENGTH_SHORT).show();
                // Stored before the callback runs because every show method dereferences newsAd.
                newsAd = ad;
                ad.setInteractionListener(new ZJNewsAdInteractionListener() {
                    @Override
                    public void onNewsAdShow() {
                        Toast.makeText(NewsActivity.this, "展示成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNewsAdShowError(int i, @NonNull String s) {
                        Toast.makeText(NewsActivity.this, "展示出错: " + i + '-' + s, Toast.LENGTH_SHORT).show();
                    }
                });
                ad.setRewardListener(map -> {
                    Toast.makeText(NewsActivity.this, "完成阅读任务，发奖", Toast.LENGTH_SHORT).show();
                });
                callback.onAdReady();
            }

            @Override
            public void onError(int i, @NonNull String s) {
                Toast.makeText(NewsActivity.this, "加载出错: " + i + '-' + s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showAsActivity(View view) {
        if (newsAd == null) {
            loadAd(() -> showAdAsActivity());
        } else {
            showAdAsActivity();
        }
    }

    public final void showAdAsActivity() {
        // Requires newsAd to be non-null; it is called only from showAsActivity or after a
        // successful load.
        newsAd.showAsActivity(this);
    }

    public void showAsFragment(View view) {
        if (newsAd == null) {
            loadAd(() -> showAdAsFragment());
        } else {
            if (fragmentShown) {
                newsAd.hideFragment();
            } else {
                newsAd.showAsFragment(this, R.id.container, getSupportFragmentManager());
            }
            // Example: press one loads and shows (true), press two hides (false), press three
            // shows again (true).
            fragmentShown = !fragmentShown;
        }
    }

    public final void showAdAsFragment() {
        // Set before showing so that the next press of the fragment button hides it.
        fragmentShown = true;
        newsAd.showAsFragment(this, R.id.container);
    }

    public void showAsFragmentNative(View view) {
        if (newsAd == null) {
            loadAd(this::addAdFragment);
        } else {
            // Finds the fragment that addAdFragment registered under TAG, or the ad's own fragment
            // if the fragment button added it.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = newsAd.getFragment(this);
            }
            // The fragment exists but is not attached, for example when another button loaded the
            // ad, so it is added fresh and addAdFragment sets the flag to true.
            if (!fragment.isAdded()) {
                addAdFragment();
                return;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragmentShown) {
                transaction.hide(fragment);
            } else {
                transaction.show(fragment);
            }
            transaction.commit();
            fragmentShown = !fragmentShown;
        }
    }

    public final void addAdFragment() {
        fragmentShown = true;
        Fragment fragment = newsAd.getFragment(this);
        // The commit is asynchronous, and the TAG lets findFragmentByTag find this fragment on
        // later presses.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, fragment, TAG)
                .show(fragment)
                .commit();
    }

    /**
     * Run once for each successful load to continue the show step that needed the ad.
     */
    public interface OnAdReadyCallback {

        void onAdReady();
    }
}
