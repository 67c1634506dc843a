/*
 * Shows the user's fans, or with type 1 the users they follow, as a paged list with
 * pull-to-refresh and load-more. Refresh resets page to 1 and sets isClear, while load-more clears
 * isClear and advances page. getDataListSuccess then replaces or appends, and onDataError steps
 * page back. A FansEvent from the bus triggers a refresh and posts a FollowEvent built from the
 * DynamicInfo passed in the intent.
 */
package com.app.huataolife.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import com.app.common.utils.LogUtils;
import listener.OnLoadMoreListener;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.FansEvent;
import com.app.huataolife.event.FollowEvent;
import com.app.huataolife.find.adapter.MyFansAdapter;
import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.FansInfo;
import com.app.huataolife.pojo.ht.FansResponse;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class MyFansActivity extends BaseActivity implements MyFansAdapter.OnFanItemClickListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Taken from the intent and used only in the FollowEvent posted after a FansEvent.
     */
    private DynamicInfo info;
    private MyFansAdapter mAdapter;
    /**
     * Picks the title, the adapter mode and the endpoint: 1 means the follow list, anything else
     * the fans list.
     */
    private int type;
    /**
     * Page number sent with the next request, starting at 1.
     */
    protected int page = 1;
    protected int size = 10;
    /**
     * True means the next response replaces mData; false means it is appended.
     */
    protected boolean isClear = true;
    private ArrayList<FansInfo> mData = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_line_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        info = (DynamicInfo) getIntent().getSerializableExtra("DynamicInfo");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1){
            topBarView.setTitle(getString(R.string.my_follow));
        }else {
            topBarView.setTitle(getString(R.string.my_fans));
        }
        mAdapter = new MyFansAdapter(this, type);
        mAdapter.setOnAdapterClickListener(this);
        initListener();
    }

    private void initListener() {
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is ignored during a refresh, so page cannot move while page 1 is being
                // reloaded.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });

        mReUseListView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        // doFinally runs onFinally after success and failure alike, so the spinner always stops.
        getFansData().doFinally(new Action() {
            @Override
            public void run() throws Exception {
                onFinally();
            }
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<FansResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String statusCode) {
                        LogUtils.e(TAG,"errorMsg="+errorMsg+"; errCode="+statusCode);
                        onDataError();
                    }

                    @Override
                    public void onData(FansResponse response) {
                        // A null response leaves the list and the empty view unchanged.
                        if (response != null) {
                            getDataListSuccess(response.getList());
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return true;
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
                .init();
        MobclickAgent.onResume(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FansEvent event) {
        if (event != null) {
            // Status 0 shows the cancelled-follow toast; any status still refreshes the list and
            // posts the FollowEvent.
            if (event.info.getStatus().intValue() == 0) {
                ToastUtils.showToastShort(this, "已取消关注");
            }
            refreshData();
            EventBus.getDefault().post(new FollowEvent(info, -1));
        }
    }

    public void refreshData() {
        // Clears the no-more flag so load-more works again after the list reloads from page 1.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            // Passes 10, the same value as size, when marking the load complete.
            mReUseListView.getListView().refreshComplete(10);
        }
    }

    public void getDataListSuccess(List<FansInfo> list) {
        // On refresh the old rows are dropped before new ones are added. On load-more an empty
        // page leaves mData as it was and marks the end.
        if (isClear) mData.clear();
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }
        if (mAdapter != null) {
            mAdapter.setData(mData);
        }
        if (rlEmpty != null){
            // Any rows hide the empty view. With no rows and an adapter count of 0, the empty view
            // shows. If the adapter still reports items, it shows only on page 1.
            if (mData != null && !mData.isEmpty()){
                rlEmpty.setVisibility(View.GONE);
            } else {
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (page == 1) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    }else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public static void start(Activity activity, int type, DynamicInfo info) {
        Intent intent = new Intent(activity, MyFansActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("DynamicInfo", info);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // Undoes the advance made by load-more, e.g. a failed page 3 returns page to 2 so the next
        // load-more asks for 3 again.
        if (!isClear && page > 1) {
            page--;
        }
        // A failed refresh empties the list and shows the empty view; a failed load-more keeps the
        // rows already shown.
        if (isClear && rlEmpty != null) {
            mData.clear();
            if (mAdapter != null) {
                mAdapter.setData(mData);
            }
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the paging request from the current page and size; which service call is made depends
     * on type.
     */
    public Observable<BaseResponse<FansResponse>> getFansData() {
        CommonRequest request = new CommonRequest();
        request.pageNum = page;
        request.pageSize = size;
        if (type == 1) {
            return ApiManager.getInstance().getFansService()
                    .getCareList(request)
                    .compose(RxSchedulers.applySchedulers());
        } else {
            return ApiManager.getInstance().getFansService()
                    .getFansList(request)
                    .compose(RxSchedulers.applySchedulers());
        }
    }


    @Override
    public void onItem(FansInfo info, int type) {

    }
}
