/*
 * Shows the user's membership grade, a horizontal medal list and what the next level requires.
 * initData sets the title and grade from the session's UserInfo, creates the adapter, and then
 * starts two independent requests. AutoDispose ties the results of both requests to the activity's
 * lifecycle. Tapping a medal opens a share dialog when its status is 1, or BuyGiftBagActivity for
 * some types. cardItems is shared by the medal request and the click handler, so a click indexes
 * into the list last given to the adapter.
 */
package com.app.huataolife.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.MedalShareDialogFragment;
import com.app.huataolife.home.adapter.MyMedalAdapter;
import com.app.huataolife.home.giftbag.BuyGiftBagActivity;
import com.app.huataolife.pojo.ht.MedalInfo;
import com.app.huataolife.pojo.ht.TeamRuleInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

public class MyMedalActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_level_name)
    TextView nowLevelName;
    @BindView(R.id.tvANum)
    TextView tvANum;
    //当前等级下一级要求
    @BindView(R.id.tvARequire)
    TextView tvARequire;
    //当前指定礼包
    @BindView(R.id.tvCNum)
    TextView tvCNum;
    //下一等级的指定礼包
    @BindView(R.id.tvCRequire)
    TextView tvCRequire;
    @BindView(R.id.tvDNum)
    TextView tvDNum;
    @BindView(R.id.tvDRequire)
    TextView tvDRequire;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_way2)
    TextView tvWay2;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.iv_type)
    ImageView ivType;

    /**
     * Read once in initData; no other method in this class reads it.
     */
    UserInfo userInfo;
    private MyMedalAdapter mAdapter;

    /**
     * Items behind the medal list; the click handler reads it by position, and the truncation in
     * getMedalRecord can replace the reference itself.
     */
    private List<MedalInfo> cardItems = new ArrayList<>();

    private int maxMedalCount = 9;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_medal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userInfo = UserSessionManager.getUserInfo(this);
        if (null != userInfo){
            topBarView.setTitle(userInfo.getNickname());
            // Levels 0 to 4 each set a grade name and badge; any other level leaves the layout's
            // defaults in place.
            if (userInfo.getMemberLevel() == 0) {
                tvGrade.setText("普通用户");
                ivType.setImageResource(R.mipmap.icon_ht_card_new_grade);
            } else if (userInfo.getMemberLevel() == 1) {
                tvGrade.setText("铜牌合伙人");
                ivType.setImageResource(R.mipmap.icon_ht_card_tong_grade);
            } else if (userInfo.getMemberLevel() == 2) {
                tvGrade.setText("银牌合伙人");
                ivType.setImageResource(R.mipmap.icon_ht_card_yin_grade);
            } else if (userInfo.getMemberLevel() == 3) {
                tvGrade.setText("金牌合伙人");
                ivType.setImageResource(R.mipmap.icon_ht_card_jin_grade);
            } else if (userInfo.getMemberLevel() == 4) {
                tvGrade.setText("白金合伙人");
                ivType.setImageResource(R.mipmap.icon_ht_card_bj_grade);
            }
        }

        // initListener creates mAdapter, so it must run before the requests whose onData calls
        // mAdapter.setData.
        initListener();
        getMedalRecord();
        getTeamPromotionRule();
    }

    @SuppressLint("AutoDispose")
    private void getMedalRecord() {
        RequestBaseBean baseRequest = new RequestBaseBean();
        ApiManager.getInstance().getApiService().getMedalList(baseRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MedalInfo>>(false) {
                    // A failed medal request is ignored and the list keeps its current items.
                    @Override
                    public void onFailure(String errMsg, String errCode) {

                    }

                    @Override
                    public void onData(List<MedalInfo> data) {
                        // A null or empty result also keeps the current items.
                        if (data != null && data.size() > 0) {
                            cardItems.clear();
                            cardItems.addAll(data);

                            if (BaseApplication.Companion.isVersionStatus()) {
                                // With isVersionStatus true only the first four medals remain: 9
                                // items become 4, while 3 stay 3. cardItems then refers to a
                                // subList view backed by the earlier list.
                                cardItems = cardItems.subList(0, Math.min(4, cardItems.size()));
                            }

                            mAdapter.setData(cardItems);
                        }
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void getTeamPromotionRule() {
        ApiManager.getInstance().getApiService().getTeamPromotionRules(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TeamRuleInfo>(false) {
                    @Override
                    public void onFailure(String errMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(TeamRuleInfo data) {
                        if (data != null) {

                            // Next levels 4 and 5 have one path, shown in tvWay with tvWay2
                            // hidden. Levels 1 to 3 put a purchase option in tvWay and the PV path
                            // in tvWay2. For any other value tvWay keeps its old text while tvWay2
                            // is still shown.
                            if (data.getNextMemberLevel() == 4 || data.getNextMemberLevel() == 5) {
                                tvWay2.setVisibility(View.GONE);
                                tvWay.setText("PV达到" + PriceUtils.format(data.getNextTotalPvSilverBean()) + "数据，持有" + data.getNextCardPackageName() + "，" + data.getNextActivity() + "个活跃点，自动点亮升级。");
                            } else {
                                if (data.getNextMemberLevel() == 1) {
                                    tvWay.setText("方式一：下单购买铜牌/金牌礼包，即可点亮；");
                                } else if (data.getNextMemberLevel() == 2) {
                                    tvWay.setText("方式一：下单购买金牌礼包，即可点亮；");
                                } else if (data.getNextMemberLevel() == 3) {
                                    tvWay.setText("方式一：下单购买金牌礼包，即可点亮；");
                                }
                                tvWay2.setVisibility(View.VISIBLE);
                                tvWay2.setText("方式二：PV达到" + PriceUtils.format(data.getNextTotalPvSilverBean()) + "数据，持有" + data.getNextCardPackageName() + "，" + data.getNextActivity() + "个活跃点，自动点亮升级。");
                            }

                            // Filled whatever branch ran above: the A pair compares current and
                            // next silver-bean totals, C the package names, and D the activity
                            // counts.
                            nowLevelName.setText(data.getNextMemberLevelName());
                            tvANum.setText(PriceUtils.format(data.getTotalSilverBean()));
                            tvARequire.setText(PriceUtils.format(data.getNextTotalPvSilverBean()));

                            tvCNum.setText(data.getCardPackageName());
                            tvCRequire.setText(data.getNextCardPackageName());

                            tvDNum.setText(String.valueOf(data.getActivity()));
                            tvDRequire.setText(String.valueOf(data.getNextActivity()));
                        }
                    }
                });
    }

    /**
     * Sets a horizontal layout, creates mAdapter and registers the item click handler.
     */
    private void initListener() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(layoutManager1);
        mAdapter = new MyMedalAdapter(this);
        recycler.setAdapter(mAdapter);

        mAdapter.setOnAdapterClickListener(new MyMedalAdapter.OnAdapterClickListener() {
            @Override
            public void onItemClick(int position) {
                if (cardItems != null && cardItems.size() > 0) {
                    // position is used as an index into cardItems, so it relies on the adapter
                    // showing that same list in the same order.
                    MedalInfo item = cardItems.get(position);
                    //分享
                    if (item.getStatus() == 1) {
                        sharePoster(item);
                    } else {
                        // Types 0 and 3 open the gift-bag screen with 3 only when isVersionStatus
                        // is true; type 1 always opens it with 1; other types do nothing.
                        if (item.getType() == 0 || item.getType() == 3) {
                            if (BaseApplication.Companion.isVersionStatus()) {
                                BuyGiftBagActivity.start(MyMedalActivity.this, 3);
                            }
                        } else if (item.getType() == 1) {
                            BuyGiftBagActivity.start(MyMedalActivity.this, 1);
                        }
                    }
                }
            }
        });
    }

    private void sharePoster(MedalInfo item) {
        MedalShareDialogFragment shareDialog = new MedalShareDialogFragment(item);
        // The tag names the dialog in the fragment manager.
        shareDialog.show(getSupportFragmentManager(), "MedalShareDialogFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the earnings screen, fitsSystemWindows is not changed here.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        MobclickAgent.onResume(this);
    }
}
