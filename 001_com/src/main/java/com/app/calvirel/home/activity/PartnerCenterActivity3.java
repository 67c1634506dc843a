/*
 * Shows the detail page for the gift bag type passed in the launch intent, and guards its buy
 * button. initData reads the type and an optional GiftBagInfo; when the info is absent,
 * getPosterData fetches the bag list and setPosterData picks the entry whose type matches.
 * setImageType then swaps the artwork, and initTab builds one tab and one ImgDetailListFragment
 * page per goods option. A StringHolder payment event starts getPayResult, which polls the order
 * status through PayResultCallback; that callback writes isPay and count back onto this activity,
 * and isPay in turn steers the submit button and what onDestroy refreshes.
 */
package com.app.huataolife.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.IndexHolder;
import app.model.StringHolder;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.home.fragment.ImgDetailListFragment;
import com.app.huataolife.pojo.ht.GiftBagInfo;
import com.app.huataolife.pojo.ht.GiftBagVOInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.NumberFormatUtils;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.action.TradeVerifier;
import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import callback.ApiCallbacks;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartnerCenterActivity3 extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.txt_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.imgBtn_back)
    ImageView imgBtnBack;
    @BindView(R.id.iv_parallax)
    ImageView ivParallax;
    @BindView(R.id.iv_equity)
    ImageView ivEquity;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    AutoHeightViewPager2 bottomPager;
    @BindView(R.id.go_top)
    ImageView goTop;

    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    /**
     * Index of the tab last chosen, written by onTabSelected.
     */
    private int giftPos = 0;
    /**
     * Bag type from the intent extra "type", or -1 when absent. -1 matches none of the title
     * branches, and setPosterData only finds a bag if one reports type -1.
     */
    private int bagType = -1;
    /**
     * Title images indexed by bag type minus one: type 1 uses index 0, type 3 uses index 2.
     */
    private int[] titleAry = {R.mipmap.icon_ht_libao_tp2, R.mipmap.icon_ht_libao_yp2, R.mipmap.icon_ht_libao_jp2};
    private List<GiftBagInfo> giftList = new ArrayList<>();
    private ArrayList<String> tabList = new ArrayList<>();
    private GiftBagInfo bagInfo;
    /**
     * Goods options of the chosen bag. initTab and the pager adapter both index into it by page
     * position.
     */
    private List<GiftBagVOInfo> voList = new ArrayList<>();
    /**
     * Number of status replies that were not paid, or that failed; PayResultCallback stops
     * rescheduling once this reaches 6.
     */
    int count = 0;
    /**
     * Payment state: 0 before any payment event, 1 after mallPayResult receives one, 2 once
     * PayResultCallback sees status 1.
     */
    int isPay = 0;

    /**
     * Launches this screen with the bag type and, optionally, the bag itself; a null bagInfo makes
     * initData fetch the list instead.
     */
    public static void start(Activity activity, int type, GiftBagInfo bagInfo) {
        Intent intent = new Intent(activity, PartnerCenterActivity3.class);
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putSerializable("giftBagInfo", bagInfo);
        intent.putExtras(b);
        activity.startActivity(intent);
    }

    /**
     * Requests the gift bag list from the server. A null list is ignored; otherwise it replaces
     * giftList and the matching bag is applied. Failures are logged and shown as a toast.
     */
    @SuppressLint("AutoDispose")
    private void getPosterData() {
        ApiManager.getInstance().getApiService().getGiftGoodsList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<GiftBagInfo>>(false) {
                    @Override
                    public void onData(List<GiftBagInfo> list) {
                        if (list != null) {
                            giftList = list;
                            setPosterData();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Applies each bag whose type equals bagType. With an empty list or no match, nothing on
     * screen changes.
     */
    private void setPosterData() {
        if (giftList != null && giftList.size() > 0) {
            for (int i = 0; i < giftList.size(); i++) {
                if (giftList.get(i).getType() == bagType) {
                    bagInfo = giftList.get(i);
                    setImageType();
                }
            }
        }
    }

    /**
     * Picks the banner, equity and background images for types 1 to 3. If the bag has goods
     * options, it then shows their count and builds the tabs. Other types only make llTitle
     * visible and still load the options.
     */
    private void setImageType() {
        if (bagInfo != null) {
            llTitle.setVisibility(View.VISIBLE);
            if (bagInfo.getType() == 1) {
                banner.setImageResource(R.mipmap.icon_ht_banner_tp);
                ivEquity.setImageResource(R.mipmap.icon_ht_quanyi_tp);
                ivParallax.setImageResource(R.mipmap.icon_ht_partner_tp_bg);
            } else if (bagInfo.getType() == 2) {
                banner.setImageResource(R.mipmap.icon_ht_banner_yp);
                ivEquity.setImageResource(R.mipmap.icon_ht_quanyi_yp);
                ivParallax.setImageResource(R.mipmap.icon_ht_partner_yp_bg);
            } else if (bagInfo.getType() == 3) {
                banner.setImageResource(R.mipmap.icon_ht_banner_jp);
                ivParallax.setImageResource(R.mipmap.icon_ht_partner_jp_bg);
                // For type 3 the equity image also depends on the application-wide version status
                // flag.
                if (BaseApplication.Companion.isVersionStatus()) {
                    ivEquity.setImageResource(R.mipmap.icon_ht_quanyi_jp2);
                } else {
                    ivEquity.setImageResource(R.mipmap.icon_ht_quanyi_jp);
                }
            }

            // voList is replaced before initTab runs, because both the tabs and the pages are
            // built from it.
            voList = bagInfo.getGiftPackGoodsVOList();
            if (voList != null && voList.size() > 0) {
                // NumberFormatUtils writes the option count as a Chinese numeral, which is
                // followed here by a fixed suffix.
                tvSelect.setText(NumberFormatUtils.toChineseNumber(voList.size()) + "选一");
                if (bagInfo.getType() == 1) {
                    ivTitle.setImageResource(titleAry[0]);
                } else if (bagInfo.getType() == 2) {
                    ivTitle.setImageResource(titleAry[1]);
                } else if (bagInfo.getType() == 3) {
                    ivTitle.setImageResource(titleAry[2]);
                }
                initTab();
            }
        }
    }

    /**
     * Adds one tab per option and wires the pager to the tab layout. It then gives each tab a
     * custom view, so that selection can restyle the text.
     */
    private void initTab() {
        for (GiftBagVOInfo giftBagVOInfo : voList) {
            tabLayout.addTab(tabLayout.newTab().setText(giftBagVOInfo.getName()));
            tabList.add(giftBagVOInfo.getName());
        }
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        bottomPager.setAdapter(fragmentPagerAdapter);
        // Keeps every page alive, so switching tabs never recreates a fragment; with 4 options the
        // limit is 4.
        bottomPager.setOffscreenPageLimit(tabList.size());
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // are applied to those rebuilt tabs afterwards.
        tabLayout.setupWithViewPager(bottomPager);

        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_tab_bg3);
                TextView tabtv = tab.getCustomView().findViewById(R.id.tab_item_tv);
                tabtv.setText(tabList.get(i));

                // The first tab is already selected when the pager is attached, before the
                // listener below exists, so its selected style is set by hand here.
                if (i == 0) {
                    tabtv.setTextColor(ContextCompat.getColor(this, R.color.color_white));
                    tabtv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_main_color_round_4dp_bg));
                    tabtv.getPaint().setFakeBoldText(true);
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View selView = tab.getCustomView();
                if (selView != null) {
                    TextView selTv = selView.findViewById(R.id.tab_item_tv);
                    selTv.setTextColor(ContextCompat.getColor(PartnerCenterActivity3.this, R.color.color_white));
                    selTv.setBackground(ContextCompat.getDrawable(PartnerCenterActivity3.this, R.drawable.shape_main_color_round_4dp_bg));
                    selTv.getPaint().setFakeBoldText(true);
                }
                // The pager is resized for the new page before switching to it without animation.
                bottomPager.resetHeight(tab.getPosition());
                bottomPager.setCurrentItem(tab.getPosition(), false);
                giftPos = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View unSelView = tab.getCustomView();
                if (unSelView != null) {
                    TextView unSelTv = unSelView.findViewById(R.id.tab_item_tv);
                    unSelTv.setTextColor(ContextCompat.getColor(PartnerCenterActivity3.this, R.color.color_303133));
                    // Removing the background undoes the rounded highlight applied on selection.
                    unSelTv.setBackground(null);
                    unSelTv.getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Sizes the pager for the first page, which onTabSelected never reports because that page
        // starts selected.
        bottomPager.resetHeight(0);
    }

    /**
     * Serves one ImgDetailListFragment per goods option. getCount reads tabList while the items
     * read voList; initTab fills the two lists in step.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * super returns either a fragment the manager still holds or a new one from getItem.
         * updateArguments pushes the current option into it in both cases.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GiftBagVOInfo giftBag = voList.get(position);
            ImgDetailListFragment fragment = (ImgDetailListFragment) super.instantiateItem(container, position);
            fragment.updateArguments(position,giftBag);
            return fragment;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ImgDetailListFragment.newInstance(position,voList.get(position),bottomPager);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        /**
         * POSITION_NONE makes the pager drop and rebuild each page whenever the data set is
         * reported as changed.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Shows a picture dialog whose image depends on the bag type. Types 1 and 2 have their own
     * background; any other type passes resource id 0. The option listener does nothing.
     */
    private void toShowBugGiftBagDialog() {
        int drawid = 0;
        if (bagInfo.getType() == 1) {
            drawid = R.mipmap.icon_ht_dialog_tp_bg;
        } else if (bagInfo.getType() == 2) {
            drawid = R.mipmap.icon_ht_dialog_yp_bg;
        }
        new CommonDialogs().showPictureDialog(this, "", drawid, new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int pos) {

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return  R.layout.activity_partner3;
    }

    /**
     * Sets the back button to 44 by 50 dp and titles the page from the type. It then either
     * applies the passed bag or fetches the list.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ViewUtils2.setViewSize(imgBtnBack, ViewUtils2.dp2px(this, 44.0F), ViewUtils2.dp2px(this, 50.0F));
        bagType = getIntent().getIntExtra("type", -1);
        if (bagType == 1) {
            tvTitle.setText("铜牌礼包");
        } else if (bagType == 2) {
            tvTitle.setText("银牌礼包");
        } else if (bagType == 3) {
            tvTitle.setText("金牌礼包");
        }
        bagInfo =(GiftBagInfo) getIntent().getSerializableExtra("giftBagInfo");
        if (bagInfo == null) {
            getPosterData();
        } else {
            setImageType();
        }

        goTop.setVisibility(View.GONE);
        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollViewToLocation(0);
            }
        });

        nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                if (i1 > 1000) {
                    goTop.setVisibility(View.VISIBLE);
                } else {
                    goTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Receives the order number of a payment on the main thread, marks isPay as 1 and starts
     * polling the order status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mallPayResult(StringHolder holder) {
        if (holder != null) {
            isPay = 1;
            getPayResult(holder.content);
        }
    }

    /**
     * Queries the order status once. PayResultCallback schedules this method again a second later
     * until the order reads paid or count reaches 6.
     */
    @SuppressLint("AutoDispose")
    public void getPayResult(String orderNo) {
        PayResultRequest bean = new PayResultRequest();
        bean.orderNo = orderNo;
        ApiManager
                .getInstance()
                .getApiService()
                .selectGiftOrder(bean).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new PayResultCallback(this, false, orderNo));
    }

    /**
     * Scrolls the page to offset y on both axes; goTop passes 0 to return to the top.
     */
    private void scrollViewToLocation(int y) {
        nsvView.fling(y);
        nsvView.smoothScrollTo(y, y);
    }

    /**
     * Ignores repeated fast clicks per view id. It then closes the page, opens partnerUrl from the
     * cached app data in ShowWebActivity, or handles buying.
     */
    @OnClick({R.id.imgBtn_back, R.id.tv_submit, R.id.txt_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.imgBtn_back) {
            finish();
        } else if (id == R.id.txt_right) {
            // Without cached app data or a partnerUrl, the click does nothing.
            if (ChatDataRepository.getAppData() == null || TextUtils.isEmpty(ChatDataRepository.getAppData().partnerUrl)) {
                return;
            }
            ShowWebActivity.start(this, ChatDataRepository.getAppData().partnerUrl, "规则");
        } else if (id == R.id.tv_submit) {
            // Buying requires identity verification; if it is missing, verification starts
            // instead.
            if (TradeVerifier.getInstance().isIdentityVerified()) {
                // Before any payment event, fresh app data decides: a purchase count of 0 shows
                // the bag dialog for types other than 3, and any other count shows the onlyOncePay
                // dialog. After a payment event, that dialog shows directly.
                if (isPay == 0) {
                    ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
                        @Override
                        public void onResult(@Nullable AppDataResponse data) {
                            // A null app data response leaves the click without effect.
                            if (data != null) {
                                if (data.giftPackBuyNumber == 0) {
                                    if (bagInfo!=null && bagInfo.getType() != 3) {
                                        toShowBugGiftBagDialog();
                                    }
                                } else {
                                    onlyOncePay();
                                }
                            }
                        }
                    });
                } else {
                    onlyOncePay();
                }
            } else {
                TradeVerifier.getInstance().startVerification(false, 1);
            }
        }
    }

    private void onlyOncePay() {
        new DialogFactory().showTipsDialog(PartnerCenterActivity3.this, "无法购买", "礼包只有一次购买机会，无法补差价升级", null);
    }

    /**
     * When a payment event arrived but was never confirmed paid (isPay 1), this refreshes user
     * info and app data, and posts IndexHolder(0) once the user info returns. A confirmed payment
     * already did this in PayResultCallback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isPay == 1) {
            ChatDataRepository.sendHeartbeat(new ApiCallbacks.ResultCallback<UserInfo>() {
                @Override
                public void onResult(@Nullable UserInfo data) {
                    EventBus.getDefault().post(new IndexHolder(0));
                }
            });
            ChatDataRepository.fetchAppData(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Status bar styling is reapplied on each resume, with dark icons drawn over statusBar;
     * analytics resume and pause follow the activity lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }
}
