/*
 * Shows one tab of the user's orders with pull-to-refresh and load-more paging. The tab position
 * picks an order state from TAB_STATUS. The host activity's from-type picks the endpoint, the list
 * the rows go into and the adapter: exchange orders fill mBeanData, and other orders fill mData.
 * One generic load method runs either request and passes the rows to getDataListSuccess, where
 * isClear decides between replacing and appending. page, isClear and the refresh spinner are
 * shared by refresh, load-more and the network callbacks.
 */
package com.app.huataolife.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.annotation.Nullable;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.mine.activity.MyOrderActivity;
import com.app.huataolife.mine.adapter.OrderBeanListAdapter;
import com.app.huataolife.mine.adapter.OrderListAdapter;
import com.app.huataolife.pojo.ht.HtBeanOrderDetailInfo;
import com.app.huataolife.pojo.ht.HtBeanOrderResponse;
import com.app.huataolife.pojo.ht.HtOrderDetailInfo;
import com.app.huataolife.pojo.ht.request.GiftBagOrderRequest;
import com.app.huataolife.view.ReUseListView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.model.RefreshEvent3;
import http.ApiObserver;
import io.reactivex.Observable;
import listener.OnLoadMoreListener;
import network.ApiManager;
import network.RxSchedulers;

/**
 * One tab of the order list (mall_order_list_2): all, unpaid, to ship, shipped, done. 10 orders a
 * page; an order action elsewhere (RefreshEvent3) reloads it. The screen's type 1 lists exchange
 * orders, else gift, mall and cart orders.
 */
public class MyOrderFragment extends BaseLazyLoadFragment {
    /** The order state each tab asks for; -1 is every order. */
    private static final int[] TAB_STATUS = {-1, 0, 2, 3, 1};

    private ReUseListView mReUseListView;
    private RelativeLayout rlEmpty;
    /**
     * Tab index read in onCreate; it is reduced modulo the status table when a request is built.
     */
    private int position = 0;
    /**
     * One-based page number; load-more increments it before the call, and a failed load-more rolls
     * it back.
     */
    protected int page = 1;
    protected int size = 10;
    /**
     * True for a first load or a refresh, so the next result replaces the rows; load-more sets it
     * false so the result appends.
     */
    protected boolean isClear = true;
    private final List<HtOrderDetailInfo> mData = new ArrayList<>();
    private OrderListAdapter mAdapter;
    /**
     * Rows for exchange orders; filled only when fromType is 1.
     */
    private final List<HtBeanOrderDetailInfo> mBeanData = new ArrayList<>();
    /**
     * Taken from the host activity in initData, so this fragment needs a MyOrderActivity host.
     */
    private int fromType;

    /**
     * The position goes into the arguments so that it survives re-creation; onCreate reads it
     * back.
     */
    public static MyOrderFragment newInstance(int position) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle argument = new Bundle();
        argument.putInt("position", position);
        fragment.setArguments(argument);
        return fragment;
    }

    /** Only the bundle changes; a page already created keeps its position. */
    public void updateArguments(int position) {
        if (getArguments() != null) {
            getArguments().putInt("position", position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_card_bag, container, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The list view doubles as the setup flag, so a repeated call does not attach listeners
        // again.
        if (mReUseListView != null) {
            return;
        }
        mReUseListView = rootView.findViewById(R.id.mListView);
        rlEmpty = rootView.findViewById(R.id.rl_empty);
        mAdapter = new OrderListAdapter(mData, getActivity());
        // requireActivity throws when the fragment is detached, and the cast fails for any other
        // host activity.
        fromType = ((MyOrderActivity) requireActivity()).getFromType();
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setOnRefreshListener(this::refreshData);
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skips load-more while a refresh is running, so page and isClear are not changed
                // under it.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });
        // The adapter is chosen once here, and fromType is assigned only here, so the attached
        // adapter matches the list getData fills.
        mReUseListView.setAdapter(fromType == 1 ? new OrderBeanListAdapter(mBeanData, getActivity()) : mAdapter);
    }

    @Override
    public void lazyLoadData() {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent3 event) {
        // Events that arrive before initData are ignored, because refreshData needs the list view.
        if (mReUseListView != null) {
            refreshData();
        }
    }

    public void refreshData() {
        // Clears the no-more flag so paging can run again after the end was reached.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    private void getData() {
        GiftBagOrderRequest request = new GiftBagOrderRequest();
        // The modulo keeps any position inside the five-entry table: position 6 gives index 1,
        // which is state 0.
        request.orderStatus = TAB_STATUS[position % TAB_STATUS.length];
        request.pageNum = page;
        request.pageSize = size;
        if (fromType == 1) {
            // The exchange endpoint wraps its rows in a response object, so getList pulls them
            // out.
            load(ApiManager.getInstance().getOrderApi().getExchangeOrders(request), mBeanData, HtBeanOrderResponse::getList);
        } else {
            // The gift-order endpoint's answer is already the row list, so the identity function
            // passes it through.
            load(ApiManager.getInstance().getApiService().getMyGiftOrders(request), mData, orders -> orders);
        }
    }

    /** Asks for a page of orders; the rows that [rows] reads from the answer go into [data]. */
    private <R, T> void load(Observable<BaseResponse<R>> call, List<T> data, Function<R, List<T>> rows) {
        // doFinally ends both the refresh indicator and the load-more indicator whatever the
        // outcome, and AutoDispose drops callbacks once the lifecycle ends.
        call.compose(RxSchedulers.applySchedulers())
                .doFinally(this::onFinally)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<R>(false) {
                    @Override
                    public void onData(@Nullable R answer) {
                        // A null answer reaches getDataListSuccess as null: on a refresh it
                        // empties the list, and in either case it sets no-more.
                        getDataListSuccess(data, answer == null ? null : rows.apply(answer));
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // A failed refresh clears the rows and shows the empty view. A failed
                        // load-more undoes its increment, so with page 3 failing, page returns to
                        // 2 and the next scroll asks for 3 again.
                        if (isClear) {
                            getDataListSuccess(data, null);
                        } else {
                            page--;
                        }
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    private <T> void getDataListSuccess(List<T> data, List<T> list) {
        // Results that arrive after the list view is gone, or before it exists, are dropped.
        if (mReUseListView == null) {
            return;
        }
        if (isClear) {
            data.clear();
        }
        // An empty or missing page stops further load-more; otherwise its rows are appended.
        if (list != null && list.size() > 0) {
            data.addAll(list);
        } else {
            mReUseListView.getListView().setNoMore(true);
        }
        // Notifies whichever adapter is attached, since the data may be either list.
        mReUseListView.getListView().getAdapter().notifyDataSetChanged();
        rlEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(size);
        }
    }
}
