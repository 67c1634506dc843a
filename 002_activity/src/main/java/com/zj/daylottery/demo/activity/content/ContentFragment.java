/*
 * Fragment that starts loading a content ad as soon as its view exists and, once loaded, shows it
 * straight away in the container view through its child fragment manager. The fragment acts as its
 * own load and interaction listener. A button toggles the ad between hidden and shown, with
 * adShown and the button label kept in step. Load results that arrive when the fragment has no
 * context are ignored.
 */
package com.zj.daylottery.demo.activity.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zj.zjsdk.api.v2.contentad.ZJContentAd;
import com.zj.zjsdk.api.v2.contentad.ZJContentAdInteractionListener;
import com.zj.zjsdk.api.v2.contentad.ZJContentAdLoadListener;

import org.zzh.relax.R;

public class ContentFragment extends Fragment implements ZJContentAdLoadListener, ZJContentAdInteractionListener {

    public ZJContentAd ad;
    public Button toggleButton;
    /**
     * Set true in onViewCreated because onAdLoaded shows the ad at once without touching this
     * flag.
     */
    public boolean adShown;

    public final void updateButtonText() {
        toggleButton.setText(adShown ? "隐藏视频内容" : "显示视频内容");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 加载广告
        ZJContentAd.loadAd("YOUR_CONTENT_AD_UNIT_ID", this);
        // 显示状态默认为true
        adShown = true;
        // 设置按钮监听
        toggleButton = view.findViewById(R.id.btn);
        toggleButton.setOnClickListener(this::onToggleClick);
        // The label is set now to match the assumed shown state, before the ad has even arrived.
        updateButtonText();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the layout must contain R.id.btn, which
        // onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_news_main, container, false);
    }

    private void showAd() {
        // Uses the child fragment manager so the ad's views are tied to this fragment;
        // requireActivity throws if the fragment is detached.
        ad.showAd(requireActivity(), R.id.container, getChildFragmentManager());
    }

    // 广告视图的显示/隐藏切换按钮的点击事件
    public final void onToggleClick(View b) {
        // ad is set only in onAdLoaded, so a tap before the load (or after it failed) does nothing.
        // adShown and the button text flip together after each tap.
        if (ad == null) {
            return;
        }
        if (adShown) {
            ad.hideAd();
        } else {
            showAd();
        }
        adShown = !adShown;
        updateButtonText();
    }

    @Override
    public void onError(int i, @NonNull String s) {
        // A null context means the fragment is not attached; returning here avoids requireContext,
        // which would throw.
        if (getContext() == null) {
            return;
        }
        Toast.makeText(requireContext(), "加载出错: " + i + "-" + s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(@NonNull ZJContentAd zjContentAd) {
        // A result that arrives after the fragment has left its screen is dropped.
        if (getContext() == null) {
            return;
        }
        Toast.makeText(requireContext(), "加载成功", Toast.LENGTH_SHORT).show();
        ad = zjContentAd;
        // The listener is attached before showAd so the first show result reaches onContentAdShow
        // or onContentAdShowError.
        zjContentAd.setInteractionListener(this);
        showAd();
    }

    @Override
    public void onContentAdShow() {
        Toast.makeText(requireContext(), "展示成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onContentAdShowError(int i, @NonNull String s) {
        Toast.makeText(requireContext(), "展示出错: " + i + "-" + s, Toast.LENGTH_SHORT).show();
    }
}
