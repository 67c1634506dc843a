/*
 * Shows the account-cancellation notice. A confirm tap that is not a quick repeat opens the
 * SMS-confirmed cancellation screen in mode 0 and closes this one.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.databinding.ActivityLogOffTipBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * What cancelling the account means; confirming goes on to the SMS-confirmed cancellation
 * (ModifyPasswordActivity in mode 0).
 */
public class LogOffTipActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // No layout id is returned here; initData sets the content from the view binding instead.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityLogOffTipBinding binding = ActivityLogOffTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.log_off_tip);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvConfirm.setOnClickListener(v -> {
            // antiShakeUtil comes from BaseActivity. A quick repeat tap on the same view id is
            // dropped, so the next screen opens only once.
            if (!antiShakeUtil.isFastClick(v.getId())) {
                ModifyPasswordActivity.start(this, 0);
                // Finishing here means that pressing back on the cancellation screen does not
                // return to this notice.
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
    }
}
