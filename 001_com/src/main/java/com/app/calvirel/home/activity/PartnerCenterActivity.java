/*
 * Shows partner gift packages in a banner, with a three-column grid of each package's goods and
 * their picture content below it. initData reads the requested page from the "position" extra,
 * starts the gift-list request and creates the grid adapter. setPosterData uses that adapter and
 * must run after initListener. On success setPosterData shows the first package and builds the
 * banner once. Page swipes replace voList and reset the selected good to the first one. selectPos,
 * the current page, also decides which rule URL the click handler opens.
 */
package com.app.huataolife.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.adapter.PartnersBannerAdapter;
import com.app.huataolife.home.adapter.PartnersGiftAdapter;
import com.app.huataolife.pojo.ht.GiftBagInfo;
import com.app.huataolife.pojo.ht.GiftBagVOInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.HtmlImageUtils;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.ViewUtils2;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

public class PartnerCenterActivity extends BaseActivity {
	@BindView(R.id.status_bar)
	View statusBar;
	@BindView(R.id.tv_title)
	ImageView txtTitle;
	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.tv_submit)
	TextView tvSubmit;
	@BindView(R.id.iv_parallax)
	ImageView ivParallax;
	@BindView(R.id.iv_equity)
	ImageView ivEquity;
	@BindView(R.id.rv_gift)
	RecyclerView rvGift;
	@BindView(R.id.imgList)
	LinearLayout imgList;
	@BindView(R.id.ll_title)
	LinearLayout llTitle;
	@BindView(R.id.imgBtn_back)
	ImageView imgBtnBack;

	/**
	 * Indexed by banner page, so it holds one title image per page 0 to 2.
	 */
	private int[] titleAry = {R.mipmap.icon_ht_libao_tp, R.mipmap.icon_ht_libao_yp, R.mipmap.icon_ht_libao_jp};
	/**
	 * Index into voList of the highlighted good; set to 0 whenever a new package is shown.
	 */
	private int giftPos = 0;//选中礼品索引
	private List<GiftBagVOInfo> voList = new ArrayList<>();
	private PartnersBannerAdapter mCardAdapter;
	private PartnersGiftAdapter giftAdapter;
	private int selectPos = 0;
	/**
	 * Banner page to open at start, or -1 when the extra was not given.
	 */
	private int type = -1;

	/**
	 * The page index travels under the key "position", which initData reads back.
	 */
	public static void start(Activity activity, int type) {
		Intent intent = new Intent(activity, PartnerCenterActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("position", type);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

		// Resizes the back button to 44 by 50 dp, converted to pixels.
		ViewUtils2.setSize(imgBtnBack, ViewUtils2.dp2px(this, 44.0F), ViewUtils2.dp2px(this, 50.0F));
		type = getIntent().getIntExtra("position", -1);
		//初始化轮播图
		getPosterData();
		//初始化礼包列表
		initListener();
	}

	private void initListener() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
		rvGift.setLayoutManager(gridLayoutManager);
		giftAdapter = new PartnersGiftAdapter(this);
		rvGift.setAdapter(giftAdapter);
		//设置选中商品
		giftAdapter.setOnAdapterClickListener(new PartnersGiftAdapter.OnAdapterClickListener() {
			@Override
			public void onItemClick(int position) {
				// Tapping the already selected good does nothing. For example, with giftPos 0,
				// tapping item 2 clears every flag, sets item 2, refreshes the grid and loads item
				// 2's images.
				if (giftPos != position) {
					if (voList != null && voList.size() > 0) {
						for (int i = 0; i < voList.size(); i++) {
							voList.get(i).setSelect(false);
						}
						voList.get(position).setSelect(true);
					}
					giftAdapter.setData(voList);
					giftPos = position;
					// Reads voList at giftPos only after giftPos is updated, so the new item's
					// images are shown.
					HtmlImageUtils.addPicList(PartnerCenterActivity.this, voList.get(giftPos).getImageList(), imgList);//添加图片图文内容
				}
			}
		});
	}

	/**
	 * 设置合伙人卡包类型
	 */
	private void setImageType(int type) {
		// Handles only types 1, 2 and 3; any other value leaves the previous images and text in
		// place.
		if (type == 1) {//铜牌
			ivEquity.setImageResource(R.mipmap.icon_ht_quanyi_tp);
			tvSubmit.setText("成为铜牌合伙人");
			ivParallax.setImageResource(R.mipmap.icon_ht_partner_tp_bg);
		} else if (type == 2) {//银牌
			ivEquity.setImageResource(R.mipmap.icon_ht_quanyi_yp);
			tvSubmit.setText("成为银牌合伙人");
			ivParallax.setImageResource(R.mipmap.icon_ht_partner_yp_bg);
		} else if (type == 3) {//金牌
			ivEquity.setImageResource(R.mipmap.icon_ht_quanyi_jp);
			tvSubmit.setText("成为金牌合伙人");
			ivParallax.setImageResource(R.mipmap.icon_ht_partner_jp_bg);
		}
	}

	private List<GiftBagInfo> giftList = new ArrayList<>();

	//设置轮播图
	@SuppressLint("AutoDispose")
	private void getPosterData() {
		// AutoDispose ties the subscription to this activity's lifecycle. A null list is ignored,
		// and a failure is logged and shown as a toast.
		ApiManager.getInstance().getApiService().getGiftGoodsList(new RequestBaseBean()).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new ApiObserver<List<GiftBagInfo>>(false) {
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

	private void setPosterData() {
		// The first package sets the initial screen, and its price is saved through PriceUtils.
		if (giftList != null && giftList.size() > 0) {
			PriceUtils.savePrice(giftList.get(0).getPrice());
			GiftBagInfo giftBagVO = giftList.get(0);
			voList = giftBagVO.getGiftPackGoodsVOList();
			if (voList != null && voList.size() > 0) {
				// Uses titleAry[0] because the banner starts on page 0.
				txtTitle.setImageResource(titleAry[0]);
				for (int i = 0; i < voList.size(); i++) {
					voList.get(i).setSelect(false);
				}
				voList.get(0).setSelect(true);
				giftAdapter.setData(voList);
				HtmlImageUtils.addPicList(this, voList.get(0).getImageList(), imgList);//添加图片图文内容
			}
			// Applies the package type even when it has no goods, so the equity image and button
			// text still update.
			setImageType(giftBagVO.getType());
			llTitle.setVisibility(View.VISIBLE);
			// The banner adapter, gallery effect and listeners are set only on the first
			// successful load.
			if (mCardAdapter == null) {
				mCardAdapter = new PartnersBannerAdapter(PartnerCenterActivity.this, giftList);
				if (banner != null) {
					banner.setAdapter(mCardAdapter);
					banner.setBannerGalleryEffect(10, 10);
					banner.setOnBannerListener(new OnBannerListener() {
						@Override
						public void OnBannerClick(Object data, int position) {
						}
					}).addOnPageChangeListener(new OnPageChangeListener() {
						@Override
						public void onPageScrolled(int i, float v, int i1) {

						}

						@Override
						public void onPageSelected(int i) {
							// i indexes giftList. For example, swiping to page 1 sets selectPos 1,
							// saves giftList[1]'s price, shows titleAry[1] and selects that
							// package's first good.
							selectPos = i;
							giftPos = 0;
							PriceUtils.savePrice(giftList.get(i).getPrice());
							voList = giftList.get(i).getGiftPackGoodsVOList();
							if (voList != null && voList.size() > 0) {
								txtTitle.setImageResource(titleAry[selectPos]);
								for (int i1 = 0; i1 < voList.size(); i1++) {
									voList.get(i1).setSelect(false);
								}
								voList.get(0).setSelect(true);
								giftAdapter.setData(voList);
								HtmlImageUtils.addPicList(PartnerCenterActivity.this, voList.get(0).getImageList(), imgList);//添加图片图文内容
							}
							setImageType(giftList.get(i).getType());
						}

						@Override
						public void onPageScrollStateChanged(int i) {
						}
					});
					//如果是点击进来的合伙人档期,则换成点击的中间
					if (type != -1) {
						// Jumps to the page passed to start, so start(activity, 2) opens the third
						// package.
						banner.setCurrentItem(type);
					}
				}
			}
		}

	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_partner;
	}

	@OnClick({R.id.imgBtn_back,R.id.txt_right,R.id.tv_submit,R.id.tv_rule})
	public void onViewClicked(View view) {
		int id = view.getId();
		// Repeated fast taps on the same view id are dropped before any action.
		if (antiShakeUtil.isFastClick(id)) {
			return;
		}
		if (id == R.id.imgBtn_back) {
			finish();
		} else if (id == R.id.tv_submit) {
			if (giftList != null) {
				giftList.size();
			}
		} else if (id == R.id.txt_right) {
			// Opens the partner rule page only when app data exists and partnerUrl is non-empty;
			// otherwise the tap does nothing.
			if (ChatDataRepository.getAppData() != null && !TextUtils.isEmpty(ChatDataRepository.getAppData().partnerUrl)) {
				ShowWebActivity.start(PartnerCenterActivity.this, ChatDataRepository.getAppData().partnerUrl, "规则");
			}
		} else if (id == R.id.tv_rule) {
			// Picks the equity page for the current banner page: 0 bronze, 1 silver, 2 gold; any
			// other page opens nothing.
			if (selectPos == 0) {
				if (ChatDataRepository.getAppData() != null && !TextUtils.isEmpty(ChatDataRepository.getAppData().bronzePartnerUrl)) {
					ShowWebActivity.start(PartnerCenterActivity.this, ChatDataRepository.getAppData().bronzePartnerUrl, "权益介绍");
				}
			} else if (selectPos == 1) {
				if (ChatDataRepository.getAppData() != null && !TextUtils.isEmpty(ChatDataRepository.getAppData().silverPartnerUrl)) {
					ShowWebActivity.start(PartnerCenterActivity.this, ChatDataRepository.getAppData().silverPartnerUrl, "权益介绍");
				}
			} else if (selectPos == 2) {
				if (ChatDataRepository.getAppData() != null && !TextUtils.isEmpty(ChatDataRepository.getAppData().goldPartnerUrl)) {
					ShowWebActivity.start(PartnerCenterActivity.this, ChatDataRepository.getAppData().goldPartnerUrl, "权益介绍");
				}
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with MobclickAgent.onResume so Umeng analytics records this activity's visible
		// session.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reapplies the immersive status bar on every resume, with dark status bar text and the
		// statusBar view as its placeholder.
		ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).statusBarView(this.statusBar).init();
		MobclickAgent.onResume(this);
	}

}
