/*
 * Lets the user pick a bank from a list the server supplies, filtered by a search field.
 * initListener sets up the RecyclerView and adapter, loads the unfiltered list, and queries again
 * on every text change. getData tags each request with requestSeq, so only the newest reply
 * reaches getPtGoodsSuccess, which refreshes mData and the adapter. Tapping a row posts a
 * BankEvent with the chosen bank and closes the screen.
 */
package com.app.huataolife.mine.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.BankEvent;
import com.app.huataolife.mine.adapter.BankListAdapter;
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.pojo.ht.request.BankRequest;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

import android.annotation.SuppressLint;

import org.greenrobot.eventbus.EventBus;

public class BankSearchActivity extends BaseActivity {
    /**
     * Starts true and nothing here changes it, so each accepted reply replaces the list instead of
     * appending to it.
     */
    protected boolean isClear = true;
    private ArrayList<BankInfo> mData = new ArrayList<>();
    private BankListAdapter mAdapter;

    @BindView(R.id.ll_bank)
    RelativeLayout llBank;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.searchEt)
    ClearEditText searchEt;
    @BindView(R.id.rv_bank)
    RecyclerView mReUseListView;

    /**
     * Counts getData calls; onData compares against it to discard replies to queries that have
     * been superseded.
     */
    private int requestSeq;

    private void getData(String bankName) {
        // Example: the initial load gets seq 1, and typing "a" then "ab" gives seq 2 and 3. If the
        // reply for seq 2 arrives after seq 3 was sent, 2 differs from requestSeq 3 and the reply
        // is discarded.
        final int seq = ++requestSeq;
        BankRequest request = new BankRequest();
        // An empty name leaves bankName unset on the request.
        if (!TextUtils.isEmpty(bankName)) {
            request.bankName = bankName;
        }

        ApiManager.getInstance().getService().getBankCodeList(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<BankInfo>>(false) {
                    @Override
                    public void onFailure(String error, String errorCode) {
                        // A failure only shows a toast; the list on screen is kept.
                        showToast(error);
                    }

                    @Override
                    public void onData(List<BankInfo> bankList) {
                        // A reply that arrives while the activity is finishing is dropped. A null
                        // list is ignored, and the current list stays on screen.
                        // Only the reply to the latest request updates the list.
                        if (bankList != null && !isFinishing() && seq == requestSeq) {
                            getPtGoodsSuccess(bankList);
                        }
                    }
                });
    }

    public static void start(final Activity activity) {
        Intent intent = new Intent(activity, BankSearchActivity.class);
        activity.startActivity(intent);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void getPtGoodsSuccess(List<BankInfo> bankList) {

        if (isClear) {
            mData.clear();
        }

        // An empty reply leaves mData empty after the clear, so the adapter shows no rows.
        if (bankList != null && bankList.size() > 0) {
            mData.addAll(bankList);
        }

        // mAdapter is null until initListener runs.
        if (null != mAdapter) {
            mAdapter.setData(mData);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
    }

    public void initListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mReUseListView.setLayoutManager(layoutManager);

        mAdapter = new BankListAdapter(this);
        mAdapter.setOnAdapterClickListener(new BankListAdapter.OnBankClickListener() {
            // The selected bank goes to EventBus subscribers, then the screen closes.
            @Override
            public void onItem(BankInfo bankInfo, int position) {
                //发消息
                EventBus.getDefault().post(new BankEvent(bankInfo));
                finish();
            }
        });
        mReUseListView.setAdapter(mAdapter);

        // The adapter is attached before this initial load, so its reply has somewhere to go.
        getData("");

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                final String mContent = editable.toString();
                // Both branches end in getData, since getData already treats an empty string as no
                // filter; clearing the field reloads the full list.
                if (!TextUtils.isEmpty(mContent)) {
                    getData(mContent);
                } else {

                    getData("");
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_bank_result;
    }

    @OnClick({R.id.iv_back})
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }

        KeyboardUtils.hideKeyboard(this);
        if (id == R.id.iv_back) {
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        ImmersionBar ibStatusBar = ImmersionBar.with(this);
        // Fits system windows and paints the status bar with a fixed color, with dark status bar
        // icons.
        ibStatusBar.fitsSystemWindows(true)
                .statusBarColor(R.color.color_EDEDED)
                .statusBarDarkFont(true, 0.2f)
                .init();

        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }
}
