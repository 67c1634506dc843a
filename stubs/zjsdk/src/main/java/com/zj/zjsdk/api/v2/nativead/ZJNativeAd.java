// Stand-in for the ZJ ad SDK, which isn't served: a self-rendered native ad with plain text material (a title and a description, no images, no app download); clicks on the registered views report the click.
package com.zj.zjsdk.api.v2.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zj.zjsdk.internal.StandIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZJNativeAd {
    private final int index;
    private ZJNativeAdInteractionListener listener;
    private ZJNativeAdDownloadListener downloadListener;
    private DislikeEvent dislike;

    private ZJNativeAd(int index) {
        this.index = index;
    }

    public static void loadAd(@NonNull String posId, int count, @NonNull ZJNativeAdLoadListener listener) {
        StandIn.load(() -> {
            List<ZJNativeAd> ads = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                ads.add(new ZJNativeAd(i));
            }
            listener.onAdLoaded(ads);
        }, listener::onError);
    }

    /** 1 video, 2 one image with text, 3 three images: the stand-in's ads are 2. */
    public int getMaterialType() {
        return 2;
    }

    public String getTitle() {
        return "ZJ 原生广告 " + index;
    }

    public String getDesc() {
        return "广告替身，没有广告服务";
    }

    /** Empty: the app picks its own button text. */
    public String getActionButtonText() {
        return "";
    }

    @Nullable
    public String getIconUrl() {
        return null;
    }

    @Nullable
    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    public int getImageWidth() {
        return 0;
    }

    public int getImageHeight() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public int getVideoDuration() {
        return 0;
    }

    public boolean isAppAd() {
        return false;
    }

    public String getDownloadCount() {
        return "";
    }

    public int getAppScore() {
        return 0;
    }

    /** Only app-download ads carry compliance info. */
    @Nullable
    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    public String getSourceInfo() {
        return "ZJ";
    }

    public void setInteractionListener(ZJNativeAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(ZJNativeAdDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /** Puts a labelled stand-in for the video into the container; it reports ready, then started. */
    public void bindVideoView(@NonNull ViewGroup container, @NonNull ZJNativeAdVideoListener videoListener) {
        container.addView(StandIn.adView(container.getContext(), "视频广告", null, null));
        StandIn.post(() -> {
            videoListener.onVideoReady();
            videoListener.onVideoStart();
        });
    }

    /** No shake sensor here: nothing is added. */
    public boolean addShakeView(@NonNull ViewGroup container, int width, int height, @NonNull ShakeViewListener shakeListener) {
        return false;
    }

    public void addSlideView(@NonNull ViewGroup container, int width, int height, int repeat, @NonNull ShakeViewListener shakeListener) {
    }

    /** Clicks on the given views are ad clicks; the ad counts as shown once registered. */
    public void registerViewForInteraction(@NonNull Activity activity, @NonNull ZJNativeAdContainer container, @NonNull List<View> clickViews, @NonNull List<View> buttonViews) {
        List<View> views = new ArrayList<>(clickViews);
        views.addAll(buttonViews);
        for (View view : views) {
            view.setOnClickListener(v -> {
                if (listener != null && dislike == null) listener.onNativeAdClick();
            });
        }
        StandIn.post(() -> {
            if (listener != null && dislike == null) listener.onNativeAdShow();
        });
    }

    public void dislike(@NonNull DislikeEvent event) {
        dislike = event;
    }

    public void onDestroy() {
        listener = null;
        downloadListener = null;
    }

    public static class DislikeEvent {
        public final String reason;

        public DislikeEvent(String reason) {
            this.reason = reason;
        }
    }

    public interface ShakeViewListener {
        void onDismiss();
    }

    /** What an app-download ad must disclose about the app (the stand-in has no app ads). */
    public static class ComplianceInfo {
        public String getAppName() {
            return "";
        }

        public String getAppVersion() {
            return "";
        }

        public String getAppPackageName() {
            return "";
        }

        public String getAppDeveloperName() {
            return "";
        }

        public String getAppPrivacyUrl() {
            return "";
        }

        public String getAppFunctionDescUrl() {
            return "";
        }

        public long getPackageSizeBytes() {
            return 0;
        }

        public String getIcpNumber() {
            return "";
        }

        public String getAppPermissionsUrl() {
            return "";
        }

        public void getAppPermissions(@NonNull PermissionsCallback callback) {
            callback.onPermissions(Collections.emptyList());
        }

        public interface PermissionsCallback {
            void onPermissions(List<Permission> permissions);
        }

        public static class Permission {
            private final String name, title, desc;
            private final int level;

            public Permission(String name, String title, String desc, int level) {
                this.name = name;
                this.title = title;
                this.desc = desc;
                this.level = level;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public int getLevel() {
                return level;
            }
        }
    }
}
