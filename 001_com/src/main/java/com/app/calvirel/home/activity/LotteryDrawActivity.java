/*
 * Lists the running prize draws in a RecyclerView from one request made in initData. The request
 * goes through RxSchedulers and is tied to the activity's lifecycle by AutoDispose. Its result is
 * handed to LotteryDrawAdapter and decides whether the empty text shows. Nothing reloads the list
 * afterwards, so the screen shows the server's list as it was when it opened.
 */
package com.app.huataolife.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.adapter.LotteryDrawAdapter;
import com.app.huataolife.pojo.ht.LotteryInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.view.TopBarView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

/**
 * 抽奖: the running prize draws; a draw's button opens its wheel page.
 */
public class LotteryDrawActivity extends BaseActivity {
    private LotteryDrawAdapter adapter;
    private View empty;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_draw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TopBarView) findViewById(R.id.top_bar_view)).setTitle(getString(R.string.home_lottery));
        empty = findViewById(R.id.tv_empty);
        RecyclerView list = findViewById(R.id.rv_lottery);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LotteryDrawAdapter(this);
        list.setAdapter(adapter);
        // load() runs only here, once per activity instance.
        load();
    }

    @SuppressLint("AutoDispose")
    private void load() {
        ApiManager.getInstance().getLotteryApi().getLotteryList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<LotteryInfo>>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        showToast(msg);
                        // On failure the empty text is shown and the adapter keeps what it had,
                        // which is nothing, because this is the only load.
                        empty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onData(List<LotteryInfo> data) {
                        adapter.setData(data);
                        // A null or empty list shows the empty text, and null is still passed to
                        // setData as it is; a list of three draws hides the text.
                        empty.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
