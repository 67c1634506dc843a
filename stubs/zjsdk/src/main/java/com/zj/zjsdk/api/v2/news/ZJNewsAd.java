// Stand-in for the ZJ ad SDK, which isn't served: the news feed is one plain labelled page (a fragment, or a dialog "as activity"); tapping it reads the article, which completes the reading task and calls the reward listener.
package com.zj.zjsdk.api.v2.news;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zj.zjsdk.internal.StandIn;

import java.util.HashMap;
import java.util.Map;

public class ZJNewsAd {
    private final String posId;
    private final String userId;
    private ZJNewsAdInteractionListener listener;
    private RewardListener rewardListener;
    private StandIn.Page page;

    public interface RewardListener {
        void onReward(Map<String, Object> extra);
    }

    private ZJNewsAd(String posId, String userId) {
        this.posId = posId;
        this.userId = userId;
    }

    public static void loadAd(@NonNull String posId, String userId, @NonNull ZJNewsAdLoadListener listener) {
        StandIn.load(() -> listener.onAdLoaded(new ZJNewsAd(posId, userId)), listener::onError);
    }

    public void setInteractionListener(ZJNewsAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    private static final String LABEL = "资讯：点按读完本篇";

    private void read() {
        if (rewardListener == null) return;
        Map<String, Object> extra = new HashMap<>();
        extra.put("posId", posId);
        extra.put("userId", userId);
        rewardListener.onReward(extra);
    }

    private void shown() {
        if (listener != null) listener.onNewsAdShow();
    }

    public void showAsActivity(@NonNull Activity activity) {
        StandIn.dialog(activity, LABEL, this::read, () -> {
        });
        shown();
    }

    public Fragment getFragment(@NonNull Activity activity) {
        if (page == null) {
            page = new StandIn.Page();
            page.label = LABEL;
            page.onClick = this::read;
            page.onShow = this::shown;
        }
        return page;
    }

    public void showAsFragment(@NonNull Activity activity, int containerId) {
        showAsFragment(activity, containerId, ((FragmentActivity) activity).getSupportFragmentManager());
    }

    public void showAsFragment(@NonNull Activity activity, int containerId, @NonNull FragmentManager fragmentManager) {
        StandIn.showPage(getFragment(activity), containerId, fragmentManager);
    }

    public void hideFragment() {
        StandIn.hidePage(page);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
        rewardListener = null;
    }
}
