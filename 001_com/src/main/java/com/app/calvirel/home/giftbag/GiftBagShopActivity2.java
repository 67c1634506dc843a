package com.app.huataolife.home.giftbag;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.StatusText;

import com.app.huataolife.R;
import com.app.huataolife.adapter.CommonBannerAdapter;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.activity.SearchGoodsActivity;
import com.app.huataolife.home.fragment.GiftGoodsShopFragment;
import com.app.huataolife.pojo.ht.NavInfo;
import com.app.huataolife.pojo.ht.request.TypeRequest;
import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.SwipeDirectionDetector;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

/**
 * Gift bag shop built from tabs. Each category from the server becomes a ViewPager page backed by
 * its own goods fragment.
 */
public class GiftBagShopActivity2 extends BaseActivity {

  @BindView(R.id.status_bar)
  View statusBar;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.as_banner)
  AspectRatioView asBanner;
  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.tabLayout)
  SlidingTabLayout mXTabLayout;
  @BindView(R.id.home_pager)
  ViewPager mViewPager;
  @BindView(R.id.swipeList)
  SwipeRefreshLayout swipeList;


  private CategoryPagerAdapter mHomeAdapter;
  private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
  private int currentIndex;
  private List<NavInfo> categoryList = new ArrayList<>();
  private List<NavInfo> mHomeColumns = new ArrayList<>();
  private SwipeDirectionDetector swipeDirectionDetector;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_ht_goods_shop;
  }

  @Override
  public boolean useEventBus() {
    // Returning true lets this activity receive the StatusText event handled below.
    return true;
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
    // Listeners are set before any request starts, so a refresh cannot arrive before its handler
    // exists.
    initListener();
    getBannerData();
    getTransformersData();
  }

  private void initView() {
    // Each rebuild starts from an empty fragment list, because getItem appends every fragment it
    // creates.
    fragmentList.clear();
    swipeDirectionDetector = new SwipeDirectionDetector();
    mViewPager.clearOnPageChangeListeners();
    // A new adapter is created on every category reload, replacing the pager's previous one.
    mHomeAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
    mViewPager.setAdapter(mHomeAdapter);
    setupViewPager(categoryList);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                         @Override
                                         public void onPageScrolled(int position, float positionOffset,
                                             int positionOffsetPixels) {
                                           swipeDirectionDetector
                                               .onPageScrolled(position, positionOffset, positionOffsetPixels);
                                         }

                                         @Override
                                         public void onPageSelected(int position) {
                                           swipeDirectionDetector.onPageSelected(position);
                                         }

                                         @Override
                                         public void onPageScrollStateChanged(int state) {
                                           swipeDirectionDetector.onPageScrollStateChanged(state);
                                         }
                                       }
    );
  }

  /**
   * Pages mirror mHomeColumns. Each page title is the column name and each fragment is created
   * with the column id and its position.
   */
  public class CategoryPagerAdapter extends FragmentPagerAdapter {

    public CategoryPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    public void setColumns(List<NavInfo> columns) {
      mHomeColumns.clear();

      if (columns == null && columns.size() == 0) {
        return;
      }

      mHomeColumns.addAll(columns);
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      return mHomeColumns.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return mHomeColumns.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
      Fragment fragment = GiftGoodsShopFragment
          .newInstance(mHomeColumns.get(position).getId(), position);
      fragmentList.add(fragment);
      return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
      // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
      // reloaded categories do not reuse stale fragments.
      return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
      // The page id comes from the column object's hashCode. A column reloaded as a different
      // object may get a new id and therefore a new fragment.
      return mHomeColumns.get(position).hashCode();
    }
  }


  /**
   * Iterates categoryList, so the tab count must match that list. The selected tab gets the main
   * color, 18sp and bold; the others get grey, 16sp and normal.
   */
  private void setSelectTextSize(int position) {
    for (int i = 0; i < categoryList.size(); i++) {
      TextView tab = mXTabLayout.getTitleView(i);
      if (i == position) {
        tab.setTextColor(getResources().getColor(R.color.main_color));
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels.
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
        tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      } else {
        tab.setTextColor(getResources().getColor(R.color.color_A6A6A6));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
        tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      }
    }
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
            if (categories != null && categories.size() > 0) {
              // Every successful category load rebuilds the pager from scratch.
              categoryList = categories;
              initView();
            }
          }
        });
  }

  private void setupViewPager(List<NavInfo> columns) {
    mHomeAdapter.setColumns(columns);

    if (mHomeColumns.size() > 0) {
      // Keeping as many offscreen pages as there are columns keeps every tab's fragment alive.
      mViewPager.setOffscreenPageLimit(mHomeColumns.size());
    }
    mXTabLayout.setViewPager(mViewPager);
    if (columns != null && columns.size() > 0) {
      // currentIndex survives reloads, so the previously selected tab is restored after a refresh.
      setSelectTextSize(currentIndex);
      mXTabLayout.setCurrentTab(currentIndex);
    }
    mXTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        currentIndex = position;
        setSelectTextSize(position);
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Swipes and tab taps both update currentIndex, so the tab styling stays in step with the
        // visible page.
        currentIndex = position;
        setSelectTextSize(currentIndex);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }


  private void initListener() {
    swipeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        getBannerData();
        swipeList.finishRefresh();
        // Categories are reloaded on refresh, which rebuilds all pages. The indicator is closed
        // before that work finishes.
        getTransformersData();
      }
    });
    // Only pull-to-refresh is enabled on this screen.
    swipeList.setEnableLoadMore(false);
    swipeList.setDefaultRefreshFooterCreator2();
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
            PlateBean bean = plates.get(position);
            if (bean.jumpInfo != 0) {
              if (bean.type == 0) {
                GiftGoodsDetailActivity.start(GiftBagShopActivity2.this, bean.jumpInfo);
              } else {
                HtGoodsDetailActivity.start(GiftBagShopActivity2.this, bean.jumpInfo);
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

  @OnClick({R.id.iv_back, R.id.search_rl})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (antiShakeUtil.isInvalidClick(id)) {
      return;
    }
    if (id == R.id.iv_back) {
      finish();
    } else if (id == R.id.search_rl) {
      SearchGoodsActivity.start(this, 1);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(StatusText statusText) {
    if (statusText != null) {
      // A successful status closes this screen. Any other status reloads the categories.
      if (statusText.success) {
        finish();
      } else {
        getTransformersData();
      }
    }
  }


  public static void start(Activity activity) {
    Intent intent = new Intent(activity, GiftBagShopActivity2.class);
    activity.startActivity(intent);
  }

}
