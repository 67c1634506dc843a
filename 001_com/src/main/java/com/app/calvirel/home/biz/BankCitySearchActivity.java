/*
 * Lets the user search bank branches within the bank and city passed in by start, and returns the
 * chosen branch to other screens over EventBus. On setup it reads both codes from the intent,
 * attaches the list adapter, loads the full list with an empty name, then reloads after every edit
 * of the search box. Each request carries a sequence number, so only the reply to the newest
 * request replaces the list. A tapped row posts a BankCityEvent and closes the screen.
 */
package com.app.huataolife.home.biz;

import android.annotation.SuppressLint;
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
import com.app.huataolife.event.BankCityEvent;
import com.app.huataolife.mine.adapter.BankListAdapter;
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.pojo.ht.request.biz.BankCityRequest;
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

import org.greenrobot.eventbus.EventBus;

public class BankCitySearchActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.searchEt)
    ClearEditText searchEt;

    @BindView(R.id.rv_bank)
    RecyclerView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_bank)
    RelativeLayout llBank;
    /**
     * Starts true and is not changed in this class, so each successful reply replaces the list
     * instead of appending to it.
     */
    protected boolean isClear = true;
    private  BankListAdapter mAdapter;
    private ArrayList<BankInfo> mData = new ArrayList<>();

    private String bankCode;
    private String bankCityCode;
    /**
     * Counts issued requests; the reply callback compares against it to discard replies that are
     * no longer the latest.
     */
    private int requestSeq;

    /**
     * Leaves bankName unset for an empty or null name, so the query is then filtered only by the
     * bank and city codes.
     */
    private void getData(String name) {
        // Captured per call, so each callback knows which request it belongs to. For example,
        // typing "a" then "ab" issues requests 1 and 2; if reply 1 arrives after request 2 was
        // sent, seq is 1 while requestSeq is 2, and that reply is dropped.
        final int seq = ++requestSeq;
        BankCityRequest bankRequest = new BankCityRequest();
        if (!TextUtils.isEmpty(name)) {
            bankRequest.bankName = name;
        }
        bankRequest.bankNo = bankCode;
        bankRequest.bankCityCode = bankCityCode;
        // Asks for up to 1000 rows in one page; no further pages are requested.
        bankRequest.pageSize = 1000;
        // Threading comes from RxSchedulers.applySchedulers, and the subscription is disposed
        // according to this activity's lifecycle.
        ApiManager.getInstance().getService().getBankBranchList(bankRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<BankInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // Failures show their message even when a newer request is pending,
                        // because the sequence check is applied only to data.
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(List<BankInfo> data) {
                        if (null == data) {
                            return;
                        }
                        if (isFinishing()) {
                            return;
                        }
                        // Only the response to the latest request updates the list.
                        if (seq != requestSeq) {
                            return;
                        }
                        getBankListSuccess(data);
                    }
                });

    }

    /**
     * Both codes travel as intent extras that initListener reads back; the new-task flag is added
     * to the launch.
     */
    public static void start(Activity activity, String bankCode,String bankCityCode) {
        Intent intent = new Intent(activity, BankCitySearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bankCode", bankCode);
        bundle.putString("bankCityCode", bankCityCode);

        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }


    /**
     * Clears the kept list, appends any rows, and hands the same list to the adapter, so an empty
     * reply leaves the list empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getBankListSuccess(List<BankInfo> data) {


        if (isClear) {
            mData.clear();
        }

        if (data != null && data.size() > 0) {
            mData.addAll(data);

        }
        if (null != mAdapter) {
            mAdapter.setData(mData);
        }

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initListener();

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_bank_result;
    }

    /**
     * Must run after view binding, since it uses the list view and the search box. The first
     * getData call is made before the text watcher is attached.
     */
    public void initListener() {
        bankCode = getIntent().getStringExtra("bankCode");
        bankCityCode = getIntent().getStringExtra("bankCityCode");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mReUseListView.setLayoutManager(linearLayoutManager);
        mAdapter = new BankListAdapter(this);
        mAdapter.setOnAdapterClickListener(new BankListAdapter.OnBankClickListener() {
            @Override
            public void onItem(BankInfo item, int position) {

                // The event carries the whole tapped BankInfo, and the screen then finishes.
                EventBus.getDefault().post(new BankCityEvent(item));
                finish();

            }
        });
        mReUseListView.setAdapter(mAdapter);
        getData("");
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches pass the current text on, so an emptied box reloads the unfiltered
                // list.
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    getData(str);
                } else {
                    getData("");
                }

            }
        });
    }

    @OnClick(R.id.iv_back)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Taps rejected by the repeated-click guard are ignored before the keyboard is touched.
        if (antiShakeUtil.isInvalidClick(view.getId())) {
            return;
        }
        // Hides the soft keyboard opened by the search box before the screen closes.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call so the analytics agent can track this page's session.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume: the status bar gets the color_EDEDED background with dark
        // icons, and fitsSystemWindows keeps the content clear of it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_EDEDED)
                .statusBarDarkFont(true, 0.2f)
                .init();
        MobclickAgent.onResume(this);


    }


}
