/*
 * Shows the result page after a payment, built from values stored in preferences rather than
 * passed in the intent: a goods or course JSON under "qutao_giftType", plus the trade number,
 * goods type, quantity and deduction flag. initData picks the bean layout or the gift-bag layout
 * from the "type" extra, then works out the shown price from the goods type. The back, confirm and
 * order buttons each post a StatusText event carrying the trade number and then finish; the order
 * button first opens a detail page. onDestroy clears most of those keys, but only when the
 * activity is really finishing.
 */
package com.app.huataolife.home.giftbag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import app.model.StatusText;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.bean.BeanOrderDetailActivity;
import com.app.huataolife.home.course.CourseOrderDetailActivity;
import com.app.huataolife.mine.activity.MyOrderDetailActivity;
import com.app.huataolife.pojo.ht.CourseDetailInfo;
import com.app.huataolife.pojo.ht.ExtraFeiInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.PageTracker;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.GiftJsonUtils;
import com.app.huataolife.utils.PreferenceUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import app.calvirel.core.ChatDataRepository;

import org.greenrobot.eventbus.EventBus;

public class GiftPayResultActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.discount_price)
    TextView discountPrice;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.llBean)
    LinearLayout llBean;
    @BindView(R.id.llGiftBag)
    LinearLayout llGiftBag;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    private PreferenceUtils mPreferencesUtil;
    private int fromType;

    /**
     * Only a type of 1 selects the bean layout; any other value, including one never set, shows
     * the gift-bag layout.
     */
    public static void start(Activity context,int type) {
        Intent intent = new Intent(context, GiftPayResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPreferencesUtil = PreferenceUtils.getInstance(this);
        Intent intent = getIntent();
        // A missing extra reads as 0, which falls into the gift-bag branch.
        fromType = intent.getIntExtra("type", 0);

        // jsonStr is read once and parsed again below; the class it is parsed into depends on
        // goodsType: GiftBagGoodsInfo for types 1 and 2, CourseDetailInfo for any other value.
        String jsonStr = mPreferencesUtil.getString("qutao_giftType");

        if (fromType == 1) { //1:金豆支付完成页面
            llBean.setVisibility(View.VISIBLE);
            llGiftBag.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(jsonStr)) {
                GiftBagGoodsInfo bagGoodsInfo = GiftJsonUtils.fromJson(jsonStr, GiftBagGoodsInfo.class);
                // A null member type takes the same path as any value other than 1, so the normal
                // price is shown.
                if (bagGoodsInfo.getMemberType() != null) {
                    // 1 时使用会员价
                    if (bagGoodsInfo.getMemberType() == 1) {
                        discountPrice.setText(bagGoodsInfo.getMemberPrice());
                    } else {
                        discountPrice.setText(bagGoodsInfo.getPrice());
                    }
                } else {
                    discountPrice.setText(bagGoodsInfo.getPrice());
                }
                ImageLoader.load(this,ivImg,bagGoodsInfo.getImage());
                // The bean amount is shown with a fixed prefix, e.g. an amount of 500 displays as
                // "金豆-500".
                tvBean.setText("金豆-"+bagGoodsInfo.getAmount());
            }

        } else {  //礼包支付完成页面
            llBean.setVisibility(View.GONE);
            llGiftBag.setVisibility(View.VISIBLE);
        }

        // The trade number and goods type come from preferences, not from the intent. onDestroy
        // resets them once the page is closed, so a later page sees "" and 0 unless they are
        // written again first.
        String tradeNo = mPreferencesUtil.getString("qutao_tradeNo");
        int goodsType = mPreferencesUtil.getInt("qutao_htGoodsType");

        // Types 1 and 2 both refresh the user account; only type 1 also sends a heartbeat and
        // fetches app data, and each of these calls is passed null.
        if (goodsType == 1|| goodsType == 2) {  //商品支付
            if (goodsType == 1) {
                ChatDataRepository.sendHeartbeat(null);
                ChatDataRepository.fetchAppData(null);
            }
            ChatDataRepository.fetchUserAccount(null);
            if (!TextUtils.isEmpty(jsonStr)) {
                GiftBagGoodsInfo bagGoodsInfo = GiftJsonUtils.fromJson(jsonStr, GiftBagGoodsInfo.class);
                // Extra costs are summed only when getAdditionalCostStatus() is 1; for any other
                // status feiPrice stays 0 and adds nothing to the total.
                double feiPrice = 0;
                if (bagGoodsInfo.getAdditionalCostStatus() == 1) {
                    List<ExtraFeiInfo> feiInfoList = bagGoodsInfo.getGoodsAdditionalCosts();
                    for (int i = 0; i < feiInfoList.size(); i++) {   //累加额外费用
                        feiPrice += feiInfoList.get(i).getPrice();
                    }
                }

                double price;
                if (bagGoodsInfo.getMemberType() != null) {
                    // 1 时使用会员价
                    if (bagGoodsInfo.getMemberType() == 1) {
                        price = Double.parseDouble(bagGoodsInfo.getMemberPrice());
                    } else {
                        price = Double.parseDouble(bagGoodsInfo.getPrice());
                    }
                } else {
                    price = Double.parseDouble(bagGoodsInfo.getPrice());
                }
                // For type 1 the quantity is not applied: total = unit price + fees, e.g. 99.0 +
                // 10.5 gives 109.5, and String.valueOf shows "109.5".
                if (goodsType == 1) {
                    double totalPrice = PriceUtils.add(price, feiPrice);
                    discountPrice.setText(String.valueOf(totalPrice));
                } else {

                    // Both values are read from preferences at this point; a quantity of 0 makes
                    // needPrice 0.
                    int isSelectBeans = mPreferencesUtil.getInt("qutao_htConsumptionCreditOffset");//1 选中抵扣
                    int amount = mPreferencesUtil.getInt("qutao_htGoodsNum");

                    //选中抵扣且抵扣额度足够时，减去抵扣金额
                    double needPrice = PriceUtils.multiply(price,amount);
                    double totalDeductNum = Double.parseDouble(UserSessionManager.getUserAccount().getTotalConsumeGold());
                    double oneDeductNum = Double.parseDouble(bagGoodsInfo.getOneDeductionPrice());

                    // The deduction applies only when the flag is 1 and the balance covers the
                    // per-unit deduction times the quantity. For example, with price 50, quantity
                    // 2, a deduction of 5 and a balance of 20, the total is 100 - 10 + fees 3 =
                    // 93.0; with a balance of 8 (less than 10) nothing is deducted and the total
                    // is 103.0.
                    if (totalDeductNum < oneDeductNum * amount || isSelectBeans != 1) {
                        oneDeductNum = 0;
                    }else{
                        oneDeductNum = PriceUtils.multiply(oneDeductNum,amount);
                    }

                    price = PriceUtils.subtract(needPrice,oneDeductNum);

                    double totalPrice = PriceUtils.add(price, feiPrice);
                    discountPrice.setText(String.valueOf(totalPrice));
                }
                ImageLoader.load(this,ivImg,bagGoodsInfo.getImage());
            }
        } else {  //课程支付
            // Any goods type other than 1 or 2 lands here, including the 0 that the key reads as
            // after onDestroy has reset it.
            if (!TextUtils.isEmpty(jsonStr)) {
                CourseDetailInfo bagGoodsInfo = GiftJsonUtils.fromJson(jsonStr, CourseDetailInfo.class);
                discountPrice.setText(bagGoodsInfo.getPayAmount());
                ImageLoader.load(this, ivImg, bagGoodsInfo.getProductImage());
            }
        }

        // tradeNo and goodsType are local copies taken in initData, so the listeners keep the
        // values they were given even after onDestroy resets the preference keys.
        ivBack.setOnClickListener(v -> {
            // Back posts false and confirm posts true; otherwise the two buttons behave the same.
            EventBus.getDefault().post(new StatusText(false,tradeNo));
            finish();
        });

        tvConfirm.setOnClickListener(v -> {
            EventBus.getDefault().post(new StatusText(true,tradeNo));
            finish();
        });

        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order button routes by type: fromType 1 opens the bean order detail;
                // otherwise goodsType 3 opens the course order from AppHolder.getTopActivity(),
                // and any other type opens MyOrderDetailActivity with an empty string and the
                // goods type.
                if (fromType == 1){  //1 金豆支付完成
                    BeanOrderDetailActivity.start(GiftPayResultActivity.this, tradeNo);
                } else { //礼包支付完成
                    if (goodsType == 3) {   //3-课程
                        CourseOrderDetailActivity.start(AppHolder.getTopActivity(), null, tradeNo);
                    } else {
                        MyOrderDetailActivity.start(GiftPayResultActivity.this, "", tradeNo, goodsType);
                    }
                }
                // After opening the detail page it posts the same false event as the back button,
                // then closes this page.
                EventBus.getDefault().post(new StatusText(false,tradeNo));
                GiftPayResultActivity.this.finish();
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gift_pay_result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPreferencesUtil != null && isFinishing()) {
            // Resets the payment keys so a stale order is not shown the next time this page opens.
            // A page made again (e.g. the phone turned) keeps them to show the same order.
            mPreferencesUtil.putString("qutao_tradeNo", "");
            mPreferencesUtil.putString("qutao_giftType", "");
            mPreferencesUtil.putInt("qutao_htGoodsType", 0);
            mPreferencesUtil.putInt("qutao_htGoodsNum", 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng page timing is paired: onPause ends the session that onResume starts.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking runs on every resume, before the Umeng call.
        PageTracker.trackResume(this);
        MobclickAgent.onResume(this);
    }
}
