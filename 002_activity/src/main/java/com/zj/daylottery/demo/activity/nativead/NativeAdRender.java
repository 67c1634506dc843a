/*
 * Builds the on-screen view for one SDK native ad and keeps it in step with the ad's click and
 * download events. inflateAdView inflates a base layout, wires its close button to the
 * CloseListener and asks createViewHolder for a holder chosen by the ad's material type. The
 * holder fills its own layout from the ad, and that layout goes into the ZJNativeAdContainer. The
 * method then attaches listeners and a shake or slide animation, and finally registers the
 * holder's click and button views with the ad. The download listener closes over the holder and
 * pushes status text, button labels and progress into it for as long as the ad reports events.
 */
package com.zj.daylottery.demo.activity.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zj.daylottery.demo.view.NativeAdSourceView;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAd;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdContainer;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdDownloadListener;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdInteractionListener;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdVideoListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zzh.relax.R;

public class NativeAdRender {

    public static final String TAG = "NativeAdRender";
    /**
     * May be null: onCloseClick checks it before calling, so a null listener turns the close
     * button into a no-op.
     */
    public final CloseListener closeListener;

    /**
     * Called once per click on the close button of a view built by inflateAdView.
     */
    public interface CloseListener {
        void onClose();
    }

    public NativeAdRender(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Base for the per-material layouts. Each subclass constructor must assign view, because
     * getView returns that field and inflateAdView adds it to the ad container as is.
     */
    public abstract static class AdViewHolder {
        public View view;

        public abstract void bindAd(Activity activity, ZJNativeAd ad);

        public abstract List<View> getClickViews();

        public abstract List<View> getButtonViews();

        public abstract NativeAdDownloadStatusView getStatusView();

        /**
         * Goes through getStatusView, so a holder that returns null, as EmptyViewHolder does,
         * ignores every status update without throwing.
         */
        public final void setStatusText(String text) {
            NativeAdDownloadStatusView downloadView = getStatusView();
            if (downloadView != null) {
                downloadView.setStatusText(text);
            }
        }

        /**
         * Receives the value from onProgressUpdate unchanged. No clamping happens here, so any
         * range check is left to NativeAdDownloadStatusView.
         */
        public final void setProgress(int progress) {
            NativeAdDownloadStatusView downloadView = getStatusView();
            if (downloadView != null) {
                downloadView.setProgress(progress);
            }
        }

        /**
         * Each subclass implementation sets its child view fields to null and leaves the root view
         * field untouched.
         */
        public abstract void clearViews();

        public abstract void setButtonText(String text);

        public View getView() {
            return view;
        }
    }

    /**
     * Never returns null. For example, material type 3 yields an Image3AdViewHolder, while any
     * value outside 1 to 3, such as 0, falls to EmptyViewHolder and shows a placeholder text
     * instead of ad content.
     */
    public AdViewHolder createViewHolder(Context context, ZJNativeAd ad) {
        AdViewHolder viewHolder;
        switch (ad.getMaterialType()) {
            case 1:
                viewHolder = new VideoAdViewHolder(context);
                break;
            case 2:
                viewHolder = new Image2Text2ViewHolder(context);
                break;
            case 3:
                viewHolder = new Image3AdViewHolder(context);
                break;
            default:
                viewHolder = new EmptyViewHolder(context);
        }
        return viewHolder;
    }

    /**
     * Layout for material type 1, with a frame that the SDK fills with the video plus icon, title,
     * description and action button.
     */
    public static class VideoAdViewHolder extends AdViewHolder {
        public FrameLayout videoContainer;
        public ImageView iconView;
        public TextView titleView;
        public TextView descView;
        public Button actionButton;
        public NativeAdDownloadStatusView progressView;

        public VideoAdViewHolder(Context context) {
            // Inflated with no parent and attachToRoot false, so the root's layout params are
            // dropped. inflateAdView supplies MATCH_PARENT params when it adds this view.
            view = LayoutInflater.from(context).inflate(R.layout.item_native_ad_video, null, false);
            videoContainer = view.findViewById(R.id.video_view);
            iconView = view.findViewById(R.id.video_icon);
            titleView = view.findViewById(R.id.video_title);
            descView = view.findViewById(R.id.video_desc);
            actionButton = view.findViewById(R.id.btn);
            progressView = view.findViewById(R.id.progressBar);
        }

        @Override
        public void bindAd(Activity activity, ZJNativeAd ad) {
            // Hands videoContainer to the SDK to host playback. Every callback in this listener
            // only logs and leaves the holder unchanged.
            ad.bindVideoView(videoContainer, new ZJNativeAdVideoListener() {
                @Override
                public void onVideoComplete() {
                    Log.e("VideoEvent", "onVideoComplete");
                }

                @Override
                public void onVideoError(int code, @NonNull String msg, @Nullable String configId) {
                    Log.e("VideoEvent", "onVideoError: " + code + "-" + msg + "-" + configId);
                }

                @Override
                public void onVideoPause() {
                    Log.e("VideoEvent", "onVideoPause");
                }

                @Override
                public void onVideoReady() {
                    Log.e("VideoEvent", "onVideoReady");
                }

                @Override
                public void onVideoResume() {
                    Log.e("VideoEvent", "onVideoResume");
                }

                @Override
                public void onVideoStart() {
                    Log.e("VideoEvent", "onVideoStart");
                }
            });
            // Glide ties this image request to the activity's lifecycle, so the load is dropped if
            // the activity goes away first.
            Glide.with(activity).load(ad.getIconUrl()).into(iconView);
            titleView.setText(ad.getTitle());
            descView.setText(ad.getDesc());
            // When the ad gives an empty label, app ads get a download-style label and all other
            // ads get a view-details label.
            String butText = ad.getActionButtonText();
            if (butText.isEmpty()) {
                if (ad.isAppAd()) {
                    butText = "立即下载";
                } else {
                    butText = "查看详情";
                }
            }
            actionButton.setText(butText);
        }

        /**
         * Only the title and description are registered as clickable here. The icon and video
         * frame are left out of this list.
         */
        @Override
        public List<View> getClickViews() {
            List<View> viewList = new ArrayList<>();
            viewList.add(titleView);
            viewList.add(descView);
            return viewList;
        }

        /**
         * Kept apart from getClickViews because registerViewForInteraction takes the action button
         * as its own list argument.
         */
        @Override
        public List<View> getButtonViews() {
            List<View> viewList = new ArrayList<>();
            viewList.add(actionButton);
            return viewList;
        }

        @Override
        public NativeAdDownloadStatusView getStatusView() {
            return progressView;
        }

        /**
         * After this call, setButtonText would dereference a null actionButton, so callers should
         * not call it later.
         */
        @Override
        public void clearViews() {
            videoContainer = null;
            iconView = null;
            titleView = null;
            descView = null;
            actionButton = null;
            progressView = null;
        }

        /**
         * Used by the download callbacks, and it overwrites the label that bindAd chose.
         */
        @Override
        public void setButtonText(String text) {
            actionButton.setText(text);
        }
    }

    /**
     * Layout for material type 2, with one main image, an icon, title, description and action
     * button.
     */
    public static class Image2Text2ViewHolder extends AdViewHolder {
        public ImageView mainImage;
        public ImageView mainIcon;
        public TextView mainTitle;
        public TextView mainDesc;
        public Button actionButton;
        public NativeAdDownloadStatusView progressView;

        public Image2Text2ViewHolder(Context context) {
            view = LayoutInflater.from(context).inflate(R.layout.item_native_ad_image_2_text_2, null, false);
            mainImage = view.findViewById(R.id.main_image);
            mainIcon = view.findViewById(R.id.main_icon);
            mainTitle = view.findViewById(R.id.main_title);
            mainDesc = view.findViewById(R.id.main_desc);
            actionButton = view.findViewById(R.id.btn);
            progressView = view.findViewById(R.id.progressBar);
        }

        @Override
        public void bindAd(Activity activity, ZJNativeAd ad) {
            // The main image comes from getImageUrl and the icon from getIconUrl, as two separate
            // Glide loads tied to the activity.
            Glide.with(activity).load(ad.getImageUrl()).into(mainImage);
            Glide.with(activity).load(ad.getIconUrl()).into(mainIcon);
            mainTitle.setText(ad.getTitle());
            mainDesc.setText(ad.getDesc());
            String butText = ad.getActionButtonText();
            if (butText.isEmpty()) {
                if (ad.isAppAd()) {
                    butText = "立即下载";
                } else {
                    butText = "查看详情";
                }
            }
            actionButton.setText(butText);
        }

        /**
         * All four content views are clickable. This differs from the video and three-image
         * holders, which register fewer.
         */
        @Override
        public List<View> getClickViews() {
            List<View> viewList = new ArrayList<>();
            viewList.add(mainImage);
            viewList.add(mainIcon);
            viewList.add(mainTitle);
            viewList.add(mainDesc);
            return viewList;
        }

        @Override
        public List<View> getButtonViews() {
            List<View> viewList = new ArrayList<>();
            viewList.add(actionButton);
            return viewList;

        }

        @Override
        public NativeAdDownloadStatusView getStatusView() {
            return progressView;
        }

        @Override
        public void clearViews() {
            mainImage = null;
            mainIcon = null;
            mainTitle = null;
            mainDesc = null;
            actionButton = null;
            progressView = null;
        }

        @Override
        public void setButtonText(String text) {
            actionButton.setText(text);
        }
    }

    /**
     * Layout for material type 3, with three images in a row plus title, description and action
     * button.
     */
    public static class Image3AdViewHolder extends AdViewHolder {
        public ImageView image1;
        public ImageView image2;
        public ImageView image3;
        public TextView titleView;
        public TextView descView;
        public Button actionButton;
        public NativeAdDownloadStatusView progressView;

        public Image3AdViewHolder(Context context) {
            view = LayoutInflater.from(context).inflate(R.layout.item_native_ad_image_3, null, false);
            image1 = view.findViewById(R.id.image_view_1);
            image2 = view.findViewById(R.id.image_view_2);
            image3 = view.findViewById(R.id.image_view_3);
            titleView = view.findViewById(R.id.title);
            descView = view.findViewById(R.id.desc);
            actionButton = view.findViewById(R.id.btn);
            progressView = view.findViewById(R.id.progressBar);
        }

        @Override
        public void bindAd(Activity activity, ZJNativeAd ad) {
            // Needs at least three entries. Only indices 0 to 2 are read, and a shorter list makes
            // get throw IndexOutOfBoundsException.
            List<String> images = ad.getImageList();
            Glide.with(activity).load(images.get(0)).into(image1);
            Glide.with(activity).load(images.get(1)).into(image2);
            Glide.with(activity).load(images.get(2)).into(image3);
            titleView.setText(ad.getTitle());
            descView.setText(ad.getDesc());
            String butText = ad.getActionButtonText();
            if (butText.isEmpty()) {
                if (ad.isAppAd()) {
                    butText = "立即下载";
                } else {
                    butText = "查看详情";
                }
            }
            actionButton.setText(butText);
        }

        /**
         * The three images and the title are clickable, but the description is not.
         */
        @Override
        public List<View> getClickViews() {
            List<View> viewList = new ArrayList<>();
            viewList.add(image1);
            viewList.add(image2);
            viewList.add(image3);
            viewList.add(titleView);
            return viewList;
        }

        @Override
        public List<View> getButtonViews() {
            List<View> viewList = new ArrayList<>();
            viewList.add(actionButton);
            return viewList;
        }

        @Override
        public NativeAdDownloadStatusView getStatusView() {
            return progressView;
        }

        @Override
        public void clearViews() {
            image1 = null;
            image2 = null;
            image3 = null;
            titleView = null;
            descView = null;
            actionButton = null;
            progressView = null;
        }

        @Override
        public void setButtonText(String text) {
            actionButton.setText(text);
        }
    }


    /**
     * Fallback for unknown material types. bindAd and clearViews do nothing, and both view lists
     * are empty, so the ad gets no registered click targets.
     */
    public static class EmptyViewHolder extends AdViewHolder {

        public EmptyViewHolder(Context context) {
            TextView textView = new TextView(context);
            textView.setText("未知类型广告");
            view = textView;
        }

        @Override
        public void bindAd(Activity activity, ZJNativeAd ad) {

        }

        @Override
        public List<View> getClickViews() {
            return Collections.emptyList();
        }

        @Override
        public List<View> getButtonViews() {
            return Collections.emptyList();
        }

        @Override
        public NativeAdDownloadStatusView getStatusView() {
            // Returning null makes setStatusText and setProgress no-ops for this holder.
            return null;
        }

        @Override
        public void clearViews() {

        }

        @Override
        public void setButtonText(String text) {

        }
    }


    /**
     * The steps run in a fixed order. The holder is built and bound before its view is added, and
     * every listener and animation is set before registerViewForInteraction, which receives the
     * holder's click and button lists. The returned root is not attached to any parent yet.
     */
    public View inflateAdView(Activity activity, ZJNativeAd ad) {
        View adRootView = LayoutInflater.from(activity).inflate(R.layout.item_native_ad_base, null, false);
        // The bound method reference sends clicks to this renderer's onCloseClick, and through it
        // to closeListener.
        adRootView.findViewById(R.id.close_btn).setOnClickListener(this::onCloseClick);
        NativeAdSourceView adSourceView = adRootView.findViewById(R.id.ad_source);
        // Fills the source label in the base layout straight from the ad's source info, separately
        // from the holder.
        adSourceView.setSourceInfo(ad.getSourceInfo());
        AdViewHolder holder = createViewHolder(activity, ad);
        // Binding happens before the view is added to the container, so text, images and the video
        // listener are already set when it is laid out.
        holder.bindAd(activity, ad);
        ZJNativeAdContainer adContainer = adRootView.findViewById(R.id.ad_container);
        // MATCH_PARENT in both directions makes the holder fill the container, replacing the
        // params lost when the holder inflated without a parent.
        adContainer.addView(holder.getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // These callbacks only log under the class tag and change no view state.
        ad.setInteractionListener(new ZJNativeAdInteractionListener() {
            @Override
            public void onDownloadTipsDialogDismiss() {
                Log.e(getTag(), "onDownloadTipsDialogDismiss");
            }

            @Override
            public void onDownloadTipsDialogShow() {
                Log.e(getTag(), "onDownloadTipsDialogShow");
            }

            @Override
            public void onNativeAdClick() {
                Log.e(getTag(), "onNativeAdClick");
            }

            @Override
            public void onNativeAdRenderFailed(int i, String s) {
                Log.e(getTag(), "onNativeAdRenderFailed..." + i + "--" + s);
            }

            @Override
            public void onNativeAdShow() {
                Log.e(getTag(), "onNativeAdShow");
            }
        });
        // Maps each download state to a status line and a button label. For example,
        // onDownloadPaused sets a paused status and a continue-download button. onIdle changes
        // only the status, and onProgressUpdate changes only the progress bar.
        ad.setDownloadListener(new ZJNativeAdDownloadListener() {
            @Override
            public void onDownloadFailed() {
                Log.e(getTag(), "onDownloadFailed");
                holder.setStatusText("下载失败");
                holder.setButtonText("下载失败");
            }

            @Override
            public void onDownloadFinished() {
                Log.e(getTag(), "onDownloadFinished");
                holder.setStatusText("下载结束");
                holder.setButtonText("立即安装");
            }

            @Override
            public void onDownloadPaused(int i) {
                Log.e(getTag(), "onDownloadPaused:" + i);
                holder.setStatusText("下载暂停");
                holder.setButtonText("继续下载");
            }

            @Override
            public void onDownloadStarted() {
                Log.e(getTag(), "onDownloadStarted");
                holder.setStatusText("下载中");
                holder.setButtonText("下载中");

            }

            @Override
            public void onIdle() {
                Log.e(getTag(), "onIdle");
                holder.setStatusText("挂起中");
            }

            @Override
            public void onInstalled() {
                Log.e(getTag(), "onInstalled");
                holder.setStatusText("安装成功");
                holder.setButtonText("立即打开");
            }

            @Override
            public void onProgressUpdate(int i) {
                Log.e(getTag(), "onProgressUpdate:" + i);
                holder.setProgress(i);
            }
        });

        // The shake and slide fallbacks share this single listener, so either animation's
        // dismissal ends in onShakeViewDismiss.
        ZJNativeAd.ShakeViewListener shakeViewListener = () -> onShakeViewDismiss();
        // 添加摇一摇动画
        ViewGroup shakeContainer = adRootView.findViewById(R.id.shake_container);
        // Tries the shake view first. Only when addShakeView returns false is a slide view added
        // to the same container with the same size arguments and listener.
        boolean isHandAdded = ad.addShakeView(shakeContainer, 120, 16, shakeViewListener);
        if (!isHandAdded) {
            // 摇一摇添加失败，尝试添加滑动动画
            ad.addSlideView(shakeContainer, 120, 16, 2, shakeViewListener);
        }
        // 注册可点击的元素
        ad.registerViewForInteraction(activity, adContainer, holder.getClickViews(), holder.getButtonViews());
        // The caller owns the returned view and must add it to its own hierarchy to show the ad.
        return adRootView;
    }

    /**
     * The clicked view argument is ignored, and each click calls onClose once when a listener was
     * given.
     */
    public final void onCloseClick(View view) {
        if (null != closeListener) {
            closeListener.onClose();
        }
    }

    /**
     * Only logs the dismissal. It is static because it uses no renderer state.
     */
    public static void onShakeViewDismiss() {
        Log.e(TAG, "ZJNativeAd.ShakeViewListener#onDismiss()");
    }

    /**
     * Returns the same constant that both listener sets use when they log.
     */
    public static String getTag() {
        return TAG;
    }
}
