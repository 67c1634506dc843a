/*
 * Shows a paged list of pending contact applications and lets the user accept one by tapping it.
 * getData fetches the page held in page, and getDataListSuccess then replaces or appends to mData
 * depending on isClear and updates the empty view. onFinally stops the refresh and load-more
 * indicators after every request, whether it succeeded or failed. refreshData resets paging to the
 * first page and is reused by pull-to-refresh, by a successful confirmation and by
 * AddContactEvent. initData must create the adapter before initListener attaches it, and only then
 * requests the first page.
 */
package com.app.huataolife.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.NewFriendListAdapter;
import com.app.huataolife.event.AddContactEvent;
import com.app.huataolife.event.ConcatEvent;
import com.app.huataolife.pojo.ht.FriendResponse;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.ht.request.chat.AffirmContactRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.rongyun.RongYunUtils;

import android.annotation.SuppressLint;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listener.OnLoadMoreListener;

/*
 * 功能描述：新好友列表
 */
public class NewFriendListActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;

    @BindView(R.id.mListView)
    ReUseListView mReUseListView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Paging starts at 1; load-more increments it before the request, and a failed load-more
     * decrements it back.
     */
    protected int page = 1;
    protected int size = 10;
    /**
     * True means the next successful response replaces mData, and false means it is appended; only
     * load-more sets it to false.
     */
    protected boolean isClear = true;

    private NewFriendListAdapter mAdapter;
    // 数据
    private ArrayList<FriendsBean> mData = new ArrayList<>();

    /**
     * Set while a confirm request is in flight, so that further taps on list items are ignored
     * until it succeeds or fails.
     */
    private boolean isAdd = false;


    /**
     * 添加或拒绝联系人
     * status：0=添加
     */
    @SuppressLint("AutoDispose")
    private void addOrRejectContact(final int status, FriendsBean bean) {
        // Cleared again in both onFailure and onData, so a failed request does not lock out later
        // taps.
        isAdd = true;
        AffirmContactRequest request = new AffirmContactRequest();
        request.status = status;
        if (bean != null) {
            // Both ids are strings on the bean and must be numeric, or parseLong throws before any
            // request is sent; with a null bean the ids stay unset.
            request.inviteUserId = Long.parseLong(bean.getHtUserId());
            request.beInviteUserId = Long.parseLong(bean.getContactsHtUserId());
        }

        ApiManager.getInstance().getChatApi().confirmContact(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        NewFriendListActivity.this.showToast(msg);
                        isAdd = false;
                    }

                    @Override
                    public void onData(Object data) {
                        isAdd = false;
                        // Skips the UI work if the screen is already closing when the response
                        // arrives.
                        if (!isFinishing()) {
                            if (status == 0) {
                                NewFriendListActivity.this.showToast("添加成功");
                            }
                            // ConcatEvent lets other subscribers react to the changed contacts
                            // before this list reloads from page 1.
                            EventBus.getDefault().post(new ConcatEvent());
                            refreshData();
                        }
                    }
                });
    }

    private void getData() {
        CommonRequest request = new CommonRequest();
        request.pageNum = page;
        request.pageSize = size;

        ApiManager.getInstance().getChatApi().listContactApplies(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on success and on failure alike, so the spinners never stay stuck.
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<FriendResponse>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        LogUtils.e(TAG, "errorMsg=" + msg + "; errCode=" + code);
                        // Example: a load-more moved page from 2 to 3 and failed, so page returns
                        // to 2 and the next load-more asks for page 3 again.
                        if (!isClear && page > 1) {
                            page--;
                        }
                        onDataError();
                    }

                    @Override
                    public void onData(FriendResponse response) {
                        if (response != null) {
                            getDataListSuccess(response.getList());
                        }
                    }
                });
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
                // Load-more is ignored during a refresh so that an append cannot mix with a list
                // that is being reset to page 1.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });
        mReUseListView.setAdapter(mAdapter);
        mAdapter.setOnAdapterClickListener(new NewFriendListAdapter.OnAdapterClickListener() {
            @Override
            public void onItem(FriendsBean bean, int position) {
                // Tapping an item always sends status 0, the accept case that shows the success
                // toast.
                if (!isAdd) {
                    addOrRejectContact(0, bean);
                }
            }
        });
    }

    public void getDataListSuccess(List<FriendsBean> list) {
        if (isClear) {
            mData.clear();
        }

        // A null or empty page means there is nothing further to load, so load-more is switched
        // off until refreshData turns it back on.
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }

        if (mAdapter != null)
            mAdapter.setData(mData);

        if (rlEmpty != null) {
            // The empty view is hidden whenever mData holds anything; the nested branches only
            // matter once mData is empty.
            if (mData != null && !mData.isEmpty()) {
                rlEmpty.setVisibility(View.GONE);
            } else {
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (page == 1) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        topBarView.setTitle(getString(R.string.ht_chat_new_friend));

        // Posting null resets the value of the shared message LiveData, asynchronously, when this
        // screen opens.
        RongYunUtils.getInstance().getMessageLiveData().postValue(null);

        mAdapter = new NewFriendListAdapter(this);
        initListener();
        getData();
    }


    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_new_friend_list;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // Only a refresh failure clears the list and shows the empty view; a failed load-more
        // keeps the items already shown.
        if (isClear && rlEmpty != null) {
            mData.clear();
            if (mAdapter != null) {
                mAdapter.setData(mData);
            }
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();

        // Paired with MobclickAgent.onPause below so that the analytics library can track time
        // spent on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    public void refreshData() {
        // Turns load-more back on and shows the spinner before page and isClear are reset and page
        // 1 is requested.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;

        getData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddContactEvent event) {
        // Any AddContactEvent that is not null reloads the whole list from page 1 on the main
        // thread.
        if (event != null) {
            refreshData();
        }
    }
}
