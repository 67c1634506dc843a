// Stand-in for the ZJ ad SDK, which isn't served: the content feed is one plain labelled page (a fragment); tapping it moves to the next item, and the page and video listeners hear each item enter, pause, resume, complete and leave.
package com.zj.zjsdk.api.v2.contentad;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zj.zjsdk.internal.StandIn;

public class ZJContentAd {
    private ZJContentAdInteractionListener listener;
    private ZJContentAdPageListener pageListener;
    private ZJContentAdVideoListener videoListener;
    private StandIn.Page page;
    private ZJContentAdItem item = new ZJContentAdItem(0);

    private ZJContentAd() {
    }

    public static void loadAd(@NonNull String posId, @NonNull ZJContentAdLoadListener listener) {
        StandIn.load(() -> listener.onAdLoaded(new ZJContentAd()), listener::onError);
    }

    public void setInteractionListener(ZJContentAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setPageListener(ZJContentAdPageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setVideoListener(ZJContentAdVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    private static String label(ZJContentAdItem item) {
        return "内容 " + (item.position + 1) + "：点按看下一条";
    }

    private void enter() {
        if (pageListener != null) pageListener.onPageEnter(item);
        if (videoListener != null) videoListener.onVideoPlayStart(item);
    }

    private void leave() {
        if (pageListener != null) pageListener.onPageLeave(item);
    }

    private void next() {
        if (videoListener != null) videoListener.onVideoPlayCompleted(item);
        leave();
        item = new ZJContentAdItem(item.position + 1);
        if (page.text != null) page.text.setText(label(item));
        enter();
    }

    public Fragment getFragmentObject() {
        if (page == null) {
            page = new StandIn.Page();
            page.label = label(item);
            page.onClick = this::next;
            page.onShow = () -> {
                if (listener != null) listener.onContentAdShow();
                enter();
            };
            page.onPause = () -> {
                if (pageListener != null) pageListener.onPagePause(item);
                if (videoListener != null) videoListener.onVideoPlayPaused(item);
            };
            page.onResume = () -> {
                if (pageListener != null) pageListener.onPageResume(item);
                if (videoListener != null) videoListener.onVideoPlayResume(item);
            };
            page.onLeave = this::leave;
        }
        return page;
    }

    public void showAd(@NonNull Activity activity, int containerId) {
        showAd(activity, containerId, ((FragmentActivity) activity).getSupportFragmentManager());
    }

    public void showAd(@NonNull Activity activity, int containerId, @NonNull FragmentManager fragmentManager) {
        StandIn.showPage(getFragmentObject(), containerId, fragmentManager);
    }

    public void hideAd() {
        StandIn.hidePage(page);
    }

    /** The feed has no inner screens to go back through. */
    public boolean onBackPressed() {
        return false;
    }
}
