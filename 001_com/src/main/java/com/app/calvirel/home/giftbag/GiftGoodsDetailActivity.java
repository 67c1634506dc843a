/*
 * Shows one gift-bag item: it reads the item id from the launching intent, requests the item's
 * detail, and fills the banner, price blocks, stock label, detail images and an optional video
 * player from the reply. Scrolling the page fades the title bar in, using the duration value
 * computed in initData. Buying runs login, identity and stock checks and then an app-data check
 * before opening GiftOrderConfirmActivity. A StringHolder event sets isPay and starts a pay-result
 * query handled by OrderCreateSubscriber, which reads and writes this activity's count and isPay
 * fields. The player is created on each detail load that has a video, started and paused with the
 * activity, and released in onDestroy.
 */
package com.app.huataolife.home.giftbag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.IndexHolder;
import app.model.StatusText;
import app.model.StringHolder;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.player.videoview.AliDisplayView;
import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.adapter.CommonGoodsBannerAdapter;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.dialog.GiftGoodsShareDialogFragment;
import com.app.huataolife.home.activity.PreviewVideoActivity;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.PicDetailInfo;
import com.app.huataolife.pojo.ht.StsVideoInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.GiftGoodsDetailRequest;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.HtmlImageUtils;
import com.app.huataolife.utils.StringUtils2;
import com.app.huataolife.view.DelTextView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.elvaren.rxtools.gsls.GT;
import com.elvaren.rxtools.utils.BigDecimalUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;
import app.calvirel.core.MainThreadHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

import app.action.TradeVerifier;

import android.annotation.SuppressLint;

import callback.ApiCallbacks;

/**
 * 禮包商品詳情
 */
public class GiftGoodsDetailActivity extends BaseActivity {


