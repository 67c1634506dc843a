/*
 * Lists the user's bound bank cards in a RecyclerView and links to viewing or adding a card.
 * initData sets up the adapter, and getBankData fetches the cards in one request whose
 * subscription is tied to the activity lifecycle. Tapping a card opens BankCardDetailActivity.
 * Tapping add first checks identity verification and the trade password. Each BankCardEvent
 * triggers another fetch, so the list follows cards added or changed on other screens.
 */
package com.app.huataolife.mine.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.BankCardEvent;
import com.app.huataolife.mine.adapter.BankCardListAdapter;
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;
import android.annotation.SuppressLint;
import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.action.TradeVerifier;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.gyf.immersionbar.ImmersionBar;

/**
 * desc   : 银行卡列表
 */
public class BankCardListActivity extends BaseActivity implements BankCardListAdapter.OnBankCardClickListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_add)
    LinearLayout rlAdd;

    protected int page = 1;
    protected int size = 10;
    /**
     * Controls whether getDataListSuccess empties mData before adding the new cards.
     */
    protected boolean isClear = true;

    private BankCardListAdapter mAdapter;

    /**
     * Read from the start() extra, and 0 when the extra is absent.
     */
    private int type;
    /**
     * Backing list that is handed to the adapter through setData after each fetch.
     */
    private ArrayList<BankInfo> mData = new ArrayList<>();

    public static void start(Activity mContext, int type) {
        Intent intent = new Intent(mContext, BankCardListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_manager_list;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
    }

    private void initListener() {
        type = getIntent().getIntExtra("type", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        mAdapter = new BankCardListAdapter(this);
        mAdapter.setOnAdapterClickListener(this);
        recycler.setAdapter(mAdapter);

        getBankData();
    }

    private void getBankData() {
        // Sends an empty base request. AutoDispose ends the subscription with the activity
        // lifecycle. Errors are only logged, so the cards already shown stay on screen.
        ApiManager.getInstance().getService().getBankCardList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<BankInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(List<BankInfo> data) {
                        // Skips the update while the activity is closing.
                        if (!isFinishing()) {
                            getDataListSuccess(data);
                        }
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<BankInfo> data) {
        if (isClear) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (data != null && data.size() > 0) {
            mData.addAll(data);
        }

        if (mAdapter != null) {
            mAdapter.setData(mData);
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
            // Unverified users are sent to identity verification instead. Verified users also need
            // a trade password, and a false result from ensureTradePassword stops here.
            if (TradeVerifier.getInstance().isIdentityVerified()) {
                //检查是否已设置交易密码
                if (TradeVerifier.getInstance().ensureTradePassword()) {
                    // Mode 1 with no card starts the add flow; the detail screen uses mode 2 with
                    // a card.
                    BankCardPasswordActivity.start(this, 1, null);
                }
            } else {
                TradeVerifier.getInstance().startVerification(false, 1);
            }
        }
    }


    @Override
    public void onItem(BankInfo bean, int position) {
        BankCardDetailActivity.start(this, bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankCardEvent event) {
        if (event != null) {
            getBankData();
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
        // Applies dark status-bar text and sizes the statusBar view to the status bar on every
        // resume.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).fitsSystemWindows(false).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }
}
