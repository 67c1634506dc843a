/*
 * Loads a short-drama tube ad with a fixed configuration when the view is created, then embeds the
 * ad's fragment in the container and wires page, video and unlock listeners to it. It reuses the
 * news layout with its toggle button hidden. When an episode is locked, the interaction listener
 * supplies an ad position for unlocking, chosen at random, and can show a custom dialog whose
 * choice goes back through the unlock callback. Resume and destroy are forwarded to the loaded ad.
 */
package com.zj.daylottery.demo.activity.tube;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zj.zjsdk.api.v2.tube.ZJTubeAd;
import com.zj.zjsdk.api.v2.tube.ZJTubeAdConfig;
import com.zj.zjsdk.api.v2.tube.ZJTubeAdInteractionListener;
import com.zj.zjsdk.api.v2.tube.ZJTubeAdItem;
import com.zj.zjsdk.api.v2.tube.ZJTubeAdLoadListener;
import com.zj.zjsdk.api.v2.tube.ZJTubeAdPageListener;
import com.zj.zjsdk.api.v2.tube.ZJTubeAdUnlockCallback;
import com.zj.zjsdk.api.v2.tube.ZJTubeAdVideoListener;

import java.util.Random;

import org.zzh.relax.R;

import settings.SettingsManager;

public class TubeFragment extends Fragment {

    public static final String TAG = "TubeFragment";
    public ZJTubeAd tubeAd;

