/*
 * Gift bag purchase screen. initData reads the "position" extra into type and requests the gift
 * list. When the list arrives, setPosterData sets the header image and builds a top banner and a
 * bottom pager with one PartnerCenterFragment per gift, and onPageSelected keeps the two in step.
 * The buy button checks isPay, then fetches app data to see whether a package was already bought.
 * A StringHolder delivered to mallPayResult starts order polling through PayResultPoller, which
 * reads and writes this activity's count and isPay fields; onDestroy refreshes heartbeat and app
 * data if any payment was seen.
 */
package com.app.huataolife.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import app.model.StringHolder;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.home.adapter.PartnersBannerAdapter;
import com.app.huataolife.home.fragment.PartnerCenterFragment;
import com.app.huataolife.pojo.ht.GiftBagInfo;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ApiCallbacks;
import http.ApiObserver;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import com.gyf.immersionbar.ImmersionBar;

public class PartnerCenterActivity2 extends BaseActivity {
    /**
     * Created once in initTopAdapter; a non-null value means the banner is already set up and
     * later calls return early.
     */
    private PartnersBannerAdapter mCardAdapter;
    private int giftPos = 0;
    /**
     * Index of the banner page last selected. It picks the gift and fragment for the buy check and
     * the rule URL (0, 1 or 2) for tv_rule.
     */
    private int selectPos = 0;
    /**
     * Value of the "position" extra, or -1 when absent. The banner jumps to index type while the
     * bottom pager uses type - 1.
     */
    private int type = -1;

    private List<GiftBagInfo> giftList = new ArrayList<>(); // 礼包列表
    /**
     * Filled by initBotAdapter with one fragment per gift, in giftList order, so the same index
     * addresses both lists.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Poll attempt counter, read and incremented by PayResultPoller, which stops scheduling
     * retries once it reaches 6; it is never reset here.
     */
    int count = 0;
    /**
     * 0 means no payment seen, 1 means a payment result arrived in mallPayResult, and 2 means the
     * poller saw status 1. Any nonzero value blocks the buy button and triggers the refresh in
     * onDestroy.
     */
    int isPay = 0;

