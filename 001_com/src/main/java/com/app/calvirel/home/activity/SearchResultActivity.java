/*
 * Shows paged search results for a keyword passed in by start. searchType picks the list widget
 * and adapter, which initListener sets up once, and picks the backend call, which getData chooses
 * on each request. Type 3 uses a plain list with a sortable tab bar and keeps its rows in mData:
 * it advances page before each load-more and rolls it back on failure. Every other type uses a
 * staggered grid whose success handlers advance page only after a non-empty page arrives. Every
 * reload goes through refreshData, which sets page to 1 and isClear to true before fetching. While
 * the user edits the box, associated-word suggestions are fetched into a separate list, and
 * picking one starts a new search.
 */
package com.app.huataolife.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.ValueHolder;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.adapter.CourseListAdapter;
import com.app.huataolife.home.adapter.GiftBagGoodsAdapter2;
import com.app.huataolife.home.adapter.HtGoodsListAdapter;
import com.app.huataolife.home.adapter.HtGoodsNewListAdapter;
import com.app.huataolife.home.adapter.SearchWordAdapter;
import com.app.huataolife.mine.adapter.TouristRouteAdapter2;
import com.app.huataolife.pojo.ht.CourseListInfo;
import com.app.huataolife.pojo.ht.CourseListResponse;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsResponse;
import com.app.huataolife.pojo.ht.SearchGoodsRequest;
import com.app.huataolife.pojo.ht.TourInfo;
import com.app.huataolife.pojo.ht.TourResponse;
import com.app.huataolife.pojo.ht.request.CourseListRequest;
import com.app.huataolife.pojo.ht.request.GiftBagGoodsRequest;
import com.app.huataolife.pojo.ht.request.travel.TourLocationRequest;
import com.app.huataolife.pojo.old.SearchWordBean;
import com.app.huataolife.pojo.old.request.goods.GoodsWordRequest;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.ReUseStaggeredView;
import com.app.calvirel.view.tab.ShoppingTabView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import listener.OnLoadMoreListener;


/**
 * 商品搜索结果界面
 */
public class SearchResultActivity extends BaseActivity {


