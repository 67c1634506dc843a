/*
 * Shows the receipt for one shop payment passed in through the intent, and its button leaves the
 * flow. start packs an HtShopPayInfo and a fallback shop name into the extras. initData reads them
 * back and fills in the amount, shop name, payment method, time and order number. The submit
 * button calls ActivityStack's finishOthers with HomeActivity.
 */
package com.app.huataolife.home.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import stringutil.StringUtils;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.pojo.ht.HtShopPayInfo;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.PageTracker;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

public class HtPayResultActivity extends BaseActivity {

    private HtShopPayInfo billInfo;
    private String shopName;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order)
    TextView tvOrder;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ht_pay_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a billInfo extra nothing is filled and the labels keep their layout defaults.
        billInfo = (HtShopPayInfo) getIntent().getSerializableExtra("billInfo");
        shopName = getIntent().getStringExtra("shopName");
        if (billInfo != null) {
            // The amount is prefixed with a minus sign, so an amount printed as 30 shows as -30.
            tvMoney.setText("-" + billInfo.getAmount());
            // The bill's own shop name wins; the shopName extra is used only when it is empty.
            if(StringUtils.isEmpty(billInfo.getShopName())){
                tvName.setText(shopName);
            } else{
                tvName.setText(billInfo.getShopName());
            }
            // Pay type 3 shows the account balance label; any other value shows the bean label.
            if(billInfo.getPayType()== 3){
                tvType.setText("账户余额");
            } else{
                tvType.setText("金豆");
            }
            tvTime.setText(billInfo.getPayTime());
            tvOrder.setText(billInfo.getOrderNo());
        }
    }

    public static void start(Context context, HtShopPayInfo billInfo, String shopName) {
        Intent intent = new Intent(context, HtPayResultActivity.class);
        Bundle bundle = new Bundle();
        // Keys must match those read back in initData.
        bundle.putSerializable("billInfo", billInfo);
        bundle.putString("shopName", shopName);
        intent.putExtras(bundle);
        context.startActivity(intent);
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
        PageTracker.trackPage(this);
    }

    @OnClick({R.id.tv_submit})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Fast repeat taps are ignored.
        if (antiShakeUtil.isFastClick(view.getId())) return;
        int viewId = view.getId();
        if (viewId == R.id.tv_submit) {
            ActivityStack.getInstance().finishOthers(HomeActivity.class);
        }
    }
}