    @BindView(R.id.re_tab)
    RelativeLayout re_tab;//标题
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srl_view;//刷新控件
    @BindView(R.id.roll_view_pager)
    Banner mRollViewPager;//轮播图控件
    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.tv_type)
    TextView tv_type;//副标题
    @BindView(R.id.v_price_title)
    View vPriceTitle;//标题间隔
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;//原价价格
    @BindView(R.id.cl_total_original)
    ConstraintLayout  clTotalOriginal;//总原价控件
    @BindView(R.id.tv_buy_num)
    TextView tv_buy_num;//已售数量
    @BindView(R.id.tv_tag)
    TextView tv_tag;//人民币标识
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.tv_buy)
    TextView tv_buy;//购买按钮
    @BindView(R.id.imgList)
    LinearLayout imgList;
    @BindView(R.id.nsv_view)
    NestedScrollView nsv_view;
    @BindView(R.id.view_bar)
    View view_bar;//沉浸式栏
    @BindView(R.id.ll_no_content)
    RelativeLayout ll_no_content;//空白处布局
    @BindView(R.id.ll_content)
    LinearLayout ll_content;//内容布局
    @BindView(R.id.atv_inventory)
    AppCompatTextView inventory;//库存
    @BindView(R.id.atv_add_cart)
    AppCompatTextView atv_add_cart;//添加购物车
    @BindView(R.id.cl_cart)
    ConstraintLayout cl_cart;//下方购物车布局


    @BindView(R.id.cl_Player)
    ConstraintLayout cl_Player;

    @BindView(R.id.ali_display_view)
    AliDisplayView aliDisplayView;
    @BindView(R.id.player_state)
    ImageView playerState;

    private CommonGoodsBannerAdapter commonBannerAdapter;
    /**
     * Slides for the banner, filled by setGoodsAdImg. initData clears it before loading, but a
     * reload from a failed StatusText event does not, so the duplicate-URL pass in setGoodsAdImg
     * is what keeps repeated slides out.
     */
    private List<CommonBannerEntity> mBannerDatas = new ArrayList<>();//轮播图数据
    /**
     * Read from a dimension resource in initData and used only to derive duration.
     */
    private int mTitleHeight;//標題欄高度
    private int mWidth;//屏幕寬度加邊距
    /**
     * Stays 0 when the intent carries no extras, and that 0 is then sent as goodId in
     * getDetailData.
     */
    private long itemId;//商品ID
    /**
     * Divisor for the title-bar fade; initData replaces the starting value with display width
     * minus mTitleHeight, so a 1080 px wide display with a 150 px title gives 930, and scrollY 465
     * gives alpha 0.5.
     */
    private float duration = 855.0F;//Alpha 渐变时长
    /**
     * Starts true and is set false once a partial fade has run. After that, every scroll past
     * duration forces full alpha and white backgrounds again.
     */
    private boolean isTitleBarSetBg = true;//是否设置标题栏背景
    /**
     * Null until the first detail reply arrives. Share, buy and the order-confirm screen all read
     * it.
     */
    private GiftBagGoodsInfo bagInfo;

    /**
     * Replaced on each detail load that has a video, with the old instance released first; null
     * when there is no video or after onDestroy.
     */
    private AliPlayer mAliPlayer;

    //获取传参内容
    private void initBundle() {
        // getLong returns 0 for a missing key, so a bundle without "itemId" also leaves itemId at
        // 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null) {
            itemId = bundle.getLong("itemId");
        }
    }
    /*******************************阿里云播放器sdk******************************************************/
    /**
     * 获取播放点播的STS信息
     * @param goodsInfo 礼包商品
     */
    public void getStsToken(GiftBagGoodsInfo goodsInfo) {
        // A direct URL needs no STS credentials, so it is played without the token request.
        if (goodsInfo.getFile().contains(".")) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(goodsInfo.getFile());
            mAliPlayer.setDataSource(urlSource);
            mAliPlayer.prepare();
            mAliPlayer.setAutoPlay(true);
            mAliPlayer.start();
            return;
        }
        // Fetches STS credentials for a non-URL file. On failure the error is logged and shown in
        // a toast, and nothing is played.
        ApiManager.getInstance().getStsService().getStsToken( new RequestBaseBean()).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new ApiObserver<StsVideoInfo>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                GT.toast(getContext(),"SecurityToken"+errorMsg);
            }
            @Override
            public void onData(StsVideoInfo data) {
                if (goodsInfo.getFile().contains(".")) {
                    UrlSource urlSource = new UrlSource();
                    urlSource.setUri(goodsInfo.getFile());
                    mAliPlayer.setDataSource(urlSource);
                }else {
                    // The file value is passed as the video id, together with the credentials just
                    // received.
                    VidSts vidStsSource = getVidSts(data, goodsInfo.getFile());
                    mAliPlayer.setDataSource(vidStsSource);
                }
                // Both sources end with prepare, auto-play on, then start.
                mAliPlayer.prepare();
                mAliPlayer.setAutoPlay(true);
                mAliPlayer.start();
            }
        });
    }

    private VidSts getVidSts(StsVideoInfo data, String video) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(video);
        vidSts.setRegion(data.getRegion());
        vidSts.setAccessKeyId(data.getAccessKeyId());
        vidSts.setSecurityToken(data.getSecurityToken());
        vidSts.setAccessKeySecret(data.getAccessKeySecret());
        // When the global auto-switch flag is off, no definition list is set on the source.
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            // 点播清晰度设为自动切换
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidSts.setDefinition(definitionList);
        }
        return vidSts;
    }
    /*******************************阿里云播放器sdk end******************************************************/


    /**
     * 设置轮播数据源
     *
     * @param adList
     */
    private void setGoodsAdImg(String icon, List<PicDetailInfo> adList) {
        // Entries with an empty image are skipped; if the list is null or empty, the icon alone
        // becomes the single slide, or no slide when it is empty too.
        if (adList != null && adList.size() > 0) {
            String url;
            for (int i = 0; i < adList.size(); i++) {
                url = adList.get(i).getImage();
                if (!TextUtils.isEmpty(adList.get(i).getImage())) {
                    mBannerDatas.add(new CommonBannerEntity(0,url));
                }
            }
        }else {
            if (!TextUtils.isEmpty(icon)) {
                mBannerDatas.add(new CommonBannerEntity(0,icon));
            }
        }

        // Keeps the first slide for each URL in its original order, so URLs a, b, a become a, b.
        // Only runs when there are at least two slides.
        if (mBannerDatas != null && mBannerDatas.size() > 1) {
            List<CommonBannerEntity> list = new ArrayList<>(mBannerDatas.size());
            List<String> urls = new ArrayList<>(mBannerDatas.size());
            for (CommonBannerEntity it : mBannerDatas) {
                if (!urls.contains(it.getUrl())) {
                    urls.add(it.getUrl());
                    list.add(it);
                }
            }
            mBannerDatas.clear();
            mBannerDatas.addAll(list);
        }

        // With no slides the indicator keeps whatever text the layout gave it.
        if (mBannerDatas.size() != 0) {
            tvIndicator.setText("1/" + mBannerDatas.size());
        }
        // A new adapter is built on every call, so each reload rebinds the banner.
        commonBannerAdapter = new CommonGoodsBannerAdapter(this, mBannerDatas);
        mRollViewPager.addBannerLifecycleObserver(this).setAdapter(commonBannerAdapter).setOnBannerListener(new OnBannerListener() {//轮播图点击事件
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The image pager receives every slide URL and opens at the tapped
                        // position.
                        ArrayList<String> paths = new ArrayList<>();
                        for (int i = 0; i < mBannerDatas.size(); i++) {
                            paths.add(mBannerDatas.get(i).getUrl());
                        }
                        ImagePagerActivity.startActivity(GiftGoodsDetailActivity.this, paths, position);
                    }
                }).addOnPageChangeListener(new OnPageChangeListener() {//轮播图滑动监听
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The position is zero-based, so the first of three slides shows "1/3".
                        tvIndicator.setText((position + 1) + "/" + mBannerDatas.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                })
                .start();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Cart controls are hidden for gift bags before anything loads.
        atv_add_cart.setVisibility(View.GONE);
        cl_cart.setVisibility(View.GONE);
        // Must run before getDetailData, because the request is built from itemId.
        initBundle();
        // Pull-to-refresh is turned off; the listener set in initView() is empty anyway.
        srl_view.setEnableRefresh(false);
        int statusBarSize = getResources().getDimensionPixelSize(R.dimen.margin_small);
        mTitleHeight = getResources().getDimensionPixelSize(R.dimen.goods_detail_title_height);
        // mWidth is screen width plus the small-margin dimension.
        mWidth = AppUtils2.getScreenWidth() + statusBarSize;
        duration = (float) (getWindowManager().getDefaultDisplay().getWidth()-mTitleHeight);
        
        // ImmersionBar treats view_bar as the title-bar view and switches the status bar to dark
        // icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .titleBar(view_bar)
                .init();

        // Calls the private no-argument initView, which wires the scroll fade, not the overridden
        // initView(Bundle) that returns the layout.
        initView();
        mBannerDatas.clear();
        getDetailData();
    }

    @SuppressLint("SetTextI18n")
    private void initViewInitData(GiftBagGoodsInfo info) {
        if (info==null){
            return;
        }
        bagInfo = info;
        setGoodsAdImg(info.getImage(),info.getImageList());
        title.setText(info.getName());
        tv_type.setText(info.getSubtitle());
        // The current price goes through formatPrice, while the original price is shown raw after
        // a "¥" sign.
        tv_original.setText(StringUtils2.formatPrice(info.getPrice()));
        tv_old_price.setText("¥"+info.getOriginalPrice());
        tv_buy_num.setText("已售 "+info.getSaleNum());
        tv_tag.setText("¥");
        // A null memberType leaves both price blocks as laid out. Type 1 shows the member block
        // with getMemberPrice, and any other value shows the total-original block.
        if (info.getMemberType()!=null) {
            if (info.getMemberType() == 1) {
                clNewMemberPriceBg.setVisibility(View.VISIBLE);
                clTotalOriginal.setVisibility(View.GONE);
                vPriceTitle.setVisibility(View.VISIBLE);
                tvNewOldPrice.setText("¥"+info.getOriginalPrice());
                tvNewBuyNum.setText("已售 "+info.getSaleNum());
                tvNewTag.setText("¥");
                tvNewOriginal.setText(StringUtils2.formatPrice(info.getMemberPrice()));
            } else {
                clNewMemberPriceBg.setVisibility(View.GONE);
                vPriceTitle.setVisibility(View.GONE);
                clTotalOriginal.setVisibility(View.VISIBLE);
            }
        }
        //库存
        if (info.getStock() != null) {
            inventory.setText(info.getStock().toString());
            atvNewInventory.setText(info.getStock().toString());
            // The same comparison decides the sold-out check in buyGiftBag, which reads this text
            // back from inventory.
            if (BigDecimalUtils.compare(info.getStock().toString(), "0")) {
                // This branch matches the case buyGiftBag lets through. In the other branch only
                // the main label turns red, and atvNewInventory keeps its color as laid out.
                inventory.setTextColor(BaseApplication.Companion.getApplicationContext().getResources().getColor(R.color.color_999999));
                atvNewInventory.setTextColor(BaseApplication.Companion.getApplicationContext().getResources().getColor(R.color.color_CCFFFFFF));
            } else {
                inventory.setTextColor(BaseApplication.Companion.getApplicationContext().getResources().getColor(R.color.color_E2231A));
            }
        }
        // Detail images are added to imgList, which is then shown after 1000 ms. The null check
        // covers the post running a second later, whatever state the activity is in by then.
        HtmlImageUtils.addPicList(this, info.getDetailsImageList(), imgList);
        MainThreadHandler.getInstance().postDelayed(() -> {
            if (imgList!=null){
                imgList.setVisibility(View.VISIBLE);
            }
        },1000);
        // The player appears only for a video file while the app's version-status flag is false.
        if (StringUtils2.isVideoFile(info.getFile()) && !BaseApplication.Companion.isVersionStatus()) {
            cl_Player.setVisibility(View.VISIBLE);
            // Reloads call this method again, so the previous player is released before a new one
            // is created on the application context.
            if (mAliPlayer != null) {
                mAliPlayer.release();
            }
            mAliPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());

            runOnUiThread(() -> {
                //更改显示区域大小
                if (info.getHeight()>=info.getWidth()){
                    FrameLayout.LayoutParams linearParams =(FrameLayout.LayoutParams) aliDisplayView.getLayoutParams(); //取控件playerView当前的布局参数
                    linearParams.height = (int) (16*ScreenUtils.getWidth(GiftGoodsDetailActivity.this)/9.8);// 高度按屏幕宽度比例计算
                    linearParams.width = FrameLayout.LayoutParams.MATCH_PARENT;// 宽度铺满
                    aliDisplayView.setLayoutParams(linearParams);
                }else {
                    FrameLayout.LayoutParams linearParams =(FrameLayout.LayoutParams) aliDisplayView.getLayoutParams(); //取控件playerView当前的布局参数
                    linearParams.height = (int) (9*ScreenUtils.getWidth(GiftGoodsDetailActivity.this)/17.3);// 高度按屏幕宽度比例计算
                    linearParams.width = FrameLayout.LayoutParams.MATCH_PARENT;// 宽度铺满
                    aliDisplayView.setLayoutParams(linearParams);
                }
                aliDisplayView.setPreferDisplayView(AliDisplayView.DisplayViewType.SurfaceView);
                mAliPlayer.setDisplayView(aliDisplayView);
                // When playback finishes the player is prepared again and the state icon is shown.
                mAliPlayer.setOnCompletionListener(() -> {
                    mAliPlayer.prepare();
                    playerState.setVisibility(View.VISIBLE);
                });
                // State 3 hides the state icon; every other state shows it.
                mAliPlayer.setOnStateChangedListener(newState -> {
                    if(newState!=3){
                        playerState.setVisibility(View.VISIBLE);
                    }else{
                        playerState.setVisibility(View.GONE);
                    }
                });
                // Called only after the display view and listeners are attached to the new player.
                getStsToken(info);
                // A tap pauses playback and opens the full-screen preview; onResume starts the
                // player again on return.
                aliDisplayView.setOnClickListener(view -> {
                    mAliPlayer.pause();
                    //全屏预览
                    PreviewVideoActivity.start(GiftGoodsDetailActivity.this,info.getFile(),info.getWidth(),info.getHeight());
                });
            });
        }
    }

    /**
     * Failed pay-result queries, shared by all orders in this screen; OrderCreateSubscriber stops
     * retrying once it reaches 3 and then resets it.
     */
    int count = 0;
    /**
     * 0 until a pay-result event arrives, then 1; OrderCreateSubscriber sets it to 2 when the
     * query succeeds. buyGiftBag acts only at 0, and onDestroy refreshes user data only at 1.
     */
    int isPay = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mallPayResult(StringHolder events) {//支付结果监听
        if (events != null) {
            isPay = 1;
            getPayResult(events.content);
        }
    }

    /**
     * 查询支付结果
     *
     * @param orderNo 订单号
     */
    @SuppressLint("AutoDispose")
    public void getPayResult(String orderNo) {
        PayResultRequest request = new PayResultRequest();
        request.orderNo = orderNo;
        // The reply goes to OrderCreateSubscriber, which on failure schedules a retry counted in
        // count, and on success sets isPay to 2 and refreshes user and app data.
        ApiManager.getInstance().getApiService().selectGiftOrder(request).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new OrderCreateSubscriber(this, false, orderNo));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StatusText event) {
        if (event != null) {
            if (event.success) {
                finish();
            } else {
                getDetailData();
            }
        }
    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    public static void start(Context context, long itemId) {
        // The cast means context must be an Activity; any other Context throws ClassCastException.
        Intent intent = new Intent((Activity) context, GiftGoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("itemId",itemId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gift_goods_detail;
    }

    @OnClick({R.id.btn_back,R.id.tv_buy,R.id.btn_title_back, R.id.iv_top_share,R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // A repeated tap on the same view id that antiShakeUtil flags is dropped.
        if (antiShakeUtil.check(viewId)) return;
        if (viewId == R.id.btn_back || viewId == R.id.btn_title_back || viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_buy){
            // A user who fails the login-and-invite check gets no further.
            if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) return;
            // With the version-status flag set, identity verification is skipped.
            if (BaseApplication.Companion.isVersionStatus()){
                buyGiftBag();
                return;
            }
            if (TradeVerifier.getInstance().isIdentityVerified()){
                buyGiftBag();
            }else {
                TradeVerifier.getInstance().startVerification(false,1);
            }

        } else if (viewId == R.id.iv_top_share || viewId == R.id.iv_share) {
            // The share dialog receives bagInfo, which is still null before the detail has loaded.
            if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext()))return;
            GiftGoodsShareDialogFragment giftGoodsShareDialogFragment = new GiftGoodsShareDialogFragment(bagInfo,1);
            giftGoodsShareDialogFragment.show(getSupportFragmentManager(), "GiftGoodsShareDialogFragment");
        }
    }

    /**
     * Runs only while isPay is 0, so once a payment event has arrived, this screen no longer
     * starts a purchase.
     */
    private void buyGiftBag() {
        if (isPay==0){
            // Reads the stock back from the inventory label; a false comparison counts as sold
            // out.
            if (!BigDecimalUtils.compare(inventory.getText().toString(),"0")) {
                GT.toast(getApplicationContext(),"当前礼包已售罄");
            }else {
                ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
                        @Override
                    public void onResult(AppDataResponse data) {
                            // A null app-data reply does nothing. For type 1 bags, earnestStatus 0
                            // or 1 blocks the purchase with a toast, and any other status
                            // proceeds; every other type proceeds directly.
                            if (data != null) {
                                if (bagInfo.getType() == 1){
                                    if(data.earnestStatus == 0||data.earnestStatus == 1){
                                        showToast("质押金未释放完成无法购买");
                                    }else {
                                        GiftOrderConfirmActivity.start(GiftGoodsDetailActivity.this,bagInfo);
                                    }
                                }else {
                                    GiftOrderConfirmActivity.start(GiftGoodsDetailActivity.this,bagInfo);
                                }
                            }

                        }
                    });
            }
        }
    }
    private void initView() {
        srl_view.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        // The status-bar strip starts fully transparent and is faded in by scrolling.
        view_bar.setAlpha(0f);
        nsv_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTitleBar(scrollY);
                onScrollIdle(scrollY);
            }
            private void updateTitleBar(int scrollY) {
                // For example, with duration 930, scrollY 186 gives progress 0.2.
                float progress = scrollY / duration;
                //设置Y轴变化  大于一定数值的时候 才出现
                if (duration > scrollY) {
                    if (scrollY < 5) {
                        re_tab.setVisibility(View.GONE);
                        re_tab.setAlpha(0f);
                        view_bar.setAlpha(0f);
                        re_tab.setBackgroundColor(ContextCompat.getColor(GiftGoodsDetailActivity.this, R.color.color_white));
                        view_bar.setBackgroundColor(ContextCompat.getColor(GiftGoodsDetailActivity.this, R.color.color_white));
                    } else {
                        if (re_tab.getVisibility() == View.GONE) {
                            re_tab.setVisibility(View.VISIBLE);
                        }
                        re_tab.setAlpha(progress);
                        view_bar.setAlpha(progress);
                        isTitleBarSetBg = false;
                    }
                } else {
                    if (re_tab.getVisibility() == View.GONE) {
                        re_tab.setVisibility(View.VISIBLE);
                    }
                    if (!isTitleBarSetBg) {
                        re_tab.setAlpha(1);
                        view_bar.setAlpha(1);
                        re_tab.setBackgroundColor(ContextCompat.getColor(GiftGoodsDetailActivity.this, R.color.color_white));
                        view_bar.setBackgroundColor(ContextCompat.getColor(GiftGoodsDetailActivity.this, R.color.color_white));
                    }
                }

            }

            public final void onScrollIdle(int scrollY) {

            }

        });
    }

    private void scrollViewToLocation(int scrollY) {
        nsv_view.fling(scrollY);
        nsv_view.smoothScrollTo(scrollY, scrollY);
    }


    private void onlyOncePay(){
        new DialogFactory().showTipsDialog(this,"无法购买","礼包只有一次购买机会，无法补差价升级",null);
    }

    private void toShowBuyGiftBagDialog() {
        int dialogIcon=0;
        if (bagInfo.getType()==1){
            dialogIcon = R.mipmap.icon_ht_dialog_tp_bg;
        }else if (bagInfo.getType()==2){
            dialogIcon = R.mipmap.icon_ht_dialog_yp_bg;
        }
        new CommonDialogs().showPictureDialog(this, "",dialogIcon, payType -> {
            if (payType == 1) {
                GiftOrderConfirmActivity.start(GiftGoodsDetailActivity.this,bagInfo);
            }
        });
    }

    /**
     * 刷新详情数据
     */
    public void getDetailData() {
        GiftGoodsDetailRequest request = new GiftGoodsDetailRequest();
        // The detail is looked up by itemId from the launching intent.
        request.goodId = itemId;
        ApiManager.getInstance().getApiService().getGiftGoodsDetail(request)
                .compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // On failure the empty-state layout replaces the content, unless the
                        // activity is already finishing.
                        if (!isFinishing()) {
                            ll_no_content.setVisibility(View.VISIBLE);
                            ll_content.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onData(GiftBagGoodsInfo data) {
                        initViewInitData(data);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Also resumes playback after returning from the video preview.
        if (mAliPlayer!=null){
            mAliPlayer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAliPlayer!=null){
            mAliPlayer.pause();
        }
        MobclickAgent.onPause(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        //刷新个人信息
        if (isPay==1){
            ChatDataRepository.sendHeartbeat(new ApiCallbacks.ResultCallback<UserInfo>() {
                @Override
                public void onResult(UserInfo data) {
                    EventBus.getDefault().post(new IndexHolder(0));
                }
            });
            ChatDataRepository.fetchAppData(null);
        }
        // Releasing the player and nulling the field means a late onResume or onPause finds no
        // player.
        if (mAliPlayer != null) {
            mAliPlayer.release();
            mAliPlayer = null;
        }
    }
    /**
     * The member-price block views are filled only when memberType is 1.
     */
    @BindView(R.id.tv_new_old_price)
    DelTextView tvNewOldPrice;
    @BindView(R.id.tv_new_buy_num)
    TextView tvNewBuyNum;
    @BindView(R.id.tv_new_tag)
    TextView tvNewTag;
    @BindView(R.id.tv_new_original)
    AppCompatTextView tvNewOriginal;
    @BindView(R.id.cl_new_member_price_bg)
    ConstraintLayout clNewMemberPriceBg;
    /**
     * Receives the stock text for every member type, but is recolored only in the in-stock branch.
     */
    @BindView(R.id.atv_new_inventory)
    AppCompatTextView atvNewInventory;

}
