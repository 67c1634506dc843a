/*
 * Shows three rows (user agreement, privacy policy and certificate), each opening its URL string
 * resource in ShowWebActivity titled with that row's label.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.databinding.ActivityAboutUsBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 关于我们: the user agreement, the privacy policy and the business licence, each a web page.
 */
public class AboutUsActivity extends BaseActivity {
    private ActivityAboutUsBinding binding;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // No layout id is returned here, because initData inflates the view binding and sets the
        // content view itself.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topBarView.setTitle(getString(R.string.about_us));
        binding.tvAgreement.setText(R.string.about_agreement);
        binding.tvPrivacy.setText(R.string.about_privacy);
        binding.tvCertificate.setText(R.string.about_certificate);
        open(binding.rlAgreement, binding.tvAgreement, R.string.about_agreement_url, R.string.about_agreement);
        open(binding.rlPrivacy, binding.tvPrivacy, R.string.about_privacy_url, R.string.about_privacy);
        open(binding.rlCertificate, binding.tvCertificate, R.string.about_certificate_url, R.string.about_certificate);
    }

    /**
     * Gives the row and its label one shared listener, so a tap on either opens the same page. The
     * debounce is keyed by the row's id for both, so a quick tap on the label right after one on
     * the row is also dropped.
     */
    private void open(View row, View label, int url, int title) {
        View.OnClickListener listener = v -> {
            if (!antiShakeUtil.isFastClick(row.getId())) {
                ShowWebActivity.start(this, getString(url), getString(title));
            }
        };
        row.setOnClickListener(listener);
        label.setOnClickListener(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
    }
}
