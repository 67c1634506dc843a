// Stand-in for the ZJ ad SDK, which isn't served: the short drama is one plain labelled page (a fragment); tapping it plays the next episode, and past the free ones the app is asked to unlock more (the unlock needs no ad here).
package com.zj.zjsdk.api.v2.tube;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zj.zjsdk.internal.StandIn;

public class ZJTubeAd {
    private final ZJTubeAdConfig config;
    private ZJTubeAdInteractionListener listener;
    private ZJTubeAdPageListener pageListener;
    private ZJTubeAdVideoListener videoListener;
    private StandIn.Page page;
    private ZJTubeAdItem item = new ZJTubeAdItem(1);
    private int unlocked;

    private ZJTubeAd(ZJTubeAdConfig config) {
        this.config = config;
        unlocked = Math.max(1, config.freeEpisodeCount);
    }

    public static void loadAd(@NonNull String posId, @NonNull ZJTubeAdConfig config, @NonNull ZJTubeAdLoadListener listener) {
        StandIn.load(() -> listener.onAdLoaded(new ZJTubeAd(config)), listener::onError);
    }

    public void setInteractionListener(ZJTubeAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setPageListener(ZJTubeAdPageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setVideoListener(ZJTubeAdVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    private static String label(ZJTubeAdItem item) {
        return "短剧 第" + item.episode + "集：点按看下一集";
    }

    private void enter() {
        if (pageListener != null) pageListener.onPageEnter(item);
        if (videoListener != null) videoListener.onVideoPlayStart(item);
    }

    private void next() {
        ZJTubeAdItem nextItem = new ZJTubeAdItem(item.episode + 1);
        if (nextItem.episode <= unlocked) {
            play(nextItem);
        } else if (listener != null && config.disableUnlockTipDialog) {
            unlock(nextItem);
        } else if (listener != null) {
            listener.showCustomUnlockDialog(page.requireActivity(), nextItem, confirmed -> {
                if (confirmed) unlock(nextItem);
            });
        }
    }

    private void unlock(ZJTubeAdItem nextItem) {
        String posId = listener.getUnlockAdPosId(nextItem);
        if (posId == null || posId.isEmpty()) {
            listener.onUnlockError(40004, "no unlock ad position");
            return;
        }
        unlocked = nextItem.episode - 1 + Math.max(1, config.unlockEpisodeCount);
        listener.onUnlockSuccess();
        play(nextItem);
    }

    private void play(ZJTubeAdItem nextItem) {
        if (videoListener != null) videoListener.onVideoPlayCompleted(item);
        if (pageListener != null) pageListener.onPageLeave(item);
        item = nextItem;
        if (page.text != null) page.text.setText(label(item));
        enter();
    }

    public Fragment getFragmentObject() {
        if (page == null) {
            page = new StandIn.Page();
            page.label = label(item);
            page.onClick = this::next;
            page.onShow = this::enter;
            page.onPause = () -> {
                if (pageListener != null) pageListener.onPagePause(item);
                if (videoListener != null) videoListener.onVideoPlayPaused(item);
            };
            page.onResume = () -> {
                if (pageListener != null) pageListener.onPageResume(item);
                if (videoListener != null) videoListener.onVideoPlayResume(item);
            };
            page.onLeave = () -> {
                if (pageListener != null) pageListener.onPageLeave(item);
            };
        }
        return page;
    }

    /** The page follows its own fragment's lifecycle. */
    public void onResume() {
    }

    public void onDestroy() {
        listener = null;
        pageListener = null;
        videoListener = null;
    }
}
