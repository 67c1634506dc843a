/*
 * Shows a travel route's detail page, either as a sign-up and share view fed by the route detail
 * request or as a booked-trip view fed by the order detail request. start packs type, detailId and
 * senderUserId into the intent. initData reads them back, sets up the immersive status bar, then
 * lets initView pick which sections to show and which request to fire, and set travelType for the
 * sign-up dialog. When route data arrives, initViewInitData fills the banner, prices and image
 * list and, if a video file is present, creates an AliPlayer whose source is set once an STS token
 * request returns. Scrolling fades in the title bar, and the lifecycle callbacks pause, resume and
 * release the player.
 */
package com.app.huataolife.mine.tour;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.player.videoview.AliDisplayView;
import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.adapter.CommonGoodsBannerAdapter;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.TourSelectDateDialogFragment;
import com.app.huataolife.event.TourEvent;
import com.app.huataolife.home.activity.PreviewVideoActivity;
import com.app.huataolife.pojo.ht.StsVideoInfo;
import com.app.huataolife.pojo.ht.TourDetailInfo;
import com.app.huataolife.pojo.ht.TravelOrderInfo;
import com.app.huataolife.pojo.ht.request.travel.TourIdRequest;
import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.HtmlImageUtils;
import com.app.huataolife.utils.StringUtils2;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PhoneUtils;
import com.app.huataolife.utils.ShareLinkUtils;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.CopyTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.elvaren.rxtools.gsls.GT;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

import app.action.TradeVerifier;

/**
 * 探索详情
 */
public class TourDetailActivity extends BaseActivity {
    /**
     * Launch types passed as the "type" extra through start and compared against type in initView
     * to choose the visible sections and travelType.
     */
    public static int TO_SIGNUP = 1;//个人报名
    public static int TO_SIGNUP_COMPANY = 2;//企业报名
    public static int TO_SIGNUP_SHARE = 3;//其他用户报名
    public static int TO_SIGNUP_SHARE_COMPANY = 4;//其他用户企业报名
    public static int TO_TRAVEL_LIST = 5;//我的出游
    public static int TO_TRAVEL_DETAIL = 6;//出游详情
    public static int TO_SIGNUP_AND_SHARE = 7;//自己报名并分享


