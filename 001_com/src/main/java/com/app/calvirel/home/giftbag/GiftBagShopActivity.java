package com.app.huataolife.home.giftbag;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.adapter.CommonBannerAdapter;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.adapter.GiftBagGoodsAdapter;
import com.app.huataolife.home.holder.NavAdapterViewHolder;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsResponse;
import com.app.huataolife.pojo.ht.NavInfo;
import com.app.huataolife.pojo.ht.request.GiftBagGoodsRequest;
import com.app.huataolife.pojo.ht.request.TypeRequest;
import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.transformers.TransformersLayout;
import com.app.huataolife.view.transformers.holder.Holder;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import config.TransformersConfig;
import creator.HolderCreator;
import listener.OnItemClickListener;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

/**
 * Gift bag goods list. Banner and category tabs come from the server, and a two-column grid pages
 * through goods for the selected category.
 */
public class GiftBagShopActivity extends BaseActivity {

  @BindView(R.id.status_bar)
  View statusBar;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.as_banner)
  AspectRatioView asBanner;
  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.transformers)
  TransformersLayout transformers;
  @BindView(R.id.fv_goods)
  FixRecyclerView fvGoods;
  @BindView(R.id.swipeList)
  SwipeRefreshLayout swipeList;

  /**
   * Page numbers start at 1 and size is the page size sent with every goods request.
   */
  protected int page = 1;
  protected int size = 10;
  /**
   * True when the next goods response should replace the list. False when it should be appended,
   * as when loading more.
   */
  protected boolean isClear = true;
  /**
   * Total item count reported by the server, used by loadMoreData to decide whether another page
   * exists.
   */
  private int mTotalSize;

  private ArrayList<GiftBagGoodsInfo> mData = new ArrayList<GiftBagGoodsInfo>();
  private GiftBagGoodsAdapter mAdapter;
  private long classifyId;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_gift_bag_shop;
  }

  @SuppressLint("AutoDispose")
  private void getBannerData() {
    TypeRequest request = new TypeRequest();
    request.setType(0);
    ApiManager.getInstance().getApi().getBannerList(request)
        .compose(RxSchedulers.applySchedulers())
        .as(AutoDispose
            .autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new ApiObserver<List<PlateBean>>(false) {
          @Override
          public void onFinish() {
            if (asBanner != null) {
              asBanner.setVisibility(View.GONE);
            }
          }

          @Override
          public void onFailure(String errMsg, String errCode) {
            if (asBanner != null) {
              asBanner.setVisibility(View.GONE);
            }
          }

          @Override
          public void onData(List<PlateBean> plates) {
            if (plates != null && plates.size() != 0) {
              if (asBanner != null) {
                asBanner.setVisibility(View.VISIBLE);
              }
              setBanner(plates, banner, asBanner);
            } else {
              if (asBanner != null) {
                asBanner.setVisibility(View.GONE);
              }
            }
          }
        });
  }

  @Override
  public void initData(@Nullable Bundle bundle) {
    // Goods are not requested here. They load only once the category list arrives, because the
    // request needs classifyId.
    getBannerData();
    getTransformersData();
    initListener();
  }

  /**
   * 获取数据
   */
  private void getData() {
    GiftBagGoodsRequest request = new GiftBagGoodsRequest();
    request.pageNum = page;
    request.pageSize = size;
    request.setClassifyId(classifyId);
    ApiManager.getInstance().getApi().getGiftGoodsListV2(request)
        .compose(RxSchedulers.applySchedulers())
        .doFinally(new Action() {
          @Override
          public void run() throws Exception {
            // doFinally runs after success, failure or disposal, so the refresh spinner is always
            // stopped.
            onFinally();
          }
        })
        .as(AutoDispose
            .autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {
          @Override
          public void onFailure(String errMsg, String errCode) {
            LogUtils.e(TAG, "errorMsg=" + errMsg + "; errCode=" + errCode);
            if (!isClear) {
              page--;
            }
          }

          @Override
          public void onData(GiftBagGoodsResponse bean) {
            if (bean != null) {
              mTotalSize = bean.getTotal();
              getDataListSuccess(bean.getList());
            }
          }
        });
  }

  /**
   * Replaces or appends depending on isClear. An empty or null page marks the footer as having no
   * more data, but the adapter is still given the current list.
   */
  public void getDataListSuccess(List<GiftBagGoodsInfo> records) {
    if (isClear) {
      mData.clear();
    }
    if (records != null && records.size() > 0) {
      mData.addAll(records);

    } else {
      if (swipeList != null) {
        swipeList.finishLoadMoreWithNoMoreData(); //完成加载完成并标记没有更多数据
      }
    }
    mAdapter.setData(mData);
  }

  @SuppressLint("AutoDispose")
  private void getTransformersData() {
    ApiManager.getInstance().getApi().getGiftGoodsClassify(new RequestBaseBean())
        .compose(RxSchedulers.applySchedulers())
        .as(AutoDispose
            .autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new ApiObserver<List<NavInfo>>(false) {
          @Override
          public void onFailure(String errMsg, String errCode) {
          }

          @Override
          public void onData(List<NavInfo> categories) {
            // With a null or empty category list, classifyId stays unset and no goods request is
            // made.
            if (categories != null && categories.size() > 0) {
              for (NavInfo info : categories) {
                info.setSelect(false);
              }
              // The first category is selected by default. classifyId is set before getData so the
              // first request uses it.
              categories.get(0).setSelect(true);
              classifyId = categories.get(0).getId();
              setTransformersLayoutData(categories);
              getData();
            }
          }
        });
  }

  public void onFinally() {
    if (swipeList != null) {
      swipeList.setRefreshing(false);
    }
  }

  public void refreshData() {
    isClear = true;
    page = 1;
    getData();
  }

  public void loadMoreData() {
    // Stops once the pages already requested cover the total. For example, total 25 and size 10:
    // page 2 gives 20 < 25, so page 3 loads; page 3 gives 30 >= 25, so loading stops.
    if (mTotalSize <= size * page) {
      if (swipeList != null) {
        swipeList.finishLoadMoreWithNoMoreData(); //完成加载完成并标记没有更多数据
      }
    } else {
      // Append mode and the page bump must both be set before getData reads them.
      isClear = false;
      page++;
      getData();
    }
  }

  private void initListener() {
    // getDataListSuccess calls mAdapter.setData, so the adapter has to exist before the first
    // goods response is handled.
    mAdapter = new GiftBagGoodsAdapter(this, 1);
    swipeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        refreshData();
        getBannerData();
        // The refresh indicator is closed at once, without waiting for the requests started above.
        swipeList.finishRefresh();
      }
    });

    swipeList.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more is ignored during a refresh, so page and isClear are not changed while page 1
        // is reloading.
        if (!swipeList.isRefreshing()) {
          loadMoreData();
        }
        refreshLayout.finishLoadMore();
      }
    });
    swipeList.setDefaultRefreshFooterCreator();

    StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2,
        StaggeredGridLayoutManager.VERTICAL);
    fvGoods.setLayoutManager(gridLayoutManager);
    fvGoods.setNestedScrollingEnabled(false);
    ((SimpleItemAnimator) fvGoods.getItemAnimator()).setSupportsChangeAnimations(false);
    // The animator is then removed entirely, so no item animations run.
    fvGoods.setItemAnimator(null);
    fvGoods.setAdapter(mAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    ImmersionBar.with(this)
        .statusBarDarkFont(true, 0.2f)
        .init();
    MobclickAgent.onResume(this);
  }


  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }


  private void setBanner(final List<PlateBean> plates, Banner banner, AspectRatioView as_banner) {
    if (plates == null || plates.size() == 0) {
      return;
    }
    List<CommonBannerEntity> commonBannerEntities = new ArrayList<>();
    for (int i = 0; i < plates.size(); i++) {
      commonBannerEntities.add(new CommonBannerEntity(plates.get(i).getImage()));
    }
    banner.setAdapter(new CommonBannerAdapter(this, commonBannerEntities))
        .setOnBannerListener(new OnBannerListener() {
          @Override
          public void OnBannerClick(Object data, int position) {
            // Position indexes the original list, because the banner entities were built in the
            // same order.
            PlateBean bean = plates.get(position);
            // jumpInfo 0 means no target. Type 0 opens the gift goods detail and any other type
            // opens the regular goods detail.
            if (bean.type == 0) {
              if (bean.jumpInfo != 0) {
                GiftGoodsDetailActivity.start(GiftBagShopActivity.this, bean.jumpInfo);
              }
            } else {
              if (bean.jumpInfo != 0) {
                HtGoodsDetailActivity.start(GiftBagShopActivity.this, bean.jumpInfo);
              }
            }
          }
        })
        .setIndicator(new RectangleIndicator(this), true)
        .setIndicatorWidth(ViewUtils2.dpToPx(this, 10f),
            ViewUtils2.dpToPx(this, 18f))
        .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        .setIndicatorMargins(
            new IndicatorConfig.Margins(0, 0, 0, ViewUtils2
                .dpToPx(this, 6f)))
        .setIndicatorSelectedColor(getResources().getColor(R.color.white))
        .isAutoLoop(true)
        .setLoopTime(4000)
        .start();

  }

  @OnClick({R.id.iv_back})
  public void onViewClicked(View view) {
    int id = view.getId();
    // Repeated clicks on the same view within the anti-shake window are ignored.
    if (antiShakeUtil.isInvalidClick(id)) {
      return;
    }
    if (id == R.id.iv_back) {
      finish();
    }
  }

  public void setTransformersLayoutData(List<NavInfo> data) {
    TransformersConfig config = new TransformersConfig.Builder()
        .setRows(1)
        .setColumns(data.size() < 4 ? data.size() : 4)
        .setScrollable(false)
        .setItemWidth(ViewUtils2.dpToPx(this, 30f))
        .setItemHeight(ViewUtils2.dpToPx(this, 15f))
        .setSelectedColor(Color.parseColor("#FF8C1A"))
        .setNormalColor(Color.parseColor("#EDEDED"))
        .build();

    transformers.setConfig(config)
        .setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(int position) {
            List<NavInfo> dataList = transformers.getDataList();
            // Only one category is marked selected at a time.
            for (NavInfo info : dataList) {
              info.setSelect(false);
            }
            dataList.get(position).setSelect(true);
            // classifyId is updated before refreshData, so the reload starts at page 1 of the new
            // category and replaces the list.
            classifyId = dataList.get(position).getId();
            transformers.setDataList(dataList);
            refreshData();
          }
        })
        .setData(data, new HolderCreator<NavInfo>() {
          @Override
          public Holder<NavInfo> createHolder(View itemView) {
            return new NavAdapterViewHolder(itemView);
          }

          @Override
          public int getLayoutId() {
            return R.layout.item_gift_bag_nav_list;
          }
        });
  }


  public static void start(Activity activity) {
    Intent intent = new Intent(activity, GiftBagShopActivity.class);
    activity.startActivity(intent);
  }

}
