/*
 * Shows one bound bank card, passed in as a serialized BankInfo, with an action that opens
 * BankCardPasswordActivity in mode 2 for that card. start() packs the card under the key that
 * initData reads back. Any BankCardEvent closes the screen.
 */
package com.app.huataolife.mine.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.BankCardEvent;
import com.app.huataolife.pojo.ht.BankInfo;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;
import app.ui.util.StatusColorStyler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.gyf.immersionbar.ImmersionBar;

public class BankCardDetailActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.rl_add)
    LinearLayout rlAdd;
    @BindView(R.id.tvBank)
    TextView tvBank;
    @BindView(R.id.cardNum)
    TextView cardNum;

    private BankInfo bankInfo;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * The "bankInfo" key must match the one initData reads.
     */
    public static void start(Activity mContext, BankInfo info) {
        Intent intent = new Intent(mContext, BankCardDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bankInfo", info);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_card_detail;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is missing, the text fields stay empty and the rl_add click does nothing.
        bankInfo = (BankInfo) getIntent().getSerializableExtra("bankInfo");
        if (bankInfo != null) {
            tvBank.setText(bankInfo.getBankName());
            cardNum.setText(bankInfo.getBankCardNumber());

            // Passes the card's bank code number to StatusColorStyler together with the root
            // layout and both text views.
            StatusColorStyler.applyStatusStyle(this, rlRoot, tvBank, cardNum, bankInfo.getBankCodeNum());
        }
    }


    @OnClick({R.id.iv_back, R.id.rl_add})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (antiShakeUtil.isFastClick(vId)) {
            return;
        }
        if (vId == R.id.iv_back) {
            finish();
        } else if (vId == R.id.rl_add) {
            if (bankInfo != null) {
                // Mode 2 with an existing card. The list screen uses mode 1 with no card to start
                // adding one.
                BankCardPasswordActivity.start(this, 2, bankInfo);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankCardEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).fitsSystemWindows(false).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }
}