    /**
     * Holds the unlock dialog while it is open; either dialog button clears it after reporting the
     * choice.
     */
    public CustomUnlockTipDialog unlockDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_news_main, container, false);
        Button toggle = root.findViewById(R.id.btn);
        // This screen has no show/hide toggle, so the shared layout's button is hidden.
        toggle.setVisibility(View.GONE);
        return root;
    }

    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy so that this runs while the fragment is still
        // in its pre-destroy state.
        if (tubeAd != null) {
            tubeAd.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tubeAd != null) {
            tubeAd.onResume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ZJTubeAd.loadAd("TUBE_AD_POS_ID", createAdConfig(), new ZJTubeAdLoadListener() {

            @Override
            public void onAdLoaded(@NonNull ZJTubeAd ad) {
                // The fragment was detached before the load finished, so the ad is released
                // instead of stored.
                if (getContext() == null) {
                    ad.onDestroy();
                    return;
                }
                Toast.makeText(requireContext(), "加载成功", Toast.LENGTH_SHORT).show();
                tubeAd = ad;
                // Listeners are attached before the ad fragment is added so that they are already
                // in place when the ad's pages start.
                initListeners();
                addAdFragment();
            }

            @Override
            public void onError(int i, @NonNull String s) {
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(requireContext(), "加载出错: " + i + '-' + s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Built on each call. The free episode count is 3 and the unlock episode count is 2, the SDK's
     * unlock tip dialog stays enabled, and every detail-screen element is left visible except the
     * main title bar.
     */
    public final ZJTubeAdConfig createAdConfig() {
        return new ZJTubeAdConfig.Builder()
                .isNewUser(true)
                .setUserId(SettingsManager.getInstance().getUserId())
                .setFreeEpisodeCount(3)
                .setUnlockEpisodeCount(2)
                .isHideTitleBar(true)
                .isDisableUnlockTipDialog(false)
                .isDisableShowTubePanelEntry(false)
                .isHideDetailTitleBar(false)
                .isHideDetailBottomTitle(false)
                .isHideDetailBottomDesc(false)
                .isHideDetailPlaySeekbar(false)
                .setProfileName("")
                .setTopTubeId(-1)
                .isHideChangeBtn(false)
                .isHideMoreBtn(false)
                .build();
    }

    /**
     * commitAllowingStateLoss is used because this runs from an asynchronous load callback that
     * may arrive after the state is saved, where a plain commit would throw IllegalStateException.
     */
    private void addAdFragment() {
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.container, tubeAd.getFragmentObject())
                .show(tubeAd.getFragmentObject())
                .commitAllowingStateLoss();
    }

    /**
     * Requires tubeAd to be non-null. The page and video listeners only log, while the interaction
     * listener drives unlocking.
     */
    public final void initListeners() {
        tubeAd.setPageListener(new ZJTubeAdPageListener() {

            @Override
            public void onPageEnter(@NonNull ZJTubeAdItem zjTubeAdItem) {
                Log.i(TAG, "onPageEnter: " + zjTubeAdItem);
            }

            @Override
            public void onPageLeave(@NonNull ZJTubeAdItem zjTubeAdItem) {
                Log.i(TAG, "onPageLeave: " + zjTubeAdItem);
            }

            @Override
            public void onPagePause(@NonNull ZJTubeAdItem zjTubeAdItem) {
                Log.i(TAG, "onPagePause: " + zjTubeAdItem);
            }

            @Override
            public void onPageResume(@NonNull ZJTubeAdItem zjTubeAdItem) {
                Log.i(TAG, "onPageResume: " + zjTubeAdItem);
            }

        });
        tubeAd.setVideoListener(new ZJTubeAdVideoListener() {

            @Override
            public void onVideoPlayCompleted(@NonNull ZJTubeAdItem zjTubeAdItem) {
                Log.i(TAG, "onVideoPlayCompleted: " + zjTubeAdItem);
            }

            @Override
            public void onVideoPlayError(@NonNull ZJTubeAdItem zjTubeAdItem, int i, int i1) {
                Log.i(TAG, "onVideoPlayError: " + zjTubeAdItem + " | " + i + "&" + i1);
            }

            @Override
            public void onVideoPlayPaused(@NonNull ZJTubeAdItem zjTubeAdItem) {
                Log.i(TAG, "onVideoPlayPaused: " + zjTubeAdItem);
            }

            @Override
            public void onVideoPlayResume(@NonNull ZJTubeAdItem zjTubeAdItem) {
                Log.i(TAG, "onVideoPlayResume: " + zjTubeAdItem);
            }

            @Override
            public void onVideoPlayStart(@NonNull ZJTubeAdItem zjTubeAdItem) {
                Log.i(TAG, "onVideoPlayStart: " + zjTubeAdItem);
            }

        });
        tubeAd.setInteractionListener(new ZJTubeAdInteractionListener() {

            @Override
            public String getUnlockAdPosId(@NonNull ZJTubeAdItem zjTubeAdItem) {
                String adPosId;
                String tips;
                // 示例代码，返回激励广告或插屏广告代码位
                if (new Random().nextBoolean()) {
                    adPosId = "REWARD_AD_POS_ID";
                    tips = "加载激励广告";
                } else {
                    adPosId = "INTERSTITIAL_AD_POS_ID";
                    tips = "加载插屏广告";
                }
                Toast.makeText(getContext(), tips, Toast.LENGTH_SHORT).show();
                return adPosId;
            }

            @Override
            public void showCustomUnlockDialog(Activity activity, @NonNull ZJTubeAdItem zjTubeAdItem, @NonNull final ZJTubeAdUnlockCallback unlockCallback) {
                // 根据需求自行实现弹窗逻辑，此处仅供参考
                unlockDialog = new CustomUnlockTipDialog(zjTubeAdItem);
                unlockDialog.setUnlockTipListener(new CustomUnlockTipDialog.UnlockTipListener() {
                    // 取消解锁回调
                    @Override
                    public void cancel() {
                        // Reports the choice first and then drops the dialog reference, so each
                        // dialog answers the callback once.
                        unlockCallback.callback(false);
                        unlockDialog = null;
                    }

                    // 确定解锁回调
                    @Override
                    public void confirm() {
                        unlockCallback.callback(true);
                        unlockDialog = null;
                    }
                });
                unlockDialog.show(((FragmentActivity)activity).getSupportFragmentManager(), TAG);
            }

            @Override
            public void onUnlockSuccess() {
                // Called after the unlock ad flow succeeds; only a toast shows.
                Toast.makeText(getContext(),
                        "观看广告解锁短剧成功",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnlockError(int i, @NonNull String s) {
                // The error code and message are joined into the toast text as [code-message].
                Toast.makeText(getContext(),
                        "观看广告解锁短剧失败:[" + i + "-" + s + "]",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
}
