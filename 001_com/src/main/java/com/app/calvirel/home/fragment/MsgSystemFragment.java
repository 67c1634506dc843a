/*
 * Shows a paged, pull-to-refresh list of messages whose type comes from the fragment arguments.
 * The title is chosen by that type, and the type is marked read on open. initData picks the title,
 * creates the adapter and listeners, loads page 1 via refreshData and calls getReadMsgState. Each
 * response flows through onMsgSuccessful or onMsgFailure, then onMsgFinally. For type 2, the list
 * may be emptied before display depending on an application-level flag. The page field is the
 * cursor shared by refresh, load-more and the response handlers.
 */
package com.app.huataolife.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import android.annotation.SuppressLint;

import app.model.MessageEvent;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.home.adapter.MsgAdapter;
import com.app.huataolife.pojo.ht.MessageInfo;
import com.app.huataolife.pojo.ht.MessageResponse;
import com.app.huataolife.pojo.ht.request.TypeRequest;
import com.app.huataolife.pojo.ht.request.user.TypePageRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

import http.ApiObserver;
import listener.OnLoadMoreListener;


public class MsgSystemFragment extends BaseFragment {
    /**
     * Page size for each request, and the count below which a page is treated as the last.
     */
    private static final int REQUEST_COUNT = 10;

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;


    private MsgAdapter mAdapter;
    /**
     * Next page to fetch, 1-based. It is reset to 1 by refreshData and incremented after each
     * successful response.
     */
    private int page = 1;
    private int size = REQUEST_COUNT;
    private boolean isClear = true;
    private List<MessageInfo> data = new ArrayList<>();
    /**
     * Message type taken from the arguments. It drives the title, the list request, the mark-read
     * request and the type-2 emptying rule.
     */
    private int type;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_list, container, false);
    }

    /**
     * 获取列表
     */
    private void getData() {
        // Reads page at call time, so the request always targets the current cursor.
        TypePageRequest request = new TypePageRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setType(type);
        ApiManager.getInstance()
                .getApiService()
                .selectMessagesByType(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onMsgFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MsgSystemFragment.this)))
                .subscribe(new ApiObserver<MessageResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(MsgSystemFragment.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onMsgFailure(errorMsg);
                    }

                    @Override
                    public void onData(MessageResponse response) {
                        if (response != null) {
                            // When type is 2 and BaseApplication.Companion.isVersionStatus()
                            // returns true, the returned list is emptied first. On page 1 that
                            // shows the empty view, and since 0 is below size it also sets
                            // no-more.
                            if(MsgSystemFragment.this.type == 2 && BaseApplication.Companion.isVersionStatus()){
                                response.getList().clear();
                            }
                            onMsgSuccessful(response.getList());
                        }
                    }
                });
    }

    /**
     * Ends load-more without showing the error; refreshData clears the flag on the next pull.
     */
    public void onMsgFailure(String message) {
        mReUseListView.getListView().setNoMore(true);
    }

    public void onMsgFinally() {
        // The field is nulled by the binding's unbind, so a request finishing after that skips the
        // view updates.
        if( mReUseListView != null){
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(REQUEST_COUNT);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onMsgSuccessful(List<MessageInfo> lstBean) {
        if (page == 1) {
            mAdapter.replace(lstBean);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.add(lstBean);
            mAdapter.notifyDataSetChanged();
        }
        if (lstBean.size() < size) {
            mReUseListView.getListView().setNoMore(true);
        }
        if (mAdapter.getItemCount() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.GONE);
        }
        // Only successful responses move the cursor, so a retry after failure requests the same
        // page.
        page++;
    }

    private void initListener() {
        // The adapter is created here, and onMsgSuccessful needs it, so this must run before the
        // first request.
        mAdapter = new MsgAdapter(getActivity());
        mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is ignored during a pull refresh so a later page can't be fetched
                // while page is being reset to 1.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    getData();
                }
            }
        });
        mReUseListView.setAdapter(mAdapter);


    }

    private void refreshData() {
        // Shows the spinner on the next message-loop pass; the page reset and request run right
        // away.
        mReUseListView.getSwipeList().post(new Runnable() {
            @Override
            public void run() {
                mReUseListView.getSwipeList().setRefreshing(true);
            }
        });
        // Page 1 makes the coming success replace the list, and clearing no-more lets load-more
        // fire again.
        page = 1;
        mReUseListView.getListView().setNoMore(false);
        getData();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Requires an arguments Bundle; without a type key the value is 0.
        type = getArguments().getInt("type", 0);
        // Types 0, 1 and 2 each set their own title, and any other value leaves the title as the
        // layout had it.
        if (type==0){
            topBarView.setTitle(getString(R.string.home_msg_announcement));
        }
        else if (type==1){
            topBarView.setTitle(getString(R.string.home_msg_earning_news));
        }
        else if (type == 2){
            topBarView.setTitle(getString(R.string.home_msg_system_inform));
        }

        initListener();
        refreshData();
        getReadMsgState();
    }

    @SuppressLint("AutoDispose")
    public void getReadMsgState() {
        TypeRequest request = new TypeRequest();
        request.setType(type);
        ApiManager.getInstance()
                .getApiService()
                .markMessageRead(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {

                    }

                    @Override
                    public void onData(Object o) {
                        EventBus.getDefault().post(new MessageEvent());
                    }
                });
    }

}
