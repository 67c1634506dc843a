/*
 * Builds the personal area of the home screen: it shows the user's profile, their account and bean
 * balances, team counters and a grid of navigation entries, and links each tile to a detail
 * screen. initData runs the setup once. It applies the status-bar style and shows or hides
 * sections and sets tile widths according to BaseApplication.Companion.isVersionStatus(). It then
 * attaches the pull-to-refresh and scroll listeners and, only when a stored user exists, starts
 * the team, account and navigation requests. Each request is tied to the fragment's lifecycle
 * through AutoDispose and writes its results straight into the bound views. The cached userInfo
 * field is shared by the title-bar scroll logic, setUserInfo and setLoginMineData. onResume,
 * pull-to-refresh and several EventBus events repaint or reload parts of the screen later.
 */
package com.app.huataolife.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.RefreshEvent2;
import app.model.IndexHolder;
import app.model.Draft;
import app.model.StatusCodes;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.TourEvent;
import com.app.huataolife.home.activity.InviteCodeCardActivity;
import com.app.huataolife.home.activity.MyEarningsActivity;
import com.app.huataolife.home.adapter.MyMenuAdapter;
import com.app.huataolife.mine.activity.MyAccountBalanceActivity;
import com.app.huataolife.mine.activity.MyBondActivity;
import com.app.huataolife.mine.activity.MyConsumptionActivity;
import com.app.huataolife.mine.activity.MyContributionValueActivity;
import com.app.huataolife.mine.activity.MyGoldBeanRecordActivity;
import com.app.huataolife.mine.activity.MyOrderActivity;
import com.app.huataolife.mine.activity.MySilverBeanRecordActivity;
import com.app.huataolife.mine.activity.MyTeamKpiActivity;
import com.app.huataolife.mine.activity.MyTeamMembersActivity;
import com.app.huataolife.mine.activity.MyTeamTotalMembersActivity;
import com.app.huataolife.mine.activity.MyTodayActiveActivity;
import com.app.huataolife.mine.activity.SetCustomerServiceActivity;
import com.app.huataolife.mine.activity.SettingActivity;
import com.app.huataolife.mine.activity.UserInfoActivity;
import com.app.huataolife.mine.cardbag.CardPackageSquareActivity;
import com.app.huataolife.pojo.ht.GoldWindowInfo;
import com.app.huataolife.pojo.ht.NavigationInfo;
import com.app.huataolife.pojo.ht.TeamInfo;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.GradientBorderRoundedImageView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import storage.DialogPrefs;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

import app.action.TradeVerifier;

import app.calvirel.core.ChatDataRepository;

import callback.ApiCallbacks;

/**
 * 功能描述：首页底部我的模块
 */
public class MineFragment extends BaseFragment {

