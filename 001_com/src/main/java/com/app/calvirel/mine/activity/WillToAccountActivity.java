/*
 * Shows a paged list of goods orders with pull-to-refresh and load-more, driven by a presenter
 * that reports back through the contract's View methods. page, size and isClear hold the shared
 * paging state: refresh sets page 1 with clearing, and load-more moves page forward and appends.
 * The presenter must exist before initRv starts the first fetch, so initData creates it first.
 * Results arrive in getGoodsOrderSuccess, which fills the shared list, marks the end when a page
 * is empty and shows an empty view when no rows remain.
 */
package com.app.huataolife.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.WillToAccountAdapter;
import com.app.huataolife.pojo.old.GoodsOrderBean;
import com.app.huataolife.utils.GiftJsonUtils;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import contract.WillToAccountContract;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingHelper;

import model.WillToAccountModel;

import presenter.WillToAccountPresenter;

public class WillToAccountActivity extends BaseActivity<WillToAccountPresenter> implements WillToAccountContract.View {
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    protected int page = 1;
    protected int size = 10;
    /**
     * Starts true, so the first page replaces the list instead of appending to it.
     */
    protected boolean isClear = true;

    WillToAccountAdapter mAdapter;
    /**
     * Shared with the adapter and cleared or extended in place. It is assigned only in initRv.
     */
    private List<GoodsOrderBean> mData;
    private View emptyView, empty;

    /**
     * 跳转即将到账页面
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WillToAccountActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onFinally() {

    }

    @Override
    public void showError(String msg) {
        // A failed load-more asks for the same page next time.
        if (!isClear) {
            page--;
        }
        LoadingHelper.showError(this, msg);
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public void receivedTheGoods() {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();

        topBarView.setTitle("即将到账", true);
        mPresenter = new WillToAccountPresenter(new WillToAccountModel(), this);
        initRv();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_will_to_account;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initRv() {
        mData = new ArrayList<>();
        mAdapter = new WillToAccountAdapter(mData);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);

        // Built once and attached in getGoodsOrderSuccess only when the adapter has no rows.
        empty = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null, false);
        ImageView emptyIv = empty.findViewById(R.id.empty_iv);
        TextView emotyTv = empty.findViewById(R.id.empty_msg);
        emptyIv.setImageResource(R.mipmap.icon_empty_common);
        emotyTv.setText("还没有订单哦，去逛逛吧~");
        mAdapter.notifyDataSetChanged();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新监听器
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isClear = true;
                page = 1;
                getData();//获取列表数据
                // The spinner is closed right after the fetch is requested, not when the data
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isClear = false;
                // Example: after two load-mores page is 3, and if that request fails, showError
                // sets it back to 2.
                page++;
                getData();//获取列表数据
                refreshLayout.finishLoadMore();
            }
        });

        // This is a static field, so the new text is shared across the process and is not limited
        // to this footer.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了";
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setTextSizeTitle(14.0F);
        classicsFooter.setDrawableSize(20.0F);
        refreshLayout.setRefreshFooter(classicsFooter);

        getData();
    }

    //获取列表数据
    private void getData() {
        mPresenter.fetchGoodsOrders(2, 2, 4, page, size);
    }


    //下拉刷新
    public void refreshData() {
        // Resets the paging state without fetching, so the next getData call loads page 1 and
        // replaces the list.
        refreshLayout.resetNoMoreData();
        refreshLayout.finishRefresh(true);
        isClear = true;
        page = 1;
    }

    @Override
    public void getGoodsOrderSuccess(List<GoodsOrderBean> list) {
        // The null and empty check below treats a missing page as the end of the list.
        GiftJsonUtils.normalize(list);
        if (isClear) {
            mData.clear();
        }
        // An empty page keeps the existing rows and marks load-more as finished. With isClear set,
        // the earlier clear leaves the list empty.
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            if (null != refreshLayout) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Checks the adapter's own data, so the empty view appears only when no rows remain after
        // this update.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(empty);
        }
        mAdapter.notifyDataSetChanged();
    }

}
