/*
 * Shows a paged list of red-packet records from the chat API. Each request carries recordType from
 * the topType argument, an amountType that onCreate maps from position, and the user id when a
 * session exists. Unlike a lazy fragment, initData requests the first page at once.
 * Pull-to-refresh restarts at page 1, and load-more asks for the next page. page, isClear and
 * mData are shared by these paths, and getDataListSuccess uses them to decide whether a response
 * replaces or extends the rows.
 */
package com.app.huataolife.chat.fragment;

import listener.OnLoadMoreListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.chat.adapter.RedPacketRecordListAdapter;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.RedPacketRecordInfo;
import com.app.huataolife.pojo.ht.chat.RedPacketRecordResponse;
import com.app.huataolife.pojo.ht.request.chat.RedPacketRecordRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import android.annotation.SuppressLint;


public class RedPacketRecord2Fragment extends BaseFragment {
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * One-based page sent as pageNum. Load-more raises it, a failed load-more lowers it, and
     * refresh resets it to 1.
     */
    protected int page = 1;   //当前页数
    protected int size = 10;  //每页数量
    /**
     * True means the next response replaces mData. Load-more sets it false so that results are
     * appended.
     */
    protected boolean isClear = true; //是否清楚数据
    private RedPacketRecordListAdapter mAdapter;
    private ArrayList<RedPacketRecordInfo> mData = new ArrayList<>();
    /**
     * Sent as recordType and read from the topType argument. It stays 0 without arguments.
     */
    private int topType = 0;
    /**
     * Sent as amountType and derived from position in onCreate.
     */
    private int type = 0;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_card_bag, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAdapter = new RedPacketRecordListAdapter(getActivity());
        initListener();
        getData();
    }

    private void getData() {

        RedPacketRecordRequest request = new RedPacketRecordRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.recordType = topType;
        request.amountType = type;

        // userId is set only when a user session exists. Otherwise it keeps its default value.
        UserInfo userData = UserSessionManager.getUserInfo(getActivity());
        if(userData != null){
            request.userId = userData.getId();
        }

        // doFinally stops the spinners after both success and failure. AutoDispose ends the
        // subscription with the lifecycle scope.
        ApiManager.getInstance().getChatApi().getRedPacketList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<RedPacketRecordResponse>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onDataError();
                    }

                    @Override
                    public void onData(RedPacketRecordResponse model) {
                        // A null body leaves the rows as they were.
                        if (model != null) {
                            getDataListSuccess(model.getList());
                        }
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // A failed refresh clears the rows and shows the empty view, but only while it is bound. A
        // failed load-more moves page back one, for example from 4 to 3, so the next scroll asks
        // again.
        if (isClear) {
            //数据清除
            if (rlEmpty != null) {
                mData.clear();
                if(mAdapter != null){
                    mAdapter.setData(mData);
                }
                rlEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            page = page - 1;
        }
    }


    public void onFinally() {
        // Guarded because the request can finish after the bound views are nulled.
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }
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
                // Ignored during a refresh so that page and isClear are not changed under the
                // page-1 request.
                if (mReUseListView.getSwipeList().isRefreshing()) {
                    return;
                }
                isClear = false;
                page = page + 1;
                getData();
            }
        });
        mReUseListView.setAdapter(mAdapter);
    }

    public void refreshData() {
        //重置状态
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true; //将清楚状态改为true
        page = 1;
        getData();
    }

    /**
     * Stores both values so that onCreate can derive type and topType.
     */
    public static RedPacketRecord2Fragment newInstance(int position, int topType) {
        RedPacketRecord2Fragment f = new RedPacketRecord2Fragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        b.putInt("topType", topType);
        f.setArguments(b);
        return f;
    }

    /**
     * Only the bundle changes. type and topType keep the values read in onCreate.
     */
    public void updateArguments(int position, int topType) {
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("position", position);
            args.putInt("topType", topType);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            int position = getArguments().getInt("position", 0);
            // Position 0 maps to type 1, and any other position adds 2, so position 1 gives 3 and
            // position 2 gives 4.
            if(position == 0){
                type = 1;
            }else{
                type = 2 + position;
            }

            topType = getArguments().getInt("topType", 0);
        }
    }

    public void getDataListSuccess(List<RedPacketRecordInfo> datas) {
        // An empty page ends paging through setNoMore(true), but the adapter still receives the
        // cleared list after a refresh.
        if (isClear) {
            mData.clear();
        }
        if (datas != null && datas.size() > 0) {
            mData.addAll(datas);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }

        if(mAdapter != null){
            mAdapter.setData(mData);
        }

        // The nested checks apply only when mData is empty and then follow the adapter's count. An
        // empty load-more keeps the earlier rows, so the empty view stays hidden.
        if (rlEmpty != null) {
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

}