    /**
     * ButterKnife injects the views below by id from fragment_ht_mine. Some field names differ
     * from their ids and types (ivRate is bound to iv_fate and is a TextView, tvRealName is an
     * ImageView), so rely on the declared type, not the name.
     */
    @BindView(R.id.userIcon)
    GradientBorderRoundedImageView userIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    /**
     * Holds the verification badge image. setUserInfo swaps its picture, and tapping it can start
     * identity verification.
     */
    @BindView(R.id.tv_real_name)
    ImageView tvRealName;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_parallax)
    ImageView ivParallax;
    /**
     * Shows the gold-bean rate as "费率:N%"; yinRate shows the same value in the form "N%费率".
     */
    @BindView(R.id.iv_fate)
    TextView ivRate;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.invitation_code)
    TextView invitationCode;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.yin_rate)
    TextView yinRate;
    @BindView(R.id.tv_yDou)
    TextView tvYDou;
    @BindView(R.id.line_dou)
    View lineDou;
    @BindView(R.id.tv_jDou)
    TextView tvJDou;
    @BindView(R.id.tv_active)
    TextView tvActive;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.tv_vip_card)
    TextView tvVipCard;
    @BindView(R.id.rl_team_num)
    RelativeLayout rlTeamNum;
    @BindView(R.id.rl_card_package)
    RelativeLayout rlCardPackage;
    @BindView(R.id.rl_contribution)
    RelativeLayout rlContribution;
    @BindView(R.id.rl_active)
    RelativeLayout rlActive;
    @BindView(R.id.rl_vip_card)
    RelativeLayout rlVipCard;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_bond)
    TextView tvBond;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_day_earnings)
    TextView tvDayEarnings;
    @BindView(R.id.tv_month_earnings)
    TextView tvMonthEarnings;
    @BindView(R.id.tv_total_earnings)
    TextView tvTotalEarnings;
    @BindView(R.id.tv_contribution)
    TextView tvContribution;
    @BindView(R.id.llMyZh)
    LinearLayout llMyAccount;
    @BindView(R.id.line_one)
    View lineOne;
    @BindView(R.id.rl_bond)
    RelativeLayout rlBond;
    @BindView(R.id.line_two)
    View lineTwo;
    @BindView(R.id.tv_card_package)
    TextView tvCardPackage;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R.id.rl_earning)
    RelativeLayout rlEarning;
    @BindView(R.id.ll_accountBalance)
    LinearLayout llAccountBalance;
    @BindView(R.id.ll_dou)
    LinearLayout llDou;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cv_application)
    CardView cvApplication;
    @BindView(R.id.llShenHe)
    LinearLayout llShenHe;
    @BindView(R.id.swipeList)
    SwipeRefreshLayout swipeList;
    @BindView(R.id.top_bar_view)
    ConstraintLayout topBarView;
    @BindView(R.id.headIcon)
    RoundedImageView headIcon;
    @BindView(R.id.txt_name)
    TextView txtTitle;
    @BindView(R.id.as_banner)
    AspectRatioView asBanner;
    @BindView(R.id.line_three)
    View lineThree;
    @BindView(R.id.line_zero)
    View lineZero;
    @BindView(R.id.txt_card_package)
    TextView txtCardPackage;
    /**
     * Scrolls the row of middle tiles sideways. initMidItemWidth watches it to move bar_line, the
     * indicator drawn on total_line.
     */
    @BindView(R.id.horizontal_scrollview)
    HorizontalScrollView horizontal_scrollview;
    @BindView(R.id.total_line)
    View total_line;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.main_line)
    View bar_line;


    /**
     * Scroll offset, in pixels, past which the collapsed title bar can also receive its solid
     * background colour. The name does not describe its use.
     */
    private float duration = 175;
    /**
     * Starts true and is set false once the title bar has been shown at full opacity inside the
     * band below duration. While it is false, scrolling past duration paints the bar's orange
     * background. Nothing in this class sets it back to true.
     */
    private boolean isTitleBarSetBg = true;

    /**
     * Created on the first non-empty navigation load and then reused. Later loads only replace its
     * layout manager and data.
     */
    private MyMenuAdapter menuAdapter;
    /**
     * Reused buffer of the navigation entries that pass the filter in initNavigationView. It is
     * cleared at the start of every load.
     */
    private ArrayList<PlateBean> navigationList = new ArrayList<>();
    /**
     * Last user read from UserSessionManager. It stays null when nobody is logged in, and the
     * scroll listener checks for that before reading it.
     */
    UserInfo userInfo;

    /********************************************* 初始化布局 ******************************************************/
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ht_mine, container, false);
    }

    /******************************************** 初始化数据 *******************************************************/
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here. The bar style needs topBarView bound, and section visibility and
        // tile widths are set before the listeners can fire. The network loads start last, once
        // the views they fill are in their final state.
        initImmersionBar();
        initShenHeView();
        initListener();
        setLoginMineData();
    }

    //状态栏适配
    public void initImmersionBar() {
        // Uses dark status-bar icons, with 0.2 as the fallback darkening where dark icons aren't
        // supported. titleBar(topBarView) pads the top bar so it sits below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(topBarView).init();
    }

    public void initListener() {
        // 设置下拉刷新
        swipeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // A pull reloads the navigation grid and calls refreshMineData. Only getUserAccount's
            // onComplete ends the refresh animation, so the spinner depends on the account
            // request.
            @Override
            public void onRefresh() {
                getNavigationList();
                refreshMineData();
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Called for every vertical scroll step of the outer NestedScrollView. The title
                // bar's state is derived from scrollY alone.
                updateTitleBarVisibility(scrollY);
            }

            // Derives the title bar's state from scrollY with duration = 175. At scrollY 20, which
            // is below 40, the bar is GONE with alpha 0. At 100 the bar is shown at alpha 1 and
            // isTitleBarSetBg becomes false. At 200, which is past 175, it stays visible and gets
            // the orange background because the flag is already false.
            private void updateTitleBarVisibility(int scrollY) {
                float alphaValue = duration;
                if (duration > scrollY) {
                    if (scrollY < 40) {
                        topBarView.setVisibility(View.GONE);
                        topBarView.setAlpha(0);
                    } else {
                        // Fills the name and avatar only on the change from GONE to VISIBLE, so
                        // the image is not reloaded on every scroll event.
                        if (View.GONE == topBarView.getVisibility()) {
                            topBarView.setVisibility(View.VISIBLE);
                            if (userInfo != null) {
                                txtTitle.setText(userInfo.getNickname());
                                ImageLoader.loadImage(getActivity(), headIcon, userInfo.getHeadImage());
                            }
                        }
                        topBarView.setAlpha(1);
                        isTitleBarSetBg = false;
                    }
                } else {
                    // Past the threshold the bar may still be GONE after a fast jump (for example
                    // from scrollTo), so it is made visible and filled here too.
                    if (topBarView.getVisibility() == View.GONE) {
                        topBarView.setVisibility(View.VISIBLE);
                        if (userInfo != null) {
                            txtTitle.setText(userInfo.getNickname());
                            ImageLoader.loadImage(getActivity(), headIcon, userInfo.getHeadImage());
                        }
                    }
                    if (!isTitleBarSetBg) {
                        topBarView.setAlpha(1);
                        topBarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FC7C2F));

                    }
                }
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void getUserAccount() {
        // Fetches the account summary with an empty base request. AutoDispose drops the
        // subscription when the fragment's lifecycle ends, so callbacks do not arrive on a
        // destroyed view.
        ApiManager.getInstance().getApiService().getAccountInfo(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<UserAccountBean>(false) {
                    // Failures are ignored, and the balance views keep whatever text they last
                    // showed.
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                    }

                    @Override
                    public void onData(UserAccountBean t) {
                        // requireActivity() throws IllegalStateException when the fragment is
                        // detached. The isFinishing check skips the view updates while the host
                        // activity is closing.
                        if (t != null && !requireActivity().isFinishing()) {
                            // The account is stored in the session before the views are written,
                            // so it is cached even though the updates below read t directly.
                            UserSessionManager.setUserAccount(t);
                            tvBalance.setText(PriceUtils.formatPrice(t.getTotalAmount()));
                            // The same rate value appears twice in different formats. A rate of 5
                            // becomes "5%费率" here and "费率:5%" on ivRate.
                            yinRate.setText(t.getGoldBeanExchangeRate() + "%费率");
                            ivRate.setText("费率:" + t.getGoldBeanExchangeRate() + "%");
                            tvYDou.setText(PriceUtils.formatPrice(t.getCanExchangeSilverBean()));
                            tvJDou.setText(PriceUtils.formatPrice(t.getGoldenBean()));
                            // Activity is turned into text by string concatenation rather than by
                            // formatPrice, so it appears exactly as returned.
                            tvActive.setText(t.getActivity() + "");
                            tvContribution.setText(PriceUtils.formatPrice(t.getContributionValue()));
                            tvBond.setText(PriceUtils.formatPrice(t.getEarnestBalanceAmount()));
                            // Empty or null amounts are shown as "0" and never passed to
                            // formatPrice. The same rule applies to the monthly and total amounts
                            // below.
                            tvDayEarnings.setText(TextUtils.isEmpty(t.getGiftPackTodayAmount()) ? "0" : PriceUtils.formatPrice(t.getGiftPackTodayAmount()));
                            tvMonthEarnings.setText(TextUtils.isEmpty(t.getGiftPackMonthAmount()) ? "0" : PriceUtils.formatPrice(t.getGiftPackMonthAmount()));
                            tvTotalEarnings.setText(TextUtils.isEmpty(t.getGiftPackTotalAmount()) ? "0" : PriceUtils.formatPrice(t.getGiftPackTotalAmount()));
                            // The consumption tile is made visible only for a non-zero amount.
                            // Empty text gives "0", "0.00" parses to 0 and also gives "0", and
                            // "12.5" reveals rlMoney and shows the formatted value. In the zero
                            // cases rlMoney's visibility is left as it was. Text that is not a
                            // number makes parseDouble throw NumberFormatException.
                            if (TextUtils.isEmpty(t.getTotalConsumeGold())) {
                                tvMoney.setText("0");
                            } else {
                                if (Double.parseDouble(t.getTotalConsumeGold()) == 0) {
                                    tvMoney.setText("0");
                                } else {
                                    rlMoney.setVisibility(View.VISIBLE);
                                    tvMoney.setText(PriceUtils.formatPrice(t.getTotalConsumeGold()));
                                }
                            }
                            //卡包/团队业绩
                            if (BaseApplication.Companion.isVersionStatus()) {
                                // The same tile carries different figures by flag: the
                                // card-package count when it is set, otherwise the formatted
                                // gift-and-mall total, or "0" when that is empty. initShenHeView
                                // sets the matching label.
                                tvCardPackage.setText(t.getEffectiveCardPackageNumber());
                            } else {
                                tvCardPackage.setText(TextUtils.isEmpty(t.getTotalGiftAndMallAmount()) ? "0" : PriceUtils.formatPrice(t.getTotalGiftAndMallAmount()));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the data callback, which stops the pull-to-refresh spinner.
                        // The null check covers views that are no longer bound.
                        super.onComplete();
                        if (swipeList != null) {
                            swipeList.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Sizes the middle tiles to fill the width minus 20dp. Take a 1080px screen at density 3,
     * where 20dp is 60px. With the flag set, three tiles of (1080 - 60) / 3 = 340px each are
     * shown. Otherwise five tiles get (1080 - 60) / 4 = 255px each, totalling 1275px, so the row
     * is wider than the screen and scrolls sideways with an indicator.
     */
    private void initMidItemWidth() {
        if (BaseApplication.Companion.isVersionStatus()) {
            int itemWidth = (ViewUtils2.getScreenWidth(requireActivity()) - ViewUtils2.dpToPx(requireActivity(), 20)) / 3;
            // Changes the existing LayoutParams objects in place without setLayoutParams. This
            // runs from initData, before the first layout pass uses them.
            rlCardPackage.getLayoutParams().width = itemWidth;
            rlActive.getLayoutParams().width = itemWidth;
            rlVipCard.getLayoutParams().width = itemWidth;
            // With only three tiles the row fits the screen, so the scroll indicator track and its
            // bar are hidden.
            total_line.setVisibility(View.GONE);
            bar_line.setVisibility(View.GONE);
        } else {
            int itemWidth = (ViewUtils2.getScreenWidth(requireActivity()) - ViewUtils2.dpToPx(requireActivity(), 20)) / 4;
            rlTeamNum.getLayoutParams().width = itemWidth;
            rlCardPackage.getLayoutParams().width = itemWidth;
            rlContribution.getLayoutParams().width = itemWidth;
            rlActive.getLayoutParams().width = itemWidth;
            rlVipCard.getLayoutParams().width = itemWidth;
            total_line.setVisibility(View.VISIBLE);
            bar_line.setVisibility(View.VISIBLE);
            // The indicator track is 32dp wide (16dp doubled). bar_line starts at the left end of
            // it.
            int mWidth = ViewUtils2.dpToPx(getActivity(), 16) * 2;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) total_line.getLayoutParams();
            params.width = mWidth;
            total_line.setLayoutParams(params);
            bar_line.setTranslationX(0);
            // Moves the indicator only at the two ends of the row. With a 1275px row inside a
            // 1080px-wide scrollView, the overflow is 195. scrollX 0 puts the bar at the left, and
            // scrollX 195 or more shifts it by its own width. Positions in between leave the bar
            // where it was.
            horizontal_scrollview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // 1. 获取横向滚动条横向滑动的 X 轴方向距离
                    int scrollX = horizontal_scrollview.getScrollX();
                    // 2. 获取子 View 的宽度
                    int subViewWidth = horizontal_scrollview.getChildAt(0).getWidth();
                    // 3. 获取外层滚动视图的宽度
                    int hsvWidth = scrollView.getWidth();
                    // 4. 根据 参数2 - 参数3 计算出在滚动时，View 超出可见区域部分的距离
                    int overflowWidth = subViewWidth - hsvWidth;
                    // When the row fits inside the outer view there is nothing to indicate. This
                    // also covers a zero width before layout.
                    if (overflowWidth <= 0) {
                        return;
                    }
                    if (scrollX == 0) {
                        bar_line.setTranslationX(0);
                    } else if (scrollX >= overflowWidth) {
                        bar_line.setTranslationX(bar_line.getWidth() * 1);
                    }
                }
            });
        }
    }

    /**
     * Shows or hides sections according to BaseApplication.Companion.isVersionStatus(). Both
     * branches keep the balance, bean, bottom and application areas visible and hide llShenHe and
     * the banner. Setting the flag also hides the rate, invitation, QR code, earnings, bond,
     * contribution and team-count tiles.
     */
    private void initShenHeView() {
        if (BaseApplication.Companion.isVersionStatus()) {
            ivRate.setVisibility(View.GONE);
            tvInvitation.setVisibility(View.GONE);
            ivQrcode.setVisibility(View.GONE);
            rlEarning.setVisibility(View.GONE);
            llAccountBalance.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            cvApplication.setVisibility(View.VISIBLE);
            llShenHe.setVisibility(View.GONE);

            lineDou.setVisibility(View.VISIBLE);
            llDou.setVisibility(View.VISIBLE);
            rlBond.setVisibility(View.GONE);
            llMyAccount.setVisibility(View.VISIBLE);
            rlContribution.setVisibility(View.GONE);
            rlTeamNum.setVisibility(View.GONE);

            lineZero.setVisibility(View.GONE);
            lineThree.setVisibility(View.GONE);
            asBanner.setVisibility(View.GONE);
            // The shared tile is titled "卡包" here and "团队业绩" in the other branch. The click
            // handler and getUserAccount switch on the same flag so they agree with this label.
            txtCardPackage.setText("卡包");
        } else {
            ivRate.setVisibility(View.VISIBLE);
            tvInvitation.setVisibility(View.VISIBLE);
            ivQrcode.setVisibility(View.VISIBLE);
            rlEarning.setVisibility(View.VISIBLE);
            llAccountBalance.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            llShenHe.setVisibility(View.GONE);
            cvApplication.setVisibility(View.VISIBLE);
            lineDou.setVisibility(View.VISIBLE);
            llDou.setVisibility(View.VISIBLE);
            rlBond.setVisibility(View.VISIBLE);
            llMyAccount.setVisibility(View.VISIBLE);
            rlContribution.setVisibility(View.VISIBLE);
            rlTeamNum.setVisibility(View.VISIBLE);
            lineZero.setVisibility(View.VISIBLE);
            lineThree.setVisibility(View.VISIBLE);
            asBanner.setVisibility(View.GONE);
            txtCardPackage.setText("团队业绩");
        }
        // Runs after the visibility changes because the number of tiles to size depends on which
        // ones were hidden.
        initMidItemWidth();
    }

    /**
     * One handler serves every tappable id in the layout. Ids not listed in the switch are bound
     * but do nothing here.
     */
    @OnClick({R.id.rl_img, R.id.rl_balance, R.id.rl_yDou, R.id.ll_order2, R.id.rl_jDou, R.id.rl_team_num,
            R.id.rl_total, R.id.ll_service2, R.id.ll_setting2, R.id.rl_day, R.id.rl_card_package,
            R.id.rl_contribution, R.id.rl_active, R.id.rl_vip_card, R.id.tv_real_name, R.id.rl_guide,
            R.id.rl_month, R.id.rl_money, R.id.rl_bond, R.id.invitation_code, R.id.tv_copy, R.id.iv_qrcode})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Returns early when antiShakeUtil reports a fast repeat click on the same id, so a double
        // tap does not open a screen twice.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_img:
                openActivity(UserInfoActivity.class, null);
                break;
            case R.id.ll_order2:
                openActivity(MyOrderActivity.class, null);
                break;
            case R.id.invitation_code:
            case R.id.tv_copy:
                // This local shadows the userInfo field, so a copy reads the session afresh and
                // leaves the cached field untouched. When no user is stored, nothing is copied and
                // no toast appears.
                UserInfo userInfo = UserSessionManager.getUserInfo(getActivity());
                if (userInfo != null) {
                    AppUtils2.copyText(requireActivity(),userInfo.getInviteCode());
                    KeyboardUtils.showToast(getActivity(), "已复制到粘贴版");
                }
                break;
            case R.id.rl_balance:
                openActivity(MyAccountBalanceActivity.class, null);
                break;
            case R.id.rl_yDou:
                //我的银豆（余额）
                openActivity(MySilverBeanRecordActivity.class, null);
                break;
            case R.id.ll_setting2:
                //设置
                openActivity(SettingActivity.class, null);
                break;
            case R.id.rl_jDou:
                // 我的金豆
                openActivity(MyGoldBeanRecordActivity.class, null);
                break;
            case R.id.rl_team_num:
                //团队成员
                openActivity(MyTeamTotalMembersActivity.class, null);
                break;
            case R.id.rl_total:
                //团队成员收益
                MyEarningsActivity.start(getActivity(), 0);
                break;
            case R.id.tv_real_name:
                //实名认证
                if (!TradeVerifier.getInstance().isIdentityVerified()) {
                    TradeVerifier.getInstance().startVerification(true, 1);
                }
                break;
            case R.id.iv_qrcode:
                //生成二维码邀请码
                openActivity(InviteCodeCardActivity.class, null);
                break;
            case R.id.rl_active:
                //我的活跃
                openActivity(MyTodayActiveActivity.class, null);
                break;
            case R.id.rl_guide:
                //去设置联系客服
                if (rlGuide != null) {
                    rlGuide.setVisibility(View.GONE);
                }
                openActivity(SettingActivity.class, null);
                break;
            case R.id.rl_vip_card:
                //我的会员
                openActivity(MyTeamMembersActivity.class, null);
                break;
            case R.id.rl_card_package:
                //团队业绩
                if (BaseApplication.Companion.isVersionStatus()) {
                    //卡包
                    openActivity(CardPackageSquareActivity.class, null);
                } else {
                    //团队业绩
                    openActivity(MyTeamKpiActivity.class, null);
                }
                break;
            case R.id.rl_contribution:
                //贡献值
                openActivity(MyContributionValueActivity.class, null);
                break;
            case R.id.rl_day:
                //查看每日明细
                MyEarningsActivity.start(getActivity(), 1);
                break;
            case R.id.rl_month:
                //查看每月明细
                MyEarningsActivity.start(getActivity(), 2);
                break;
            case R.id.ll_service2:
                //客服
                if (BaseApplication.Companion.isVersionStatus()) {
                    openActivity(SetCustomerServiceActivity.class, null);
                } else {
                    // Chats with the first service contact after the AI entry, as the menu's
                    // 联系客服 does. The fixed id is used when the list has no entry after the AI entry.
                    String otherUserId;
                    // The size() > 1 check guards the get(1) below, since index 0 is skipped.
                    if (BaseApplication.Companion.getServiceList() != null && BaseApplication.Companion.getServiceList().size() > 1) {
                        otherUserId = BaseApplication.Companion.getServiceList().get(1).getContactsHtUserId();
                    } else {
                        otherUserId = "1000000000000000001";
                    }
                    // Opens the IM kit's private conversation screen with the chosen user id. No
                    // title or extras are passed.
                    RouteUtils.routeToConversationActivity(requireActivity(), ConversationIdentifier.obtainPrivate(otherUserId), null);
                }
                break;
            case R.id.rl_bond:
                //任务保证金
                openActivity(MyBondActivity.class, null);
                break;
            case R.id.rl_money:
                //消费金额
                openActivity(MyConsumptionActivity.class, null);
                break;
        }
    }

    /**
     * A TourEvent reloads only the account figures, not the team counters or navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TourEvent event) {
        if (event != null) {
            getUserAccount();
        }
    }

    /**
     * An IndexHolder triggers refreshMineData, which reloads the account and then repaints the
     * profile after the heartbeat replies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder holder) {
        if (holder != null) {
            refreshMineData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repaints the profile header from whatever UserSessionManager currently holds, without a
        // network call, each time the fragment resumes.
        setUserInfo(false);
    }

    /**
     * Starts the account request and the heartbeat independently. The heartbeat's UserInfo
     * argument is not read; setUserInfo re-reads the session instead, so it shows whatever the
     * session holds when the reply arrives.
     */
    public void refreshMineData() {
        //刷新余额
        getUserAccount();
        ChatDataRepository.sendHeartbeat(new ApiCallbacks.ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo entity) {
                setUserInfo(true);
            }
        });
    }

    /**
     * Refreshes the cached userInfo and, only for a logged-in user, starts the three loads. Unlike
     * pull-to-refresh, this path also reloads team info.
     */
    private void setLoginMineData() {
        userInfo = UserSessionManager.getUserInfo(getActivity());
        if (userInfo == null) {
            return;
        }
        getMyTeamInfo();
        getUserAccount();
        getNavigationList();
    }

    @SuppressLint("SetTextI18n")
    public void setUserInfo(boolean isRefresh) {
        // Also refreshes the cached field that the scroll listener uses for the title bar.
        userInfo = UserSessionManager.getUserInfo(getActivity());
        if (userInfo != null && !requireActivity().isFinishing()) {
            tvUserName.setText(userInfo.getNickname());
            ImageLoader.loadImage(getActivity(), userIcon, userInfo.getHeadImage());
            //邀请码
            invitationCode.setText(userInfo.getInviteCode());
            // Member levels 1 to 4 each select their own badge icon. Any other level, such as 0,
            // hides the badge.
            if (userInfo.getMemberLevel() == 3) {
                ivType.setVisibility(View.VISIBLE);
                ivType.setImageResource(R.mipmap.icon_ht_home_jp);
            } else if (userInfo.getMemberLevel() == 1) {
                ivType.setVisibility(View.VISIBLE);
                ivType.setImageResource(R.mipmap.icon_ht_home_tp);
            } else if (userInfo.getMemberLevel() == 2) {
                ivType.setVisibility(View.VISIBLE);
                ivType.setImageResource(R.mipmap.icon_ht_home_yp);
            } else if (userInfo.getMemberLevel() == 4) {
                ivType.setVisibility(View.VISIBLE);
                ivType.setImageResource(R.mipmap.icon_ht_home_bj);
            } else {
                ivType.setVisibility(View.GONE);
            }
            //绘制渐变色
            //1=灰色；2=金色；3=蓝色
            if (userInfo.getFranchiseLevel() == 1) {
                int[] gardensColor = new int[]{ContextCompat.getColor(requireActivity(), R.color.color_FDFDFD), ContextCompat.getColor(requireActivity(), R.color.color_A6A6A6)};
                userIcon.setGradientColors(gardensColor, ViewUtils2.dpToPx(requireActivity(), 3));
            } else if (userInfo.getFranchiseLevel() == 2) {
                int[] gardensColor = new int[]{ContextCompat.getColor(requireActivity(), R.color.color_FDD10D), ContextCompat.getColor(requireActivity(), R.color.color_B38600)};
                userIcon.setGradientColors(gardensColor, ViewUtils2.dpToPx(requireActivity(), 3));
            } else if (userInfo.getFranchiseLevel() == 3) {
                int[] gardensColor = new int[]{ContextCompat.getColor(requireActivity(), R.color.color_CCFEFF), ContextCompat.getColor(requireActivity(), R.color.color_A0FDFF)};
                userIcon.setGradientColors(gardensColor, ViewUtils2.dpToPx(requireActivity(), 3));
            }
            // Only a verified value of 1 counts as verified. Every other value shows the prompt
            // icon that invites the user to verify.
            if (userInfo.getVerified() == 1) {
                tvRealName.setImageResource(R.mipmap.icon_real_name);
            } else {
                tvRealName.setImageResource(R.mipmap.icon_real_name_go);
            }
            // Keeps the collapsed title bar in step with the header, since the scroll listener
            // fills it only when the bar is first shown.
            txtTitle.setText(userInfo.getNickname());
            ImageLoader.loadImage(getActivity(), headIcon, userInfo.getHeadImage());
        }
    }

    // 金豆奖励弹窗
    @SuppressLint("AutoDispose")
    private void getGoldMedalWindow() {
        ApiManager.getInstance().getApiService().getGoldMedalWindow(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GoldWindowInfo>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
            }

            @Override
            public void onData(GoldWindowInfo t) {
                if (t != null) {
                    if (t.getSwitchState() == 0) {
                        int lastDate = DialogPrefs.getShownFlag("qutao_goldTime" + userInfo.getId());
                        if (lastDate == 0) {
                            toShowGoldDialog(R.mipmap.icon_ht_gold_member_start_bg, t.getWeChatNo());
                        }
                    }
                }
            }
        });
    }

    private void toShowGoldDialog(int imgBg, String weChatNo) {
        if (requireActivity() != null && !requireActivity().isFinishing()) {
            new CommonDialog().showPictureDialog(requireActivity(), "", imgBg, new CommonDialog.MessageDialogListener() {
                @Override
                public void onOptionSelected(int type) {
                    if (type == 1) {
                        AppUtils2.copyTextSilently(requireActivity(), weChatNo);
                        KeyboardUtils.showToast(requireActivity(), "已复制到粘贴版");
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            if (!AppUtils2.canOpenAppList(requireActivity())) {
                                ToastUtils.showToastShort(requireActivity(), getString(R.string.ht_open_applist1));
                                return;
                            }
                        } else {
                            if (!AppUtils2.isAppInstalled(requireActivity(), "com.tencent.mm")) {
                                ToastUtils.showToastShort(requireActivity(), getString(R.string.ht_open_applist1));
                                return;
                            }
                        }
                        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                        startActivity(intent);
                    } else if (type == 0) {
                        DialogPrefs.markShown("qutao_goldTime" + userInfo.getId());
                    }
                }
            });
        }
    }

    // 获取我的团队信息
    @SuppressLint("AutoDispose")
    private void getMyTeamInfo() {
        // Fills the two team counters. A failure is only logged, and the counters keep their
        // previous text.
        ApiManager.getInstance().getApiService().getMyTeam(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TeamInfo>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
            }

            @Override
            public void onData(TeamInfo t) {
                if (t != null && !requireActivity().isFinishing()) {
                    // tvVipCard shows the total team number and tvTeamNum shows the team count.
                    tvVipCard.setText(String.valueOf(t.getTotalTeamNumber()));
                    tvTeamNum.setText(String.valueOf(t.getTeamCountNum()));
                }
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void getNavigationList() {
        //获取运营导航接口
        ApiManager.getInstance().getApiService().getApplicationList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<NavigationInfo>(false) {
            // On failure the grid keeps the entries from the last successful load.
            @Override
            public void onFailure(String errorMsg, String errCode) {
            }

            @Override
            public void onData(NavigationInfo t) {
                //运营导航
                if (t != null) {
                    initNavigationView(t);
                }
            }
        });
    }

    /**
     * Filters the server entries and rebuilds the grid. An entry is kept only when its showState
     * is 0. With the flag set, it must also have an in-station link type of 1, 5, 7, 8, 9 or 11.
     * For example, an entry with link type 3 appears only when the flag is off. When nothing
     * passes the filter, the adapter and layout manager are not touched.
     */
    private void initNavigationView(NavigationInfo jsonEntity) {
        navigationList.clear();
        List<PlateBean> listVOS = jsonEntity.getListVOS();
        if (listVOS != null && listVOS.size() > 0) {
            for (int i = 0; i < listVOS.size(); i++) {
                PlateBean entityVO = listVOS.get(i);
                if (entityVO.getShowState() == 0) {
                    if (BaseApplication.Companion.isVersionStatus()) {
                        if ((entityVO.getInstationLink() == 1) || (entityVO.getInstationLink() == 5) || (entityVO.getInstationLink() == 7) ||
                                (entityVO.getInstationLink() == 8) || (entityVO.getInstationLink() == 9) || (entityVO.getInstationLink() == 11)) {
                            navigationList.add(entityVO);
                        }
                    } else {
                        navigationList.add(entityVO);
                    }
                }
            }
        }
        //运营导航
        if (navigationList != null && navigationList.size() > 0) {
            //设置导航按钮
            if (menuAdapter == null) {
                // The adapter is attached once. Later loads reuse it and only replace its data and
                // layout manager.
                menuAdapter = new MyMenuAdapter(getActivity(), 0);
                rvCategory.setAdapter(menuAdapter);
            }
            if (BaseApplication.Companion.isVersionStatus()) {
                //创建四列的 LayoutManager
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
                rvCategory.setLayoutManager(gridLayoutManager);
                menuAdapter.setData(navigationList, 4);
            } else {
                //按接口返回的列数创建 LayoutManager
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), jsonEntity.getNum());
                rvCategory.setLayoutManager(gridLayoutManager);
                menuAdapter.setData(navigationList, jsonEntity.getNum());
            }
        }
    }

    /**************************************** 处理消息流通 *******************************************************/
    @Override
    public boolean useEventBus() {
        // Returning true opts this fragment into EventBus, which the @Subscribe methods here rely
        // on to receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent2 event) {
        if (event != null) {
            // A RefreshEvent2 reloads only the account figures, the same as TourEvent.
            getUserAccount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Draft draft) {
        // Reacts only to the share status code. It scrolls to the top and reloads the account,
        // team and navigation data, and then the user's views.
        if (draft != null && draft.getCount() == StatusCodes.typeShare) {
            // Jumping to the top resets the outer scroll. The title-bar listener then receives
            // scrollY 0 and hides the bar.
            scrollView.scrollTo(0, 0);
            setLoginMineData();
            //延迟100MS执行
            new Handler().postDelayed(() -> {
                // After 100 ms on the main thread, the avatar border is cleared with an empty
                // gradient and zero width, then redrawn. setUserInfo applies the current franchise
                // gradient again, or leaves the border cleared when the level has no gradient.
                userIcon.setGradientColors(new int[]{}, 0f);
                userIcon.invalidate();
                setUserInfo(false);
            }, 100);
        }
    }
}
