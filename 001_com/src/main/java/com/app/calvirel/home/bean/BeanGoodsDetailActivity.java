/*
 * Shows the detail screen for one item priced against the user's golden-bean balance. It reads an
 * item id from the launch intent, fetches the item, and fills a deduplicated image banner, the
 * title, price, sale count, stock and detail images. initData must run first, because it reads the
 * id, computes the fade distance the scroll listener uses, and clears the banner list before the
 * first fetch. Scrolling fades a title bar in over that distance, and the buy button checks login,
 * stock and balance before it opens order confirmation. EventBus messages close or reload the
 * screen, or start payment-result polling through PayResultObserver, which shares the count and
 * isPay fields with this class.
 */
package com.app.huataolife.home.bean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.IndexHolder;
import app.model.StatusText;
import app.model.StringHolder;

import callback.ApiCallbacks;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.adapter.CommonGoodsBannerAdapter;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.PicDetailInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.GiftGoodsDetailRequest;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.HtmlImageUtils;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.elvaren.rxtools.gsls.GT;
import com.elvaren.rxtools.utils.BigDecimalUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.gyf.immersionbar.ImmersionBar;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;
import app.calvirel.core.MainThreadHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BeanGoodsDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    /**
     * Banner entries shared by setGoodsAdImg, the click handler and the page indicator. initData
     * clears the list, but later loads append to it before the url deduplication runs.
     */
    private List<CommonBannerEntity> mBannerDatas = new ArrayList<>();
    private CommonGoodsBannerAdapter commonBannerAdapter;
    @BindView(R.id.roll_view_pager)
    Banner mRollViewPager;
    private int mWidth;
    /**
     * Scroll distance over which the title bar fades from transparent to opaque. initData replaces
     * this default with display width minus title height before the scroll listener is installed.
     */
    private float duration = 855f;
    @BindView(R.id.nsv_view)
    NestedScrollView nsv_view;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srl_view;
    @BindView(R.id.view_bar)
    View view_bar;

    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.re_tab)
    RelativeLayout re_tab;
    @BindView(R.id.imgList)
    LinearLayout imgList;
    private int mTitleHeight;

    @BindView(R.id.ll_no_content)
    RelativeLayout ll_no_content;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_buy_num)
    TextView tv_buy_num;//已售件數
    @BindView(R.id.atv_inventory)
    AppCompatTextView inventory;//库存
    /**
     * Item id from the launch extras. getLong yields 0 when the key is absent, and that 0 is still
     * sent as the request's goodId.
     */
    private long itemId;
    /**
     * Last loaded item, read by the buy click for its amount. It stays null until the first
     * successful fetch, so a buy tap before then does nothing.
     */
    private GiftBagGoodsInfo bagInfo;

    /**
     * 判断是否需要设置顶部标题栏
     */
    private boolean isTitleBarSetBg = true;

    private void initBundle() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            itemId = extras.getLong("itemId");
        }
    }

    /**
     * 展示详情
     *
     * @param newGoodsInfo
     */
    @SuppressLint("SetTextI18n")
    private void initViewInitData(GiftBagGoodsInfo newGoodsInfo) {
        // A null response leaves every view unchanged and keeps the previous bagInfo.
        if (null == newGoodsInfo) return;
        this.bagInfo = newGoodsInfo;
        setGoodsAdImg(newGoodsInfo.getImage(), newGoodsInfo.getImageList());
        title.setText(newGoodsInfo.getTitle());
        tvBean.setText(newGoodsInfo.getAmount());
        // The parenthesised sum is evaluated before the prefix is joined, so numeric counts are
        // added rather than appended as text.
        tv_buy_num.setText("已售 " + (newGoodsInfo.getVirtualSaleNum() + newGoodsInfo.getRealSaleNum()));
        if (null != newGoodsInfo.getStock()) {
            inventory.setText(newGoodsInfo.getStock().toString());
            // The text is grey when this compare against "0" returns true and red otherwise. The
            // buy click uses the same compare to refuse sold-out items.
            if(BigDecimalUtils.compare(newGoodsInfo.getStock().toString(),"0")){
                inventory.setTextColor(BaseApplication.Companion.getApplicationContext().getResources().getColor(R.color.color_999999));
            }else {
                inventory.setTextColor(BaseApplication.Companion.getApplicationContext().getResources().getColor(R.color.color_E2231A));
            }
        }
        // The detail images are added first and the container is shown one second later. The null
        // check covers unbind having cleared imgList because the screen was destroyed within that
        // second.
        HtmlImageUtils.addPicList(this, newGoodsInfo.getDetailsImageList(), imgList);
        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != imgList) {
                    imgList.setVisibility(View.VISIBLE);
                }
            }
        }, 1000);
    }

    /***
     * 滑动指定位置
     * @param pos 位置
     */
    private void scrollViewToLocation(int pos) {
        nsv_view.fling(pos);
        nsv_view.smoothScrollTo(pos, pos);
    }

    /**
     * 设置商品轮播图
     *
     * @param goodsImg 商品主图
     * @param list     图片列表
     */
    private void setGoodsAdImg(String goodsImg, List<PicDetailInfo> list) {
        // Gallery images take priority and entries with empty urls are skipped. The main image is
        // used only when the list is null or empty.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String img = list.get(i).getImage();
                if (!TextUtils.isEmpty(list.get(i).getImage())) {
                    mBannerDatas.add(new CommonBannerEntity(0, img));
                }
            }
        } else {
            if (!TextUtils.isEmpty(goodsImg)) {
                mBannerDatas.add(new CommonBannerEntity(0, goodsImg));
            }
        }

        // Removes repeated urls and keeps the first occurrence in order. For example a, b, a
        // becomes a, b and the indicator reads 1/2; a single entry needs no check.
        if (null != mBannerDatas && mBannerDatas.size() > 1) {
            //清除轮播图中重复url的轮播图
            List<CommonBannerEntity> newList = new ArrayList<>(mBannerDatas.size());
            List<String> urls = new ArrayList<>(mBannerDatas.size());
            for (CommonBannerEntity entity : mBannerDatas) {
                if (!urls.contains(entity.getUrl())) {
                    urls.add(entity.getUrl());
                    newList.add(entity);
                }
            }
            mBannerDatas.clear();
            mBannerDatas.addAll(newList);
        }
        // With no images the indicator keeps its layout text.
        if (mBannerDatas.size() != 0) {
            tvIndicator.setText("1" + "/" + mBannerDatas.size());
        }
        // A new adapter is built on each load over the same list instance.
        commonBannerAdapter = new CommonGoodsBannerAdapter(this, mBannerDatas);
        mRollViewPager.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(commonBannerAdapter)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int pos) {
                        // The url list is rebuilt on each tap so the pager opens at the tapped
                        // position in the order the banner shows.
                        ArrayList<String> urls = new ArrayList<>();
                        for (int i = 0; i < mBannerDatas.size(); i++) {
                            urls.add(mBannerDatas.get(i).getUrl());
                        }
                        ImagePagerActivity.startActivity(BeanGoodsDetailActivity.this, urls, pos);
                    }

                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Positions are zero-based, so the first page reads 1/n.
                        tvIndicator.setText((position + 1) + "/" + mBannerDatas.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .start();


    }

    /**
     * 打开金豆详情界面
     *
     * @param context
     * @param id
     */
    public static void start(Context context, long id) {
        // The context is cast to Activity, so callers must pass an Activity. The id travels under
        // the itemId key that initBundle reads.
        Intent intent = new Intent((Activity) context, BeanGoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("itemId", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 根据商品ID获取商品详情
     */
    public void getDetailData() {
        GiftGoodsDetailRequest request = new GiftGoodsDetailRequest();
        request.goodId = itemId;
        // The subscription is tied to this activity's lifecycle through AutoDispose, and the
        // response is delivered through ApiObserver's onData or onFailure.
        ApiManager.getInstance()
                .getGoodsApi()
                .getGiftGoodsDetails(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsInfo>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        LogUtils.e(TAG, "errorMsg=" + msg + "; errCode=" + code);
                        // While the screen is finishing, the empty-state views are left as they
                        // are.
                        if (!BeanGoodsDetailActivity.this.isFinishing()) {
                            ll_no_content.setVisibility(View.VISIBLE);
                            ll_content.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onData(GiftBagGoodsInfo newUGoodsInfo) {
                        initViewInitData(newUGoodsInfo);
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bean_goods_detail;
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Success closes the screen. Any other status reloads the item, which appends to the banner
     * list again and depends on the url dedup to avoid repeats.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StatusText status) {
        if (null == status) return;
        if (status.success) {
            finish();
        } else {
            getDetailData();
        }
    }

    /***
     * 初始化数据方法
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initBundle();
        //禁止下拉刷新
        srl_view.setEnableRefresh(false);
        int marginSmall = getResources().getDimensionPixelSize(R.dimen.margin_small);//间距小
        mTitleHeight = getResources().getDimensionPixelSize(R.dimen.goods_detail_title_height);
        mWidth = AppUtils2.getScreenWidth() + marginSmall;
        // For example, a 1080 px wide display with a 150 px title gives 930, so the title bar is
        // half opaque at scrollY 465.
        duration = (float) (getWindowManager().getDefaultDisplay().getWidth() - mTitleHeight) + 0.0f;

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(view_bar)
                .init();

        // The scroll listener is installed only after duration is set, so the first scroll already
        // uses the computed fade distance.
        initView();
        // Empties the banner list so that the first load starts from nothing.
        mBannerDatas.clear();
        getDetailData();
    }

    @OnClick({R.id.btn_back, R.id.tv_buy, R.id.btn_title_back, R.id.iv_top_share, R.id.iv_share, R.id.iv_back})
    public void onViewClicked(View view) {

        int id = view.getId();
        // Returns early when antiShakeUtil reports a rapid click on this id.
        if (antiShakeUtil.isRapidClick(id)) {
            return;
        }

        if (id == R.id.btn_back || id == R.id.btn_title_back || id == R.id.iv_back) {
            //返回
            BeanGoodsDetailActivity.this.finish();
        } else if (id == R.id.tv_buy) {
            if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) {
                return;
            }
            // This is the inverse of the stock colour test above; when it fails, the toast is
            // shown and no order starts.
            if(!BigDecimalUtils.compare(inventory.getText().toString(),"0")){
                GT.toast(getApplicationContext(),"当前兑换商品已售罄");
                return;
            }
            // Nothing happens when no account is stored or the item has not loaded. Both strings
            // go through parseDouble, so non-numeric text throws NumberFormatException. An amount
            // equal to the balance passes: 100 against 100 opens confirmation, while 120 against
            // 100 shows the shortage toast.
            if (null != UserSessionManager.getUserAccount() && null != bagInfo) {
                double goldenBean = Double.parseDouble(UserSessionManager.getUserAccount().getGoldenBean());
                double price = Double.parseDouble(bagInfo.getAmount());
                if (price > goldenBean) {
                    showToast("金豆不足");
                } else {
                    BeanOrderConfirmActivity.start(this, bagInfo);
                }
            }
        }
    }

    private void initView() {
        srl_view.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

        // The status-bar view starts transparent to match the hidden title bar at the top of the
        // page.
        view_bar.setAlpha(0);
        nsv_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTitleBarAlpha(scrollY);
                onScrollPosition(scrollY);
            }

            public final void updateTitleBarAlpha(int scrollY) {
                //默认白色
                float abs = (float) scrollY;
                float alpha = abs / duration;
                // Below duration the bar fades linearly. Under 5 px of scroll, the tab is hidden
                // and both views are reset to transparent white, so the top of the page shows no
                // bar.
                if (duration > abs) {
                    if (scrollY < 5) {
                        re_tab.setVisibility(View.GONE);
                        re_tab.setAlpha(0f);
                        view_bar.setAlpha(0f);
                        re_tab.setBackgroundColor(ContextCompat.getColor(BeanGoodsDetailActivity.this, R.color.color_white));
                        view_bar.setBackgroundColor(ContextCompat.getColor(BeanGoodsDetailActivity.this, R.color.color_white));
                    } else {
                        if (re_tab.getVisibility() == View.GONE) {
                            re_tab.setVisibility(View.VISIBLE);
                        }
                        re_tab.setAlpha(alpha);
                        view_bar.setAlpha(alpha);
                        isTitleBarSetBg = false;
                    }

                } else {
                    // At or past duration the tab is forced visible. Full opacity and the white
                    // background are reapplied only if a partial fade has run before.
                    if (re_tab.getVisibility() == View.GONE) {
                        re_tab.setVisibility(View.VISIBLE);
                    }
                    if (!isTitleBarSetBg) {
                        re_tab.setAlpha(1);
                        view_bar.setAlpha(1);
                        re_tab.setBackgroundColor(ContextCompat.getColor(BeanGoodsDetailActivity.this, R.color.color_white));
                        view_bar.setBackgroundColor(ContextCompat.getColor(BeanGoodsDetailActivity.this, R.color.color_white));
                    }

                }
            }


            public final void onScrollPosition(int scrollY) {
            }
        });
    }


    /**
     * Number of pay-result queries that ended in failure or a non-complete status.
     * PayResultObserver increments it and stops scheduling follow-ups once it reaches 6; the count
     * is shared by every order handled on this screen.
     */
    int count = 0;
    /**
     * Holds 0 before any payment message and 1 once one has arrived. It becomes 2 after
     * PayResultObserver sees status 1, and onDestroy refreshes data only for 1.
     */
    int isPay = 0;

    /**
     * 支付完成结果确认
     *
     * @param no
     */
    @SuppressLint("AutoDispose")
    public void getPayResult(String no) {
        // Queries the order once. Follow-up queries and the completed case are handled by
        // PayResultObserver.
        PayResultRequest request = new PayResultRequest();
        request.orderNo = no;
        ApiManager.getInstance()
                .getApiService()
                .selectGiftOrder(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new PayResultObserver(this, false, no));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mallPayResult(StringHolder mallPaySign) {
        // The holder's content is used as the order number. isPay is set before the query, so
        // leaving during polling still triggers the refresh in onDestroy.
        if (null != mallPaySign) {
            isPay = 1;
            getPayResult(mallPaySign.content);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only when a payment message arrived but completion was never confirmed. After
        // confirmation, PayResultObserver has already sent the same heartbeat and data fetch.
        if (isPay == 1) {
            ApiCallbacks.ResultCallback<UserInfo> userInfoCallback = new ApiCallbacks.ResultCallback<UserInfo>() {
                @Override
                public void onResult(UserInfo data) {
                    EventBus.getDefault().post(new IndexHolder(0));
                }
            };
            ChatDataRepository.sendHeartbeat(userInfoCallback);
            ChatDataRepository.fetchAppData(null);
        }
    }
}
