// Stand-in for the Kuaishou ad SDK, which isn't served: a content feed page with no videos (its network isn't here): it keeps its listeners and inserted items, and a refresh reports a finished load of those items.
package com.kwad.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The setters only store their listeners, and the stub never calls the page, video, button,
 * shopping or share listeners. tryToRefresh gives each load listener onLoadStart with type 0, then
 * onLoadFinish with the number of items added so far (three added items give 3), and it never
 * reports an error.
 */
public class KsContentPage {
    public final KsScene scene;
    private final List<OnPageLoadListener> loadListeners = new ArrayList<>();
    private final List<SubShowItem> subItems = new ArrayList<>();
    public PageListener pageListener;
    public VideoListener videoListener;
    public KsVideoBtnClickListener videoBtnClickListener;
    public KsEcBtnClickListener ecBtnClickListener;
    public KsShareListener shareListener;

    KsContentPage(KsScene scene) {
        this.scene = scene;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        loadListeners.add(listener);
    }

    public void setVideoBtnClickListener(KsVideoBtnClickListener listener) {
        videoBtnClickListener = listener;
    }

    public void setEcBtnClickListener(KsEcBtnClickListener listener) {
        ecBtnClickListener = listener;
    }

    public void setShareListener(KsShareListener listener) {
        shareListener = listener;
    }

    public void addSubItem(List<SubShowItem> items) {
        subItems.addAll(items);
    }

    public void tryToRefresh() {
        for (OnPageLoadListener listener : loadListeners) {
            listener.onLoadStart(this, 0);
            listener.onLoadFinish(this, subItems.size());
        }
    }

    public static class ContentItem {
        /** 2 marks an ad item. */
        public int materialType;
        public int position;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public interface OnPageLoadListener {
        void onLoadStart(KsContentPage page, int loadType);

        void onLoadFinish(KsContentPage page, int itemCount);

        void onLoadError(KsContentPage page, String message);
    }

    public interface KsVideoBtnClickListener {
        void onClickLikeBtn(int position, boolean liked);

        void onCommentsClick(int position);

        void onAvatarClick(int position);
    }

    public interface KsEcBtnClickListener {
        void onGoShoppingBtnClick(String url);

        void onCurrentGoodCardClick(String url);

        void onOpenKwaiBtnClick();
    }

    public interface KsShareListener {
        void onClickShareButton(String shareInfo);
    }

    public interface SubShowItem {
        int getItemViewType();

        View instantiateItem();
    }
}