    @BindView(R.id.re_tab)
    RelativeLayout re_tab;
    @BindView(R.id.nsv_view)
    NestedScrollView nsv_view;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.roll_view_pager)
    Banner mRollViewPager;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.title)
    CopyTextView title;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.imgList)
    LinearLayout imgList;
    @BindView(R.id.car_address)
    TextView carAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_sign_up)
    LinearLayout llSignUp;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_msg_travel)
    LinearLayout llSignUpEd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.travel_share)
    ImageView travelShare;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel_num)
    TextView tvTelNum;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.pdfList)
    LinearLayout pdfList;
    @BindView(R.id.llYuYue)
    LinearLayout llYuYue;
    /******************************引入标题栏相关*********************************/
    private int mTitleHeight;//标题栏的高度
    /**
     * Scroll distance over which the title bar fades from transparent to opaque; initData
     * overwrites this starting value with screen width minus the title bar height.
     */
    private float duration = 628 + 227;//这个值是你希望表体上滑多少距离后，标题栏能够完全显示
    /**
     * Set to false the first time a partial fade is drawn; the fully scrolled branch only
     * reapplies the white backgrounds while it is false, and nothing in this class sets it back to
     * true.
     */
    private boolean isTitleBarSetBg = true;//titleBar中的状态栏 是否处于覆盖在ScrollVew上方的布局状态
    /**
     * setGoodsAdImg appends to this list rather than replacing it, so the later URL de-duplication
     * is what keeps repeated images out of the banner.
     */
    private List<CommonBannerEntity> mBannerDatas = new ArrayList<>();
    private CommonGoodsBannerAdapter commonBannerAdapter;
    /**
     * Set by onEvent so a refetch only stores the new detail object; without it the banner would
     * be rebuilt and a second player created.
     */
    private boolean isBooking = false;
    private boolean reviewStatus;//审核状态  true  通过
    private long detailId;
    /**
     * Handed to the sign-up date dialog; it keeps its default 0 for launch types that never assign
     * it, such as TO_TRAVEL_LIST.
     */
    private int travelType;//出行方式  0 自己出行    1 他人其他个人出行   2 他人企业出行
    private String senderUserId;
    /**
     * Stays null until the detail request returns, which is why the sign-up, share and dial
     * handlers check it before use.
     */
    private TourDetailInfo tourDetailInfo;
    /**
     * Defaults to 0 when the extra is missing, which matches no launch constant, so initView then
     * only requests the route detail and changes no visibility.
     */
    private int type;

    /**
     * Created only in initViewInitData when the route has a video file, so every lifecycle
     * callback null-checks it.
     */
    private AliPlayer mAliPlayer;
    @BindView(R.id.cl_Player)
    ConstraintLayout cl_Player;
    @BindView(R.id.player_state)
    ImageView playerState;
    @BindView(R.id.ali_display_view)
    AliDisplayView aliDisplayView;
    /**
     * Builds a VID source from the temporary STS credentials; when the global auto-switch setting
     * is on it asks only for the auto definition so the player can choose the quality itself.
     */
    private VidSts getVidSts(StsVideoInfo videoInfo,String vid) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setRegion( videoInfo.getRegion());
        vidSts.setAccessKeyId(videoInfo.getAccessKeyId());
        vidSts.setSecurityToken(videoInfo.getSecurityToken());
        vidSts.setAccessKeySecret(videoInfo.getAccessKeySecret());
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidSts.setDefinition(definitionList);
        }
        return vidSts;
    }
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Missing extras leave type and detailId at 0 and senderUserId at null; initView later parses
     * senderUserId as a long for the personal and shared sign-up types.
     */
    private void initBundle() {
        if (getIntent().getExtras() != null) {
            type = getIntent().getIntExtra("type", 0);
            detailId = getIntent().getLongExtra("detailId", 0);
            senderUserId = getIntent().getStringExtra("senderUserId");
        }
    }

    private void initListener() {
        // Starts the status-bar view fully transparent so nothing covers the banner before the
        // first scroll event.
        view_bar.setAlpha(0);
        nsv_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTitleBar(scrollY);
                onScrollIdle(scrollY);
            }
            // Alpha is scrollY divided by duration; with duration 930, scrolling 465 px gives
            // alpha 0.5. Below 5 px counts as the top, so the bar is hidden at alpha 0, and at or
            // past duration it is forced fully opaque.
            private final void updateTitleBar(int scrollY) {
                //处于标题栏中不同的布局状态
                float titleBgAlpha = scrollY / duration;
                //当前滚动的高度小于可变高度duration时
                if (duration > scrollY) {
                    //如果间隔小于5  则判定为顶部
                    if (scrollY < 5) {
                        //标题栏隐藏
                        re_tab.setVisibility(View.GONE);
                        re_tab.setAlpha(0);
                        view_bar.setAlpha(0);
                        re_tab.setBackgroundColor(ContextCompat.getColor(TourDetailActivity.this, R.color.color_white));
                        view_bar.setBackgroundColor(ContextCompat.getColor(TourDetailActivity.this, R.color.color_white));
                    } else {
                        if (re_tab.getVisibility() == View.GONE) {
                            re_tab.setVisibility(View.VISIBLE);
                        }
                        re_tab.setAlpha(titleBgAlpha);
                        view_bar.setAlpha(titleBgAlpha);
                        isTitleBarSetBg = false;
                    }
                }
                //当前滚动的高度大于可变高度duration时
                else {
                    if (re_tab.getVisibility() == View.GONE) {
                        re_tab.setVisibility(View.VISIBLE);
                    }
                    if (!isTitleBarSetBg) {
                        re_tab.setAlpha(1f);
                        view_bar.setAlpha(1f);
                        re_tab.setBackgroundColor(ContextCompat.getColor(TourDetailActivity.this, R.color.color_white));
                        view_bar.setBackgroundColor(ContextCompat.getColor(TourDetailActivity.this, R.color.color_white));
                    }
                }
            }
            // Empty hook called on every scroll change after the title bar update.
            private void onScrollIdle(int scrollY) {

            }
        });
    }

    /**
     * A null response is ignored, leaving any earlier detail and views in place.
     */
    private void initViewInitData(TourDetailInfo tourDetailInfo) {
        if (tourDetailInfo == null) {
            return;
        }
        this.tourDetailInfo = tourDetailInfo;
        // On a refetch triggered by a TourEvent only the stored detail object changes and the
        // views stay as first built.
        if (!isBooking) {
            setGoodsAdImg(tourDetailInfo.getImage());
            title.setText(tourDetailInfo.getTitle());
            if (TextUtils.isEmpty(tourDetailInfo.getSubtitle())) {
                subTitle.setVisibility(View.GONE);
            } else {
                subTitle.setText(tourDetailInfo.getSubtitle());
                subTitle.setVisibility(View.VISIBLE);
            }

            // An empty price string is shown as zero rather than formatted; the same rule applies
            // to the current price below.
            if (TextUtils.isEmpty(tourDetailInfo.getOldPrice())) {
                tvOldPrice.setText("原价0元");
            } else {
                tvOldPrice.setText("原价" + PriceUtils.formatPrice(tourDetailInfo.getOldPrice()) + "元");
            }
            if (TextUtils.isEmpty(tourDetailInfo.getCurrentPrice())) {
                tvOriginal.setText("现价0元");
            } else {
                tvOriginal.setText("现价" + PriceUtils.formatPrice(tourDetailInfo.getCurrentPrice()) + "元");
            }
            tvTel.setText(tourDetailInfo.getPhone());
            HtmlImageUtils.addPicListSimple(this, tourDetailInfo.getImageList(), imgList);
            // The video block appears only when a file is set and the version status flag is
            // false, the opposite of the condition that shows the share icon in initData.
            if (StringUtils2.isNotEmpty(tourDetailInfo.getFile()) && !BaseApplication.Companion.isVersionStatus()) {
                cl_Player.setVisibility(View.VISIBLE);
                mAliPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());

                // Sizes the display view, wires the player callbacks, and only then requests the
                // token, so the player has a surface before a source is prepared.
                runOnUiThread(() -> {
                    // Portrait or square video gets a tall box: on a 1080 px wide screen 16 × 1080
                    // / 9.1 gives 1898 px. Landscape video gets 9 × 1080 / 16 = 607 px. Width
                    // always matches the parent.
                    if (tourDetailInfo.getHeight() >= tourDetailInfo.getWidth()) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)aliDisplayView.getLayoutParams();
                        layoutParams.height = (int) (16f*ScreenUtils.getWidth(this)/9.1);
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        aliDisplayView.setLayoutParams(layoutParams);
                    }else {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)aliDisplayView.getLayoutParams();
                        layoutParams.height = (int) (9f*ScreenUtils.getWidth(this)/16f);
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        aliDisplayView.setLayoutParams(layoutParams);
                    }
                    aliDisplayView.setPreferDisplayView(AliDisplayView.DisplayViewType.SurfaceView);
                    mAliPlayer.setDisplayView(aliDisplayView);
                    // After playback finishes the source is prepared again so the video can be
                    // replayed, and the state icon is shown over it.
                    mAliPlayer.setOnCompletionListener(() -> {
                        mAliPlayer.prepare();
                        playerState.setVisibility(View.VISIBLE);
                    });
                    // The play icon is visible in every player state except started.
                    mAliPlayer.setOnStateChangedListener(i -> {
                        // 更新状态。
                        if (i != IPlayer.started) {
                            playerState.setVisibility(View.VISIBLE);
                        } else {
                            playerState.setVisibility(View.GONE);
                        }
                    });
                    getStsToken(tourDetailInfo);
                    // Tapping the video pauses the inline player before opening the full preview
                    // with the file and its width and height.
                    aliDisplayView.setOnClickListener(view -> {
                        mAliPlayer.pause();
                        PreviewVideoActivity.start(this, tourDetailInfo.getFile(), tourDetailInfo.getWidth(), tourDetailInfo.getHeight());
                    });
                });
            }
        }
    }

    /**
     * Splits a comma-separated image string and skips empty pieces, then removes duplicate URLs
     * while keeping their first order. Example: "a,,b,a" gives a, b, a and then a, b. A fresh
     * adapter is set up on every call.
     */
    private void setGoodsAdImg(String image) {
        if (!TextUtils.isEmpty(image)) {
            if (image.contains(",")) {
                String[] urls = image.split(",");
                for (int i = 0; i < urls.length; i++) {
                    String url = urls[i];
                    if (!TextUtils.isEmpty(url)) {
                        mBannerDatas.add(new CommonBannerEntity(0, url));
                    }
                }
            } else {
                mBannerDatas.add(new CommonBannerEntity(0, image));
            }
        }
        if (mBannerDatas != null && mBannerDatas.size() > 1) {
            List<CommonBannerEntity> databanner = new ArrayList<>(mBannerDatas.size());
            List<String> bannerUrls = new ArrayList<>(mBannerDatas.size());
            for (CommonBannerEntity commonBannerEntity : mBannerDatas) {
                if (!bannerUrls.contains(commonBannerEntity.getUrl())) {
                    bannerUrls.add(commonBannerEntity.getUrl());
                    databanner.add(commonBannerEntity);
                }
            }
            mBannerDatas.clear();
            mBannerDatas.addAll(databanner);
        }
        commonBannerAdapter = new CommonGoodsBannerAdapter(this, mBannerDatas);
        mRollViewPager
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(commonBannerAdapter)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Builds the full URL list from the current banner data so the image pager
                        // opens at the tapped position with every image available.
                        ArrayList<String> picUrl = new ArrayList<>();
                        for (int i = 0; i < mBannerDatas.size(); i++) {
                            picUrl.add(mBannerDatas.get(i).getUrl());
                        }
                        ImagePagerActivity.startActivity(TourDetailActivity.this, picUrl, position);
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .start();
    }

    /**
     * 跳转
     */

    public static void start(Context context, int type, long detailId, String senderUserId) {
        // The context is cast to Activity, so callers must pass an Activity instance.
        Intent intent = new Intent((Activity)context, TourDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("detailId", detailId);
        bundle.putString("senderUserId", senderUserId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Option 0 shares to WeChat once the client is found installed; option 1 opens the contact
     * screen with the current detail.
     */
    private void toShowShareDialog() {
        new DialogFactory().showShareDialog(this, new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                if (position == 0) {
                    // Above Android Q the check goes through isWeChatInstalled; on older versions
                    // it looks up the package name directly and adds a second, longer toast when
                    // it is absent.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (!AppUtils2.isWeChatInstalled(TourDetailActivity.this)) {
                            ToastUtils.showToastShort(TourDetailActivity.this, getString(R.string.ht_open_applist1));
                            return;
                        }
                    } else {
                        if (!AppUtils2.isAppInstalled(TourDetailActivity.this, "com.tencent.mm")) {
                            ToastUtils.showToastShort(TourDetailActivity.this, getString(R.string.ht_open_applist1));
                            ToastUtils.showToastLong(TourDetailActivity.this, getString(R.string.ht_open_applist));
                            return;
                        }
                    }
                    shareWx(tourDetailInfo);
                } else if (position == 1) {
                    TourContactActivity.start(TourDetailActivity.this, tourDetailInfo);
                }
            }
        });
    }

    /**
     * The dialog receives the detail, the sender id and the travelType chosen in initView; its
     * place selection callback does nothing here.
     */
    private void toShowSignUpDialog() {
        new TourSelectDateDialogFragment(tourDetailInfo, senderUserId, travelType, new TourSelectDateDialogFragment.OnPlaceSelectListener() {
            @Override
            public void onPlaceSelected(String place, int position) {
            }
        }).show(getSupportFragmentManager(), "TourSelectDateDialogFragment");
    }


    /**
     * 获取出游详情
     */

    public void getDetailData() {
        // The request is bound to this activity's lifecycle through AutoDispose; a failure is
        // logged and shown as a toast, while a success hands the body to initViewInitData.
        ApiManager.getInstance().getTravelService().getTravelCardDetail(detailId).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(TourDetailActivity.this)))
                .subscribe(new ApiObserver<TourDetailInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(@Nullable TourDetailInfo resultBean) {
                        initViewInitData(resultBean);
                    }
                });
    }

    /**
     * Used only for TO_TRAVEL_DETAIL; unlike the route detail request, a failure here is only
     * logged.
     */
    public void getOrderDetailData() {
        TourIdRequest tourIdRequest = new TourIdRequest();
        tourIdRequest.id = detailId;
        ApiManager.getInstance().getTravelService().getTravelGroupDetails(tourIdRequest).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(TourDetailActivity.this)))
                .subscribe(new ApiObserver<TravelOrderInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(@Nullable TravelOrderInfo resultBean) {
                        // Ignores an empty body, and also a response that arrives while the
                        // activity is finishing, so views being torn down are not touched.
                        if (resultBean == null || isFinishing()) {
                            return;
                        }
                        // The travel card image feeds both the banner and a rounded icon with
                        // radius 8. Name, phone and ID number are passed through the masking
                        // helpers before display.
                        setGoodsAdImg(resultBean.getTravelCardImage());
                        ImageLoader.loadRoundImage(TourDetailActivity.this, ivIcon, resultBean.getTravelCardImage(), 8);
                        tvContent.setText(resultBean.getTravelCardTitle());
                        tvName.setText(PhoneUtils.maskName(resultBean.getName()));
                        tvTelNum.setText(PhoneUtils.maskPhone(resultBean.getPhone()));
                        tvCardNum.setText(PhoneUtils.maskIdNumber(resultBean.getIdentityNumber()));
                        tvDate.setText(resultBean.getTravelTime());
                        carAddress.setText(resultBean.getStartPlace());
                    }
                });
    }


    /**
     * 获取临时token
     *
     */
    public void getStsToken(TourDetailInfo tourDetailInfo) {
        // The token request is sent with an empty base request body; a failure shows a toast
        // prefixed with "SecurityToken".
        RequestBaseBean requestBaseBean = new RequestBaseBean();

        ApiManager.getInstance().getVideoService().getStsToken(requestBaseBean).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(TourDetailActivity.this)))
                .subscribe(new ApiObserver<StsVideoInfo>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        GT.toast(getContext(), "SecurityToken"+errorMsg);
                    }

                    @Override
                    public void onData(StsVideoInfo resultBean) {
                        // A file value containing a dot is played as a direct URL; anything else
                        // is treated as a video id and played through VidSts with the returned
                        // credentials.
                        if (tourDetailInfo.getFile().contains(".")){
                            UrlSource urlSource = new UrlSource();
                            urlSource.setUri(tourDetailInfo.getFile());
                            mAliPlayer.setDataSource(urlSource);
                        }else {
                            VidSts vidSts = getVidSts(resultBean, tourDetailInfo.getFile());
                            mAliPlayer.setDataSource(vidSts);
                        }
                        // Prepare, auto play and start run in this order right after the source is
                        // set.
                        mAliPlayer.prepare();
                        mAliPlayer.setAutoPlay(true);
                        mAliPlayer.start();

                    }
                });
    }

    /**
     * Returns the layout id for the base activity to inflate; the bound views are used later in
     * initData.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_travel_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The share icon is shown only when the version status flag is true; tapping it just shows
        // a wait toast.
        if (BaseApplication.Companion.isVersionStatus()) {
            travelShare.setVisibility(View.VISIBLE);
        } else {
            travelShare.setVisibility(View.GONE);
        }

        mTitleHeight = getResources().getDimensionPixelSize(R.dimen.goods_detail_title_height);
        // Example: a 1080 px wide display with a 150 px title bar gives duration 930.
        duration = getWindowManager().getDefaultDisplay().getWidth() - mTitleHeight + 0.0f;
        //沉浸式状态栏-->黑色的字体
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .statusBarView(view_bar)
                .init();
        // initBundle must run before initView, which reads type and senderUserId; the scroll
        // listener is attached last.
        initBundle();
        initView();
        initListener();
    }

    @Override
        public void onPause() {
        super.onPause();
        //友盟统计方法（用于页面统计时长
        MobclickAgent.onPause(this);
        if (mAliPlayer != null) {
            mAliPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releasing and clearing the player means any later lifecycle call skips it through the
        // null checks.
        super.onDestroy();
        if (mAliPlayer != null) {
            mAliPlayer.release();
            mAliPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计方法（用于页面统计时长
        MobclickAgent.onResume(this);
        // Starts playback again whenever a player exists, so returning to the screen resumes the
        // video.
        if (mAliPlayer != null) {
            mAliPlayer.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses again on stop, covering cases where the activity is hidden without a pause being
        // handled first.
        if (mAliPlayer != null) {
            mAliPlayer.pause();
        }
    }

    /**
     * Builds the share link from detailId through ShareLinkUtils. The card uses a fixed invite
     * title, the route title as description only when it is not empty, and the route image as a
     * scaled thumbnail, then shares to WeChat with umShareListener as callback.
     */
    public void shareWx(TourDetailInfo tourDetailInfo) {
        if (tourDetailInfo == null) {
            return;
        }
        String url = ShareLinkUtils.buildShareUrl(this, "https://h5.tourapp.example/routeDetail.html", String.valueOf(detailId));
        UMWeb web = new UMWeb(url);
        web.setTitle("您的好友邀请您一起出游~");//标题
        if (!TextUtils.isEmpty(tourDetailInfo.getTitle())) {
            web.setDescription(tourDetailInfo.getTitle());//描述
        }
        UMImage image = new UMImage(TourDetailActivity.this, tourDetailInfo.getImage());//图片
        web.setThumb(image);  //缩略图
        ShareAction shareAction = new ShareAction(this);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        shareAction.withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Share results are only logged: success with the platform name, failure and cancel with fixed
     * messages.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享成功啦" + platform);
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享失败啦");
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "取消分享啦");
        }
    };


    /**
     * Delivered on the main thread; any non-null event marks the page as booked and requests the
     * route detail again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TourEvent tourEvent) {
        if (tourEvent != null) {
            isBooking = true;
            getDetailData();
        }
    }

    /**
     * TO_TRAVEL_DETAIL shows the booked-trip section, requests the order detail and returns early.
     * Every other type requests the route detail first and then sets the sections and travelType.
     */
    private void initView() {
        if (type == TO_TRAVEL_DETAIL) {//出游详情
            tvTitle.setText("出游详情");
            llSignUp.setVisibility(View.GONE);
            llSignUpEd.setVisibility(View.VISIBLE);
            llDetail.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            getOrderDetailData();
            return;
        }
        getDetailData();
        if (type == TO_SIGNUP) {
            llSignUp.setVisibility(View.VISIBLE);
            llSignUpEd.setVisibility(View.GONE);
            llDetail.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            // When the logged-in user is not the sender, the confirm button replaces the share
            // area and travelType becomes 1; when they are the sender, sharing is shown and
            // travelType is 0.
            if (UserSessionManager.getUserInfo(this).getId() != Long.parseLong(senderUserId)) {
                tvConfirm.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.GONE);
                travelType = 1;
            } else {
                tvConfirm.setVisibility(View.GONE);
                llShare.setVisibility(View.VISIBLE);
                travelType = 0;
            }

        } else if (type == TO_SIGNUP_AND_SHARE) {
            llSignUp.setVisibility(View.VISIBLE);
            llSignUpEd.setVisibility(View.GONE);
            llDetail.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            // With reviewStatus true the confirm button is shown; otherwise the share area takes
            // its place. In both cases travelType is 0.
            if (reviewStatus) {
                tvConfirm.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.GONE);
            } else {
                tvConfirm.setVisibility(View.GONE);
                llShare.setVisibility(View.VISIBLE);
            }
            travelType = 0;
        } else if (type == TO_TRAVEL_LIST) {
            // The travel list view shows the details without the bottom action bar and leaves
            // travelType unchanged.
            llSignUp.setVisibility(View.VISIBLE);
            llSignUpEd.setVisibility(View.GONE);
            llDetail.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
        } else if (type == TO_SIGNUP_COMPANY) {
            llSignUp.setVisibility(View.VISIBLE);
            llSignUpEd.setVisibility(View.GONE);
            llDetail.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            travelType = 2;
        } else if (type == TO_SIGNUP_SHARE) {
            // Same sender comparison as TO_SIGNUP, but only the confirm button toggles; the share
            // area's visibility is left as laid out.
            if (UserSessionManager.getUserInfo(this).getId() != Long.parseLong(senderUserId)) {
                tvConfirm.setVisibility(View.VISIBLE);
                travelType = 1;
            } else {
                tvConfirm.setVisibility(View.GONE);
                travelType = 0;
            }
            llSignUp.setVisibility(View.VISIBLE);
            llSignUpEd.setVisibility(View.GONE);
            llDetail.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        } else if (type == TO_SIGNUP_SHARE_COMPANY) {
            // Company booking also shows the reservation section and relabels the confirm button,
            // with travelType 2.
            llSignUp.setVisibility(View.VISIBLE);
            llYuYue.setVisibility(View.VISIBLE);
            llSignUpEd.setVisibility(View.GONE);
            llDetail.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);

            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText("确认预约");

            travelType = 2;
        }
    }


    /**
     * The two back buttons finish the activity. Sign-up and share require identity verification
     * first, otherwise verification starts with (false, 1). The phone label opens the dialer.
     */
    @OnClick({R.id.btn_back, R.id.btn_title_back, R.id.tv_confirm, R.id.tv_tel, R.id.ll_share_btn, R.id.ll_go_sign, R.id.travel_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Repeated fast taps on the same view id are dropped before any branch runs.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.btn_back || id == R.id.btn_title_back) {
            finish();
        } else if (id == R.id.tv_confirm || id == R.id.ll_go_sign) {
            if (TradeVerifier.getInstance().isIdentityVerified()) {
                // Taps that arrive before the route detail has loaded are ignored, since the
                // dialog needs the detail object.
                if (tourDetailInfo != null) {
                    toShowSignUpDialog();
                }
            } else {
                TradeVerifier.getInstance().startVerification(false,1);
            }
        } else if (id == R.id.ll_share_btn) {
            if (TradeVerifier.getInstance().isIdentityVerified()) {
                // When canShare is false the dialog is replaced by a toast that no sharing right
                // is available.
                if (canShare) {
                    toShowShareDialog();
                } else {
                    showToast("暂无分享资格");
                }
            } else {
                TradeVerifier.getInstance().startVerification(false,1);
            }
        } else if (id == R.id.travel_share) {
            ToastUtils.showToastShort(this, "请等待开团...");
        } else if (id == R.id.tv_tel) {
            // The dialer opens only when a non-empty phone number is known, prefilled through a
            // tel: URI.
            if (tourDetailInfo != null && !TextUtils.isEmpty(tourDetailInfo.getPhone())) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + tourDetailInfo.getPhone());
                intent.setData(data);
                startActivity(intent);
            }
        }
    }

    /**
     * Starts true, so the share dialog is offered to any verified user unless this flag is
     * cleared.
     */
    private boolean canShare = true;
}