    @BindView(R.id.searchEt)
    ClearEditText etSearchGoods;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.mListView)
    ListView mListView;
    /**
     * Panel holding the suggestion list. It is shown when suggestions arrive and hidden by
     * clserSearchAdapter.
     */
    @BindView(R.id.rl_ListView)
    RelativeLayout rlListView;
    /**
     * Empty-state view that every result handler shows or hides.
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * For searchType 3 the shopping tab bar is appended to this layout as its last child.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    /**
     * Grid container used by every searchType except 3, which hides it.
     */
    @BindView(R.id.rv_goods)
    ReUseStaggeredView mReUseGridView;
    /**
     * List container used only when searchType is 3. initListener makes it visible.
     */
    @BindView(R.id.lv_goods)
    ReUseListView mReUseListView;


    //分页
    protected int page = 1;
    /**
     * Rows requested per page. page above is the next page number to fetch and starts at 1.
     */
    protected int size = 10;
    /**
     * True when the next type-3 result should replace mData rather than append to it. refreshData
     * sets it to true and each load-more callback sets it to false. Only getHtGoodsSuccess and
     * getHtGoodsFailure read it; the grid handlers branch on page == 1 instead.
     */
    protected boolean isClear = true;

    /**
     * Backing list handed to mAdapter or mAllAdapter when they are constructed. For type 3 it
     * holds the accumulated rows that are passed to mHtAdapter on every result.
     */
    private ArrayList<GiftBagGoodsInfo> mData = new ArrayList();
    private HtGoodsListAdapter mAdapter;

    private GiftBagGoodsAdapter2 mHtAdapter;
    private HtGoodsNewListAdapter mAllAdapter;
    private CourseListAdapter mCourseAdapter;
    /**
     * Current search term. The text watcher compares against it to skip suggestion lookups.
     */
    private String keyword;
    /**
     * Read once from the intent, so the layout and endpoint stay fixed for the life of the screen.
     */
    private int searchType;
    private int tabPosition;

    /**
     * Set when the box becomes empty. A suggestion response that lands afterwards then hides the
     * panel instead of showing words for old text.
     */
    private boolean isClearSearch = false;
    /**
     * Backing list shared with mSearchAdapter. It is cleared and refilled in place rather than
     * replaced.
     */
    private List<SearchWordBean> searchList = new ArrayList<>();
    private SearchWordAdapter mSearchAdapter;
    private TouristRouteAdapter2 mTourAdapter;


    /**
     * Launches the screen. The extra keys must match those read in initData. A missing searchType
     * reads as 0, which binds the default grid adapter but matches no branch in getData, so
     * nothing is fetched.
     */
    public static void start(Activity mContext, String keyword, int searchType) {
        Intent intent = new Intent(mContext, SearchResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putInt("searchType", searchType);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    /**
     * Supplies the layout resource id for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_goods_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        keyword = getIntent().getStringExtra("keyword");
        searchType = getIntent().getIntExtra("searchType", 0);
        // The box is filled before initListener attaches the text watcher, so the initial keyword
        // triggers no suggestion request.
        etSearchGoods.setText(keyword);
        initListener();
    }

    /**
     * Creates the suggestion adapter once over searchList and wires item taps. It must run before
     * clserSearchAdapter, which dereferences mSearchAdapter without a null check.
     */
    private void initSearchAdapter() {
        if (mSearchAdapter == null) {
            mSearchAdapter = new SearchWordAdapter(this, searchList);
            mListView.setAdapter(mSearchAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Ignores taps once the list has been cleared, when position would no longer
                    // index searchList.
                    if (searchList != null && searchList.size() > 0) {
                        SearchWordBean em = searchList.get(position);
                        // keyword is assigned before setText, so the watcher sees text equal to
                        // keyword and returns early instead of starting another suggestion lookup.
                        // The cursor is then moved to the end of the word.
                        keyword = em.getKw();
                        etSearchGoods.setText(em.getKw());
                        etSearchGoods.setSelection(em.getKw().length());
                        KeyboardUtils.hideKeyboard(SearchResultActivity.this);
                        refreshData();
                        // Broadcasts the chosen word on the default EventBus as a ValueHolder,
                        // then hides the suggestion panel.
                        EventBus.getDefault().post(new ValueHolder(em.getKw()));
                        clserSearchAdapter();
                    }
                }
            });

        }
    }

    /**
     * Hides the suggestion panel and empties its list. The null check covers rlListView only, so
     * mSearchAdapter must already exist.
     */
    private void clserSearchAdapter() {
        if (rlListView != null) {
            rlListView.setVisibility(View.GONE);
        }
        searchList.clear();
        mSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Requests associated words for the typed text. The subscription is bound to the activity
     * lifecycle through AutoDispose. A failure, an empty result or a cleared box all end by hiding
     * the panel.
     */
    @SuppressLint("AutoDispose")
    public void getSearchData(String keyword) {
        GoodsWordRequest request = new GoodsWordRequest();
        request.setWord(keyword);

        ApiManager.getInstance().getService().getAssociatedWords(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<SearchWordBean>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        clserSearchAdapter();
                    }

                    @Override
                    public void onData(List<SearchWordBean> beanList) {
                        // The box was emptied after this request went out, so the result is
                        // dropped.
                        if (isClearSearch) {
                            clserSearchAdapter();
                            return;
                        }
                        searchList.clear();
                        if (beanList == null || beanList.size() == 0) {
                            clserSearchAdapter();
                            return;
                        }
                        // searchList is the adapter's own backing list, so it is refilled in
                        // place, set again and then notified.
                        searchList.addAll(beanList);
                        if (rlListView != null) {
                            rlListView.setVisibility(View.VISIBLE);
                        }
                        mSearchAdapter.setData(searchList);
                        mSearchAdapter.notifyDataSetChanged();
                    }
                });

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({
            R.id.iv_back,
            R.id.searchTv
    })
    public void onViewClicked(View view) {
        // A tap that antiShakeUtil.isFastClick reports for this view id is ignored.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.searchTv:
                // Blank or whitespace-only input shows a toast and leaves the current results
                // untouched.
                if (TextUtils.isEmpty(etSearchGoods.getText().toString().trim())) {
                    showToast("请输入商品名称");
                    return;
                }
                keyword = etSearchGoods.getText().toString().trim();

                KeyboardUtils.hideKeyboard(this);
                // Starts the search through autoRefresh on whichever container searchType made
                // visible, rather than by calling refreshData directly. Type 3 uses the list's
                // swipe layout and the other types use the grid's.
                if (searchType == 3){
                    mReUseListView.getSwipeList().autoRefresh();
                }else{
                    mReUseGridView.getSwipeList().autoRefresh();
                }
                // Broadcasts the new keyword on the default EventBus as a ValueHolder, as the
                // suggestion tap does, then hides the suggestions.
                EventBus.getDefault().post(new ValueHolder(keyword));
                clserSearchAdapter();
                break;
        }
    }

    /**
     * Wires the suggestion list, the text watcher and the keyboard search action, then builds
     * exactly one results adapter for searchType. 6 shows tours, 5 all goods, 4 courses, 3 the
     * list view with sort tabs, and any other value the default goods grid.
     */
    public void initListener() {
        initSearchAdapter();
        etSearchGoods.addTextChangedListener(new SearchTextWatcher());
        etSearchGoods.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Other actions, and an empty box, return
                // false so the event is not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSearchGoods.getText().toString().trim())) {
                        showToast("请输入商品名称");
                        return false;
                    }
                    keyword = etSearchGoods.getText().toString().trim();
                    KeyboardUtils.hideKeyboard(SearchResultActivity.this);
                    // Calls refreshData directly, so no EventBus broadcast is made on this path.
                    refreshData();
                    clserSearchAdapter();
                    return true;
                }
                return false;
            }
        });
        // Inflated against the grid only for its layout params and not attached. It becomes the
        // header of whichever grid adapter is built below and is not used for type 3.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_head, mReUseGridView, false);
        if (searchType == 6) {
            mTourAdapter = new TouristRouteAdapter2(new ArrayList());
            mTourAdapter.addHeaderView(emptyView);
            mReUseGridView.bindAdapter(mTourAdapter, new ReUseStaggeredView.OnStaggeredLoadListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Load-more is switched off while page 1 reloads, so a scroll-triggered load
                    // cannot run alongside the refresh. The success handler switches it back on.
                    page = 1;
                    mTourAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    refreshData();
                }

                @Override
                public void onLoadMoreRequested() {
                    // page is not advanced here because the success handler already moved it past
                    // the last page received, so getData fetches the next one.
                    isClear = false;
                    getData();
                }
            });
        } else if (searchType == 5) {
            // Same refresh and load-more wiring as type 6, over mAllAdapter backed by mData.
            mAllAdapter = new HtGoodsNewListAdapter(mData);
            mAllAdapter.addHeaderView(emptyView);
            mReUseGridView.bindAdapter(mAllAdapter, new ReUseStaggeredView.OnStaggeredLoadListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    mAllAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    refreshData();
                }

                @Override
                public void onLoadMoreRequested() {
                    isClear = false;
                    getData();
                }
            });
        } else if (searchType == 4) {
            // Same wiring as type 6, for course results.
            mCourseAdapter = new CourseListAdapter(new ArrayList());
            mCourseAdapter.addHeaderView(emptyView);
            mReUseGridView.bindAdapter(mCourseAdapter, new ReUseStaggeredView.OnStaggeredLoadListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    mCourseAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    refreshData();
                }

                @Override
                public void onLoadMoreRequested() {
                    isClear = false;
                    getData();
                }
            });
        } else if (searchType == 3) {
            // Type 3 swaps the grid for the plain list and adds the sort tab bar. Its own refresh
            // and load-more listeners manage page.
            llBg.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffffff_top_10dp));
            initShoppingTabVIew();
            mHtAdapter = new GiftBagGoodsAdapter2(this, searchType);
            mReUseListView.setVisibility(View.VISIBLE);
            mReUseGridView.setVisibility(View.GONE);

            mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    refreshData();
                }
            });
            mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Skipped while a refresh is running, so a load-more cannot land on top of a
                    // page-1 reload. page is advanced before the request; for example, page 2
                    // becomes 3 for the call, and getHtGoodsFailure returns it to 2 on error.
                    if (!mReUseListView.getSwipeList().isRefreshing()) {
                        isClear = false;
                        page++;
                        getData();
                    }

                }
            });
            mReUseListView.setAdapter(mHtAdapter);

        } else {
            // Default grid for types 1, 2 and any unmatched value. The adapter is also given
            // searchType.
            mAdapter = new HtGoodsListAdapter(mData, searchType);
            mAdapter.addHeaderView(emptyView);
            mReUseGridView.bindAdapter(mAdapter, new ReUseStaggeredView.OnStaggeredLoadListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    refreshData();
                }

                @Override
                public void onLoadMoreRequested() {
                    isClear = false;
                    getData();
                }

            });
        }
    }

    private ShoppingTabView mShoppingTabView;

    /**
     * Builds the sort tab bar for type 3 and appends it to llRoot.
     */
    private void initShoppingTabVIew() {

        mShoppingTabView = new ShoppingTabView(this);
        mShoppingTabView.setSwitchView(false);
        mShoppingTabView.setmOkListener(new ShoppingTabView.OnShoppingActionListener() {
            @Override
            public void onSwitchClick() {
                // 栏目切换点击
            }

            @Override
            public void onReload() {
                // Scrolls back to the top and copies the tab's sort into orderBy and isAsc; the
                // returned bean is not needed. Then fetches page 1 with that order.
                mReUseListView.getListView().scrollToPosition(0);
                getBaseTitleTabBean();
                page = 1;
                refreshData();
            }
        });

        llRoot.addView(mShoppingTabView);

    }

    /**
     * Sort sent with type-3 requests. Until the tab bar reports a reload, they stay at "default"
     * and ascending.
     */
    private String orderBy = "default";
    private boolean isAsc = true;

    /**
     * Maps the tab's sortField and sortOrder onto orderBy and isAsc. For example, "price" with
     * "desc" gives orderBy "price" and isAsc false, while "def" gives "default" and descending. An
     * unrecognised sortField leaves the previous values in place.
     */
    private com.app.calvirel.view.tab.TabBean getBaseTitleTabBean() {

        com.app.calvirel.view.tab.TabBean tabBean = mShoppingTabView.getTabBean();

        if (tabBean.sortField.equals("def")) {// 综合排序

            orderBy = "default";
            isAsc = false;

        } else if (tabBean.sortField.equals("price")) {// 价格

            orderBy = "price";
            if (tabBean.sortOrder.equals("asc")) {
                isAsc = true;
            } else {
                isAsc = false;
            }


        } else if (tabBean.sortField.equals("sale")) {// 销量
            // Sales sort is always sent descending, whatever sortOrder holds.
            orderBy = "saleNum";
            isAsc = false;
            if (tabBean.sortOrder.equals("asc")) {


            }

        }
        return tabBean;
    }

    /**
     * Stops the list's swipe spinner and its load-more footer. doFinally runs it after every
     * type-3 request, whether it succeeded or failed. It does nothing if the list view is not
     * bound.
     */
    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }

    }

    /**
     * Dispatches to the endpoint for searchType, from 1 to 6, using the current page, keyword and,
     * for type 3, the sort. Any other value fetches nothing.
     */
    private void getData() {
        if (searchType == 1) {
            getGiftBagGoodsData();
        } else if (searchType == 2) {
            getBeanGoodsData();
        } else if (searchType == 3) {
            // Before each type-3 request the no-more flag is reset and the spinner is shown.
            // onFinally turns the spinner off afterwards.
            mReUseListView.getListView().setNoMore(false);
            mReUseListView.getSwipeList().setRefreshing(true);
            getHtGoodsData();
        } else if (searchType == 4) {
            getBusinessGoodsData();
        } else if (searchType == 5) {
            getAllGoodsData();
        } else if (searchType == 6) {
            getTourData();
        }

    }

    /**
     * Type 5: the keyword goes in the search field, and a failure takes the shared grid failure
     * path.
     */
    private void getAllGoodsData() {
        GiftBagGoodsRequest request = new GiftBagGoodsRequest();
        request.setPageNum(page);
        request.setPageSize(size);
        request.setSearch(keyword);
        ApiManager.getInstance().getService().getHomeGoodsList(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        getPtGoodsFailure();


                    }

                    @Override
                    public void onData(GiftBagGoodsResponse response) {
                        if (response != null) {
                            onSelectorGoodsSuccess(response.getList());
                        }
                    }
                });
    }

    /**
     * 获取组合商品 list 模式   商品列表
     */

    private void getHtGoodsData() {
        // Type 3: the keyword goes in name, together with the sort from the tab bar. page must
        // already hold the page wanted, since the load-more listener increments it first.
        GiftBagGoodsRequest request = new GiftBagGoodsRequest();
        request.setPageNum(page);
        request.setPageSize(size);
        request.setName(keyword);
        request.setOrderBy(orderBy);
        request.setAsc(isAsc);
        ApiManager.getInstance().getService().getMallGoodsList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        getHtGoodsFailure();
                    }

                    @Override
                    public void onData(GiftBagGoodsResponse response) {
                        // Results that arrive while the activity is finishing are dropped.
                        if (response != null && isFinishing() == false) {
                            getHtGoodsSuccess(response.getList());

                        }
                    }
                });
    }

    /**
     * Type 6: fetched through the tour service, with results handled by getTourDataSuccess.
     */
    @SuppressLint("AutoDispose")
    public void getTourData() {
        TourLocationRequest request = new TourLocationRequest();
        request.setPageNum(page);
        request.setPageSize(size);
        request.setSearch(keyword);
        ApiManager.getInstance().getTourService().getTravelCardList(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TourResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        getPtGoodsFailure();
                    }

                    @Override
                    public void onData(TourResponse response) {
                        if (response != null) {
                            getTourDataSuccess(response.getList());
                        }
                    }
                });

    }

    /**
     * Type 2: searches by goods name and shares the mAdapter success and failure paths with type
     * 1.
     */
    private void getBeanGoodsData() {
        SearchGoodsRequest request = new SearchGoodsRequest();
        request.setPageNum(page);
        request.setPageSize(size);
        request.setGoodsName(keyword);
        ApiManager.getInstance().getService().searchGiftGoodsByName(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {
                    @Override
                    public void onData(GiftBagGoodsResponse response) {
                        if (response != null && isFinishing() == false) {
                            getPtGoodsSuccess(response.getList());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        getPtGoodsFailure();
                    }
                });
    }

    /**
     * Type 4: the paging and keyword fields are set directly on the request, and results go to
     * onSelectorCourseGoodsSuccess.
     */
    private void getBusinessGoodsData() {
        CourseListRequest request = new CourseListRequest();
        request.page = page;
        request.limit = size;
        request.productTitle = keyword;

        ApiManager.getInstance().getService().getSlideList(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<CourseListResponse>(false) {
                    @Override
                    public void onData(CourseListResponse response) {
                        if (response != null && isFinishing() == false) {
                            onSelectorCourseGoodsSuccess(response.getList());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        getPtGoodsFailure();
                    }
                });
    }

    /**
     * Type 1: same request shape as type 2, sent to a different endpoint.
     */
    private void getGiftBagGoodsData() {
        SearchGoodsRequest request = new SearchGoodsRequest();
        request.setPageNum(page);
        request.setPageSize(size);
        request.setGoodsName(keyword);
        ApiManager.getInstance().getService().getNavGiftGoods(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {
                    @Override
                    public void onData(GiftBagGoodsResponse response) {
                        if (response != null && isFinishing() == false) {
                            getPtGoodsSuccess(response.getList());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        getPtGoodsFailure();
                    }
                });
    }

    /**
     * Applies a page of tour results. It stops the grid spinner and re-enables load-more, which
     * onRefresh had turned off. Non-empty data replaces the rows on page 1 or is appended on later
     * pages, and then page advances.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getTourDataSuccess(List<TourInfo> response) {
        mReUseGridView.getSwipeList().setRefreshing(false);
        mTourAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // An empty page ends load-more. The empty view is shown when the adapter holds nothing or
        // when page 1 came back empty, in which case old rows are also cleared. An empty later
        // page just means the end of the list, so rows stay and the empty view is hidden.
        if (null == response || response.isEmpty()) {
            mTourAdapter.getLoadMoreModule().loadMoreEnd();
            if (mTourAdapter.getItemCount() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mTourAdapter.setNewData(new ArrayList<>());
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        } else {
            rlEmpty.setVisibility(View.GONE);
            mTourAdapter.getLoadMoreModule().loadMoreComplete();
            // The response is copied into a new list before it reaches the adapter.
            List<TourInfo> tempData = new ArrayList<>(response);
            if (page == 1) {
                mTourAdapter.setNewData(tempData);
            } else {
                mTourAdapter.addData(new ArrayList<>(tempData));
            }
            // page advances only here, after rows arrived. For example, page 1 with ten rows
            // leaves page at 2, which the next load-more requests, and an empty page 2 leaves it
            // at 2.
            page++;
        }
    }

    /**
     * Same paging rules as getTourDataSuccess, applied to mAdapter for types 1 and 2.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getPtGoodsSuccess(List<GiftBagGoodsInfo> response) {
        mReUseGridView.getSwipeList().setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

        if (null == response || response.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
            if (mAdapter.getItemCount() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(new ArrayList<>());
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        } else {
            rlEmpty.setVisibility(View.GONE);
            mAdapter.getLoadMoreModule().loadMoreComplete();
            List<GiftBagGoodsInfo> tempData = new ArrayList<>(response);
            if (page == 1) {
                mAdapter.setNewData(tempData);
            } else {
                mAdapter.addData(new ArrayList<>(tempData));
            }
            page++;
        }
    }


    /**
     * Same paging rules as getTourDataSuccess, applied to mAllAdapter for type 5.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onSelectorGoodsSuccess(List<GiftBagGoodsInfo> response) {
        mReUseGridView.getSwipeList().setRefreshing(false);
        mAllAdapter.getLoadMoreModule().setEnableLoadMore(true);

        if (null == response || response.isEmpty()) {
            mAllAdapter.getLoadMoreModule().loadMoreEnd();
            if (mAllAdapter.getItemCount() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mAllAdapter.setNewData(new ArrayList<>());
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        } else {
            rlEmpty.setVisibility(View.GONE);
            mAllAdapter.getLoadMoreModule().loadMoreComplete();
            List<GiftBagGoodsInfo> tempData = new ArrayList<>(response);
            if (page == 1) {
                mAllAdapter.setNewData(tempData);
            } else {
                mAllAdapter.addData(new ArrayList<>(tempData));
            }
            page++;
        }
    }


    /**
     * Applies a type-3 page to mData and mHtAdapter. It does not change page, because the
     * load-more listener already advanced it.
     */
    public void getHtGoodsSuccess(List<GiftBagGoodsInfo> response) {
        // A refresh, where isClear is true, starts from an empty mData; a load-more appends to it.
        if (isClear)
            mData.clear();

        if (null != response && response.size() > 0) {
            mData.addAll(response);
        } else {
            if (mReUseListView != null) {
                // An empty page marks the list as having no more rows. getData resets this flag on
                // the next type-3 request.
                mReUseListView.getListView().setNoMore(true);
            }
        }
        if (mHtAdapter != null) {
            mHtAdapter.setData(mData);
        }
        if (rlEmpty != null) {
            // mData is empty only when a refresh returned nothing, because a load-more keeps the
            // earlier rows. In that case the empty view is shown.
            if (null == mData || mData.isEmpty()) {
                if (mHtAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (page == 1) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                }
            } else {
                rlEmpty.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Failure path for the grid types. It stops the spinner and ends load-more on the adapter
     * matching searchType: mAdapter for 1, 2 and any unmatched value. page is left alone because
     * grid pages advance only on success.
     */
    public void getPtGoodsFailure() {
        mReUseGridView.getSwipeList().setRefreshing(false);
        if (searchType == 6) {
            mTourAdapter.getLoadMoreModule().loadMoreEnd();
        } else if (searchType == 5) {
            mAllAdapter.getLoadMoreModule().loadMoreEnd();
        } else if (searchType == 4) {
            mCourseAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    public void getHtGoodsFailure() {
        mReUseListView.getSwipeList().setRefreshing(false);
        if (!isClear) {
            page--;
            return;
        }
        mData.clear();
        mHtAdapter.setData(mData);
        rlEmpty.setVisibility(View.VISIBLE);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void onSelectorCourseGoodsSuccess(List<CourseListInfo> list) {
        mReUseGridView.getSwipeList().setRefreshing(false);
        mCourseAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (null == list || list.isEmpty()) {
            mCourseAdapter.getLoadMoreModule().loadMoreEnd();
            if (mCourseAdapter.getItemCount() == 0) {
                mReUseGridView.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                if (page == 1) {
                    mReUseGridView.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                    mReUseGridView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            rlEmpty.setVisibility(View.GONE);
            mReUseGridView.setVisibility(View.VISIBLE);
            mCourseAdapter.getLoadMoreModule().loadMoreComplete();
            List<CourseListInfo> tempData = new ArrayList<>(list);
            if (page == 1) {
                mCourseAdapter.setNewData(tempData);
            } else {
                mCourseAdapter.addData(new ArrayList<>(tempData));
            }
            page++;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the status bar settings on every resume: fit system windows, a light bar
        // colour and dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_f0f0f0)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Paired with the MobclickAgent.onPause call in onPause to mark this screen's session for
        // analytics.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Single entry point for a fresh search. The next result replaces the list (isClear) starting
     * from page 1.
     */
    public void refreshData() {
        isClear = true;
        page = 1;
        getData();
    }

    /**
     * Fetches suggestions as the user types and hides them when the box is emptied.
     */
    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Skips text equal to keyword, which covers the box being filled with setText
                // using the current keyword.
                if (s.toString().equals(keyword)) {
                    return;
                }

                // isClearSearch is reset right after the request is issued. It is read only when
                // the response arrives.
                if (!TextUtils.isEmpty(s.toString())) {
                    getSearchData(s.toString());
                    isClearSearch = false;
                } else {
                    // An emptied box hides the panel now and marks any suggestion response still
                    // in flight to be dropped.
                    isClearSearch = true;
                    clserSearchAdapter();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
