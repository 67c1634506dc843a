/*
 * Lists shop categories fetched from the server, lets the user pick one, and returns the choice to
 * other screens over EventBus. The launch intent supplies a business type and an optional
 * preselected category id. After the list loads, the matching category is marked selected and
 * remembered, or the first one when no id was given. Taps move the selection by position, and the
 * confirm button posts the remembered category's name and id as a NameId before closing.
 */
package com.app.huataolife.home.biz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.NameId;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.adapter.BizCategoryListAdapter;
import com.app.huataolife.pojo.ht.NavBizInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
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

public class BizCategoryListActivity extends BaseActivity implements BizCategoryListAdapter.CategoryClickListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    protected int page = 1;
    protected int size = 10;
    protected boolean isClear = true;

    /**
     * Zero means no preselection.
     */
    public Long classifyId;
    private ArrayList<NavBizInfo> mData = new ArrayList<>();
    private BizCategoryListAdapter mAdapter;

    /**
     * The category returned on confirm. It stays null until a reply or a tap sets it, and while it
     * is null, confirm posts nothing.
     */
    private NavBizInfo selectItem;
    private int bizType = 1;


    private void getTransformersData() {

        // The request body carries no filter, so the full category list is fetched.
        RequestBaseBean bean = new RequestBaseBean();

        ApiManager.getInstance().getService().getShopClassifyList(bean)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<NavBizInfo>>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // Failures are only logged; the list stays as it was and no message is
                        // shown.
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(List<NavBizInfo> data) {
                        if (isFinishing()) {
                            return;
                        }
                        getDataListSuccess(data);
                    }
                });
    }

    private void initListener() {

        // A missing classifyId extra reads as 0, which selects the first category once data
        // arrives.
        bizType = getIntent().getIntExtra("type", 0);
        classifyId = getIntent().getLongExtra("classifyId", 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        mAdapter = new BizCategoryListAdapter(this);
        mAdapter.setOnAdapterClickListener(this);
        recycler.setAdapter(mAdapter);

        getTransformersData();
    }

    public static void start(Activity activity, int ttype, Long classifyId) {
        Intent intent = new Intent(activity, BizCategoryListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", ttype);
        bundle.putLong("classifyId", classifyId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * While isClear keeps its initial true value, each reply replaces the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<NavBizInfo> data) {


        if (isClear) {
            mData.clear();
        }

        if (data != null && data.size() > 0) {
            // With an id, every row is first unselected and any row whose id equals classifyId is
            // selected. For ids 3, 5 and 7 with classifyId 5, only the second row is marked and
            // becomes selectItem. If no row matches, none is marked and selectItem keeps its
            // previous value.
            if (classifyId != 0) {

                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                    if (classifyId.equals(data.get(i).getId())) {
                        selectItem = data.get(i);
                        data.get(i).setSelect(true);
                    }
                }
            } else {
                // Without an id, the first row is chosen; the other rows keep whatever select flag
                // the reply carried.
                selectItem = data.get(0);
                data.get(0).setSelect(true);
            }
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
        return R.layout.activity_biz_category_list;
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (antiShakeUtil.isInvalidClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                if (selectItem != null) {
                    // Uses the remembered item, so the posted id matches the last tapped or
                    // preselected row.
                    EventBus.getDefault().post(new NameId(selectItem.getClassifyName(), selectItem.getId()));
                }
                // Closes whether or not anything was selected.
                finish();
                break;
        }
    }

    /**
     * Marks only the row at postion and clears all the others, so at most one row shows as
     * selected. For postion 2 in a five-row list, rows 0, 1, 3 and 4 are cleared.
     */
    @Override
    public void onItem(NavBizInfo item, int postion) {

        // An empty list ignores the tap and leaves selectItem unchanged.
        if (mData != null && mData.size() > 0) {
            selectItem = item;
            for (int i = 0; i < mData.size(); i++) {
                if (postion == i) {
                    mData.get(i).setSelect(true);
                } else {
                    mData.get(i).setSelect(false);
                }
            }
            if (null != mAdapter) {
                mAdapter.setData(mData);
            }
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
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);


    }



}