    /**
     * Requests the gift list with an empty base request, disposed with the activity lifecycle. A
     * null list is ignored and leaves the screen empty; a failure is logged and shown as a toast.
     */
    @SuppressLint("AutoDispose")
    private void getPosterData() {
        RequestBaseBean homeRequest = new RequestBaseBean();

        ApiManager.getInstance().getApi().getGiftGoodsList(homeRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<GiftBagInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(List<GiftBagInfo> data) {
                        if (data != null) {
                            // The field is replaced before setPosterData, so the adapters built
                            // from it see this list.
                            giftList = data;
                            setPosterData();
                        }
                    }
                });
    }

    private void onlyOncePay() {
        new DialogFactory().showTipsDialog(this, "无法购买", "礼包只有一次购买机会，无法补差价升级", null);
    }

    /**
     * The same value is used for both x and y, so passing 0 returns the scroll view to its
     * top-left.
     */
    private void scrollViewToLocation(final int locationX) {
        nsvView.fling(locationX);
        nsvView.smoothScrollTo(locationX, locationX);
    }

    /**
     * Gift types 1, 2 and 3 each get their own background image with the same button text; any
     * other type leaves both unchanged.
     */
    private void setImageType(int type) {
        if (type == 1) {
            tvSubmit.setText("立即购买");
            ivParallax.setImageResource(R.mipmap.icon_ht_partner_tp_bg);
        } else if (type == 2) {
            tvSubmit.setText("立即购买");
            ivParallax.setImageResource(R.mipmap.icon_ht_partner_yp_bg);
        } else if (type == 3) {
            tvSubmit.setText("立即购买");
            ivParallax.setImageResource(R.mipmap.icon_ht_partner_jp_bg);
        }
    }

    private void setPosterData() {
        if (giftList != null && giftList.size() > 0) {
            // The header follows the first gift until a banner page is selected. A null or empty
            // list builds neither adapter.
            setImageType(giftList.get(0).getType());

            initTopAdapter();
            initBotAdapter();
        }
    }
    /**
     * Passes type under the "position" key, which initData reads back with -1 as the default.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, PartnerCenterActivity2.class);
        Bundle params = new Bundle();
        params.putInt("position", type);
        intent.putExtras(params);
        activity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Resizes the back button to 44 by 50 dp, converted to pixels for this screen.
        ViewUtils2.setSize(imgBtnBack, ViewUtils2.dpToPx(this, 44), ViewUtils2.dpToPx(this, 50));
        type = getIntent().getIntExtra("position", -1);

        // The request is asynchronous, so the listeners below are set up before any gift content
        // exists.
        getPosterData();

        goTop.setVisibility(View.GONE);
        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollViewToLocation(0);
            }
        });

        nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top button shows only after more than 1000 pixels of vertical scroll
                // and hides again below that.
                if (scrollY > 1000) {
                    goTop.setVisibility(View.VISIBLE);
                } else {
                    goTop.setVisibility(View.GONE);
                }
            }
        });
    }

    public void initTopAdapter() {
        if (mCardAdapter != null) return;

        mCardAdapter = new PartnersBannerAdapter(this, giftList);
        if (banner != null) {
            banner.setAdapter(mCardAdapter);
            banner.setBannerGalleryEffect(10, 10);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                }
            }).addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the bottom pager on the same index without animation, resizes it to
                    // that page, and swaps the header for that gift's type. For example, selecting
                    // banner page 2 shows fragment 2 and gift 2's image.
                    selectPos = position;
                    if (giftList.size() > 0) {
                        bottomPager.setCurrentItem(selectPos, false);
                    }
                    bottomPager.resetHeight(position);
                    setImageType(giftList.get(position).getType());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // With type 2 the banner starts at index 2, while initBotAdapter puts the pager at
            // index 1.
            if (type != -1) {
                banner.setCurrentItem(type);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initBotAdapter() {

        for (int i = 0; i < giftList.size(); i++) {
            // Each fragment gets its index, its gift and the pager itself.
            PartnerCenterFragment fragment = PartnerCenterFragment.newInstance(i, giftList.get(i), bottomPager);
            mFragments.add(fragment);
        }

        //创建适配器
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        //为ViewPager设置适配器
        bottomPager.setAdapter(mAdapter);
        // An offscreen limit equal to the gift count keeps every page alive while switching.
        bottomPager.setOffscreenPageLimit(giftList.size());

        if (type != -1) {
            // Only a type of 1 or more moves the pager; 0 and -1 leave it on page 0.
            if (type - 1 >= 0) {
                bottomPager.resetHeight(type - 1);
                bottomPager.setCurrentItem(type - 1);
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_partner2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mallPayResult(StringHolder holder) {
        if (holder != null) {
            isPay = 1;
            getPayResult(holder.content);
        }
    }

    @SuppressLint("AutoDispose")
    public void getPayResult(String orderNo) {
        PayResultRequest request = new PayResultRequest();
        request.orderNo = orderNo;
        ApiManager.getInstance().getApi().selectGiftOrder(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new PayResultPoller(this,false, orderNo));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both 1 and 2 trigger the refresh, so heartbeat and app data are reloaded after any
        // payment attempt seen on this screen.
        if (isPay == 1) {
            ChatDataRepository.sendHeartbeat(null);
            ChatDataRepository.fetchAppData(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dark status bar text, with statusBar as the view that takes the status bar height.
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .statusBarView(statusBar)
                .init();
        // Starts the analytics page session that onPause closes.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.imgBtn_back, R.id.tv_submit, R.id.txt_right, R.id.tv_rule})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Repeated taps on the same view within the helper's interval are dropped.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.imgBtn_back) {
            finish();
        } else if (id == R.id.tv_submit) { // 立即购买
            // 已经购买一次
            if (isPay != 0) {
                onlyOncePay();
                return;
            }

            // 拉取用户信息
            ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
                @Override
                public void onResult(@Nullable AppDataResponse response) {
                    if (response == null) {
                        return;
                    }

                    // A count of 0 means no package was bought yet. In that case giftPos is read
                    // from the fragment at selectPos, which indexes both giftList and mFragments.
                    if (response.giftPackBuyNumber == 0) {
                        if (giftList == null || giftList.size() <= 0)
                            return;

                        GiftBagInfo selectGiftBag = giftList.get(selectPos);
                        PartnerCenterFragment fragment = (PartnerCenterFragment) mFragments.get(selectPos);
                        giftPos = fragment.getGiftPos(selectPos);
                    } else {
                        // 提示用户无法购买
                        onlyOncePay();
                    }
                }
            });
        } else if (id == R.id.txt_right) {
            // Needs cached app data and a non-empty partnerUrl; otherwise the tap does nothing.
            if (ChatDataRepository.getAppData() == null || TextUtils.isEmpty(ChatDataRepository.getAppData().partnerUrl)) {
                return;
            }
            ShowWebActivity.start(this, ChatDataRepository.getAppData().partnerUrl, "规则");

        }else if (id == R.id.tv_rule) { // 权益介绍
            // Pages 0, 1 and 2 open the bronze, silver and gold URLs; any other selectPos, or a
            // missing URL, does nothing.
            if (selectPos == 0) {
                if (ChatDataRepository.getAppData() == null || TextUtils.isEmpty(ChatDataRepository.getAppData().bronzePartnerUrl)) {
                    return;
                }
                ShowWebActivity.start(this, ChatDataRepository.getAppData().bronzePartnerUrl, "权益介绍");
            } else if (selectPos == 1) {
                if (ChatDataRepository.getAppData() == null || TextUtils.isEmpty(ChatDataRepository.getAppData().silverPartnerUrl)) {
                    return;
                }
                ShowWebActivity.start(this, ChatDataRepository.getAppData().silverPartnerUrl, "权益介绍");
            } else if (selectPos == 2) {
                if (ChatDataRepository.getAppData() == null || TextUtils.isEmpty(ChatDataRepository.getAppData().goldPartnerUrl)) {
                    return;
                }
                ShowWebActivity.start(this, ChatDataRepository.getAppData().goldPartnerUrl, "权益介绍");
            }
        }
    }

    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        /**
         * Returning POSITION_NONE makes the pager rebuild every page whenever the data set change
         * is signalled.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return giftList.get(position).getName();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            // Returns the prebuilt fragment; the state adapter calls this only when no fragment is
            // restored for that position.
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The base adapter may hand back a restored fragment rather than the one from getItem,
            // so updateArguments pushes the current index and gift into it either way.
            GiftBagInfo giftBag = giftList.get(position);
            PartnerCenterFragment partnerFragment = (PartnerCenterFragment)super.instantiateItem(container, position);
            partnerFragment.updateArguments(position, giftBag);
            return partnerFragment;
        }

        @Override
        public int getCount() {
            // The count follows giftList, which must match the size of mFragments or getItem would
            // go out of range.
            return giftList.size();
        }
    }

    /**
     * These fields are filled by the view binding class and set back to null by its unbind.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.imgBtn_back)
    ImageView imgBtnBack;
    @BindView(R.id.iv_parallax)
    ImageView ivParallax;
    @BindView(R.id.iv_equity)
    ImageView ivEquity;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bottomPager)
    AutoHeightViewPager2 bottomPager;
    @BindView(R.id.go_top)
    ImageView goTop;
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;
}
