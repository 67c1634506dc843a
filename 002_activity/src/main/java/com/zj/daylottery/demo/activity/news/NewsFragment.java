/*
 * Loads a news ad as soon as the fragment's view exists and places it as a child fragment in the
 * container, with one button that hides or shows it. The shown flag starts true because the load
 * callback shows the ad right away, and the button flips it only once an ad is loaded. Pause,
 * resume and destroy are forwarded to the ad when one is held.
 */
package com.zj.daylottery.demo.activity.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zj.zjsdk.api.v2.news.ZJNewsAd;
import com.zj.zjsdk.api.v2.news.ZJNewsAdInteractionListener;
import com.zj.zjsdk.api.v2.news.ZJNewsAdLoadListener;

import org.zzh.relax.R;

import settings.SettingsManager;

public class NewsFragment extends Fragment {

    public ZJNewsAd newsAd;

    /**
     * True from view creation onward, even before the load completes; the button label follows it.
     */
    public boolean shown;

    public Button toggleButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_main, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newsAd != null) {
            newsAd.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (newsAd != null) {
            newsAd.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (newsAd != null) {
            newsAd.onResume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ZJNewsAd.loadAd("NEWS_AD_POS_ID", SettingsManager.getInstance().getUserId(), new ZJNewsAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull ZJNewsAd ad) {
                // The fragment was detached before the load finished, so the ad is released rather
                // than kept.
                if (getContext() == null) {
                    ad.onDestroy();
                    return;
                }
                Toast.makeText(requireContext(), "加载成功", Toast.LENGTH_SHORT).show();
                newsAd = ad;
                newsAd.setInteractionListener(new ZJNewsAdInteractionListener() {
                    @Override
                    public void onNewsAdShow() {
                        Toast.makeText(requireContext(), "展示成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNewsAdShowError(int i, @NonNull String s) {
                        Toast.makeText(requireContext(), "展示出错: " + i + '-' + s, Toast.LENGTH_SHORT).show();
                    }
                });
                newsAd.setRewardListener(map -> {
                    Toast.makeText(requireContext(), "完成阅读任务，发奖", Toast.LENGTH_SHORT).show();
                });
                showAd();
            }

            @Override
            public void onError(int i, @NonNull String s) {
                // requireContext would throw once the fragment is detached, so the error toast is
                // skipped.
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(requireContext(), "加载出错: " + i + '-' + s, Toast.LENGTH_SHORT).show();
            }
        });
        // Set before updateButtonText so that the first label is the hide label.
        shown = true;

        toggleButton = view.findViewById(R.id.btn);
        toggleButton.setOnClickListener(this::onToggleClick);
        updateButtonText();
    }

    private void onToggleClick(View view) {
        // The ad may not have finished loading yet
        if (newsAd == null) {
            return;
        }
        if (shown) {
            newsAd.hideFragment();
        } else {
            showAd();
        }
        // Flipped only after acting on the old value: true hides, false shows.
        shown = !shown;
        updateButtonText();
    }

    private void updateButtonText() {
        toggleButton.setText(shown ? "隐藏新闻" : "显示新闻");
    }

    private void showAd() {
        // The child fragment manager ties the ad fragment to this fragment's lifetime rather than
        // the activity's.
        newsAd.showAsFragment(requireActivity(), R.id.container, getChildFragmentManager());
    }
}
