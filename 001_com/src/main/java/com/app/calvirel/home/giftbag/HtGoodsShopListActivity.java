package com.app.huataolife.home.giftbag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.activity.SearchGoodsActivity;
import com.app.huataolife.home.adapter.GiftBagGoodsAdapter;
import com.app.huataolife.home.adapter.GiftBagGoodsAdapter2;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsResponse;
import com.app.huataolife.pojo.ht.request.GiftBagGoodsRequest;
import com.app.huataolife.view.ReEndlessGradListView;
import com.app.calvirel.view.tab.ShoppingTabView;
import com.app.calvirel.view.tab.TabBean;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

/**
 * Lists the gift-bag goods of one category, 10 per page, sorted by the tab view's choice. Two
 * adapters share the same mData, so switching between the two list layouts needs no new request.
 */
public class HtGoodsShopListActivity extends BaseActivity implements ReEndlessGradListView.OnReLoadListener {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_list)
    ReEndlessGradListView rl_list;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    private ShoppingTabView mShoppingTabView;
    private long mCategoryId;
    private String title;
    /**
     * Page numbers start at 1; onReload resets to 1 and onLoadMore increments before requesting.
     */
    private Integer page = 1;
    private Integer pageSize = 10;
    /**
     * True means the next successful response replaces mData, false means it is appended.
     */
    protected boolean isClear = true;
    private GiftBagGoodsAdapter2 mAdapter;
    private GiftBagGoodsAdapter mAdapter1;
    private static final int REQUEST_COUNT = 10;
    private ArrayList<GiftBagGoodsInfo> mData = new ArrayList<>();
    private String orderBy = "default";//***排序字段: default 默认排序、price 价格排序、saleNum销量排序
    private boolean isAsc = true;//***是否正序
    /**
     * Copies the tab's sort choice into orderBy and isAsc for the next request. Only "price"
     * follows sortOrder; "def" and "sale" are always sent descending. Any other sortField keeps
     * the previous values. sortField, and sortOrder for price, must be non-null because equals is
     * called on them.
     */
    private TabBean getBaseTitleTabBean(){
        TabBean tabBean = mShoppingTabView.getTabBean();
        if(tabBean.sortField.equals("def")){
            orderBy = "default";
            isAsc = false;
        }else if(tabBean.sortField.equals("price")){
            orderBy = "price";
            if(tabBean.sortOrder.equals("asc")){
                isAsc = true;
            }else {
                isAsc = false;
            }
        }else if(tabBean.sortField.equals("sale")){
            orderBy = "saleNum";
            isAsc = false;
            if(tabBean.sortOrder.equals("asc")){

            }
        }
        return tabBean;
    }
    private void initShoppingTabVIew() {
        mShoppingTabView = new ShoppingTabView(this);
        mShoppingTabView.setSwitchView(false);
        mShoppingTabView.setmOkListener(new ShoppingTabView.OnShoppingActionListener() {
            @Override
            public void onSwitchClick() {
                // The switch button state is taken from the list after switching, so it always
                // matches the layout actually shown.
                rl_list.switchLayout(HtGoodsShopListActivity.this, 1);
                if(rl_list.isLayoutSwitched()){
                    mShoppingTabView.setSwitchSelected(true);
                }else{
                    mShoppingTabView.setSwitchSelected(false);
                }
            }

            @Override
            public void onReload() {
                //点击确定从首页加载
                rl_list.getListView().scrollToPosition(0);
                // Must run before onReload so the new first-page request carries the new sort.
                getBaseTitleTabBean();
                HtGoodsShopListActivity.this.onReload();
            }
        });
        ll_root.addView(mShoppingTabView);
    }

    /**
     * The extra keys must match the ones read in initData.
     */
    public static void start(Activity activity, long categoryId,String title) {
        Intent intent = new Intent(activity, HtGoodsShopListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("classifyId",categoryId);
        bundle.putString("title",title);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.search_rl})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        if (id == R.id.search_rl) {
            SearchGoodsActivity.start(this, 3);
            return;
        }
    }

    @SuppressLint("AutoDispose")
    public void getGoodsListCommon(final int loadType) {
        GiftBagGoodsRequest request = new GiftBagGoodsRequest();
        request.pageNum = this.page;
        request.pageSize = this.pageSize;
        request.setClassifyId(mCategoryId);
        request.setOrderBy(orderBy);
        request.setAsc(isAsc);
        ApiManager.getInstance().getService()
                .getMallGoodsList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        showFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        HtGoodsShopListActivity.this.onLoadError(loadType);
                    }

                    @Override
                    public void onData(GiftBagGoodsResponse Response) {
                        // A null response leaves the list untouched; only the spinner is stopped.
                        if (Response != null) {
                            HtGoodsShopListActivity.this.onLoadSuccess(Response.getList(), loadType);
                        }
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a classifyId extra the request is sent with category 0.
        mCategoryId  = getIntent().getLongExtra("classifyId",0L);
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        initShoppingTabVIew();
        mAdapter = new GiftBagGoodsAdapter2(this,3);
        mAdapter1 = new GiftBagGoodsAdapter(this,3);
        // Both adapters are registered up front; every data change below updates both.
        rl_list.setAdapters(mAdapter,mAdapter1);
        rl_list.setOnReLoadListener(this);
        if (rl_list.getSwipeList() != null){
           // The spinner shown here is turned off by showFinally when the first request ends.
           rl_list.getSwipeList().setRefreshing(true);
        }
        getGoodsListCommon(0);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ht_goods_shop_list;
    }

    /**
     * A failed load-more keeps the rows already shown and only stops further paging; a failed
     * refresh empties both adapters.
     */
    public void onLoadError(int loadType) {
        if (loadType == 1) {
            //加载更多失败
            rl_list.getListView().setNoMore(true);
        } else {
            //加载最新数据失败
            mData.clear();
            mAdapter1.setData(mData);
            mAdapter.setData(mData);
            rl_list.refreshView();
        }
    }

    @Override
    public void onLoadMore() {
        // isClear must be false before the request so its result is appended rather than replacing
        // the loaded pages.
        isClear = false;
        page++;
        getGoodsListCommon(1);
    }

    public void onLoadSuccess(  List<GiftBagGoodsInfo> data,   int loadType) {
        // REQUEST_COUNT equals pageSize (10).
        rl_list.getListView().refreshComplete(REQUEST_COUNT);
        // isClear stays false after a load-more until onReload sets it back, so only first loads
        // and reloads clear.
        if (isClear) {
            mData.clear();
        }
        // A null or empty page marks the end of the list; a later onReload clears that flag again.
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            mAdapter.setData(mData);
            mAdapter1.setData(mData);
        } else {
            rl_list.getListView().setNoMore(true);

        }
        rl_list.refreshView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onReload() {
        // unbind sets rl_list to null, so a reload arriving after that must do nothing.
        if (rl_list == null) {
            return;
        }
        // Reopen paging, since an earlier empty page or failed load-more may have set no-more.
        rl_list.getListView().setNoMore(false);
        if(rl_list.getSwipeList() != null){
            rl_list.getSwipeList().setRefreshing(true);
        }
        // Both resets must precede the request, which reads page and whose result depends on
        // isClear.
        isClear = true;
        page = 1;
        getGoodsListCommon(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        MobclickAgent.onResume(this);
    }
    /**
     * Called from doFinally, so it runs once per request whatever the outcome.
     */
    public void showFinally() {
        //刷新结束
        if(rl_list.getSwipeList() != null){
            rl_list.getSwipeList().setRefreshing(false);
        }
    }

}
