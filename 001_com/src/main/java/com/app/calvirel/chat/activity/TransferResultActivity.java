/*
 * Shows the outcome of a transfer from a TransferBillInfo passed in as a serializable extra.
 * initData reads it and fills the amount and payee name. For payment type "0" it also fills the
 * pay method and the payer bill record id. Tapping the submit button only closes the screen.
 */
package com.app.huataolife.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.chat.TransferBillInfo;
import com.app.huataolife.utils.PageTracker;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

import android.annotation.SuppressLint;

/**
 * 转账结果
 */
public class TransferResultActivity extends BaseActivity {

   /**
    * view
    */
   @BindView(R.id.tv_money)
   TextView tvMoney;
   @BindView(R.id.tv_name)
   TextView tvName;
   @BindView(R.id.tv_type)
   TextView tvType;
   @BindView(R.id.tv_order)
   TextView tvOrder;

   /**
    * data
    */
   private TransferBillInfo billInfo;

   /**
    * The bill is serialized under "billInfo", the same key initData reads.
    */
   public static void start(Context context, TransferBillInfo billInfo) {
      Intent intent = new Intent(context, TransferResultActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("billInfo", billInfo);
      intent.putExtras(bundle);
      context.startActivity(intent);
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      Serializable serial = getIntent().getSerializableExtra("billInfo");
      // Without the extra, the screen keeps its layout defaults and billInfo stays null.
      if (serial == null) {
         return;
      }
      billInfo = (TransferBillInfo) serial;
      // The amount is always shown as outgoing; for example, 100 becomes "-100".
      tvMoney.setText("-" + billInfo.getAmount());
      tvName.setText(billInfo.getPayeeRealName());
      // Only payment type "0" fills the type row (with "account balance") and the order row; other
      // types leave both rows at their layout defaults.
      if (billInfo.getPaymentType().equals("0")) {
         tvType.setText("账户余额");
         tvOrder.setText(billInfo.getPayerBillRecordId());
      }
   }

   @Override
   public int initView(@Nullable Bundle savedInstanceState) {
      return R.layout.activity_transfer_result;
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
      // PageTracker is told about the resume after analytics.
      PageTracker.onPageResume(this);
   }

   @SuppressLint("NonConstantResourceId")
   @OnClick(R.id.tv_submit)
   public void onViewClicked(View view) {
      final int id = view.getId();
      // When antiShakeUtil.isFastClick returns true for this id, the click is dropped.
      if (antiShakeUtil.isFastClick(id)) {
         return;
      }
      if (id == R.id.tv_submit) {
         finish();
      }
   }
}
